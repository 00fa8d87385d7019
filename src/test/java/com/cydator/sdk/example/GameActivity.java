/*
 * Results land in the list in arrival order: onResult stores "code message", such as "1
 * initSuccess", and onLoginResult stores the raw string, which the login tests parse as JSON.
 * Tests read the newest entry, and call pay with just a server ID and a product name.
 */
package com.cydator.sdk.example;

import android.app.Activity;
import android.os.Bundle;

import com.cydator.sdk.PayParams;
import com.cydator.sdk.SDKManager;
import com.cydator.sdk.SDKParams;
import com.cydator.sdk.TianShengSDK;
import com.cydator.sdk.TianShengUser;

import java.util.ArrayList;
import java.util.List;

/**
 * The game's screen: it feeds SDKManager, prints and keeps the results, forwards its lifecycle.
 */
public class GameActivity extends Activity implements SDKManager.SDKListener {

    public final List<String> results = new ArrayList<>();

    public TianShengUser user;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SDKParams params = new SDKParams();
        params.put("app_id", getIntent().getStringExtra("app_id"));
        params.put("app_key", getIntent().getStringExtra("app_key"));
        SDKManager.getInstance().init(this, params);
        // Set before the user is built; SDKManager.onResult throws NullPointerException if a
        // result comes while no listener is set.
        SDKManager.getInstance().setSDKListener(this);
        user = new TianShengUser(this);
    }

    @Override
    public void onResult(int code, String msg) {
        show(code + " " + msg);
    }

    @Override
    public void onLoginResult(String result) {
        show(result);
    }

    void show(String result) {
        System.out.println(result);
        results.add(result);
    }

    /**
     * Fills fixed role, price and order values; server "7" gives server name "S7" and price 6.
     */
    public void pay(String serverId, String productName) {
        TianShengSDK.getInstance().pay(new PayParams(serverId, "S" + serverId, "r1", "hero",
                productName, 6, "o1", "ext"));
    }

    @Override
    protected void onResume() {
        // SDKManager forwards with no null check, so an activity callback must be registered by
        // now; Robolectric's setup resumes right after onCreate.
        super.onResume();
        SDKManager.getInstance().onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        SDKManager.getInstance().onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        SDKManager.getInstance().onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SDKManager.getInstance().onDestroy();
    }
}
