package com.zqhy.sdk.callback;

/** Stand-in for the TianSheng platform SDK, which is not to be had here. */
public interface LoginCallBack {
    void onLoginSuccess(String uid, String username, String token);

    void onLoginFailure(String message);

    void onLoginCancel();
}
