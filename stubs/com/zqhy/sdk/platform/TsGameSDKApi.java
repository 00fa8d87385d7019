package com.zqhy.sdk.platform;

import android.content.Context;
import android.text.TextUtils;

import com.zqhy.sdk.callback.ExitCallBack;
import com.zqhy.sdk.callback.InitCallBack;
import com.zqhy.sdk.callback.LoginCallBack;
import com.zqhy.sdk.callback.PayCallBack;
import com.zqhy.sdk.callback.ReLoginCallBack;
import com.zqhy.sdk.model.PayParams;

import java.util.UUID;

/**
 * Stand-in for the TianSheng platform SDK, which is not to be had here. Each init starts a new
 * session; orders are kept and answered unpaid unless a test says paid.
 */
public class TsGameSDKApi {

    private static TsGameSDKApi instance;

    private boolean inited, paid;

    private ReLoginCallBack reLoginCallBack;

    private String account;

    private PayParams order;

    public static TsGameSDKApi getInstance() {
        if (instance == null) {
            instance = new TsGameSDKApi();
        }
        return instance;
    }

    public void init(Context context, String appid, String appkey, InitCallBack callBack) {
        inited = !TextUtils.isEmpty(appid) && !TextUtils.isEmpty(appkey);
        paid = false;
        reLoginCallBack = null;
        account = null;
        order = null;
        if (inited) {
            callBack.onInitSuccess();
        } else {
            callBack.onInitFailure(TextUtils.isEmpty(appid) ? "no app id" : "no app key");
        }
    }

    public void registerReLoginCallBack(ReLoginCallBack callBack) {
        reLoginCallBack = callBack;
    }

    /**
     * Plays the login page.
     */
    public void enterAccount(String account) {
        this.account = account;
    }

    /**
     * Plays switching account in the float window.
     */
    public void switchAccount(String account) {
        this.account = account;
        if (reLoginCallBack != null) {
            reLoginCallBack.onReLogin();
        }
    }

    public void login(Context context, LoginCallBack callBack) {
        if (!inited || TextUtils.isEmpty(account)) {
            callBack.onLoginFailure(inited ? "no account" : "not inited");
        } else {
            callBack.onLoginSuccess(account, account, UUID.randomUUID().toString());
        }
    }

    public void pay(Context context, PayParams payParams, PayCallBack callBack) {
        order = payParams;
        if (paid) {
            callBack.onPaySuccess(payParams.out_trade_no);
        } else {
            callBack.onPayFailure("unpaid");
        }
    }

    /**
     * For tests alone: whether the player pays the orders that follow.
     */
    public void setPaid(boolean paid) {
        this.paid = paid;
    }

    public PayParams getOrder() {
        return order;
    }

    public void exit(Context context, int type, ExitCallBack callBack, Object extra) {
        callBack.onExit();
    }

    public void onStatResume(Context context) {
    }

    public void onStatPause(Context context) {
    }
}
