/*
 * Groups widget create status types under PolymorphBase and keeps one static PolymorphMap built
 * from this interface's class.
 */
package net.obsalio.ws.v1.device.localuidev.widgets;

import net.obsalio.ws.PolymorphBase;
import net.obsalio.ws.PolymorphMap;

/**
 * Status of a widget create; CreateWidgetCapExceeded and DuplicateWidgetId are members.
 */
public interface WidgetCreateStatus extends PolymorphBase {
	public static final PolymorphMap<WidgetCreateStatus> POLYMORPH_MAP = new PolymorphMap<>(WidgetCreateStatus.class);
}
