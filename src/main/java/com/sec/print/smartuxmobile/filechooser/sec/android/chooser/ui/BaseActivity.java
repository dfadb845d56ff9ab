/*
 * Base activity for the chooser screens: onCreate passes the support action bar to setUpActionBar,
 * which subclasses can override. It shows a back arrow with a white title on the app's bar color,
 * and a tap on that arrow runs onBackPressed.
 */
package com.sec.print.smartuxmobile.filechooser.sec.android.chooser.ui;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.MenuItem;

import com.sec.print.smartuxmobile.R;

public class BaseActivity extends AppCompatActivity{

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		ActionBar actionBar = getSupportActionBar();
		setUpActionBar(actionBar);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// A null item is reported as not handled.
		if(item == null)
			return false;

		boolean isHandled = false;
		switch (item.getItemId()){
			// The up arrow acts like the system back key instead of navigating to a parent
			// activity.
			case android.R.id.home:
			{
				onBackPressed();
				isHandled = true;
				break;
			}
			default:
				break;
		}

		if (isHandled) {
			return true;
		}
		else {
			return super.onOptionsItemSelected(item);
		}
	}

	
	protected void setUpActionBar(ActionBar actionBar) {
		// getSupportActionBar returns null when the theme has no action bar, so nothing is styled
		// then.
		if (actionBar != null) {
			actionBar.setDisplayShowHomeEnabled(false);
			actionBar.setDisplayHomeAsUpEnabled(true);
			actionBar.setDisplayShowTitleEnabled(true);
			actionBar.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.print_actionbar_background)));
			actionBar.setHomeAsUpIndicator(R.drawable.co_actionbar_ic_back);
			// The whole current title gets a white span so its color does not depend on the theme.
			Spannable text = new SpannableString(actionBar.getTitle());
			text.setSpan(new ForegroundColorSpan(Color.WHITE), 0, text.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
			actionBar.setTitle(text);
			actionBar.setElevation(4);
		}
	}
}
