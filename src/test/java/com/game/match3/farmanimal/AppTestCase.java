package com.game.match3.farmanimal;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Starts AppActivity as the app starts; the stand-ins report through Log. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    protected AppActivity activity;

    @Before
    public void start() {
        // setup() runs create, start and resume, so every test begins with onCreate's wiring done.
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    /** Runs what the main looper (also the GL thread's stand-in) has due after the given seconds. */
    protected static void idle(int seconds) {
        // idle(0) runs only what is due now; a one-second ad load needs idle(1).
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    protected static List<String> logs(String tag) {
        // Messages only, in the order they were logged under that tag.
        return ShadowLog.getLogsForTag(tag).stream().map(log -> log.msg).collect(Collectors.toList());
    }
}
