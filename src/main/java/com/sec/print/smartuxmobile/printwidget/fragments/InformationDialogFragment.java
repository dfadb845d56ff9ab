/*
 * Shows an information dialog that cannot be cancelled, with an icon, title, message, an OK button
 * and a checkbox from the info_dialog layout. Each time the checkbox is toggled, its state is
 * written to the application's default shared preferences under
 * PrintConfigureFragment.PREF_DONT_SHOW_INFO_DIALOG. The checkbox listener is removed in onPause
 * and added again in onResume. On cancel or dismiss the listener is cleared and the checkbox
 * reference is dropped.
 */
package com.sec.print.smartuxmobile.printwidget.fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.sec.print.smartuxmobile.R;

public class InformationDialogFragment extends DialogFragment implements
		CheckBox.OnCheckedChangeListener {
	/**
	 * setCancelable(false) means back presses and outside touches do not close the dialog, so the
	 * OK button, which calls dismiss(), is the way out.
	 */
	public static InformationDialogFragment newInstance() {
		InformationDialogFragment fragment = new InformationDialogFragment();
		fragment.setCancelable(false);
		return fragment;
	}

	/**
	 * Set in onCreateDialog and set back to null in onCancel and onDismiss, which is why onPause
	 * and onResume check it for null.
	 */
	private CheckBox mCheckBox;

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		Bundle bundle = getArguments();
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		View view = View.inflate(getActivity(), R.layout.info_dialog, null);

		builder.setIcon(android.R.drawable.ic_dialog_info);
		builder.setTitle(R.string.info);

		mCheckBox = (CheckBox) view.findViewById(R.id.dontShowAgain);
		mCheckBox.setOnCheckedChangeListener(this);
		builder.setView(view);
		builder.setMessage(R.string.select_file);
		builder.setPositiveButton(android.R.string.ok,
				new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						dismiss();

					}
				});
		return builder.create();
	}

	@Override
	public void onPause() {
		super.onPause();
		// Removing the listener while paused stops checkbox state changes from writing preferences
		// until onResume attaches it again.
		if (null != mCheckBox) {
			mCheckBox.setOnCheckedChangeListener(null);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		if (null != mCheckBox) {
			mCheckBox.setOnCheckedChangeListener(this);
		}
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		super.onCancel(dialog);

		// The listener is removed before the reference is dropped, so the checkbox can no longer
		// write the preference after the dialog closes.
		mCheckBox.setOnCheckedChangeListener(null);
		mCheckBox = null;
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		super.onDismiss(dialog);
		mCheckBox.setOnCheckedChangeListener(null);
		mCheckBox = null;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// The application context's default preferences are used. Checking the box stores true and
		// unchecking stores false; apply() writes asynchronously.
		SharedPreferences pref = PreferenceManager
				.getDefaultSharedPreferences(getActivity()
						.getApplicationContext());
		pref.edit()
				.putBoolean(PrintConfigureFragment.PREF_DONT_SHOW_INFO_DIALOG,
						isChecked).apply();
	}
}
