/*
 * Supplies one titled section of note rows to a sectioned RecyclerView adapter, using its own
 * header and item layouts. Each item row shows the note text, a formatted alert time or a "no
 * alert" text, and a delete icon; tapping the row opens AddEventActivity for that note. Deleting
 * asks for confirmation, then loads the note into the shared EditorViewModel and, after a short
 * delay, removes its reminder, deletes it through the view model and clears the search box of the
 * hosting EventListActivity. setFilter swaps the list but does not notify the adapter, so the
 * caller must refresh.
 */
package com.dorsalia.calendar.smart.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsalia.calendar.smart.AddEventActivity;
import com.dorsalia.calendar.smart.EventListActivity;
import com.dorsalia.calendar.smart.R;
import com.dorsalia.calendar.smart.database.NoteEntity;
import com.dorsalia.calendar.smart.modell.AlarmUtils;
import com.dorsalia.calendar.smart.modell.EditorViewModel;
import com.dorsalia.calendar.smart.modell.Utils;

import io.github.luizgrp.sectionedrecyclerviewadapter.Section;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;

import java.util.Date;
import java.util.List;

public class EventSection extends Section {
    public final Context mContext;
    private final ClickListener clickListener;
    private final String title;
    private List<NoteEntity> list;
    EditorViewModel mViewModel;

    /**
     * The SectionParameters tie this section to its item and header layouts; the view ids looked
     * up in both holders must exist in those layouts.
     */
    public EventSection(Context context, String sectionHeader, List<NoteEntity> sectionItemsList, ClickListener clickListener, EditorViewModel mViewModel) {
        super(SectionParameters.builder()
                .itemResourceId(R.layout.litem_event_list)
                .headerResourceId(R.layout.section_event_header)
                .build());

        this.title = sectionHeader;
        this.list = sectionItemsList;
        this.clickListener = clickListener;
        this.mContext = context;
        this.mViewModel = mViewModel;


    }

    /**
     * Only replaces the list reference; getContentItemsTotal and binding use it on the next layout
     * pass, which the caller has to trigger.
     */
    public void setFilter(List<NoteEntity> sectionItemsList) {
        this.list = sectionItemsList;
    }

    @Override
    public int getContentItemsTotal() {
        return list.size();
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        return new ViewHolder(view);
    }

    /**
     * Position here is relative to this section, not the whole adapter, which is why it indexes
     * list directly.
     */
    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {

        ViewHolder itemHolder = (ViewHolder) holder;

        itemHolder.setData(list.get(position), position);
    }

    @Override
    public RecyclerView.ViewHolder getHeaderViewHolder(View view) {
        return new HeaderViewHolder(view);
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
        HeaderViewHolder headerHolder = (HeaderViewHolder) holder;
        headerHolder.tvTitle.setText(title);
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        final TextView tvTitle;

        HeaderViewHolder(View view) {
            super(view);

            tvTitle = view.findViewById(R.id.textHolidaySection);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView textHint;
        TextView textHolidayDay;
        TextView textHolidayText;
        ImageView iv_delete;
        View viewStyle;
        NoteEntity noteEntity;


        ViewHolder(View view) {
            super(view);
            itemView.setOnClickListener(this);
            textHint = view.findViewById(R.id.textHint);
            textHolidayDay = view.findViewById(R.id.textHolidayDay);
            textHolidayText = view.findViewById(R.id.textHolidayText);
            iv_delete = view.findViewById(R.id.iv_delete);
            viewStyle = view.findViewById(R.id.viewStyle);

        }

        public void setData(NoteEntity entity, int position) {
            noteEntity = entity;
            if (entity.getChecked()) {
                Utils.setChecked(textHolidayText);
            } else {
                Utils.removeChecked(textHolidayText);
            }
            // The day column is hidden in this layout, because the date goes into the hint text
            // instead.
            textHolidayDay.setVisibility(View.GONE);
            Date date = entity.getPutDate();
            // A note with no put date is shown with the no_alert string instead of a formatted
            // time.
            if (date != null) {
                textHint.setText(Utils.getFormattedDate(mContext, date.getTime()));
            } else {
                textHint.setText(mContext.getString(R.string.no_alert));
            }
            textHolidayText.setText(entity.getContent());
            Log.e("joafjo","EVeeNT...,,,-->>>> "+entity.getContent());
            Log.e("joafjo","EVeeNT...,,,-->>>> "+entity.getCreateDate());

            // A new listener is set on every bind, replacing the one from the holder's previous
            // note, and it captures entity directly rather than reading noteEntity.
            iv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {


                    new AlertDialog.Builder(mContext, R.style.AlertDialogTheme)
                        .setTitle(mContext.getString(R.string.remove_reminder))
                        .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            try {
                                // The catch covers only starting the load and posting the delayed
                                // block; anything thrown later inside run() is outside it.
                                mViewModel.loadData(entity.getId());
                                // give the view model time to load the note before deleting it
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {

                                        // The reminder is looked up by the note's creation date
                                        // rather than by its id.
                                        AlarmUtils.removeReminder(mContext, entity.getCreateDate());
                                        mViewModel.deleteNote();
                                        // Reaches EventListActivity through its context, the
                                        // list screen that made this section.
                                        ((EventListActivity) mContext).ed_search.setText("");
                                        ((EventListActivity) mContext).hideSoftKeyboard();
                                        
                                    }
                                }, 200);

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }).setNegativeButton(android.R.string.no, null).show();
                }
            });
        }


        /**
         * Uses noteEntity, the note from the latest setData, so a reused holder opens the note it
         * currently shows.
         */
        @Override
        public void onClick(View v) {
            mContext.startActivity(createNavigationViewNoteIntent(mContext,noteEntity));
        }

        public Intent createNavigationViewNoteIntent(Context context, NoteEntity note) {
            Intent intent = new Intent(context, AddEventActivity.class);
            intent.putExtra("new_note_key", false);
            intent.putExtra("note_id_key", note.getId());
            return intent;
        }
    }

    /**
     * Receives a section title and a position; an instance is passed to the constructor and kept
     * in clickListener.
     */
    public interface ClickListener {
        void onItemRootViewClicked(final String sectionTitle, final int itemAdapterPosition);
    }

}
