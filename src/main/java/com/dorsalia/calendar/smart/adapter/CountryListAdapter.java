/*
 * Shows a list of countries with flag and name, outlining the row whose name matches
 * MainActivity.sele_country. Tapping a row writes that country name into the "c_pref" preferences,
 * clears SplashActivity.splsh_call, then opens MainActivity and finishes the host screen, so the
 * context passed in must be an Activity. The preference editor is made while holders are created
 * and is later used by the row click handlers.
 */
package com.dorsalia.calendar.smart.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorsalia.calendar.smart.MainActivity;
import com.dorsalia.calendar.smart.R;
import com.dorsalia.calendar.smart.SplashActivity;
import com.dorsalia.calendar.smart.modell.CountryModel;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class CountryListAdapter extends RecyclerView.Adapter<CountryListAdapter.MyViewHolder> {

    Context mContext;
    public ArrayList<CountryModel> countryList;
    /**
     * Opened in onCreateViewHolder rather than the constructor; pref and editor stay null until
     * the first row is created, which always happens before any row can be clicked.
     */
    SharedPreferences pref;
    SharedPreferences.Editor editor;
    private  final String selected_pos = "auto";

    public class MyViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout serverItemLayout;
        ImageView flagIcon;
        TextView countryName;
        ImageView iv_next;

        public MyViewHolder(View view) {
            super(view);
            serverItemLayout=view.findViewById(R.id.serverItemLayout);
            flagIcon=view.findViewById(R.id.iconImg);
            countryName=view.findViewById(R.id.countryTv);
            iv_next=view.findViewById(R.id.iv_next);
        }
    }

    /**
     * Swaps in another list by reference, such as a search result, and redraws every row;
     * getItemCount reads the new list from then on.
     */
    public void setFilter(ArrayList<CountryModel> list){
        countryList=list;
        notifyDataSetChanged();
    }

    public CountryListAdapter(ArrayList<CountryModel> countryList, Context mContext){
        this.countryList = countryList;
        this.mContext=mContext;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView= LayoutInflater.from(mContext).inflate(R.layout.item_country_list,parent,false);
        pref = mContext.getSharedPreferences("c_pref", 0);
        editor = pref.edit();
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        Glide.with(mContext)
                .load(countryList.get(position).getCounrty_flag())
                .into(holder.flagIcon);

        holder.countryName.setText(countryList.get(position).getCountry_name());

        // Exact, case-sensitive name match; since holders are reused, both branches must set a
        // background or a reused row would keep the previous row's border.
        if (countryList.get(position).getCountry_name().equals(MainActivity.sele_country)){
            holder.serverItemLayout.setBackgroundResource(R.drawable.rect_light_blue_border);
        }else {
            holder.serverItemLayout.setBackgroundResource(R.drawable.rect_light_blue);
        }

        holder.serverItemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                SplashActivity.splsh_call = false;
                // Stores the tapped name under the "countryp" key; apply() writes to disk in the
                // background but updates the in-memory preferences at once.
                editor.putString("countryp", countryList.get(position).getCountry_name());
                editor.apply();
                mContext.startActivity(new Intent(mContext, MainActivity.class));
                ((Activity)mContext).finish();

            }
        });

    }

    @Override
    public int getItemCount() {
        return countryList.size();
    }

}
