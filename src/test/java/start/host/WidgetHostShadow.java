/*
 * Stand-in for the phone's app-widget service as an AppWidgetHost reaches it (see WidgetService).
 */
package start.host;

import android.appwidget.AppWidgetHost;
import android.appwidget.AppWidgetHostView;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAppWidgetHost;

/**
 * Robolectric shadow of AppWidgetHost that hands id allocation and deletion to WidgetService.
 * After Robolectric builds a view or starts listening, it registers the view with WidgetService or
 * tells it the host started, so views pushed earlier reach this host.
 */
@Implements(AppWidgetHost.class)
public class WidgetHostShadow extends ShadowAppWidgetHost {

    @Implementation
    @Override
    protected int allocateAppWidgetId() {
        return WidgetService.allocate();
    }

    @Implementation
    protected void deleteAppWidgetId(int appWidgetId) {
        WidgetService.delete(appWidgetId);
    }

    @Implementation
    @Override
    protected AppWidgetHostView createView(Context context, int appWidgetId, AppWidgetProviderInfo appWidget) {
        AppWidgetHostView view = super.createView(context, appWidgetId, appWidget);
        WidgetService.attach(view, appWidgetId);
        return view;
    }

    @Implementation
    @Override
    protected void startListening() {
        // This must run first: the updates that hostStarted posts skip any host that is not
        // listening yet.
        super.startListening();
        WidgetService.hostStarted();
    }
}
