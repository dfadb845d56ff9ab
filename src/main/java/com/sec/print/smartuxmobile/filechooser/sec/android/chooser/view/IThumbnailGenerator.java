/*
 * Declares four calls that each take a file path and pixel sizes and return a Bitmap thumbnail;
 * implementations decide how scaling, frame fitting, cropping and PDF pages are handled.
 */
package com.sec.print.smartuxmobile.filechooser.sec.android.chooser.view;

import android.graphics.Bitmap;

/*
 * An Interface for thumbnail bitmap generation
 */
public interface IThumbnailGenerator {

	public Bitmap getThumbnail(String filePath, int maxWidth);
	
	public Bitmap getThumbnailFitToFrame(String filePath, int thumbnailwidth, int thumbnailheight, int destWidth);
	
	public Bitmap getThumbnailCrop(String filePath, int thumbWidth, int thumbHeight, int cropLeft, int cropTop, int cropRight, int cropBot, int destThumbWidth);
	
	public Bitmap getThumbnailPDF(String filePath, int thumbWidth, int thumbHeight);
}
