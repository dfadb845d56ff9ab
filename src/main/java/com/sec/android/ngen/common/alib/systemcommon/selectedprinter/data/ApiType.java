/*
 * Selects a printer's API kind; UP tightens the port rule in SpsPrinterInfo.isComplete.
 */
package com.sec.android.ngen.common.alib.systemcommon.selectedprinter.data;

public enum ApiType {
    BASIC, UP
}
