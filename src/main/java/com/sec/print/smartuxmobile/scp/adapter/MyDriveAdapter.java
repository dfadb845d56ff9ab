/*
 * Binds a list of MyDriveJob entries to rows for an AdapterView. Each row shows the file type
 * icon, name, size, upload time, a remaining-time icon and text, and a printed or ready status.
 * setItems replaces the list and notifies observers. getView inflates a row once, caches its child
 * views in a ViewHolder wrapped in an ItemTag, and rebinds every field on each call. Taps on a
 * row's info icon reach an OnJobViewClickListener, with the job taken from the icon's tag.
 */
package com.sec.print.smartuxmobile.scp.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.sec.print.smartuxmobile.R;
import com.sec.print.smartuxmobile.application.SmartUXMobile;
import com.sec.print.smartuxmobile.scp.data.MyDriveJob;
import com.sec.print.smartuxmobile.scp.util.MyDriveUtils;
import com.sec.print.smartuxmobile.util.DateUtils;
import com.sec.print.smartuxmobile.util.FileUtils;
import com.sec.print.smartuxmobile.util.TimeUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public final class MyDriveAdapter extends BaseAdapter implements View.OnClickListener
{

    /**
     * Caches the findViewById lookups for one row, so a recycled row skips them.
     */
    private static final class ViewHolder
    {
        // Field
        private final View mBase;
        private final ImageView mFileTypeIcon;
        private final TextView mFileName;
        private final TextView mFileSize;
        private final TextView mSender;
        private final TextView mUploadedDate;
        private final ImageView mRemainTimeIcon;
        private final TextView mRemainTime;
        private final TextView mStatus;
        private final ImageView mInfoIcon;

        // Method

        // Constructor
        private ViewHolder(View base)
        {
            mBase = base;
            mFileTypeIcon = (ImageView) mBase.findViewById(R.id.fileTypeIcon);
            mFileName = (TextView) mBase.findViewById(R.id.fileName);
            mFileSize = (TextView) mBase.findViewById(R.id.fileSize);
            mSender = (TextView) mBase.findViewById(R.id.sender);
            mUploadedDate = (TextView) mBase.findViewById(R.id.uploadedDate);
            mRemainTimeIcon = (ImageView) mBase.findViewById(R.id.remainTimeIcon);
            mRemainTime = (TextView) mBase.findViewById(R.id.remainTime);
            mStatus = (TextView) mBase.findViewById(R.id.status);
            mInfoIcon = (ImageView) mBase.findViewById(R.id.infoIcon);
        }
    }

    /**
     * Stored as the row view's tag; getView casts the tag back to ItemTag, so nothing else may
     * replace a row's tag.
     */
    private final static class ItemTag
    {
        // Field
        private ViewHolder mHolder;

        // Method

        // Constructor
        private ItemTag()
        {
            mHolder = null;
        }
    }

    // Constant
    private final long TIME_LIMIT_HOURS = SmartUXMobile.getInstance().getResources().getInteger(R.integer.scp_my_drive_time_limit_hours);
    /**
     * The hour limit from the integer resource is carried to milliseconds in long arithmetic,
     * because TIME_LIMIT_HOURS is already long.
     */
    private final long TIME_LIMIT_MINUTES = (TIME_LIMIT_HOURS * 60L);
    private final long TIME_LIMIT_SECONDS = (TIME_LIMIT_MINUTES * 60L);
    private final long TIME_LIMIT_MILLISECONDS = (TIME_LIMIT_SECONDS * 1000L);

    /**
     * Bucket width in seconds: getRemainingTimeIcon rounds the remaining seconds up to a multiple
     * of this before looking up the icon.
     */
    private final long TIME_LIMIT_INTERVAL = 32400L;

    private final String STATUS_READY = SmartUXMobile.getInstance().getResources().getString(R.string.ready);
    private final String STATUS_PRINTED = SmartUXMobile.getInstance().getResources().getString(R.string.printed);

    // Field
    private final List<MyDriveJob> mItems;
    /**
     * Maps a bucket key in seconds to a drawable resource id; filled once by
     * initRemainTimeIconMap.
     */
    private final HashMap<Long, Integer> mRemainTimeIconMap;
    private OnJobViewClickListener mOnJobViewClickListener;

    private final LayoutInflater mLayoutInflater;

    // Method

    // Constructor
    public MyDriveAdapter()
    {
        mItems = new ArrayList<MyDriveJob>();
        mRemainTimeIconMap = new HashMap<Long, Integer>();
        mOnJobViewClickListener = null;

        // Obtained from the SmartUXMobile instance, so the adapter needs no Context argument.
        mLayoutInflater = (LayoutInflater) SmartUXMobile.getInstance().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        initRemainTimeIconMap();
    }

    @Override
    public int getCount()
    {
        return mItems.size();
    }

    @Override
    public Object getItem(int position)
    {
        return mItems.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        // The position serves as the id, so ids do not stay attached to a job when setItems
        // reorders or replaces the list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        MyDriveJob myDriveJob = (MyDriveJob) getItem(position);

        // Only a new row inflates, builds its holder and attaches the click listener; a recycled
        // row keeps these from its first pass.
        if (convertView == null)
        {
            convertView = mLayoutInflater.inflate(R.layout.my_drive_job_layout, null, false);
            ItemTag itemTag = new ItemTag();
            itemTag.mHolder = new ViewHolder(convertView);

            itemTag.mHolder.mInfoIcon.setOnClickListener(this);

            convertView.setTag(itemTag);
        }

        // Every field below is rebound on each call, so a recycled row shows no values from the
        // job it held before.
        ItemTag itemTag = (ItemTag) convertView.getTag();
        itemTag.mHolder.mFileTypeIcon.setImageResource(MyDriveUtils.getFileTypeIcon(myDriveJob.mJobName));
        itemTag.mHolder.mFileName.setText(myDriveJob.mJobName);
        itemTag.mHolder.mFileSize.setText(FileUtils.formatFileSize(myDriveJob.mFileSize));
        itemTag.mHolder.mSender.setText(SmartUXMobile.getInstance().getResources().getString(R.string.my_drive));
        itemTag.mHolder.mUploadedDate.setText(DateUtils.convertDateToString(myDriveJob.mCreateDate, null, "yyyy-MM-dd HH:mm:ss"));
        itemTag.mHolder.mRemainTimeIcon.setImageResource(getRemainingTimeIcon(myDriveJob.mCreateDate, myDriveJob.mServerDate));
        itemTag.mHolder.mRemainTime.setText(MyDriveUtils.getJobRemainingTime(myDriveJob.mCreateDate, myDriveJob.mServerDate));
        // A null or false mIsPrinted shows the ready status.
        itemTag.mHolder.mStatus.setText((Boolean.TRUE.equals(myDriveJob.mIsPrinted)) ? STATUS_PRINTED : STATUS_READY);
        // One listener serves all rows, so the job is tagged on the icon itself for onClick to
        // read back.
        itemTag.mHolder.mInfoIcon.setTag(myDriveJob);

        return convertView;
    }

    public void setItems(List<MyDriveJob> items)
    {
        // References are copied into the adapter's own list, so later changes to the caller's list
        // are not seen until the next setItems; a null list makes addAll throw.
        mItems.clear();
        mItems.addAll(items);
        notifyDataSetChanged();
    }

    private int getRemainingTimeIcon(Date createDate, Date serverDate)
    {
        // The default icon is kept when either date is null, when elapsed time is negative or at
        // or past the limit, or when no key matches.
        int result = R.drawable.my_drive_icon_time_09;

        if (createDate != null && serverDate != null)
        {
            long timeElapsedInMilliseconds = serverDate.getTime() - createDate.getTime();

            if (timeElapsedInMilliseconds >= 0 && timeElapsedInMilliseconds < TIME_LIMIT_MILLISECONDS)
            {
                // Integer division drops any partial second.
                long remainingTimeInSeconds = ((TIME_LIMIT_MILLISECONDS - timeElapsedInMilliseconds) / 1000L);
                // Rounds up to a bucket: 1 s gives 32400, 32400 s gives 32400, 32401 s gives
                // 64800. With under one second left the value is 0, and Java's -1/32400 is 0, so
                // that also gives 32400.
                long key = ((((remainingTimeInSeconds - 1L) / TIME_LIMIT_INTERVAL) * TIME_LIMIT_INTERVAL) + TIME_LIMIT_INTERVAL);

                // Hits only when the key equals one of the keys put by initRemainTimeIconMap; any
                // other value leaves the default icon.
                Integer value = mRemainTimeIconMap.get(key);

                if (value != null)
                {
                    result = value;
                }
            }
        }
        return result;
    }

    private void initRemainTimeIconMap()
    {
        // Eight entries with keys at multiples of nine hours; the largest key gets icon 01 and the
        // smallest gets icon 08.
        mRemainTimeIconMap.put(TimeUtils.convertHoursToSeconds(9 * 8), R.drawable.my_drive_icon_time_01);
        mRemainTimeIconMap.put(TimeUtils.convertHoursToSeconds(9 * 7), R.drawable.my_drive_icon_time_02);
        mRemainTimeIconMap.put(TimeUtils.convertHoursToSeconds(9 * 6), R.drawable.my_drive_icon_time_03);
        mRemainTimeIconMap.put(TimeUtils.convertHoursToSeconds(9 * 5), R.drawable.my_drive_icon_time_04);
        mRemainTimeIconMap.put(TimeUtils.convertHoursToSeconds(9 * 4), R.drawable.my_drive_icon_time_05);
        mRemainTimeIconMap.put(TimeUtils.convertHoursToSeconds(9 * 3), R.drawable.my_drive_icon_time_06);
        mRemainTimeIconMap.put(TimeUtils.convertHoursToSeconds(9 * 2), R.drawable.my_drive_icon_time_07);
        mRemainTimeIconMap.put(TimeUtils.convertHoursToSeconds(9 * 1), R.drawable.my_drive_icon_time_08);
    }

    public void setOnJobViewClickListener(OnJobViewClickListener onJobViewClickListener)
    {
        mOnJobViewClickListener = onJobViewClickListener;
    }

    @Override
    public void onClick(View view)
    {
        if (view == null)
        {
            Log.e("SmartUXMobile", String.format("[%s] Failed to handle on click", MyDriveAdapter.class.getSimpleName()));
        }
        else
        {
            switch (view.getId())
            {
            case R.id.infoIcon:
                // With no listener set, taps on the info icon are ignored.
                if (mOnJobViewClickListener != null)
                {
                    // This is the job that getView last bound to this row's icon.
                    MyDriveJob myDriveJob = (MyDriveJob) view.getTag();
                    mOnJobViewClickListener.onJobViewClicked(myDriveJob, view);
                }
                break;

            default:
                break;
            }
        }
    }

    // Inner class
    public interface OnJobViewClickListener
    {
        void onJobViewClicked(MyDriveJob item, View anchor);
    }
}
