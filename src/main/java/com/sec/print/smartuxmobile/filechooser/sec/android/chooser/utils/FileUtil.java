package com.sec.print.smartuxmobile.filechooser.sec.android.chooser.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.sec.print.smartuxmobile.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.HashSet;
import java.util.UUID;

/**
 * File/Folder Utility Class
 */
public class FileUtil {

    /**
     * Make .nomedia file to hide the file from gallery.
     *
     * @param directory directory path
     * @return true if .nomedia file is created or false.
     */
    public static boolean createNomedia(String directory) {
        // The directory is appended to directly, so it must end with a separator: "/sdcard/app/"
        // gives "/sdcard/app/.nomedia". Returns false when the file already exists as well as on
        // failure.
        File nomediafile = new File(directory + ".nomedia");
        if (!nomediafile.exists()) {
            try {
                if (nomediafile.createNewFile()) {
                    return true;
                }
            } catch(IOException e) {
                e.printStackTrace();
            }
        }

        return false;
    }

    /**
     * Create folder recursively.
     *
     * @param folderPath String. folderPath
     * @return boolean true if creation is successful, otherwise false.
     */
    public static boolean createFolder(String folderPath) {

        // Only the parent chain is created, plus the folder itself when the path ends with "/".
        // For "/a/b/c.png" this makes "/a/b", so callers can pass a file path. If the parent
        // already exists it returns true without creating anything. A path with no parent, such as
        // a bare name, returns false.
        File checkFolder = new File(folderPath);
        File parentFile = checkFolder.getParentFile();
        boolean parentExist = false;
        if (parentFile != null &&
                (parentFile.exists() || (parentFile.mkdirs() && (!folderPath.endsWith("/") || checkFolder.mkdirs())))) {
            parentExist = true;
        }
        return parentExist;
    }

    /**
     * Delete all files in selected folder.
     *
     * @param folderPathToBeDeleted directory path.
     */
    public static void deleteFolder(String folderPathToBeDeleted) {
        File targetFolder = new File(folderPathToBeDeleted);
        if (targetFolder != null && targetFolder.exists()) {
            deleteFolder(targetFolder);
        }
    }

    /**
     * Children are removed before the folder itself, because a directory must be empty to delete.
     * listFiles returns null for a non-directory or on an I/O error, and then nothing is deleted.
     * Each delete result is ignored.
     */
    public static void deleteFolder(File targetFolder) {
        File[] childFile = targetFolder .listFiles();
        if (childFile != null) {
            int size = childFile .length;
            if (size > 0) {
                for (int i = 0; i < size; i++) {
                    if (childFile[i].isFile()) {
                        childFile[i].delete();
                    } else {
                        deleteFolder(childFile[i]);
                    }
                }
            }

            // delete folder itself
            targetFolder.delete();
        }
    }

    /**
     * Delete the given file.
     *
     * @param filePathToBeDeleted file path.
     */
    public static void deleteFile(String filePathToBeDeleted) {

        File fileToBeDeleted = new File(filePathToBeDeleted);
        // Only regular files are removed; directories and missing paths are left untouched.
        if (fileToBeDeleted.isFile()) {
            fileToBeDeleted.delete();
        }
    }

    /**
     * Save selected bitmap.
     *
     * @param filePath String, Bitmap save path.
     * @param bmp Bitmap, the bitmap what you wants to save.
     */
    public static boolean saveFileForBitmap(String filePath, Bitmap bmp) {
        try {
            // Creates the target's parent folders so the stream can open. PNG is lossless, so the
            // quality value 100 is ignored. Any exception, including a null bitmap, gives false.
            FileUtil.createFolder(filePath);

            FileOutputStream out = new FileOutputStream(filePath);
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);

            out.close();

            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * File copy using channel.
     *
     * @param pathSource String, the path which contains the file what you
     *            wants to copy.
     * @param pathDest String, the save path.
     * @return true if copy is successful, otherwise false.
     */
    public static boolean copyFileUsingChannel(String pathSource, String pathDest) {
        FileInputStream fis = null;
        FileOutputStream fos = null;
        FileChannel fcin = null;
        FileChannel fcout = null;
        boolean result = true;

        try {
            fis = new FileInputStream(pathSource);

            // The destination's parent folders must exist before the output stream opens.
            FileUtil.createFolder(pathDest);
            fos = new FileOutputStream(pathDest);

            fcin = fis.getChannel();
            fcout = fos.getChannel();

            long size = fcin.size();
            fcin.transferTo(0, size, fcout);
        } catch (FileNotFoundException fnfe) {
            fnfe.printStackTrace();
            result = false;
        } catch (IOException ioe) {
            ioe.printStackTrace();
            result = false;
        } finally {
            // Channels are closed before their streams, and each close has its own guard so that
            // one failure does not skip the rest. A failed close leaves the result true.
            if (fcout != null) {
                try {
                    fcout.close();
                } catch (IOException ioe) {
                    ioe.printStackTrace();
                }
            }

            if (fcin != null) {
                try {
                    fcin.close();
                } catch (IOException ioe) {
                    ioe.printStackTrace();
                }
            }

            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException ioe) {
                    ioe.printStackTrace();
                }
            }

            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException ioe) {
                    ioe.printStackTrace();
                }
            }
        }

        return result;
    }


    /**
     * A random 36-character UUID string with no extension.
     */
    public static String getUniqueTempFileName() {
        UUID uid = UUID.randomUUID();

        // e.g. f81d4fae-7dec-11d0-a765-00a0c91e6bf6
        return uid.toString();
    }


    /**
     * Returns every upper/lower case combination of the given extension.
     * For "abc" this contains e.g. "abc", "ABC", "aBc", "AbC" and so on.
     */
    public static final HashSet<String> getFileExtensionCombinations(String fileExtension) {
        HashSet<String> result = new HashSet<String>();

        char letter;
        char letterLowerCase;
        char letterUpperCase;

        // A null or empty extension gives an empty set. Each cased letter doubles the set, so n
        // letters give up to 2^n entries: "jpeg" gives 16. Uncased characters such as digits add
        // the same character twice, so the set does not grow.
        for(int i = 0; (fileExtension != null) && (i < fileExtension.length()); i++) {
            letter = fileExtension.charAt(i);
            letterLowerCase = Character.toLowerCase(letter);
            letterUpperCase = Character.toUpperCase(letter);

            if(result.size() > 0) {
                HashSet<String> temp = new HashSet<String>(result);
                result = new HashSet<String>();
                for(String extension : temp) {
                    result.add(extension + String.valueOf(letterLowerCase));
                }
                for(String extension : temp) {
                    result.add(extension + String.valueOf(letterUpperCase));
                }
            } else {
                result.add(String.valueOf(letterLowerCase));
                result.add(String.valueOf(letterUpperCase));
            }
        }

        return result;
    }


    /**
     * It returns the extension without ".". For example: in "filename.txt" it returns "txt"
     */
    public static String getFileExtension(String filePath) {
        // lastIndexOf returns -1 when there is no dot, so index 0 means none and "" is returned.
        // "a.tar.gz" gives "gz", ".hidden" gives "hidden", and "name." gives "". The search covers
        // the whole path, directories included.
        int index = filePath.lastIndexOf(".") + 1;
        if(index <= 0) return "";

        return filePath.substring(index);
    }


    /**
     * It returns the whole file name without ".". For example: in "filename.txt" it returns "filename"
     */
    public static final String getFileName(String filePath) {
        // Uses the same last-dot rule. "a.b.txt" gives "a.b", including any directory part. With
        // no dot it returns "" rather than the path.
        int index = filePath.lastIndexOf(".") + 1;
        if(index <= 0) return "";

        return filePath.substring(0, index - 1);
    }


    /**
     * It checks the extension of the filename. For example: in "filename.txt" it returns "txt" true
     *
     * @param filePath {@link String}.
     * @return {@link boolean}. true if given file extension is
     * ".png" or ".jpg" or ".jpeg" or ".bmp" or ".gif". false is there is no image file extension.
     */
    public static boolean checkImageFileExtension(String filePath) {
        boolean result = false;

        String ext = FileUtil.getFileExtension(filePath);
        // Lower-casing makes "PNG" and "Jpg" match.
        ext = ext.toLowerCase();
        if ( ext.equals("png") || ext.equals("jpg") || ext.equals("jpeg") || ext.equals("bmp") || ext.equals("gif") ){
            result = true;
        }

        return result;
    }


    /**
     * fileType must be non-null. Any type not listed, including empty, gets the image icon; "xps"
     * shares the xls icon.
     */
    public static int getFileExtentionIconResource(Context context, String fileType) {
        int icon = R.drawable.contents_file_format_icon_xls;

        String tempFileType = "";
        tempFileType = fileType.toLowerCase();

        if (tempFileType.equals("txt")) {
            icon = R.drawable.contents_file_format_icon_txt;
        } else if (tempFileType.equals("xps")){
            icon = R.drawable.contents_file_format_icon_xls;
        } else if (tempFileType.equals("ppt") || tempFileType.equals("pptx")) {
            icon = R.drawable.contents_file_format_icon_ppt;
        } else if (tempFileType.equals("doc") || tempFileType.equals("docx")) {
            icon = R.drawable.contents_file_format_icon_doc;
        } else if(tempFileType.equals("pdf")) {
            icon = R.drawable.contents_file_format_icon_pdf;
        } else if (tempFileType.equals("xls") || tempFileType.equals("xlsx")) {
            icon = R.drawable.contents_file_format_icon_xls;
        } else if(tempFileType.equals("hwp")) {
            icon = R.drawable.contents_file_format_icon_hwp;
        } else {
            icon = R.drawable.contents_file_format_icon_img;
        }

        return icon;
    }
}
