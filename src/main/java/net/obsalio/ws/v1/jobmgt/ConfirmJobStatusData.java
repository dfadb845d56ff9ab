/*
 * Marker interface for the data of a confirmation status, with a single static POLYMORPH_MAP
 * created from this interface's class.
 */
package net.obsalio.ws.v1.jobmgt;

import net.obsalio.ws.PolymorphBase;
import net.obsalio.ws.PolymorphMap;

/**
 * Data of a job confirmation status; the copy, fax and scan *JobParamsUpdateConfirmationData types
 * implement it.
 */
public interface ConfirmJobStatusData extends PolymorphBase
{
    public static final PolymorphMap<ConfirmJobStatusData> POLYMORPH_MAP = new PolymorphMap<>(ConfirmJobStatusData.class);
}
