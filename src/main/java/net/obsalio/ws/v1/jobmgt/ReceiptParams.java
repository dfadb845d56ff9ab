/*
 * Ties copy, fax send and print receipt parameter types into one polymorphic family, with
 * POLYMORPH_MAP built for this interface.
 */
package net.obsalio.ws.v1.jobmgt;

import net.obsalio.ws.PolymorphBase;
import net.obsalio.ws.PolymorphMap;

/**
 * Receipt parameters of a job (Receipt.jobReceipt, JobReceiptChanged.parameterChanges);
 * CopyReceiptParams, FaxSendReceiptParams and PrintJobReceiptParams implement it.
 */
public interface ReceiptParams extends PolymorphBase
{
    public static final PolymorphMap<ReceiptParams> POLYMORPH_MAP = new PolymorphMap<>(ReceiptParams.class);
}
