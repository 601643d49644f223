// Stand-in for Facebook's sign-in service: nothing to set up.
package com.facebook;

import android.content.Context;

public class FacebookSdk {
    /**
     * Does nothing here, unlike Facebook's, which sets up the SDK.
     */
    public static void sdkInitialize(Context context) {}
}
