/*
 * A BaseAdapter over an ArrayList of Item rows, filled through clear() and addItem(). Each row
 * inflates settings_item_layout and shows the item's icon, title and summary. Neither clear() nor
 * addItem() calls notifyDataSetChanged(), so callers must call it after changing the rows for a
 * bound list to redraw.
 */
package com.sec.print.smartuxmobile.ui.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.sec.print.smartuxmobile.R;

import java.util.ArrayList;

/**
 * Rows of the settings list: an icon, a title and an optional summary.
 */
public class SettingsAdapter extends BaseAdapter {

    public static class Item {

        private final Object mData;
        /**
         * Also returned as the row id by getItemId, so the list's row ids are whatever ids the
         * caller gives.
         */
        private final int mId;
        private final Drawable mIcon;
        private final String mTitle;
        private final String mSummary;

        /**
         * @param summary shown under the title; null shows none
         */
        public Item(Object data, int id, Drawable icon, String title, String summary) {
            mData = data;
            mId = id;
            mIcon = icon;
            mTitle = title;
            mSummary = summary;
        }

        public int getId() {
            return mId;
        }
    }

    private final ArrayList<Item> mItems = new ArrayList<Item>();

    public void clear() {
        mItems.clear();
    }

    public void addItem(Item item) {
        mItems.add(item);
    }

    @Override
    public int getCount() {
        return mItems.size();
    }

    @Override
    public Item getItem(int position) {
        // Throws IndexOutOfBoundsException for a position outside 0 to getCount() - 1.
        return mItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return mItems.get(position).mId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        // A recycled row arrives showing its old item, so every field below is set again, the
        // summary's visibility included.
        if (view == null) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.settings_item_layout, parent, false);
        }

        Item item = getItem(position);
        ((ImageView) view.findViewById(R.id.icon)).setImageDrawable(item.mIcon);
        ((TextView) view.findViewById(R.id.title)).setText(item.mTitle);
        TextView summary = (TextView) view.findViewById(R.id.summary);
        summary.setText(item.mSummary);
        // A null or zero-length summary makes the line GONE, leaving the title alone in the row,
        // rather than an empty gap.
        summary.setVisibility(TextUtils.isEmpty(item.mSummary) ? View.GONE : View.VISIBLE);

        return view;
    }
}
