// Stand-in for the print SDK's document set type: what PDLComposer.print and PrintJob.print take
// (a PageSet of page images, or a DirectPrintDocSet).
package com.sec.print.mobileprint.pagedata;

public interface DocSetInterface {
}
