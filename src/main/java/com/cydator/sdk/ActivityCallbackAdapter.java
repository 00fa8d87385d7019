/*
 * Implements each lifecycle event as a no-op, so a subclass overrides only the events it needs.
 */
package com.cydator.sdk;

public class ActivityCallbackAdapter implements ActivityCallback {
    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDestroy() {
    }
}
