/*
 * Fills a ListView with two kinds of rows, folder header rows and file rows, from its own fileList
 * rather than from ArrayAdapter's internal storage; getCount, getItemViewType and getView all read
 * fileList. A folder row shows the folder's path with "/mnt" removed. A file row shows name, date
 * and size, plus a thumbnail or, if there is none, an icon chosen by extension. The file row at
 * mCurCheckPosition is tinted light blue. setFileList and addAll swap in the caller's list without
 * notifying, so callers must call notifyDataSetChanged afterwards; addItem notifies by itself.
 */
package com.sec.print.smartuxmobile.filechooser.sec.android.chooser.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.sec.print.smartuxmobile.R;
import com.sec.print.smartuxmobile.filechooser.sec.android.chooser.utils.FileForm;
import com.sec.print.smartuxmobile.filechooser.sec.android.chooser.utils.FileUtil;

import java.util.ArrayList;

public class FileAdapter extends ArrayAdapter<FileForm>{
    /**
     * The list behind every row; setFileList and addAll store the caller's list object itself, so
     * later changes the caller makes to it show up here.
     */
    private ArrayList<FileForm> fileList = new ArrayList<FileForm>();
    private static final int TYPE_ITEM  = 0;
    private static final int TYPE_SUBTITLE= 1;

    /**
     * Index of the highlighted file row; -1 means no row is highlighted.
     */
    private int mCurCheckPosition = -1;
    LayoutInflater inflater;

    public FileAdapter(Context context, int textViewResourceId) {
        super(context, textViewResourceId);
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public FileForm getFileForm(int i){
        // Returns null instead of throwing for an index outside 0..size-1, for example -1 or size.
        return (i > -1 && i < fileList.size()) ? fileList.get(i) : null;
    }

    /**
     * Replaces the list without a change notification, so the view stays stale until
     * notifyDataSetChanged is called.
     */
    public void setFileList(ArrayList<FileForm> items) {
        this.fileList = items;
    }

    public void setSelectedItem(int select_item) {
        mCurCheckPosition = select_item;
    }

    public int getSelectedItem() {
        return mCurCheckPosition;
    }

    @Override
    public int getCount() {
        return fileList.size();
    }

    /**
     * Counts only non-folder entries. Example: 2 folder headers and 3 files give 3.
     */
    public int getFileCount() {
        int count = 0;
        for(int i = 0; i < fileList.size(); i++) {
            FileForm f = fileList.get(i);
            if(false == f.IsFolder()) {
                count++;
            }
        }
        return count;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void removeAll(){
        this.fileList.clear();
    }

    /**
     * Removes from fileList, which drives the rows, and also calls ArrayAdapter.remove, which
     * works on the base class's separate storage and sends the change notification when
     * notify-on-change is on.
     */
    @Override
    public void remove(FileForm object) {
        fileList.remove(object);
        super.remove(object);
    }

    /**
     * Despite its name, this replaces the whole list instead of appending, and does not notify.
     */
    public void addAll(ArrayList<FileForm> fileList){
        this.fileList = fileList;
    }

    public ArrayList<FileForm> getItemList(){
        return this.fileList;
    }

    public void addItem(FileForm item) {
        fileList.add(item);
        notifyDataSetChanged();
    }

    /**
     * Folders use the header layout and files use the row layout.
     */
    @Override
    public int getItemViewType(int position) {
        return fileList.get(position).IsFolder() ? TYPE_SUBTITLE : TYPE_ITEM;
    }

    @Override
    public int getViewTypeCount() {
        // Two view types let the ListView recycle header and file rows in separate pools.
        return 2;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View rowView = convertView;

        DocViewWrapper docviewwrapper = null;
        FileViewWrapper wrapper = null;

        final FileForm fileItem = fileList.get(position);

        int type = getItemViewType(position);

        if(type == TYPE_SUBTITLE) {
            // A recycled view whose tag belongs to the other row type is thrown away and a new one
            // is inflated, so the cast in the else branch always meets the right wrapper type.
            if (rowView == null || rowView.getTag() instanceof FileViewWrapper) {
                rowView = inflater.inflate(R.layout.doc_file_search_directory, null);
                docviewwrapper = new DocViewWrapper(rowView);
                rowView.setTag(docviewwrapper);
            } else {
                docviewwrapper = (DocViewWrapper) rowView.getTag();
            }
        } else {
            if (rowView == null || rowView.getTag() instanceof DocViewWrapper) {
                rowView = inflater.inflate(
                        R.layout.doc_file_search_rowlist, null);
                wrapper = new FileViewWrapper(rowView);
                rowView.setTag(wrapper);
            } else {
                wrapper = (FileViewWrapper) rowView.getTag();
            }
        }

        switch(type) {
            case TYPE_ITEM:
                wrapper.getFileName().setText(fileItem.GetFileName());
                wrapper.getFileDate().setText(fileItem.GetFileDate());
                wrapper.getFileSize().setText(fileItem.GetFileSize());

                // Items without a thumbnail bitmap fall back to an icon chosen by their extension.
                if(fileItem.getThumbImg()==null){
                    setBitmap(wrapper.getFileImg(), fileItem.GetFileExtension());
                }else{
                    wrapper.getFileImg().setImageBitmap(fileItem.getThumbImg());
                }

                wrapper.getFileImg().setFocusable(false);

                // The background is set in both branches because rows are recycled; otherwise a
                // reused row would keep the highlight of another position.
                if(this.mCurCheckPosition != -1 && position == this.mCurCheckPosition) {
                    rowView.setBackgroundColor(rowView.getResources().getColor(R.color.COL_LIGHTBLUE));
                }
                else {
                    rowView.setBackgroundColor(rowView.getResources().getColor(android.R.color.white));
                }
                break;

            case TYPE_SUBTITLE:
                if(fileItem.GetFile() != null) {
                    String buffer = fileItem.GetFile().getPath();
                    // Every "/mnt" in the path is removed, not only a leading one. Example:
                    // "/mnt/sdcard/Docs" becomes "/sdcard/Docs".
                    buffer = buffer.replace("/mnt","");
                    docviewwrapper.getDocumentName().setText(buffer);
                }
                break;
        }

        return rowView;
    }

    public void setBitmap(ImageView fileImg, String ext){
        // Looks up the icon resource for the extension through FileUtil, using the adapter's
        // context.
        fileImg.setImageResource(FileUtil.getFileExtentionIconResource(getContext(), ext));
    }

    /**
     * Holds one file row's child views; each is looked up with findViewById on first use and
     * reused after that.
     */
    class FileViewWrapper {
        View base;
        TextView textFileName = null;
        TextView textFileDate = null;
        TextView textFileSize = null;
        ImageView fileImg = null;

        FileViewWrapper(View base) {
            this.base = base;
        }

        TextView getFileName() {
            if (textFileName == null) {
                textFileName = (TextView) base.findViewById(R.id.tv_FileName);
            }
            return textFileName;
        }

        TextView getFileDate() {
            if (textFileDate == null) {
                textFileDate = (TextView) base.findViewById(R.id.tv_FileDate);
            }
            return textFileDate;
        }

        TextView getFileSize() {
            if (textFileSize == null) {
                textFileSize = (TextView) base.findViewById(R.id.tv_FileSize);
            }
            return textFileSize;
        }

        ImageView getFileImg(){
            if(fileImg==null){
                fileImg = (ImageView) base.findViewById(R.id.iv_fileImg);
            }
            return fileImg;
        }

    }

    /**
     * Holds the directory-name text view of a folder header row, looked up once and cached.
     */
    class DocViewWrapper {
        View base;
        TextView textDocumentName = null;

        DocViewWrapper(View base) {
            this.base = base;
        }

        TextView getDocumentName() {
            if (textDocumentName == null) {
                textDocumentName = (TextView) base
                        .findViewById(R.id.tv_DirectoryName);
            }
            return textDocumentName;
        }
    }
}
