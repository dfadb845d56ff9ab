/*
 * Shows the scan settings screen as a preference list and keeps each row's summary in step with
 * the values stored in default shared preferences. Call order matters: onCreate inflates the
 * preferences, onResume disables the screen and starts listening, and loadCapabilities, fed with
 * the device's scan capabilities, computes default color mode and document format into static
 * fields, hands the allowed choices to the custom preferences, refreshes every summary and enables
 * the screen. onPause stops listening and broadcasts a refresh to the widget provider. The static
 * getters let other code read the stored settings without an instance.
 */
package com.sec.print.smartuxmobile.scanwidget.fragments;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.EditTextPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.sec.android.ngen.common.lib.ssp.scanner.ScanAttributes;
import com.sec.android.ngen.common.lib.ssp.scanner.ScanAttributesCaps;
import com.sec.print.smartuxmobile.R;
import com.sec.print.smartuxmobile.scanwidget.preferences.ColorPreference;
import com.sec.print.smartuxmobile.scanwidget.preferences.DocFormatPreference;
import com.sec.print.smartuxmobile.scanwidget.preferences.FileNamePreference;
import com.sec.print.smartuxmobile.scanwidget.preferences.ResolutionPreference;
import com.sec.print.smartuxmobile.scanwidget.utils.ScanAttributesExt;
import com.sec.print.smartuxmobile.scanwidget.widget.ScanWidgetProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ScanConfigureFragment extends PreferenceFragment implements SharedPreferences.OnSharedPreferenceChangeListener {

    // Constants
    public static final String DEFAULT = ScanAttributes.ColorMode.DEFAULT.name();

    /**
     * Shared-preference keys; findPreference looks up the same strings, so a key with no matching
     * preference on screen gets no summary update.
     */
    public static final String PREF_GROUP = "pref_scan_group";
    public static final String PREF_COLOR_MODE = "pref_scan_colorMode";
    public static final String PREF_DOC_FORMAT = "pref_scan_docFormatCommon";
    public static final String PREF_RESOLUTION_TYPE = "pref_scan_resolutionType";
    public static final String PREF_FILENAME = "pref_scan_fileName";
    public static final String PREF_FOLDERNAME = "pref_scan_folderName";
    public static final String PREF_TOLIST = "pref_scan_toList";
    public static final String PREF_SHOW_SETTINGS_UI = "pref_scan_showSettingsUi";
    public static final String PREF_DESTINATION_EXT = "pref_scan_destination_ext";
    public static final String PREF_DONT_SHOW_INFO_DIALOG = "pref_scan_showInfoDialog";


    public static final String CURRENT_JOB_ID = "pref_scan_currentJobId";

    // Default Attributes
    private static final ScanAttributes.ColorMode DEFAULT_COLORMODE = ScanAttributes.ColorMode.COLOR;
    private static final ScanAttributes.DocumentFormat DEFAULT_DOCFORMAT = ScanAttributes.DocumentFormat.PDF;
    private static final ScanAttributes.Resolution DEFAULT_RESOLUTION = ScanAttributes.Resolution.HIGH;
    /**
     * Used in this class only as summary text when the stored file name is empty.
     */
    private static final String DEFAULT_FILENAME = "Untitled_YYYYMMDD_HHMMSS";

    // Default values
    private static ScanAttributes.ColorMode SET_COLORMODE = DEFAULT_COLORMODE;
    /**
     * Static, so shared by every instance and by static callers of changeDefaultValue;
     * onSharedPreferenceChanged falls back to them when a stored value is none of the known
     * choices. Nothing in this class reassigns SET_RESOLUTION, so it stays HIGH.
     */
    private static ScanAttributes.DocumentFormat SET_DOCFORMAT = DEFAULT_DOCFORMAT;
    private static ScanAttributes.Resolution SET_RESOLUTION = DEFAULT_RESOLUTION;

    /**
     * Positions among the non-DEFAULT capability entries, used by setValueIndex when a list
     * preference has no matching entry; nothing in this class changes resolutionIndex from 1.
     */
    private static int colorModeIndex = 0;
    private static int docFormatIndex = 0;
    private static int resolutionIndex = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        addPreferencesFromResource(R.xml.scan_preferences);
    }

    @Override
    public void onResume() {
        super.onResume();

        SharedPreferences prefs = getPreferenceScreen().getSharedPreferences();
        initLayouts();
        prefs.registerOnSharedPreferenceChangeListener(this);
        // Disabled on every resume and enabled only in loadCapabilities, so nothing can be edited
        // until capabilities arrive; if they were loaded before this resume, the screen stays
        // disabled until the next call.
        getPreferenceScreen().setEnabled(false);
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    	View view = super.onCreateView(inflater, container, savedInstanceState);
    	if (view != null) {
    		ListView lv = (ListView) view.findViewById(android.R.id.list);
    		// Removes the list's default padding so rows reach the edges; the cast assumes the
    		// standard list id holds a ListView.
    		lv.setPadding(0, 0, 0, 0);
    	}
    	return view;
    }

    private void initLayouts() {
        // The group header and the option rows get different row layouts; the null checks skip
        // keys missing from the screen.
        initGroupLayout(PREF_GROUP);

        initLayout(PREF_COLOR_MODE);
        initLayout(PREF_DOC_FORMAT);
        initLayout(PREF_RESOLUTION_TYPE);
        initLayout(PREF_FILENAME);
    }

    private void initGroupLayout(String key) {
        Preference preference = findPreference(key);
        if (null != preference) {
            preference.setLayoutResource(R.layout.preference_option_group_view);
        }
    }

    private void initLayout(String key) {
        Preference preference = findPreference(key);
        if (null != preference) {
            preference.setLayoutResource(R.layout.preference_option_view);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        SharedPreferences prefs = getPreferenceScreen().getSharedPreferences();
        prefs.unregisterOnSharedPreferenceChangeListener(this);
        // update all info.
        Intent intentRefreshData = new Intent(getActivity().getApplicationContext(), ScanWidgetProvider.class);
        // The explicit intent targets the widget provider so the widget can show settings changed
        // while this screen was open; it is sent on every pause, changed or not.
        intentRefreshData.setAction(ScanWidgetProvider.Actions.ACTION_REFRESH_SETTINGS.name());
        getActivity().sendBroadcast(intentRefreshData);
    }

    void refreshAllPrefs() {
        SharedPreferences prefs = getPreferenceScreen().getSharedPreferences();

        // One try covers all seven keys, so an exception in any of them skips the keys after it.
        // Keys with no preference, or a preference of an unhandled type, pass through without
        // effect.
        try {
            onSharedPreferenceChanged(prefs, PREF_SHOW_SETTINGS_UI);
            onSharedPreferenceChanged(prefs, PREF_COLOR_MODE);
            onSharedPreferenceChanged(prefs, PREF_RESOLUTION_TYPE);
            onSharedPreferenceChanged(prefs, PREF_DESTINATION_EXT);
            onSharedPreferenceChanged(prefs, PREF_DOC_FORMAT);
            onSharedPreferenceChanged(prefs, PREF_FILENAME);
            onSharedPreferenceChanged(prefs, PREF_TOLIST);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {

        // The first matching instanceof branch wins, so any class extending ListPreference is
        // handled by the first branch.
        Preference preference = findPreference(key);

        if (preference instanceof ListPreference) {
            String entry = (String) ((ListPreference) preference).getEntry();
            if (entry != null && entry.length() != 0)
                preference.setSummary(entry);
            else {
                // An empty entry means the stored value matches none of the entry values; it is
                // reset by index to the capability-derived default, and "%s" makes the list put
                // the selected entry into the summary. setValueIndex persists the value, which can
                // call this listener again for the same key.
                if (PREF_RESOLUTION_TYPE.equals(key)) {
                    ((ListPreference) preference).setValueIndex(resolutionIndex);
                } else if (PREF_DOC_FORMAT.equals(key)) {
                    ((ListPreference) preference).setValueIndex(docFormatIndex);
                } else if (PREF_COLOR_MODE.equals(key)) {
                    ((ListPreference) preference).setValueIndex(colorModeIndex);
                } else {
                    ((ListPreference) preference).setValueIndex(0);
                }
                preference.setSummary("%s");
            }
        } else if (preference instanceof ColorPreference) {
            ColorPreference colorPref = (ColorPreference) preference;
            ScanAttributes.ColorMode colorEntry = colorPref.getColor(getActivity());
            String colorString = getString(R.string.color_auto);
            if (ScanAttributes.ColorMode.COLOR.equals(colorEntry)) {
                colorString = getString(R.string.scan_color_color);
            } else if (ScanAttributes.ColorMode.GRAY.equals(colorEntry)) {
                colorString = getString(R.string.scan_color_gray);
            } else {
                // Reached when the stored mode is neither COLOR nor GRAY, e.g. DEFAULT: the label
                // follows SET_COLORMODE, and if that is also neither, the auto label stays.
                if (SET_COLORMODE.equals(ScanAttributes.ColorMode.COLOR)) {
                    colorString = getString(R.string.scan_color_color);
                } else if (SET_COLORMODE.equals(ScanAttributes.ColorMode.GRAY)) {
                    colorString = getString(R.string.scan_color_gray);
                }
            }

            preference.setSummary(colorString);

        } else if (preference instanceof DocFormatPreference) {
            DocFormatPreference docPref = (DocFormatPreference) preference;
            ScanAttributes.DocumentFormat docEntry = docPref.getDocumentFormat(getActivity());
            // Starts from the color auto label, which is kept only when neither the stored format
            // nor SET_DOCFORMAT is PDF or JPEG.
            String docString = getString(R.string.color_auto);
            if (ScanAttributes.DocumentFormat.PDF.equals(docEntry)) {
                docString = getString(R.string.scan_documentforamt_pdf);
            } else if (ScanAttributes.DocumentFormat.JPEG.equals(docEntry)) {
                docString = getString(R.string.scan_documentformat_jpeg);
            } else {
                if (SET_DOCFORMAT.equals(ScanAttributes.DocumentFormat.PDF)) {
                    docString = getString(R.string.scan_documentforamt_pdf);
                } else if (SET_DOCFORMAT.equals(ScanAttributes.DocumentFormat.JPEG)) {
                    docString = getString(R.string.scan_documentformat_jpeg);
                }
            }


            preference.setSummary(docString);
        } else if (preference instanceof ResolutionPreference) {
            ResolutionPreference resPref = (ResolutionPreference) preference;
            ScanAttributes.Resolution resEntry = resPref.getResolution(getActivity());
            // HIGH is the starting label, so an unmatched stored value with SET_RESOLUTION still
            // at HIGH reads as high.
            String resString = getString(R.string.scan_resolution_high);
            if (ScanAttributes.Resolution.LOW.equals(resEntry)) {
                resString = getString(R.string.scan_resolution_low);
            } else if (ScanAttributes.Resolution.NORMAL.equals(resEntry)) {
                resString = getString(R.string.scan_resolution_normal);
            } else if (ScanAttributes.Resolution.HIGH.equals(resEntry)) {
                resString = getString(R.string.scan_resolution_high);
            } else {
                if (SET_RESOLUTION.equals(ScanAttributes.Resolution.HIGH)) {
                    resString = getString(R.string.scan_resolution_high);
                } else if (SET_RESOLUTION.equals(ScanAttributes.Resolution.NORMAL)) {
                    resString = getString(R.string.scan_resolution_normal);
                } else if (SET_RESOLUTION.equals(ScanAttributes.Resolution.LOW)) {
                    resString = getString(R.string.scan_resolution_low);
                }
            }

            preference.setSummary(resString);
        } else if (preference instanceof FileNamePreference) {
            FileNamePreference fileNamePref = (FileNamePreference) preference;
            String fileName = fileNamePref.getFileName(getActivity());
            if (TextUtils.isEmpty(fileName)) {
                fileName = DEFAULT_FILENAME;
            }
            preference.setSummary(fileName);
        } else if (preference instanceof EditTextPreference) {
            preference.setSummary(((EditTextPreference) preference).getText());
        }

    }

    public void loadCapabilities(ScanAttributesCaps caps) {
        // Defaults are computed first so refreshAllPrefs can fall back to them, and enabling comes
        // last. prefs is null here, which works because it is read only when fromScanService is
        // true.
        changeDefaultValue(caps, false, null);

        // Resolution choices are always these three, whatever the capabilities report; formats
        // come from the list for Destination.ME and colors from the full color list.
        this.loadResolutionCapability(Arrays.asList(new ScanAttributes.Resolution[]{
                ScanAttributes.Resolution.LOW,
                ScanAttributes.Resolution.NORMAL,
                ScanAttributes.Resolution.HIGH}));
        this.loadDocumentFormatCapability(caps.getDocumentFormatList(ScanAttributes.Destination.ME));
        this.loadColorCapability(caps.getColorModeList());

        refreshAllPrefs();

        getPreferenceScreen().setEnabled(true);
    }

    private void loadColorCapability(List<ScanAttributes.ColorMode> colorList) {
        Preference preference = findPreference(ScanConfigureFragment.PREF_COLOR_MODE);
        if (preference instanceof ColorPreference) {
            ((ColorPreference) preference).setColorList(colorList);
        }
    }

    private void loadDocumentFormatCapability(List<ScanAttributes.DocumentFormat> documentFormatList) {
        Preference preference = findPreference(ScanConfigureFragment.PREF_DOC_FORMAT);
        if (preference instanceof DocFormatPreference) {
            ((DocFormatPreference) preference).setDocumentFormatList(documentFormatList);
        }
    }

    private void loadResolutionCapability(List<ScanAttributes.Resolution> resolutionList) {
        Preference preference = findPreference(ScanConfigureFragment.PREF_RESOLUTION_TYPE);
        if (preference instanceof ResolutionPreference) {
            ((ResolutionPreference) preference).setResolutionList(resolutionList);
        }
    }

    /**
     * Both the entries and the stored values are the enum names, so the valueOf getters below can
     * parse them; the cast throws if key is not a ListPreference.
     */
    private <T extends Enum<T>> void fillEnumsToListPreference(String key, List<T> items, T defaultVal) {

        ListPreference pref = (ListPreference) findPreference(key);

        ArrayList<CharSequence> resEntries = new ArrayList<CharSequence>();
        ArrayList<CharSequence> resEntryValues = new ArrayList<CharSequence>();
        for (T res : items) {
            if (!res.name().equals(DEFAULT)) {
                // equals against a DocumentFormat constant is false for other enum types, so the
                // PNG filter only affects document-format lists.
                if (!res.equals(ScanAttributes.DocumentFormat.PNG)) {
                    resEntries.add(res.name());
                    resEntryValues.add(res.name());
                }

            }
        }
        pref.setEntries(resEntries.toArray(new CharSequence[resEntries.size()]));
        pref.setEntryValues(resEntryValues
                .toArray(new CharSequence[resEntryValues.size()]));
        pref.setDefaultValue(defaultVal.name());
        pref.setSummary("%s");

    }

    // Picks the default color mode and document format from the device capabilities
    public static void changeDefaultValue(ScanAttributesCaps caps,
                                          boolean fromScanService, SharedPreferences prefs) {
        // Color Mode
        int index = 0;
        // index counts only non-DEFAULT entries. Example: [DEFAULT, GRAY, COLOR] skips DEFAULT,
        // sets GRAY at 0, then finds COLOR at 1 and stops, giving SET_COLORMODE COLOR and
        // colorModeIndex 1; without COLOR the first usable mode stays.
        for (ScanAttributes.ColorMode res : caps.getColorModeList()) {
            if (ScanAttributes.ColorMode.DEFAULT.equals(res))
                continue;
            if (index == 0) {
                SET_COLORMODE = res;
                colorModeIndex = 0;
            }
            if (DEFAULT_COLORMODE.equals(res)) {
                SET_COLORMODE = res;
                colorModeIndex = index;
                break;
            }
            index++;
        }
        // Doc Format

        index = 0;
        // Same rule for formats, skipping DEFAULT and PNG and preferring PDF; e.g. [PNG, JPEG]
        // gives JPEG at 0. An empty or all-skipped list leaves the previous static values
        // unchanged.
        for (ScanAttributes.DocumentFormat res : caps
                .getDocumentFormatList(ScanAttributes.Destination.ME)) {
            if (res == ScanAttributes.DocumentFormat.DEFAULT
                    || res == ScanAttributes.DocumentFormat.PNG)
                continue;
            if (index == 0) {
                SET_DOCFORMAT = res;
                docFormatIndex = 0;
            }
            if (DEFAULT_DOCFORMAT.equals(res)) {
                SET_DOCFORMAT = res;
                docFormatIndex = index;
                break;
            }
            index++;
        }

        // Store the chosen defaults in the preferences when called from the scan service.

        if (fromScanService) {
            // prefs is read only on this path, so it must be non-null when fromScanService is
            // true.
            setDefaultValueSharedPreferences(prefs);
        }
    }

    private static void setDefaultValueSharedPreferences(
            SharedPreferences prefs) {
        // Overwrites the user's choices with the computed defaults. apply writes asynchronously,
        // and any registered listener is told of each changed key.
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(PREF_COLOR_MODE, SET_COLORMODE.name());
        editor.putString(PREF_DOC_FORMAT, SET_DOCFORMAT.name());
        editor.putString(PREF_RESOLUTION_TYPE, SET_RESOLUTION.name());
        editor.apply();
    }

    public static ScanAttributes.ColorMode getColorMode(SharedPreferences prefs) {
        // A stored value must be an exact constant name or valueOf throws
        // IllegalArgumentException; with nothing stored the DEFAULT mode is returned.
        return ScanAttributes.ColorMode.valueOf(prefs.getString(PREF_COLOR_MODE, DEFAULT));
    }

    public static ScanAttributes.DocumentFormat getDocFormat(SharedPreferences prefs) {
        // The fallback is the name of ColorMode.DEFAULT, which also parses as
        // DocumentFormat.DEFAULT.
        String str = prefs.getString(PREF_DOC_FORMAT, DEFAULT);
        return ScanAttributes.DocumentFormat.valueOf(str);
    }

    public static ScanAttributes.Resolution getResolution(SharedPreferences prefs) {
        return ScanAttributes.Resolution.valueOf(prefs.getString(PREF_RESOLUTION_TYPE, DEFAULT_RESOLUTION.name()));
    }

    public static ArrayList<String> getToList(SharedPreferences prefs) {
        // Splits on commas without trimming. An absent or empty value yields one empty string, and
        // split drops trailing empty pieces.
        return new ArrayList<String>(Arrays.asList(prefs.getString(PREF_TOLIST, "").split(",")));
    }

    public static String getToListString(SharedPreferences prefs) {
        return prefs.getString(PREF_TOLIST, "");
    }

    public static ScanAttributesExt.Destination getDestinationExt(SharedPreferences prefs) {
        // With nothing stored, the destination is ME.
        String str = prefs.getString(PREF_DESTINATION_EXT, ScanAttributesExt.Destination.ME.name());
        return ScanAttributesExt.Destination.valueOf(str);
    }

    public static boolean getShowInfoDialog(SharedPreferences prefs) {
        return prefs.getBoolean(PREF_DONT_SHOW_INFO_DIALOG, false);
    }

    public static String getFolderPath(SharedPreferences prefs) {
        String str = prefs.getString(PREF_FOLDERNAME, "");
        return str;
    }

    public static String getFileName(SharedPreferences prefs) {
        // Returns an empty string when nothing is stored, so callers must handle that case.
        String str = prefs.getString(PREF_FILENAME, "");
        return str;
    }

}
