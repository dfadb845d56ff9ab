/*
 * Caches the device's phone contacts in two static lists, one with every acceptable number and one
 * with only fax-type numbers, both filled in one pass on the first request. The getters block
 * until setPermissionIsGranted is called, then load under the class lock. The content observer,
 * once registered through startListeningToChanges, clears the cache on any contacts change so the
 * next getter reloads. Callers receive the cached list itself, and cleanupContacts clears it in
 * place, so a list returned earlier can become empty.
 */
package com.sec.print.smartuxmobile.faxwidget.contacts;

import android.content.ContentResolver;
import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.util.Log;

import com.sec.print.smartuxmobile.faxwidget.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class ContactsProvider
{
	private static final String TAG = "ContactsProvider";

	/**
	 * Null means not loaded; readContacts sets both lists together and cleanupContacts nulls both,
	 * each under the class lock.
	 */
	private static ArrayList<ContactItem> allContactItems = null;
	private static ArrayList<ContactItem> faxContactItems = null;

	/**
	 * Also serves as the monitor that waitForPermission waits on and setPermissionIsGranted
	 * notifies.
	 */
	private static AtomicBoolean sPermissionIsGranted = new AtomicBoolean(false);

	/**
	 * Returns null if the wait was interrupted, and an empty list if the query returned a null
	 * cursor.
	 */
	public static List<ContactItem> getFaxContacts(final Context context)
	{
		if ( ! waitForPermission() )
		{
			return null;
		}
		// This is the same lock as the static synchronized cleanupContacts, so a reload and a
		// cleanup cannot interleave.
		synchronized (ContactsProvider.class)
		{
			if (faxContactItems == null)
			{
				readContacts(context);
			}
			return faxContactItems;
		}
	}

	public static List<ContactItem> getAllContacts(final Context context)
	{
		if ( ! waitForPermission() )
		{
			return null;
		}
		synchronized (ContactsProvider.class)
		{
			if (allContactItems == null)
			{
				readContacts(context);
			}
			return allContactItems;
		}
	}

	/**
	 * Blocks the caller until setPermissionIsGranted runs. It is called before the class lock is
	 * taken, so cleanupContacts is not held up meanwhile. Returns false if interrupted, and the
	 * getters then return null.
	 */
	private static boolean waitForPermission()
	{
		synchronized( sPermissionIsGranted )
		{
			// The flag is rechecked after each wake-up, so a spurious wake-up just waits again.
			while( ! isPermissionGranted() )
			{
				try
				{
					sPermissionIsGranted.wait();
				}
				catch ( InterruptedException ie )
				{
					Log.e(TAG, "Thread interrupted:", ie);
					return false;
				}
			}
		}
		return true;
	}

	/**
	 * Must be called under the class lock. Both lists are created before querying, so even a null
	 * cursor leaves empty, non-null lists and no retry happens until the next cleanup.
	 */
	private static void readContacts(Context context)
	{
		allContactItems = new ArrayList<>();
		faxContactItems = new ArrayList<>();
		ContentResolver cr = context.getContentResolver();

		// When there are rows, doQuery has already moved to the first row and set the column
		// indexes that the getters below read.
		Cursor c = PhoneBookRequest.doQuery(cr);
		if ( null == c )
		{
			Log.e(TAG, "Null cursor returned!!!");
		}
		else
		{
			try
			{
				Log.d( TAG, "Number of contacts (with phone): " + c.getCount() );

				// An empty cursor fails moveToFirst and skips the loop, so the column indexes,
				// which are unset in that case, are never read.
				if ( c.moveToFirst() )
				{
					while ( ! c.isAfterLast() )
					{
						String displayName = PhoneBookRequest.getDispayName(c);
						String phone = PhoneBookRequest.getPhone(c);
						int type = PhoneBookRequest.getNumberType(c);

						Log.d(TAG, String.format("Name: %s Phone: %s", displayName, phone));

						if ( Utils.isAcceptablePhoneNumber(phone) )
						{
							allContactItems.add(new ContactItem(displayName, phone));

							// A fax-type number goes into both lists as two separate ContactItem
							// objects.
							if (type == ContactsContract.CommonDataKinds.Phone.TYPE_FAX_HOME ||
									type == ContactsContract.CommonDataKinds.Phone.TYPE_FAX_WORK ||
									type == ContactsContract.CommonDataKinds.Phone.TYPE_OTHER_FAX)
							{
								faxContactItems.add(new ContactItem(displayName, phone));
							}
						}
						else
						{
							Log.d(TAG, String.format("Phone: %s is not acceptable", phone));
						}

						c.moveToNext();
					}
				}
			}
			finally
			{
				c.close();
			}

			Log.d(TAG, "Total contacts: " + allContactItems.size());
			Log.d(TAG, "Fax contacts: " + faxContactItems.size());
		}
	}

	private final static ContentObserver contactsObserver = new ContactsObserver();

	private static class ContactsObserver extends ContentObserver
	{
		public ContactsObserver()
		{
			// No Handler is given, so onChange runs on whichever thread delivers the notification.
			super(null);
		}

		@Override
		public void onChange(boolean selfChange)
		{
			super.onChange(selfChange);
			Log.d(TAG, "Content changes occured!");
			cleanupContacts();
		}
	}

	/**
	 * Clearing before nulling also empties any list a caller still holds from an earlier getter.
	 */
	static synchronized void cleanupContacts()
	{
		Log.d(TAG, "Cleaning loaded contacts...");
		if (allContactItems != null)
		{
			allContactItems.clear();
		}
		if (faxContactItems != null)
		{
			faxContactItems.clear();
		}
		allContactItems = null;
		faxContactItems = null;
	}

	public static void setPermissionIsGranted()
	{
		// notifyAll needs the same monitor a waiter holds while checking the flag, so a waiter
		// cannot miss this wake-up even though the flag is set outside the lock.
		sPermissionIsGranted.set(true);
		synchronized( sPermissionIsGranted )
		{
			sPermissionIsGranted.notifyAll();
		}
	}

	public static boolean isPermissionGranted()
	{
		return sPermissionIsGranted.get();
	}

	public static void startListeningToChanges(Context context)
	{
		ContentResolver contentResolver = context.getContentResolver();
		// Passing true also reports changes to URIs beneath the contacts URI.
		contentResolver.registerContentObserver(ContactsContract.Contacts.CONTENT_URI, true, contactsObserver);
	}

	public static void stopListeningToChanges(Context context)
	{
		context.getContentResolver().unregisterContentObserver(contactsObserver);
	}

	static class PhoneBookRequest
	{
		static final Uri uri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
		static final String[] projection = new String[]
				{
						ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
						ContactsContract.CommonDataKinds.Phone.HAS_PHONE_NUMBER,
						ContactsContract.CommonDataKinds.Phone.NUMBER,
						ContactsContract.CommonDataKinds.Phone.NORMALIZED_NUMBER,
						ContactsContract.CommonDataKinds.Phone.TYPE,
				};
		/**
		 * Only rows whose contact has a phone number are returned, ordered by display name
		 * ascending.
		 */
		static final String selection = ContactsContract.CommonDataKinds.Phone.HAS_PHONE_NUMBER + " = ?";
		static final String[] selectionArgs = new String[] {"1"};
		static final String sortOrder = ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " ASC";

		/**
		 * These stay -1 until a non-empty query and are shared by all cursors, so each non-empty
		 * query overwrites them.
		 */
		private static int sDisplayNameIndex = -1;
		private static int sPhoneNumberIndex = -1;
		private static int sTypeIndex = -1;

		static void initColumnIndexes(Cursor c)
		{
			sDisplayNameIndex = c.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
			sPhoneNumberIndex = c.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
			sTypeIndex = c.getColumnIndex(ContactsContract.CommonDataKinds.Phone.TYPE);
			// A missing column throws, and the exception propagates out of readContacts and the
			// getter that called it.
			if ( sDisplayNameIndex == -1 || sPhoneNumberIndex == -1 || sTypeIndex == -1 )
			{
				Log.e(TAG, "sDisplayNameIndex = " + sDisplayNameIndex);
				Log.e(TAG, "sPhoneNumberIndex = " + sPhoneNumberIndex);
				Log.e(TAG, "sTypeIndex = " + sTypeIndex);
				throw new IllegalStateException("Non existing indexes in DB!");
			}
		}

		static Cursor doQuery(ContentResolver cr)
		{
			Cursor c = cr.query(uri, projection, selection, selectionArgs, sortOrder);
			if ( null != c )
			{
				if ( c.getCount() > 0 )
				{
					c.moveToFirst();
					initColumnIndexes(c);
				}
			}
			return c;
		}

		public static String getDispayName(final Cursor c)
		{
			return c.getString(sDisplayNameIndex);
		}

		public static String getPhone(final Cursor c)
		{
			return c.getString(sPhoneNumberIndex);
		}

		public static int getNumberType(final Cursor c)
		{
			return c.getInt(sTypeIndex);
		}
	}
}
