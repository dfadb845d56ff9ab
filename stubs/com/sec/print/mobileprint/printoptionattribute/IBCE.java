// Stand-in for the print SDK's print option "IBCE": image-based colour enhancement, present when set.
package com.sec.print.mobileprint.printoptionattribute;

public class IBCE implements PrintOptionAttribute {
}
