/*
 * Places a Google Mobile Ads adaptive banner into a caller-supplied RelativeLayout, replacing
 * whatever the layout held. show builds the AdView, sizes it from the screen width in
 * density-independent pixels via getAdSize, starts an ad load and attaches the view; only load
 * failures reach the optional BannerListener.
 */
package com.example.moduledemo;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.RelativeLayout;

import com.example.moduledemo.listener.BannerListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

public class AdmobBanner {

    public static void show(Context context, String id, RelativeLayout view, BannerListener listener) {
        // Clearing first keeps repeated calls from stacking banners in the same container.
        if (view.getChildCount() > 0) view.removeAllViews();

        AdView adView = new AdView(context);
        adView.setAdSize(getAdSize(context));
        adView.setAdUnitId(id);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                if (listener != null) listener.onAdFailed();
            }
        });

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        view.addView(adView);
    }


    private static AdSize getAdSize(Context context) {
        // The context must be an Activity, otherwise this cast throws ClassCastException.
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Converts pixels to dp, e.g. 1080 px at density 3.0 gives a 360 dp ad width.
        int adWidth = (int) (widthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth);
    }
}
