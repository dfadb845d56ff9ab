/*
 * Marker type for config update status entries, with one PolymorphMap built from this interface's
 * class.
 */
package net.obsalio.ws.v1.appmgtext.configs;

import net.obsalio.ws.PolymorphBase;
import net.obsalio.ws.PolymorphMap;

/**
 * Status entry of a config update (ConfigPutWSReturn.status).
 */
public interface UpdateConfigStatus extends PolymorphBase
{
    public static final PolymorphMap<UpdateConfigStatus> POLYMORPH_MAP = new PolymorphMap<>(UpdateConfigStatus.class);
}
