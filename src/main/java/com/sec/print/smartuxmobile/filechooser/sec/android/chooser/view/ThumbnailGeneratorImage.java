package com.sec.print.smartuxmobile.filechooser.sec.android.chooser.view;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.util.Log;

import com.sec.print.smartuxmobile.common.Constants;
import com.sec.print.smartuxmobile.filechooser.sec.android.chooser.utils.BitmapUtils;
import com.sec.print.smartuxmobile.filechooser.sec.android.chooser.utils.Utils;

import java.io.IOException;

/**
 *  Thumbnail generator for Image file 
 * 
 */
public class ThumbnailGeneratorImage implements IThumbnailGenerator {
	
	/**
	 * The first downsampling for generating thumbnail from the Image file
	 * 
	 * @param imageFilePath - the Image file path
	 * @param frameWidth - the width of frame
	 * @param frameHeight - the height of frame
	 * @param rotate the rotate
	 * @param optsOriginal - the image option for the downsampling
	 * @return Bitmap - the generated bitmap
	 */
	private Bitmap getDownSamplingImage(String imageFilePath, int frameWidth, int frameHeight, int rotate, BitmapFactory.Options optsOriginal){
		// Bounds-only decode: this fills outWidth and outHeight on the caller's options without
		// allocating pixels. getThumbnailCrop later reads outWidth from this same object as the
		// full image width.
		optsOriginal.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(imageFilePath,  optsOriginal);
		
		int imageWidth = optsOriginal.outWidth;
		int imageHeight = optsOriginal.outHeight;
		
		// The frame side with the larger frame-to-image ratio drives the sample size. For example,
		// a 400x300 frame and a 4000x2000 image give 0.1 against 0.15, so frameLength is 300.
		int frameLength = 0;
		if((float)frameWidth / imageWidth > (float)frameHeight / imageHeight)
			frameLength = frameWidth;
		else
			frameLength = frameHeight;
	
		Bitmap originalBitmap = null;
		try {
			BitmapFactory.Options opts = new BitmapFactory.Options();
			opts.inJustDecodeBounds = false;
			// A fresh options object is used here, so optsOriginal keeps the full-size bounds from
			// the first decode.
			opts.inSampleSize = BitmapUtils.computeSampleSizeSmallerLength(imageWidth, imageHeight, frameLength);
			originalBitmap = BitmapFactory.decodeFile(imageFilePath, opts);
			ExifInterface exif = new ExifInterface(imageFilePath);
			int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 1);
			int ext = Utils.exifToDegrees(orientation);
			Matrix matrix = new Matrix();
			if (originalBitmap != null && orientation != 0) {
				matrix.preRotate(ext);
		
				originalBitmap = Bitmap.createBitmap(originalBitmap, 0, 0,	originalBitmap.getWidth(), originalBitmap.getHeight(), matrix, true);
				// A quarter turn swaps the sides, so the full size read by getThumbnailCrop is
				// swapped with them.
				if (ext == 90 || ext == 270) {
					optsOriginal.outWidth = imageHeight;
					optsOriginal.outHeight = imageWidth;
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
		} catch(OutOfMemoryError e) {
			// retry with a fixed, coarser sample size
			originalBitmap = null;
			BitmapFactory.Options opts = new BitmapFactory.Options();
			opts.inJustDecodeBounds = false;
			opts.inSampleSize = 4;
			// A second OutOfMemoryError from this decode is not caught and reaches the caller. No
			// EXIF orientation is read on this path.
			originalBitmap = BitmapFactory.decodeFile(imageFilePath, opts);
		}
		
		// This is null when the file cannot be decoded.
		return originalBitmap;
		
	}

	/**
	 * Gets the thumbnail from the thumbnail view Image item.
	 *
	 * @param imageFilePath - the Image file path
	 * @param targetLength - the target length for the Image thumbnail
	 * @return Bitmap - the generated bitmap
	 */
	@Override
    public Bitmap getThumbnail(String imageFilePath, int targetLength) {
		BitmapFactory.Options opts = new BitmapFactory.Options();
		opts.inJustDecodeBounds = true;
		// The same options object is used for both decodes. The first pass only reads the image
		// size.
		BitmapFactory.decodeFile(imageFilePath,  opts);
		
        int imageWidth = opts.outWidth;
        int imageHeight = opts.outHeight;
        
        
        // Without clearing this flag, the next decode would return null and only refresh the
        // bounds.
        opts.inJustDecodeBounds = false;
        opts.inSampleSize = BitmapUtils.computeSampleSizeSmallerLength(imageWidth, imageHeight, targetLength);
        Bitmap decodeed = BitmapFactory.decodeFile(imageFilePath, opts);
        
        try {
            // On an IOException the decoded bitmap is still used, just without rotation.
            ExifInterface exif = new ExifInterface(imageFilePath);
            // A file with no orientation tag defaults to 1 and is handled like any other value.
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 1);
            int ext = Utils.exifToDegrees(orientation);
            
            Matrix matrix = new Matrix();
            
            if (decodeed != null && orientation != 0) {
            	matrix.preRotate(ext);
                // Rotating by 90 or 270 degrees swaps the width and height of the resulting
                // bitmap.
                decodeed = Bitmap.createBitmap(decodeed, 0, 0,
                		decodeed.getWidth(), decodeed.getHeight(), matrix, true);        	
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        
        Bitmap backgroundBitmap;
        if(decodeed == null) {
        	backgroundBitmap = null;
        } else {

        	/**
			 * Background Cropping 
			 */
            backgroundBitmap = BitmapUtils.resizeDownAndCropCenter(decodeed, targetLength, true);
            if (Constants.DEBUG) Log.d("ThumbnailGenerator", "FilPath : " + imageFilePath);
            if (Constants.DEBUG) Log.d("ThumbnailGenerator", "FinalWidth : " + backgroundBitmap.getWidth() + ", FinalHeight : " + backgroundBitmap.getHeight() + ", orgWidth : " + imageWidth + ", orgHeight : " + imageHeight + ", Target:" + targetLength + ", opts.inSampleSize : " + opts.inSampleSize);
            

        }
        // This is null when the file could not be decoded.
        return backgroundBitmap;
    }
	
	/**
	 * Gets the thumbnail from the crop image.
	 *
	 * @param imageFilePath - the Image file path
	 * @param x - left point of cropped image
	 * @param y - top point of cropped image
	 * @param width - width of cropped image
	 * @param height - height of cropped image
	 * @param rotate - the degree of rotation
	 * @param frameWidth - the width of frame
	 * @param frameHeight - the height of frame
	 * @return the thumbnail image crop
	 */
	@Override
	public Bitmap getThumbnailCrop(String imageFilePath, int x, int y, int width, int height,int rotate, int frameWidth, int frameHeight) {
		BitmapFactory.Options optionOriginal = new BitmapFactory.Options();
		// optionOriginal is passed in so that, after the call, its outWidth and outHeight hold the
		// full image size.
		Bitmap originalBitmap = getDownSamplingImage(imageFilePath, frameWidth, frameHeight, rotate, optionOriginal);
		
		Bitmap backgroundBitmap;

		if(originalBitmap == null ) {
			backgroundBitmap = null;
		} else {
			// This is the ratio of the decoded width to the original width. For example, a 4000 px
			// image decoded at 1000 px gives 0.25. The crop rectangle is given in original pixels
			// and is scaled by this ratio.
			float sampleSize = (float)originalBitmap.getWidth() / (float)optionOriginal.outWidth;
			
			int cropWidth = 0;
			int cropHeight = 0;
			// Only the crop width and height are clamped to the decoded bitmap. The scaled x and y
			// are passed unchanged.
			if(originalBitmap.getHeight() < height * sampleSize)
				cropHeight = originalBitmap.getHeight();
			else
				cropHeight = (int)(height * sampleSize);
			
			if(originalBitmap.getWidth() < width * sampleSize)
				cropWidth = originalBitmap.getWidth();
			else
				cropWidth = (int)(width * sampleSize);
			
			backgroundBitmap = BitmapUtils.resizeDownAndCropAndRotate(originalBitmap, (int)(x * sampleSize), (int)(y * sampleSize), cropWidth, cropHeight, frameWidth, frameHeight ,rotate , true);
		}
		
		return backgroundBitmap;
	}

	/**
	 * Gets the thumbnail from the fit image.
	 * 
	 * @param imageFilePath - the Image file path
	 * @param rotate - the degree of rotation
	 * @param frameWidth - the width of frame
	 * @param frameHeight - the height of frame
	 * @return the thumbnail image fit to frame
	 */
	@Override
	public Bitmap getThumbnailFitToFrame(String imageFilePath, int rotate, int frameWidth, int frameHeight) {
		BitmapFactory.Options optionOriginal = new BitmapFactory.Options();
		Bitmap originalBitmap = getDownSamplingImage(imageFilePath, frameWidth, frameHeight, rotate, optionOriginal);
		
		Bitmap backgroundBitmap;

		if(originalBitmap == null ) {
			backgroundBitmap = null;
		} else {
			backgroundBitmap = BitmapUtils.fitToFrameAndRotate(originalBitmap, frameWidth, frameHeight, rotate, true);
			if (Constants.DEBUG) Log.d("ThumbnailGenerator", "FilPath : " + imageFilePath);
		}
		
		return backgroundBitmap;
	}

	/**
	 * Gets the pdf thumbnail is null 
	 *
	 * @param filePath - the PDF file path
	 * @param width - the width
	 * @param height - the height
	 * @return Bitmap - is null
	 */
	@Override
	public Bitmap getThumbnailPDF(String filePath, int width, int height) {
		// The image generator has no PDF path, so this always returns null.
		return null;
	}

	
}
