/*
 * Lists stored notes in titled sections and lets the user narrow the list with a search box. Notes
 * observed from MyApplication.mainViewModel flow into setadapterr, which groups them with
 * LoadEventsUseCase and fills one SectionedRecyclerViewAdapter that is reused across updates. The
 * search watcher filters notesData1, the full list captured while the box was empty, and passes
 * the result through setadapterr as well. The observer also switches between the list layout and
 * an empty-state layout.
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
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsalia.calendar.smart.adapter.EventSection;
import com.dorsalia.calendar.smart.database.MainViewModel;
import com.dorsalia.calendar.smart.database.NoteEntity;
import com.dorsalia.calendar.smart.modell.EditorViewModel;
import com.dorsalia.calendar.smart.modell.LoadEventsUseCase;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.yandex.metrica.YandexMetrica;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class EventListActivity extends AppCompatActivity implements EventSection.ClickListener {
    /**
     * Set in onCreate to this screen; not static, so a closed screen is not kept.
     */
    public EventListActivity eventListActivity;
    RelativeLayout add_layout_banner;
    FrameLayout frameLayoutHide;
    public FrameLayout google_frameview_banner;
    private final boolean failed_ad_small = false;
    FloatingActionButton fab;

    /**
     * Both view models are read from static fields on MyApplication when the activity object is
     * constructed, before onCreate, so they must already be set at that point.
     */
    EditorViewModel editorViewModel = MyApplication.editorViewModel;
    private MainViewModel mViewModel = MyApplication.mainViewModel;
    public SectionedRecyclerViewAdapter sectionedAdapter;
    RelativeLayout rel_empty;
    RelativeLayout rel_mainn;
    RecyclerView mRecyclerView;
    public EditText ed_search;
    /**
     * notesData holds whatever list setadapterr was last given, which may be filtered. notesData1
     * is the unfiltered source used for search.
     */
    private List<NoteEntity> notesData = new ArrayList<>();
    private List<NoteEntity> notesData1 = new ArrayList<>();
    TextView txt_space;

    private TextView txt_actionTitle;
    private ImageView iv_back;
    private final String TAG = "EventListActivity";
    public boolean ShowImgAct_failed_ad_small = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event_list);

        eventListActivity = this;

        // This container is looked up again in SetAds.
        google_frameview_banner=findViewById(R.id.frame);
        Log.e(TAG, "Google_native_banner::oncreate::: ");
        mRecyclerView = findViewById(R.id.recycler_view);
        ed_search = findViewById(R.id.ed_search);
        rel_empty = findViewById(R.id.rel_empty);
        rel_mainn = findViewById(R.id.rel_mainn);

        txt_actionTitle = findViewById(R.id.toolbar_title);
        txt_actionTitle.setText("Event ");

        iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        ed_search.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The raw text goes to filter, which lowercases and trims it itself.
                List<NoteEntity> list1 = filter(notesData1, String.valueOf(charSequence));
                // Text that begins with a space leaves the current sections unchanged. Otherwise
                // the result is always shown, and an empty result clears every section.
                if (!String.valueOf(charSequence).startsWith(" ")) {
                    if (list1.size() > 0) {
                        setadapterr(list1);


                    } else {

                        setadapterr(list1);


                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        initRecyclerView();
        initViewModel();

        Log.e("Calendar_Event--", "EventListAct_OnCreate");
        MyApplication.mFirebaseAnalytics.logEvent("EventListAct_OnCreate", new Bundle());
        YandexMetrica.reportEvent("EventListAct_OnCreate");
    }
    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();
        Log.e("Calendar_Event--", "EventListAct_OnBack");
        MyApplication.mFirebaseAnalytics.logEvent("EventListAct_OnBack", new Bundle());
        YandexMetrica.reportEvent("EventListAct_OnBack");
    }

    /**
     * Performs a case-insensitive substring match on each note's trimmed content and keeps the
     * input order. An empty or all-space query matches every note, because contains("") is true. A
     * null query also leaves lowerCaseQuery as "", so every note matches. A note with null content
     * throws inside the inner try and is skipped. A null list is caught by the outer try and
     * yields an empty result.
     */
    public List<NoteEntity> filter(List<NoteEntity> models, String query) {
        String lowerCaseQuery = "";
        List<NoteEntity> filteredModelList = new ArrayList<>();
        try {
            lowerCaseQuery = query.toLowerCase().trim();
            filteredModelList = new ArrayList<>();

        } catch (Exception e) {

        }
        try {
            for (NoteEntity model : models) {
                try {

                    String text = model.getContent().toLowerCase().trim();

                    if (text != null) {
                        if (text.contains(lowerCaseQuery)) {
                            filteredModelList.add(model);
                        }
                    }

                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return filteredModelList;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the keyboard whenever the screen is paused, so it does not stay open over the next
        // screen.
        hideSoftKeyboard();
    }


    public void hideSoftKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // The window token comes from ed_search, so onCreate must already have run before this is
        // called.
        imm.hideSoftInputFromWindow(ed_search.getWindowToken(), 0);
    }

    public static EventListActivity newInstance() {
        return new EventListActivity();
    }

    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    private void initViewModel() {
        Observer<List<NoteEntity>> observer = new Observer<List<NoteEntity>>() {
            @Override
            public void onChanged(List<NoteEntity> notes) {
                for (int i = 0; i < notes.size(); i++) {
                    Log.e("fskfjslf", "EVENT------>>>>> " + notes.get(i).toString());
                }
                // Every list emitted by the view model rebuilds the sections from scratch.
                setadapterr(notes);
                // An empty list swaps the main layout for the empty-state layout, and back.
                if (notes != null && notes.size() == 0) {
                    rel_empty.setVisibility(View.VISIBLE);
                    rel_mainn.setVisibility(View.GONE);
                } else {
                    rel_empty.setVisibility(View.GONE);
                    rel_mainn.setVisibility(View.VISIBLE);
                }
            }
        };
        mViewModel.getAllNotes().observe(this, observer);
    }

    /**
     * Copies the given notes into notesData and rebuilds the sections from that copy. notesData1
     * is refreshed only while the trimmed search text is empty. While a query is present, a new
     * database list is displayed as given and notesData1 keeps the earlier list.
     */
    public void setadapterr(List<NoteEntity> notes) {
        notesData = new ArrayList<>();
        notesData.addAll(notes);
        Log.d("llllp", "setadapterr: " + notes.size());

        String query = ed_search.getText().toString().trim();
        if (query.length() == 0) {
            notesData1 = new ArrayList<>();
            notesData1.clear();
            notesData1.addAll(notes);
        }

        for (int i = 0; i < notesData1.size(); i++) {
            Log.e("fskfjslj", "EVENT 2------->>>>> " + notesData1.get(i).getContent());
        }

        // The first call creates the adapter and attaches it to the RecyclerView. Later calls keep
        // the same adapter, drop all its sections, add them back and call notifyDataSetChanged.
        if (sectionedAdapter == null) {
            sectionedAdapter = new SectionedRecyclerViewAdapter();

            // Each map entry becomes one section titled by its key, and entries with an empty list
            // are skipped. Section order follows the map's iteration order.
            Map<String, List<NoteEntity>> eventsMap = new LoadEventsUseCase().execute(notesData);
            for (Map.Entry<String, List<NoteEntity>> eventEntry : eventsMap.entrySet()) {
                List<NoteEntity> eventList = eventEntry.getValue();
                if (eventList.size() > 0) {
                    // This activity serves both as the context and as the section's click
                    // listener.
                    sectionedAdapter.addSection(new EventSection(this, eventEntry.getKey(), eventList, this, editorViewModel));
                }
            }
            mRecyclerView.setAdapter(sectionedAdapter);

        } else {
            sectionedAdapter.removeAllSections();

            Map<String, List<NoteEntity>> eventsMap = new LoadEventsUseCase().execute(notesData);
            for (Map.Entry<String, List<NoteEntity>> eventEntry : eventsMap.entrySet()) {
                List<NoteEntity> eventList = eventEntry.getValue();
                if (eventList.size() > 0) {
                    sectionedAdapter.addSection(new EventSection(this, eventEntry.getKey(), eventList, this, editorViewModel));
                }
            }
            sectionedAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemRootViewClicked(final String sectionTitle, final int itemAdapterPosition) {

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

    public void SetAds() {
        isConnected(this);
        google_frameview_banner = findViewById(R.id.frame);
    }
}
