/*
 * Shows one holiday's name, date and weekday, all taken from the launching intent's "holiday_name"
 * and "holiday_date" extras. During onCreate it may also show the rate dialog, based on a random
 * draw and a counter kept in the "mypref_rate" preferences. The weekday comes from parsing the
 * date text as day-month-year and formatting it as a full day name. Both creation and back
 * navigation are logged and reported to Firebase Analytics and YandexMetrica.
 */
package com.dorsalia.calendar.smart;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dorsalia.calendar.smart.modell.RateDialog;
import com.yandex.metrica.YandexMetrica;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;

public class EventDetailActivity extends AppCompatActivity {
    TextView txt_event_name;
    TextView txt_date;
    TextView txt_day;
    private TextView txt_actionTitle;
    private ImageView iv_back;

    String holiday_name, holiday_date;
    private Space space;
    private Space SettingAct_space;

    private FrameLayout SettingAct_lytTempBig;
    private FrameLayout google_frameview_big;
    private CharSequence day_name;

    public boolean failed_ad = false;

    private int random_no = 0;
    public boolean failed_ad_gl = false;
    private int mheight;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event_detail);

        SharedPreferences prefs = getSharedPreferences("mypref_rate", 0);
        SharedPreferences.Editor editor = prefs.edit();

        Random r = new Random();
        // rand_no falls in 1..10, so the even branch runs for 5 of the 10 values, about half of
        // all launches.
        int rand_no = r.nextInt(10) + 1;

        if (rand_no % 2 == 0) {
            // Once "rate_pref" is true, the counter stops advancing and the dialog is never shown
            // from here.
            boolean is_rate = prefs.getBoolean("rate_pref", false);

            if (!is_rate) {
                random_no = prefs.getInt("random_no", 0);
                // Trace over qualifying launches: stored 0 writes 1, stored 1 writes 2, and stored
                // 2 shows the dialog and writes 1. The first dialog therefore appears on the third
                // qualifying launch and then on every second one.
                if (random_no == 2) {
                    random_no = 0;
                    RateDialog.showratedialog(EventDetailActivity.this);
                }

                // random_no is only reset to 0 after the dialog is shown, so the value saved after
                // a dialog is 1, not 0.
                editor.putInt("random_no", random_no + 1);
                editor.apply();
            }

        }

        txt_event_name = findViewById(R.id.txt_event_name);
        txt_date = findViewById(R.id.txt_date);
        txt_day = findViewById(R.id.txt_day);

        initToolbar();

        holiday_name = getIntent().getStringExtra("holiday_name");
        holiday_date = getIntent().getStringExtra("holiday_date");

        txt_event_name.setText(holiday_name);
        txt_date.setText(holiday_date);

        try {
            try {
                // The date extra must match "dd-MM-yyyy". A mismatch raises ParseException, which
                // leaves txt_day unset while the name and date still show.
                SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy");

                Date ConvertedDate = formatter.parse(holiday_date);
                System.out.println(ConvertedDate);

                String outputPattern = "EEEE";

                // "EEEE" yields the full weekday name in the device's default locale.
                day_name = android.text.format.DateFormat.format(outputPattern, ConvertedDate);
                txt_day.setText(day_name + "");
            } catch (ParseException e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.e("Calendar_Event--", "EventDetaillAct_OnCreate");
        MyApplication.mFirebaseAnalytics.logEvent("EventDetaillAct_OnCreate", new Bundle());
        YandexMetrica.reportEvent("EventDetaillAct_OnCreate");
    }


    /**
     * Sets the toolbar title and routes the back icon through onBackPressed, so icon taps and the
     * system back key log the same event.
     */
    private void initToolbar() {
        txt_actionTitle = findViewById(R.id.toolbar_title);
        txt_actionTitle.setText("Event Detail");

        iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The activity is finished before the analytics calls, which run after the super call
        // returns.
        finish();
        super.onBackPressed();
        Log.e("Calendar_Event--", "EventDetaillAct_OnBack");
        MyApplication.mFirebaseAnalytics.logEvent("EventDetaillAct_OnBack", new Bundle());
        YandexMetrica.reportEvent("EventDetaillAct_OnBack");
    }

    /**
     * Returns false if no active network exists or if looking up the connectivity service throws.
     * A network that is still connecting counts as connected.
     */
    public boolean isConnected(Context context) {
        NetworkInfo activeNetwork = null;
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            activeNetwork = cm.getActiveNetworkInfo();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
    }
}
