/*
 * Declares the calls a client makes on the print service: register or drop a status callback,
 * print a page set on a printer with given options, and cancel. Every method declares
 * RemoteException, so callers must handle it even though the binder in PrintJobService implements
 * the methods without throwing.
 */
package com.sec.print.mobileprint;

import android.os.RemoteException;

import com.sec.print.mobileprint.pagedata.PageSet;
import com.sec.print.mobileprint.printerinfo.PrinterInfo;
import com.sec.print.mobileprint.printoptionattribute.PrintOptionAttributeSet;

/**
 * The print service's calls, as PrintingFramework hands them on. The service runs in the app's
 * process (pages may refer to documents the app's renderer holds open), so the binder it returns
 * is this interface itself.
 */
public interface IPrintService {

    /**
     * Status changes of every job are sent to the callback until it is unregistered.
     */
    void registerCallback(IPrintStatusCallback callback) throws RemoteException;

    /**
     * Stops status delivery to a callback that was passed to registerCallback earlier.
     */
    void unregisterCallback(IPrintStatusCallback callback) throws RemoteException;

    /**
     * Prints the pages and returns when the job has ended (completed, canceled or failed).
     */
    void print(PrintOptionAttributeSet attributeSet, PageSet pageSet, PrinterInfo printerInfo) throws RemoteException;

    /**
     * Cancels the job being printed.
     */
    void cancel() throws RemoteException;
}
