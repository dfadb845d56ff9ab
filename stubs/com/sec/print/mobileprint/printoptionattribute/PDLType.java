// Stand-in for the print SDK's print option "PDLType": the page description language of the job, with its settings (PCL6TypeInfo, SPLTypeInfo, FAXTypeInfo).
package com.sec.print.mobileprint.printoptionattribute;

public class PDLType implements PrintOptionAttribute {

    public enum EnumPDLType {
        PDLTYPE_PCL6, PDLTYPE_SPL, PDLTYPE_PCL3GUI, PDLTYPE_PDF, PDLTYPE_DIRECTPRINT, PDLTYPE_FAX
    }

    private final EnumPDLType pdlType;
    private final PDLTypeInfo pdlTypeInfo;

    public PDLType(EnumPDLType pdlType) {
        this(pdlType, null);
    }

    public PDLType(EnumPDLType pdlType, PDLTypeInfo pdlTypeInfo) {
        this.pdlType = pdlType;
        this.pdlTypeInfo = pdlTypeInfo;
    }

    public EnumPDLType getPDLType() {
        return pdlType;
    }

    public PDLTypeInfo getPDLTypeInfo() {
        return pdlTypeInfo;
    }
}
