/*
 * Holds one breadcrumb entry: its name and path are fixed at construction, and the highlight flag,
 * which starts false, is the only state that changes, through setHighlight.
 */
package com.sec.print.smartuxmobile.filechooser.ipaulpro.afilechooser;

/**
 * One breadcrumb of the folder path: the folder's name and path, and whether it is the highlighted
 * (current) level.
 */
public class FolderNameItem {
    private final String folderName;
    private final String folderPath;
    private boolean highlight = false;

    public FolderNameItem(String folderName, String folderPath) {
        this.folderName = folderName;
        this.folderPath = folderPath;
    }

    public String getFolderName() {
        return folderName;
    }

    public boolean isHighlight() {
        return highlight;
    }

    public void setHighlight(boolean highlight) {
        this.highlight = highlight;
    }
}
