package com.sec.android.ngen.common.lib.ssp.card;

import android.content.ContentResolver;
import android.net.Uri;

public final class Cardlet {
	/**
	 * Custom Intent action for SmartUX cardlet invocation.
	 */
	public static final String ACTION = "com.sec.android.action.cardlet";

	/**
	 * Cardlet log tag.
	 */
	public static final String TAG = "Cardlet";

	private static final String CONTENT_SCHEME = ContentResolver.SCHEME_CONTENT;

	/**
	 * Content provider authority for communication with SmartUX cardlet.
	 */
	public static final String AUTHORITY = "com.sec.android.authority.cardletcp";

	private static final String DIR_PATH_SEGMENT = "cardletcp";

	/**
	 * Content provider URI for communication with SmartUX cardlet.
	 */
	public static final Uri CONTENT_URI = new Uri.Builder()
			.scheme(CONTENT_SCHEME)
			.authority(AUTHORITY)
			.appendPath(DIR_PATH_SEGMENT)
			.build();

	private Cardlet() {}

	/**
	 * Key names used for cardlet data exchanged with the provider.
	 */
	public static final class Keys {
		public static final String KEY_CARD_DATA = "cardData";
		public static final String KEY_TIME_READ = "cardTimeRead";

		private Keys() {}
	}
}
