package com.zqhy.sdk.callback;

/** Stand-in for the TianSheng platform SDK, which is not to be had here. */
public interface PayCallBack {
    void onPaySuccess(String message);

    void onPayFailure(String message);

    void onPayCancel();
}
