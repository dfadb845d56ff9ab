/*
 * Presents a dialog preference for choosing the scanned document format and stores a
 * DocumentFormat name in the default SharedPreferences under "pref_scan_docFormatCommon".
 * setDocumentFormatList must be called before the dialog opens. It stores the supported formats in
 * a static list and adjusts the saved format to fit them. onBindDialogView then hands that list to
 * setEntry, which decides which radio buttons are visible and checked. Choosing a format writes it
 * immediately and closes the dialog; cancel closes without writing.
 */
package com.sec.print.smartuxmobile.scanwidget.preferences;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.preference.DialogPreference;
import android.preference.PreferenceManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.RadioButton;

import com.sec.android.ngen.common.lib.ssp.scanner.ScanAttributes.DocumentFormat;
import com.sec.print.smartuxmobile.R;
import com.sec.print.smartuxmobile.scanwidget.fragments.ScanConfigureFragment;

import java.util.List;

public class DocFormatPreference extends DialogPreference implements View.OnClickListener {
	/**
	 * Cached default SharedPreferences, filled on first use by getPreferences and shared by all
	 * instances.
	 */
	private static SharedPreferences sharedPref;
	private Dialog mDialog;
	RadioButton rbtnJpeg, rbtnPdf,rbtnAuto;
	Dialog customDialogInstance;
	Button cancelButton;
	/**
	 * Shared across instances; it stays null until setDocumentFormatList runs.
	 */
	private static List<DocumentFormat> documentFormatList;


	public DocFormatPreference(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		startPageSelectDialog();
	}
	public DocFormatPreference(Context context, AttributeSet attrs) {
		super(context, attrs);
		startPageSelectDialog();
	}

	/**
	 * Creates its own AlertDialog around the inflated layout. Binding happens before setView so
	 * the button fields are set before the dialog shows.
	 */
	protected void showDialog(Bundle state) {

		Context context = getContext();

		AlertDialog.Builder mBuilder = new AlertDialog.Builder(context);

		LayoutInflater inflater = LayoutInflater.from(context);

		View view = inflater.inflate(
				R.layout.preference_scan_documnetformat, null);
		onBindDialogView(view);

		mBuilder.setView(view);
		onPrepareDialogBuilder(mBuilder);

		mDialog = mBuilder.create();
		// Has to precede show(); a feature request after the content is installed fails.
		mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		if (state != null) {
			mDialog.onRestoreInstanceState(state);
		}
		mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
		// Dismissal goes to DialogPreference's own dismiss handling.
		mDialog.setOnDismissListener(this);
		mDialog.show();
		((AlertDialog) mDialog)
				.getButton(DialogInterface.BUTTON_NEUTRAL);
	}

	private void startPageSelectDialog() {
		setDialogLayoutResource(R.layout.preference_scan_documnetformat);
	}

	@Override
	protected void onBindDialogView(View view) {
		super.onBindDialogView(view);

		rbtnJpeg = (RadioButton)view.findViewById(R.id.rbtn_jpeg);
		rbtnPdf = (RadioButton)view.findViewById(R.id.rbtn_pdf);
		rbtnAuto = (RadioButton)view.findViewById(R.id.rbtn_auto);

		rbtnJpeg.setOnClickListener(this);
		rbtnPdf.setOnClickListener(this);
		rbtnAuto.setOnClickListener(this);
		
		cancelButton=(Button)view.findViewById(R.id.cancelButton);
		cancelButton.setOnClickListener(this);

		setEntry(documentFormatList);
	}

	@Override
	protected void onPrepareDialogBuilder(android.app.AlertDialog.Builder builder) {
		// Removes the standard positive and negative buttons; the layout supplies its own.
		builder.setPositiveButton(null, null);
		builder.setNegativeButton(null, null);

		super.onPrepareDialogBuilder(builder);
	}

	public void setDocumentFormatList(List<DocumentFormat> documentFormatList) {
		DocFormatPreference.documentFormatList = documentFormatList;
		boolean suppJPEGFlag=false;
		boolean suppPDFFlag=false;
		for(DocumentFormat docformat:documentFormatList){
			if(docformat.equals(DocumentFormat.JPEG))
				suppJPEGFlag=true;
			else if(docformat.equals(DocumentFormat.PDF))
				suppPDFFlag=true;
		}
		// Fits the stored format to the supported list. Stored DEFAULT with [JPEG, PDF] becomes
		// PDF, because PDF is preferred over JPEG. Stored PDF with [JPEG] becomes JPEG. Stored
		// JPEG with an empty list becomes DEFAULT.
		DocumentFormat doc =getDocumentFormat(getContext());
		if(doc.equals(DocumentFormat.DEFAULT)){
			// When neither format is listed, a stored DEFAULT stays unchanged.
			if(suppPDFFlag)
				setDocumentFormat(getContext(),DocumentFormat.PDF);  
			else if(suppJPEGFlag)
				setDocumentFormat(getContext(),DocumentFormat.JPEG);
		}
		else if(doc.equals(DocumentFormat.PDF)){
			if(!suppPDFFlag){
				if(suppJPEGFlag){
					setDocumentFormat(getContext(),DocumentFormat.JPEG); 
				}else{
					setDocumentFormat(getContext(),DocumentFormat.DEFAULT);
				}
			}    
		}else if(doc.equals(DocumentFormat.JPEG)){
			if(!suppJPEGFlag){
				if(suppPDFFlag){
					setDocumentFormat(getContext(),DocumentFormat.PDF); 
				}else{
					setDocumentFormat(getContext(),DocumentFormat.DEFAULT);
				}
			}    
		}else{
			// Any other stored value falls to PDF, then JPEG, then DEFAULT, by availability.
			if(suppPDFFlag){
				setDocumentFormat(getContext(),DocumentFormat.PDF);
			}
			else if(suppJPEGFlag){
				setDocumentFormat(getContext(),DocumentFormat.JPEG);
			}else{
				setDocumentFormat(getContext(),DocumentFormat.DEFAULT);
			}
		}
	}

	/**
	 * Starts with every button hidden and reveals only the listed formats. Auto is shown only when
	 * the list has neither JPEG nor PDF.
	 */
	public void setEntry(List<DocumentFormat> documentFormatList) {
		boolean suppJPEGFlag=false;
		boolean suppPDFFlag=false;
		rbtnJpeg.setVisibility(View.GONE);
		rbtnPdf.setVisibility(View.GONE);
		rbtnAuto.setVisibility(View.GONE);
		for(DocumentFormat docformat:documentFormatList){
			if(docformat.equals(DocumentFormat.JPEG)){
				suppJPEGFlag=true;
				rbtnJpeg.setVisibility(View.VISIBLE);
			}else if(docformat.equals(DocumentFormat.PDF)){
				suppPDFFlag=true;
				rbtnPdf.setVisibility(View.VISIBLE);
			}    
		}
		if(!suppJPEGFlag && !suppPDFFlag)
			rbtnAuto.setVisibility(View.VISIBLE);

		DocumentFormat doc=getDocumentFormat(getContext());
		if(doc.equals(DocumentFormat.JPEG))
			rbtnJpeg.setChecked(true);
		else if(doc.equals(DocumentFormat.PDF))
			rbtnPdf.setChecked(true);
		else{
			// With a stored DEFAULT and at least one format listed, no button is checked
			// initially.
			if(!suppJPEGFlag && !suppPDFFlag)
				rbtnAuto.setChecked(true);
		}
	}

	@Override
	public void onClick(View v) {
		// Only the format buttons write a value before dismissing.
		if(v==cancelButton){
			mDialog.dismiss();
		}else if(v==rbtnJpeg){
			setDocumentFormat(this.getContext(), DocumentFormat.JPEG);
			mDialog.dismiss();
		}
		else if(v==rbtnPdf){
			setDocumentFormat(this.getContext(), DocumentFormat.PDF);
			mDialog.dismiss();
		}
		else if(v==rbtnAuto){
			setDocumentFormat(this.getContext(), DocumentFormat.DEFAULT);
			mDialog.dismiss();
		}
	}
	/**
	 * Synchronized lazy cache. The context passed on the first call decides the instance every
	 * later call gets.
	 */
	public static synchronized SharedPreferences getPreferences(Context context) {
		if (sharedPref == null)
			sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
		return sharedPref;
	}

	public static synchronized void setDocumentFormat(Context context, DocumentFormat documentFormat) {
		SharedPreferences prefs = getPreferences(context);
		SharedPreferences.Editor prefEditor = prefs.edit();
		prefEditor.putString("pref_scan_docFormatCommon", documentFormat.name());
		// Synchronous write; the success flag it returns is ignored.
		prefEditor.commit();
	}

	public static synchronized DocumentFormat getDocumentFormat(Context context) {
		// Whatever string comes back must match a DocumentFormat constant, or valueOf throws
		// IllegalArgumentException.
		String documentFormatString = getPreferences(context).getString("pref_scan_docFormatCommon",ScanConfigureFragment.DEFAULT);
		return DocumentFormat
				.valueOf(documentFormatString);
	}
}
