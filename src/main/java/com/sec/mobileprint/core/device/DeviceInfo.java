/*
 * Holds the target printer and the job's options, and carries them between processes as a
 * Parcelable. writeToParcel and CREATOR.createFromParcel must use the same field order: two
 * strings, an int, a string list and a serialized option set. Changing one side without the other
 * misreads every later field.
 */
package com.sec.mobileprint.core.device;

import android.os.Parcel;
import android.os.Parcelable;

import com.sec.print.mobileprint.printoptionattribute.PrintOptionAttributeSet;

import java.util.ArrayList;

/**
 * The network printer a job is printed on: model, address, raw port, the page description
 * languages it takes and the print options for the job.
 */
public class DeviceInfo implements Parcelable {

    /**
     * All fields start unset (null, or 0 for port) until the setters fill them; no value is
     * checked.
     */
    private String modelName;
    private String ipAddress;
    private int port;
    private ArrayList<String> supportedPDLTypeList;
    private PrintOptionAttributeSet listPrintOptionAttribute;

    public DeviceInfo() {
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }

    /**
     * Returns the stored list itself, so changes the caller makes to it show in this object.
     */
    public ArrayList<String> getSupportedPDLTypeList() {
        return supportedPDLTypeList;
    }

    public void setSupportedPDLTypeList(ArrayList<String> supportedPDLTypeList) {
        this.supportedPDLTypeList = supportedPDLTypeList;
    }

    public PrintOptionAttributeSet getListPrintOptionAttribute() {
        return listPrintOptionAttribute;
    }

    public void setListPrintOptionAttribute(PrintOptionAttributeSet listPrintOptionAttribute) {
        this.listPrintOptionAttribute = listPrintOptionAttribute;
    }

    /**
     * Zero, since no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(modelName);
        dest.writeString(ipAddress);
        dest.writeInt(port);
        // A null list is written as a marker that createStringArrayList turns back into null.
        dest.writeStringList(supportedPDLTypeList);
        // The option set goes through Java serialization, so its class must stay compatible
        // between the writing and reading sides; null reads back as null.
        dest.writeSerializable(listPrintOptionAttribute);
    }

    /**
     * Android finds this field by its name when unparceling, so it must stay public, static and
     * named CREATOR.
     */
    public static final Creator<DeviceInfo> CREATOR = new Creator<DeviceInfo>() {
        @Override
        public DeviceInfo createFromParcel(Parcel in) {
            DeviceInfo info = new DeviceInfo();
            info.modelName = in.readString();
            info.ipAddress = in.readString();
            info.port = in.readInt();
            info.supportedPDLTypeList = in.createStringArrayList();
            info.listPrintOptionAttribute = (PrintOptionAttributeSet) in.readSerializable();
            return info;
        }

        @Override
        public DeviceInfo[] newArray(int size) {
            return new DeviceInfo[size];
        }
    };
}
