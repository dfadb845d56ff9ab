/*
 * Resource interface for one local UI widget, typed to Widget, whose path segment is the constant
 * widget.
 */
package net.obsalio.ws.v1.device.localuidev.widgets.widget;

import net.obsalio.ws.Features;
import net.obsalio.ws.IWSManyValuedResource;
import net.obsalio.ws.v1.device.localuidev.widgets.Widget;

/**
 * One widget of the local UI (IWidgets.widget(id)).
 */
@Features({})
public interface IWidget extends IWSManyValuedResource<Widget> {

	public static final String PATH_STRING = "widget";
}
