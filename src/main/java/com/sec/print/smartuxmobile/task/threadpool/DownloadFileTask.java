/*
 * Downloads a URL to a local file as a thread-pool task and reports the outcome as a Result
 * holding the URL, the path and a success flag. doTask opens the connection, opens the target file
 * and copies the stream, checking for cancellation or termination after connecting, inside the
 * copy loop and after copying. Any exception or cancellation removes the file through cleanUp, and
 * the finally block closes both streams on every path out.
 */
package com.sec.print.smartuxmobile.task.threadpool;

import android.util.Log;

import com.sec.print.smartuxmobile.common.GlobalId;
import com.sec.print.smartuxmobile.filechooser.sec.android.chooser.thread.ThreadPool;
import com.sec.print.smartuxmobile.util.FileUtils;
import com.sec.print.smartuxmobile.util.StreamUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

public final class DownloadFileTask extends ThreadPool.Task {

    private final String mFileUrl;

    private final String mFilePath;

    public DownloadFileTask(String fileUrl, String filePath) {
        super();

        mFileUrl = fileUrl;
        mFilePath = filePath;
    }

    @Override
    protected Object doTask() {
        final Result result = new Result(mFileUrl, mFilePath);
        // Starts as failure and is set true only after a full, uncancelled copy, so every early
        // return reports failure.
        result.mSuccess = false;

        InputStream inputStream = null;
        OutputStream outputStream = null;

        try {
            inputStream = openConnection();

            if (isCancelled() || isTerminated()) {
                cleanUp();
                return result;
            }

            outputStream = openFile();

            download(inputStream, outputStream);

            // A cancel during the copy only breaks the loop inside download; this check turns it
            // into a failed result and removes the partial file.
            if (isCancelled() || isTerminated()) {
                cleanUp();
                return result;
            }

            result.mSuccess = true;
        } catch (Exception exception) {
            Log.e("SmartUXMobile", String.format("[%s] Failed to download file", DownloadFileTask.class.getSimpleName()));
            Log.e("SmartUXMobile", String.format("[%s] File URL: %s", DownloadFileTask.class.getSimpleName(), mFileUrl));
            Log.e("SmartUXMobile", String.format("[%s] File path: %s", DownloadFileTask.class.getSimpleName(), mFilePath));
            Log.e("SmartUXMobile",
                    String.format("[%s] Exception message: %s", DownloadFileTask.class.getSimpleName(), exception.getMessage()));

            cleanUp();
        } finally {
            StreamUtils.closeStream(inputStream);
            StreamUtils.closeStream(outputStream);
        }

        return result;
    }

    @Override
    public Integer getId() {
        return GlobalId.DOWNLOAD_FILE_TASK_ID;
    }

    @Override
    public String getName() {
        return "DOWNLOAD_FILE_TASK";
    }

    private InputStream openConnection() throws Exception {
        URL url = new URL(mFileUrl);
        URLConnection urlConnection = url.openConnection();
        // Each read that stalls longer than 5000 ms throws, which lands in the catch block and
        // cleans up.
        urlConnection.setReadTimeout(5000);
        return urlConnection.getInputStream();
    }

    private OutputStream openFile() throws Exception {
        File file = new File(mFilePath);
        if (!file.exists()) {
            FileUtils.createNewFile(mFilePath);
        }

        // append is false, so an existing file at this path is truncated and overwritten.
        return new FileOutputStream(file, false);
    }

    private void download(InputStream inputStream, OutputStream outputStream) throws Exception {
        byte[] buffer = new byte[16384];

        int readBytes = 0;
        // Copies in 16384-byte chunks until end of stream; a cancel stops the copy before the
        // chunk just read is written.
        while ((readBytes = inputStream.read(buffer)) != -1) {
            if (isCancelled() || isTerminated()) {
                break;
            }

            outputStream.write(buffer, 0, readBytes);
        }

        outputStream.flush();
    }

    // Removes the downloaded file together with its parent directory
    private void cleanUp() {
        File file = new File(mFilePath);
        File parentFile = file.getParentFile();

        // Short-circuits: the parent is tried only after the file is deleted, and File.delete
        // removes a directory only when it is empty, so a folder holding other files stays and
        // this logs.
        if (!file.delete() || parentFile == null || !parentFile.delete()) {
            Log.v("SmartUXMobile", String.format("[%s] Failed to clean up", DownloadFileTask.class.getSimpleName()));
            Log.v("SmartUXMobile", String.format("[%s] File path: %s", DownloadFileTask.class.getSimpleName(), mFilePath));
        }
    }

    /**
     * Returned from doTask; the URL and path let a receiver match the outcome to its request.
     */
    public static final class Result {

        public final String mFileUrl;

        public final String mFilePath;

        public boolean mSuccess;

        public Result(String fileUrl, String filePath) {
            super();

            mFileUrl = fileUrl;
            mFilePath = filePath;
        }

    }
}
