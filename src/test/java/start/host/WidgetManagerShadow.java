/*
 * Stand-in for the phone's app-widget service as the app's AppWidgetManager reaches it (see
 * WidgetService).
 */
package start.host;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.os.Bundle;
import android.widget.RemoteViews;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAppWidgetManager;

/**
 * Robolectric shadow of AppWidgetManager that forwards binding, id lookup, provider info, options
 * and view updates to WidgetService, which holds the state it shares with WidgetHostShadow. Full
 * updates pass partial false and partial updates pass true. The array and provider forms call
 * update once per id, so an unknown or unbound id is skipped on its own while the other ids still
 * update.
 */
@Implements(AppWidgetManager.class)
public class WidgetManagerShadow extends ShadowAppWidgetManager {

    @Implementation
    @Override
    protected boolean bindAppWidgetIdIfAllowed(int appWidgetId, ComponentName provider) {
        // Without options, the widget keeps an empty options Bundle.
        return WidgetService.bind(appWidgetId, provider, null);
    }

    @Implementation
    @Override
    protected boolean bindAppWidgetIdIfAllowed(int appWidgetId, ComponentName provider, Bundle options) {
        return WidgetService.bind(appWidgetId, provider, options);
    }

    @Implementation
    @Override
    protected void bindAppWidgetId(int appWidgetId, ComponentName provider, Bundle options) {
        // The result is dropped, so a refused bind (unknown id, id already bound, or a provider
        // without widget xml) fails silently here.
        WidgetService.bind(appWidgetId, provider, options);
    }

    @Implementation
    @Override
    protected int[] getAppWidgetIds(ComponentName provider) {
        return WidgetService.ids(provider);
    }

    @Implementation
    @Override
    protected AppWidgetProviderInfo getAppWidgetInfo(int appWidgetId) {
        return WidgetService.info(appWidgetId);
    }

    @Implementation
    @Override
    protected Bundle getAppWidgetOptions(int appWidgetId) {
        // WidgetService returns a copy, so changing the returned Bundle leaves the stored options
        // alone; only updateAppWidgetOptions changes them.
        return WidgetService.options(appWidgetId);
    }

    @Implementation
    @Override
    protected void updateAppWidgetOptions(int appWidgetId, Bundle options) {
        WidgetService.updateOptions(appWidgetId, options);
    }

    @Implementation
    @Override
    protected void updateAppWidget(int appWidgetId, RemoteViews views) {
        WidgetService.update(appWidgetId, views, false);
    }

    @Implementation
    @Override
    protected void updateAppWidget(int[] appWidgetIds, RemoteViews views) {
        for (int appWidgetId : appWidgetIds) {
            WidgetService.update(appWidgetId, views, false);
        }
    }

    @Implementation
    protected void updateAppWidget(ComponentName provider, RemoteViews views) {
        // Updates every id bound to the provider when the call is made; if none is bound, the loop
        // does nothing.
        updateAppWidget(WidgetService.ids(provider), views);
    }

    @Implementation
    protected void partiallyUpdateAppWidget(int appWidgetId, RemoteViews views) {
        WidgetService.update(appWidgetId, views, true);
    }

    @Implementation
    protected void partiallyUpdateAppWidget(int[] appWidgetIds, RemoteViews views) {
        for (int appWidgetId : appWidgetIds) {
            WidgetService.update(appWidgetId, views, true);
        }
    }
}
