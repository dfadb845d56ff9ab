/*
 * Formats how long a drive job has left before it reaches a configured age limit, and picks a
 * drawable icon for a file name by its extension. The limit is read once, in hours, from an
 * integer resource when the class loads, and the chained constants convert it down to
 * milliseconds. The extension-to-icon table is filled once by the static initializer and is only
 * read afterwards.
 */
package com.sec.print.smartuxmobile.scp.util;

import com.sec.print.smartuxmobile.R;
import com.sec.print.smartuxmobile.application.SmartUXMobile;
import com.sec.print.smartuxmobile.util.FileUtils;

import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

public final class MyDriveUtils {

    /**
     * Read through SmartUXMobile.getInstance() during class initialization, so that call must
     * succeed before any member of this class is first used.
     */
    private static final long TIME_LIMIT_HOURS = SmartUXMobile.getInstance().getResources().getInteger(
            R.integer.scp_my_drive_time_limit_hours);

    private static final long TIME_LIMIT_MINUTES = 60L * TIME_LIMIT_HOURS;

    private static final long TIME_LIMIT_SECONDS = 60L * TIME_LIMIT_MINUTES;

    private static final long TIME_LIMIT_MILLISECONDS = 1000L * TIME_LIMIT_SECONDS;

    /**
     * Must stay above the static block: static initializers run in textual order, so the block
     * would otherwise run before this map exists.
     */
    private static final HashMap<String, Integer> sFileTypeIconMap = new HashMap<String, Integer>();

    static {
        MyDriveUtils.initFileTypeIconMap();
    }

    public static String getJobRemainingTime(Date createDate, Date serverDate) {
        String timeString = "";

        if (createDate == null || serverDate == null) {
            return timeString;
        }

        long elapsedTimeMilliseconds = serverDate.getTime() - createDate.getTime();

        // An empty string results when the job is older than the limit or when the server time is
        // earlier than the creation time.
        if (elapsedTimeMilliseconds >= 0L && elapsedTimeMilliseconds <= TIME_LIMIT_MILLISECONDS) {
            long remainingTimeSeconds = (TIME_LIMIT_MILLISECONDS - elapsedTimeMilliseconds) / 1000L;

            // An exact minute count needs no rounding, so 5400 s left gives 90 minutes, shown as
            // 01:30.
            if (remainingTimeSeconds % 60L == 0L) {
                long hours = (remainingTimeSeconds / 60L) / 60L;

                long remainingMinutes = (remainingTimeSeconds / 60L) - (hours * 60L);

                timeString = String.format(Locale.US, "%02d:%02d", hours, remainingMinutes);
            } else {
                // Partial minutes round up: with a two-hour limit and 1830 s elapsed, 5370 s
                // remain, and 89 whole minutes plus one gives 90, shown as 01:30.
                long remainingTimeMinutes = (remainingTimeSeconds / 60L) + 1L;

                long hours = remainingTimeMinutes / 60L;

                long minutes = remainingTimeMinutes - (hours * 60L);

                timeString = String.format(Locale.US, "%02d:%02d", hours, minutes);
            }
        }

        return timeString;

    }

    public static int getFileTypeIcon(String fileName) {
        int iconId = R.drawable.contents_file_format_icon_unknown;

        String extension = FileUtils.getFileExtension(fileName);

        if (extension != null) {
            // Lowercasing makes "PDF" and "pdf" match; an extension missing from the table, or a
            // null extension, keeps the unknown-file icon.
            Integer icon = sFileTypeIconMap.get(extension.toLowerCase());
            if (icon != null) {
                iconId = icon.intValue();
            }
        }
        return iconId;
    }

    private static void initFileTypeIconMap() {
        sFileTypeIconMap.put("doc", R.drawable.contents_file_format_icon_doc);
        sFileTypeIconMap.put("docx", R.drawable.contents_file_format_icon_doc);

        sFileTypeIconMap.put("xls", R.drawable.contents_file_format_icon_xls);
        sFileTypeIconMap.put("xlsx", R.drawable.contents_file_format_icon_xls);

        sFileTypeIconMap.put("ppt", R.drawable.contents_file_format_icon_ppt);
        sFileTypeIconMap.put("pptx", R.drawable.contents_file_format_icon_ppt);

        sFileTypeIconMap.put("pdf", R.drawable.contents_file_format_icon_pdf);

        sFileTypeIconMap.put("txt", R.drawable.contents_file_format_icon_txt);
        sFileTypeIconMap.put("hwp", R.drawable.contents_file_format_icon_hwp);

        sFileTypeIconMap.put("jpg", R.drawable.contents_file_format_icon_img);
        sFileTypeIconMap.put("jpeg", R.drawable.contents_file_format_icon_img);
        sFileTypeIconMap.put("png", R.drawable.contents_file_format_icon_img);
        sFileTypeIconMap.put("bmp", R.drawable.contents_file_format_icon_img);
        sFileTypeIconMap.put("gif", R.drawable.contents_file_format_icon_img);
    }

}
