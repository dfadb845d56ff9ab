/*
 * Stand-in for the phone's app-widget service (the system part behind AppWidgetManager and
 * AppWidgetHost): it hands out widget ids, binds them to providers with their options, reads each
 * provider's android.appwidget.provider xml, sends the providers their ENABLED, UPDATE, DELETED and
 * DISABLED broadcasts, and applies the RemoteViews the providers push to the host's views.
 */
package start.host;

import android.appwidget.AppWidgetHostView;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Xml;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RemoteViews;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAppWidgetHostView;
import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps every widget id of the current test application in one static map, shared by both shadows
 * and guarded by the class lock. A widget goes from allocate (an unbound id) through bind
 * (provider and options set; ENABLED for the provider's first widget, then UPDATE) to delete
 * (DELETED, then DISABLED after its last). Views from update and host views from attach meet in
 * post, which applies them on the main looper to listening hosts. Broadcasts and view application
 * are posted to the main looper and run outside the lock.
 */
public final class WidgetService {

    /**
     * One allocated id. mProvider and mInfo stay null until bind, and mViews stays null until the
     * first update. mHostViews gathers every view attached for the id and is never pruned.
     */
    private static final class Widget {
        final int mId;
        ComponentName mProvider;
        AppWidgetProviderInfo mInfo;
        final Bundle mOptions = new Bundle();
        RemoteViews mViews;
        final List<AppWidgetHostView> mHostViews = new ArrayList<>();

        Widget(int id) {
            mId = id;
        }
    }

    private static final Map<Integer, Widget> sWidgets = new LinkedHashMap<>();
    private static int sNextId = 1;
    /** The application the widgets belong to; a new one (the next test) starts afresh. */
    private static Context sApplication;

    private WidgetService() {
    }

    /**
     * Every entry point calls this first. When Robolectric hands out a different application
     * object, the map and the counter reset, so ids start again at 1 and widgets from an earlier
     * test disappear.
     */
    private static synchronized Context context() {
        if (sApplication != RuntimeEnvironment.getApplication()) {
            sApplication = RuntimeEnvironment.getApplication();
            sWidgets.clear();
            sNextId = 1;
        }
        return sApplication;
    }

    static synchronized int allocate() {
        context();
        int id = sNextId++;
        sWidgets.put(id, new Widget(id));
        return id;
    }

    /**
     * loadInfo runs before the lock is taken because it reads package and resource data. A
     * provider without the widget meta-data gives null info, and the bind fails.
     */
    static boolean bind(int id, ComponentName provider, Bundle options) {
        AppWidgetProviderInfo info = loadInfo(context(), provider);
        boolean first;
        synchronized (WidgetService.class) {
            Widget widget = sWidgets.get(id);
            if (widget == null || widget.mProvider != null || info == null) {
                return false;
            }
            // This is counted before mProvider is set, so ids() does not yet include this widget.
            // For example, binding ids 1 and then 2 to one provider sends ENABLED only for id 1.
            first = ids(provider).length == 0;
            widget.mProvider = provider;
            widget.mInfo = info;
            if (options != null) {
                widget.mOptions.putAll(options);
            }
        }
        // Both broadcasts are posted to the main looper in this order, so the provider gets
        // ENABLED before this id's UPDATE.
        if (first) {
            send(provider, new Intent(AppWidgetManager.ACTION_APPWIDGET_ENABLED));
        }
        send(provider, new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] {id}));
        return true;
    }

    static void delete(int id) {
        context();
        ComponentName provider;
        boolean last;
        synchronized (WidgetService.class) {
            // The entry is removed before the count, so last is true only when no other widget is
            // still bound to the provider. An unbound id is dropped with no broadcast.
            Widget widget = sWidgets.remove(id);
            if (widget == null || widget.mProvider == null) {
                return;
            }
            provider = widget.mProvider;
            last = ids(provider).length == 0;
        }
        send(provider, new Intent(AppWidgetManager.ACTION_APPWIDGET_DELETED)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] {id}));
        if (last) {
            send(provider, new Intent(AppWidgetManager.ACTION_APPWIDGET_DISABLED));
        }
    }

    /**
     * Returns the ids bound to provider in allocation order; an unknown provider gives an empty
     * array. Because equals is called on provider, a null provider throws as soon as the map holds
     * a widget.
     */
    static synchronized int[] ids(ComponentName provider) {
        context();
        List<Integer> ids = new ArrayList<>();
        for (Widget widget : sWidgets.values()) {
            if (provider.equals(widget.mProvider)) {
                ids.add(widget.mId);
            }
        }
        int[] result = new int[ids.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = ids.get(i);
        }
        return result;
    }

    static synchronized AppWidgetProviderInfo info(int id) {
        context();
        Widget widget = sWidgets.get(id);
        return widget == null ? null : widget.mInfo;
    }

    static synchronized Bundle options(int id) {
        context();
        Widget widget = sWidgets.get(id);
        return widget == null ? new Bundle() : new Bundle(widget.mOptions);
    }

    /**
     * The new options are merged into the stored ones, so keys missing from options keep their old
     * values. The OPTIONS_CHANGED broadcast carries a copy of the merged set, not just the Bundle
     * passed in.
     */
    static void updateOptions(int id, Bundle options) {
        context();
        ComponentName provider;
        synchronized (WidgetService.class) {
            Widget widget = sWidgets.get(id);
            if (widget == null || widget.mProvider == null) {
                return;
            }
            widget.mOptions.putAll(options);
            provider = widget.mProvider;
        }
        send(provider, new Intent(AppWidgetManager.ACTION_APPWIDGET_OPTIONS_CHANGED)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_OPTIONS, options(id)));
    }

    /**
     * A full update replaces the widget's views; a partial one is applied over them.
     */
    static void update(int id, RemoteViews views, boolean partial) {
        context();
        synchronized (WidgetService.class) {
            Widget widget = sWidgets.get(id);
            if (widget == null || widget.mProvider == null) {
                return;
            }
            // A partial update with no earlier views is stored as the widget's views, so later
            // attaches and host restarts can apply it. Otherwise the stored full views stay, and
            // the partial views reach only the current host views.
            if (!partial || widget.mViews == null) {
                widget.mViews = views;
            }
        }
        post(id, views, partial);
    }

    /**
     * A host view shows its widget's initial layout until the provider pushes views.
     */
    static void attach(AppWidgetHostView view, int id) {
        context();
        RemoteViews views;
        synchronized (WidgetService.class) {
            Widget widget = sWidgets.get(id);
            if (widget == null) {
                return;
            }
            widget.mHostViews.add(view);
            views = widget.mViews;
            // The initial layout is inflated into the view right away, but only when nothing has
            // been pushed yet. Otherwise the stored views are posted below and replace the
            // children when applied.
            if (views == null && widget.mInfo != null && widget.mInfo.initialLayout != 0) {
                view.addView(LayoutInflater.from(view.getContext()).inflate(widget.mInfo.initialLayout, view, false));
            }
        }
        if (views != null) {
            post(id, views, false);
        }
    }

    /**
     * A host that starts listening again gets the views pushed while it was not.
     */
    static void hostStarted() {
        context();
        List<Integer> ids = new ArrayList<>();
        synchronized (WidgetService.class) {
            for (Widget widget : sWidgets.values()) {
                // Only widgets with both pushed views and at least one host view are posted again.
                // post then skips the views whose host is still not listening.
                if (widget.mViews != null && !widget.mHostViews.isEmpty()) {
                    ids.add(widget.mId);
                }
            }
        }
        for (int id : ids) {
            post(id, sWidgets.get(id).mViews, false);
        }
    }

    /**
     * The runnable copies the host view list under the lock and applies the views outside it. A
     * widget deleted before the runnable runs is skipped. Views whose host shadow is not a
     * WidgetHostShadow are always applied.
     */
    private static void post(final int id, final RemoteViews views, final boolean partial) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                List<AppWidgetHostView> hostViews;
                synchronized (WidgetService.class) {
                    Widget widget = sWidgets.get(id);
                    if (widget == null) {
                        return;
                    }
                    hostViews = new ArrayList<>(widget.mHostViews);
                }
                for (AppWidgetHostView hostView : hostViews) {
                    ShadowAppWidgetHostView shadowView = Shadow.extract(hostView);
                    Object host = Shadow.extract(shadowView.getHost());
                    if (host instanceof WidgetHostShadow && !((WidgetHostShadow) host).isListening()) {
                        continue;
                    }
                    apply(hostView, views, partial);
                }
            }
        });
    }

    private static void apply(AppWidgetHostView hostView, RemoteViews views, boolean partial) {
        Context context = hostView.getContext();
        // A partial update is reapplied to the single existing child, so the views it does not
        // touch are kept. With no child or with several, the views are applied fresh, as for a
        // full update.
        if (partial && hostView.getChildCount() == 1) {
            views.reapply(context, hostView.getChildAt(0));
            return;
        }
        // The new content is built before the old children are removed, so if apply throws, the
        // old content stays in place.
        View content = views.apply(context, hostView);
        hostView.removeAllViews();
        hostView.addView(content);
    }

    /**
     * Delivers the broadcast to the provider alone, to a new instance of it, as the system delivers
     * a broadcast to a receiver of the manifest.
     */
    private static void send(final ComponentName provider, final Intent intent) {
        // The component is set on the calling thread. When the runnable runs, the receiver class
        // is loaded by name and built through its no-argument constructor; a missing class or
        // constructor throws IllegalStateException on the main looper.
        intent.setComponent(provider);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                try {
                    BroadcastReceiver receiver = (BroadcastReceiver) Class.forName(provider.getClassName())
                            .getDeclaredConstructor().newInstance();
                    receiver.onReceive(context(), intent);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("no widget provider " + provider, e);
                }
            }
        });
    }

    /**
     * Reads the provider's widget description from its android.appwidget.provider meta-data.
     */
    static AppWidgetProviderInfo loadInfo(Context context, ComponentName provider) {
        try {
            ActivityInfo receiver = context.getPackageManager().getReceiverInfo(provider, PackageManager.GET_META_DATA);
            // Bundle.getInt gives 0 for a missing key, so a receiver without the provider
            // meta-data yields null info, as does one with no meta-data at all.
            int xml = receiver.metaData == null ? 0 : receiver.metaData.getInt(AppWidgetManager.META_DATA_APPWIDGET_PROVIDER);
            if (xml == 0) {
                return null;
            }
            XmlResourceParser parser = context.getResources().getXml(xml);
            int type;
            while ((type = parser.next()) != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT) {
                // skip to the root element
            }
            int[] attrs = {android.R.attr.minWidth, android.R.attr.minHeight, android.R.attr.initialLayout,
                    android.R.attr.configure, android.R.attr.updatePeriodMillis};
            // obtainAttributes expects its attribute ids in ascending order. A sorted copy is
            // passed, and each value's index is found by binary search rather than by its position
            // in attrs.
            int[] sorted = attrs.clone();
            Arrays.sort(sorted);
            TypedArray values = context.getResources().obtainAttributes(Xml.asAttributeSet(parser), sorted);
            AppWidgetProviderInfo info = new AppWidgetProviderInfo();
            info.provider = provider;
            info.minWidth = values.getDimensionPixelSize(Arrays.binarySearch(sorted, android.R.attr.minWidth), 0);
            info.minHeight = values.getDimensionPixelSize(Arrays.binarySearch(sorted, android.R.attr.minHeight), 0);
            info.initialLayout = values.getResourceId(Arrays.binarySearch(sorted, android.R.attr.initialLayout), 0);
            info.updatePeriodMillis = values.getInt(Arrays.binarySearch(sorted, android.R.attr.updatePeriodMillis), 0);
            String configure = values.getString(Arrays.binarySearch(sorted, android.R.attr.configure));
            if (configure != null) {
                // A configure name that starts with a dot is relative to the provider's package:
                // in package com.example, ".Setup" becomes com.example.Setup.
                info.configure = new ComponentName(provider.getPackageName(),
                        configure.startsWith(".") ? provider.getPackageName() + configure : configure);
            }
            values.recycle();
            parser.close();
            return info;
        } catch (Exception e) {
            return null;
        }
    }
}
