/*
 * Runs the launch screen: it builds the SQLiteCopyDB helper, requests an app-open ad, and opens
 * MainActivity when the ad closes or fails, or when a 3-second handler timer fires. Connectivity
 * is checked once at start and then tracked by a ConnectivityManager network callback. Together
 * with the no-internet dialog's dismiss listener, that callback decides whether to start the timer
 * or retry every 3 seconds. The fields isshowingdismiss and pau_act carry state between
 * dismiss_internet_dialog, onPause, onResume and that listener. The static issplashact_showed
 * stops startMainActivity, and ad handling, from running again after the first launch. Lifecycle
 * and dialog events are logged to Firebase Analytics and YandexMetrica.
 */
package com.dorsalia.calendar.smart;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.dorsalia.calendar.smart.database.SQLiteCopyDB;
import com.airbnb.lottie.LottieAnimationView;
import com.example.moduledemo.Utils.AdmobInterstitialAdUtil;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.yandex.metrica.YandexMetrica;

import java.io.IOException;

public class SplashActivity extends AppCompatActivity {
    ImageView iv_logo;
    /**
     * Value handed to starttimer from onCreate, onResume and the dialog's dismiss listener.
     */
    public int SP_milli_sec = 10000;
    /**
     * Set true when show_Internet_dialog finds the dialog not showing, and false by
     * dismiss_internet_dialog and onCreate.
     */
    public static boolean isInternet_no = false;
    public static boolean splsh_call = false;
    /**
     * Set by onPause so the next onResume restarts the connectivity check and timer; cleared there
     * and in onCreate.
     */
    public static boolean pau_act = false;
    /**
     * Guards startMainActivity so it opens MainActivity only once; being static, it is reset by
     * onCreate for each new splash instance, and the ad load callbacks return early once it is
     * set.
     */
    public static boolean issplashact_showed = false;
    public static LottieAnimationView lotti_anim;
    AlertDialog internet_Dialog;
    /**
     * Handler and runnable of the pending delayed task: starttimer replaces both, the dismiss
     * listener builds a retry pair only when either is null, and onPause cancels whichever
     * runnable is current.
     */
    Handler Splash_mHandler;
    Runnable Splash_runnable;
    /**
     * True right after dismiss_internet_dialog closes the dialog; the dismiss listener restarts
     * the flow only when it reads false, so callers that want a restart set it back to false
     * straight after dismissing.
     */
    boolean isshowingdismiss;
    AdmobInterstitialAdUtil admobInterstitialAdUtil;
    /**
     * Request code of the launch in flight, handed to onActivityResult by the launcher callback
     * and reset to -1 afterwards.
     */
    private int SP_requestCode = -1;
    /**
     * Stays null unless registerForActivityResult() has run, and while null
     * startActivityForResultt launches nothing.
     */
    private ActivityResultLauncher<Intent> Spalsh_resultHandler = null;
    private AppOpenAd.AppOpenAdLoadCallback loadCallback;
    private AppOpenAd appOpenAd = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);


        // Static flags outlive the activity, so each new splash resets them before any callback
        // reads them.
        splsh_call = true;
        isInternet_no = false;
        pau_act = false;
        issplashact_showed = false;

        iv_logo = findViewById(R.id.iv_logo);

        // The SQLiteCopyDB constructor can throw IOException, which is only logged, so start-up
        // continues either way.
        try {
            new SQLiteCopyDB(SplashActivity.this);
        } catch (IOException e) {
            e.printStackTrace();
        }

        // The ad request runs alongside the timer below; its load callbacks do nothing once
        // startMainActivity has run.
        loadAd();

        // The dialog must exist before the connectivity branch, since show_Internet_dialog and
        // dismiss_internet_dialog do nothing while internet_Dialog is null.
        loadinternetdialog();

        // When connected the timer starts now; otherwise the flow waits on the network callback,
        // the dialog and onResume.
        if (isConnected(SplashActivity.this)) {
            starttimer(SP_milli_sec);
        } else {
            show_Internet_dialog();
        }
        // Asks for a network with internet over Wi-Fi or cellular so networkCallback hears
        // availability and loss; below Lollipop no request is made.
        NetworkRequest mNetworkRequest = null;
        try {
            ConnectivityManager mConnectivityManager;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mNetworkRequest = new NetworkRequest.Builder()
                        .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                        .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                        .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                        .build();
            }
            mConnectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mConnectivityManager.requestNetwork(mNetworkRequest, networkCallback);
            }
        } catch (Exception e) {
            // If requestNetwork throws (it raises SecurityException when the app lacks the
            // permission it needs), the user is sent to this package's write-settings screen.
            try {
                e.printStackTrace();
                // The launcher must be registered before launching, or startActivityForResultt
                // only stores the code; registering is allowed here because onCreate runs before
                // the activity is STARTED.
                registerForActivityResult();

                Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_WRITE_SETTINGS);
                intent.setData(Uri.parse("package:" + getPackageName()));
                startActivityForResultt(intent, 100);
            } catch (Exception e1) {
                // The fallback repeats the same registration and launch if the first attempt
                // threw.
                e1.printStackTrace();
                registerForActivityResult();

                Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_WRITE_SETTINGS);
                intent.setData(Uri.parse("package:" + getPackageName()));
                startActivityForResultt(intent, 100);
            }
        }

        Log.e("Calendar_Event--", "SplashAct_onCreate");
        MyApplication.mFirebaseAnalytics.logEvent("SplashAct_onCreate", new Bundle());
        YandexMetrica.reportEvent("SplashAct_onCreate");
    }

    private void registerForActivityResult() {
        // The callback forwards the outcome to onActivityResult with the stored SP_requestCode,
        // then resets the code to -1.
        Spalsh_resultHandler = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        SplashActivity.this.onActivityResult(SP_requestCode, result.getResultCode(), result.getData());
                        SP_requestCode = -1;
                    }
                }
        );
    }

    public void startActivityForResultt(Intent data, int requestCode) {
        // Stored first so the launcher callback can report it; with no launcher registered only
        // the code is kept.
        SP_requestCode = requestCode;
        if (Spalsh_resultHandler != null)
            Spalsh_resultHandler.launch(data);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("splashscreen", "onActivityResult:-----------requestCode---------- " + requestCode);
        // Code 100 is the return from the write-settings screen: the network request is tried
        // again, and if it still throws the same screen opens again, so the user keeps returning
        // there until the request succeeds.
        if (requestCode == 100) {
            NetworkRequest mNetworkRequest = null;
            try {
                ConnectivityManager mConnectivityManager;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    mNetworkRequest = new NetworkRequest.Builder()
                            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                            .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                            .build();
                }
                mConnectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    mConnectivityManager.requestNetwork(mNetworkRequest, networkCallback);
                } else return;
            } catch (Exception e) {
                try {
                    e.printStackTrace();
                    Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_WRITE_SETTINGS);
                    intent.setData(Uri.parse("package:" + getPackageName()));
                    startActivityForResultt(intent, 100);
                } catch (Exception e1) {
                    e1.printStackTrace();
                    Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_WRITE_SETTINGS);
                    intent.setData(Uri.parse("package:" + getPackageName()));
                    startActivityForResultt(intent, 100);
                }
            }

        }
    }

    /**
     * These callbacks arrive off the main thread, hence runOnUiThread for dialog work, which is
     * skipped once the activity is finishing.
     */
    private final ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onAvailable(@NonNull Network network) {
            super.onAvailable(network);
            Log.e("network", "onAvailable: " + network);

            if (!isFinishing()) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // dismiss_internet_dialog sets isshowingdismiss true; the dialog's dismiss
                        // listener is delivered through a posted message, so it reads the false
                        // set next and restarts the timer when online.
                        dismiss_internet_dialog();
                        isshowingdismiss = false;
                    }
                });
            }
        }

        @Override
        public void onLost(@NonNull Network network) {
            super.onLost(network);
            Log.e("network", "onLost: " + network);
            if (!isFinishing()) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.e("TAG", "showdialog");
                        show_Internet_dialog();
                    }
                });
            }
        }

        @Override
        public void onCapabilitiesChanged(@NonNull Network network, @NonNull NetworkCapabilities networkCapabilities) {
            super.onCapabilitiesChanged(network, networkCapabilities);
            // Only logs whether the network offers internet; the dialog logic ignores capability
            // changes.
            Log.e("network", "onCapabilitiesChanged: " + networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET));
        }
    };

    /**
     * Returns true when the active network is connected or connecting; no active network (null
     * NetworkInfo) or an exception from the lookup gives false.
     */
    public boolean isConnected(Context context) {
        NetworkInfo networkInfo = null;
        try {
            networkInfo = ((ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return (networkInfo != null && networkInfo.isConnectedOrConnecting());
    }

    private void loadinternetdialog() {
        // Builds the dialog once, and it cannot be closed by touching outside; the Wi-Fi and
        // mobile-data buttons dismiss it directly, leaving isshowingdismiss as it was, while the
        // close button resets the flag so the dismiss listener restarts the flow.
        View dialogView = LayoutInflater.from(SplashActivity.this).inflate(R.layout.dialog_no_internet, findViewById(android.R.id.content), false);
        AlertDialog.Builder builder = new AlertDialog.Builder(SplashActivity.this);
        builder.setView(dialogView);
        internet_Dialog = builder.create();
        internet_Dialog.setCanceledOnTouchOutside(false);

        dialogView.findViewById(R.id.button_wifi).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        internet_Dialog.dismiss();
                        StartWifi(SplashActivity.this);
                    }
                }
        );

        dialogView.findViewById(R.id.button_mdata).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        internet_Dialog.dismiss();
                        StartMobileData(SplashActivity.this);
                    }
                }
        );

        dialogView.findViewById(R.id.close_dialog).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss_internet_dialog();
                        isshowingdismiss = false;
                    }
                }
        );

        // Runs on every dismissal; when isshowingdismiss is false, being online starts the timer,
        // and being offline posts a 3-second check that either starts the timer or calls
        // show_Internet_dialog.
        internet_Dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                Log.e("splashscreen", "pau_act:::isshowingdismiss: " + isshowingdismiss);

                Log.e("Calendar_Event--", "Internet_dialog_dismiss");
                MyApplication.mFirebaseAnalytics.logEvent("Internet_dialog_dismiss", new Bundle());
                YandexMetrica.reportEvent("Internet_dialog_dismiss");

                if (!isshowingdismiss) {
                    isshowingdismiss = false;

                    if (isConnected(SplashActivity.this)) {
                        starttimer(SP_milli_sec);
                    } else {
                        Log.e("splashscreen", "internet_Dialog---Splash_mHandler------" + Splash_mHandler);
                        Log.e("splashscreen", "internet_Dialog---Splash_runnable------" + Splash_runnable);
                        // A retry runnable is built only if none exists; if starttimer ran
                        // earlier, the existing pair is its timer, so the post below re-arms the
                        // MainActivity launch rather than the connectivity check.
                        if (Splash_mHandler == null || Splash_runnable == null) {
                            Splash_mHandler = new Handler();
                            Splash_runnable = new Runnable() {
                                @Override
                                public void run() {
                                    if (isConnected(SplashActivity.this)) {
                                        Log.e("splashscreen", "internet_Dialog---33------" + Splash_runnable);
                                        starttimer(SP_milli_sec);
                                    } else {
                                        Log.e("splashscreen", "internet_Dialog---0000------" + Splash_runnable);

                                        if (isFinishing()) {
                                            return;
                                        }
                                        Log.e("splashscreen", "internet_Dialog---1111------" + Splash_runnable);
                                        show_Internet_dialog();
                                    }
                                }
                            };
                        }
                        Splash_mHandler.postDelayed(Splash_runnable, 3000);
                    }
                }
            }
        });
    }

    /**
     * Opens the system Wi-Fi settings; a device with no handler for the action gets a toast
     * instead of a crash.
     */
    public void StartWifi(Context context) {
        try {
            context.startActivity(new Intent("android.settings.WIFI_SETTINGS"));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "It cannot open settings!", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Uses the data-roaming settings action as the mobile-data screen; a missing handler is
     * treated as in StartWifi.
     */
    public void StartMobileData(Context context) {
        try {
            context.startActivity(new Intent("android.settings.DATA_ROAMING_SETTINGS"));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "It cannot open settings!", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Replaces any previous handler and runnable, then posts the new one with a 3000 ms delay, so
     * MainActivity opens 3 seconds after each call unless onPause cancels it.
     */
    public void starttimer(int SP_milli_sec) {
        Log.e("LOG", "starttimer: ");

        Log.e("splashscreen", "starttimer:::000::");

        Splash_mHandler = new Handler();
        Splash_runnable = new Runnable() {
            @Override
            public void run() {
                // On its first run startMainActivity finishes the activity, so the isFinishing
                // check returns; only when issplashact_showed was already set does it go on to
                // show_Internet_dialog.
                startMainActivity();
                Log.e("splashscreen", "internet_Dialog---0000--0000----" + Splash_runnable);
                if (isFinishing()) {
                    return;
                }
                Log.e("splashscreen", "internet_Dialog---1111--111----" + Splash_runnable);
                show_Internet_dialog();
            }
        };
        Log.e("splashscreen", "starttimer:::63636363::");
        Splash_mHandler.postDelayed(Splash_runnable, 3000);
    }

    /**
     * issplashact_showed is set before the launch, so MainActivity is opened and the splash
     * finished at most once; later calls only log.
     */
    public void startMainActivity() {
        Log.e("splashscreen", "starttimer:::issplashact_showed::" + issplashact_showed);
        if (!issplashact_showed) {
            issplashact_showed = true;

            Log.e("Calendar_Event--", "SplashAct_intent_Mainact");
            MyApplication.mFirebaseAnalytics.logEvent("SplashAct_intent_Mainact", new Bundle());
            YandexMetrica.reportEvent("SplashAct_intent_Mainact");

            Intent originalCalenderIntent = new Intent(SplashActivity.this, MainActivity.class);
            startActivity(originalCalenderIntent);
            finish();
        }
    }

    /**
     * True only when both external-storage read and write permissions are granted.
     */
    private boolean permissionAlreadyGranted() {

        int result = ContextCompat.checkSelfPermission(SplashActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE);
        int result1 = ContextCompat.checkSelfPermission(SplashActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return result == PackageManager.PERMISSION_GRANTED && result1 == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The network callback registered in onCreate goes with the screen; it may never have been
        // registered if the request threw.
        try {
            ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).unregisterNetworkCallback(networkCallback);
        } catch (Exception e) {
            e.printStackTrace();
        }

        Log.e("Calendar_Event--", "SplashAct_onDestroy");
        MyApplication.mFirebaseAnalytics.logEvent("SplashAct_onDestroy", new Bundle());
        YandexMetrica.reportEvent("SplashAct_onDestroy");
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        Log.e("Calendar_Event--", "SplashAct_onBack");
        MyApplication.mFirebaseAnalytics.logEvent("SplashAct_onBack", new Bundle());
        YandexMetrica.reportEvent("SplashAct_onBack");
    }

    @Override
    protected void onResume() {
        super.onResume();

        Log.e("Calendar_Event--", "SplashAct_onResume");
        MyApplication.mFirebaseAnalytics.logEvent("SplashAct_onResume", new Bundle());
        YandexMetrica.reportEvent("SplashAct_onResume");

        // pau_act is true only after onPause, whose removeCallbacks cancelled the timer, so
        // returning to the screen restarts it when online; when offline, isshowingdismiss is
        // cleared so a later dismissal restarts the flow.
        if (pau_act) {
            pau_act = false;
            if (isConnected(SplashActivity.this)) {
                dismiss_internet_dialog();
                starttimer(SP_milli_sec);
            } else {
                isshowingdismiss = false;
                show_Internet_dialog();
            }
        }
    }

    public void dismiss_internet_dialog() {
        // Acts only while the dialog is showing: it clears isInternet_no and sets isshowingdismiss
        // true, which makes the later dismiss listener skip its restart unless the caller clears
        // the flag first.
        if (internet_Dialog != null && internet_Dialog.isShowing()) {
            isInternet_no = false;
            internet_Dialog.dismiss();
            isshowingdismiss = true;
        }
    }

    public void show_Internet_dialog() {
        // Only sets isInternet_no, and only when the dialog exists and is not on screen.
        if (internet_Dialog != null && !internet_Dialog.isShowing()) {
            isInternet_no = true;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.e("TAG", "onPause:::: " + Splash_mHandler);

        Log.e("Calendar_Event--", "SplashAct_onpause");
        MyApplication.mFirebaseAnalytics.logEvent("SplashAct_onpause", new Bundle());
        YandexMetrica.reportEvent("SplashAct_onpause");

        // Dismissing here leaves isshowingdismiss true, so the dismiss listener does not restart
        // the timer while paused; pau_act lets onResume restart it, and the pending runnable is
        // removed so MainActivity does not open from the background.
        dismiss_internet_dialog();
        pau_act = true;
        if (Splash_mHandler != null && Splash_runnable != null) {
            Splash_mHandler.removeCallbacks(Splash_runnable);
        }
    }

    private void loadAd() {

        // Asks for a portrait app-open ad with the unit ID from R.string.splash_open_ad; the
        // callback shows the ad as soon as it loads.
        loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                // Too late once the timer has opened MainActivity: no ad over it, no second one.
                if (issplashact_showed) return;
                appOpenAd = ad;
                // Closing the ad or failing to show it both open MainActivity and finish the
                // splash directly, not through startMainActivity.
                FullScreenContentCallback fullScreenContentCallback =
                        new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {

                                appOpenAd = null;
                                Intent mainactIntent = new Intent(SplashActivity.this, MainActivity.class);
                                startActivity(mainactIntent);
                                finish();
                            }
 
                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {

                                Intent mainactIntent = new Intent(SplashActivity.this, MainActivity.class);
                                startActivity(mainactIntent);
                                finish();
                            }


                            @Override
                            public void onAdShowedFullScreenContent() {

                            }
                        };
                appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
                // The ad's activity covers the splash and pauses it, and onPause then cancels the
                // timer, so the callbacks above decide when MainActivity opens.
                appOpenAd.show(SplashActivity.this);
            }


            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // Both branches open MainActivity, so a failed ad load leaves the splash at once,
                // unless the timer has already opened it.
                if (issplashact_showed) return;
                if (Prefs.getBoolean("permissionget")) {
                    Intent mainactIntent = new Intent(SplashActivity.this, MainActivity.class);
                    startActivity(mainactIntent);
                    finish();
                } else {
                    Intent mainactIntent = new Intent(SplashActivity.this, MainActivity.class);
                    startActivity(mainactIntent);
                    finish();
                }

            }
        };
        AdRequest request = new AdRequest.Builder().build();
        AppOpenAd.load(
                SplashActivity.this, getString(R.string.splash_open_ad),
                request,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                loadCallback);
    }
}
