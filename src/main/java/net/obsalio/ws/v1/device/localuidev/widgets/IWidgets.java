package net.obsalio.ws.v1.device.localuidev.widgets;

import net.obsalio.ws.v1.device.localuidev.widgets.widget.IWidget;

/**
 * The collection of all widgets.
 */
@net.obsalio.ws.Features({})
public interface IWidgets extends net.obsalio.ws.IWSCollectionResource<Widgets> {
    /**
     * Path component for the top-level collection: <code>widgets/</code>
     */
    public static final String PATH_STRING = "widgets";

    // This names a single member of the collection, while PATH_STRING names the collection itself.
    public static final String COLLECTED_RESOURCE = "widget";

    /**
     * Return the current widget collection, taking potential request parameters into account.
     * It is possible to retrieve only a particular widget with the selected widgetId by using
     * {@link GetWidgetsParams#selectWidgetId}.
     *
     * @throws net.obsalio.ws.RequestException
     *      for general error conditions such as no permission
     */
    @net.obsalio.ws.Features({})
    @net.obsalio.ws.IsIdempotentMethod
    Widgets get(
            final GetWidgetsParams params,
            final int offset, final int count, final java.util.List<Widget> include
    ) throws net.obsalio.ws.RequestException;

    /**
     * Create a new widget with optional request parameters.
     * Failures such as {@link CreateWidgetCapExceeded} or {@link DuplicateWidgetId} are
     * reported through {@link WidgetCreateStatus}.
     *
     * @throws net.obsalio.ws.RequestException
     *      for general error conditions such as no permission
     */
    @net.obsalio.ws.Features({})
    Widget create(final CreateWidgetParams params, final java.util.List<WidgetCreateStatus> include) throws net.obsalio.ws.RequestException;

    // Returns the resource for one widget, addressed by an int id rather than the String widgetId.
    // Like the other methods here, its Features annotation lists nothing.
    @net.obsalio.ws.Features({})
    public IWidget widget(final int id);

}
