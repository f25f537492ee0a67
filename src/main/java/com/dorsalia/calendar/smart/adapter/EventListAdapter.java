/*
 * Lists notes for a month view: each row shows the note text, its day of month and its time, with
 * a checked style when the note's checked flag is set. Rows are bound through ViewHolder.setData,
 * which keeps the note so a tap can open AddEventActivity for that note's id. setList replaces the
 * whole list and redraws every row.
 */
package com.dorsalia.calendar.smart.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorsalia.calendar.smart.AddEventActivity;
import com.dorsalia.calendar.smart.R;
import com.dorsalia.calendar.smart.database.NoteEntity;
import com.dorsalia.calendar.smart.modell.Utils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class EventListAdapter extends RecyclerView.Adapter<EventListAdapter.ViewHolder> {

    private List<NoteEntity> list;
    public final Context mContext;


    public EventListAdapter(Context context, List<NoteEntity> list) {
        this.list = list;
        this.mContext = context;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView textHint;
        TextView textHolidayDay;
        TextView textHolidayText;
        View viewStyle;
        LinearLayout lin_view;
        NoteEntity noteEntity;


        public ViewHolder(View v) {
            super(v);
            v.setOnClickListener(this);
            textHint = v.findViewById(R.id.textHint);
            textHolidayDay = v.findViewById(R.id.textHolidayDay);
            textHolidayText = v.findViewById(R.id.textHolidayText);
            viewStyle = v.findViewById(R.id.viewStyle);
            lin_view =  v.findViewById(R.id.lin_view);
        }

        /**
         * Stores the entity first so the click handler opens the note currently shown, and sets or
         * removes the checked style both ways because holders are reused across notes.
         */
        public void setData(NoteEntity entity) {
            noteEntity = entity;
            if (entity.getChecked()) {
                Utils.setChecked(textHolidayText);
            } else {
                Utils.removeChecked(textHolidayText);
            }
            Date date = entity.getPutDate();
            SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            // Formatting as year-month-day and splitting on "-" leaves the day at index 2, so a
            // note on the 7th shows "07"; getPutDate must not be null here.
            String[] splitDate = sd.format(date).split("-");
            String day = splitDate[2];
            textHolidayDay.setText(day);
            // Only the time part, in the device locale's short style, goes into the hint line.
            DateFormat intDateFormat = DateFormat.getTimeInstance(DateFormat.SHORT);
            String createDate = intDateFormat.format(date);
            textHint.setText(createDate);
            textHolidayText.setText(entity.getContent());
        }


        @Override
        public void onClick(View v) {
            this.content(v);
        }

        void content(View view) {
            mContext.startActivity(createNavigationViewNoteIntent(mContext,noteEntity));
        }

        /**
         * Builds the edit intent with "new_note_key" set to false and the note's id under
         * "note_id_key"; EventSection has an identical builder, so both should change together.
         */
        public Intent createNavigationViewNoteIntent(Context context, NoteEntity note) {
            Intent intent = new Intent(context, AddEventActivity.class);
            intent.putExtra("new_note_key", false);
            intent.putExtra("note_id_key", note.getId());
            return intent;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.litem_event_list_month, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        holder.setData(list.get(position));
    }

    public void setList(List<NoteEntity> list) {
        this.list=list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
