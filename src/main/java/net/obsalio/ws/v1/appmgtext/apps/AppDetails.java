/*
 * Declares polymorphic app-detail types and one shared PolymorphMap keyed on AppDetails.class.
 */
package net.obsalio.ws.v1.appmgtext.apps;

import net.obsalio.ws.PolymorphBase;
import net.obsalio.ws.PolymorphMap;

public interface AppDetails extends PolymorphBase {
public static final PolymorphMap<AppDetails> POLYMORPH_MAP = new PolymorphMap<AppDetails>( AppDetails.class);
}
