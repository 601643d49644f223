// Stand-in for the ad service (plain stand-in): the reward of a watched video.
package com.google.android.gms.ads.reward;

public interface RewardItem {}
