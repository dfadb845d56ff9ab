/*
 * Runs a four-page swipeable tutorial, keeps a row of indicator buttons in step with the pager,
 * and ends with Skip or Start, which may open AppGuideActivity before closing. onCreate reads the
 * reopen flag from the intent, wires each indicator to jump to its page, installs the adapter that
 * builds page content, and routes page changes to setIndicator. Static helpers share one cached
 * default SharedPreferences that holds two boolean flags: the tutorial-skip choice and whether the
 * app guide has been launched.
 */
package com.sec.print.smartuxmobile.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.preference.PreferenceManager;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.sec.print.smartuxmobile.R;
import com.sec.print.smartuxmobile.filechooser.sec.android.chooser.ui.BaseActivity;

public class TutorialActivity extends BaseActivity {
	/**
	 * Used both as the adapter's page count and as the offscreen limit. Adding a page also needs a
	 * new INDEX constant plus branches in setIndicator and instantiateItem.
	 */
	private final static int MAX_PAGES = 4;
	private final static String TUTORIAL_SKIP = "tutorial_skip";
	private final static String APPGUIDE_FIRSTTIME = "app_guide_first_time";
	private final static int INDEX_WHAT_IS_SMART_UX_MOBILE = 0;
	private final static int INDEX_HOW_TO_CONNECT_PRINTER = 1;
	private final static int INDEX_WIDGETS = 2;
	private final static int INDEX_APPS = 3;
	/**
	 * Intent extra key. When true, the tutorial is only being viewed again: Skip, Start and the
	 * checkbox are hidden, and the app guide is never launched.
	 */
	public final static String VIEW_TUTORIAL_AGAIN = "view_tutorial_again";

	private ViewPager mPager;
	private ImageButton ibTutorial1;
	private ImageButton ibTutorial2;
	private ImageButton ibTutorial3;
	private ImageButton ibTutorial4;
	private CheckBox doNotShowAgainCheckbox;
	private boolean viewTutorialAgain = false;
    private boolean appGuideFirstTime = false;
	private Button btnSkip;
	private Button btnStart;
	
	/**
	 * Shared by every instance and filled lazily by getPreferences from the first Context passed
	 * in.
	 */
	private static SharedPreferences sharedPref;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.tutorial_main);
		
		if (getIntent() != null) {
			// Falls back to false when the extra is absent.
			viewTutorialAgain = getIntent().getBooleanExtra(VIEW_TUTORIAL_AGAIN, false);
		}
		
		// Setup Indicator
		ibTutorial1 = (ImageButton) findViewById(R.id.ibTutorial1);
		// setIndicator only runs on page changes, so the starting page's indicator is selected
		// here.
		ibTutorial1.setSelected(true);
		ibTutorial1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// mPager is assigned further down but is only read when a click happens, after
				// onCreate has finished. Passing false jumps to the page without a scroll
				// animation.
				mPager.setCurrentItem(INDEX_WHAT_IS_SMART_UX_MOBILE, false);
			}
		});
		ibTutorial2 = (ImageButton) findViewById(R.id.ibTutorial2);
		ibTutorial2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mPager.setCurrentItem(INDEX_HOW_TO_CONNECT_PRINTER, false);
			}
		});
		ibTutorial3 = (ImageButton) findViewById(R.id.ibTutorial3);
		ibTutorial3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mPager.setCurrentItem(INDEX_WIDGETS, false);
			}
		});
		ibTutorial4 = (ImageButton) findViewById(R.id.ibTutorial4);
		ibTutorial4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mPager.setCurrentItem(INDEX_APPS, false);
			}
		});
		
		mPager = (ViewPager) findViewById(R.id.vpTutorial);
		// A limit of 4 with 4 pages keeps every page attached, so the pager does not destroy and
		// re-inflate pages while the user swipes.
		mPager.setOffscreenPageLimit(MAX_PAGES);
		mPager.setAdapter(new PagerAdapterClass(getApplicationContext()));
		mPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				setIndicator(position);
			}

			@Override
			public void onPageScrolled(int position, float positionOffset,
					int positionOffsetPixels) {
			}

			@Override
			public void onPageScrollStateChanged(int state) {
			}
		});

		// Read once per activity instance; the value stays fixed even after Skip or Start stores
		// true.
		appGuideFirstTime = isAppGuideFirstTime(getApplicationContext());

		btnSkip = (Button) findViewById(R.id.tutorial_btn_skip);
		btnSkip.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Show the app guide once, unless the tutorial was reopened
                if (viewTutorialAgain == false && appGuideFirstTime == false) {
                    setAppGuideFirstTime(getApplicationContext(), true);

                    Intent intent = new Intent(getApplicationContext(), AppGuideActivity.class);
                    startActivity(intent);
                }
                
				// Reached on every path, so the tutorial always closes, whether or not the guide
				// was started.
				finish();
			}
		});
		
		btnStart = (Button) findViewById(R.id.tutorial_btn_start);
		btnStart.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Show the app guide once, unless the tutorial was reopened
                if (viewTutorialAgain == false && appGuideFirstTime == false) {
                    setAppGuideFirstTime(getApplicationContext(), true);

                    Intent intent = new Intent(getApplicationContext(), AppGuideActivity.class);
                    startActivity(intent);
                }
                
				finish();
			}
		});
		
		doNotShowAgainCheckbox = (CheckBox) findViewById(R.id.do_not_show_again_checkbox);
		doNotShowAgainCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				// Each toggle is written immediately, so unchecking the box stores false again.
				setSkippedTutorial(getApplicationContext(), isChecked);
			}});
		
		// setIndicator leaves the buttons alone in reopen mode, so they stay hidden after this
		// call.
		if (viewTutorialAgain) {
			disableButtons();
		}
	}

	/**
	 * Hides Skip, Start and the checkbox. Each view is null-checked, so calling this before the
	 * views are found does nothing.
	 */
	private void disableButtons() {
		if (btnSkip != null) {
			btnSkip.setVisibility(View.GONE);
		}

		if (btnStart != null) {
			btnStart.setVisibility(View.GONE);
		}

		if (doNotShowAgainCheckbox != null) {
			doNotShowAgainCheckbox.setVisibility(View.GONE);
		}
	}
	
	@Override
	protected void setUpActionBar(ActionBar actionBar) {
		super.setUpActionBar(actionBar);
		
		if (actionBar != null) {
			// The tutorial is shown without an action bar.
			actionBar.hide();
			actionBar.setDisplayShowTitleEnabled(false);
			actionBar.setHomeButtonEnabled(false);
		}
	}
	
	/**
	 * Selects exactly one indicator for positions 0 to 3; any other position changes nothing and
	 * keeps lastPage false. Example: at position 3 the fourth indicator is selected, Skip is
	 * hidden and Start is shown; at positions 0 to 2 Skip is shown and Start is hidden.
	 */
	protected void setIndicator(int position) {
		boolean lastPage = false;

		if (position == INDEX_WHAT_IS_SMART_UX_MOBILE) {
			ibTutorial1.setSelected(true);
			ibTutorial2.setSelected(false);
			ibTutorial3.setSelected(false);
			ibTutorial4.setSelected(false);
		} else if (position == INDEX_HOW_TO_CONNECT_PRINTER) {
			ibTutorial1.setSelected(false);
			ibTutorial2.setSelected(true);
			ibTutorial3.setSelected(false);
			ibTutorial4.setSelected(false);
		} else if (position == INDEX_WIDGETS) {
			ibTutorial1.setSelected(false);
			ibTutorial2.setSelected(false);
			ibTutorial3.setSelected(true);
			ibTutorial4.setSelected(false);
		} else if (position == INDEX_APPS) {
			ibTutorial1.setSelected(false);
			ibTutorial2.setSelected(false);
			ibTutorial3.setSelected(false);
			ibTutorial4.setSelected(true);
			lastPage = true;
		}

		// In reopen mode both buttons are already gone and must stay hidden, so they are not
		// toggled.
		if (viewTutorialAgain == false) {
			if (lastPage) {
				btnSkip.setVisibility(View.GONE);
				btnStart.setVisibility(View.VISIBLE);
			} else {
				btnSkip.setVisibility(View.VISIBLE);
				btnStart.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * Inflates one tutorial_item view per position, fills its title, text and image by index, and
	 * adds it to the pager. destroyItem removes that same view again.
	 */
	private class PagerAdapterClass extends PagerAdapter {
		private LayoutInflater mInflater;  
		
		public PagerAdapterClass(Context c) {
			super();
			mInflater = LayoutInflater.from(c);
		}

		@Override
		public int getCount() {
			return MAX_PAGES;
		}
		
		@Override
		@SuppressLint("InflateParams")
		public Object instantiateItem(View pager, int position) {
			View v = null;
			// Inflated with no parent; the pager becomes its parent when the view is added below.
			v = mInflater.inflate(R.layout.tutorial_item, null);
			TextView tvTitle = (TextView) v.findViewById(R.id.tvTitleText);
			TextView tv = (TextView) v.findViewById(R.id.tvExplainText);
			ImageView iv = (ImageView) v.findViewById(R.id.ivCenterImage);
			
			if (position == INDEX_WHAT_IS_SMART_UX_MOBILE) {
				iv.setImageResource(R.drawable.tutorial_image_001);
				// Title 1 ,Explain Text 1
				tvTitle.setText(R.string.tutorial_title_1);
				tv.setText(R.string.tutorial_1);
			} else if (position == INDEX_HOW_TO_CONNECT_PRINTER) {
				// Create the Drawable
			    AnimationDrawable animation = new AnimationDrawable();
			    
			    // Add each frame with an individual duration
			    animation.addFrame(getResources().getDrawable(R.drawable.tutorial_image_002_01), 1500 );
			    // The two frames run 1500 ms each, so one full cycle takes 3 seconds and repeats
			    // because one-shot is off. The animation is started as soon as the page is built.
			    animation.addFrame(getResources().getDrawable(R.drawable.tutorial_image_002_02), 1500 );
			    
			    // Make it loop
			    animation.setOneShot(false);
			    
			    //Start Anim
			    iv.setImageDrawable( animation );
			    animation.start();
			    
				// Title 2 ,Explain Text 2
				tvTitle.setText(R.string.tutorial_title_2);
				tv.setText(R.string.tutorial_2);
			} else if (position == INDEX_WIDGETS) {
				iv.setImageResource(R.drawable.tutorial_image_003);
				// Title 3 ,Explain Text 3
				tvTitle.setText(R.string.tutorial_title_3);
				tv.setText(R.string.tutorial_3);
			} else if (position == INDEX_APPS) {
				iv.setImageResource(R.drawable.tutorial_image_004);
				// Title 4 ,Explain Text 4
				tvTitle.setText(R.string.tutorial_title_4);
				tv.setText(R.string.tutorial_4);
			}

			((ViewPager) pager).addView(v, 0);
			
			return v;
		}

		@Override
		public void destroyItem(View pager, int position, Object view) {
			((ViewPager) pager).removeView((View) view);
		}

		@Override
		public boolean isViewFromObject(View pager, Object obj) {
			return pager == obj;
		}

		@Override
		public void restoreState(Parcelable arg0, ClassLoader arg1) {
		}

		@Override
		public Parcelable saveState() {
			// The adapter keeps no state of its own to restore.
			return null;
		}

		@Override
		public void startUpdate(View arg0) {
		}

		@Override
		public void finishUpdate(View arg0) {
		}
	}
	
	/**
	 * Synchronized on the class together with the other static helpers, so only one thread can
	 * create the cached instance or edit the flags at a time.
	 */
	public static synchronized SharedPreferences getPreferences(final Context context) {

        if (sharedPref == null) {
            sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        }
        return sharedPref;
    }
	
	public static synchronized void setSkippedTutorial(final Context context, final boolean skiped){
		SharedPreferences prefs = getPreferences(context);
        SharedPreferences.Editor prefEditor = prefs.edit();

		prefEditor.putBoolean(TUTORIAL_SKIP, skiped);
		// commit writes synchronously, so the new value can be read as soon as this returns.
		prefEditor.commit();
	}
	
	public static synchronized boolean isSkippedTutorial(final Context context){
		SharedPreferences prefs = getPreferences(context);
		
		// Returns false until setSkippedTutorial has stored a value.
		return prefs.getBoolean(TUTORIAL_SKIP, false);
	}

	public static synchronized void setAppGuideFirstTime(final Context context, final boolean isFirstTime){
		SharedPreferences prefs = getPreferences(context);
		SharedPreferences.Editor prefEditor = prefs.edit();
		
		prefEditor.putBoolean(APPGUIDE_FIRSTTIME, isFirstTime);
		prefEditor.commit();
	}
	
	public static synchronized boolean isAppGuideFirstTime(final Context context){
		SharedPreferences prefs = getPreferences(context);
		
		// Returns false until Skip or Start stores true, which happens when the app guide is first
		// launched.
		return prefs.getBoolean(APPGUIDE_FIRSTTIME, false);
	}
	
}
