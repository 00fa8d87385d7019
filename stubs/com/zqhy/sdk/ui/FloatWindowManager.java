package com.zqhy.sdk.ui;

import android.content.Context;

/**
 * Stand-in for the TianSheng platform SDK's floating window: it keeps whether the float shows.
 */
public class FloatWindowManager {

    private static FloatWindowManager instance;

    private boolean showing;

    public static FloatWindowManager getInstance(Context context) {
        if (instance == null) {
            instance = new FloatWindowManager();
        }
        return instance;
    }

    public void showFloat() {
        showing = true;
    }

    public void hideFloat() {
        showing = false;
    }

    public void destroyFloat() {
        instance = null;
    }

    public boolean isShowing() {
        return showing;
    }
}
