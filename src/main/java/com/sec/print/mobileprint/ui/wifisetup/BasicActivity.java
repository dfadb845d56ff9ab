/*
 * Sets up each screen built on it: outside the tablets Utils detects it locks portrait
 * orientation, then swaps the action bar for a custom view with a back button and the activity
 * title. Clicks on either go to onBackPressed, and disableBackButton can hide the button once
 * onCreate has run.
 */
package com.sec.print.mobileprint.ui.wifisetup;

import android.app.ActionBar;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Menu;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.sec.print.mobileprint.ui.wifisetup.utils.Utils;

public class BasicActivity extends Activity implements View.OnClickListener {
	ImageButton ivBack;
	TextView    tvTitle;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		if(!Utils.isHoneycombTablet(getApplication())){
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}

		ActionBar actionBar = getActionBar();

		// Set action bar: layout setting
		View mActionBarView = getLayoutInflater().inflate(R.layout.wifi_setup_menu_common, null);
		actionBar.setCustomView(mActionBarView);
		// Showing only the custom view drops the default title and home area, so the inflated
		// layout is all the bar displays.
		actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
		// A transparent icon leaves the icon slot blank.
		actionBar.setIcon(new ColorDrawable(getResources().getColor(android.R.color.transparent)));

		ivBack = (ImageButton) mActionBarView.findViewById(R.id.ws_ivBack);
		ivBack.setOnClickListener(this);

		tvTitle = (TextView) mActionBarView.findViewById(R.id.ws_tvTitle);
		tvTitle.setText(getTitle());
		// The title is clickable as well, so onClick treats a tap on it like the back button.
		tvTitle.setOnClickListener(this);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.ws_ivBack || v.getId() == R.id.ws_tvTitle) {
			onBackPressed();
		}
	}

	public void disableBackButton() {
		// ivBack is still null before onCreate, so an earlier call does nothing; INVISIBLE keeps
		// the button's space in the layout.
		if(ivBack != null){
			ivBack.setVisibility(View.INVISIBLE);
		}
	}
}
