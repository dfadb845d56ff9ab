/*
 * Contract for a print-data sender: send() returns one of the three codes, and cancel() stops it.
 */
package com.sec.mobileprint.core.utils;

public interface IOutputStream4JM {
	int SEND_ERROR    = 1;
	int SEND_CANCELED = 2;
	int SEND_SUCCESS  = 3;
	public int send();
	public void cancel();
}
