// Stand-in for the print SDK's print option type: one option of a job, kept in a
// PrintOptionAttributeSet under its class.
package com.sec.print.mobileprint.printoptionattribute;

import java.io.Serializable;

public interface PrintOptionAttribute extends Serializable {
}
