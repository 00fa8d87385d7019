/*
 * Checks the platform glue end to end under Robolectric: each test starts a GameActivity, drives
 * the TsGameSDKApi singleton by entering or switching accounts and choosing whether orders are
 * paid, then checks what came back. Results come from the activity's list, as "code message" or
 * login JSON. Orders come from the platform, and exit, logout and the float window are checked
 * through shadows and finishing state.
 */
package com.cydator.sdk;

import android.app.AlertDialog;
import android.os.Looper;

import com.cydator.sdk.example.GameActivity;
import com.zqhy.sdk.model.PayParams;
import com.zqhy.sdk.platform.TsGameSDKApi;
import com.zqhy.sdk.ui.FloatWindowManager;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowProcess;

import java.security.Permission;

import static com.cydator.sdk.example.ExampleGame.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TianShengTest {

    private final TsGameSDKApi platform = TsGameSDKApi.getInstance();

    /**
     * Newest recorded result; an empty list gives index -1 and throws.
     */
    private static String last(GameActivity game) {
        return game.results.get(game.results.size() - 1);
    }

    /**
     * The account must be entered before login, since TsGameSDKApi reads it at the login call.
     */
    private GameActivity signIn(String account) {
        GameActivity game = start("key").get();
        platform.enterAccount(account);
        game.user.login();
        return game;
    }

    @Test
    public void init() {
        assertEquals("1 initSuccess", last(start("key").get()));
        GameActivity game = start("").get();
        assertEquals("2 initfail:no app key", last(game));
        // A failed init must leave no relogin hook: the switch adds no result, so the list still
        // holds just the failure.
        platform.switchAccount("bob");
        assertEquals(1, game.results.size());
    }

    @Test
    public void login() throws Exception {
        JSONObject json = new JSONObject(last(signIn("alice")));
        assertEquals("alice", json.getString("username"));
        assertFalse(json.getString("token").isEmpty());
        assertEquals("5 loginfail", last(signIn("")));
    }

    @Test
    public void relogin() throws Exception {
        GameActivity game = signIn("alice");
        platform.switchAccount("bob");
        // Read after the switch, so the order must carry bob's name together with the token of the
        // newest result.
        String token = new JSONObject(last(game)).getString("token");
        game.pay("1", "gems");
        assertEquals("bob " + token, platform.getOrder().username + " " + platform.getOrder().token);
    }

    @Test
    public void pay() {
        GameActivity game = signIn("alice");
        game.pay("7", "");
        PayParams o = platform.getOrder();
        // GameActivity sends server "7", price 6 and an empty product name; the platform is
        // expected to get serverid 7, amount 6, product 无 and server name S7.
        assertEquals("alice 7 6 r1 hero 无 S7 o1 ext", o.username + " " + o.serverid + " " + o.amount
                + " " + o.role_id + " " + o.role_name + " " + o.product_name + " " + o.servername
                + " " + o.out_trade_no + " " + o.extendsinfo);
        // Orders fail until setPaid(true), as TsGameSDKApi answers unpaid by default.
        assertEquals("11 payfail", last(game));
        platform.setPaid(true);
        game.pay("7", "gems");
        assertEquals("10 paysuccess", last(game));
        // Even when paid, a server ID that is not a number is expected to fail.
        game.pay("seven", "gems");
        assertEquals("11 payfail", last(game));
    }

    @Test
    public void logout() {
        GameActivity game = start("key").get();
        game.user.logout();
        // Logout is expected to finish the activity and kill this process, which Robolectric
        // records instead of doing.
        assertTrue(game.isFinishing() && ShadowProcess.wasKilled(android.os.Process.myPid()));
    }

    @Test
    public void exit() {
        GameActivity game = start("key").get();
        click(AlertDialog.BUTTON_POSITIVE);
        assertFalse(ShadowAlertDialog.getLatestDialog().isShowing() || game.isFinishing());
        // Turns System.exit into a SecurityException carrying its status, so the negative button's
        // exit is seen without stopping the test JVM; the empty checkPermission lets every other
        // check pass.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            assertEquals("exit 0", assertThrows(SecurityException.class,
                    () -> click(AlertDialog.BUTTON_NEGATIVE)).getMessage());
        } finally {
            System.setSecurityManager(null);
        }
        assertTrue(game.isFinishing());
    }

    /**
     * Opens a fresh exit dialog, clicks the given button, then runs what the click queued on the
     * main looper.
     */
    private static void click(int button) {
        TianShengSDK.getInstance().exit();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void lifecycle() {
        ActivityController<GameActivity> game = start("key");
        // Looked up at each check, so it reads whichever instance FloatWindowManager holds at that
        // moment; it must show after start and stay hidden after stop and destroy.
        assertTrue(FloatWindowManager.getInstance(game.get()).isShowing());
        game.pause().stop();
        assertFalse(FloatWindowManager.getInstance(game.get()).isShowing());
        game.restart().resume().destroy();
        assertFalse(FloatWindowManager.getInstance(game.get()).isShowing());
    }

    @Test
    public void isSupportMethod() {
        UserAdapter user = start("key").get().user;
        // These three must be reported supported, unlike the base UserAdapter; pay must not.
        assertTrue(user.isSupportMethod("login") && user.isSupportMethod("logout")
                && user.isSupportMethod("submitExtraData"));
        assertFalse(user.isSupportMethod("pay"));
    }
}
