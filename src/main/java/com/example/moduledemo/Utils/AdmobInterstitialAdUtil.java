package com.example.moduledemo.Utils;

import android.app.Activity;
import android.util.Log;

import com.dorsalia.calendar.smart.R;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Keeps one interstitial (unit id R.string.interstitial) loaded for an activity and shows it on
 * request. The caller always hears back through Callback.OnClose: true after a shown ad was
 * closed, false at once when there was no ad to show.
 */
public class AdmobInterstitialAdUtil {

    private static final String TAG = "AdmobInterstitialAdUtil";

    public interface Callback {
        void OnClose(boolean state);
    }

    private final Activity activity;
    private InterstitialAd interstitialAd;
    private boolean loading;

    public AdmobInterstitialAdUtil(Activity activity) {
        this.activity = activity;
        loadAd();
    }

    private void loadAd() {
        if (loading || interstitialAd != null || activity.isFinishing()) {
            return;
        }
        loading = true;
        InterstitialAd.load(activity, activity.getString(R.string.interstitial), new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        loading = false;
                        interstitialAd = ad;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        loading = false;
                        interstitialAd = null;
                        Log.d(TAG, "interstitial failed to load: " + loadAdError.getMessage());
                    }
                });
    }

    /**
     * Shows the loaded ad, if any, and asks for the next one. Without an ad, OnClose(false) is
     * called before this method returns.
     */
    public void showInterstitial(final Callback callback) {
        InterstitialAd ad = interstitialAd;
        if (ad == null || activity.isFinishing()) {
            loadAd();
            callback.OnClose(false);
            return;
        }
        // An ad is shown once only; the next showInterstitial needs a fresh load.
        interstitialAd = null;
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                loadAd();
                callback.OnClose(true);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                Log.d(TAG, "interstitial failed to show: " + adError.getMessage());
                loadAd();
                callback.OnClose(false);
            }
        });
        ad.show(activity);
    }
}
