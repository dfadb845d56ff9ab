/*
 * Shows a custom, title-less dialog of three image radio buttons for picking a duplex mode, and
 * stores the pick in the default shared preferences under "pref_duplexMode". setDuplexList must
 * run before the dialog opens. It fills the static duplexList, which onBindDialogView passes to
 * setEntry. setEntry shows only the listed modes and checks the stored one. showDialog builds the
 * dialog itself and binds the inflated view before creating it. Each option click saves through
 * setDuplex and then dismisses. The static getters and setters work without an instance and all go
 * through one cached SharedPreferences.
 */
package com.sec.print.smartuxmobile.printwidget.preferences;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.preference.DialogPreference;
import android.preference.PreferenceManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import com.sec.android.ngen.common.lib.ssp.printer.PrintAttributes;
import com.sec.android.ngen.common.lib.ssp.printer.PrintAttributes.Duplex;
import com.sec.print.smartuxmobile.R;
import com.sec.print.smartuxmobile.ui.ImageRadioButton;

import java.util.ArrayList;
import java.util.List;

public class DuplexPreference extends DialogPreference implements View.OnClickListener {
	Dialog customDialogInstance = null;
	private Dialog mDialog;
	ImageRadioButton rbtnDuplexNone;
	ImageRadioButton rbtnDuplexLongEdge;
	ImageRadioButton rbtnDuplexShortEdge;
	Button cancelButton;
	/**
	 * Set once by getPreferences from the first context passed and never replaced; shared by every
	 * instance of this class.
	 */
	private static SharedPreferences sharedPref = null;
	/**
	 * Static, so the list last given to any instance is the one every later dialog shows; it stays
	 * null until setDuplexList runs.
	 */
	private static ArrayList<PrintAttributes.Duplex> duplexList;

	public DuplexPreference(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		startPageSelectDialog();
	}

	public DuplexPreference(Context context, AttributeSet attrs) {
		super(context, attrs);
		startPageSelectDialog();
	}

	/**
	 * Replaces the framework's dialog creation. The layout is inflated and bound before the
	 * builder gets it, so the button fields are set when the dialog shows. Passing this as the
	 * dismiss listener keeps DialogPreference's own dismiss handling running. The transparent
	 * window background leaves only the layout's own drawing visible.
	 */
	@Override
	protected void showDialog(Bundle state) {
		Context context = getContext();

		AlertDialog.Builder mBuilder = new AlertDialog.Builder(context);
		View dialogView = LayoutInflater.from(context).inflate(R.layout.preference_duplex, null);

		onBindDialogView(dialogView);
		mBuilder.setView(dialogView);
		onPrepareDialogBuilder(mBuilder);

		mDialog = mBuilder.create();
		mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (state != null) {
            mDialog.onRestoreInstanceState(state);
        }

		mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		mDialog.setOnDismissListener(this);
		mDialog.show();

		((AlertDialog) mDialog).getButton(DialogInterface.BUTTON_NEUTRAL);
	}

	/**
	 * Registers the same layout with DialogPreference, although showDialog inflates it directly.
	 */
	private void startPageSelectDialog() {
		setDialogLayoutResource(R.layout.preference_duplex);
	}

	@Override
	protected void onBindDialogView(View view) {
		super.onBindDialogView(view);

		rbtnDuplexNone = (ImageRadioButton) view.findViewById(R.id.rbtn_duplex_none);
		rbtnDuplexLongEdge = (ImageRadioButton) view.findViewById(R.id.rbtn_duplex_long_edge);
		rbtnDuplexShortEdge = (ImageRadioButton) view.findViewById(R.id.rbtn_duplex_short_edge);

		rbtnDuplexNone.setOnClickListener(this);
		rbtnDuplexLongEdge.setOnClickListener(this);
		rbtnDuplexShortEdge.setOnClickListener(this);

		rbtnDuplexNone.setText(getContext().getString(R.string.none));
		// The none option gets no icon image; INVISIBLE hides it but keeps its space.
		rbtnDuplexNone.getIcon().setVisibility(View.INVISIBLE);
		rbtnDuplexLongEdge.setText(getContext().getString(R.string.duplex_long_edge));
		rbtnDuplexLongEdge.getIcon().setImageResource(R.drawable.popup_option_icon_double_sided_longedge);

		rbtnDuplexShortEdge.setText(getContext().getString(R.string.duplex_short_edge));
		rbtnDuplexShortEdge.getIcon().setImageResource(R.drawable.popup_option_icon_double_sided_shortedge);

		cancelButton = (Button) view.findViewById(R.id.cancelButton);
		cancelButton.setOnClickListener(this);

		// Needs setDuplexList to have filled the static list first, since setEntry iterates it.
		setEntry(duplexList);
	}

	@Override
	protected void onPrepareDialogBuilder(AlertDialog.Builder builder) {
		// Null button texts leave the dialog without positive and negative buttons, so the
		// layout's cancel button and the options are the only ways to close it.
		builder.setPositiveButton(null, null);
		builder.setNegativeButton(null, null);

		super.onPrepareDialogBuilder(builder);
	}

	public void setDuplexList(List<PrintAttributes.Duplex> duplexList) {

		// isSupportDuplex becomes true once any LONG_EDGE or SHORT_EDGE is seen; NONE and other
		// values leave all three flags unchanged.
		boolean isSupportDuplex = false;
		boolean isSupportLongEdge =false;
		boolean isSupportShortEdge =false;

		for(PrintAttributes.Duplex duplex :duplexList){
			if (!duplex.equals(Duplex.NONE)) {
				if(duplex.equals(Duplex.LONG_EDGE)){
					isSupportDuplex = true;
					isSupportLongEdge =true;
				} else if(duplex.equals(Duplex.SHORT_EDGE)){
					isSupportDuplex = true;
					isSupportShortEdge=true;
				}
			}
		}

		// Works on a copy, so adding the missing edge never changes the caller's list.
		DuplexPreference.duplexList = new ArrayList<>(duplexList);

		// A printer supporting one duplex edge is offered both edges
		if(isSupportLongEdge&&!isSupportShortEdge){
			DuplexPreference.duplexList.add(Duplex.SHORT_EDGE);
		}
		if(!isSupportLongEdge&&isSupportShortEdge){
			DuplexPreference.duplexList.add(Duplex.LONG_EDGE);
		}

		// With no edge listed, a stored LONG_EDGE or SHORT_EDGE is reset to NONE, so no edge mode
		// stays saved.
		if (!isSupportDuplex) {
			Duplex duplex = getDuplex(getContext());
			if(duplex.equals(Duplex.LONG_EDGE) || duplex.equals(Duplex.SHORT_EDGE))
				setDuplex(getContext(), Duplex.NONE);
		}
	}

	/**
	 * Hides all three options, then shows each one named in the list; duplicate entries just
	 * repeat the same change. The none icon stays GONE unless an edge mode is listed, in which
	 * case it becomes INVISIBLE and takes up space. Finally the stored mode is checked, even if
	 * that option is hidden.
	 */
	public void setEntry(List<PrintAttributes.Duplex> duplexList) {
		rbtnDuplexNone.setVisibility(View.GONE);
		rbtnDuplexNone.getIcon().setVisibility(View.GONE);
		rbtnDuplexLongEdge.setVisibility(View.GONE);
		rbtnDuplexShortEdge.setVisibility(View.GONE);

		for (PrintAttributes.Duplex duplex : duplexList) {
			if(duplex.equals(Duplex.NONE)) {
				rbtnDuplexNone.setVisibility(View.VISIBLE);
			} else if (duplex.equals(Duplex.LONG_EDGE)) {
				rbtnDuplexLongEdge.setVisibility(View.VISIBLE);
				rbtnDuplexNone.getIcon().setVisibility(View.INVISIBLE);
			} else if (duplex.equals(Duplex.SHORT_EDGE)) {
				rbtnDuplexShortEdge.setVisibility(View.VISIBLE);
				rbtnDuplexNone.getIcon().setVisibility(View.INVISIBLE);
			}

		}

		Duplex duplex = getDuplex(getContext());

		if(duplex.equals(Duplex.NONE)) {
			rbtnDuplexNone.setChecked(true);
		} else if (duplex.equals(Duplex.LONG_EDGE)) {
			rbtnDuplexLongEdge.setChecked(true);
		} else if (duplex.equals(Duplex.SHORT_EDGE)) {
			rbtnDuplexShortEdge.setChecked(true);
		}
	}

	/**
	 * Matches the source by reference. Every option saves first and then dismisses; cancel only
	 * dismisses.
	 */
	@Override
	public void onClick(View v) {
		if(v == cancelButton) {
			mDialog.dismiss();
		} else if(v == rbtnDuplexNone) {
			setDuplex(getContext(), Duplex.NONE);
			mDialog.dismiss();
		} else if(v == rbtnDuplexLongEdge) {
			setDuplex(getContext(), Duplex.LONG_EDGE);
			mDialog.dismiss();
		} else if(v == rbtnDuplexShortEdge) {
			setDuplex(getContext(), Duplex.SHORT_EDGE);
			mDialog.dismiss();
		}
	}

	/**
	 * The class-wide lock makes concurrent first calls create the cache only once.
	 */
	public synchronized static SharedPreferences getPreferences(Context context) {
		if(sharedPref == null) {
			sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
		}
		return sharedPref;
	}

	public synchronized static void setDuplex(Context context, Duplex mediaSize){
		SharedPreferences p = getPreferences(context);
		SharedPreferences.Editor prefEditor = p.edit();
		prefEditor.putString("pref_duplexMode", mediaSize.name());
		prefEditor.commit();
	}

	/**
	 * Defaults to NONE when nothing is stored. Enum.valueOf throws IllegalArgumentException if the
	 * stored name is not a Duplex constant.
	 */
	public synchronized static Duplex getDuplex(Context context){
		SharedPreferences p = getPreferences(context);
		return Duplex.valueOf(p.getString("pref_duplexMode", Duplex.NONE.name()));
	}
}
