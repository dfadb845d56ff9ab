/*
 * Collects every status callback a print job sends, in arrival order, in one list that is also the
 * lock and wait/notify monitor for every method. onPrintingStatusChanged appends an entry and
 * wakes waiters. await rescans the whole history on each wakeup, so a flag that arrived before the
 * call still counts. list and types give snapshots of that history once the job is over.
 */
package com.sec.print.mobileprint;

import com.sec.mobileprint.core.utils.IPrintingStatus;

import java.util.ArrayList;
import java.util.List;

/**
 * Records the (status, value) pairs a job reports, and waits for the statuses that end it
 * (completed job 5, canceled 6, error 7, completed file job 13).
 */
public class StatusRecorder implements IPrintingStatus {

    /**
     * Each entry is a two-element array {flag, value}; entries are never removed.
     */
    private final List<int[]> statuses = new ArrayList<int[]>();

    @Override
    public void onPrintingStatusChanged(int flag, int value) {
        synchronized (statuses) {
            statuses.add(new int[]{flag, value});
            // Wakes every thread blocked in await so each can rescan for its own flags.
            statuses.notifyAll();
        }
    }

    public boolean awaitEnd() throws InterruptedException {
        return await(5, 6, 7, 13);
    }

    /**
     * Waits up to 20 s for a status with one of the given flags.
     */
    public boolean await(int... flags) throws InterruptedException {
        // The deadline is fixed once, so wakeups for unrelated flags do not stretch the 20 s
        // total.
        long end = System.currentTimeMillis() + 20000;
        synchronized (statuses) {
            while (true) {
                for (int[] s : statuses) {
                    for (int f : flags) {
                        if (s[0] == f) {
                            return true;
                        }
                    }
                }
                // Example: woken after 15 s with no match, left is 5000 and the wait resumes for
                // at most that. The return on left <= 0 also keeps wait(0) from ever being called,
                // which would block with no limit.
                long left = end - System.currentTimeMillis();
                if (left <= 0) {
                    return false;
                }
                statuses.wait(left);
            }
        }
    }

    /**
     * The statuses in order, each as "status:value".
     */
    public List<String> list() {
        List<String> out = new ArrayList<String>();
        synchronized (statuses) {
            for (int[] s : statuses) {
                out.add(s[0] + ":" + s[1]);
            }
        }
        return out;
    }

    public List<Integer> types() {
        List<Integer> out = new ArrayList<Integer>();
        synchronized (statuses) {
            for (int[] s : statuses) {
                out.add(s[0]);
            }
        }
        return out;
    }
}
