/*
 * Holds the settings for joining a printer to a wireless network and turns them into the XML
 * document defined by WWSStaticValues. An instance is usually seeded from a WiFiAPInfo. The caller
 * then fills in the keys and any IP settings through the setters before calling makeXMLData. The
 * security value decides which key elements are written, and the IP setting type decides whether
 * the address elements are written.
 */
package com.sec.print.mobileprint.ui.wifisetup;

import android.util.Xml;

import java.io.StringWriter;

import org.xmlpull.v1.XmlSerializer;

public class WiFiSettings
{
	private String mSSID;
	private OperationModeType mOperationMode;
	private String mChannel;
	private WiFiSecurityType mSecurity;
	private WiFiEncryptionType mEncryption;
	private String mWEPKeyIndex;
	/**
	 * Key and address fields start empty, so an unset value is written as current="" rather than
	 * left out.
	 */
	private String mWEPKey = "";
	private String mWPAKey = "";
	private AuthenticationType mAuthenticationType;
	private String mIPAddress = "";
	private String mSubnetMask = "";
	private String mGateway = "";
	private IPSettingType mIPSettingType;
	/**
	 * Defaults to true, so SELF is written as "ON" unless setSelfNetwork(false) is called.
	 */
	private boolean mSelfNetwork = true;

	/**
	 * Leaves operation mode, security, encryption and IP setting type null. makeXMLData reads all
	 * four without a check, so they must be set first or it returns null.
	 */
	public WiFiSettings()
	{}

	/**
	 * Copies the network description from the access point but no keys, so setWEPKey or setWPAKey
	 * is still needed. The IP setting type defaults to DHCP, which leaves the address elements out
	 * of the XML.
	 */
	public WiFiSettings(WiFiAPInfo apInfo)
	{
		mSSID = apInfo.getSSID();
		mOperationMode = apInfo.getOperationModeType();
		mChannel = apInfo.getChannel();
		mSecurity = apInfo.getSecurity();
		mEncryption = apInfo.getEncryption();
		mWEPKeyIndex = apInfo.getWEPKeyIndex();
		mAuthenticationType = apInfo.getAuthenticationType();
		mIPSettingType = IPSettingType.DHCP;
		mSelfNetwork = true;
	}

	/**
	 * Returns the XML text, or null if serializing throws, including a NullPointerException from
	 * an unset required field. For example, SSID "Home" with WPA2 and DHCP yields, in order, SSID,
	 * OPMODE, CHANNEL, SECURITY, ENCRYPTION, WPA_KEY, AUTH (only if set), IPSETTINGTYPE and SELF
	 * inside ROOT/PRINTERSETTINGSINFO/INFORMATION.
	 */
	public String makeXMLData()
	{
		XmlSerializer xmlSerializer = Xml.newSerializer();
		StringWriter sw = new StringWriter();

		try
		{
			xmlSerializer.setOutput(sw);
			// Writes the XML declaration with UTF-8 encoding and standalone set to true.
			xmlSerializer.startDocument("UTF-8", true);
			// These opening names are literals, while the closing tags use WWSStaticValues
			// constants; the two must match for the tags to balance.
			xmlSerializer.startTag("", "ROOT");
			xmlSerializer.startTag("", "PRINTERSETTINGSINFO");
			xmlSerializer.startTag("", "INFORMATION");

			// SSID
			xmlSerializer.startTag("", WWSStaticValues.SSID);
			xmlSerializer.attribute("", WWSStaticValues.current, mSSID);
			xmlSerializer.endTag("", WWSStaticValues.SSID);

			// OPMODE
			xmlSerializer.startTag("", WWSStaticValues.OPMODE);
			xmlSerializer.attribute("", WWSStaticValues.current, mOperationMode.getOperationModeTypeValue());
			xmlSerializer.endTag("", WWSStaticValues.OPMODE);

			// CHANNEL
			xmlSerializer.startTag("", WWSStaticValues.CHANNEL);
			xmlSerializer.attribute("", WWSStaticValues.current, mChannel);
			xmlSerializer.endTag("", WWSStaticValues.CHANNEL);

			// SECURITY
			xmlSerializer.startTag("", WWSStaticValues.SECURITY);
			xmlSerializer.attribute("", WWSStaticValues.current, mSecurity.getWiFiSecurityTypeTypeValue());
			xmlSerializer.endTag("", WWSStaticValues.SECURITY);

			// ENCRYPTION
			xmlSerializer.startTag("", WWSStaticValues.ENCRYPTION);
			xmlSerializer.attribute("", WWSStaticValues.current, mEncryption.getWiFiEncryptionTypeValue());
			xmlSerializer.endTag("", WWSStaticValues.ENCRYPTION);

			// Only WEP writes a key index and a WEP key.
			if (mSecurity == WiFiSecurityType.WEP)
			{
				// WEP_KEY_INDEX
				xmlSerializer.startTag("", WWSStaticValues.WEP_KEY_INDEX);
				xmlSerializer.attribute("", WWSStaticValues.current, mWEPKeyIndex);
				xmlSerializer.endTag("", WWSStaticValues.WEP_KEY_INDEX);

				// WEP_KEY
				xmlSerializer.startTag("", WWSStaticValues.WEP_KEY);
				xmlSerializer.attribute("", WWSStaticValues.current, mWEPKey);
				xmlSerializer.endTag("", WWSStaticValues.WEP_KEY);
			}

			// Each of the four WPA variants writes WPA_KEY; any other security value writes no key
			// element at all.
			if (mSecurity == WiFiSecurityType.WPA
					|| mSecurity == WiFiSecurityType.WPA2
					|| mSecurity == WiFiSecurityType.WPA_ENTERPRISE
					|| mSecurity == WiFiSecurityType.WPA2_ENTERPRISE) {
				// WPA_KEY
				xmlSerializer.startTag("", WWSStaticValues.WPA_KEY);
				xmlSerializer.attribute("", WWSStaticValues.current, mWPAKey);
				xmlSerializer.endTag("", WWSStaticValues.WPA_KEY);
			}

			// AUTH is optional, unlike the earlier elements, so a null authentication type simply
			// omits it.
			if(mAuthenticationType != null)
			{
				// AUTH
				xmlSerializer.startTag("", WWSStaticValues.AUTH);
				xmlSerializer.attribute("", WWSStaticValues.current, mAuthenticationType.getAuthenticationTypeValue());
				xmlSerializer.endTag("", WWSStaticValues.AUTH);
			}

			// Address, subnet and gateway are written only for a STATIC setting, and they come
			// before IPSETTINGTYPE.
			if (mIPSettingType == IPSettingType.STATIC)
			{
				// IPADDRESS
				xmlSerializer.startTag("", WWSStaticValues.IPADDRESS);
				xmlSerializer.attribute("", WWSStaticValues.current, mIPAddress);
				xmlSerializer.endTag("", WWSStaticValues.IPADDRESS);

				// SUBNET
				xmlSerializer.startTag("", WWSStaticValues.SUBNET);
				xmlSerializer.attribute("", WWSStaticValues.current, mSubnetMask);
				xmlSerializer.endTag("", WWSStaticValues.SUBNET);

				// GATEWAY
				xmlSerializer.startTag("", WWSStaticValues.GATEWAY);
				xmlSerializer.attribute("", WWSStaticValues.current, mGateway);
				xmlSerializer.endTag("", WWSStaticValues.GATEWAY);
			}

			// IPSETTINGTYPE
			xmlSerializer.startTag("", WWSStaticValues.IPSETTINGTYPE);
			xmlSerializer.attribute("", WWSStaticValues.current, mIPSettingType.getIPSettingTypeValue());
			xmlSerializer.endTag("", WWSStaticValues.IPSETTINGTYPE);

			// SELF
			xmlSerializer.startTag("", WWSStaticValues.SELF);
			xmlSerializer.attribute("", WWSStaticValues.current, (mSelfNetwork) ? "ON" : "OFF");
			xmlSerializer.endTag("", WWSStaticValues.SELF);

			// END
			xmlSerializer.endTag("", WWSStaticValues.INFORMATION);
			xmlSerializer.endTag("", WWSStaticValues.SETTINGS_INFO);
			xmlSerializer.endTag("", WWSStaticValues.ROOT);

			// Finishes the document and flushes the serializer, so the StringWriter holds the full
			// text before it is read.
			xmlSerializer.endDocument();

			return sw.toString();
		}
		catch (Exception e)
		{
			// On failure the partial output is dropped and the method falls through to return
			// null.
			e.printStackTrace();
		}

		return null;
	}

	// GETTER / SETTER
	public String getSSID()
	{
		return mSSID;
	}

	public void setSSID(String mSsid)
	{
		mSSID = mSsid;
	}

	public OperationModeType getOperationMode()
	{
		return mOperationMode;
	}

	public void setOperationMode(OperationModeType mOperationMode)
	{
		this.mOperationMode = mOperationMode;
	}

	public String getChannel()
	{
		return mChannel;
	}

	public void setChannel(String mChannel)
	{
		this.mChannel = mChannel;
	}

	public WiFiSecurityType getSecurity()
	{
		return mSecurity;
	}

	/**
	 * The security type chosen here decides whether makeXMLData writes the WEP fields, the WPA key
	 * or neither.
	 */
	public void setSecurity(WiFiSecurityType mSecurity)
	{
		this.mSecurity = mSecurity;
	}

	public WiFiEncryptionType getEncryption()
	{
		return mEncryption;
	}

	public void setEncryption(WiFiEncryptionType mEncryption)
	{
		this.mEncryption = mEncryption;
	}

	public String getWEPKeyIndex()
	{
		return mWEPKeyIndex;
	}

	public void setWEPKeyIndex(String mWEPKeyIndex)
	{
		this.mWEPKeyIndex = mWEPKeyIndex;
	}

	public String getWEPKey()
	{
		return mWEPKey;
	}

	public void setWEPKey(String mWEPKey)
	{
		this.mWEPKey = mWEPKey;
	}

	public String getWPAKey()
	{
		return mWPAKey;
	}

	public void setWPAKey(String mWPAKey)
	{
		this.mWPAKey = mWPAKey;
	}

	public AuthenticationType getAuthenticationType()
	{
		return mAuthenticationType;
	}

	public void setAuthenticationType(AuthenticationType mAuthenticationType)
	{
		this.mAuthenticationType = mAuthenticationType;
	}

	public String getIPAddress()
	{
		return mIPAddress;
	}

	public void setIPAddress(String mIPAddress)
	{
		this.mIPAddress = mIPAddress;
	}

	public String getSubnetMask()
	{
		return mSubnetMask;
	}

	public void setSubnetMask(String mSubnetMask)
	{
		this.mSubnetMask = mSubnetMask;
	}

	public String getGateway()
	{
		return mGateway;
	}

	public void setGateway(String mGateway)
	{
		this.mGateway = mGateway;
	}

	public IPSettingType getIPSettingType()
	{
		return mIPSettingType;
	}

	/**
	 * Only STATIC causes the IP address, subnet and gateway set here to appear in the XML.
	 */
	public void setIPSettingType(IPSettingType mIPSettingType)
	{
		this.mIPSettingType = mIPSettingType;
	}

	public boolean ismSelfNetwork()
	{
		return mSelfNetwork;
	}

	/**
	 * Written to the XML as "ON" for true and "OFF" for false.
	 */
	public void setSelfNetwork(boolean mSelfNetwork)
	{
		this.mSelfNetwork = mSelfNetwork;
	}

}
