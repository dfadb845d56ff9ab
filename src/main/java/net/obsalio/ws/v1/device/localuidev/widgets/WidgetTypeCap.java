/*
 * Groups widget type capability types under PolymorphBase, with one static PolymorphMap built from
 * this interface's class.
 */
package net.obsalio.ws.v1.device.localuidev.widgets;

import net.obsalio.ws.PolymorphBase;
import net.obsalio.ws.PolymorphMap;

/**
 * Capabilities of a widget type (EntryPointWidgetCap, LoginWidgetCap, ...).
 */
public interface WidgetTypeCap extends PolymorphBase {
	public static final PolymorphMap<WidgetTypeCap> POLYMORPH_MAP = new PolymorphMap<>(WidgetTypeCap.class);
}
