/*
 * Keeps an in-memory list of jobs in one lazily created shared instance, with all list access
 * synchronized on that instance. Callers fill it through clearJobs and addJob, and getJobs returns
 * a new list of the stored jobs whose name contains the given text, ignoring case.
 */
package com.sec.print.smartuxmobile.scp.manager;

import com.sec.print.smartuxmobile.scp.data.MyDriveJob;

import java.util.ArrayList;
import java.util.List;

public final class MyDriveManager {
    private static MyDriveManager sManager = null;

    private final List<MyDriveJob> mMyDriveJobs = new ArrayList<MyDriveJob>();

    private MyDriveManager() {
    }

    public static synchronized MyDriveManager getManager() {
        if (sManager == null) {
            sManager = new MyDriveManager();
        }

        return sManager;
    }

    public synchronized void clearJobs() {
        mMyDriveJobs.clear();
    }

    public synchronized void addJob(MyDriveJob job) {
        mMyDriveJobs.add(job);
    }

    /**
     * An empty jobName matches every job; a null jobName, or a stored job with a null name, throws
     * NullPointerException.
     */
    public synchronized List<MyDriveJob> getJobs(String jobName) {
        String name = jobName.toLowerCase();
        List<MyDriveJob> ret = new ArrayList<MyDriveJob>();

        for (MyDriveJob job : mMyDriveJobs) {
            if (job.mJobName.toLowerCase().contains(name)) {
                ret.add(job);
            }
        }

        return ret;
    }
}
