// Stand-in for the print SDK's printer description: model, output, page description languages,
// media and the features the printer has.
package com.sec.print.mobileprint.printerinfo;

import java.util.ArrayList;

public class PrinterInfo {

    private String modelName;
    private IOutputInfo outputInfo;
    private ArrayList<String> supportedPDLTypeList;
    private ArrayList<SPSMediaSize> supportedMediaSizeList;
    private ArrayList<String> supportedMediaTypeList;
    private boolean supportedColor;
    private boolean supportedDuplex;
    private boolean supportedCMDCollate;

    public PrinterInfo() {
    }

    public PrinterInfo(String modelName, ArrayList<String> supportedPDLTypeList, boolean supportedColor, IOutputInfo outputInfo) {
        this.modelName = modelName;
        this.supportedPDLTypeList = supportedPDLTypeList;
        this.supportedColor = supportedColor;
        this.outputInfo = outputInfo;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public IOutputInfo getOutputInfo() {
        return outputInfo;
    }

    public void setOutputInfo(IOutputInfo outputInfo) {
        this.outputInfo = outputInfo;
    }

    public ArrayList<String> getSupportedPDLTypeList() {
        return supportedPDLTypeList;
    }

    public void setSupportedPDLTypeList(ArrayList<String> supportedPDLTypeList) {
        this.supportedPDLTypeList = supportedPDLTypeList;
    }

    public ArrayList<SPSMediaSize> getSupportedMediaSizeList() {
        return supportedMediaSizeList;
    }

    public void setSupportedMediaSizeList(ArrayList<SPSMediaSize> supportedMediaSizeList) {
        this.supportedMediaSizeList = supportedMediaSizeList;
    }

    public ArrayList<String> getSupportedMediaTypeList() {
        return supportedMediaTypeList;
    }

    public void setSupportedMediaTypeList(ArrayList<String> supportedMediaTypeList) {
        this.supportedMediaTypeList = supportedMediaTypeList;
    }

    public boolean isSupportedColor() {
        return supportedColor;
    }

    public void setSupportedColor(boolean supportedColor) {
        this.supportedColor = supportedColor;
    }

    public boolean isSupportedDuplex() {
        return supportedDuplex;
    }

    public void setSupportedDuplex(boolean supportedDuplex) {
        this.supportedDuplex = supportedDuplex;
    }

    public boolean isSupportedCMDCollate() {
        return supportedCMDCollate;
    }

    public void setSupportedCMDCollate(boolean supportedCMDCollate) {
        this.supportedCMDCollate = supportedCMDCollate;
    }
}
