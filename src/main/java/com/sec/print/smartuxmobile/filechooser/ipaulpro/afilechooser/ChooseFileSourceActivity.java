/*
 * Shows a list of three file sources and opens the matching picker activity for the tapped row
 * through startActivityForResult. onCreate reads the launching intent to decide how the pick is
 * delivered. If BROADCAST_ON_SELECTION is present, onActivityResult sends a broadcast to the given
 * component and action; otherwise it hands the picker's intent back with setResult. In both modes
 * the activity finishes once a result carrying both a "type" and a "path_list" extra arrives. The
 * row order built in getSourceList must match the position switch in onItemClick.
 */
package com.sec.print.smartuxmobile.filechooser.ipaulpro.afilechooser;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.sec.print.smartuxmobile.R;
import com.sec.print.smartuxmobile.filechooser.sec.android.chooser.document.DocsListActivity;
import com.sec.print.smartuxmobile.filechooser.sec.android.chooser.gallery.ImageGallery;
import com.sec.print.smartuxmobile.filechooser.sec.android.chooser.ui.BaseActivity;
import com.sec.print.smartuxmobile.scp.activity.MyDriveJobsList;
import com.sec.print.smartuxmobile.scp.activity.ValidateSCPRegistration;

import java.util.ArrayList;

public class ChooseFileSourceActivity extends BaseActivity implements AdapterView.OnItemClickListener
{
	private static final String TAG = "ChooseFileSrcAct";
	public static final String EXTRA_FILE_SOURCE = "fileSource";
	/**
	 * Despite the name, this extra carries the picker's whole path_list, an ArrayList of strings,
	 * not a single name.
	 */
	public static final String EXTRA_SELECTED_FILE_NAME = "selectedName";
	ListView mListView;
	private static final int REQUEST_CHOOSER = 1;
	/**
	 * Only the presence of this extra in the launching intent is checked, never its value, and
	 * that presence switches results to broadcast delivery.
	 */
	public static final String BROADCAST_ON_SELECTION = "extra_broadcast_on_selection";
	public static final String BROADCAST_DESTINATION_COMPONENT = "extra_broadcast_destination_component";
	public static final String BROADCAST_DESTINATION_ACTION = "extra_broadcast_destination_action";
	private ComponentName mCallbackComponent = null;
	private String mCallbackAction = null;
	/**
	 * True when the pick is broadcast to mCallbackComponent instead of returned with setResult.
	 */
	private boolean mBroadcastAtEnd = false;
	private int mAppWidgetId = AppWidgetManager.INVALID_APPWIDGET_ID;

	public final static int SOURCE_IMAGE = 0;
	public final static int SOURCE_DOCUMENT = 1;
	public final static int SOURCE_MY_DRIVE = 2;

	FileSourceAdapter fileSourceAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_file_source_activity);
		initView();
		
		// Component, action and widget id are read only in broadcast mode; in result mode they
		// keep their null and invalid defaults.
		if ((getIntent() != null) && (getIntent().hasExtra(BROADCAST_ON_SELECTION)))
		{
			Intent intent = getIntent();
			mCallbackComponent = (ComponentName) intent.getParcelableExtra(BROADCAST_DESTINATION_COMPONENT);
			mCallbackAction = intent.getStringExtra(BROADCAST_DESTINATION_ACTION);

			mAppWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
			mBroadcastAtEnd = true;
		}
		else
		{
			mBroadcastAtEnd = false;
		}

	}

	private void initView()
	{
		mListView = (ListView) findViewById(R.id.lv_file_source);
		fileSourceAdapter = new FileSourceAdapter(this, R.layout.layout_file_source_item);
		// This calls the adapter's own addAll, which swaps the list in by reference; getCount and
		// getView read that list, not ArrayAdapter's storage.
		fileSourceAdapter.addAll(getSourceList());
		mListView.setAdapter(fileSourceAdapter);
		mListView.setClipToPadding(false);
		mListView.setItemsCanFocus(true);
		mListView.setOnItemClickListener(this);
		fileSourceAdapter.notifyDataSetChanged();
	}

	private ArrayList<FileSource> getSourceList()
	{
		ArrayList<FileSource> sourceList = new ArrayList<ChooseFileSourceActivity.FileSource>();
		sourceList.add(new FileSource(R.drawable.select_file_icon_photo, getString(R.string.image)));
		sourceList.add(new FileSource(R.drawable.select_file_icon_document, getString(R.string.document)));
		sourceList.add(new FileSource(R.drawable.select_file_icon_scp, getString(R.string.samsung_cloud_print)));
		return sourceList;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);

		// A cancelled picker, or one that returns without both extras, leaves this screen open;
		// requestCode and resultCode are not checked, so any child result with both extras counts.
		if ((data == null) || (!data.hasExtra("type")) || (!data.hasExtra("path_list")))
		{
			return;
		}
		else
		{
			if ((data != null) && (data.hasExtra("type")))
			{
				Log.d(TAG, "Received source " + data.getStringExtra("type"));
			}
			if (mBroadcastAtEnd)
			{
				// Broadcast mode sends a new intent addressed by the stored component and action,
				// carrying the widget id, the path list and the source type.
				Intent fileSelectionIntent = new Intent();
				fileSelectionIntent.setComponent(mCallbackComponent);
				fileSelectionIntent.setAction(mCallbackAction);

				if (data != null)
				{
					fileSelectionIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, mAppWidgetId);
					fileSelectionIntent.putExtra(EXTRA_SELECTED_FILE_NAME, data.getStringArrayListExtra("path_list"));
					fileSelectionIntent.putExtra(EXTRA_FILE_SOURCE, data.getStringExtra("type"));
				}
				sendBroadcast(fileSelectionIntent);
			}
			else
			{
				if (data != null)
				{
					// The widget id comes from the launching intent when present, else
					// mAppWidgetId; the picker's extras are copied under the keys this activity
					// publishes, and its own resultCode is passed on.
					data.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, getIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, mAppWidgetId));
					data.putExtra(EXTRA_SELECTED_FILE_NAME, data.getStringArrayListExtra("path_list"));
					data.putExtra(EXTRA_FILE_SOURCE, data.getStringExtra("type"));
				}
				setResult(resultCode, data);
			}
			finish();
		}
	}

	/**
	 * View holder kept in the row's tag; it looks each child view up on first use and reuses it
	 * afterwards.
	 */
	private class FileSourceWrapper
	{
		View base;
		ImageView ivIcon;
		TextView tvName;

		FileSourceWrapper(View base)
		{
			this.base = base;
		}

		public ImageView getIvIcon()
		{
			if (ivIcon == null)
			{
				ivIcon = (ImageView) base.findViewById(R.id.iv_icon);
			}
			return ivIcon;
		}

		public TextView getTvName()
		{
			if (tvName == null)
			{
				tvName = (TextView) base.findViewById(R.id.tv_name);
			}
			return tvName;
		}

	}

	/**
	 * One list row: a drawable resource id for the icon and the label text.
	 */
	private class FileSource
	{
		int icon;
		String name;

		public FileSource(int icon, String name)
		{
			this.icon = icon;
			this.name = name;
		}

		public int getIcon()
		{
			return icon;
		}

		public void setIcon(int icon)
		{
			this.icon = icon;
		}

		public String getName()
		{
			return name;
		}

		public void setName(String name)
		{
			this.name = name;
		}
	}

	/**
	 * Built with no objects, so ArrayAdapter's internal list stays empty; getCount and getView are
	 * overridden to work from fileSourceList instead.
	 */
	private class FileSourceAdapter extends ArrayAdapter<FileSource>
	{
		LayoutInflater vi;
		ArrayList<FileSource> fileSourceList;

		public FileSourceAdapter(Context context, int textViewResourceId)
		{
			super(context, textViewResourceId);
			vi = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			fileSourceList = new ArrayList<FileSource>();
		}

		@Override
		public int getCount()
		{
			return fileSourceList.size();
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent)
		{
			View v = convertView;
			FileSource source = fileSourceList.get(position);
			FileSourceWrapper fileSourceWrapper;
			// A recycled view is reused only when its tag holds a FileSourceWrapper; otherwise a
			// new row is inflated and tagged.
			if (v == null || (!(v.getTag() instanceof FileSourceWrapper)))
			{
				v = vi.inflate(R.layout.layout_file_source_item, null);
				fileSourceWrapper = new FileSourceWrapper(v);
				v.setTag(fileSourceWrapper);
			}
			else
			{
				fileSourceWrapper = (FileSourceWrapper) v.getTag();
			}
			fileSourceWrapper.getIvIcon().setImageResource(source.getIcon());
			fileSourceWrapper.getTvName().setText(source.getName());
			return v;
		}

		public void addAll(ArrayList<FileSource> fileSourceList)
		{
			this.fileSourceList = fileSourceList;
		}

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
		// Positions 0, 1 and 2 follow the order of getSourceList: images, documents, cloud print;
		// any other position does nothing.
		switch (position)
		{
			case 0:
			{
				Intent i = new Intent(getApplicationContext(), ImageGallery.class);
				startActivityForResult(i, REQUEST_CHOOSER);
				break;
			}
			case 1:
			{
				Intent i = new Intent(getApplicationContext(), DocsListActivity.class);
				startActivityForResult(i, REQUEST_CHOOSER);
				break;
			}
			case 2:
			{
				// Without a valid registration, the registration screen is started as a plain
				// activity and this one finishes, so no pick result comes back here.
				if (ValidateSCPRegistration.isValid())
				{
					Intent i = new Intent(this, MyDriveJobsList.class);
					startActivityForResult(i, REQUEST_CHOOSER);
				}
				else
				{
					Intent intent = new Intent(this, ValidateSCPRegistration.class);
					intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
					startActivity(intent);
					finish();
				}
				break;
			}
		}
	}
}
