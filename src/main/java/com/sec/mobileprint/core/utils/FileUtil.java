/*
 * Static file helpers for print jobs: making parent folders, deleting folder trees and single
 * files, saving a bitmap as PNG, copying a file and making random names. copyFileUsingChannel
 * calls createFolder on its destination, so a copy into a new folder needs no separate step.
 */
package com.sec.mobileprint.core.utils;

import android.graphics.Bitmap;

import com.sec.print.mobileprint.MPLogger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.UUID;

public class FileUtil {
    /**
     * Creates the parent folders of the given file path, not the path itself: for /a/b/job.prn it
     * makes /a/b. It returns true if they already exist or were made, and false for a path with no
     * parent such as job.prn, or when mkdirs fails.
     */
    public static boolean createFolder(String strFilePath) {
        File file = new File(strFilePath);

        File folder = file.getParentFile();
        MPLogger.d("PrintJob", "Create Folder : " + folder);
        if (folder != null) {
            if (!folder.exists()) {
                boolean result = folder.mkdirs();
                if (result == false) {
                    MPLogger.d("PrintJob", "ERROR - mkdirs");
                    return false;
                } else {
                    MPLogger.d("PrintJob", "Success : ");
                }
            }
            return true;
        }
        else {
            return false;
        }
    }

    public static void deleteFolder(String folderPathToBeDeleted) {
    	File file = new File(folderPathToBeDeleted);
    	
    	if ( file.exists() == true ) { // when the file is exist
        	deleteFolder(file);
    	}
    }

    /**
     * Deletes children depth-first and then the folder, because File.delete removes only empty
     * directories. listFiles returns null for a plain file or an unreadable folder, and then
     * nothing is deleted; failures of single deletes are ignored.
     */
    public static void deleteFolder(File outputFile) {
        File[] childFile = outputFile.listFiles();
        if (childFile != null) {
            int size = childFile.length;
            if (size > 0) {
                for (int i = 0; i < size; i++) {

                    if (childFile[i].isFile()) {
                        childFile[i].delete();

                    }
                    else {
                        deleteFolder(childFile[i]);
                    }
                }
            }
            outputFile.delete();
        }
    }

    /**
     * Removes only regular files; a directory or a missing path is left alone.
     */
    public static void deleteFile(String fileName) {
    	File file = new File(fileName);
        if (file.isFile()) {
            file.delete();
        }
    }

    /**
     * PNG is lossless, so the quality value 100 does not change the output.
     */
    public static boolean saveFileForBitmap(String savefilepath, Bitmap converted_bitmap) {
        try {
            FileOutputStream fos = new FileOutputStream(savefilepath);
            converted_bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Makes the destination's parent folders and copies with one FileChannel.transferTo call. It
     * returns false when the source is missing, the destination cannot be opened, or the transfer
     * throws.
     */
    public static boolean copyFileUsingChannel(String source, String dest) {
    	boolean isSuccess = true;
    	
        FileChannel fcin = null, fcout = null;
        FileInputStream fis = null;
        FileOutputStream fos = null;
        long size;

        try {
        	
            fis = new FileInputStream(source);
            createFolder(dest);
            fos = new FileOutputStream(dest);

            fcin = fis.getChannel();
            fcout= fos.getChannel();
            
            size = fcin.size();
            fcin.transferTo(0, size, fcout);
        }
        catch (FileNotFoundException ffe) {
        	ffe.printStackTrace();
        	isSuccess = false;
        }
        catch (IOException ie) {
        	ie.printStackTrace();
        	isSuccess = false;
        }
        finally {
        	if ( fcout != null ) {
        		try {
					fcout.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
        	}
        	if ( fcin != null ) {
        		try {
					fcin.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
        	}
        	
        	if ( fos != null ) {
	        	try {
					fos.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
        	}
        	
        	if ( fis != null ) {
	        	try {
					fis.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
        	}
        }

        return isSuccess;
    }

    /**
     * A random UUID in its 36-character text form, with no folder or extension.
     */
    public static String getUniqueTempFileName() {
        UUID uid = UUID.randomUUID();
        return uid.toString();
    }
}
