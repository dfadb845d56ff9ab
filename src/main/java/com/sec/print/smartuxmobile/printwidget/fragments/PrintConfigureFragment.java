/*
 * Preference screen for print job options (file, media, copies, N-up, collate, color, duplex),
 * whose values live in shared preferences. onCreate inflates the screen from XML. onResume sets
 * custom row layouts, registers this class as the change listener and disables the screen.
 * loadCapabilities fills the color, duplex and media choices from the printer, refreshes every
 * summary and enables the screen again. A file chooser result is stored as a set of names plus a
 * source string. onPause unregisters the listener and broadcasts a refresh to PrintWidgetProvider,
 * and the static getters let other components read the stored values.
 */
package com.sec.print.smartuxmobile.printwidget.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.preference.EditTextPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.sec.android.ngen.common.lib.ssp.printer.PrintAttributes.ColorMode;
import com.sec.android.ngen.common.lib.ssp.printer.PrintAttributes.Duplex;
import com.sec.android.ngen.common.lib.ssp.printer.PrintAttributesCaps;
import com.sec.mobileprint.core.utils.MediaSize;
import com.sec.mobileprint.core.utils.MediaSize.EnumMediaSize;
import com.sec.print.mobileprint.printoptionattribute.Collate.EnumCollate;
import com.sec.print.mobileprint.printoptionattribute.NUP.EnumNUP;
import com.sec.print.smartuxmobile.R;
import com.sec.print.smartuxmobile.printwidget.preferences.CollatePreference;
import com.sec.print.smartuxmobile.printwidget.preferences.ColorPreference;
import com.sec.print.smartuxmobile.printwidget.preferences.CopiesPreference;
import com.sec.print.smartuxmobile.printwidget.preferences.DuplexPreference;
import com.sec.print.smartuxmobile.printwidget.preferences.MediaPreference;
import com.sec.print.smartuxmobile.printwidget.preferences.NUpPreference;
import com.sec.print.smartuxmobile.printwidget.widget.PrintWidgetProvider;
import com.sec.print.smartuxmobile.printwidget.widget.PrintWidgetProvider.Actions;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class PrintConfigureFragment extends android.preference.PreferenceFragment implements
        android.content.SharedPreferences.OnSharedPreferenceChangeListener {
    private static final String TAG = "PrintConfigureFragment";
    public static final String CURRENT_JOB_ID = "pref_currentJobId";

    public static final String PREF_GROUP = "pref_group";
    public static final String PREF_FILENAME = "pref_filename";
    public static final String PREF_DUPLEX_MODE = "pref_duplexMode";
    public static final String PREF_COLOR_MODE = "pref_colorMode";
    public static final String PREF_NUP_MODE = "pref_nup";
    public static final String PREF_COPIES = "pref_copies";
    public static final String PREF_MEDIA_MODE = "pref_media";
    public static final String PREF_DEIVCE_INFO = "pref_device_info";
    public static final String PREF_FILESOURCE = "pref_filesource";
    public static final String PREF_COLLATE_MODE = "pref_collate";
    /**
     * Written by InformationDialogFragment's checkbox: true while the box is checked.
     */
    public static final String PREF_DONT_SHOW_INFO_DIALOG = "pref_showInfoDialog";

    private android.preference.Preference mFileNamePref;
    /**
     * The only request code onActivityResult handles; results with any other code just go to
     * super.
     */
    private static final int REQUEST_CHOOSER = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.print_preferences);
        mFileNamePref = findPreference(PREF_FILENAME);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case (REQUEST_CHOOSER): {
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        // Both extras must be present and non-empty, otherwise the result is
                        // ignored and the stored selection is left unchanged.
                        ArrayList<String> filePath = data.getStringArrayListExtra("selectedName");
                        String source = data.getStringExtra("fileSource");
                        if(filePath != null && filePath.size() != 0 && !android.text.TextUtils.isEmpty(source)) {
                            // Storing the names as a set collapses duplicates and drops their
                            // order; the summary is built from the list before that happens.
                            Set<String> names = new HashSet<String>(filePath);
                            String fileName = filePath.get(0);
                            // Extra files are shown as a count, e.g. ["a.pdf", "b.pdf", "c.pdf"]
                            // gives the summary "a.pdf +2".
                            if(filePath.size()>1){
                                fileName += " +" +String.valueOf(filePath.size()-1);
                            }
                            try {
                                if (mFileNamePref != null) {
                                    mFileNamePref.setSummary(fileName);
                                }
                                getPreferenceScreen().getSharedPreferences().edit()
                                    .putStringSet(PREF_FILENAME, names).apply();
                                getPreferenceScreen().getSharedPreferences().edit()
                                .putString(PREF_FILESOURCE, source == null ? "":source).apply();
                                // The change listener is unregistered between onPause and
                                // onResume, and a chooser result normally arrives before onResume,
                                // so the summary refresh is triggered directly.
                                onSharedPreferenceChanged(getPreferenceScreen().getSharedPreferences(),
                                        PREF_FILENAME);
                            }
                            catch(Exception e){
                                Log.e(TAG, "File select error", e);
                            }
                        }
                    }
                }
                break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onResume() {
        super.onResume();
        android.content.SharedPreferences selectSharedPreferences = getPreferenceScreen().getSharedPreferences();
        // Row layouts are reapplied on every resume, before the listener is registered.
        initLayouts();
        selectSharedPreferences.registerOnSharedPreferenceChangeListener(this);
        // Disable preference until capability is loaded.
        getPreferenceScreen().setEnabled(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View result = super.onCreateView(inflater, container, savedInstanceState);
        if (result != null) {
            ListView list = (ListView) result.findViewById(android.R.id.list);
            // Removes the default list padding so the custom rows fill the full width.
            list.setPadding(0, 0, 0, 0);
        }
        return result;
    }

    private void initLayouts() {
        initGroupLayout(PREF_GROUP);
        initLayout(PREF_FILENAME);
        initLayout(PREF_MEDIA_MODE);
        initLayout(PREF_COPIES);
        initLayout(PREF_NUP_MODE);
        initLayout(PREF_COLLATE_MODE);
        initLayout(PREF_COLOR_MODE);
        initLayout(PREF_DUPLEX_MODE);
    }

    /**
     * Used for the group header; a key missing from the XML is silently skipped.
     */
    private void initGroupLayout(String prefName) {
        Preference pref = findPreference(prefName);
        if (null != pref) {
            pref.setLayoutResource(R.layout.preference_option_group_view);
        }
    }

    /**
     * Used for each option row; a missing key is skipped.
     */
    private void initLayout(String prefName) {
        Preference pref = findPreference(prefName);
        if (null != pref) {
            pref.setLayoutResource(R.layout.preference_option_view);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        android.content.SharedPreferences selectSharedPreferences = getPreferenceScreen().getSharedPreferences();
        selectSharedPreferences.unregisterOnSharedPreferenceChangeListener(this);
        // send notification to widget provider
        Intent intentRefreshData = new Intent(getActivity().getApplicationContext(),
                PrintWidgetProvider.class);
        // The enum constant's name is the action string PrintWidgetProvider receives, so it can
        // tell this refresh from other actions.
        intentRefreshData.setAction(Actions.ACTION_REFRESH_SETTINGS.name());
        getActivity().sendBroadcast(intentRefreshData);
    }

    /**
     * Replays the change callback for each option key so every summary matches the stored values.
     * All calls share one try block, so an exception on one key skips the keys after it.
     */
    void refreshAllPrefs() {
        android.content.SharedPreferences selectSharedPreferences = getPreferenceScreen().getSharedPreferences();
        try {
            onSharedPreferenceChanged(selectSharedPreferences, PREF_COLOR_MODE);
            onSharedPreferenceChanged(selectSharedPreferences, PREF_DUPLEX_MODE);
            onSharedPreferenceChanged(selectSharedPreferences, PREF_FILENAME);
            onSharedPreferenceChanged(selectSharedPreferences, PREF_COPIES);
            onSharedPreferenceChanged(selectSharedPreferences, PREF_COLLATE_MODE);
            onSharedPreferenceChanged(selectSharedPreferences, PREF_NUP_MODE);
            onSharedPreferenceChanged(selectSharedPreferences, PREF_MEDIA_MODE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSharedPreferenceChanged(android.content.SharedPreferences sharedPreferences,
            String key) {
        // Dispatches on the preference's class. A key with no matching preference gives null,
        // which matches no branch, so nothing happens.
        final android.preference.Preference preference = findPreference(key);
        if (preference instanceof android.preference.ListPreference) {
            String entry = (String) ((ListPreference) preference).getEntry();
            // When no entry matches the stored value, the first value is selected and the "%s"
            // summary lets ListPreference show the current entry.
            if (null == entry || entry.length() == 0) {
                ((ListPreference) preference).setValueIndex(0);
                preference.setSummary("%s");
            } else {
                preference.setSummary(entry);
            }
        } else if (preference instanceof CopiesPreference) {
            CopiesPreference copiesPref = (CopiesPreference) preference;
            // The summary is the stored copy count read through CopiesPreference's static helper,
            // not the widget's own state.
            String summary = CopiesPreference.getCopies(getActivity());
            int maxCopies = ((CopiesPreference) preference).getMaxCount();
            int minCopies = ((CopiesPreference) preference).getMinCount();
            preference.setSummary(summary);
        } else if (preference instanceof EditTextPreference) {
            preference.setSummary(((EditTextPreference) preference).getText());
        } else if (preference instanceof DuplexPreference) {
            // Only LONG_EDGE and SHORT_EDGE have their own labels; any other duplex value shows
            // R.string.none.
            String summaryDuplex = DuplexPreference.getDuplex(getActivity()).name();
            String summaryValue = getString(R.string.none);
            if (!TextUtils.isEmpty(summaryDuplex)) {
                if (summaryDuplex.equals(Duplex.LONG_EDGE.name())) {
                    summaryValue = getString(R.string.duplex_long_edge);
                } else if (summaryDuplex.equals(Duplex.SHORT_EDGE.name())) {
                    summaryValue = getString(R.string.duplex_short_edge);
                }
            }
            preference.setSummary(summaryValue);
        } else if (preference instanceof CollatePreference) {
            String summaryValue = null;
            EnumCollate summaryCollate = CollatePreference.getCollate(getActivity());
            // The collated label is the default, so a value other than the two checked below still
            // shows "collated".
            summaryValue = getString(R.string.collate_collated);
            if (summaryCollate.equals(EnumCollate.COLLATE_COLLATE)) {
                summaryValue = getString(R.string.collate_collated);
            } else if (summaryCollate.equals(EnumCollate.COLLATE_UNCOLLATE)) {
                summaryValue = getString(R.string.collate_uncollated);
            }
            preference.setSummary(summaryValue);
        } else if (preference instanceof ColorPreference) {
            String summaryValue = null;
            ColorMode summaryColor = ColorPreference.getColor(getActivity());
            // Mono is the default label; only ColorMode.COLOR switches to
            // R.string.pref_color_mode.
            summaryValue = getString(R.string.color_mono);
            if (summaryColor.equals(ColorMode.COLOR)) {
                summaryValue = getString(R.string.pref_color_mode);
            } else if (summaryColor.equals(ColorMode.MONO)) {
                summaryValue = getString(R.string.color_mono);
            }
            preference.setSummary(summaryValue);
        } else if (preference instanceof NUpPreference) {
            String summaryValue = null;
            EnumNUP summaryNUP = NUpPreference.getNUP(getActivity());
            // One-up is the default label for any layout other than 1-, 2- or 4-up.
            summaryValue = getString(R.string.nup_1up);
            if (summaryNUP.equals(EnumNUP.LAYOUT_1UP)) {
                summaryValue = getString(R.string.nup_1up);
            } else if (summaryNUP.equals(EnumNUP.LAYOUT_2UP)) {
                summaryValue = getString(R.string.nup_2up);
            } else if (summaryNUP.equals(EnumNUP.LAYOUT_4UP)) {
                summaryValue = getString(R.string.nup_4up);
            }
            preference.setSummary(summaryValue);
        } else if (preference instanceof MediaPreference) {
            EnumMediaSize summaryMedia = MediaPreference.getMedia(getActivity());
            // Shows the raw enum constant name rather than a localized string.
            preference.setSummary(summaryMedia.name());
        }
    }

    /**
     * Each capability is loaded in its own try block, so one failure does not prevent the others.
     * Refreshing the summaries and re-enabling the screen run in every case.
     */
    public void loadCapabilities(PrintAttributesCaps caps, boolean isA3Model, boolean isA6Supported, boolean isK2200DuplexSupported) {
        try {
            loadColorCapability(caps.getColorModeList());
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // With this flag, both duplex modes are appended to the printer's list if missing,
            // keeping the reported order. For example, a caps list of [LONG_EDGE] becomes
            // [LONG_EDGE, SHORT_EDGE].
            if (isK2200DuplexSupported) {
                ArrayList<Duplex> duplexLists = new ArrayList<>();
                for (Duplex item:caps.getDuplexList()) {
                    duplexLists.add(item);
                }
                if (!duplexLists.contains(Duplex.LONG_EDGE)) {
                    duplexLists.add(Duplex.LONG_EDGE);
                }
                if (!duplexLists.contains(Duplex.SHORT_EDGE)) {
                    duplexLists.add(Duplex.SHORT_EDGE);
                }
                loadDuplexCapability(duplexLists);
            }
            else {
                loadDuplexCapability(caps.getDuplexList());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // The media sizes come from MediaSize based on the two model flags, not from caps.
            loadMediaCapabiliy(MediaSize.getEnumMediaList(isA3Model,isA6Supported));
        } catch (Exception e) {
            e.printStackTrace();
        }

        refreshAllPrefs();
        // enable preferences altogether once capabilities are loaded
        getPreferenceScreen().setEnabled(true);
    }

    /**
     * Applies the list only if the media key maps to a MediaPreference; otherwise the call does
     * nothing.
     */
    private void loadMediaCapabiliy(List<EnumMediaSize> availableSize) {
        Preference pref = findPreference(PREF_MEDIA_MODE);
        if (pref instanceof com.sec.print.smartuxmobile.printwidget.preferences.MediaPreference) {
            ((MediaPreference)pref).setMediaList(availableSize);
        }
    }

    /**
     * Applies the list only when the color key maps to a ColorPreference.
     */
    private void loadColorCapability(List<ColorMode> availableColors) {        
        Preference pref = findPreference(PREF_COLOR_MODE);
        if (pref instanceof ColorPreference) {
            ((ColorPreference)pref).setColorList(availableColors);
        }
    }

    /**
     * Applies the list only when the duplex key maps to a DuplexPreference.
     */
    private void loadDuplexCapability(List<Duplex> availableDuplex) {
        Preference pref = findPreference(PREF_DUPLEX_MODE);
        if (pref instanceof DuplexPreference) {
            ((DuplexPreference)pref).setDuplexList(availableDuplex);
        }
    }


    /**
     * Enum names serve as both entries and values, skipping any constant named "DEFAULT". For
     * example, [A4, DEFAULT, LETTER] gives entries [A4, LETTER] with default A4, and defaultEnum
     * is used only when nothing remains. The key must map to a ListPreference because of the cast.
     */
    private <T extends Enum<T>> void fillEnumsToListPreference(String prefString, List<T> resEnums,
            T defaultEnum) {
        ListPreference pref = (ListPreference) findPreference(prefString);
        ArrayList<CharSequence> resEntries =
                new ArrayList<CharSequence>();
        ArrayList<CharSequence> resEntryValues =
                new ArrayList<CharSequence>();
        for (T res : resEnums) {
            if (!TextUtils.isEmpty(res.name()) && !res.name().equals("DEFAULT")) {
                resEntries.add(res.name());
                resEntryValues.add(res.name());
            }
        }
        pref.setEntries(resEntries.toArray(new CharSequence[resEntries.size()]));
        pref.setEntryValues(resEntryValues.toArray(new CharSequence[resEntryValues.size()]));
        if (resEntries != null && resEntries.size() > 0) {
            pref.setDefaultValue(resEntries.get(0));
        } else {
            pref.setDefaultValue(defaultEnum.name());
        }
        pref.setSummary("%s");
    }

    /**
     * Returns the first name in the stored set's iteration order, which need not be the first file
     * chosen, or "" when nothing is stored.
     */
    public static String getFileName(android.content.SharedPreferences sharedPreferences) {
        Set<String> names =
                sharedPreferences.getStringSet(PREF_FILENAME,
                        null);
        ArrayList<String> nameList = new ArrayList<String>();
            if (names != null){
                for(String name: names) {
                    return name;
                }
            }
        return "";
    }
    /**
     * Copies every stored name into a new list; the list is empty when no selection is stored.
     */
    public static ArrayList<String> getFilePath(android.content.SharedPreferences sharedPreferences) {
        Set<String> names =
                sharedPreferences.getStringSet(PREF_FILENAME,
                        null);
        ArrayList<String> nameList = new ArrayList<String>();
        if (names != null){
            for(String name: names) {
                nameList.add(name);
            }
        }
        return nameList;
    }
    /**
     * Returns "" when no source has been stored.
     */
    public static String getFileSource(android.content.SharedPreferences sharedPreferences) {
        String source =
                sharedPreferences.getString(PREF_FILESOURCE,
                        "");
        return source;
    }

    /**
     * Treats the name from getFileName as a file path and wraps it in a file Uri.
     */
    public static android.net.Uri getFileUri(android.content.SharedPreferences sharedPreferences) {
        String fileName =
                PrintConfigureFragment.getFileName(sharedPreferences);
        java.io.File tempFile = new java.io.File(fileName);
        return android.net.Uri.fromFile(tempFile);
    }


    /**
     * Returns the checkbox state saved by InformationDialogFragment, or false if it was never
     * written.
     */
    public static boolean getShowInfoDialog(android.content.SharedPreferences sharedPreferences) {
        return sharedPreferences.getBoolean(PREF_DONT_SHOW_INFO_DIALOG, false);
    }
}
