/*
 * Process-wide hub between the game and the platform code: init keeps the activity and its
 * settings, the listener takes result codes and login results, and the activity callback takes
 * lifecycle events. Both are called with no null check, so setSDKListener and setActivityCallback
 * must run before any result or lifecycle event arrives, or a NullPointerException follows.
 */
package com.cydator.sdk;

import android.app.Activity;

public class SDKManager {

    public interface SDKListener {
        void onResult(int code, String msg);

        void onLoginResult(String result);
    }

    private static SDKManager instance;

    private Activity context;

    private SDKParams sdkParams;

    private SDKListener listener;

    private ActivityCallback activityCallback;

    /**
     * Created lazily on the first call; later calls return the same instance.
     */
    public static SDKManager getInstance() {
        if (instance == null) {
            instance = new SDKManager();
        }
        return instance;
    }

    /**
     * Each call replaces the previous activity and settings, so the most recently started game
     * wins.
     */
    public void init(Activity context, SDKParams sdkParams) {
        this.context = context;
        this.sdkParams = sdkParams;
    }

    public Activity getContext() {
        return context;
    }

    public SDKParams getSDKParams() {
        return sdkParams;
    }

    public void setSDKListener(SDKListener listener) {
        this.listener = listener;
    }

    public void onResult(int code, String msg) {
        listener.onResult(code, msg);
    }

    public void onLoginResult(String result) {
        listener.onLoginResult(result);
    }

    public void setActivityCallback(ActivityCallback callback) {
        this.activityCallback = callback;
    }

    public void onResume() {
        activityCallback.onResume();
    }

    public void onPause() {
        activityCallback.onPause();
    }

    public void onStop() {
        activityCallback.onStop();
    }

    public void onDestroy() {
        activityCallback.onDestroy();
    }
}
