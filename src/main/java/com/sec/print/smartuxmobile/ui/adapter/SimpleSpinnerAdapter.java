/*
 * Backs a spinner with a list of string-resource items. addItem appends to the list, and the
 * BaseAdapter methods read it by position. getView and getDropDownView both go through bindView,
 * which differs between them only in the platform layout it inflates.
 */
package com.sec.print.smartuxmobile.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Spinner items that each show one string resource.
 */
public class SimpleSpinnerAdapter extends BaseAdapter {

    public static class Item {

        private final int mTextId;

        public Item(int textId) {
            mTextId = textId;
        }

        public int getTextId() {
            return mTextId;
        }
    }

    private final ArrayList<Item> mItems = new ArrayList<Item>();

    public void addItem(Item item) {
        mItems.add(item);
    }

    @Override
    public int getCount() {
        return mItems.size();
    }

    @Override
    public Item getItem(int position) {
        return mItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself; because items are only ever appended, an item keeps the
        // same id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return bindView(position, convertView, parent, android.R.layout.simple_spinner_item);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return bindView(position, convertView, parent, android.R.layout.simple_spinner_dropdown_item);
    }

    private View bindView(int position, View convertView, ViewGroup parent, int layout) {
        // Reuses the recycled view when one is given and inflates a new one only otherwise; the
        // cast relies on the layout's root being a TextView.
        TextView view = (TextView) convertView;
        if (view == null) {
            view = (TextView) LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        }
        // setText(int) treats the value as a string resource id, so an Item holding an id that is
        // not a string resource fails here, when the row is bound.
        view.setText(getItem(position).getTextId());
        return view;
    }
}
