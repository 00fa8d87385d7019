/*
 * start builds the launch intent with app id "1001" and the given app key, then lets Robolectric
 * take the activity through create, start and resume; TianShengTest starts its games the same way.
 * play walks one session in order: login, a purchase, the float window across stop and restart,
 * the exit dialog's positive button, and logout, recording each observation with show and
 * asserting nothing.
 */
package com.cydator.sdk.example;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;

import com.cydator.sdk.TianShengSDK;
import com.zqhy.sdk.platform.TsGameSDKApi;
import com.zqhy.sdk.ui.FloatWindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.robolectric.Shadows.shadowOf;

/**
 * The example: the game plays each job and prints the results.
 */
@RunWith(RobolectricTestRunner.class)
public class ExampleGame {

    public static ActivityController<GameActivity> start(String appKey) {
        Intent intent = new Intent().putExtra("app_id", "1001").putExtra("app_key", appKey);
        return Robolectric.buildActivity(GameActivity.class, intent).setup();
    }

    @Test
    public void play() {
        ActivityController<GameActivity> game = start("demo-key");
        GameActivity activity = game.get();
        // The account goes in before login, since TsGameSDKApi reads it at the login call.
        TsGameSDKApi.getInstance().enterAccount("player1");
        activity.user.login();
        activity.pay("1", "60 gems");
        FloatWindowManager floatWindow = FloatWindowManager.getInstance(activity);
        activity.show("float shown: " + floatWindow.isShowing());
        game.pause().stop();
        activity.show("float shown after stop: " + floatWindow.isShowing());
        game.restart().resume();
        TianShengSDK.getInstance().exit();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        activity.show("exit dialog shown: " + dialog.isShowing());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the work the click queued on the main looper, so the dialog state shown next
        // reflects the click.
        shadowOf(Looper.getMainLooper()).idle();
        activity.show("after 再玩一会儿: " + dialog.isShowing());
        activity.user.logout();
        activity.show("finishing after logout: " + activity.isFinishing());
    }
}
