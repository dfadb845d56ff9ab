/*
 * Holds the details of one discovered device as a mutable value object that Android can pass
 * between components as a Parcelable. Port numbers for scanning and faxing are derived from the
 * scan and fax types. The three enums travel through the parcel by name. writeToParcel and
 * readFromParcel must keep the same field order, because a parcel carries values without names.
 * equals and hashCode compare every field, so two devices match only when all data, including the
 * port, agree.
 */
package com.sec.print.smartuxmobile.df;

import android.os.Parcel;
import android.os.Parcelable;

public class MFPDevice implements Parcelable {
    /**
     * Rebuilds a device through the private Parcel constructor, which reads fields in the order
     * writeToParcel wrote them.
     */
    public static final Parcelable.Creator<MFPDevice> CREATOR = new Parcelable.Creator<MFPDevice>() {
        public MFPDevice createFromParcel(Parcel in) {
            return new MFPDevice(in);
        }

        // Returns an array of nulls of the requested size, as the Parcelable contract expects.
        public MFPDevice[] newArray(int size) {
            return new MFPDevice[size];
        }
    };

    /**
     * Scan protocol; getScanPort maps it to a port number.
     */
    public enum ScanType {
    	SSIP, ESCL
    }
    /**
     * Fax variant; getFaxPort gives FAX3 a different port from the other two.
     */
    public enum FaxType {
    	FAX, FAX2, FAX3
    }
    /**
     * How the device was found; it takes part in the parcel and in equality like every other
     * field.
     */
    public enum DiscoveryType {
       WIFIDIRECT, NETWORK, USB, CLOUD
    }

    /**
     * Every string and enum field starts as null, and the numeric ids and ecoMode as zero, until a
     * setter or readFromParcel assigns them.
     */
    private String	host			= null;
    private String	name			= null;
    private String	modelName		= null;
    private String	modelNameExt	= null;
    private String	hostName		= null;
    private String	location		= null;
    private String	serialNumber	= null;
    private String	tonerUrl		= null;
    private String	sysDescr		= null;
    private String	macAddress		= null;
    private int		ecoMode			= 0;
    /**
     * Defaults to 9100, the same number getFaxPort returns for types other than FAX3.
     */
    private int		port			= 9100;
    private int		productId		= 0;
    private int		vendorId		= 0;
    private boolean isSCP			= false;
    private ScanType scanType		= null;
    private FaxType faxType			= null;
    private DiscoveryType discoveryType = null;

    /**
     * Creates an empty device whose fields keep their defaults until set.
     */
    public MFPDevice() {
    }

    /**
     * Used only by CREATOR; all state comes from the parcel.
     */
    private MFPDevice(Parcel in) {
    	readFromParcel(in);
    }

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

	/**
	 * @return the modelNameExt
	 */
	public String getModelNameExt() {
		return modelNameExt;
	}

	/**
	 * @param modelNameExt the modelNameExt to set
	 */
	public void setModelNameExt(String modelNameExt) {
		this.modelNameExt = modelNameExt;
	}

	/**
	 * @return the hostName
	 */
	public String getHostName() {
		return hostName;
	}

	/**
	 * @param hostName the hostName to set
	 */
	public void setHostName(String hostName) {
		this.hostName = hostName;
	}

	/**
	 * @return the location
	 */
	public String getLocation() {
		return location;
	}

	/**
	 * @param location the location to set
	 */
	public void setLocation(String location) {
		this.location = location;
	}

	/**
	 * @return the serialNumber
	 */
	public String getSerialNumber() {
		return serialNumber;
	}

	/**
	 * @param serialNumber the serialNumber to set
	 */
	public void setSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
	}

	/**
	 * @return the tonerUrl
	 */
	public String getTonerUrl() {
		return tonerUrl;
	}

	/**
	 * @param tonerUrl the tonerUrl to set
	 */
	public void setTonerUrl(String tonerUrl) {
		this.tonerUrl = tonerUrl;
	}

	/**
	 * @return the sysDescr
	 */
	public String getSysDescr() {
		return sysDescr;
	}

	/**
	 * @param sysDescr the sysDescr to set
	 */
	public void setSysDescr(String sysDescr) {
		this.sysDescr = sysDescr;
	}

	/**
	 * @return the ecoMode
	 */
	public int getEcoMode() {
		return ecoMode;
	}

	/**
	 * @param ecoMode the ecoMode to set
	 */
	public void setEcoMode(int ecoMode) {
		this.ecoMode = ecoMode;
	}

	/**
	 * @return the port
	 */
	public int getPort() {
		return port;
	}

	/**
	 * @param port the port to set
	 */
	public void setPort(int port) {
		this.port = port;
	}

	/**
	 * @return the scanType
	 */
	public ScanType getScanType() {
		return scanType;
	}

	/**
	 * @param scanType the scanType to set
	 */
	public void setScanType(ScanType scanType) {
		this.scanType = scanType;
	}

    public int getScanPort() {
        // ESCL gives port 80; null and SSIP both give 9400.
        return (this.scanType == null || this.scanType != ScanType.ESCL)?9400:80;
    }

	/**
	 * @return the faxType
	 */
	public FaxType getFaxType() {
		return faxType;
	}

	/**
	 * @param faxType the faxType to set
	 */
	public void setFaxType(FaxType faxType) {
		this.faxType = faxType;
	}

    public int getFaxPort() {
        // FAX3 gives port 9402; null, FAX and FAX2 give 9100.
        return (this.faxType == null || this.faxType != FaxType.FAX3)?9100:9402;
    }

	/**
	 * @return the macAddress
	 */
	public String getMacAddress() {
		return macAddress;
	}

	/**
	 * @param macAddress the macAddress to set
	 */
	public void setMacAddress(String macAddress) {
		this.macAddress = macAddress;
	}


	/**
	 * @return the product
	 */
	public int getProductId() {
		return productId;
	}

	/**
	 * @param product the product to set
	 */
	public void setProductId(int product) {
		this.productId = product;
	}

	/**
	 * @return the vendor
	 */
	public int getVendorId() {
		return vendorId;
	}

	/**
	 * @param vendor the vendor to set
	 */
	public void setVendorId(int vendor) {
		this.vendorId = vendor;
	}

	/**
	 * @return the discoveryType
	 */
	public DiscoveryType getDiscoveryType() {
		return discoveryType;
	}

	/**
	 * @param discoveryType the discoveryType to set
	 */
	public void setDiscoveryType(DiscoveryType discoveryType) {
		this.discoveryType = discoveryType;
	}

	/**
	 * @param isSCP the isSCP to set
	 */
	public void setSCP(boolean isSCP) {
		this.isSCP = isSCP;
	}

	/**
	 * @return the is SCP
	 */
	public boolean isSCP() {
		return isSCP;
	}

	/**
	 * Writes ten strings, five ints and three enum names in a fixed order that readFromParcel
	 * reads back in the same order; a new field has to go in at the same place in both.
	 */
	public void writeToParcel(Parcel out) {
		out.writeString(host);
		out.writeString(name);
		out.writeString(modelName);
		out.writeString(modelNameExt);
		out.writeString(hostName);
		out.writeString(location);
		out.writeString(serialNumber);
		out.writeString(tonerUrl);
		out.writeString(sysDescr);
		out.writeString(macAddress);
		out.writeInt(ecoMode);
		out.writeInt(port);
		out.writeInt(productId);
		out.writeInt(vendorId);
		// The boolean is written as 1 or 0 because this method uses only writeInt and writeString.
		out.writeInt((isSCP)?1:0);
		// A null enum is written as an empty string, which readFromParcel turns back into null.
		out.writeString((scanType == null)?"":scanType.name());
		out.writeString((faxType == null)?"":faxType.name());
		out.writeString((discoveryType == null)?"":discoveryType.name());
	}

	public void readFromParcel(Parcel in) {
		host=in.readString();
		name=in.readString();
		modelName=in.readString();
		modelNameExt=in.readString();
		hostName=in.readString();
		location=in.readString();
		serialNumber=in.readString();
		tonerUrl=in.readString();
		sysDescr=in.readString();
		macAddress=in.readString();
		ecoMode=in.readInt();
		port=in.readInt();
		productId=in.readInt();
		vendorId=in.readInt();
		// Any nonzero int reads back as true.
		isSCP=(in.readInt()!=0)?true:false;
		// valueOf throws for an empty or unknown name and for a null string; each catch maps these
		// cases to null, so a null enum survives a round trip as null.
		try {
			scanType = ScanType.valueOf(in.readString());
		} catch (Exception e) {
			scanType =null;
		}
		try {
			faxType = FaxType.valueOf(in.readString());
		} catch (Exception e) {
			faxType =null;
		}
		try {
			discoveryType = DiscoveryType.valueOf(in.readString());
		} catch (Exception e) {
			discoveryType =null;
		}
	}


    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcelable entry point; the flags are ignored and the work goes to the one-argument
        // writeToParcel.
        writeToParcel(dest);
    }


	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		// Folds every field in with the multiplier 31 in declaration order, with null references
		// adding 0. The fields are the same set that equals compares, so equal devices hash alike.
		final int prime = 31;
		int result = 1;
		result = prime * result + ((host == null) ? 0 : host.hashCode());
		result = prime * result + ((name == null) ? 0 : name.hashCode());
		result = prime * result
				+ ((modelName == null) ? 0 : modelName.hashCode());
		result = prime * result
				+ ((modelNameExt == null) ? 0 : modelNameExt.hashCode());
		result = prime * result
				+ ((hostName == null) ? 0 : hostName.hashCode());
		result = prime * result
				+ ((location == null) ? 0 : location.hashCode());
		result = prime * result
				+ ((serialNumber == null) ? 0 : serialNumber.hashCode());
		result = prime * result
				+ ((tonerUrl == null) ? 0 : tonerUrl.hashCode());
		result = prime * result
				+ ((sysDescr == null) ? 0 : sysDescr.hashCode());
		result = prime * result
				+ ((macAddress == null) ? 0 : macAddress.hashCode());
		result = prime * result + ecoMode;
		result = prime * result + port;
		result = prime * result + productId;
		result = prime * result + vendorId;
		// isSCP adds 1 or 0.
		result = prime * result + (isSCP ? 1 : 0);
		// Enum hashCode is identity-based, so these values can differ between runs but stay
		// consistent within one process.
		result = prime * result + ((scanType == null) ? 0 : scanType.hashCode());
		result = prime * result + ((faxType == null) ? 0 : faxType.hashCode());
		result = prime * result
				+ ((discoveryType != null) ? discoveryType.hashCode() : 0);
		return result;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
		// Compares each string field with null-safe equals, each int and the boolean with !=, and
		// the enums by reference, which suffices because each enum constant exists once. The first
		// mismatch returns false.
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Because getClass is compared, a subclass instance never equals an MFPDevice, even with
		// the same fields.
		if (getClass() != obj.getClass())
			return false;
		MFPDevice other = (MFPDevice) obj;
		if (host == null) {
			if (other.host != null)
				return false;
		} else if (!host.equals(other.host))
			return false;
		if (name == null) {
			if (other.name != null)
				return false;
		} else if (!name.equals(other.name))
			return false;
		if (modelName == null) {
			if (other.modelName != null)
				return false;
		} else if (!modelName.equals(other.modelName))
			return false;
		if (modelNameExt == null) {
			if (other.modelNameExt != null)
				return false;
		} else if (!modelNameExt.equals(other.modelNameExt))
			return false;
		if (hostName == null) {
			if (other.hostName != null)
				return false;
		} else if (!hostName.equals(other.hostName))
			return false;
		if (location == null) {
			if (other.location != null)
				return false;
		} else if (!location.equals(other.location))
			return false;
		if (serialNumber == null) {
			if (other.serialNumber != null)
				return false;
		} else if (!serialNumber.equals(other.serialNumber))
			return false;
		if (tonerUrl == null) {
			if (other.tonerUrl != null)
				return false;
		} else if (!tonerUrl.equals(other.tonerUrl))
			return false;
		if (sysDescr == null) {
			if (other.sysDescr != null)
				return false;
		} else if (!sysDescr.equals(other.sysDescr))
			return false;
		if (macAddress == null) {
			if (other.macAddress != null)
				return false;
		} else if (!macAddress.equals(other.macAddress))
			return false;
		if (ecoMode != other.ecoMode)
			return false;
		if (port != other.port)
			return false;
		if (productId != other.productId)
			return false;
		if (vendorId != other.vendorId)
			return false;
		if (isSCP != other.isSCP)
			return false;
		if (scanType != other.scanType)
			return false;
		if (faxType != other.faxType)
			return false;
		if (discoveryType != other.discoveryType)
			return false;
		return true;
	}
}
