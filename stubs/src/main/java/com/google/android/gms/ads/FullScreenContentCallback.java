// Stand-in for Google Mobile Ads (com.google.android.gms.ads): it never serves an ad and never
// sends anything. FullScreenContentCallback hears what became of a full-screen ad.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
