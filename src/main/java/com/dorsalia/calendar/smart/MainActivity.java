/*
 * Runs the calendar's main screen: a left drawer, a bottom bar with year, month and event tabs,
 * and a frame_layout container that holds MonthFragment or YearVIewFrament. onCreate reads
 * preferences, counts splash launches to decide whether to offer the rate dialog, builds the exit
 * dialog once and wires every click. Bottom-tab clicks first go through an interstitial ad and
 * only switch content in its close callback, while the drawer entries switch at once. monthselect,
 * yearselect and eventselect repaint the tab bar and toolbar icons, and onResume works the
 * highlight out again from the topmost fragment. Back presses either close the drawer or show the
 * exit dialog, whose buttons are bound in showExitdialog.
 */
package com.dorsalia.calendar.smart;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.dorsalia.calendar.smart.classes.HolidayTypeModel;
import com.dorsalia.calendar.smart.database.SQLiteFestivalQueries;
import com.dorsalia.calendar.smart.fragment.MonthFragment;
import com.dorsalia.calendar.smart.fragment.YearVIewFrament;
import com.dorsalia.calendar.smart.modell.RateDialog;
import com.example.moduledemo.Utils.AdmobBannerUtil;
import com.example.moduledemo.Utils.AdmobInterstitialAdUtil;
import com.google.android.material.snackbar.Snackbar;
import com.yandex.metrica.YandexMetrica;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity {
      /**
       * Opened from iv_menu on the LEFT edge; the drawer entries close it before they act.
       */
      public DrawerLayout drawer;
    ImageView iv_menu;

    LinearLayout lin_month, lin_year, lin_event, linimg_month, linimg_year, linimg_event;
    ImageView img_month, img_year, img_event;
    FrameLayout frameLayoutHide;
    TextView txt_month, txt_year, txt_event;
     Dialog exit_dialog;
    TextView btnexit, btn_rate_us, btn_cancle;

    /**
     * These toolbar icons are toggled by the three select methods. Because they are static, they
     * always point at the views of the most recently created MainActivity.
     */
    public static ImageView iv_calendar_year;
    public static ImageView iv_calendar;
    public static ImageView iv_jump;
    public static ImageView iv_search;
    public static ImageView lin_add_event;
     public FrameLayout google_frameview_banner;
    /**
     * onActivityResult compares against this code, and only logs a result for it that is not
     * RESULT_OK.
     */
    public int MY_REQUEST_CODE = 111;

    /**
     * Static handle to the running instance, assigned in onCreate and again on every onResume.
     */
    public static MainActivity mainActivity1;
    TextView txt_actionTitle;
    public static Boolean flag = false;
    private Space SettingAct_space;
    private FrameLayout SettingAct_lytTempBig;
     LinearLayout ll_banner;
    private SharedPreferences sharedPreferences;
    RelativeLayout add_layout_banner;
    TextView banner_txt;
    LinearLayout insert_fest_layout;
    ArrayList<HolidayTypeModel> holiday_list = new ArrayList<>();
    public boolean failed_ad = false;
    /**
     * The initial 1 is replaced in onCreate by the stored "sec_time" count, which defaults to 0.
     */
    private int sec_time_open = 1;
    private boolean sec_time_boole = false;
    SharedPreferences.Editor editor;
    /**
     * Loaded from the "countryp" preference in onCreate, with "India" when nothing is saved. It is
     * static, so it outlives this instance.
     */
    public static String sele_country = "India";

    /**
     * Screen height in pixels, read from the default display metrics in onCreate.
     */
    private int mheight;

    private final String TAG = "Main_activity";
    public boolean failed_ad_gl = false;
    private final boolean failed_ad_small = false;
    public boolean ShowImgAct_failed_ad_small = false;
     RelativeLayout ad_layout_big_exit;
    private FrameLayout google_frameview_big;
    private FrameLayout google_frameview_big_exit;
     private Space space_big_exit;

    /**
     * Created in onCreate. The three bottom tabs route their clicks through its showInterstitial
     * callback.
     */
    AdmobInterstitialAdUtil admobInterstitialAdUtil;



 
      
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        admobInterstitialAdUtil = new AdmobInterstitialAdUtil(this);

        RelativeLayout adLayout = findViewById(R.id.banner_layout);
        // The banner is loaded into banner_layout before any other view is looked up.
        AdmobBannerUtil.loadBanner(this, adLayout);

        mainActivity1 = this;

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        mheight = displayMetrics.heightPixels;


        Log.e(TAG, "Google_inlne_banner::oncreate::: ");

        // "c_pref" holds the country, the launch counter "sec_time" and the flag "sec_time_b" that
        // freezes the counter.
        sharedPreferences = getSharedPreferences("c_pref", MODE_PRIVATE);
        editor = sharedPreferences.edit();
        sele_country = sharedPreferences.getString("countryp", "India");

        sec_time_open = sharedPreferences.getInt("sec_time", 0);
        sec_time_boole = sharedPreferences.getBoolean("sec_time_b", false);

        // Counting runs only while SplashActivity.splsh_call is true. Otherwise the stored count
        // is left as it is.
        if (SplashActivity.splsh_call) {
            // The counter goes 0→1 on the first counted launch and 1→2 on the second. Once
            // sec_time_b is true, it stays at 2.
            if (!sec_time_boole) {
                sec_time_open = sec_time_open + 1;
                editor.putInt("sec_time", sec_time_open);
                editor.apply();
            }

            // Offer the rate dialog once, on the second launch, unless the user already rated
            SharedPreferences settings = getSharedPreferences("mypref_rate", 0);
            // sec_time_b is stored before rate_pref is checked, so this branch and the counter
            // stop for good whether or not the dialog appears.
            if (sec_time_open == 2 && !sec_time_boole) {
                editor.putBoolean("sec_time_b", true);
                editor.apply();

                boolean ad_close_rate = settings.getBoolean("rate_pref", false);

                if (!ad_close_rate) {
                    RateDialog.showratedialog(this);
                }
            }
        }
        // The exit dialog is built once per activity. Its buttons get their listeners in
        // showExitdialog, just before each show.
        exit_dialog = new Dialog(this, R.style.Exi_diolog_theme);
        exit_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        LayoutInflater factory = getLayoutInflater();
        View view = factory.inflate(R.layout.dialog_exit_app, null);
        exit_dialog.getWindow().setGravity(Gravity.CENTER);
        exit_dialog.setContentView(view);
        btnexit = exit_dialog.findViewById(R.id.btn_exit);
        btn_rate_us = exit_dialog.findViewById(R.id.btn_rate_us);
        btn_cancle = exit_dialog.findViewById(R.id.lin_cancle);
        // Touches outside the dialog don't close it, but because it is cancelable the back key
        // still does.
        exit_dialog.setCanceledOnTouchOutside(false);
        exit_dialog.setCancelable(true);

        iv_menu = findViewById(R.id.iv_menu);
        iv_jump = findViewById(R.id.iv_jump);
        iv_search = findViewById(R.id.iv_search);
        iv_calendar = findViewById(R.id.iv_calendar);
        iv_calendar_year = findViewById(R.id.iv_calendar_year);
        lin_add_event = findViewById(R.id.iv_event);
        txt_actionTitle = findViewById(R.id.txt_title_main);


        insert_fest_layout = findViewById(R.id.insert_fest_layout);

        SQLiteFestivalQueries sqLiteQueries = new SQLiteFestivalQueries(this);
        sqLiteQueries.open_cal_db();

        drawer = findViewById(R.id.drawer_layout);

        iv_menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                drawer.openDrawer(Gravity.LEFT);
            }
        });
        iv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HolidayHelper.holiday_list_header = "searchh";
                startActivity(new Intent(MainActivity.this, SearchHolidayListActivity.class));
            }
        });
        lin_year = findViewById(R.id.lin_year);
        lin_month = findViewById(R.id.lin_month);
        lin_event = findViewById(R.id.lin_event);

        linimg_year = findViewById(R.id.linimg_year);
        linimg_month = findViewById(R.id.linimg_month);
        linimg_event = findViewById(R.id.linimg_event);

        img_year = findViewById(R.id.img_year);
        img_month = findViewById(R.id.img_month);
        img_event = findViewById(R.id.img_event);


        txt_year = findViewById(R.id.txt_year);
        txt_month = findViewById(R.id.txt_month);
        txt_event = findViewById(R.id.txt_event);

        monthselect();
        // YearVIewFrament's static date fields are cleared to 0 whenever a new MonthFragment is
        // opened from onCreate, the tab or the drawer. callmonthfrag leaves them untouched.
        YearVIewFrament.yearr = 0;
        YearVIewFrament.monthhh = 0;
        YearVIewFrament.dayyy = 0;

        Fragment monthFragment = new MonthFragment();
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // Fragments are added, not replaced, so each switch puts another fragment on top in
        // frame_layout. The instanceof checks rely on findFragmentById returning the one added
        // most recently.
        fragmentTransaction.add(R.id.frame_layout, monthFragment, "Year Fragment");
        fragmentTransaction.commit();



        lin_year.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The switch happens in OnClose, after the ad step finishes. The state argument is
                // not read, so the switch is the same either way.
                admobInterstitialAdUtil.showInterstitial(new AdmobInterstitialAdUtil.Callback() {
                    @Override
                    public void OnClose(boolean state) {
                        Object obj = getSupportFragmentManager().findFragmentById(R.id.frame_layout);
                        // The year view is already on top, so nothing is added; repeated taps
                        // don't stack copies.
                        if (obj instanceof YearVIewFrament) {
                            return;
                        } else {
                            yearselect();
                            Fragment yearVIewFrament1 = new YearVIewFrament();
                            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                            fragmentTransaction.add(R.id.frame_layout, yearVIewFrament1, "Year Fragment");
                            fragmentTransaction.commit();
                        }
                    }
                });
             }
        });
        lin_month.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                admobInterstitialAdUtil.showInterstitial(new AdmobInterstitialAdUtil.Callback() {
                    @Override
                    public void OnClose(boolean state) {
                        Object obj = getSupportFragmentManager().findFragmentById(R.id.frame_layout);
                        if (obj instanceof MonthFragment) {
                            return;
                        } else {

                            monthselect();
                            YearVIewFrament.monthhh = 0;
                            YearVIewFrament.yearr = 0;
                            YearVIewFrament.dayyy = 0;

                            Fragment monthFragment = new MonthFragment();
                            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                            fragmentTransaction.add(R.id.frame_layout, monthFragment, "Month Fragment");
                            fragmentTransaction.commit();
                        }
                    }
                });
             }
        });
        lin_event.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                admobInterstitialAdUtil.showInterstitial(new AdmobInterstitialAdUtil.Callback() {
                    @Override
                    public void OnClose(boolean state) {
                        // The event tab only highlights itself and starts EventListActivity
                        // without changing the fragment. On return, onResume restores the
                        // highlight from the fragment on top.
                        eventselect();
                        startActivity(new Intent(MainActivity.this, EventListActivity.class));
                    }
                });
             }
        });

        findViewById(R.id.v_public_holiday).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                drawer.closeDrawers();
                // The list header is handed over through a static HolidayHelper field rather than
                // an intent extra, and each entry sets it before starting its screen.
                HolidayHelper.holiday_list_header = getString(R.string.Public);
                startActivity(new Intent(MainActivity.this, ALlHolidayListActivity.class));
            }
        });
        findViewById(R.id.v_event_list).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                drawer.closeDrawers();
                startActivity(new Intent(MainActivity.this, EventListActivity.class));
            }
        });

        // The drawer's year and month entries repeat the tab logic but skip the interstitial.
        findViewById(R.id.r_year).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                drawer.closeDrawers();
                Object obj = getSupportFragmentManager().findFragmentById(R.id.frame_layout);
                if (obj instanceof YearVIewFrament) {
                    return;
                } else {
                    yearselect();
                    Fragment yearVIewFrament1 = new YearVIewFrament();
                    FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                    fragmentTransaction.add(R.id.frame_layout, yearVIewFrament1, "Year Fragment");
                    fragmentTransaction.commit();
                }
            }
        });
        findViewById(R.id.v_month).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                drawer.closeDrawers();
                Object obj = getSupportFragmentManager().findFragmentById(R.id.frame_layout);
                if (obj instanceof MonthFragment) {
                    return;
                } else {

                    monthselect();
                    YearVIewFrament.monthhh = 0;
                    YearVIewFrament.yearr = 0;
                    YearVIewFrament.dayyy = 0;

                    Fragment monthFragment = new MonthFragment();
                    FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                    fragmentTransaction.add(R.id.frame_layout, monthFragment, "Year Fragment");
                    fragmentTransaction.commit();
                }
            }
        });

        lin_add_event.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MainActivity.this, AddEventActivity.class);
                intent.putExtra("new_note_key", true);
                // The cast selects the putExtra(String, String) overload. A bare null would be
                // ambiguous and would not compile.
                intent.putExtra("put_date_key", (String) null);
                startActivity(intent);
            }
        });

        findViewById(R.id.v_country).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                drawer.closeDrawers();
                startActivity(new Intent(MainActivity.this, CountryListActivity.class));
            }
        });

      
        findViewById(R.id.v_international).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                drawer.closeDrawers();
                startActivity(new Intent(MainActivity.this, InternaHoliListActivity.class));
            }
        });


          findViewById(R.id.r_privacy_policy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://privacy.example/")));

                } catch (ActivityNotFoundException anfe) {
                    // No app can view the link; the same intent would only fail again.
                    Toast.makeText(MainActivity.this, "It cannot open the link!", Toast.LENGTH_LONG).show();
                }

                drawer.closeDrawers();

              }
        });

        findViewById(R.id.r_shareapp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
                    // The shared text ends with a store link built from this app's package name.
                    intent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.share_msg) + "\nhttps://play.google.com/store/apps/details?id=" + getPackageName() + "\n\n");
                    startActivity(Intent.createChooser(intent, "choose one"));
                } catch (Exception e) {
                }

                drawer.closeDrawers();
            }

        });

        findViewById(R.id.v_rate_us).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // The market: scheme opens an installed store app. When nothing handles it,
                    // the web store page is opened instead.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                }
                drawer.closeDrawers();

            }

        });
        Log.e("Calendar_Event--", "MainAct_OnCreate");
        // Each onCreate reports the same event name to both Firebase Analytics and AppMetrica.
        MyApplication.mFirebaseAnalytics.logEvent("MainAct_OnCreate", new Bundle());
        YandexMetrica.reportEvent("MainAct_OnCreate");
    }


    /**
     * Adds a new MonthFragment and highlights the month tab, with no interstitial and without
     * resetting YearVIewFrament's date fields.
     */
    public void callmonthfrag() {
        monthselect();
        Fragment monthFragment = new MonthFragment();
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.frame_layout, monthFragment, "Year Fragment");
        fragmentTransaction.commit();
    }

    /**
     * Highlights the year tab and leaves only the year calendar icon in the toolbar. monthselect
     * and eventselect set the same views, so a new tab view must be handled in all three.
     */
    public void yearselect() {

        linimg_year.setBackgroundResource(R.drawable.circle_dot_blue);
        linimg_month.setBackgroundResource(R.drawable.circle_dot_grey);
        linimg_event.setBackgroundResource(R.drawable.circle_dot_grey);

        iv_calendar_year.setVisibility(View.VISIBLE);
        iv_calendar.setVisibility(View.GONE);
        iv_jump.setVisibility(View.GONE);
        iv_search.setVisibility(View.GONE);

        img_year.setImageResource(R.drawable.c_ic_year_selected);
        img_month.setImageResource(R.drawable.c_ic_month_unselected);
        img_event.setImageResource(R.drawable.c_ic_event_unselected);

        txt_year.setTextColor(getResources().getColor(R.color.theme_color));
        txt_month.setTextColor(getResources().getColor(R.color.unselected_txt_color));
        txt_event.setTextColor(getResources().getColor(R.color.unselected_txt_color));
    }

    /**
     * In month mode the calendar, jump and search icons are visible, and the year icon is hidden.
     */
    public void monthselect() {

        linimg_year.setBackgroundResource(R.drawable.circle_dot_grey);
        linimg_month.setBackgroundResource(R.drawable.circle_dot_blue);
        linimg_event.setBackgroundResource(R.drawable.circle_dot_grey);

        iv_calendar_year.setVisibility(View.GONE);
        iv_calendar.setVisibility(View.VISIBLE);
        iv_jump.setVisibility(View.VISIBLE);
        iv_search.setVisibility(View.VISIBLE);

        img_month.setImageResource(R.drawable.c_ic_month_selected);
        img_year.setImageResource(R.drawable.c_ic_year_unselected);
        img_event.setImageResource(R.drawable.c_ic_event_unselected);

        txt_month.setTextColor(getResources().getColor(R.color.theme_color));
        txt_year.setTextColor(getResources().getColor(R.color.unselected_txt_color));
        txt_event.setTextColor(getResources().getColor(R.color.unselected_txt_color));

    }

    /**
     * Event mode hides all four toolbar icons.
     */
    public void eventselect() {

        iv_calendar_year.setVisibility(View.GONE);
        iv_calendar.setVisibility(View.GONE);
        iv_jump.setVisibility(View.GONE);
        iv_search.setVisibility(View.GONE);

        linimg_year.setBackgroundResource(R.drawable.circle_dot_grey);
        linimg_month.setBackgroundResource(R.drawable.circle_dot_grey);
        linimg_event.setBackgroundResource(R.drawable.circle_dot_blue);

        img_year.setImageResource(R.drawable.c_ic_year_unselected);
        img_month.setImageResource(R.drawable.c_ic_month_unselected);
        img_event.setImageResource(R.drawable.c_ic_event_selected);

        txt_year.setTextColor(getResources().getColor(R.color.unselected_txt_color));
        txt_event.setTextColor(getResources().getColor(R.color.theme_color));
        txt_month.setTextColor(getResources().getColor(R.color.unselected_txt_color));

    }

    @Override
    public void onResume() {
        super.onResume();

        // If the top fragment is neither type (for example, none is attached yet), the current
        // highlight is kept.
        Object obj = getSupportFragmentManager().findFragmentById(R.id.frame_layout);
        if (obj instanceof YearVIewFrament) {
            yearselect();
        }
        if (obj instanceof MonthFragment) {
            monthselect();
        }
        mainActivity1 = this;
    }

    @Override
    public void onBackPressed() {
        // super is never called, so back never finishes the activity directly; leaving goes
        // through the exit dialog.
        if (drawer.isDrawerOpen(Gravity.LEFT)) {
            drawer.closeDrawers();
        } else {
            showExitdialog();
        }
        Log.e("Calendar_Event--", "MainAct_OnBack");
        MyApplication.mFirebaseAnalytics.logEvent("MainAct_OnBack", new Bundle());
        YandexMetrica.reportEvent("MainAct_OnBack");
    }

    /**
     * The listeners are set again on each call; setting one replaces the last, so repeated shows
     * don't pile them up.
     */
    public void showExitdialog() {

        Log.d("Credit_reader_EVENT--", "StartAct_showexit_dialog");
        MyApplication.mFirebaseAnalytics.logEvent("StartAct_showexit_dialog", new Bundle());
        YandexMetrica.reportEvent("StartAct_showexit_dialog");

        btnexit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exit_dialog.dismiss();
                // finishAffinity ends this activity and every activity below it in the task that
                // shares its affinity.
                finishAffinity();
            }
        });
        btn_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exit_dialog.dismiss();
            }
        });
        btn_rate_us.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                }
                exit_dialog.dismiss();
            }

        });
        exit_dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
            }
        });
        exit_dialog.show();

    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == MY_REQUEST_CODE) {
            if (resultCode != RESULT_OK) {
                Log.e("TAG", "onActivityResult: " + resultCode);
            }
        }
    }

    private void popupSnackbarForCompleteUpdate() {
        Snackbar snackbar =
                Snackbar.make(
                        findViewById(android.R.id.content),
                        "App Update Alomost done.",

                        Snackbar.LENGTH_INDEFINITE);
        // LENGTH_INDEFINITE keeps the bar on screen until its action is tapped or it is dismissed.
        snackbar.setAction("RESTART", view -> {

        });
        snackbar.setActionTextColor(getResources().getColor(R.color.theme_color));
        snackbar.show();
    }

    /**
     * Returns false if the service lookup throws or there is no active network. A network that is
     * still connecting counts as connected.
     */
    public boolean isConnected(Context context) {
        NetworkInfo info = null;
        try {
            ConnectivityManager connectivityManager =
                    (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            info = connectivityManager.getActiveNetworkInfo();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return info != null && info.isConnectedOrConnecting();
    }

}
