/*
 * Connects SDKManager to the TsGameSDKApi platform. initSDK reads the app id and key, starts the
 * platform with the context that SDKManager supplies and installs lifecycle hooks. After that,
 * login, pay, logout and exit pass calls to the platform using the stored context. Results go back
 * through SDKManager.onResult as numeric codes (1 and 2 for init, 5 for login failure, 10 and 11
 * for pay), or through onLoginResult as JSON. One shared instance keeps the login username and
 * token that pay reuses, so initSDK must run before login, and login before pay.
 */
package com.cydator.sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.Log;

import com.zqhy.sdk.callback.ExitCallBack;
import com.zqhy.sdk.callback.InitCallBack;
import com.zqhy.sdk.callback.LoginCallBack;
import com.zqhy.sdk.callback.PayCallBack;
import com.zqhy.sdk.callback.ReLoginCallBack;
import com.zqhy.sdk.platform.TsGameSDKApi;
import com.zqhy.sdk.ui.FloatWindowManager;

import org.json.JSONObject;

public class TianShengSDK {

    /**
     * Username from the last successful login, copied into every pay order; it stays null until a
     * login succeeds.
     */
    String loginUsername;

    /**
     * Token from the last successful login, sent with each pay order next to loginUsername.
     */
    String loginToken;

    /**
     * Set only in initSDK; login, pay, logout and exit all pass it to the platform, so it is null
     * if they run before initSDK.
     */
    private Activity u8Context;

    private static TianShengSDK instance;

    /**
     * Creates the instance lazily on the first call, so TianShengUser and the re-login callback
     * share the same stored context and login state.
     */
    public static TianShengSDK getInstance() {
        if (instance == null) {
            instance = new TianShengSDK();
        }
        return instance;
    }

    public void initSDK(SDKParams sdkParams) {

        try {
            // Any exception here or later in this method falls to the catch, which reports code 2
            // with the bare message "initfail:".
            String appid = sdkParams.getString("app_id");
            String appkey = sdkParams.getString("app_key");
            Log.e("INITSDK","初始化" +appid);

            u8Context = SDKManager.getInstance().getContext();

            TsGameSDKApi.getInstance().init(u8Context, appid,appkey,
                    new InitCallBack() {
                        @Override
                        public void onInitSuccess() {
                            SDKManager.getInstance().onResult(1, "initSuccess");

                            // The re-login listener is registered only after init succeeds, so a
                            // failed init never triggers login from the platform.
                            TsGameSDKApi.getInstance().registerReLoginCallBack(reLoginCallBack);

                        }

                        @Override
                        public void onInitWarning(String warning) {


                        }

                        @Override
                        public void onInitFailure(String message) {
                            SDKManager.getInstance().onResult(2, "initfail:" + message);
                        }
                    });

            // Hides the platform float window on stop, shows it again on resume and destroys it on
            // destroy; resume and pause also pass through to the platform's stat tracking.
            ActivityCallback callback = new ActivityCallbackAdapter() {
                @Override
                public void onStop() {
                    FloatWindowManager.getInstance(u8Context.getApplicationContext()).hideFloat();
                    super.onStop();
                }

                @Override
                public void onResume() {
                    FloatWindowManager.getInstance(u8Context.getApplicationContext()).showFloat();
                    TsGameSDKApi.getInstance().onStatResume(u8Context);
                    super.onResume();
                }

                @Override
                public void onPause() {
                    TsGameSDKApi.getInstance().onStatPause(u8Context);
                }

                @Override
                public void onDestroy() {
                    FloatWindowManager.getInstance(u8Context.getApplicationContext()).destroyFloat();
                    super.onDestroy();
                }
            };

            SDKManager.getInstance().setActivityCallback(callback);

        } catch (Exception e) {
            SDKManager.getInstance().onResult(2, "initfail:");
            e.printStackTrace();
        }

    }

    /**
     * 登录
     */
    public void login() {
        try{
            TsGameSDKApi.getInstance().login(u8Context, new LoginCallBack() {
                @Override
                public void onLoginSuccess(String uid, final String username, String token) {
                    // The values are stored before the JSON is built, so pay can still use them if
                    // building the JSON throws.
                    loginUsername = username;
                    loginToken = token;

                    try {
                        JSONObject json = new JSONObject();
                        json.put("username", username);
                        json.put("token", token);

                        SDKManager.getInstance().onLoginResult(json.toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void onLoginFailure(String message) {
                    // Failure sends code 5, but a cancel sends nothing back to SDKManager.
                    SDKManager.getInstance().onResult(5, "loginfail");
                }

                @Override
                public void onLoginCancel() {

                }
            });
        }catch (Exception e ){
            e.printStackTrace();
        }
    }

    /**
     * 支付
     */
    public void pay(PayParams payParams) {
        try {
            com.zqhy.sdk.model.PayParams orderInfo = new com.zqhy.sdk.model.PayParams();

            orderInfo.extendsinfo = payParams.getExtension();
            orderInfo.username = loginUsername;
            orderInfo.token = loginToken;
            // The framework's server id is text and the platform needs an int; a non-numeric id
            // such as "s1" throws NumberFormatException, which is caught below and reported as
            // code 11.
            orderInfo.serverid  = Integer.parseInt(payParams.getServerId());
            orderInfo.amount = payParams.getPrice();

            Log.e("test","payParams.amount = "+orderInfo.amount);

            orderInfo.role_id = payParams.getRoleId();
            orderInfo.role_name = payParams.getRoleName();

            String productName = payParams.getProductName();

            // A null or empty product name is replaced with the placeholder "无", so the order
            // always has a name.
            if (productName == null || productName.isEmpty()) {
                productName = "无";
            }
            orderInfo.product_name = productName;
            orderInfo.servername = payParams.getServerName();
            orderInfo.out_trade_no = payParams.getOrderID();
            TsGameSDKApi.getInstance().pay(u8Context, orderInfo, new PayCallBack() {
                @Override
                public void onPaySuccess(String message) {
                    SDKManager.getInstance().onResult(10, "paysuccess");
                }

                @Override
                public void onPayFailure(String message) {
                    SDKManager.getInstance().onResult(11, "payfail");
                }

                // A cancel is reported with the same code 11 as a failure, so callers cannot tell
                // the two apart.
                @Override
                public void onPayCancel() {
                    SDKManager.getInstance().onResult(11, "payfail");
                }
            });
        } catch (Exception e) {
            SDKManager.getInstance().onResult(11, "payfail");
            e.printStackTrace();
        }

    }

    /**
     * 注销时调用
     */
    public void logout(){

        try {
            // Only onExit does anything: it finishes the activity and then kills this process, so
            // no code after it runs.
            TsGameSDKApi.getInstance().exit(u8Context, 1, new ExitCallBack() {
                @Override
                public void onExit() {
                    u8Context.finish();
                    android.os.Process.killProcess(android.os.Process.myPid());

                }

                @Override
                public void onContinueGame() {
                }

                @Override
                public void onCancel() {

                }
            }, null);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Set when the object is built and registered in onInitSuccess; when the platform asks for a
     * new login, this runs login again, and a success replaces the stored username and token.
     */
    ReLoginCallBack reLoginCallBack = new ReLoginCallBack() {
        @Override
        public void onReLogin() {
            Log.e("RELOGIN","RELOGIN");
            login();
        }
    };

    public void submitUserInfo(UserExtraData extraData) {
    }

    public void exit() {
        try {
            // The negative button finishes the activity and calls System.exit(0); the positive
            // button only closes the dialog.
            AlertDialog.Builder builder = new AlertDialog.Builder(u8Context)
                    .setMessage("是否确认退出游戏？")
                    .setNegativeButton("去意已决", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            u8Context.finish();
                            System.exit(0);
                        }
                    })
                    .setPositiveButton("再玩一会儿", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    });
            builder.create().show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
