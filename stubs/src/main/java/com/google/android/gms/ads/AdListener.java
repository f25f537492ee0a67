// Stand-in for Google Mobile Ads (com.google.android.gms.ads): it never serves an ad and never
// sends anything. AdListener hears how a banner load ended.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
