/*
 * Shows the app guide layout, and its close button finishes the activity.
 */
package com.sec.print.smartuxmobile.ui.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import com.sec.print.smartuxmobile.R;

public class AppGuideActivity extends AppCompatActivity
{    
    @Override
    protected void onCreate( Bundle savedInstanceState )
    {
        super.onCreate( savedInstanceState );
        
        setContentView( R.layout.smartuxmobile_app_guide );
        
        Button closeBtn = (Button)findViewById(R.id.buttonClose);
        // Finishing returns the user to the screen that started this guide.
        closeBtn.setOnClickListener( new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                finish();
            }
        });
    }
}
