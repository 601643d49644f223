/*
 * Checks that PluginClass's level, economy and event calls reach UMGameAgent, read from its log,
 * and that showLog prints to standard output.
 */
package com.game.match3.farmanimal;

import static org.junit.Assert.assertEquals;

import com.ixrotra.PluginClass;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import org.junit.Test;

public class UmengTest extends AppTestCase {
    @Test
    public void levelsReachUmengAndShowLogPrints() {
        PluginClass.UMStartLevel("3");
        PluginClass.UMFailLevel("4");
        PluginClass.UMFinishLevel("5");
        // Each entry is the method name followed by its arguments.
        assertEquals(List.of("[startLevel, 3]", "[failLevel, 4]", "[finishLevel, 5]"), logs("UMGameAgent"));

        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            PluginClass.showLog("level 5 done");
        } finally {
            // Restored in finally so a failing call cannot leave standard output captured.
            System.setOut(out);
        }
        assertEquals("showLog level 5 done" + System.lineSeparator(), printed.toString());
    }

    @Test
    public void economyReachesUmengWithAllValues() {
        PluginClass.UMBuy("seed", 2, 1.5);
        PluginClass.UMPay(0.99, 100);
        PluginClass.UMPay2(1.99, "hoe", 1, 0.5);
        PluginClass.UMExchange(2, "gold", 200, 3, "order-1");
        PluginClass.UMUse("seed", 1, 1.5);
        PluginClass.UMBonus(10);
        PluginClass.UMBonus2("egg", 2, 0.5);
        // Worked values: UMPay(0.99, 100) logs 100 as 100.0 plus a trailing 1, and UMExchange(2,
        // ..., 200, ...) logs 2.0 and 200.0, so these amounts travel as doubles.
        assertEquals(List.of("[buy, seed, 2, 1.5]", "[pay, 0.99, 100.0, 1]", "[pay, 1.99, hoe, 1, 0.5, 1]",
                "[exchange, 2.0, gold, 200.0, 3, order-1]", "[use, seed, 1, 1.5]", "[bonus, 10.0, 1]",
                "[bonus, egg, 2, 0.5, 1]"), logs("UMGameAgent"));
    }

    @Test
    public void customEventsReachUmengWithTheActivity() {
        PluginClass.UMEvent("harvest");
        PluginClass.UMEvent2("harvest", "corn");
        // onEvent gets the activity first, compared here by its toString.
        assertEquals(List.of("[onEvent, " + activity + ", harvest]", "[onEvent, " + activity + ", harvest, corn]"),
                logs("UMGameAgent"));
    }
}
