// Stand-in for the print SDK's page description language settings: the type of the settings a
// PDLType carries.
package com.sec.print.mobileprint.printoptionattribute;

import java.io.Serializable;

public interface PDLTypeInfo extends Serializable {
}
