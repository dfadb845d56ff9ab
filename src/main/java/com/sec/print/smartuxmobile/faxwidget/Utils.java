/*
 * Static helpers for the fax widget. They look up phone numbers and contact names through the
 * Android contacts provider, format selected document names for display, and pick a default paper
 * size from the device locale. They also read the fax media and original-type settings from shared
 * preferences, filter and validate phone strings, and map numeric fax result codes to localized
 * messages. Each contacts lookup closes its cursor in a finally block and returns an empty string
 * or list when the cursor is null or has no matching rows. No state is shared apart from the log
 * tag.
 */
package com.sec.print.smartuxmobile.faxwidget;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;

import com.sec.android.ngen.common.lib.ssp.faxer.FaxAttributes;
import com.sec.mobileprint.core.utils.MediaSize;
import com.sec.print.smartuxmobile.R;
import com.sec.print.smartuxmobile.faxwidget.contacts.ContactItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@SuppressWarnings({ "unused", "PointlessBooleanExpression" })
public class Utils
{
	private static final String TAG = "Utils";

	// Each phone row of the contact overwrites the previous value, so a contact with several
	// numbers yields whichever row the cursor returns last; a null cursor or no rows gives "".
	public static String getPhoneByContactId(ContentResolver cr, String id)
	{
		Cursor phones = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
				null,ContactsContract.CommonDataKinds.Phone.CONTACT_ID
						+" = ?", new String[]{ id },null);
		String phoneNumber = "";
		if (phones != null)
		{
			try
			{
				while (phones.moveToNext())
				{
					phoneNumber = phones.getString(
							phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
					Log.d(TAG, "phone: " + phoneNumber);
				}
			}
			finally
			{
				phones.close();
			}
		}
		return phoneNumber;
	}

	// Matches the display name exactly and overwrites on every row, so if two contacts share a
	// name the last number across all their rows is returned.
	public static String getPhoneByContactName(ContentResolver cr, String name)
	{
		Cursor phones = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
				null,ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME
						+" = ?", new String[]{ name },null);
		String phoneNumber = "";
		if (phones != null)
		{
			try
			{
				while (phones.moveToNext())
				{
					phoneNumber = phones.getString(phones.getColumnIndex(
							ContactsContract.CommonDataKinds.Phone.NUMBER));
					Log.d(TAG, "phone: " + phoneNumber);
				}
			}
			finally
			{
				phones.close();
			}
		}
		return phoneNumber;
	}

	@NonNull
	public static String lookupNameByPhonePart(ContentResolver cr, String faxNumberPart)
	{
		String callee = "";
		// The filter URI makes the provider do the partial number match; the fragment is
		// URI-encoded so characters such as '+' or '#' survive as part of the path segment.
		Uri uri = Uri.withAppendedPath(ContactsContract.CommonDataKinds.Phone.CONTENT_FILTER_URI,
				Uri.encode(faxNumberPart));
		Log.d(TAG, "uri: " + uri.toString());
		Cursor c = cr.query(uri, null, null, null, null);
		if (c != null)
		{
			try
			{
				// Stops at the first row whose display name is non-null; rows without a name are
				// skipped.
				while (c.moveToNext())
				{
					String name = c.getString(c.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
					if (name != null)
					{
						callee = name;
						break;
					}
				}
			}
			finally
			{
				c.close();
			}
		}
		return callee;
	}

	@NonNull
	public static String lookupNameByPhoneNumber(ContentResolver cr, String faxNumber)
	{
		String callee = "";
		// Plain equality on the stored NUMBER column, so "555-1234" does not match a row stored as
		// "5551234".
		Cursor c = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
				null, ContactsContract.CommonDataKinds.Phone.NUMBER + "=?", new String[] {faxNumber}, null);
		if (c != null)
		{
			try
			{
				while (c.moveToNext())
				{
					String name = c.getString(c.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
					if (name != null)
					{
						callee = name;
						break;
					}
				}
			}
			finally
			{
				c.close();
			}
		}
		return callee;
	}

	public static List<String> lookupNamesByPhonePart(ContentResolver cr, String faxNumberPart)
	{
		List<String> names = new ArrayList<>();
		Uri uri = Uri.withAppendedPath(ContactsContract.CommonDataKinds.Phone.CONTENT_FILTER_URI,
				Uri.encode(faxNumberPart));
		Log.d(TAG, "uri: " + uri.toString());
		Cursor c = cr.query(uri, null, null, null, null);
		if (c != null)
		{
			try
			{
				// The break after the first add means the returned list holds at most one name,
				// the first non-null one.
				while (c.moveToNext())
				{
					String name = c.getString(c.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
					if (name != null)
					{
						names.add(name);
						break;
					}
				}
			}
			finally
			{
				c.close();
			}
		}
		return names;
	}

	public static String fileName(@NonNull final String documentUri)
	{
		// Treats the string as a file path and keeps the part after the last separator, e.g.
		// "/sdcard/docs/a.pdf" gives "a.pdf".
		return new File(documentUri).getName();
	}

	public static CharSequence displayedSelectedFiles(final List<String> selectedDocumentUris)
	{
		// Example: ["x/a.pdf", "x/b.pdf", "x/c.pdf"] gives "a.pdf +2"; a single entry gives
		// "a.pdf"; null or empty gives "".
		return selectedDocumentUris == null || selectedDocumentUris.size() == 0 ? "" :
				selectedDocumentUris.size() == 1 ?
						fileName(selectedDocumentUris.get(0)) :
						String.format("%s +%d", fileName(selectedDocumentUris.get(0)), selectedDocumentUris.size() - 1);
	}

	public static MediaSize.EnumMediaSize fallbackMediaSizeForCurrentLocale()
	{
		// The country code comes from the default locale and may be empty; any value other than
		// US, MX or CA falls to A4.
		String country = Locale.getDefault().getCountry();
		Log.d(TAG, "Current country is: " + country);
		switch (country)
		{
			case "US":
			case "MX":
			case "CA":
				return MediaSize.EnumMediaSize.Letter;
			default:
				return MediaSize.EnumMediaSize.A4;
		}
	}

	public static List<String> numbersFromContacts(final List<ContactItem> contacts)
	{
		// One entry per contact, in the same order; contacts must not be null.
		List<String> numbers = new ArrayList<>(contacts.size());
		for (ContactItem ci : contacts)
		{
			numbers.add(ci.getPhone());
		}
		return numbers;
	}

	@NonNull
	public static String refinePhoneNumber(@NonNull final String phone)
	{
		// Removes every character except digits, '*', '#', space, '-' and '+'; parentheses are
		// removed, e.g. "+1 (555) 123-4567" becomes "+1 555 123-4567".
		return phone.replaceAll("[^0123456789*# \\-+]", "");
	}

	public static boolean isAcceptablePhoneNumber(final String phone)
	{
		// Accepts the same characters as refinePhoneNumber plus parentheses and rejects null or
		// empty input, e.g. "(555) 123" passes while "555x12" fails.
		return !TextUtils.isEmpty(phone) && ! phone.matches(".*[^0123456789*# \\-+()].*");
	}

	public static MediaSize.EnumMediaSize getMediaSizePreference(final Context context,
																 final SharedPreferences sharedPref)
	{
		String mediaSizeName = sharedPref.getString(context.getString(R.string.pref_key_fax_media), "A4");
		// valueOf throws IllegalArgumentException if the stored name is not a constant of the
		// enum; an unset preference uses "A4".
		return MediaSize.EnumMediaSize.valueOf(mediaSizeName);
	}

	public static FaxAttributes.OriginalType getOriginalType(final Context context, final SharedPreferences prefs)
	{
		String typeName = prefs.getString(context.getString(R.string.pref_key_fax_original_type),
				context.getString(R.string.pref_original_type_default));
		// Same rule as the media size: the stored or default resource name must match a constant
		// exactly, or valueOf throws.
		return FaxAttributes.OriginalType.valueOf(typeName);
	}

	public static String FaxResToString(final Context context, int err_code)
	{
		// Several codes share one message: 3 and any unlisted code fall to the general error, 100
		// maps to device busy like 1, and 25 to not enough memory like 2.
		switch (err_code)
		{
			case 0:
				return context.getString(R.string.fax_res_succeeded);
			case 1:
				return context.getString(R.string.fax_res_device_busy);
			case 2:
				return context.getString(R.string.fax_res_not_enough_memory);
			case 4:
				return context.getString(R.string.fax_res_job_accounting_failed);
			case 5:
				return context.getString(R.string.fax_res_logon_failed);
			case 6:
				return context.getString(R.string.fax_res_general_error);
			case 7:
				return context.getString(R.string.fax_res_general_error);
			case 8:
				return context.getString(R.string.fax_res_general_error);
			case 9:
				return context.getString(R.string.fax_res_general_error);
			case 10:
				return context.getString(R.string.fax_res_authentication_error);
			case 11:
				return context.getString(R.string.fax_res_authentication_error);
			case 12:
				return context.getString(R.string.fax_res_no_permission);
			case 13:
				return context.getString(R.string.fax_res_exceeded_quota);
			case 14:
				return context.getString(R.string.fax_res_general_error);
			case 15:
				return context.getString(R.string.fax_res_job_canceled);
			case 16:
				return context.getString(R.string.fax_res_general_error);
			case 17:
				return context.getString(R.string.fax_res_general_error);
			case 18:
				return context.getString(R.string.fax_res_connection_timedout);
			case 19:
				return context.getString(R.string.fax_res_general_error);
			case 20:
				return context.getString(R.string.fax_res_communication_error);
			case 21:
				return context.getString(R.string.fax_res_fax_feature_is_not_supported);
			case 22:
				return context.getString(R.string.fax_res_fax_feature_is_disabled);
			case 23:
				return context.getString(R.string.fax_res_authentication_error);
			case 24:
				return context.getString(R.string.fax_res_line_disconnected);
			case 25:
				return context.getString(R.string.fax_res_not_enough_memory);
			case 26:
				return context.getString(R.string.fax_res_general_error);
			case 100:
				return context.getString(R.string.fax_res_device_busy);
			default:
				return context.getString(R.string.fax_res_general_error);
		}
	}
}
