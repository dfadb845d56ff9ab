/*
 * Shows the information screen with the app's version and two buttons. Each button opens
 * WebViewActivity with a different set of extras: one loads the company website with the action
 * bar hidden, and the other loads the open source licenses with a tinted, titled action bar. This
 * class handles the clicks for both buttons.
 */
package com.sec.print.smartuxmobile.ui.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.sec.print.smartuxmobile.R;
import com.sec.print.smartuxmobile.filechooser.sec.android.chooser.ui.BaseActivity;
import com.sec.print.smartuxmobile.util.PackageManagerUtils;

public class InformationActivity extends BaseActivity implements View.OnClickListener
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.information_activity_layout);
        setUpViews();
    }

    @Override
    protected void setUpActionBar(ActionBar actionBar)
    {
        super.setUpActionBar(actionBar);

        if (actionBar != null)
        {
            actionBar.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.r127_g137_b143)));
        }
    }

    private void setUpViews()
    {
        TextView applicationVersionTextView = (TextView)findViewById(R.id.application_version);
        if (applicationVersionTextView != null)
        {
            // The version string resource is a format pattern that takes the version name.
            String applicationVersion = getString(R.string.application_version);
            String versionName = PackageManagerUtils.getApplicationVersionName(getPackageName());
            // A null or empty version name becomes an empty string, so the formatted text never
            // reads "null".
            if (TextUtils.isEmpty(versionName))
            {
                versionName = "";
            }
            applicationVersionTextView.setText(String.format(applicationVersion, versionName));
        }

        // Each view is checked for null, so a layout without a button just leaves that button out.
        Button samsungWebsiteButton = (Button)findViewById(R.id.samsung_website_button);
        if (samsungWebsiteButton != null)
        {
            samsungWebsiteButton.setOnClickListener(this);
        }

        Button openSourceLicensesButton = (Button)findViewById(R.id.open_source_licenses_button);
        if (openSourceLicensesButton != null)
        {
            openSourceLicensesButton.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View view)
    {
        // A null view only logs an error.
        if (view == null)
        {
            Log.e("SmartUXMobile", String.format("[%s] Failed to handle on click", InformationActivity.class.getSimpleName()));
        }
        else
        {
            Intent webViewIntent;
            switch (view.getId())
            {
            case R.id.samsung_website_button:
                webViewIntent = new Intent(this, WebViewActivity.class);
                webViewIntent.putExtra("URL", getString(R.string.url_samsung_website));
                // The website page opens without an action bar.
                webViewIntent.putExtra("HIDE_ACTION_BAR", true);
                startActivity(webViewIntent);
                break;
            case R.id.open_source_licenses_button:
                webViewIntent = new Intent(this, WebViewActivity.class);
                webViewIntent.putExtra("URL", getString(R.string.url_open_source_licenses));
                // The extra holds the color resource ID, not a resolved color value.
                webViewIntent.putExtra("ACTION_BAR_COLOR", R.color.r127_g137_b143);
                webViewIntent.putExtra("ACTION_BAR_TITLE", getString(R.string.legal_information));
                startActivity(webViewIntent);
                break;
            default:
                // Nothing to do.
                break;
            }
        }
    }
}
