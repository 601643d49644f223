// Stand-in for the Cocos2d-x engine's activity: loads the game's native library named in the manifest, hands tasks to the GL thread.
package org.cocos2dx.lib;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class Cocos2dxActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Builds no GL view, unlike the engine's onCreate.
        super.onCreate(savedInstanceState);
        Cocos2dxHelper.activity = this;
        try {
            System.loadLibrary(getPackageManager().getActivityInfo(getComponentName(), PackageManager.GET_META_DATA)
                    .metaData.getString("android.app.lib_name"));
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public void runOnGLThread(Runnable task) {
        Cocos2dxGLSurfaceView.getInstance().queueEvent(task);
    }
}
