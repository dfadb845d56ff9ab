/*
 * The host's side of the phone for the start command and the tests: it plays the activity manager
 * (starts the activities the app asks for, stops and resumes them, hands results back), runs the
 * services the app starts, and does the user's part of each action (tap, type, back, a widget's
 * button, a broadcast, wait). After each step it can print the texts on screen and save a
 * screenshot.
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.appwidget.AppWidgetHostView;
import android.content.ComponentName;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Looper;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import start.host.ActivityStartsShadow;
import start.host.WebViewShadow;

/**
 * Keeps the activity stack in mStack and the running services in mServices; each public action
 * changes the app's state and then calls settle, which launches, finishes and runs what that
 * action asked for.
 */
public final class Phone {

    /** One running activity, with what the activity manager knows about it. */
    private static final class Screen {
        final ActivityController<? extends Activity> mController;
        final Intent mIntent;
        /**
         * A negative request code means the start wanted no result; only codes of 0 or more have a
         * result delivered to mCaller.
         */
        final int mRequestCode;
        final Activity mCaller;
        /**
         * These three flags record which lifecycle calls the activity has had, so finishActivities
         * and launch make only the calls that are still due.
         */
        boolean mStarted;
        boolean mResumed;
        boolean mStopped;

        Screen(ActivityController<? extends Activity> controller, Intent intent, int requestCode, Activity caller) {
            mController = controller;
            mIntent = intent;
            mRequestCode = requestCode;
            mCaller = caller;
        }

        Activity activity() {
            return mController.get();
        }
    }

    private final Application mApp = RuntimeEnvironment.getApplication();
    private final List<Screen> mStack = new ArrayList<>();
    private final Map<String, ServiceController<? extends Service>> mServices = new HashMap<>();
    private final PrintStream mOut;
    /**
     * A shadow of a throwaway activity, used only to drain the list of activities the app asked to
     * start.
     */
    private final ShadowActivity mStarts = shadowOf(new Activity());
    /**
     * Grows with each start of a class missing from the class path and is never cleared, so it
     * lists every such start made on this phone.
     */
    private final List<Intent> mOtherApps = new ArrayList<>();
    /**
     * Increases with each start command, so a service sees start ids 1, 2, 3 across all its
     * starts.
     */
    private int mStartId = 0;
    /**
     * Toasts already counted; starting from the count at construction keeps earlier toasts out of
     * the first look.
     */
    private int mToasts = 0;
    private int mShot = 0;

    /**
     * @param out where the screen texts and the host's notes go; null prints nothing
     */
    public Phone(PrintStream out) {
        mOut = out;
        // As on a phone, starting an activity nothing answers throws ActivityNotFoundException.
        shadowOf(mApp).checkActivities(true);
        // Takes the current toast count as the baseline, so texts reports only toasts shown after
        // this phone was made.
        mToasts = ShadowToast.shownToastCount();
    }

    private void note(String text) {
        if (mOut != null) {
            mOut.println("  (" + text + ")");
        }
    }

    // ------------------------------------------------------------------------------------------
    // The activity manager

    /** Starts an activity as the phone's home screen or `am start` does. */
    public Activity start(Intent intent) {
        // The start comes from the application, not from an activity, so it needs a new task, as
        // on a phone.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // startActivity only records the start; settle is what launches it and returns once the
        // phone is quiet.
        mApp.startActivity(intent);
        settle();
        return top();
    }

    /** The activity on top, or null when none runs. */
    public Activity top() {
        return mStack.isEmpty() ? null : mStack.get(mStack.size() - 1).activity();
    }

    /** The intents that opened other apps' activities, which this phone has no code for. */
    public List<Intent> otherAppsOpened() {
        return mOtherApps;
    }

    /** Lets everything the last action set going run until the phone is quiet. */
    public void settle() {
        // At most 100 rounds; a round that launches, finishes or runs nothing ends the loop. If
        // still busy after 100 rounds it returns without notice.
        for (int round = 0; round < 100; round++) {
            idleLoopers();
            boolean changed = runStartedServices();
            changed |= startRequestedActivities();
            changed |= finishActivities();
            if (!changed) {
                return;
            }
        }
    }

    private void idleLoopers() {
        // Three passes, since work run on one looper may post more work to another, including back
        // to the main looper.
        for (int i = 0; i < 3; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            for (Looper looper : ShadowLooper.getAllLoopers()) {
                // Loopers of threads that have ended are skipped, as idling them could fail.
                if (looper != Looper.getMainLooper() && looper.getThread().isAlive()) {
                    try {
                        shadowOf(looper).idle();
                    } catch (RuntimeException e) {
                        // a looper that quit meanwhile
                    }
                }
            }
        }
    }

    private boolean startRequestedActivities() {
        List<Intent> intents = new ArrayList<>();
        List<Integer> requestCodes = new ArrayList<>();
        Activity top = top();
        // Any activity's shadow reads the phone's one list of started activities.
        ShadowActivity.IntentForResult started;
        while ((started = mStarts.getNextStartedActivityForResult()) != null) {
            intents.add(started.intent);
            requestCodes.add(started.requestCode);
        }
        // Then clears the application's record of starts, so no start is launched again in the
        // next round.
        shadowOf(mApp).clearNextStartedActivities();
        // The lists hold the latest start first.
        Collections.reverse(intents);
        Collections.reverse(requestCodes);
        for (int i = 0; i < intents.size(); i++) {
            // the activity that asked, when the phone's shadows note it; else the one on top
            Activity caller = ActivityStartsShadow.callerOf(intents.get(i));
            launch(intents.get(i), requestCodes.get(i), caller != null ? caller : top);
        }
        return !intents.isEmpty();
    }

    @SuppressWarnings("unchecked")
    private void launch(Intent intent, int requestCode, Activity caller) {
        ComponentName component = intent.getComponent();
        if (component == null) {
            // Implicit intents resolve like a phone's startActivity, by default-category filters
            // only; an intent nothing answers is noted and dropped.
            ResolveInfo info = mApp.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
            if (info == null) {
                note("no activity answers " + intent);
                return;
            }
            component = new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
        }
        Class<? extends Activity> activityClass;
        try {
            // A class that cannot be loaded belongs to another app, such as those Hosts installs;
            // its start is recorded and a caller wanting a result gets RESULT_CANCELED at once.
            activityClass = (Class<? extends Activity>) Class.forName(component.getClassName());
        } catch (ClassNotFoundException e) {
            note("another app's activity opens: " + component.flattenToShortString() + " " + intent
                    + (intent.getExtras() != null ? " " + intent.getExtras() : ""));
            mOtherApps.add(intent);
            if (requestCode >= 0 && caller != null) {
                shadowOf(caller).receiveResult(intent, Activity.RESULT_CANCELED, null);
            }
            return;
        }

        Screen previous = mStack.isEmpty() ? null : mStack.get(mStack.size() - 1);
        // The old top is paused before the new activity is created and stopped only after the new
        // one is resumed, in the order a phone uses.
        if (previous != null && previous.mResumed) {
            previous.mController.pause();
            previous.mResumed = false;
        }

        Screen screen = new Screen(Robolectric.buildActivity(activityClass, intent), intent, requestCode, caller);
        mStack.add(screen);
        screen.mController.create();
        // An activity that finishes in onCreate is never started or resumed, so its flags stay
        // false and finishActivities only destroys it.
        if (!screen.activity().isFinishing()) {
            screen.mController.start().postCreate(null).resume().visible();
            screen.mStarted = true;
            screen.mResumed = true;
        }
        // Lets the work the new activity posted run before deciding whether it covers the one
        // beneath.
        idleLoopers();

        // The one beneath is stopped only when the new activity covers it: it is still running and
        // its theme is not translucent. A translucent activity leaves it paused but not stopped.
        if (previous != null && !screen.activity().isFinishing() && !isTranslucent(screen.activity())) {
            previous.mController.stop();
            previous.mStopped = true;
        }
    }

    private static boolean isTranslucent(Activity activity) {
        // Reads windowIsTranslucent from the activity's theme, with false when the theme does not
        // set it.
        TypedArray values = activity.getTheme().obtainStyledAttributes(new int[] {android.R.attr.windowIsTranslucent});
        boolean translucent = values.getBoolean(0, false);
        values.recycle();
        return translucent;
    }

    private boolean finishActivities() {
        boolean changed = false;
        // Walks from the top down, so removing an index leaves the lower indices unchanged for the
        // rest of the loop.
        for (int i = mStack.size() - 1; i >= 0; i--) {
            Screen screen = mStack.get(i);
            if (!screen.activity().isFinishing()) {
                continue;
            }
            boolean wasTop = i == mStack.size() - 1;
            // an activity finished in onCreate goes straight to onDestroy
            if (screen.mResumed) {
                screen.mController.pause();
            }
            if (screen.mStarted && !screen.mStopped) {
                screen.mController.stop();
            }
            screen.mController.destroy();
            mStack.remove(i);
            changed = true;

            // Only the removal of the top activity brings another back; a finished activity
            // further down leaves the top as it is.
            Screen back = wasTop && !mStack.isEmpty() ? mStack.get(mStack.size() - 1) : null;
            // The activity beneath is restarted, then gets the result, then is resumed, so
            // onActivityResult runs before its onResume.
            if (back != null && back.mStopped) {
                back.mController.restart();
                back.mStopped = false;
            }
            // The result code and data are those the finished activity set; a caller already
            // destroyed gets nothing.
            if (screen.mRequestCode >= 0 && screen.mCaller != null && !screen.mCaller.isDestroyed()) {
                ShadowActivity shadow = shadowOf(screen.activity());
                shadowOf(screen.mCaller).receiveResult(screen.mIntent, shadow.getResultCode(), shadow.getResultIntent());
            }
            if (back != null && !back.mResumed && !back.activity().isFinishing()) {
                back.mController.resume();
                back.mResumed = true;
            }
        }
        return changed;
    }

    private boolean runStartedServices() {
        boolean changed = false;
        Intent intent;
        while ((intent = shadowOf(mApp).getNextStartedService()) != null) {
            changed = true;
            ComponentName component = intent.getComponent();
            if (component == null) {
                ResolveInfo info = mApp.getPackageManager().resolveService(intent, 0);
                if (info == null) {
                    note("no service answers " + intent);
                    continue;
                }
                component = new ComponentName(info.serviceInfo.packageName, info.serviceInfo.name);
            }
            // Controllers are keyed by class name, so a second start of a running service reaches
            // the same instance with another onStartCommand instead of a new create.
            ServiceController<? extends Service> controller = mServices.get(component.getClassName());
            if (controller == null) {
                try {
                    @SuppressWarnings("unchecked")
                    Class<? extends Service> serviceClass = (Class<? extends Service>) Class.forName(component.getClassName());
                    controller = Robolectric.buildService(serviceClass, intent).create();
                } catch (ClassNotFoundException e) {
                    note("another app's service starts: " + component.flattenToShortString());
                    continue;
                }
                mServices.put(component.getClassName(), controller);
            }
            // Sends the start with flags 0 and the next start id.
            controller.withIntent(intent).startCommand(0, ++mStartId);
        }
        // Iterates over a copy of the keys because entries are removed inside the loop.
        for (String name : new ArrayList<>(mServices.keySet())) {
            ServiceController<? extends Service> controller = mServices.get(name);
            // A service that called stopSelf is destroyed and forgotten; its next start creates a
            // new instance.
            if (shadowOf(controller.get()).isStoppedBySelf()) {
                controller.destroy();
                mServices.remove(name);
                changed = true;
            }
        }
        return changed;
    }

    // ------------------------------------------------------------------------------------------
    // The screen: the top activity's window, the windows under it while it is translucent, and the
    // dialogs and pop-ups over them, bottom first.

    private List<View> windows() {
        // Starts at the top and walks down while the activity is translucent, but never below
        // index 0. For example, stack [A, B, C] with B and C translucent gives first 0, so the
        // windows of A, B and C are all shown.
        List<View> windows = new ArrayList<>();
        int first = mStack.size() - 1;
        while (first > 0 && isTranslucent(mStack.get(first).activity())) {
            first--;
        }
        for (int i = Math.max(first, 0); i < mStack.size(); i++) {
            Activity activity = mStack.get(i).activity();
            windows.add(activity.getWindow().getDecorView());
            // Adds the activity's other visible, attached windows (dialogs, pop-ups) right after
            // its own window, so they draw over it and under any activity above it.
            for (View root : rootViews()) {
                if (root != activity.getWindow().getDecorView() && activityOf(root) == activity
                        && root.getVisibility() == View.VISIBLE && root.isAttachedToWindow()) {
                    windows.add(root);
                }
            }
        }
        return windows;
    }

    @SuppressWarnings("unchecked")
    private static List<View> rootViews() {
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Object instance = global.getMethod("getInstance").invoke(null);
            java.lang.reflect.Field views = global.getDeclaredField("mViews");
            views.setAccessible(true);
            return new ArrayList<>((List<View>) views.get(instance));
        } catch (ReflectiveOperationException e) {
            List<View> roots = new ArrayList<>();
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing()) {
                    roots.add(dialog.getWindow().getDecorView());
                }
            }
            return roots;
        }
    }

    /**
     * Unwraps the chain of context wrappers until it meets an activity; a view made with the
     * application's context gives null.
     */
    private static Activity activityOf(View view) {
        android.content.Context context = view.getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** The texts on screen, top window last, and the toast shown since the last look. */
    public List<String> texts() {
        List<String> texts = new ArrayList<>();
        for (View window : windows()) {
            collectTexts(window, texts);
        }
        // Only the latest toast's text is reported, once; several toasts shown since the last look
        // still add one line.
        if (ShadowToast.shownToastCount() > mToasts) {
            mToasts = ShadowToast.shownToastCount();
            texts.add("toast: " + ShadowToast.getTextOfLatestToast());
        }
        return texts;
    }

    private void collectTexts(View view, List<String> texts) {
        // views scrolled or paged out of their window are not on screen; a web view takes the
        // place of its parent, as the web engine sizes it
        View placed = view instanceof WebView ? (View) view.getParent() : view;
        // A web view's visibility on screen is judged by its parent's rectangle; any other view is
        // judged by its own.
        if (view.getVisibility() != View.VISIBLE || !placed.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof WebView) {
            WebView webView = (WebView) view;
            WebViewShadow shadow = Shadow.extract(webView);
            texts.add("web page " + webView.getUrl() + ": " + shadow.getPageText());
        } else if (view instanceof EditText) {
            EditText edit = (EditText) view;
            String text = edit.getText().toString();
            if (isPassword(edit)) {
                // Every character is replaced by a bullet, so the length stays visible but the
                // text does not, e.g. abc shows as three bullets.
                text = text.replaceAll(".", "\u2022");
            }
            // Fields print as [id: text], or [id: (hint)] when empty and hinted; a field without
            // an id, or with one missing from resources, shows an empty name.
            texts.add("[" + idName(view) + ": " + (text.isEmpty() && edit.getHint() != null ? "(" + edit.getHint() + ")" : text) + "]");
        } else if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (view instanceof CompoundButton) {
                // Check boxes and switches print their state before their label, e.g. [x] Colour,
                // and print even when the label is empty.
                texts.add((((CompoundButton) view).isChecked() ? "[x] " : "[ ] ") + text);
            } else if (text != null && text.length() > 0) {
                texts.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }

    private static boolean isPassword(EditText edit) {
        // Keeps the class and variation bits of the input type and compares them with the text and
        // number password types; a password transformation also counts.
        int variation = edit.getInputType() & (InputType.TYPE_MASK_CLASS | InputType.TYPE_MASK_VARIATION);
        return variation == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)
                || variation == (InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD)
                || edit.getTransformationMethod() instanceof android.text.method.PasswordTransformationMethod;
    }

    private String idName(View view) {
        try {
            // Ids with no resource name make getResourceEntryName throw, which gives an empty name
            // here.
            return view.getId() == View.NO_ID ? "" : mApp.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return "";
        }
    }

    /** Prints the step and the screen after it, and saves its screenshot. */
    public void show(String step) {
        if (mOut == null) {
            return;
        }
        Activity top = top();
        mOut.println("== " + step + " -> " + (top == null ? "(no activity)" : top.getClass().getSimpleName()));
        for (String text : texts()) {
            mOut.println("  " + text);
        }
        // The file name is a two-digit running number and the step with each run of other
        // characters turned into one underscore, e.g. the third step tap Print gives 03-tap_Print.
        File shot = screenshot(String.format("%02d-%s", ++mShot, step.replaceAll("[^A-Za-z0-9._-]+", "_")));
        if (shot != null) {
            mOut.println("  screenshot: " + shot.getPath());
        }
    }

    /** Draws the screen into target/start/<name>.png. */
    public File screenshot(String name) {
        List<View> windows = windows();
        if (windows.isEmpty()) {
            return null;
        }
        View base = windows.get(0);
        // Sized by the lowest window; the minimum of 1 keeps a window not yet laid out from giving
        // a bitmap of width or height 0, which createBitmap rejects.
        int width = Math.max(base.getWidth(), 1);
        int height = Math.max(base.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        for (View window : windows) {
            // An activity's own window is drawn at the origin; dialogs and pop-ups are placed at
            // their screen position.
            boolean activityWindow = activityOf(window) != null && window == activityOf(window).getWindow().getDecorView();
            int[] location = new int[2];
            int x = 0;
            int y = 0;
            if (!activityWindow) {
                window.getLocationOnScreen(location);
                // A zero position is taken as unplaced and centres the window, e.g. a 900 wide
                // dialog on a 1080 wide screen gets x 90.
                x = location[0] != 0 ? location[0] : (width - window.getWidth()) / 2;
                y = location[1] != 0 ? location[1] : (height - window.getHeight()) / 2;
                if (window.getLayoutParams() instanceof android.view.WindowManager.LayoutParams
                        && (((android.view.WindowManager.LayoutParams) window.getLayoutParams()).flags
                            & android.view.WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                    // A window that dims behind it first darkens everything drawn so far with a
                    // translucent black.
                    canvas.drawColor(0x99000000);
                }
            }
            canvas.save();
            canvas.translate(x, y);
            // Chosen by class name: any window whose class name contains Popup gets its own white
            // background, clipped to its size.
            if (window.getClass().getName().contains("Popup")) {
                // pop-ups draw on the surface the window manager gives them
                canvas.clipRect(0, 0, window.getWidth(), window.getHeight());
                canvas.drawColor(Color.WHITE);
            }
            window.draw(canvas);
            // The page contents are painted over the web view after the window has drawn.
            drawWebPages(window, canvas);
            canvas.restore();
        }
        // The path is relative to the working directory; the folder is made when missing.
        File file = new File("target/start", name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            note("screenshot not saved: " + e.getMessage());
            return null;
        }
        return file;
    }

    /** The web engine's part of the picture: each shown page's title and text. */
    private static void drawWebPages(View view, Canvas canvas) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof WebView) {
            WebViewShadow shadow = Shadow.extract(view);
            // A web view not yet laid out has no width, so its parent's size and place are used
            // instead.
            View placed = view.getWidth() > 0 ? view : (View) view.getParent();
            Rect bounds = new Rect(0, 0, placed.getWidth(), placed.getHeight());
            int[] at = new int[2];
            offsetInWindow(placed, at);
            bounds.offsetTo(at[0], at[1]);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.WHITE);
            canvas.drawRect(bounds, paint);
            float density = view.getResources().getDisplayMetrics().density;
            paint.setColor(Color.BLACK);
            // Sizes scale with density, e.g. at density 2 the title is 40 px high and 64 px below
            // the top, and each text line is 28 px high and 40 px below the last.
            paint.setTextSize(20 * density);
            float y = bounds.top + 32 * density;
            canvas.drawText(shadow.getPageTitle(), bounds.left + 12 * density, y, paint);
            paint.setTextSize(14 * density);
            // Lines wrap to the page's width less a 12 dp margin on each side.
            for (String line : wrap(shadow.getPageText(), paint, bounds.width() - 24 * density)) {
                y += 20 * density;
                canvas.drawText(line, bounds.left + 12 * density, y, paint);
            }
            return;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                drawWebPages(group.getChildAt(i), canvas);
            }
        }
    }

    /**
     * Adds each view's place in its parent, less that parent's scroll, up to the root; the view's
     * own scroll is added back, since it moves the content and not the view.
     */
    private static void offsetInWindow(View view, int[] at) {
        View v = view;
        while (v != null) {
            at[0] += v.getLeft() - v.getScrollX();
            at[1] += v.getTop() - v.getScrollY();
            ViewParent parent = v.getParent();
            v = parent instanceof View ? (View) parent : null;
        }
        at[0] += view.getScrollX();
        at[1] += view.getScrollY();
    }

    /**
     * Greedy wrap by single spaces: words join a line until the next would pass the width. A word
     * wider than the width stays alone on its line, and empty text gives no lines.
     */
    private static List<String> wrap(String text, Paint paint, float width) {
        List<String> lines = new ArrayList<>();
        StringBuilder line = new StringBuilder();
        for (String word : text.split(" ")) {
            if (line.length() > 0 && paint.measureText(line + " " + word) > width) {
                lines.add(line.toString());
                line.setLength(0);
            }
            line.append(line.length() > 0 ? " " : "").append(word);
        }
        if (line.length() > 0) {
            lines.add(line.toString());
        }
        return lines;
    }

    // ------------------------------------------------------------------------------------------
    // The user's part of each action

    /**
     * Finds a shown view by id name or by its text in the top window, the one the user touches;
     * <id or text>#<n> is the n-th such view (e.g. the second picture of a grid).
     */
    public View find(String target) {
        List<View> windows = windows();
        if (windows.isEmpty()) {
            return null;
        }
        // The last window is the topmost, e.g. a dialog over its activity, so only it is searched.
        View window = windows.get(windows.size() - 1);
        // For example picture#2 collects the shown views with the id picture or the text picture
        // in tree order and returns the second; n of 0 or more than were found gives null.
        if (target.matches(".+#[0-9]+")) {
            List<View> found = new ArrayList<>();
            String name = target.substring(0, target.lastIndexOf('#'));
            findAll(window, idOf(name), name, found);
            int n = Integer.parseInt(target.substring(target.lastIndexOf('#') + 1));
            return n >= 1 && n <= found.size() ? found.get(n - 1) : null;
        }
        // The id is tried first, but findViewById may return a hidden view, so a match counts only
        // when shown; otherwise the text is searched.
        int id = idOf(target);
        if (id != 0) {
            View view = window.findViewById(id);
            if (view != null && view.isShown()) {
                return view;
            }
        }
        return findText(window, target);
    }

    private static void findAll(View view, int id, String text, List<View> found) {
        if (!view.isShown()) {
            return;
        }
        if ((id != 0 && view.getId() == id)
                || (view instanceof TextView && text.equalsIgnoreCase(((TextView) view).getText().toString()))) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                findAll(group.getChildAt(i), id, text, found);
            }
        }
    }

    private int idOf(String name) {
        // Targets that cannot be resource names, such as Print now, get 0 and are looked up by
        // text alone.
        if (!name.matches("[A-Za-z_][A-Za-z0-9_]*")) {
            return 0;
        }
        int id = mApp.getResources().getIdentifier(name, "id", mApp.getPackageName());
        // The app's ids come first, then the framework's, so names such as button1 find the
        // buttons of system dialogs.
        return id != 0 ? id : mApp.getResources().getIdentifier(name, "id", "android");
    }

    private static View findText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equalsIgnoreCase(((TextView) view).getText().toString()) && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Children are searched last first, so when several match, the one drawn on top wins.
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the view named by id or text; a menu item of the top activity when no view matches. */
    public void tap(String target) {
        View view = find(target);
        if (view == null) {
            int id = idOf(target);
            // With no view to tap, the id is tried as a menu item of the top activity; the click
            // counts only when clickMenuItem reports it handled.
            if (id != 0 && top() != null && shadowOf(top()).clickMenuItem(id)) {
                settle();
                return;
            }
            throw new IllegalArgumentException("nothing on screen to tap: " + target);
        }
        tap(view);
    }

    /** Taps the view, or the list row or clickable view it lies in. */
    public void tap(View view) {
        View v = view;
        while (v != null) {
            ViewParent parent = v.getParent();
            // A row of a list or grid is tapped as an item click with its position; spinners are
            // left out, as select picks their items.
            if (parent instanceof AdapterView && !(parent instanceof Spinner)) {
                AdapterView<?> list = (AdapterView<?>) parent;
                int position = list.getPositionForView(v);
                list.performItemClick(v, position, list.getItemIdAtPosition(position));
                break;
            }
            if (v.isClickable() || v.hasOnClickListeners()) {
                v.performClick();
                break;
            }
            // the touch goes on to a clickable view beneath this one, as over a picture's label
            View under = clickableUnder(v);
            if (under != null) {
                under.performClick();
                break;
            }
            v = parent instanceof View ? (View) parent : null;
        }
        // Reaching null means the walk passed the root without finding anything to tap.
        if (v == null) {
            throw new IllegalArgumentException("not a tappable view: " + view);
        }
        settle();
    }

    /** A shown, clickable view of the same parent, drawn beneath the view and under its centre. */
    private static View clickableUnder(View view) {
        if (!(view.getParent() instanceof ViewGroup) || view.getParent() instanceof AdapterView) {
            return null;
        }
        ViewGroup parent = (ViewGroup) view.getParent();
        // The centre in the parent's coordinates, e.g. a label from 0 to 200 wide has x 100.
        int x = (view.getLeft() + view.getRight()) / 2;
        int y = (view.getTop() + view.getBottom()) / 2;
        // Earlier children are drawn beneath later ones, so only those before the view, nearest
        // first, can lie under it.
        for (int i = parent.indexOfChild(view) - 1; i >= 0; i--) {
            View under = parent.getChildAt(i);
            if (under.isShown() && under.isClickable() && x >= under.getLeft() && x < under.getRight()
                    && y >= under.getTop() && y < under.getBottom()) {
                return under;
            }
        }
        return null;
    }

    /** Scrolls the view named by id or text into the screen, as a swipe does. */
    public void scrollTo(String target) {
        View view = find(target);
        if (view == null) {
            throw new IllegalArgumentException("nothing on screen to scroll to: " + target);
        }
        // Asks the scrolling parents to bring the whole view on screen at once, without an
        // animation.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        settle();
    }

    /** Types text into the field named by id or by its current text. */
    public void type(String target, String text) {
        View view = find(target);
        if (!(view instanceof EditText)) {
            throw new IllegalArgumentException("no text field on screen: " + target);
        }
        // The field gets focus first, as a tap on it would, before its text is replaced whole.
        view.requestFocus();
        ((EditText) view).setText(text);
        settle();
    }

    /** Picks the item with this text (or at this position) in the spinner named by id. */
    public void select(String target, String item) {
        View view = find(target);
        if (!(view instanceof Spinner)) {
            throw new IllegalArgumentException("no spinner on screen: " + target);
        }
        Spinner spinner = (Spinner) view;
        for (int i = 0; i < spinner.getCount(); i++) {
            Object value = spinner.getItemAtPosition(i);
            // The shown text of a row comes from the adapter's view for it; rows that are not text
            // views fall back to the item's string.
            View row = spinner.getAdapter().getView(i, null, spinner);
            String text = row instanceof TextView ? ((TextView) row).getText().toString() : String.valueOf(value);
            // Each position is checked for both the text and its zero-based index, so the first
            // position matching either wins, e.g. 1 picks the second item unless the first one
            // reads 1.
            if (text.equalsIgnoreCase(item) || item.equals(String.valueOf(i))) {
                spinner.setSelection(i);
                settle();
                return;
            }
        }
        throw new IllegalArgumentException("no item " + item + " in " + target);
    }

    /** Presses the back key: a dialog on top is cancelled, else the top activity goes back. */
    public void back() {
        Activity top = top();
        // Only a showing dialog of the top activity takes the back press, and only the first one
        // found.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && activityOf(dialog.getWindow().getDecorView()) == top) {
                dialog.onBackPressed();
                settle();
                return;
            }
        }
        if (top != null) {
            // Sends a press and a release of the back key, as the hardware key does.
            top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        }
        settle();
    }

    /** Taps the view named by id or text in the widget of the provider named (class name or its end). */
    public void tapWidget(String provider, String target) {
        tap(widgetView(provider, target));
    }

    /** The view named by id or text in the widget of the provider named, shown or not. */
    public View widgetView(String provider, String target) {
        AppWidgetHostView widget = findWidget(top().getWindow().getDecorView(), provider);
        if (widget == null) {
            throw new IllegalArgumentException("no widget on screen: " + provider);
        }
        // The id is tried first inside the widget, then the text.
        View view = widget.findViewById(idOf(target));
        if (view == null) {
            view = findText(widget, target);
        }
        if (view == null) {
            throw new IllegalArgumentException("nothing in the widget: " + target);
        }
        return view;
    }

    private static AppWidgetHostView findWidget(View view, String provider) {
        if (view instanceof AppWidgetHostView) {
            AppWidgetHostView widget = (AppWidgetHostView) view;
            String name = widget.getAppWidgetInfo() == null ? "" : widget.getAppWidgetInfo().provider.getClassName();
            // Matches the full class name or its end after a dot, e.g. PrintWidget matches
            // a.b.PrintWidget but not a.b.MyPrintWidget.
            if (name.equals(provider) || name.endsWith("." + provider)) {
                return widget;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                AppWidgetHostView found = findWidget(group.getChildAt(i), provider);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Delivers a broadcast as another app or the system would send it. */
    public void broadcast(Intent intent) {
        // The broadcast is sent, then settle runs the receivers and whatever they start.
        mApp.sendBroadcast(intent);
        settle();
    }

    /** Lets time pass: the phone's clock and this machine's, in small slices. */
    public void waitFor(long millis) {
        long slice = 50;
        // Time passes in 50 ms slices and rounds up to a whole slice, e.g. waitFor(120) waits
        // three slices, 150 ms; an interrupt ends the wait early and keeps the interrupt flag set.
        for (long waited = 0; waited < millis; waited += slice) {
            // Moves the main looper's clock on by the slice and runs what falls due, while the
            // sleep gives this machine's threads the same real time.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(slice));
            try {
                Thread.sleep(slice);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
            settle();
        }
    }
}
