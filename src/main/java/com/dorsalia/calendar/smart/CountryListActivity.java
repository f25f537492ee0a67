/*
 * Lists countries with their flags in a RecyclerView and narrows the list as the user types in the
 * search field. onCreate pairs each name from the country_array resource with the flag at the same
 * index in myImageList and hands the full list to CountryListAdapter. A TextWatcher then passes
 * each filtered copy of that list to the adapter's setFilter. The soft keyboard is hidden on pause
 * and on back, and opening and leaving the screen are reported to Firebase and Yandex analytics.
 */
package com.dorsalia.calendar.smart;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsalia.calendar.smart.adapter.CountryListAdapter;
import com.dorsalia.calendar.smart.modell.CountryModel;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.yandex.metrica.YandexMetrica;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CountryListActivity extends AppCompatActivity {
    RecyclerView rv_serverlist;
    TextView txt_space;
    RelativeLayout add_layout_banner;
    FrameLayout frameLayoutHide;
    public FrameLayout google_frameview_banner;
    ImageView toolbar_back;
    EditText ed_search;
    List<String> counrty_name_list;
    ArrayList<CountryModel> countryModels;
    private final boolean failed_ad_small = false;
    private final String TAG = "CountryListAct";
    /**
     * Flag drawables in the same order as the country_array resource, so entry i is the flag for
     * name i; reordering one list means reordering the other.
     */
    int myImageList[] = new int[]{R.drawable.ic_algeria_flag_64, R.drawable.ic_antarctica_flag_64, R.drawable.ic_australia_flag_64, R.drawable.ic_belgium_flag_64, R.drawable.ic_bolivia_flag_64, R.drawable.ic_brazil_flag_64, R.drawable.ic_bulgaria_flag_64, R.drawable.ic_canada_flag_64, R.drawable.ic_china_flag_64, R.drawable.ic_colombia_flag_64, R.drawable.ic_costa_rica_flag_64, R.drawable.ic_croatian_flag_64, R.drawable.ic_czech_republic_flag_64, R.drawable.ic_denmark_flag_64, R.drawable.ic_estonia_flag_64, R.drawable.ic_finland_flag_64, R.drawable.ic_france_flag_64, R.drawable.ic_germany_flag_64, R.drawable.ic_greece_flag_64, R.drawable.ic_haiti_flag_64, R.drawable.ic_hungary_flag_64, R.drawable.ic_iceland_flag_64, R.drawable.ic_india_flag_64, R.drawable.ic_indonesia_flag_64, R.drawable.ic_ireland_flag, R.drawable.ic_italy_flag_64, R.drawable.ic_japan_flag_64, R.drawable.ic_kazakhstan_flag_64, R.drawable.ic_latvia_flag_64, R.drawable.ic_liechtenstein_flag_64, R.drawable.ic_lithuania_flag_64, R.drawable.ic_luxembourg_flag_64, R.drawable.ic_macedonia_flag_64, R.drawable.ic_malaysia_flag_64, R.drawable.ic_mexico_flag_64, R.drawable.ic_morocco_flag_64, R.drawable.ic_netherlands_antilles_64, R.drawable.ic_nicaragua_flag_64, R.drawable.ic_nigeria_flag_64, R.drawable.ic_norway_flag_64, R.drawable.ic_pakistan_flag_64, R.drawable.ic_poland_flag_64, R.drawable.ic_portugal_flag_64, R.drawable.ic_romania_flag_64, R.drawable.ic_russia_flag_64, R.drawable.ic_serbia_flag_64, R.drawable.ic_singapore_flag_64, R.drawable.ic_slovakia_flag_64, R.drawable.ic_slovenia_flag_64, R.drawable.ic_south_africa_flag_64, R.drawable.ic_korea_flag_64, R.drawable.ic_spain_flag_64, R.drawable.ic_sweden_flag_64, R.drawable.ic_switzerland_flag_64, R.drawable.ic_taiwan_flag_64, R.drawable.ic_thailand_flag_64, R.drawable.ic_turkey_flag_64, R.drawable.ic_ukraine_flag_64, R.drawable.ic_united_kingdom_flag_64, R.drawable.ic_united_states_flag_64, R.drawable.ic_uruguay_flag_64, R.drawable.ic_vietnam_flag_64, R.drawable.ic_zimbabwe_flag_64};
    public boolean ShowImgAct_failed_ad_small = false;
    private CountryListAdapter countryAdapter;
    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_country_list);
        toolbar_back = findViewById(R.id.toolbar_back);
        ed_search = findViewById(R.id.ed_search);
        toolbar_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        google_frameview_banner = findViewById(R.id.frame);
        Log.e(TAG, "Google_native_banner::oncreate::: ");
        // Names and flags are matched by position, so the name array must have no more entries
        // than myImageList or the loop throws ArrayIndexOutOfBoundsException.
        counrty_name_list = Arrays.asList(getResources().getStringArray(R.array.country_array));
        countryModels = new ArrayList<>();
        for (int i = 0; i < counrty_name_list.size(); i++) {
            countryModels.add(new CountryModel(counrty_name_list.get(i),
                    myImageList[i]));
        }

        /*-----text Changed start----*/
        ed_search.addTextChangedListener(new TextWatcher() {
                                             @Override
                                             public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                             }

                                             @Override
                                             public void onTextChanged(CharSequence s, int start, int before, int count) {
                                                 // The filter always runs on the full countryModels
                                                 // list rather than on the previous result, so
                                                 // deleting characters widens the list again.
                                                 final ArrayList<CountryModel> filteredList = filter(countryModels, String.valueOf(s));

                                                 // Queries that start with a space are not applied,
                                                 // and the adapter keeps showing its previous list.
                                                 if (!String.valueOf(s).startsWith(" ")) {

                                                     if (filteredList.size() > 0) {
                                                         countryAdapter.setFilter(filteredList);
                                                     } else {
                                                         countryAdapter.setFilter(filteredList);
                                                     }
                                                 }
                                             }

                                             @Override
                                             public void afterTextChanged(Editable s) {

                                             }
                                         }
        );
        //---------End--------------//
        rv_serverlist = findViewById(R.id.rv_serverlist);
        rv_serverlist.setHasFixedSize(true);
        rv_serverlist.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is assigned here, before the user can type, so the watcher registered above
        // finds it set when text first changes.
        countryAdapter = new CountryListAdapter(countryModels, this);
        rv_serverlist.setAdapter(countryAdapter);
        /****----Firebase analytics---****/
        Log.e("Calendar_Event--",TAG +"_OnCreate");
        MyApplication.mFirebaseAnalytics.logEvent(TAG+"_OnCreate",new Bundle());
        YandexMetrica.reportEvent(TAG+"_OnCreate");
    }

    /**
     * Keeps the models whose lowercased, trimmed name contains the lowercased, trimmed query; for
     * example, " BR " is searched as "br". An empty query matches every entry, and an entry whose
     * lookup throws is logged and left out.
     */
    public ArrayList<CountryModel> filter(ArrayList<CountryModel> list, String text) {
        text = text.toLowerCase().trim();
        CountryModel countryModel;
        ArrayList<CountryModel> tempList = new ArrayList<>();
        for (CountryModel list1 : list) {
            try {
                countryModel = list1;
                String listData = countryModel.getCountry_name().toLowerCase().trim();
                if (listData != null && listData.contains(text)) {
                    tempList.add(countryModel);
                }
            } catch (Exception ee) {
                ee.printStackTrace();
            }
        }
        return tempList;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the keyboard whenever the screen is paused, so it is not left open over the next
        // screen.
        hideSoftKeyboard();
    }

    @Override
    public void onBackPressed() {
        // finish runs before super.onBackPressed; the keyboard is hidden and the back event is
        // reported afterwards.
        finish();
        super.onBackPressed();
        hideSoftKeyboard();
        /****----Firebase analytics---****/
        Log.e("Calendar_Event--",TAG +"_OnBack");
        MyApplication.mFirebaseAnalytics.logEvent(TAG+"_OnBack",new Bundle());
        YandexMetrica.reportEvent(TAG+"_OnBack");
    }

    /**
     * Returns true when the active network is connected or connecting, and false when there is
     * none or looking it up throws.
     */
    public boolean isConnected(Context context) {
        NetworkInfo info = null;
        try {
            ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            info = connectivity.getActiveNetworkInfo();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        return (info != null && info.isConnectedOrConnecting());
    }

    public void SetAds() {
        isConnected(CountryListActivity.this);
        google_frameview_banner = findViewById(R.id.frame);
    }

    /**
     * Hides the soft keyboard using the window token of the search field.
     */
    public void hideSoftKeyboard() {
        InputMethodManager imm = (InputMethodManager)
                getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(ed_search.getWindowToken(), 0);
    }
}
