/*
 * Checks fireBase's banner, interstitial and rewarded video against ads that finish loading one
 * second after loadAd and post their show events to the main looper, so idle(1) completes a load
 * and idle(0) runs only what showing posted.
 */
package com.game.match3.farmanimal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.InterstitialAd;

import java.util.List;

import org.junit.Test;

public class AdsTest extends AppTestCase {
    @Test
    public void bannerSitsAtBottomCentreHiddenUntilShown() {
        RelativeLayout.LayoutParams place = (RelativeLayout.LayoutParams) fireBase.mAdView.getLayoutParams();
        assertEquals(RelativeLayout.TRUE, place.getRules()[RelativeLayout.ALIGN_PARENT_BOTTOM]);
        assertEquals(RelativeLayout.TRUE, place.getRules()[RelativeLayout.CENTER_HORIZONTAL]);
        // The banner is 50 dp tall, converted with the activity's density.
        assertEquals(AdSize.BANNER.getHeightInPixels(activity), place.height);
        assertEquals(View.INVISIBLE, fireBase.mAdView.getVisibility());
        // showBanner() and showBanner(true) make it visible; hideBanner() and showBanner(false)
        // hide it.
        fireBase.showBanner(true);
        assertEquals(View.VISIBLE, fireBase.mAdView.getVisibility());
        fireBase.hideBanner();
        assertEquals(View.INVISIBLE, fireBase.mAdView.getVisibility());
        fireBase.showBanner();
        assertEquals(View.VISIBLE, fireBase.mAdView.getVisibility());
        fireBase.showBanner(false);
        assertEquals(View.INVISIBLE, fireBase.mAdView.getVisibility());
    }

    @Test
    public void loadedInterstitialIsShownThenAFreshOneLoads() {
        idle(1);
        InterstitialAd shown = fireBase.mInterstitialAd;
        fireBase.showInterstitial();
        // idle(0) runs the ad's open and close but not the next one-second load.
        idle(0);
        assertTrue(logs("fireBase").contains("播放interstitial广告"));
        // The tag is spelled as the code logs it; the third message comes at the close, when a new
        // ad replaces the shown one.
        assertEquals(List.of("Code to be executed when an ad finishes loading.", "Code to be executed when the ad is displayed.",
                "播放完加载插屏广告"), logs("initnterstitial"));
        assertNotSame(shown, fireBase.mInterstitialAd);
        idle(1);
        assertTrue(fireBase.mInterstitialAd.isLoaded());
    }

    @Test
    public void interstitialStillLoadingIsSkipped() {
        // Without idle(1) the first ad has not loaded, so show is skipped with a log under TAG.
        fireBase.showInterstitial();
        assertEquals(List.of("The interstitial wasn't loaded yet."), logs("TAG"));
        idle(0);
        assertTrue(logs("initnterstitial").isEmpty());
    }

    @Test
    public void rewardedVideoReportsItsCodeWhenWatchedAndReloads() {
        idle(1);
        assertTrue(fireBase.isRewardedVideo());
        fireBase.showRewardedVideo(7);
        idle(0);
        // The code handed to showRewardedVideo comes back as the watchVideoSucc message, and the
        // used video stays unavailable until a reload a second later.
        assertEquals(List.of("7"), logs("watchVideoSucc"));
        assertFalse(fireBase.isRewardedVideo());
        idle(1);
        assertTrue(fireBase.isRewardedVideo());
    }

    @Test
    public void rewardedVideoNotLoadedOrClosedBeforeItsEndGivesNoCallback() {
        // Showing before the load does nothing; after closeEarly the video closes unrewarded, so
        // code 7 gets no callback either.
        fireBase.showRewardedVideo(5);
        idle(1);
        fireBase.mRewardedVideoAd.closeEarly();
        fireBase.showRewardedVideo(7);
        idle(0);
        assertTrue(logs("watchVideoSucc").isEmpty());
    }
}
