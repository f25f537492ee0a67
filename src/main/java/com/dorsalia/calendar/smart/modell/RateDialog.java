package com.dorsalia.calendar.smart.modell;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;

import com.dorsalia.calendar.smart.R;
import com.dorsalia.calendar.smart.databinding.DialogRateUsBinding;
import com.whinc.widget.ratingbar.RatingBar;

/**
 * Asks the user to rate the app. Rating it or tapping "Rate Now" opens the store page and stores
 * "rate_pref" = true in "mypref_rate", which the callers check so the dialog is not offered
 * again; Cancel only closes it.
 */
public class RateDialog {

    public static final String PREF_FILE = "mypref_rate";
    public static final String PREF_RATED = "rate_pref";

    private RateDialog() {
    }

    public static void showratedialog(final Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        final Dialog dialog = new Dialog(activity, R.style.Exi_diolog_theme);
        final DialogRateUsBinding binding = DialogRateUsBinding.inflate(activity.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(true);

        // Rating and "Rate Now" lead to the same place; the first of them wins.
        final boolean[] handled = {false};

        binding.rateBar.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
            @Override
            public void onChange(RatingBar view, int preCount, int curCount) {
                if (curCount > 0 && !handled[0]) {
                    handled[0] = true;
                    rateApp(activity, dialog);
                }
            }
        });
        binding.btnRatenow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!handled[0]) {
                    handled[0] = true;
                    rateApp(activity, dialog);
                }
            }
        });
        binding.linCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private static void rateApp(Activity activity, Dialog dialog) {
        openStorePage(activity);
        SharedPreferences.Editor editor = activity.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE).edit();
        editor.putBoolean(PREF_RATED, true);
        editor.apply();
        dialog.dismiss();
    }

    /**
     * The store app's page for this package, or the web page when no store app is installed.
     */
    private static void openStorePage(Activity activity) {
        String packageName = activity.getPackageName();
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException anfe) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}
