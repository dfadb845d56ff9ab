/*
 * Holds one breadcrumb item's two text views, the folder label and its arrow, found once at
 * construction so binding can reuse them.
 */
package com.sec.print.smartuxmobile.filechooser.ipaulpro.afilechooser;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.sec.print.smartuxmobile.R;

public class FolderNameViewHolder extends RecyclerView.ViewHolder {
    public TextView tvFolderName;
    public TextView tvFolderNameArrow;

    public FolderNameViewHolder(View view) {
        super(view);
        tvFolderNameArrow = (TextView) view.findViewById(R.id.folder_name_arrow);
        tvFolderName = (TextView) view.findViewById(R.id.folder_name_navi);
    }
}
