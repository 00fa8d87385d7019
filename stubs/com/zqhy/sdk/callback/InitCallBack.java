package com.zqhy.sdk.callback;

/** Stand-in for the TianSheng platform SDK, which is not to be had here. */
public interface InitCallBack {
    void onInitSuccess();

    void onInitWarning(String warning);

    void onInitFailure(String message);
}
