/*
 * Static bridge between the game's native code and Google Mobile Ads, Firebase Analytics and
 * Remote Config. initMobileAds creates a bottom-centered banner that stays hidden until
 * showBanner, an interstitial that reloads itself after each close or failed load, and a rewarded
 * video whose availability is tracked in rewardedVideoLoaded. Native code asks for ads through the
 * show methods, which move onto the UI thread. It learns that a rewarded video finished through
 * watchVideoSucc, posted on the Cocos2d-x GL thread with the code given to showRewardedVideo.
 * mactivity must be set before initMobileAds or any show call, and mFirebaseAnalytics before the
 * user-property setters.
 */
package com.game.match3.farmanimal;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class fireBase {

    /**
     * True from the rewarded video's load callback until that video is closed; isRewardedVideo
     * returns it so native code can check availability before asking to show.
     */
    private static boolean rewardedVideoLoaded = false;

    /**
     * Creates all three ad types once mactivity is assigned; it adds views to the activity, so it
     * has to run on the UI thread.
     */
    public static void initMobileAds(){
        MobileAds.initialize(mactivity, "YOUR_ADMOB_APP_ID");
        Log.e("fireBase", "初始化Banner广告");
        mAdView = new AdView(mactivity);
        mAdView.setAdSize(AdSize.BANNER);
        mAdView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");

        // A full-screen RelativeLayout is laid over the existing content, so the banner can be
        // placed by layout rules without touching the game's own view.
        RelativeLayout mlayout = new RelativeLayout(mactivity);
        mactivity.addContentView(mlayout, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
        mlayout.addView(mAdView); // 添加到继承的一个布局上

        // Sizes the view to the standard banner converted to this device's pixels, then pins it to
        // the bottom center.
        RelativeLayout.LayoutParams mView_para = new RelativeLayout.LayoutParams(AdSize.BANNER.getWidthInPixels(mactivity), AdSize.BANNER.getHeightInPixels(mactivity)); //按照广告的最大尺寸320×50来显示
        mView_para.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        mView_para.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        mAdView.setLayoutParams(mView_para);

        AdRequest rdRequest = new AdRequest.Builder().build();
        mAdView.loadAd(rdRequest);
        // The request starts at once, but the view stays invisible until showBanner, so a finished
        // load never puts the banner on screen by itself.
        mAdView.setVisibility(View.INVISIBLE);
        Log.e("fireBase", "初始化Banner广告");
        mAdView.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
                Log.e("fireBase", "fireBase:Code to be executed when an ad finishes loading. ");
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Code to be executed when an ad request fails.
                Log.e("fireBase", "fireBase:Code to be executed when an ad request fails. ");
            }

            @Override
            public void onAdOpened() {
                // Code to be executed when an ad opens an overlay that
                // covers the screen.
                Log.e("fireBase", "fireBase:Code to be executed when an ad opens an overlay that. ");
            }

            @Override
            public void onAdLeftApplication() {
                // Code to be executed when the user has left the app.
                Log.e("fireBase", "fireBase:Code to be executed when the user has left the app. ");
            }

            @Override
            public void onAdClosed() {
                // Code to be executed when when the user is about to return
                // to the app after tapping on an ad.
                Log.e("fireBase", "fireBase:Code to be executed when when the user is about to return");
            }
        });



        // The interstitial is set up next, and its own listener keeps requesting replacements from
        // then on.
        initnterstitial();

        // One shared rewarded video instance; each close requests the next video from the listener
        // below.
        mRewardedVideoAd=MobileAds.getRewardedVideoAdInstance(mactivity);
        mRewardedVideoAd.loadAd("YOUR_REWARDED_AD_UNIT_ID",new AdRequest.Builder().build());

        mRewardedVideoAd.setRewardedVideoAdListener(new RewardedVideoAdListener() {
            @Override
            public void onRewardedVideoAdLoaded() {
                rewardedVideoLoaded=true;
                Log.e("fireBase", "加载玩视频广告" );
            }

            @Override
            public void onRewardedVideoAdOpened() {
            }

            @Override
            public void onRewardedVideoStarted() {
            }

            @Override
            public void onRewardedVideoAdClosed() {
                // Cleared before the reload so isRewardedVideo reports false until the new video's
                // load callback fires.
                rewardedVideoLoaded=false;
                Log.e("fireBase", "播放广告     " +videoCode);
                mRewardedVideoAd.loadAd("YOUR_REWARDED_AD_UNIT_ID",new AdRequest.Builder().build());
            }



            @Override
            public void onRewarded(RewardItem rewardItem) {
                // Only a video watched to its end reports to native code.
                tiaoyongWatch();
            }

            @Override
            public void onRewardedVideoAdLeftApplication() {
            }

            @Override
            public void onRewardedVideoAdFailedToLoad(int i) {
            }
        });

    }


    /**
     * Hands the reward to native code on the GL thread, passing the code last stored by
     * showRewardedVideo.
     */
    static void tiaoyongWatch(){

        Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
            @Override
            public void run() {
                fireBase.watchVideoSucc(videoCode);
                Log.e("fireBase", "     " +videoCode);
            }
        });
    }
    /**
     * Implemented in native code; receives the code the caller passed to showRewardedVideo.
     */
    public native static void watchVideoSucc(int Code);

    /**
     * Single toggle for the banner: false hides it, true shows it.
     */
    public static void showBanner(boolean bshow){
        if (!bshow){
            hideBanner();
        }else {
            showBanner();
        }
    }



    /**
     * Posted to the UI thread, the only thread allowed to change views; the null check turns a
     * call made before initMobileAds into a no-op.
     */
    public static void hideBanner(){
        mactivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mAdView != null) {
                    Log.e("fireBase", "隐藏Banner广告");
                    mAdView.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    /**
     * Same pattern as hideBanner, making the banner requested in initMobileAds visible.
     */
    public static void showBanner(){
        mactivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mAdView != null) {
                    Log.e("fireBase", "播放Banner广告");
                    mAdView.setVisibility(View.VISIBLE);
                }
            }
        });
    }


    /**
     * Builds a fresh InterstitialAd on each call and replaces mInterstitialAd, so showInterstitial
     * always tests the newest instance.
     */
    public static void initnterstitial(){
        mInterstitialAd = new InterstitialAd(mactivity);
        mInterstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        mInterstitialAd.setAdListener(new AdListener()
        {
            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
                Log.e("initnterstitial", "Code to be executed when an ad finishes loading.");
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                Log.d("initnterstitial", "加载失败继续加载插屏广告");
                // A failed load starts a new instance at once, and this happens again after every
                // failure.
                initnterstitial();
            }

            @Override
            public void onAdOpened() {
                // Code to be executed when the ad is displayed.
                Log.e("initnterstitial", "Code to be executed when the ad is displayed.");
            }

            @Override
            public void onAdLeftApplication() {
                // Code to be executed when the user has left the app.
                Log.e("initnterstitial", "Code to be executed when the user has left the app.");
            }

            @Override
            public void onAdClosed() {

                Log.e("initnterstitial", "播放完加载插屏广告");
                // After the user closes one interstitial, the next is prepared so a later
                // showInterstitial can find one ready.
                initnterstitial();
            }
        });
    }
    /**
     * If nothing has loaded yet, the request is only logged and dropped, and the caller gets no
     * signal.
     */
    public static void showInterstitial(){
        mactivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {


                if (mInterstitialAd.isLoaded()) {
                    Log.e("fireBase", "播放interstitial广告");
                    mInterstitialAd.show();

                } else {
                    Log.d("TAG", "The interstitial wasn't loaded yet.");
                }

            }
        });
    }
    private static int videoCode;
    /**
     * Shows the rewarded video only when one is loaded; otherwise the call does nothing, so
     * callers can check isRewardedVideo first.
     */
    public static void showRewardedVideo(final int vcode){
        mactivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                if (mRewardedVideoAd.isLoaded() ){
                    mRewardedVideoAd.show();
                    // videoCode is written only when an ad is actually shown, so a reward callback
                    // reports the code of the last shown video.
                    videoCode = vcode;
                    Log.e("fireBase", "激励广告Rewarded Video广告"+videoCode);
                }
            }
        });
    }
    /**
     * Reads the flag directly without switching threads; it reflects the listener's most recent
     * load or close callback.
     */
    public static boolean isRewardedVideo(){
        return rewardedVideoLoaded;

    }
    /**
     * Shared static state: mactivity and mFirebaseAnalytics are not assigned in this class and
     * must be set by the host before use, while the three ad objects are created by initMobileAds.
     */
    public static FirebaseAnalytics mFirebaseAnalytics;
    public static Activity mactivity;
    public static AdView mAdView;
    public static InterstitialAd mInterstitialAd;
    public static RewardedVideoAd mRewardedVideoAd;

    /**
     * Maps 1, 2 or 3 to the matching digit string for the Paying_users property; any other value
     * sends the initial propertyValue unchanged.
     */
    public static void PayingUsers(int value){
        String propertyValue = "";
        if (value ==1){
            propertyValue = "1";
        }else if (value ==2){
            propertyValue = "2";
        }else if (value ==3){
            propertyValue = "3";
        }
        mFirebaseAnalytics.setUserProperty("Paying_users",propertyValue);
    }

    /**
     * Values other than 1 or 2 set the property to an empty string.
     */
    public static void  PaidDesire(int value){
        String propertyValue = "";
        if (value ==1){
            propertyValue = "1";
        }else if (value ==2){
            propertyValue = "2";
        }
        mFirebaseAnalytics.setUserProperty("Paid_desire",propertyValue);
    }
    /**
     * Values outside 1..4 set the property to an empty string.
     */
    public static void  UserProgress(int value){
        String propertyValue = "";
        if (value ==1){
            propertyValue = "1";
        }else if (value ==2){
            propertyValue = "2";
        }else if (value ==3){
            propertyValue = "3";
        }else if (value ==4){
            propertyValue = "4";
        }
        mFirebaseAnalytics.setUserProperty("User_progress",propertyValue);
    }

    /**
     * Sets defaults from the advertising_frequency XML resource, starts an asynchronous fetch,
     * then reads configKey at once. Because the fetch finishes later, the value returned is
     * whatever was active at call time. Values fetched by this call only count on a later call,
     * after activateFetched has run.
     */
    public static int Getintfrom_firebase(String configKey){
        final FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        mFirebaseRemoteConfig.setDefaults(R.xml.advertising_frequency);
        // Cached values younger than 300 seconds are reused; developer mode lowers this to 0 so
        // every fetch goes to the server.
        long cacheExpiration = 300L;
        if (mFirebaseRemoteConfig.getInfo().getConfigSettings().isDeveloperModeEnabled()) {
            cacheExpiration = 0L;
        }
        // The listener is tied to mactivity, so it runs on the main thread and is dropped once
        // that activity stops.
        mFirebaseRemoteConfig.fetch(cacheExpiration).addOnCompleteListener(mactivity, new OnCompleteListener<Void>() {
            @Override
            public void onComplete(@NonNull Task<Void> task) {

                if (task.isSuccessful()) {
                    Toast.makeText(mactivity, "Fetch Succeeded",
                            Toast.LENGTH_SHORT).show();
                    Log.e("advertising_frequency", "Fetch Succeeded");
                    // After config data is successfully fetched, it must be activated before newly fetched
                    // values are returned.
                    mFirebaseRemoteConfig.activateFetched();
                } else {
                    Log.e("advertising_frequency", "Fetch Failed");
                }
            }
        });

        // Integer.parseInt throws NumberFormatException for anything but a plain decimal integer;
        // for example "3" gives 3, but "3.5" throws, and the exception reaches the caller.
        int frequency = Integer.parseInt(mFirebaseRemoteConfig.getString(configKey));
        Log.e("advertising_frequency", "Getintfrom_firebase: "+frequency);
        return frequency;
    }
}
