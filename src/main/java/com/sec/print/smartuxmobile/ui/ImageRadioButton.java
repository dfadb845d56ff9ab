/*
 * Compound widget pairing an icon with a radio button, inflated from the image_radio_button
 * layout. Each constructor inflates it in the same way, and callers then drive it through the icon
 * accessor and the checked and text setters.
 */
package com.sec.print.smartuxmobile.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import com.sec.print.smartuxmobile.R;

public class ImageRadioButton extends LinearLayout {
	ImageView ivIcon;
	RadioButton rbtn;
	LinearLayout layout;
	LayoutInflater inflater = null;

	public ImageRadioButton(Context context) {
		super(context);
		initViews();
	}

	public ImageRadioButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews();
	}

	public ImageRadioButton(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initViews();
	}

	/**
	 * Inflating with attachToRoot true adds the layout's views as children of this view; that is
	 * what lets the findViewById calls below find them. Run from every constructor.
	 */
	void initViews() {
		inflater = (LayoutInflater) this.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.image_radio_button, this, true);
		layout = (LinearLayout)this.findViewById(R.id.layout_radio);
		ivIcon = (ImageView) findViewById(R.id.iv_icon);
		rbtn = (RadioButton) findViewById(R.id.rbtn_radio);
	}

	public ImageView getIcon() {
		return ivIcon;
	}

	/**
	 * Guarded because rbtn stays null if the inflated layout has no view with rbtn_radio; the same
	 * guard appears in setText.
	 */
	public void setChecked(boolean isChecked) {
		if (rbtn != null) {
			rbtn.setChecked(isChecked);
		}
	}

	public void setText(String text) {
		if (rbtn != null) {
			rbtn.setText(text);
		}
	}
}
