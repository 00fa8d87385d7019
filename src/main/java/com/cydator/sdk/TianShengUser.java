/*
 * Exposes the platform bridge as a UserAdapter: the constructor starts the TianShengSDK singleton
 * with SDKManager's params, and login, logout and submitExtraData are passed on to that singleton.
 */
package com.cydator.sdk;

import android.app.Activity;
import android.util.Log;

import com.cydator.sdk.utils.Arrays;

public class TianShengUser extends UserAdapter {
    /**
     * isSupportMethod checks names against this array, so only these three method names count as
     * supported.
     */
    private String[] supportedMethods =
            new String[]{
                    "login",
                    "logout",
                    "submitExtraData"};

    public TianShengUser(Activity activity) {
        super();
        Log.e("User","初始化");
        TianShengSDK.getInstance().initSDK(SDKManager.getInstance().getSDKParams());
    }

    @Override
    public boolean isSupportMethod(String methodName) {
        return Arrays.contain(this.supportedMethods, methodName);
    }

    @Override
    public void login() {
        TianShengSDK.getInstance().login();
    }

    @Override
    public void logout() {
        TianShengSDK.getInstance().logout();
    }

    @Override
    public void submitExtraData(UserExtraData extraData) {
        TianShengSDK.getInstance().submitUserInfo(extraData);
    }
}
