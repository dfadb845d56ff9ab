package com.sec.print.smartuxmobile.filechooser.sec.android.chooser.view;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * The Class ThumbnailViewItemPDF.
 *  
 */
public class ThumbnailViewItemPDF extends ThumbnailViewItem{
	
	/**
	 * Instantiates a new thumbnail view item pdf.
	 *
	 * @param indexID the index id
	 * @param thumbnailBitmap the thumbnail bitmap
	 * @param isSelected the is selected
	 * @param fileFullPath the file full path
	 */
	public ThumbnailViewItemPDF(int indexID, Bitmap thumbnailBitmap, boolean isSelected, String fileFullPath) {
		super(indexID, thumbnailBitmap, isSelected, fileFullPath);
	}
	
	/**
	 * Creates the thumbnail in the PDF view.
	 *
	 * @param sizeWidthHeight the size width height
	 * @param context the context
	 * @return the bitmap
	 */
	@Override
	public Bitmap createThumbnail(int sizeWidthHeight, Context context) {
		IThumbnailGenerator thumbnailGenerator = new ThumbnailGeneratorPDF(context);
		// The size is fixed at 400x580 and sizeWidthHeight is ignored. The call blocks until the
		// renderer reports that loading finished or failed.
		Bitmap bitmap = thumbnailGenerator.getThumbnailPDF(this.getFileFullPath(), 400, 580);
		
		return bitmap;
	}
}
