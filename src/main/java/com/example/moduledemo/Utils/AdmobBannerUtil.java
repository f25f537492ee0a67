package com.example.moduledemo.Utils;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.dorsalia.calendar.smart.R;
import com.example.moduledemo.AdmobBanner;
import com.example.moduledemo.listener.BannerListener;

/**
 * Puts the app's banner (unit id R.string.banner) into a container of the calling screen.
 */
public class AdmobBannerUtil {

    private static final String TAG = "AdmobBannerUtil";

    /**
     * The container keeps the banner view; it is hidden when no banner could be loaded, so no
     * empty strip stays on screen.
     */
    public static void loadBanner(Activity activity, final RelativeLayout layout) {
        if (activity == null || layout == null) {
            return;
        }
        layout.setVisibility(View.VISIBLE);
        AdmobBanner.show(activity, activity.getString(R.string.banner), layout, new BannerListener() {
            @Override
            public void onAdFailed() {
                Log.d(TAG, "banner failed to load, hiding its container");
                layout.setVisibility(View.GONE);
            }
        });
    }
}
