/*
 * Receives the activity's resume, pause, stop and destroy events, which SDKManager forwards one to
 * one.
 */
package com.cydator.sdk;

public interface ActivityCallback {
    void onResume();

    void onPause();

    void onStop();

    void onDestroy();
}
