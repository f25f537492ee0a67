/*
 * Lists holidays as name and date cards; tapping one records the chosen date and navigation flags
 * in static fields of HolidayHelper and MonthFragment, then opens EventDetailActivity with the
 * name and date as extras. When HolidayHelper.holiday_list_header equals "searchh", the host
 * activity is also finished after the detail screen is started.
 */
package com.dorsalia.calendar.smart.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsalia.calendar.smart.EventDetailActivity;
import com.dorsalia.calendar.smart.HolidayHelper;
import com.dorsalia.calendar.smart.R;
import com.dorsalia.calendar.smart.classes.HolidayTypeModel;
import com.dorsalia.calendar.smart.fragment.MonthFragment;

import java.util.ArrayList;

public class HolidayListAdapter extends RecyclerView.Adapter<HolidayListAdapter.ItemViewHolder> {

    Context mContext;
    ArrayList<HolidayTypeModel> Hlist;

    /**
     * Swaps in another list by reference, such as a filtered one, and redraws every row.
     */
    public void setFilter(ArrayList<HolidayTypeModel> list){
        Hlist=list;
        notifyDataSetChanged();
    }

    public HolidayListAdapter(Context mContext, ArrayList<HolidayTypeModel> Hlist) {
        this.mContext=mContext;
        this.Hlist = Hlist;
    }

    @Override
    public int getItemCount() {
        return Hlist.size();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_holiday_list, parent, false));
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder itemViewHolder, final int position) {
        HolidayTypeModel holiday_model = Hlist.get(position);
        final String fest = holiday_model.fest;
        final String date = holiday_model.date;

        itemViewHolder.Txt_festival.setText(fest);
        itemViewHolder.Txt_date.setText(date);

        itemViewHolder.mainview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // These static fields are set before startActivity, so they already hold this
                // row's values when the detail screen opens; position is the one captured at bind
                // time.
                HolidayHelper.Selected_date=Hlist.get(position).date;
                MonthFragment.flag=true;
                HolidayHelper.is_come_from_home=false;
                Intent i=new Intent(mContext, EventDetailActivity.class);
                // Extras are read back from the row's text views, which hold the same fest and
                // date strings bound above.
                i.putExtra("holiday_name",itemViewHolder.Txt_festival.getText().toString());
                i.putExtra("holiday_date",itemViewHolder.Txt_date.getText().toString());
                mContext.startActivity(i);
                // The cast requires mContext to be an Activity whenever the header is "searchh",
                // and calling equals on the static header requires it to be non-null.
                if (HolidayHelper.holiday_list_header.equals("searchh")) ((Activity)mContext).finish();

            }
        });
    }

    /**
     * Returns the position as the view type, so each row gets its own type and RecyclerView does
     * not reuse a holder from one row for another.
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
