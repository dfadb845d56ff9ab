/*
 * Tracks whether any activity of the app is visible by counting resume and pause callbacks, then
 * tells registered observers when the app has moved to the foreground or background. A switch is
 * not reported at once: the mode goes to INTERMEDIATE and a delayed main-thread message confirms
 * it after one second. If the opposite lifecycle event arrives first, it removes the pending
 * message, so moving between the app's own activities fires no callbacks. Observers and the
 * current mode sit behind the instance lock. Observer callbacks always run on the main looper.
 */
package com.sec.print.smartuxmobile.application;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;

import java.util.HashSet;
import java.util.concurrent.atomic.AtomicInteger;

public class BaseApplication
        extends MultiDexApplication
        implements Application.ActivityLifecycleCallbacks {

    /**
     * Called from the main-thread handler once a mode change has survived its one-second delay,
     * never straight from a lifecycle callback.
     */
    public interface ApplicationModeObserver {

        void onApplicationModeChangedToForeground(Activity foregroundActivity);

        void onApplicationModeChangedToBackground();

    }

    /**
     * INTERMEDIATE marks a pending switch whose confirming message has been posted but not yet
     * handled.
     */
    public enum Mode {
        BACKGROUND, FOREGROUND, INTERMEDIATE
    }

    private static final int APPLICATION_SWITCHED_TO_BACKGROUND_MSG = 0;
    private static final int APPLICATION_SWITCHED_TO_FOREGROUND_MSG = 1;

    /**
     * Both delays form the debounce window: a pause followed by a resume within one second cancels
     * the background switch, and the reverse cancels the foreground switch.
     */
    private static final long APPLICATION_TIMEOUT_TO_SWITCH_TO_BACKGROUND = 1000; // 1000ms
    private static final long APPLICATION_TIMEOUT_TO_SWITCH_TO_FOREGROUND = 1000; // 1000ms

    private Mode mMode = Mode.BACKGROUND;
    private Activity mForegroundActivity = null;

    private final HashSet<ApplicationModeObserver> mApplicationModeObservers =
            new HashSet<ApplicationModeObserver>();

    /**
     * The two counters are only compared to each other, and each one is rebased against the other
     * once an event passes its check, which lets the resume of one activity and the pause of
     * another arrive in either order.
     */
    private AtomicInteger mOnResumeCount = new AtomicInteger(0);
    private AtomicInteger mOnPauseCount = new AtomicInteger(0);

    /**
     * Bound to the main looper, so delayed mode switches and observer notifications run on the UI
     * thread whatever thread posted them.
     */
    private final Handler mMainHandler = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case APPLICATION_SWITCHED_TO_BACKGROUND_MSG:
                    changeApplicationModeToBackground();
                    break;
                case APPLICATION_SWITCHED_TO_FOREGROUND_MSG:
                    changeApplicationModeToForeground((Activity)msg.obj);
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        unregisterActivityLifecycleCallbacks(this);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installs the extra dex files before any other code in the app loads classes from them.
        MultiDex.install(this);
    }

    /**
     * Runs only from the handler after the background delay has passed without a new resume.
     */
    private synchronized void changeApplicationModeToBackground() {
        mMode = Mode.BACKGROUND;
        mForegroundActivity = null;
        for (ApplicationModeObserver observer : mApplicationModeObservers) {
            observer.onApplicationModeChangedToBackground();
        }
    }

    private synchronized void changeApplicationModeToForeground(Activity foregroundActivity) {
        mMode = Mode.FOREGROUND;
        mForegroundActivity = foregroundActivity;
        for (ApplicationModeObserver observer : mApplicationModeObservers) {
            observer.onApplicationModeChangedToForeground(foregroundActivity);
        }
    }

    public synchronized Mode getMode() {
        return mMode;
    }

    public synchronized Activity getForegroundActivity() {
        return mForegroundActivity;
    }

    public synchronized void registerApplicationModeObserver(ApplicationModeObserver observer) {
        mApplicationModeObservers.add(observer);
    }

    public synchronized void unregisterApplicationModeObserver(ApplicationModeObserver observer) {
        mApplicationModeObservers.remove(observer);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Overlap example: B resumes before A pauses, giving resumes 2 and pauses 0, so this call
        // goes on; A's later pause makes pauses 1, which is below 2, and returns early.
        mOnResumeCount.incrementAndGet();

        if (mOnResumeCount.intValue() <= mOnPauseCount.intValue()) {
            return;
        }

        // A resume inside the one-second window cancels the pending background switch, so the app
        // never reports going to the background.
        mMainHandler.removeMessages(APPLICATION_SWITCHED_TO_BACKGROUND_MSG);

        // Rebases the counters so that only the excess of resumes over pauses stays, for example 2
        // and 1 become 1 and 0.
        mOnResumeCount.addAndGet(-mOnPauseCount.intValue());
        mOnPauseCount.set(0);

        // A foreground message is posted only when the app was fully in the background. If the
        // mode is INTERMEDIATE because a background switch was just cancelled, the else branch
        // restores FOREGROUND at once with no observer call.
        if (getMode() == Mode.BACKGROUND && !mMainHandler.hasMessages(APPLICATION_SWITCHED_TO_FOREGROUND_MSG)) {
            mForegroundActivity = null;
            mMode = Mode.INTERMEDIATE;
            Message message = Message.obtain();
            message.what = APPLICATION_SWITCHED_TO_FOREGROUND_MSG;
            message.obj = activity;
            mMainHandler.sendMessageDelayed(message, APPLICATION_TIMEOUT_TO_SWITCH_TO_FOREGROUND);
        } else {
            mMode = Mode.FOREGROUND;
            mForegroundActivity = activity;
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        mOnPauseCount.incrementAndGet();

        // Returns while some other activity is still counted as resumed, so that pausing A during
        // a switch to an already resumed B is ignored.
        if (mOnPauseCount.intValue() < mOnResumeCount.intValue()) {
            return;
        }

        mForegroundActivity = null;

        // A pause inside the window cancels a pending foreground switch, so a brief resume never
        // reaches observers.
        mMainHandler.removeMessages(APPLICATION_SWITCHED_TO_FOREGROUND_MSG);

        mOnPauseCount.addAndGet(-mOnResumeCount.intValue());
        mOnResumeCount.set(0);

        // Switch trace: A pauses with resumes 1 and pauses 1, mode goes to INTERMEDIATE and a
        // background message is posted; B resumes, the message is removed, and since the mode is
        // not BACKGROUND it becomes FOREGROUND directly.
        if (getMode() == Mode.FOREGROUND && !mMainHandler.hasMessages(APPLICATION_SWITCHED_TO_BACKGROUND_MSG)) {
            mMode = Mode.INTERMEDIATE;
            mMainHandler.sendEmptyMessageDelayed(APPLICATION_SWITCHED_TO_BACKGROUND_MSG, APPLICATION_TIMEOUT_TO_SWITCH_TO_BACKGROUND);
        } else {
            // Reached when the mode is not FOREGROUND or a background message is already queued.
            // The mode is then set to BACKGROUND at once, without notifying observers.
            mMode = Mode.BACKGROUND;
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

}
