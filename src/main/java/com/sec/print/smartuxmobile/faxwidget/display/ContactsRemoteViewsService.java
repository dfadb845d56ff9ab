/*
 * Supplies the rows of an app-widget collection view that lists fax contacts. The service gives
 * each request a ViewsFactory built from the application context and the widget id carried in the
 * intent. The factory loads a State object for that id in onCreate and reloads it in
 * onDataSetChanged, and every count or row request reads from that cached State. Each row picks
 * one of three layouts from its position, the selected index and the mode, and carries its
 * position as a click fill-in extra.
 */
package com.sec.print.smartuxmobile.faxwidget.display;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.sec.print.smartuxmobile.R;
import com.sec.print.smartuxmobile.faxwidget.contacts.ContactItem;
import com.sec.print.smartuxmobile.faxwidget.widget.State;

public class ContactsRemoteViewsService extends RemoteViewsService
{
    private static final String TAG = "ContactsViewsSvc";
    /**
     * Extra key under which each row's fill-in intent stores the row position, so a click can be
     * traced back to a contact index.
     */
    public static final String KEY_INDEX = "INDEX";

    public ContactsRemoteViewsService()

    {
        super();
    }

    @Override
    public RemoteViewsService.RemoteViewsFactory onGetViewFactory(Intent intent)
    {
        Log.d(TAG, "onGetViewFactory");
        // A new factory is made for each call, and the intent is passed on so the factory can read
        // the widget id from it.
        return new ViewsFactory(getApplicationContext(), intent);
    }

    public static class ViewsFactory implements RemoteViewsFactory
    {
        private final Context mContext;
        private static final String TAG = "ViewsFactory";
        private final int mAppWidgetId;
        /**
         * Cached widget state: null before onCreate and after onDestroy, so getCount and getViewAt
         * work only between those two calls.
         */
        private State mState;

        public ViewsFactory(Context context, Intent intent)
        {
            Log.d(TAG, "ViewsFactory constructor...");
            mContext = context;
            // When the intent carries no widget id extra, this falls back to
            // AppWidgetManager.INVALID_APPWIDGET_ID, and that value is then passed to State.get.
            mAppWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID,

            AppWidgetManager.INVALID_APPWIDGET_ID);
            Log.d(TAG, "mAppWidgetId=" + mAppWidgetId);
        }

        @Override
        public void onCreate()
        {
            Log.d(TAG, "ViewsFactory.onCreate()");
            mState = State.get(mAppWidgetId, mContext);
        }

        @Override
        public void onDataSetChanged()
        {
            Log.d(TAG, "ViewsFactory.onDataSetChanged()");
            // Reloading here means rows built after a data change see the current contacts,
            // selection and mode.
            mState = State.get(mAppWidgetId, mContext);
        }

        @Override
        public void onDestroy()
        {
            Log.d(TAG, "ViewsFactory.onDestroy()");
            mState = null;
        }

        @Override
        public int getCount()
        {
            Log.d(TAG, String.format("getCount: " + mState.getFaxContactsCount()));
            return (mState.getFaxContactsCount());
        }

        /**
         * Chooses the row text. It is the phone number when the name is null or empty, or when the
         * row is the last one in NUMBERS_EDIT mode, and the name otherwise. For example, a named
         * contact shows its name, except as the last row in NUMBERS_EDIT, where its phone is
         * shown.
         */
        static String getDisplayable(ContactItem contact, State.Mode mode, boolean isLast)
        {
            if (TextUtils.isEmpty(contact.getName()) || (isLast && mode == State.Mode.NUMBERS_EDIT))
            {
                return contact.getPhone();
            }
            else
            {
                return contact.getName();
            }
        }

        @Override
        public RemoteViews getViewAt(int position)
        {
            Log.d(TAG, String.format("ViewsFactory.getViewAt(%d)", position));
            Log.d(TAG, String.format("Count: " + mState.getFaxContactsCount()));
            RemoteViews rv = null;
            // A position at or past the current count yields a null row instead of asking the
            // state for that contact.
            if (position >= mState.getFaxContactsCount())
            {
                Log.d(TAG, String.format("position (%d) is bigger then counts (%d)", position, mState.getFaxContactsCount()));
            }
            else
            {
                ContactItem contact = mState.getContact(position);
                int selectedItemNo = mState.getSelectedContactIndex();
                State.Mode mode = mState.getMode();
                boolean isLast = (position == (mState.getFaxContactsCount() - 1));
                // The last row in NUMBERS_EDIT mode uses the edited layout with a '|' appended to
                // its text. Otherwise the row at the selected index gets the selected layout and
                // every other row gets the entered layout.
                if (position == (mState.getFaxContactsCount() - 1) && mState.getMode() == State.Mode.NUMBERS_EDIT)
                {
                    rv = new RemoteViews(mContext.getPackageName(), R.layout.fax_number_edited);
                    rv.setTextViewText(R.id.phone_number_view, getDisplayable(contact, mode, isLast) + "|");
                }
                else
                {
                    if (selectedItemNo == position)
                    {
                        rv = new RemoteViews(mContext.getPackageName(), R.layout.fax_number_selected);
                        rv.setTextViewText(R.id.phone_number_view, getDisplayable(contact, mode, isLast));
                    }
                    else
                    {
                        rv = new RemoteViews(mContext.getPackageName(), R.layout.fax_number_entered);
                        rv.setTextViewText(R.id.phone_number_view, getDisplayable(contact, mode, isLast));
                    }
                }
                // On click the fill-in intent is merged into the collection's pending intent
                // template, adding this row's position under KEY_INDEX.
                Intent fillInIntent = new Intent();
                fillInIntent.putExtra(KEY_INDEX, position);
                rv.setOnClickFillInIntent(R.id.layout_root, fillInIntent);
            }
            return rv;
        }

        /*
         * This allows for the use of a custom loading view which appears between the time that {@link #getViewAt(int)}
         * is called and returns. If null is returned, a default loading view will be used.
         * 
         * @return The RemoteViews representing the desired loading view.
         */
        @Override
        public RemoteViews getLoadingView()
        {
            return null;
        }

        @Override
        public int getViewTypeCount()
        {
            // Matches the three row layouts used in getViewAt: edited, selected and entered.
            return 3;
        }

        @Override
        public long getItemId(int position)
        {
            // Row ids are just positions, so an id names a slot in the list rather than a
            // particular contact.
            return position;
        }

        @Override
        public boolean hasStableIds()
        {
            return true;
        }

    }

}
