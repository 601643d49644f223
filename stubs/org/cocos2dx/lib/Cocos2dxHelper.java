// Stand-in for the engine's helper: holds the activity that Cocos2dxActivity started.
package org.cocos2dx.lib;

import android.app.Activity;

public class Cocos2dxHelper {
    static Activity activity;

    public static Activity getActivity() {
        return activity;
    }
}
