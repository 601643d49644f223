package com.utils;

import android.app.Activity;
import android.content.Intent;

import com.android.vending.billing.GooglePlayStore;
import com.ixrotra.PluginClass;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.Cocos2dxHelper;

/**
 * Google Play purchases for PluginClass: a paid order reaches native code as PluginClass.paySucc on the GL thread.
 */
public class GooglePlayBillingUtil {

    /**
     * Must differ from every other request code the activity forwards, since all results pass
     * through onActivityResult here.
     */
    private static final int REQUEST_PURCHASE = 10001;
    private static final GooglePlayBillingUtil instance = new GooglePlayBillingUtil();
    private GooglePlayStore store;

    public static GooglePlayBillingUtil getInstance() {
        return instance;
    }

    /**
     * Connects to the store for the engine's activity. The key would verify purchase signatures and the sku names the
     * game's item; no signature check is made.
     */
    public void init(String base64Key, String sku) {
        // Binds to the engine's current activity; both arguments are unused.
        store = new GooglePlayStore(Cocos2dxHelper.getActivity());
    }

    /**
     * Needs init first: store is null until then.
     */
    public void callLaunchPurchaseFlow(String sku) {
        store.launchPurchaseFlow(sku, REQUEST_PURCHASE);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK purchase with an answer reaches native code; cancels and errors are dropped
        // silently.
        if (requestCode != REQUEST_PURCHASE || resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        // Null if the answer has no purchase data; it is passed on unchanged.
        final String orderInfo = data.getStringExtra(GooglePlayStore.PURCHASE_DATA);
        Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
            @Override
            public void run() {
                PluginClass.paySucc(orderInfo);
            }
        });
    }

    /**
     * Also needs init first.
     */
    public void onDestroy() {
        store.endConnection();
    }
}
