/*
 * Shows the copy options (copies, color mode, one or two sides, scale) as a preference screen
 * loaded from an XML resource and keeps each row's summary in sync with the stored values.
 * onCreate pins the copies and scale limits to single values; loadCapabilities later replaces them
 * with the device's real limits, fills the option lists, refreshes every summary and enables the
 * screen. onResume applies row layouts, starts listening for preference changes and disables the
 * screen, so loadCapabilities must run after onCreate and after each resume for the options to be
 * usable. onPause stops listening and broadcasts a refresh action to CopyWidgetProvider.
 */
package com.sec.print.smartuxmobile.copywidget.fragments;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.EditTextPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.sec.android.ngen.common.lib.ssp.copier.CopyAttributes;
import com.sec.android.ngen.common.lib.ssp.copier.CopyAttributesCaps;
import com.sec.print.smartuxmobile.R;
import com.sec.print.smartuxmobile.copywidget.preferences.ColorPreference;
import com.sec.print.smartuxmobile.copywidget.preferences.CopiesPreference;
import com.sec.print.smartuxmobile.copywidget.preferences.CopyScalePreference;
import com.sec.print.smartuxmobile.copywidget.preferences.DuplexPreference;
import com.sec.print.smartuxmobile.copywidget.preferences.ScaleSize;
import com.sec.print.smartuxmobile.copywidget.widget.CopyWidgetProvider;

import java.util.ArrayList;
import java.util.List;

/*
 * The fragment which contains the options view, such as copies, color mode, 1/2 sides and scale.
 */
public final class CopyConfigureFragment extends PreferenceFragment implements SharedPreferences.OnSharedPreferenceChangeListener {

	private static final String TAG = "CopyConfigureFragment";

	/**
	 * PREF_COLOR_MODE and PREF_GROUP equal the literal keys ColorPreference uses to store the
	 * color mode and to remove its own row from the group.
	 */
	public static final String PREF_GROUP = "pref_group";
	public static final String PREF_COPIES = "pref_copy_copies";
	public static final String PREF_COLOR_MODE = "pref_copy_colorMode";
	public static final String PREF_PLEX_MODE = "pref_copy_duplex";
	public static final String PREF_SCALE = "pref_scale";
	public static final String CURRENT_JOB_ID = "pref_currentJobId";

	private CopiesPreference mCopiesPref;

	private CopyScalePreference mScalePref;

	@Override
	public View onCreateView(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {
		// The super call may return null, so the padding reset runs only when a view exists; it
		// clears the list's default padding.
		View v = super.onCreateView(inflater, container, savedInstanceState);
		if (v != null) {
			ListView lv = (ListView) v.findViewById(android.R.id.list);
			lv.setPadding(0, 0, 0, 0);
		}
		return v;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.xml.copywidget_preferences);

		// These casts rely on the XML declaring these keys with these classes; any other type
		// throws ClassCastException here.
		mCopiesPref = (CopiesPreference) findPreference(PREF_COPIES);
		mScalePref = (CopyScalePreference) findPreference(PREF_SCALE);


		// Use minimum has Max and Min for job Initialization.
		mCopiesPref.setLimits(1, 1);
		mScalePref.setLimits(100, 100);

	}

	/** {@inheritDoc} */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}


	@Override
	public void onResume() {
		super.onResume();
		SharedPreferences prefs = getPreferenceScreen().getSharedPreferences();

		// Layouts are set on every resume, before the listener is registered.
		initLayouts();

		prefs.registerOnSharedPreferenceChangeListener(this);
		// Disabling on every resume keeps the options locked until loadCapabilities enables them
		// again.
		getPreferenceScreen().setEnabled(false);
	}

	private void initLayouts() {
		
		initGroupLayout(PREF_GROUP);
		initLayout(PREF_COPIES);
		initLayout(PREF_COLOR_MODE);
		initLayout(PREF_PLEX_MODE);
		initLayout(PREF_SCALE);
	}

	private void initGroupLayout(String prefKey) {
		Preference preference = findPreference(prefKey);
		if (preference != null) {
			preference.setLayoutResource(R.layout.preference_option_group_view);
		}
	}
	
	private void initLayout(String prefKey) {
		Preference preference = findPreference(prefKey);
		if (preference != null) {
			preference.setLayoutResource(R.layout.preference_option_view);
		}
	}


	@Override
	public void onPause() {
		super.onPause();
		SharedPreferences prefs = getPreferenceScreen().getSharedPreferences();
		// Pairs with the registration in onResume, so no summary updates run while the fragment is
		// paused.
		prefs.unregisterOnSharedPreferenceChangeListener(this);

		// An explicit broadcast to CopyWidgetProvider, with the action given as the enum
		// constant's name, sent on every pause.
		Intent intentRefreshData = new Intent(getActivity().getApplicationContext(), CopyWidgetProvider.class);
		intentRefreshData.setAction(CopyWidgetProvider.Actions.ACTION_REFRESH_SETTINGS.name());
		getActivity().sendBroadcast(intentRefreshData);

	}

	/**
	 * Replays the change callback for four keys so each summary is rebuilt from the stored values
	 * without any value having changed.
	 */
	void refreshAllPrefs() {
		
		SharedPreferences prefs = getPreferenceScreen().getSharedPreferences();
		onSharedPreferenceChanged(prefs, PREF_COLOR_MODE);
		onSharedPreferenceChanged(prefs, PREF_SCALE);
		onSharedPreferenceChanged(prefs, PREF_COPIES);
		onSharedPreferenceChanged(prefs, PREF_PLEX_MODE);
	}


	@Override
	public void onSharedPreferenceChanged(
			SharedPreferences sharedPreferences, String key) {
		// findPreference returns null for keys that are no longer on the screen, such as the color
		// row after ColorPreference removes it; no branch matches then and nothing happens.
		Preference preference = findPreference(key);

		if( preference instanceof ListPreference) {
			String entry = (String) ((ListPreference) preference).getEntry();
			// An empty or missing entry selects the first value and sets "%s", which
			// ListPreference formats with the selected entry.
			if ((entry == null) || (entry.length() == 0))
			{
				((ListPreference) preference).setValueIndex(0);
				preference.setSummary("%s");
			}
			else
				preference.setSummary(entry);
		}else if (preference instanceof CopiesPreference) {
			CopiesPreference cp = (CopiesPreference) preference;
			// The summary comes from CopiesPreference's static reader and not from this preference
			// instance.
			String text = CopiesPreference.getCopies(getActivity());
			cp.getMaxCount();
			cp.getMinCount();
			preference.setSummary(text);
		}else if (preference instanceof EditTextPreference) {
			preference.setSummary(((EditTextPreference) preference).getText());
		}else if (preference instanceof DuplexPreference) {
			CopyAttributes.SimplePlex duplex = DuplexPreference.getDuplex(getActivity());
			// One-sided is the fallback text, so a value other than SIMPLEX or DUPLEX still shows
			// "1 sided".
			String explain = getString(R.string.duplex_1sided);
			if(duplex.equals(CopyAttributes.SimplePlex.SIMPLEX)) {
				explain = getString(R.string.duplex_1sided);
			}else if (duplex.equals(CopyAttributes.SimplePlex.DUPLEX)) {
				explain = getString(R.string.duplex_2sided);
			}
			preference.setSummary(explain);
		}else if (preference instanceof ColorPreference){
			CopyAttributes.ColorMode color = ColorPreference.getColor(getActivity());
			// AUTO text is the fallback; COLOR shows the pref_color_mode string.
			String explain = getString(R.string.color_auto);
			if( color.equals(CopyAttributes.ColorMode.AUTO)) {
				explain = getString(R.string.color_auto);
			}else if(color.equals(CopyAttributes.ColorMode.COLOR)) {
				explain = getString(R.string.pref_color_mode);
			}else if (color.equals(CopyAttributes.ColorMode.MONO)) {
				explain = getString(R.string.color_mono);
			}
			preference.setSummary(explain);
		}else if (preference instanceof CopyScalePreference) {
			ScaleSize.EnumScaleSize esize = CopyScalePreference.getScale(getActivity());
			String convertedEsize = ScaleSize.convertScaletoDesc(esize);
			preference.setSummary(convertedEsize);
		}

	}

	/**
	 * Must run after onCreate, since it uses the fields set there.
	 */
	public void loadCapabilities(CopyAttributesCaps attrCaps) {
		mScalePref.setLimits(attrCaps.getMinScale(), attrCaps.getMaxScale());
		mCopiesPref.setLimits(1, attrCaps.getMaxCopies());

		// The lists are filled before refreshAllPrefs because filling can change stored values;
		// for example, a color list without COLOR makes ColorPreference store MONO, and the
		// refresh then shows that.
		fillEnumsToDuplexPreference(attrCaps.getSimplePlexList());
		fillEnumsToColorPreference(attrCaps.getColorModeList());
		// ScaleSize.getEnumScaleList takes max first, then min, the reverse of the setLimits call
		// above.
		fillEnumsToScaleSizePreference(ScaleSize.getEnumScaleList(attrCaps.getMaxScale(), attrCaps.getMinScale()));

		refreshAllPrefs();
		// Enabling comes last, after every summary reflects the new capabilities.
		getPreferenceScreen().setEnabled(true);
	}

	
	private void fillEnumsToColorPreference(List<CopyAttributes.ColorMode> enumSize)
	{	
		// Once ColorPreference has removed itself from the group, this lookup finds nothing and
		// later capability loads leave its list unchanged.
		Preference preference = findPreference(PREF_COLOR_MODE);
		if (preference instanceof ColorPreference ) {
			((ColorPreference)preference).setColorList(enumSize);
		}
	}
	
	private void fillEnumsToDuplexPreference(List<CopyAttributes.SimplePlex> enumSize)
	{
		Preference preference = findPreference(PREF_PLEX_MODE);
		// A missing key or a different preference type is skipped silently.
		if (preference instanceof DuplexPreference) {
			((DuplexPreference)preference).setDuplexList(enumSize);
		}
	}

	private void fillEnumsToScaleSizePreference(List<ScaleSize.EnumScaleSize> enumSize )
	{
		Preference preference = findPreference(PREF_SCALE);
		if (preference instanceof CopyScalePreference ) {
			((CopyScalePreference)preference).SetEnumScaleList(enumSize);
		}
	}


	/**
	 * @param prefKey key of the list preference to fill
	 * @param items enum values used as entries and entry values
	 * @param defaultVal default value of the preference
	 */
	private <T extends Enum<T>> void fillEnumsToListPreference(String prefKey, List<T> items,  T defaultVal) {
		// Each enum name serves as both entry and value, so the stored value is the name and "%s"
		// shows that name as the summary. The cast throws if the key is not a ListPreference, and
		// a null default throws when name() is called.
		ListPreference pref = (ListPreference) findPreference(prefKey);
		ArrayList<CharSequence> resEntries = new ArrayList<CharSequence>();
		ArrayList<CharSequence> resEntryValues = new ArrayList<CharSequence>();
		
		for (T res : items) {
			resEntries.add(res.name());
			resEntryValues.add(res.name());
		}
		
		pref.setEntries(resEntries.toArray(new CharSequence[resEntries.size()]) );
		pref.setEntryValues(resEntryValues.toArray(new CharSequence[resEntryValues.size()]));
		pref.setDefaultValue(defaultVal.name());
		pref.setSummary("%s");
	}

	public static int getCopies(SharedPreferences prefs) {
		// A missing key yields "1"; a stored string that is not an integer throws
		// NumberFormatException.
		return Integer.parseInt(prefs.getString(PREF_COPIES, "1"));
	}
}
