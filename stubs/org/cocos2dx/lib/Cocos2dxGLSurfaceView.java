// Stand-in for the engine's GL view: its GL thread is the main looper, which runs queued tasks in order.
package org.cocos2dx.lib;

import android.os.Handler;
import android.os.Looper;

public class Cocos2dxGLSurfaceView {
    private static final Cocos2dxGLSurfaceView instance = new Cocos2dxGLSurfaceView();

    public static Cocos2dxGLSurfaceView getInstance() {
        return instance;
    }

    public void queueEvent(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }
}
