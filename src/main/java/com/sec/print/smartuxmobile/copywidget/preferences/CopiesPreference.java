/*
 * Presents a number picker for the copy count in a custom dialog and stores the count as a string
 * under "pref_copy_copies" in the default shared preferences. showDialog builds the dialog,
 * onBindDialogView wires the field and buttons, and the text watcher keeps the field in range and
 * enables or disables the step buttons. Stepping and typing only change the field; OK or Enter
 * saves it, except that clearing the field stores "1" at once. The limits and the cached
 * preferences are static, so every instance shares them.
 */
package com.sec.print.smartuxmobile.copywidget.preferences;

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
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Toast;

import com.sec.print.smartuxmobile.R;

public class CopiesPreference extends DialogPreference implements View.OnClickListener, TextWatcher, DialogInterface.OnKeyListener{
	    EditText countEditText;
	    ImageButton decreaseCountButton;
	    ImageButton increaseCountButton;
	    Dialog customDialogInstance;
	    /**
	     * Cached by getPreferences on first use; the first caller's context supplies it for all
	     * later calls.
	     */
	    private static SharedPreferences sharedPref = null;
	    /**
	     * Static, so setLimits on one instance changes the bounds for every instance.
	     */
	    private static int max_count = 9999;
	    Button okButton;
	    Button cancelButton;
	    private static int min_count = 1;
	    private Dialog mDialog;

	    public CopiesPreference(Context context, AttributeSet attrs, int defStyle)
	    {
	        super(context, attrs, defStyle);
	        startPageSelectDialog();
	    }

	    public CopiesPreference(Context context, AttributeSet attrs)
	    {
	        super(context, attrs);
	        startPageSelectDialog();
	    }

	    /**
	     * Builds the AlertDialog here so the layout's own buttons are used; the no-title feature
	     * is requested after create and before show, as the window requires.
	     */
	    @Override
	    protected void showDialog(Bundle state)
	    {
	        Context context = getContext();
	        AlertDialog.Builder mBuilder = new AlertDialog.Builder(context);
	        View view = LayoutInflater.from(context).inflate(R.layout.copy_preference_copies, null);

	        onBindDialogView(view);
	        mBuilder.setView(view);

	        onPrepareDialogBuilder(mBuilder);

	        mDialog = mBuilder.create();
	        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

	        if (state != null) {
	            mDialog.onRestoreInstanceState(state);
	        }


			mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
	        // The preference itself is the dismiss listener, so closing the dialog reaches
	        // DialogPreference's dismiss handling.
	        mDialog.setOnDismissListener(this);
	        mDialog.show();

	        ((AlertDialog) mDialog).getButton(AlertDialog.BUTTON_NEUTRAL);
	    }

	    private void startPageSelectDialog() {
	        setDialogLayoutResource(R.layout.copy_preference_copies);

	        return;
	    }

	    @Override
	    protected void onBindDialogView(View view)
	    {
	        super.onBindDialogView(view);

	        decreaseCountButton = (ImageButton)view.findViewById(R.id.copy_decrease_button);
	        increaseCountButton = (ImageButton)view.findViewById(R.id.copy_increase_button);
	        countEditText = (EditText)view.findViewById(R.id.copy_count_text);
	        // The watcher is attached before the stored value is set, so that first setText runs
	        // onTextChanged and sets the step buttons' state; the buttons are looked up above
	        // because the watcher uses them.
	        countEditText.addTextChangedListener(this);
	        countEditText.setText(String.valueOf(getCopies(getContext())));
	        decreaseCountButton.setOnClickListener(this);
	        increaseCountButton.setOnClickListener(this);

	        okButton = (Button)view.findViewById(R.id.okButton);
	        cancelButton = (Button)view.findViewById(R.id.cancelButton);

	        okButton.setOnClickListener(this);
	        cancelButton.setOnClickListener(this);
	    }

	    /**
	     * Clears the standard positive and negative buttons because OK and Cancel come from the
	     * layout, and routes keys to onKey so Enter acts as OK.
	     */
	    @Override
	    protected void onPrepareDialogBuilder(AlertDialog.Builder builder) {
	        builder.setOnKeyListener(this);
	        builder.setPositiveButton(null, null);
	        builder.setNegativeButton(null, null);
	        super.onPrepareDialogBuilder(builder);
	    }


	    /**
	     * Changes the field only once the dialog view is bound, with the cursor after the text;
	     * copies must be non-null, and the value is saved later by OK, or at once if it is empty.
	     */
	    public void setCopies(String copies) {

	        if (null != countEditText) {
	        	countEditText.setText(copies);
	        	countEditText.setSelection(copies.length());
	        }
	    }

	    @Override
	    public void onClick(View v) {
	        int pageCount;
	        if (v == decreaseCountButton)
	        {
	        	 // An empty field steps down to max_count, matching the wrap-around below.
	        	 if(countEditText.getText().toString().isEmpty()){
		        	 countEditText.setText(""+max_count);
		        	 countEditText.setSelection(countEditText.getText().length());
		         }else{
		        	 // onTextChanged replaces unparsable text with the stored count, so the field
		        	 // holds a number here; for example "1" steps to 0 and wraps to max_count,
		        	 // 9999 by default.
		        	 pageCount = Integer.parseInt(countEditText.getText().toString());
			         --pageCount;

			         // wrap around to the maximum below one copy
			         if (0 == pageCount) {
			             pageCount = max_count;
			         }

			         countEditText.setText(Integer.toString(pageCount));
		         }
	        }
	        else if (v == increaseCountButton)
	        {
				if (countEditText.getText().toString().isEmpty()) {
					countEditText.setText("" + min_count);
					countEditText.setSelection(countEditText.getText().length());
				} else {
					// Increase clamps rather than wraps: with the default limits 9999 becomes
					// 10000 and is held at 9999.
					pageCount = Integer.parseInt(countEditText.getText().toString());
					++pageCount;
					if (pageCount > max_count) {
						pageCount = max_count;
					}

					countEditText.setText(Integer.toString(pageCount));
				}

	        }
	        else if (v == okButton)
	        {
	        	// An empty field is not saved here, but onTextChanged has already stored "1" for
	        	// it.
	        	if(!countEditText.getText().toString().equals("")){
	        		setCopies(getContext(), countEditText.getText().toString());
	        		callChangeListener(true);
	        	}
	        	mDialog.dismiss();
	        }
	        else if (v == cancelButton)
	        {
	        	mDialog.dismiss();
	        }
	    }


	    public int getMaxCount()
	    {
	        return max_count;
	    }

	    public int getMinCount()
	    {
	        return min_count;
	    }

	    /**
	     * Lazily caches the default preferences in a static field; synchronized so concurrent
	     * first calls see one reference.
	     */
	    public static synchronized SharedPreferences getPreferences(Context context) {

	        if (sharedPref == null) {
	            sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
	        }

	        return sharedPref;
	    }

	    public static synchronized void setCopies(Context context, String copies) {
	        SharedPreferences prefs = getPreferences(context);
	        SharedPreferences.Editor prefEditor = prefs.edit();

	        // commit writes synchronously before returning.
	        prefEditor.putString("pref_copy_copies", copies);
	        prefEditor.commit();
	    }

	    public static synchronized String getCopies(Context context) {
	        // Returns "1" when nothing has been stored yet.
	        return getPreferences(context).getString("pref_copy_copies", "1");
	    }

		@Override
		public void afterTextChanged(Editable s) {
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {
		}

		/**
		 * Keeps the field in range and updates the step buttons after each edit; each setText
		 * below re-enters this method with the corrected text.
		 */
		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {
			// An empty field is persisted as "1" right away, without waiting for OK.
			if ( s.toString().equals("")){
				setCopies(getContext(),"1");
				decreaseCountButton.setEnabled(false);
			}else{
				try {
					int cloningCount = Integer.parseInt(s.toString());
					if (cloningCount <= 0) {
						cloningCount = 1;
						countEditText.setText(String.valueOf(cloningCount));
					} else if (cloningCount > max_count) {
						cloningCount = max_count;
						countEditText.setText(String.valueOf(cloningCount));
						Toast.makeText(getContext(), getContext().getString(R.string.copy_copies_limit), Toast.LENGTH_LONG).show();
					}
					decreaseCountButton.setEnabled(true);
					increaseCountButton.setEnabled(true);

					if (cloningCount <= 1)
						decreaseCountButton.setEnabled(false);
					else if (cloningCount == max_count)
						increaseCountButton.setEnabled(false);

					countEditText.setSelection(String.valueOf(cloningCount).length());
				} catch (NumberFormatException e) {
					countEditText.setText(String.valueOf(getCopies(getContext())));
				}
			}
		}


	    @Override
	    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {

	        // Enter presses OK; returning false leaves the event unconsumed.
	        if (keyCode == KeyEvent.KEYCODE_ENTER && okButton != null) {
	            okButton.performClick();
	        }

	        return false;
	    }

		public void setLimits (int min, int max) {
			min_count = min;
			max_count = max;
		}

	}
