/*
 * Offers the print color mode as a dialog-backed preference and stores the chosen
 * PrintAttributes.ColorMode by name under "pref_colorMode" in the default SharedPreferences.
 * setColorList records the modes a printer reports in a static list shared by every instance. When
 * COLOR is absent, it rewrites a stored COLOR to MONO and removes this preference from its
 * category. When the dialog is bound, setEntry uses that list to show only supported radio buttons
 * and check the stored mode. setColorList must therefore run before the dialog is bound. Tapping
 * Color or Mono saves and dismisses; cancel only dismisses.
 */
package com.sec.print.smartuxmobile.printwidget.preferences;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.preference.DialogPreference;
import android.preference.PreferenceCategory;
import android.preference.PreferenceManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.RadioButton;

import com.sec.android.ngen.common.lib.ssp.printer.PrintAttributes;
import com.sec.print.smartuxmobile.R;

import java.util.List;

public class ColorPreference extends DialogPreference implements View.OnClickListener {
    private static SharedPreferences sharedPref;
    /**
     * Static, so the list from the latest setColorList call is used by every instance's dialog; it
     * is null until that call.
     */
    private static List<PrintAttributes.ColorMode> colorList;
    Button cancelButton;
    Dialog customDialogInstance;
    RadioButton rbtnColor;
    RadioButton rbtnMono;
    RadioButton rbtnAuto;
    /**
     * Set by each showDialog call and dismissed from onClick.
     */
    private Dialog mDialog;

    public ColorPreference(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        startPageSelectDialog();
    }

    public ColorPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        startPageSelectDialog();
    }

    /**
     * Inflates and binds the color layout before it is attached to the builder, then shows a
     * dialog with no title on a transparent background.
     */
    @Override
    protected void showDialog(Bundle state) {

        Context context = getContext();

        AlertDialog.Builder mBuilder = new AlertDialog.Builder(context);

        View view = LayoutInflater.from(context).inflate(R.layout.preference_color, null);


        onBindDialogView(view);
        mBuilder.setView(view);

        onPrepareDialogBuilder(mBuilder);

        mDialog = mBuilder.create();
        // Requested before show, since window features cannot be added once the content is set.
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (state != null) {
            mDialog.onRestoreInstanceState(state);
        }

        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        // The preference listens for dismissal itself, so DialogPreference's onDismiss runs
        // whichever button closes the dialog.
        mDialog.setOnDismissListener(this);
        mDialog.show();

        ((AlertDialog) mDialog).getButton(AlertDialog.BUTTON_NEUTRAL);


    }

    private void startPageSelectDialog() {
        setDialogLayoutResource(R.layout.preference_color);
    }

    /**
     * Looks up the three radio buttons and the cancel button and routes their clicks to onClick,
     * then configures the buttons from the supported list.
     */
    @Override
    protected void onBindDialogView(View view) {
        super.onBindDialogView(view);

        rbtnColor = (RadioButton) view.findViewById(R.id.rbtn_color);
        rbtnMono = (RadioButton) view.findViewById(R.id.rbtn_mono);
        rbtnAuto = (RadioButton) view.findViewById(R.id.rbtn_auto);

        rbtnColor.setOnClickListener(this);
        rbtnMono.setOnClickListener(this);
        rbtnAuto.setOnClickListener(this);

        cancelButton = (Button) view.findViewById(R.id.cancelButton);
        cancelButton.setOnClickListener(this);

        // Iterates colorList, so setColorList must have been called first.
        setEntry(colorList);

    }


    @Override
    protected void onPrepareDialogBuilder(AlertDialog.Builder builder) {

        // Null text and listeners leave out the standard buttons; only the layout's own controls
        // close the dialog.
        builder.setPositiveButton(null, null);
        builder.setNegativeButton(null, null);
        super.onPrepareDialogBuilder(builder);
    }

    /**
     * Stores the list in the shared static field and trims the stored choice and the preference
     * screen to what the list supports.
     */
    public void setColorList(List<PrintAttributes.ColorMode> colorList) {
        ColorPreference.colorList = colorList;



        // Becomes true only when COLOR appears in the list: for example [MONO] leaves it false,
        // while [MONO, COLOR] sets it and stops the loop.
        boolean isSupportColor = false;
        for (PrintAttributes.ColorMode color : colorList) {
            if (!color.equals(PrintAttributes.ColorMode.MONO)) {
                if (color.equals(PrintAttributes.ColorMode.COLOR)) {
                    isSupportColor = true;
                    break;
                }
            }
        }

        // Without COLOR support, a stored COLOR is rewritten to MONO before the entry is taken off
        // the screen.
        if (!isSupportColor) {
            PrintAttributes.ColorMode color = getColor(getContext());
            if (color.equals(PrintAttributes.ColorMode.COLOR))
                setColor(getContext(), PrintAttributes.ColorMode.MONO);

            // Looks up the category and this preference by key in the hierarchy. If a lookup or
            // cast fails, the exception is only printed and the preference stays in place.
            try {
                PreferenceCategory mCategory = (PreferenceCategory) findPreferenceInHierarchy("pref_group");
                ColorPreference mColorPref = (ColorPreference) findPreferenceInHierarchy("pref_colorMode");
                mCategory.removePreference(mColorPref);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }


    }


    /**
     * Hides all three radio buttons, then shows the ones for COLOR and MONO if they appear in the
     * list. No branch here makes rbtnAuto visible.
     */
    public void setEntry(List<PrintAttributes.ColorMode> colorList) {
        rbtnColor.setVisibility(View.GONE);
        rbtnMono.setVisibility(View.GONE);
        rbtnAuto.setVisibility(View.GONE);

        for (PrintAttributes.ColorMode color : colorList) {
            if (color.equals(PrintAttributes.ColorMode.COLOR)) {
                rbtnColor.setVisibility(View.VISIBLE);
            } else if (color.equals(PrintAttributes.ColorMode.MONO)) {
                rbtnMono.setVisibility(View.VISIBLE);
            }
        }

        // Checks the button for the stored mode; any other stored mode leaves both unchecked.
        PrintAttributes.ColorMode color = getColor(getContext());
        if (color.equals(PrintAttributes.ColorMode.COLOR))
            rbtnColor.setChecked(true);
        else if (color.equals(PrintAttributes.ColorMode.MONO))
            rbtnMono.setChecked(true);
    }


    /**
     * Matches by identity; selecting a radio button saves its mode immediately and closes the
     * dialog.
     */
    @Override
    public void onClick(View v) {


        if (v == cancelButton) {
            mDialog.dismiss();
        } else if (v == rbtnColor) {
            setColor(getContext(), PrintAttributes.ColorMode.COLOR);
            mDialog.dismiss();
        } else if (v == rbtnMono) {
            setColor(getContext(), PrintAttributes.ColorMode.MONO);
            mDialog.dismiss();
        }

    }


    /**
     * Same lazy, synchronized, single-instance cache as the other preferences, held in this
     * class's own static field.
     */
    public static synchronized SharedPreferences getPreferences(Context context) {

        if (sharedPref == null) {
            sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        }

        return sharedPref;
    }

    /**
     * Stores the constant's name, for example MONO as "MONO", which getColor turns back into the
     * enum with valueOf.
     */
    public static synchronized void setColor(Context context, PrintAttributes.ColorMode color) {
        SharedPreferences p = getPreferences(context);
        SharedPreferences.Editor prefEditor = p.edit();
        prefEditor.putString("pref_colorMode", color.name());
        prefEditor.commit();
    }

    /**
     * A missing key reads as "MONO". valueOf needs the stored text to match a ColorMode constant
     * name exactly.
     */
    public static synchronized PrintAttributes.ColorMode getColor(Context context) {
        String colorString = getPreferences(context).getString("pref_colorMode", "MONO");
        PrintAttributes.ColorMode color = PrintAttributes.ColorMode.valueOf(colorString);

        return color;
    }


}
