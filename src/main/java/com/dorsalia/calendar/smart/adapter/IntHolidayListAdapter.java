/*
 * Shows a read-only list of international days, binding each item's INTDay and INTDate strings
 * into the same card layout the holiday list uses. Rows have no click handling, and the list
 * passed in is kept by reference with no method to replace it.
 */
package com.dorsalia.calendar.smart.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsalia.calendar.smart.R;
import com.dorsalia.calendar.smart.classes.INTFestDataClass;

import java.util.ArrayList;

public class IntHolidayListAdapter extends RecyclerView.Adapter<IntHolidayListAdapter.ItemViewHolder> {

    Context mContext;
    ArrayList<INTFestDataClass> holiday_list;

    public IntHolidayListAdapter(Context mContext, ArrayList<INTFestDataClass> holiday_list) {
        this.mContext = mContext;
        this.holiday_list = holiday_list;
    }

    @Override
    public int getItemCount() {
        return holiday_list.size();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_holiday_list, parent, false));
    }

    /**
     * Reads the item afresh from holiday_list at the given position, so changes to that list
     * appear only after the owner notifies this adapter.
     */
    @Override
    public void onBindViewHolder(final ItemViewHolder itemViewHolder, final int position) {
        INTFestDataClass holiday_model = holiday_list.get(position);
        final String fest = holiday_model.INTDay;
        final String date = holiday_model.INTDate;

        itemViewHolder.Txt_festival.setText(fest);
        itemViewHolder.Txt_date.setText(date);
    }

    /**
     * Each position is its own view type, so every row gets its own holder and none is reused
     * across rows.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private final TextView Txt_festival;
        private final TextView Txt_date;
        private final CardView mainview;

        public ItemViewHolder(View view) {
            super(view);
            Txt_festival=view.findViewById(R.id.festival);
            Txt_date=view.findViewById(R.id.date);
            mainview=view.findViewById(R.id.menu_item_card_view);
        }
    }
}
