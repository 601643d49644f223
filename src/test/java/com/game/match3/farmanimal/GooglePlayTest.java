/*
 * Checks PluginClass's purchase, store page and network calls; the store here answers through the
 * activity's onActivityResult on the main looper, paid only after setPays(true).
 */
package com.game.match3.farmanimal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.android.vending.billing.GooglePlayStore;
import com.ixrotra.PluginClass;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowNetworkInfo;

public class GooglePlayTest extends AppTestCase {
    @After
    public void unpaid() {
        // setPays is static, so it is reset lest a paying store carry into the next test.
        GooglePlayStore.setPays(false);
    }

    @Test
    public void paidPurchaseReportsItsOrder() {
        GooglePlayStore.setPays(true);
        PluginClass.callLaunchPurchaseFlow("coins_100");
        idle(0);
        assertEquals(1, logs("paySucc").size());
        // The order id is random, so only the product id is checked.
        assertTrue(logs("paySucc").get(0).contains("\"productId\":\"coins_100\""));
    }

    @Test
    public void unpaidPurchaseReportsNothing() {
        PluginClass.callLaunchPurchaseFlow("coins_100");
        idle(0);
        // An unpaid store answers RESULT_CANCELED, which reports nothing.
        assertTrue(logs("paySucc").isEmpty());
    }

    @Test
    public void storePageOpensTheMarket() {
        PluginClass.callViewInMarket();
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        // The market page is for the app's own package.
        assertEquals("market://details?id=com.game.match3.farmanimal", page.getDataString());
    }

    @Test
    public void networkIsAvailableOnlyWhileConnected() {
        assertTrue(PluginClass.isNetworkAvailable());
        // Robolectric starts with a connected network; marking the mobile one disconnected makes
        // the check fail.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setNetworkInfo(
                ConnectivityManager.TYPE_MOBILE, ShadowNetworkInfo.newInstance(null, ConnectivityManager.TYPE_MOBILE, 0, false,
                        NetworkInfo.State.DISCONNECTED));
        assertFalse(PluginClass.isNetworkAvailable());
    }
}
