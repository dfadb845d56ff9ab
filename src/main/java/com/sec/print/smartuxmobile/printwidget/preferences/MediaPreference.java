/*
 * Lists media sizes as radio buttons in a custom, title-less dialog, and stores the chosen size by
 * enum name under "pref_media" in the default shared preferences. setMediaList supplies the static
 * list before the dialog opens. onBindDialogView hands that list to setEntry, which builds one
 * button per size with the size's ordinal as its view id. onClick maps a clicked id back to a size
 * through the same list, saves it with setMedia and closes the dialog. The static helpers share
 * one cached SharedPreferences.
 */
package com.sec.print.smartuxmobile.printwidget.preferences;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.preference.DialogPreference;
import android.preference.PreferenceManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.sec.mobileprint.core.utils.MediaSize;
import com.sec.print.smartuxmobile.R;
import com.sec.print.smartuxmobile.util.Utils;

import java.util.List;

public class MediaPreference extends DialogPreference implements View.OnClickListener {
    Dialog customDialogInstance = null;
    private Dialog mDialog;
    LinearLayout layoutMedia;
    Button cancelButton;
    private static SharedPreferences sharedPref = null;
    /**
     * Static and stored by reference, so changes the caller later makes to that list show up both
     * in the dialog and in the click lookup.
     */
    private static List<MediaSize.EnumMediaSize> mediaList;

    public MediaPreference(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        startPageSelectDialog();
    }

    public MediaPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        startPageSelectDialog();
    }

    /**
     * Builds the dialog here so onBindDialogView fills a freshly inflated layout before the dialog
     * is created. Because each opening gets a new view, the buttons added by setEntry do not pile
     * up across openings.
     */
    @Override
    protected void showDialog(Bundle state) {
        Context context = getContext();

        AlertDialog.Builder mBuilder = new AlertDialog.Builder(context);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.preference_media, null);

        onBindDialogView(dialogView);
        mBuilder.setView(dialogView);
        onPrepareDialogBuilder(mBuilder);

        mDialog = mBuilder.create();
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (state != null) {
            mDialog.onRestoreInstanceState(state);
        }

        // The transparent window background leaves only the layout's own drawing visible; passing
        // this as the dismiss listener keeps DialogPreference's dismiss handling.
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mDialog.setOnDismissListener(this);
        mDialog.show();

        ((AlertDialog) mDialog).getButton(DialogInterface.BUTTON_NEUTRAL);
    }

    private void startPageSelectDialog() {
        setDialogLayoutResource(R.layout.preference_media);
    }

    @Override
    protected void onBindDialogView(View view) {
        super.onBindDialogView(view);

        layoutMedia = (LinearLayout) view.findViewById(R.id.layout_media);
        cancelButton = (Button) view.findViewById(R.id.cancelButton);
        cancelButton.setOnClickListener(this);

        setEntry(mediaList);
    }

    @Override
    protected void onPrepareDialogBuilder(AlertDialog.Builder builder) {
        // Null texts leave the dialog without positive and negative buttons.
        builder.setPositiveButton(null, null);
        builder.setNegativeButton(null, null);

        super.onPrepareDialogBuilder(builder);
    }

    public void setMediaList(List<MediaSize.EnumMediaSize> mediaList) {
        MediaPreference.mediaList = mediaList;
    }

	/**
	 * Example: with A4 stored and a two-entry list whose second entry is A4, two buttons are added
	 * and only the second is checked. If the stored name is not in the list, no button starts
	 * checked.
	 */
	public void setEntry(List<MediaSize.EnumMediaSize> mediaList) {
        String selectedMediaName = getMedia(getContext()).name();
        RadioButton newRadioButton;

        for(MediaSize.EnumMediaSize media : mediaList) {
            newRadioButton = getDefaultRadioButton();

            // The ordinal is used as the id to find the media again on click
            newRadioButton.setId(media.ordinal());
            newRadioButton.setText(media.name());

            if (selectedMediaName.equals(media.name())) {
                newRadioButton.setChecked(true);
            }
            layoutMedia.addView(newRadioButton);
        }
    }

    /**
     * Builds each option in code. The transparent button drawable hides the standard radio circle,
     * and the radio icon is drawn at the right end instead.
     */
    private RadioButton getDefaultRadioButton() {
        RadioButton radioButton = new RadioButton(getContext());
        RadioGroup.LayoutParams lp = new RadioGroup.LayoutParams(
                RadioGroup.LayoutParams.MATCH_PARENT,
                RadioGroup.LayoutParams.WRAP_CONTENT
        );

        radioButton.setLayoutParams(lp);
        radioButton.setBackgroundResource(R.drawable.listview_backgroud_seletor);
        radioButton.setButtonDrawable(android.R.color.transparent);
        radioButton.setHeight((int)Utils.ConvertDPToPixel(getContext().getResources(), 56));

        Drawable radioIcon = (getContext().getResources()).getDrawable(R.drawable.co_list_btn_radio);
        // setCompoundDrawables draws with the drawable's own bounds, so the bounds must be set
        // here or the icon has no size.
        radioIcon.setBounds(0, 0, (int)Utils.ConvertDPToPixel(getContext().getResources(), 25), (int)Utils.ConvertDPToPixel(getContext().getResources(), 25));
        radioButton.setCompoundDrawables(null, null, radioIcon, null);
        radioButton.setOnClickListener(this);
        radioButton.setPadding((int)Utils.ConvertDPToPixel(getContext().getResources(), 15), (int)Utils.ConvertDPToPixel(getContext().getResources(), 6), (int)Utils.ConvertDPToPixel(getContext().getResources(), 25), (int)Utils.ConvertDPToPixel(getContext().getResources(), 6));

        // setTextSize(float) takes scaled pixels.
        radioButton.setTextSize(16);

        return radioButton;
    }

    /**
     * Any view other than cancel is taken to be a media button. If no listed size has that
     * ordinal, nothing is saved but the dialog still closes.
     */
    @Override
    public void onClick(View v) {
        if (v == cancelButton) {
            mDialog.dismiss();
        } else {
            for(MediaSize.EnumMediaSize media : mediaList) {
                if(media.ordinal() == v.getId()) {
                    setMedia(getContext(), media);
                    break;
                }
            }
            mDialog.dismiss();
        }
    }

    public synchronized static SharedPreferences getPreferences(Context context) {
		if (sharedPref == null) {
			sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
		}
		return sharedPref;
	}

	public synchronized static void setMedia(Context context, MediaSize.EnumMediaSize mediaSize) {
		SharedPreferences p = getPreferences(context);
		SharedPreferences.Editor prefEditor = p.edit();
		prefEditor.putString("pref_media", mediaSize.name());
		prefEditor.commit();
	}

	/**
	 * Falls back to A4 when nothing is stored. valueOf throws if the stored name is not an
	 * EnumMediaSize constant.
	 */
	public synchronized static MediaSize.EnumMediaSize getMedia(Context context) {
		SharedPreferences p = getPreferences(context);
		return MediaSize.EnumMediaSize.valueOf(p.getString("pref_media", MediaSize.EnumMediaSize.A4.name()));
	}
}
