/*
 * Runs the game in the engine's activity: onCreate brings up Firebase, ads, PluginClass and
 * Facebook, and later lifecycle and result callbacks are forwarded to them. fireBase's static
 * activity and analytics fields are set before initMobileAds, which builds the ads on this
 * activity.
 */
package com.game.match3.farmanimal;

import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.ixrotra.FacebookUtils;
import com.ixrotra.PluginClass;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The start: sets up ads, Firebase, Google Play and Facebook, and hands them the activity's events.
 */
public class AppActivity extends Cocos2dxActivity {

    private PluginClass pluginClass;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Firebase must be initialized before FirebaseAnalytics.getInstance below is used.
        FirebaseApp.initializeApp(this);
        fireBase.mactivity = this;
        fireBase.mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        fireBase.initMobileAds();
        pluginClass = new PluginClass(this, "YOUR_GOOGLE_PLAY_LICENSE_KEY", "YOUR_SKU_ID");
        FacebookUtils.getInstance = new FacebookUtils();
        FacebookUtils.getInstance.init(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to both PluginClass and Facebook, so purchase and login answers both
        // arrive here.
        pluginClass.onActivityResult(requestCode, resultCode, data);
        FacebookUtils.getInstance.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onResume() {
        super.onResume();
        pluginClass.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        pluginClass.onPause();
    }

    @Override
    protected void onDestroy() {
        // PluginClass is released before the activity's own teardown.
        pluginClass.onDestroy();
        super.onDestroy();
    }
}
