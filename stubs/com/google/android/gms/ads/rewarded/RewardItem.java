// Stand-in for Google Mobile Ads (not served): the reward a rewarded ad grants. The code reads
// none of its fields, so it carries none.
package com.google.android.gms.ads.rewarded;

public class RewardItem {
}
