/*
 * Shows a horizontal row of folder names, like a breadcrumb trail, in a RecyclerView and reports
 * taps on a name to a listener as its position. All methods share folderNameItemList, where index
 * 0 is the first folder and the last index is the current one. add() appends a level and remove()
 * drops the last level, and each moves the single highlight to the new last item. onBindViewHolder
 * then turns that highlight flag into text colour and shows the separator arrow on every entry
 * except the first.
 */
package com.sec.print.smartuxmobile.filechooser.ipaulpro.afilechooser;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sec.print.smartuxmobile.R;

import java.util.ArrayList;
import java.util.List;

public class FolderPathNaviAdapter extends RecyclerView.Adapter<FolderNameViewHolder> {

    private List<FolderNameItem> folderNameItemList = new ArrayList<FolderNameItem>();
    private Context context;
    private FolderNameListener folderNameListener;

    public FolderPathNaviAdapter(Context context, FolderNameListener folderNameListener){
        this.context = context;
        this.folderNameListener = folderNameListener;
    }

    @Override
    public FolderNameViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View folderNameItemLayout = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.folder_name, parent, false);
        FolderNameViewHolder viewHolder = new FolderNameViewHolder(folderNameItemLayout);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(FolderNameViewHolder holder, final int position) {
        // The first entry has no folder before it, so its arrow is hidden; every later entry shows
        // an arrow in front of its name.
        if(position==0){
            holder.tvFolderName.setText(folderNameItemList.get(position).getFolderName());
            holder.tvFolderNameArrow.setVisibility(View.GONE);
        }else{
            holder.tvFolderName.setText(folderNameItemList.get(position).getFolderName());
            holder.tvFolderNameArrow.setVisibility(View.VISIBLE);
        }

        // Only the item flagged by add() or remove() gets the accent colour; the rest use the dark
        // text colour.
        if(folderNameItemList.get(position).isHighlight()){
            holder.tvFolderName.setTextColor(Color.parseColor("#009EF0"));
        }else{
            holder.tvFolderName.setTextColor(Color.parseColor("#2A2A2A"));
        }

        // The listener gets the position this holder was bound with, so taps after a list change
        // are only correct once the affected range has been rebound.
        holder.tvFolderName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                folderNameListener.clickPosition(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return folderNameItemList.size();
    }

    /**
     * Appends a level and moves the highlight to it. Example: with 2 items, the new one lands at
     * position 2 and is highlighted, item 1 loses its highlight, and range 1..2 is rebound. With
     * the first item, position is 0 and only that item is refreshed.
     */
    public void add(FolderNameItem folderNameItem){
        folderNameItemList.add(folderNameItem);
        int position = folderNameItemList.size()-1;
        folderNameItemList.get(position).setHighlight(true);
        notifyItemInserted(position);

        if(position-1>=0) {
            folderNameItemList.get(position-1).setHighlight(false);
            notifyItemRangeChanged(position - 1, 2);
        }else{
            notifyItemRangeChanged(position,1);
        }
    }

    /**
     * Drops the last level and highlights the one before it. The list must not be empty, because
     * position would be -1 and get(-1) throws. Example: with 3 items, index 2 is removed, index 1
     * is highlighted, and range 1..2 is rebound.
     */
    public void remove() {
        int position = folderNameItemList.size()-1;
        folderNameItemList.get(position).setHighlight(false);
        folderNameItemList.remove(position);
        notifyItemRemoved(position);
        if(position-1>=0) {
            folderNameItemList.get(position-1).setHighlight(true);
            notifyItemRangeChanged(position -1, 2);
        }else{
            notifyItemRangeChanged(position,1);
        }
    }

    /**
     * Implemented by the owner of the adapter to react when a folder name in the trail is tapped.
     */
    public interface FolderNameListener {
        void clickPosition(int position);
    }
}
