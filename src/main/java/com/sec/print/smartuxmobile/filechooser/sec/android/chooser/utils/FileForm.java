/*
 * A Parcelable record for one file or folder row in the chooser. It holds the name, lower-case
 * extension, formatted date and size, and check and visibility flags. The File constructor fills
 * these fields from disk, and writeToParcel and the Parcel constructor copy a fixed subset in
 * matching order. fileObj, thumbImg and fileLastModified are not written, so after a round trip
 * they are null or 0.
 */
package com.sec.print.smartuxmobile.filechooser.sec.android.chooser.utils;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;
import java.text.DecimalFormat;
import java.util.Date;
import java.util.Locale;

public class FileForm implements Parcelable {

    private boolean isFolder = false;
    private boolean isChecked = false;

    private String folderName = null;
    private String fileName = null;
    private String fileExtention = null;

    private File fileObj = null;

    private String fileDate = null;
    private String fileSize = null;

    private long fileLastModified;

    private boolean isShowing = false;

    private Bitmap thumbImg = null;

    private String Guid = null;

    /**
     * Reads fields in exactly the order writeToParcel writes them: folder flag, check flag, three
     * names, date, size, showing flag, Guid. Any change must be made on both sides.
     */
    public FileForm(Parcel si) {
        if (si.readInt() == 1) {
            isFolder = true;
        } else {
            isFolder = false;
        }

        if (si.readInt() == 1) {
            isChecked = true;
        } else {
            isChecked = false;
        }

        folderName = si.readString();
        fileName = si.readString();
        fileExtention = si.readString();

        fileDate = si.readString();
        fileSize = si.readString();

        if (si.readInt() == 1) {
            isShowing = true;
        } else {
            isShowing = false;
        }

        Guid = si.readString();
    }

    /**
     * Every new record starts visible and unchecked.
     */
    public FileForm(boolean isFolder, File fileObj) {
        this.fileObj = fileObj;
        this.isFolder = isFolder;

        isShowing = true;

        if (!isFolder) {
            // A file with no dot gets the extension "NONE" only; its name, date, size and
            // last-modified time stay unset.
            if (fileObj.getName().lastIndexOf(".") == -1) {
                fileExtention = "NONE";
            } else {
                int index = fileObj.getName().lastIndexOf(".") + 1;

                fileName = fileObj.getName();
                // Takes the text after the last dot in lower case, so "Report.PDF" gives "pdf".
                fileExtention = fileObj.getName().substring(index).toLowerCase();
                fileLastModified = fileObj.lastModified();
                fileDate = formatDate(new Date(fileObj.lastModified()));
                fileSize = formatSize(fileObj.length());
            }
        } else {
            folderName = fileObj.getName();
            fileExtention = "folder";
        }
    }

    private String formatDate(final Date date)
    {
        return Utils.formattingDate(date, "yyyy. MM. dd. a hh:mm", Locale.getDefault(), false);
    }

    /**
     * Uses decimal units: 1500 bytes gives "1.5KB"; 2,500,000 bytes is 2500 KB, which is 1000 or
     * more and becomes "2.5MB". Zero gives "0KB", with no space before the unit.
     */
    public static String formatSize(final long length)
    {
        String result = null;

        DecimalFormat df = new DecimalFormat("#.##");

        double resultSize = (float) length * (float) 0.001;
        String resultSizeType = "KB";
        
        if (resultSize >= 1000) {
            resultSize = resultSize * (float) 0.001;
            resultSizeType = "MB";
        }

        result = df.format(resultSize);

        StringBuilder stringBuf = new StringBuilder(result);
        // Adds a thousands comma to the integer part only when a decimal point is present.
        // Example: "1234.57" has its point at 4, so offset 1 gives "1,234.57"; a whole "1500" gets
        // no comma.
        int commaOffset = result.indexOf(".") - 3;
        while (commaOffset > 0) {
            stringBuf.insert(commaOffset, ',');
            commaOffset -= 3;
        }

        if (resultSizeType != null) {
            stringBuf.append(resultSizeType);
        }

        return stringBuf.toString();
    }

    public String GetFileName() {
        return fileName;
    }

    public String GetFolderName() {
        return folderName;
    }

    public boolean IsFolder() {
        return isFolder;
    }

    public String GetFileExtension() {
        return fileExtention;
    }

    public boolean GetChecked() {
        return isChecked;
    }

    public boolean GetShowing() {
        return isShowing;
    }

    public File GetFile() {
        return fileObj;
    }

    public String GetFileDate() {
        return fileDate;
    }

    public String GetFileSize() {
        return fileSize;
    }

    public Bitmap getThumbImg() {
        return thumbImg;
    }
    
    public String getGuid() {
    	return Guid;
    }

    public long getLastModified() {
        return fileLastModified;
    }

    public void SetChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    public void SetShowing(boolean isShowing) {
        this.isShowing = isShowing;
    }

    public void SetThumbImg(Bitmap img) {
        this.thumbImg = img;
    }

    /**
     * Android uses this to rebuild records through the Parcel constructor and to create typed
     * arrays.
     */
    public static final Creator CREATOR = new Creator() {
        @Override
        public FileForm createFromParcel(Parcel source) {
            return new FileForm(source);
        }

        @Override
        public FileForm[] newArray(int size) {
            return new FileForm[size];
        }

    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Booleans are written as 1 or 0, which the Parcel constructor reads back by comparing with 1.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (isFolder) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
        }

        if (isChecked) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
        }

        dest.writeString(folderName);
        dest.writeString(fileName);
        dest.writeString(fileExtention);

        dest.writeString(fileDate);
        dest.writeString(fileSize);

        if (isShowing) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
        }

        dest.writeString(Guid);
    }

}
