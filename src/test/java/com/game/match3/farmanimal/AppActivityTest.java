/*
 * Checks that starting AppActivity fills fireBase's fields, gives PluginClass this activity and
 * makes the new FacebookUtils the Java side's instance.
 */
package com.game.match3.farmanimal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import com.ixrotra.FacebookUtils;
import com.ixrotra.PluginClass;

import java.util.List;

import org.junit.Test;

public class AppActivityTest extends AppTestCase {
    @Test
    public void startCreatesAndWiresEveryPart() {
        assertSame(activity, fireBase.mactivity);
        assertNotNull(fireBase.mFirebaseAnalytics);
        assertSame(activity, fireBase.mAdView.getContext());
        assertNotNull(fireBase.mInterstitialAd);
        assertNotNull(fireBase.mRewardedVideoAd);
        assertSame(activity, PluginClass.getPluginClass().getMainActivity());
        assertSame(FacebookUtils.getInstance, FacebookUtils.getJavaActivity());
        // Called directly, watchVideoSucc logs its code as text, here 3 as "3".
        fireBase.watchVideoSucc(3);
        assertEquals(List.of("3"), logs("watchVideoSucc"));
    }
}
