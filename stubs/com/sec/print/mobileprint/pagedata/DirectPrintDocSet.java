// Stand-in for the print SDK's direct-print document set (a document sent as it is, for printers
// that take PDF). Nothing in the app builds one; PrintJob only tests a set's class against it.
package com.sec.print.mobileprint.pagedata;

public class DirectPrintDocSet implements DocSetInterface {
}
