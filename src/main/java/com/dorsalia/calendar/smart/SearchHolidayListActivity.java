/*
 * Shows holidays for a chosen year and country in a tabbed pager, with a search box that gets
 * focus on start. Years come from the festival database and countries from a string resource. The
 * saved country is read from preferences into the shared static MainActivity.sele_country. A
 * change in either spinner builds a new ViewPagerAdapter for the selected year, so the pages are
 * recreated. A country change only updates the static country before that rebuild. Analytics
 * events are logged on create and on back.
 */
package com.dorsalia.calendar.smart;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.dorsalia.calendar.smart.adapter.ViewPagerAdapter;
import com.dorsalia.calendar.smart.database.SQLiteFestivalQueries;
import com.google.android.material.tabs.TabLayout;
import com.yandex.metrica.YandexMetrica;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

public class SearchHolidayListActivity extends AppCompatActivity {
    /**
     * Set in onCreate, so it holds the most recently created instance for code outside this class.
     */
    public static Activity holiday_list_activity;
    public static EditText ed_search_h;
    ViewPagerAdapter viewpageradapter;
    SearchHolidayListActivity listpager;
    /**
     * Replaced in onCreate by the database list; its order fixes the year spinner positions used
     * by the current-year loop.
     */
    ArrayList<String> year_array = new ArrayList<>();
    List<String> Country_array = new ArrayList<>();
    String current_year;
    private SharedPreferences sharedPreferences;
    TabLayout tabLayout;
    ViewPager tab_pager;
    FragmentManager fragment_manager;
    Spinner spinner_year, spinner_country;
    private Space SettingAct_space;
    private FrameLayout SettingAct_lytTempBig, google_frameview_big;

    private final String TAG = "ALlHolidayListAct";
    public boolean failed_ad_gl = false, failed_ad = false;
    LinearLayout ll_banner;
    TextView banner_txt;
    ImageView iv_back;
    TextView txt_actionTitle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_holiday);

        Log.e(TAG, "Google_inlne_banner::oncreate::: ");

        current_year = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));

        ed_search_h = findViewById(R.id.ed_search);
        spinner_year = findViewById(R.id.spinner_year);
        spinner_country = findViewById(R.id.spinner_country);

        SQLiteFestivalQueries mydb = new SQLiteFestivalQueries(SearchHolidayListActivity.this);
        mydb.open_cal_db();
        year_array = mydb.getFestYearList();
        ArrayAdapter<String> yearadapter = new ArrayAdapter<>(SearchHolidayListActivity.this, R.layout.spinner_item, year_array);
        yearadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_year.setAdapter(yearadapter);

        Country_array = Arrays.asList(getResources().getStringArray(R.array.country_array));
        sharedPreferences = getSharedPreferences("c_pref", Context.MODE_PRIVATE);
        // Falls back to "India" when "countryp" has never been saved in the "c_pref" preferences.
        MainActivity.sele_country = sharedPreferences.getString("countryp", "India");

        ArrayAdapter<String> countryadapter = new ArrayAdapter<>(SearchHolidayListActivity.this, R.layout.spinner_item, Arrays.asList(getResources().getStringArray(R.array.country_array)));
        countryadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_country.setAdapter(countryadapter);

        // Selects the spinner entry equal to the saved country; if none matches, the spinner stays
        // on the first entry, and with duplicates the last match wins.
        for (int i = 0; i < Country_array.size(); i++) {
            if (Country_array.get(i).equals(MainActivity.sele_country)) {
                spinner_country.setSelection(i);
            }
        }

        ed_search_h.requestFocus();
        holiday_list_activity = this;
        listpager = SearchHolidayListActivity.this;

        tabLayout = findViewById(R.id.tab_layout);
        tab_pager = findViewById(R.id.pager);
        fragment_manager = getSupportFragmentManager();
        // At this point the year spinner still shows its first item, because the current year is
        // selected only in the loop below. An empty year list makes getSelectedItem return null
        // here.
        viewpageradapter = new ViewPagerAdapter(fragment_manager, spinner_year.getSelectedItem().toString());
        tab_pager.setAdapter(viewpageradapter);
        tabLayout.setupWithViewPager(tab_pager, true);
        // Moves both the pager and the year spinner to index j of the current year. If that year
        // is missing from the database list, both stay at index 0.
        for (int j = 0; j < year_array.size(); j++) {
            if (year_array.get(j).equals(current_year)) {
                tab_pager.setCurrentItem(j, true);
                spinner_year.setSelection(j);
            }
        }
        spinner_year.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Builds a whole new adapter for each year selection instead of updating the
                // existing one, so every page is rebuilt for the new year.
                viewpageradapter = new ViewPagerAdapter(fragment_manager, spinner_year.getSelectedItem().toString());
                tab_pager.setAdapter(viewpageradapter);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        spinner_country.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // This local shadows the field, so the field keeps the system year taken in
                // onCreate.
                String current_year = spinner_year.getSelectedItem().toString();
                // Written before the new adapter is created, so anything that reads the static
                // country while the pages are rebuilt sees the new choice. The adapter itself
                // receives only the year.
                MainActivity.sele_country = spinner_country.getSelectedItem().toString();
                viewpageradapter = new ViewPagerAdapter(fragment_manager, current_year);
                tab_pager.setAdapter(viewpageradapter);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        // Keeps the tab indicator in step when the user swipes between pages.
        tab_pager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

        Log.e("Calendar_Event--", "SearchAct_Oncreate");
        Bundle params = new Bundle();
        MyApplication.mFirebaseAnalytics.logEvent("SearchAct_Oncreate", params);
        YandexMetrica.reportEvent("SearchAct_Oncreate");

    }

    @Override
    public void onBackPressed() {
        Log.e("Calendar_Event--", "SearchAct_OnBack");
        Bundle params = new Bundle();
        MyApplication.mFirebaseAnalytics.logEvent("SearchAct_OnBack", params);
        YandexMetrica.reportEvent("SearchAct_OnBack");
        // Logs the back event first, then finishes before the default back handling runs.
        finish();
        super.onBackPressed();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Returns true only when an active network exists and is connected or connecting. If the
     * service lookup throws, info stays null and the result is false.
     */
    public boolean isConnected(Context context) {
        NetworkInfo info = null;
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(CONNECTIVITY_SERVICE);
            info = cm.getActiveNetworkInfo();
        } catch (Exception e) {

            e.printStackTrace();
        }
        return (info != null && info.isConnectedOrConnecting());

    }
}
