// Stand-in for Google AdMob (not served by any registry): the reward of the older rewarded video.
package com.google.android.gms.ads.reward;

public interface RewardItem {
}
