/*
 * Shows holiday lists in swipeable tabbed pages, filtered by a year spinner and a country spinner.
 * onCreate loads the available years from the festival database, fills the country spinner from a
 * string resource and preselects the country saved in the "c_pref" preferences, copying it into
 * MainActivity.sele_country. A ViewPagerAdapter built from the selected year feeds the ViewPager
 * linked to the TabLayout, and changing either spinner builds a fresh adapter. Opening the screen
 * and pressing back are both reported to Firebase Analytics and Yandex Metrica.
 */
package com.dorsalia.calendar.smart;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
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

public class ALlHolidayListActivity extends AppCompatActivity {

    TextView txt_actionTitle, banner_txt;
    TabLayout tabLayout;
    ViewPagerAdapter viewpageradapter;
    ViewPager tab_pager;
    ImageView iv_back;
    FragmentManager fragment_manager;
    ALlHolidayListActivity listpager;
    LinearLayout ll_banner;
    public Activity holiday_list_activity;

    ArrayList<String> year_array = new ArrayList<String>();
    List<String> Country_array = new ArrayList<>();

    String current_year;

    Spinner spinner_year, spinner_country;

    private SharedPreferences sharedPreferences;

    private Space SettingAct_space;
    private FrameLayout SettingAct_lytTempBig;
    private FrameLayout google_frameview_big;
    private Dialog exit_ad_loader;

    private final String TAG = "ALlHolidayListAct";

    private final int exit_inter_called = 0;

    public boolean failed_ad_gl = false, failed_ad = false;

    @SuppressWarnings("deprecation")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publicholiday);
        Log.e(TAG, "Google_inlne_banner::oncreate::: ");



        // The year is kept as a decimal string so it can be matched with equals against the year
        // strings from the database.
        current_year = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));

        spinner_year = findViewById(R.id.spinner_year);
        spinner_country = findViewById(R.id.spinner_country);

        SQLiteFestivalQueries mDb = new SQLiteFestivalQueries(ALlHolidayListActivity.this);
        mDb.open_cal_db();
        // The order of this list fixes the spinner positions that the preselect loop further down
        // searches by index.
        year_array = mDb.getFestYearList();
        ArrayAdapter<String> year_adapter = new ArrayAdapter<>(ALlHolidayListActivity.this, R.layout.spinner_item, year_array);
        year_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_year.setAdapter(year_adapter);


        // Arrays.asList gives a fixed-size list, and it is only read to find the index of the
        // saved country.
        Country_array = Arrays.asList(getResources().getStringArray(R.array.country_array));

        sharedPreferences = getSharedPreferences("c_pref", Context.MODE_PRIVATE);
        // When the "countryp" key is absent, "India" is used, and the result goes into the static
        // MainActivity.sele_country field.
        MainActivity.sele_country = sharedPreferences.getString("countryp", "India");
        ArrayAdapter<String> country_adapter = new ArrayAdapter<>(this, R.layout.spinner_item, Arrays.asList(getResources().getStringArray(R.array.country_array)));
        country_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_country.setAdapter(country_adapter);
        // There is no break, so if a name appears twice the last match wins. With no match the
        // spinner stays at position 0.
        for (int lpp = 0; lpp < Country_array.size(); lpp++) {
            if (Country_array.get(lpp).equals(MainActivity.sele_country)) {
                spinner_country.setSelection(lpp);
            }
        }


        try {
            // This field holds a reference to this activity instance; not static, so a closed
            // screen is not kept.
            holiday_list_activity = this;
            listpager = ALlHolidayListActivity.this;
            txt_actionTitle = findViewById(R.id.toolbar_title);
            txt_actionTitle.setText(HolidayHelper.holiday_list_header);
            tabLayout = findViewById(R.id.tab_layout);
            tab_pager = findViewById(R.id.pager);
            fragment_manager = getSupportFragmentManager();
            // At this point the year spinner still shows position 0, the first year in the list.
            // If the list is empty, getSelectedItem returns null and toString throws, and the
            // catch below swallows it, leaving the pager and the listeners unset.
            viewpageradapter = new ViewPagerAdapter(fragment_manager, spinner_year.getSelectedItem().toString());
            tab_pager.setAdapter(viewpageradapter);
            tabLayout.setupWithViewPager(tab_pager, true);
            // Preselect the current year when it is in the list
            for (int pp = 0; pp < year_array.size(); pp++) {
                if (year_array.get(pp).equals(current_year)) {
                    // The same index is used for the pager page and the spinner position. If the
                    // current year is missing from the list, both keep their defaults.
                    tab_pager.setCurrentItem(pp, true);
                    spinner_year.setSelection(pp);
                }
            }

            // Android may also call this listener for the initial selection after layout, which
            // builds the adapter once more at startup.
            spinner_year.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int position,
                                           long l) {
                    // Each time this runs, a new adapter replaces the old one, which drops the
                    // pager back to its first page.
                    viewpageradapter = new ViewPagerAdapter(fragment_manager, spinner_year.getSelectedItem().toString());
                    tab_pager.setAdapter(viewpageradapter);
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                }

            });

            spinner_country.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int position,
                                           long l) {
                    String tyear = spinner_year.getSelectedItem().toString();
                    // The shared country field is updated before the rebuild, although the adapter
                    // constructor itself receives only the year string.
                    MainActivity.sele_country = spinner_country.getSelectedItem().toString();

                    viewpageradapter = new ViewPagerAdapter(fragment_manager, tyear);
                    tab_pager.setAdapter(viewpageradapter);
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                }

            });

            // This keeps the tab indicator in step when the user swipes between pages.
            tab_pager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

        } catch (Exception e) {
            e.printStackTrace();
        }

        iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onBackPressed();


            }
        });

        Log.e("Calendar_Event--", "AllHolidayListAct_OnCreate");
        // Analytics run outside the try block, so they are logged even when the pager setup above
        // fails.
        MyApplication.mFirebaseAnalytics.logEvent("AllHolidayListAct_OnCreate", new Bundle());
        YandexMetrica.reportEvent("AllHolidayListAct_OnCreate");

    }

    @Override
    public void onBackPressed() {
        // The default handling runs first and finishes the screen, and only then is the back event
        // logged.
        super.onBackPressed();

        Log.e("Calendar_Event--", "AllHolidayListAct_OnBack");
        MyApplication.mFirebaseAnalytics.logEvent("AllHolidayListAct_OnBack", new Bundle());
        YandexMetrica.reportEvent("AllHolidayListAct_OnBack");
    }


    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * This returns false when the connectivity service lookup throws or when there is no active
     * network. A network that is still connecting counts as connected.
     */
    public boolean isConnected(Context context) {

        NetworkInfo info = null;
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            info = connectivityManager.getActiveNetworkInfo();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return info != null && info.isConnectedOrConnecting();
    }


}
