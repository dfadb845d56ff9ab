/*
 * Groups widget type detail types under PolymorphBase and holds one static PolymorphMap keyed on
 * this interface's class.
 */
package net.obsalio.ws.v1.device.localuidev.widgets;

import net.obsalio.ws.PolymorphBase;
import net.obsalio.ws.PolymorphMap;

/**
 * Details of a widget type (EntryPointWidget, LoginWidget, PopUpWidget, ...).
 */
public interface WidgetType extends PolymorphBase {
	public static final PolymorphMap<WidgetType> POLYMORPH_MAP = new PolymorphMap<>(WidgetType.class);
}
