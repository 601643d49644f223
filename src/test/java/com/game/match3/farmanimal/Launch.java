package com.game.match3.farmanimal;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

/** The app's start under Robolectric, printing its log: mvn -q test -Dtest=Launch (not one of the tests). */
public class Launch extends AppTestCase {
    @Override
    public void start() {
        // Set before start so the start's own logs are printed.
        ShadowLog.stream = System.out;
        super.start();
    }

    @Test
    public void run() {
        // One second lets the ads load and log.
        idle(1);
    }
}
