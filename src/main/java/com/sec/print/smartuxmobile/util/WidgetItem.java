/*
 * Persists a list of widget (component name, widget id) pairs in the private SharedPreferences
 * file "smartux_widget_item" under the key "widget_item_list", stored as one string. Every reader
 * and writer goes through convertToArray and convertToString, so each change is a
 * read-modify-write of the whole list: setWidgetItems(Context, String, int) appends,
 * removeWidgetItem filters, and setWidgetItems(Context, ArrayList) stores. Utils.checkWidgetID
 * reads the package-private fields directly to match a provider and id.
 */
package com.sec.print.smartuxmobile.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Data item for each widget (ComponentName, WidgetID)
 */
public class WidgetItem {
    /**
     * Holds the provider name as text; Utils.checkWidgetID compares it with
     * ComponentName.toString().
     */
    String componentName;
    int widgetId;

    public WidgetItem() {
    }

    public WidgetItem(String componentName, int widgetId) {
        this.componentName = componentName;
        this.widgetId = widgetId;
    }

    /**
     * Read widget items
     *
     * @return Array of WidgetIDs
     */
    public static ArrayList<WidgetItem> getWidgetItems(Context context) {
        ArrayList<WidgetItem> widgetItemList = new ArrayList<>();
        SharedPreferences sharedPreferences = context.getSharedPreferences("smartux_widget_item", Context.MODE_PRIVATE);
        // A missing key yields null, which convertToArray turns into an empty list.
        String items = sharedPreferences.getString("widget_item_list", null);
        widgetItemList = convertToArray(items);
        return widgetItemList;
    }

    /**
     * Add widget item to the list
     */
    public static void setWidgetItems(Context context, String componentName, int mAppWidgetId) {
        ArrayList<WidgetItem> widgetItemList = new ArrayList<>();

        SharedPreferences sharedPreferences = context.getSharedPreferences("smartux_widget_item", Context.MODE_PRIVATE);
        String items = sharedPreferences.getString("widget_item_list", null);
        widgetItemList = convertToArray(items);
        // There is no duplicate check, so adding an id that is already stored keeps both entries.
        widgetItemList.add(new WidgetItem(componentName, mAppWidgetId));

        setWidgetItems(context, widgetItemList);
    }

    public static void removeWidgetItem(Context context, int widgetID) {
        ArrayList<WidgetItem> widgetItemList = getWidgetItems(context);

        // Recreating the widget item list (without the deleted element)
        ArrayList<WidgetItem> new_widgetItemList = new ArrayList<>();
        for (WidgetItem widgetItem : widgetItemList) {
            // Matches on id only, so every entry with this id is dropped whatever its component
            // name.
            if (widgetItem.widgetId != widgetID) {
                new_widgetItemList.add(widgetItem);
            }
        }
        setWidgetItems(context, new_widgetItemList);
    }

    /**
     * Save widget items to SharedPreferences
     */
    public static void setWidgetItems(Context context, ArrayList<WidgetItem> widgetItemList) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("smartux_widget_item", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("widget_item_list", convertToString(widgetItemList));
        // commit writes synchronously, so a getWidgetItems call right after this sees the new
        // list.
        editor.commit();
    }

    /**
     * Convert widget item list to String buffer
     *
     * @return String representation of widget item list
     */
    private static String convertToString(ArrayList<WidgetItem> items) {
        StringBuilder sb = new StringBuilder();
        String del = "";
        String cameraDel = ",";
        String nextDel = "]";
        // Fields are joined by "," and entries by "]", e.g. ("a/B", 5) and ("c/D", 7) give
        // "a/B,5]c/D,7"; an empty list gives "".
        for (WidgetItem item : items) {
            sb.append(del);

            sb.append(item.componentName != null ? item.componentName : "");
            sb.append(cameraDel);
            // An id of 0 is written as an empty field.
            sb.append(item.widgetId != 0 ? String.valueOf(item.widgetId) : "");
            del = nextDel;
        }
        return sb.toString();
    }

    /**
     * Convert widget item list string to array
     *
     * @return Arraylist of WidgetItem
     */
    private static ArrayList<WidgetItem> convertToArray(String str) {
        ArrayList<WidgetItem> widgetItemList = new ArrayList<>();

        if (null != str) {
            ArrayList<String> itemList = new ArrayList<>(Arrays.asList(str.split("]")));

            for (String s : itemList) {

                try {
                    // Entries with fewer than two fields, or whose second field does not parse as
                    // an int (such as an empty id), are skipped after printing the stack trace; an
                    // empty string splits into one empty entry and so gives an empty list.
                    ArrayList<String> itemSplit = new ArrayList<>(Arrays.asList(s.split(",")));
                    WidgetItem item = new WidgetItem();
                    if (itemSplit.size() >= 2) {
                        try {
                            item.componentName = itemSplit.get(0);
                            item.widgetId = Integer.parseInt(itemSplit.get(1));
                            widgetItemList.add(item);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return widgetItemList;
    }
}
