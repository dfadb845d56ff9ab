package com.sec.print.smartuxmobile.filechooser.sec.android.chooser.view;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.provider.MediaStore;

import com.sec.print.smartuxmobile.filechooser.sec.android.chooser.utils.Utils;

import java.io.IOException;

/**
 * The Class ThumbnailViewItemImage.
 */
public class ThumbnailViewItemImage extends ThumbnailViewItem{
	
	/**
	 * Instantiates a new thumbnail view item image.
	 *
	 * @param indexID the index id
	 * @param thumbnailBitmap the thumbnail bitmap
	 * @param isSelected the is selected
	 * @param fileFullPath the file full path
	 */
	public ThumbnailViewItemImage(int indexID, Bitmap thumbnailBitmap, boolean isSelected, String fileFullPath) {
		super(indexID, thumbnailBitmap, isSelected, fileFullPath);
	}
	
	/**
	 * Creates the thumbnail in the view.
	 *
	 * @param sizeWidthHeight the size width height
	 * @param context the context
	 * @return the bitmap
	 */
	@Override
	public Bitmap createThumbnail(int sizeWidthHeight, Context context) {
		int size = 0;
		// Zero means no size was given, so 512 is used. The size only matters for the decode
		// fallback.
		if(sizeWidthHeight == 0) {
			size = 512;
		} else {			
			size = sizeWidthHeight;
		}
    	// This is -1 when the file has no MediaStore entry or the context or path is null.
    	int tempID = getMediaImageId(context, this.getFileFullPath());
    	Bitmap bitmap = null;
		if(tempID != -1) {
			
			// GIFs use the MICRO_KIND thumbnail as is. Other images use MINI_KIND, rotated by EXIF
			// and then squared.
			if( this.getFileFullPath().toLowerCase().endsWith(".gif") ) {
				bitmap = MediaStore.Images.Thumbnails.getThumbnail(context.getContentResolver(), Long.parseLong(""+tempID), MediaStore.Images.Thumbnails.MICRO_KIND, null);
				
				if(bitmap != null) {
					return bitmap;
				}
			} else {
				bitmap = MediaStore.Images.Thumbnails.getThumbnail(context.getContentResolver(), Long.parseLong(""+tempID), MediaStore.Images.Thumbnails.MINI_KIND, null);

				String Path = this.getFileFullPath();
				  try {
				     ExifInterface exif = new ExifInterface(Path);
				     int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 1);
				     int ext = Utils.exifToDegrees(orientation);
				     
				     Matrix matrix = new Matrix();
				     if (bitmap != null && orientation != 0) {
				    	 matrix.preRotate(ext);
				    	 bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
				    
				     }
				  } catch (IOException e) {
				   e.printStackTrace();
				  }
					
				if(bitmap != null) {
					bitmap = Utils.getSquareBitmap(bitmap);
					return bitmap;	
				}
			}
		}
		
		// This is reached when there is no MediaStore entry or the stored thumbnail is null. The
		// file is then decoded directly.
		IThumbnailGenerator thumbnailGenerator = new ThumbnailGeneratorImage();
		bitmap = thumbnailGenerator.getThumbnail(this.getFileFullPath(), size);
		
		
		return bitmap;
	}
	
	/**
	 * Gets the id by media url.
	 *
	 * @param cxt the context
	 * @param filePath the file path
	 * @return the media image id
	 */
	private int getMediaImageId(Context cxt, String filePath) {
		int result = -1;
		if(cxt != null && filePath != null) {
			Cursor c = cxt.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, MediaStore.Images.Media.DATA + "=?", new String[] {filePath}, null);
			if(c != null) {
				if(c.moveToFirst() == true) {
					// Column 0 of the first matching row is read as the image id.
					result = c.getInt(0);
				}
				c.close();
			}
			if(c != null)
				c.close();
		}
		return result;
	}
}
