/*
 * Applies palette colors to views by index. Two static arrays cache the colors and colors_header
 * resource arrays; each is filled on first use, so the resources are read once per process. Each
 * setter loads the arrays it needs and does nothing when the index is out of range. getRandomColor
 * returns an index into the same palette, which callers hand back as colorId.
 */
package com.dorsalia.calendar.smart.modell;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorsalia.calendar.smart.R;

public class ColorHelper {
    /**
     * Cache of colors_header; the two arrays are indexed by the same colorId.
     */
    private static int[] colorsHeader;
    private static int[] colors;

    private static void getColors(Context context){
        if(colors == null) {
            // getColor falls back to Constant.DEFAULT_COLOR for any entry that is not a color.
            TypedArray colorss = context.getResources().obtainTypedArray(R.array.colors);
            colors = new int[colorss.length()];

            for(int a=0;a<colorss.length();a++)
                colors[a] = colorss.getColor(a, Constant.DEFAULT_COLOR);

            // A TypedArray must be recycled once read so the system can reuse it.
            colorss.recycle();
        }
    }

    private static void getColorsHeader(Context context){
        if(colorsHeader == null) {
            TypedArray colorss = context.getResources().obtainTypedArray(R.array.colors_header);
            colorsHeader = new int[colorss.length()];

            for(int a=0;a<colorss.length();a++)
                colorsHeader[a] = colorss.getColor(a, Constant.DEFAULT_COLOR);

            colorss.recycle();
        }
    }

    public static void setBackgroundEditorColor(Context context,ViewGroup mLL,int colorId){
        if(colors == null) getColors(context);
        if(colorId >= 0 && colorId < colors.length)
            mLL.setBackgroundColor(colors[colorId]);
    }

    public static void setBackgroundListColor(Context context,View mHeader,ViewGroup mLL,int colorId){
        if(colors == null) getColors(context);
        if(colorsHeader == null) getColorsHeader(context);

        // The header and body colors share the index, so one colorId styles both views.
        if(colorId >= 0 && colorId < colors.length) {
            mHeader.setBackgroundColor(colorsHeader[colorId]);
            mLL.setBackgroundColor(colors[colorId]);
        }
    }

    public static void setViewStyleColor(Context context,View mHeader,int colorId){
        if(colorsHeader == null) getColorsHeader(context);
        if(colorId >= 0 && colorId < colorsHeader.length)
            mHeader.setBackgroundColor(colorsHeader[colorId]);
    }

    /**
     * Text takes the header palette, not the body palette.
     */
    public static void setNoteTextColor(Context context,TextView holidayName,int colorId){
        if(colorsHeader == null) getColorsHeader(context);
        if(colorId >= 0 && colorId < colorsHeader.length)
            holidayName.setTextColor(colorsHeader[colorId]);
    }



    public static int getRandomColor(Context context){
        if(colors == null) getColors(context);
        // Returns an index, not a color: the bounds 0 and the last palette index are passed to
        // Utils.randomNum.
        return Utils.randomNum(0,colors.length-1);
    }

}
