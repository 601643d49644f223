// Stand-in for Google Play's billing service: it answers every purchase unpaid, through the activity's onActivityResult
// as the system delivers it; only a test's own call to setPays makes it pay.
package com.android.vending.billing;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

public class GooglePlayStore {
    public static final String PURCHASE_DATA = "INAPP_PURCHASE_DATA";
    private static boolean pays;
    private Activity activity;

    public GooglePlayStore(Activity activity) {
        this.activity = activity;
    }

    public static void setPays(boolean paying) {
        pays = paying;
    }

    public void launchPurchaseFlow(String sku, int requestCode) {
        Activity buyer = activity;
        Intent answer = pays ? new Intent().putExtra(PURCHASE_DATA,
                "{\"orderId\":\"" + UUID.randomUUID() + "\",\"productId\":\"" + sku + "\"}") : null;
        int result = pays ? Activity.RESULT_OK : Activity.RESULT_CANCELED;
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                var onActivityResult = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
                onActivityResult.setAccessible(true);
                onActivityResult.invoke(buyer, requestCode, result, answer);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    public void endConnection() {
        activity = null;
    }
}
