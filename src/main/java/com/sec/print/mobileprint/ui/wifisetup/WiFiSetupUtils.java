/*
 * Holds static helpers for printer setup. Three wrap SNMP: one raw query, one that reads a support
 * level, and one that pulls the model name from the device ID string. A fourth derives an
 * eight-digit Wi-Fi Direct PIN from a MAC address. connectWiFiDirect ties these together: it flips
 * the MAC, derives and stores the PIN, loads device options and builds a ConnectWifiDirect for the
 * caller.
 */
package com.sec.print.mobileprint.ui.wifisetup;

import android.app.Activity;
import android.text.TextUtils;

import com.sec.print.mobileprint.printerinfo.PrinterInfo;
import com.sec.print.mobileprint.printoptionattribute.PrintOptionAttributeSet;
import com.sec.print.mobileprint.ui.wifisetup.connect.ConnectWifiDirect;
import com.sec.print.mobileprint.ui.wifisetup.connect.DeviceSearchInterface;
import com.sec.print.mobileprint.ui.wifisetup.utils.DeviceCapabilityOptionInfo;
import com.sec.print.mobileprint.ui.wifisetup.utils.DeviceConnectionState;
import com.sec.print.mobileprint.ui.wifisetup.utils.PrintOptionInfo;
import com.sec.print.mobileprint.ui.wifisetup.utils.SharedAppClass;
import com.sec.print.mobileprint.ui.wifisetup.utils.Utils;

import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.StringTokenizer;

public class WiFiSetupUtils
{

	/***************************************************************************
	 * SNMP Utils methods
	 ***************************************************************************/
	
	//Snmp Get OID
	public static String GetSnmpResponceOID(String snmpOID ,String strIP , String community)
	{			
		String snmpSysOID = null;
		if(strIP !=null && snmpOID != null){		 	 	
			SNMPManager snmp = new SNMPManager(strIP, community);			 
			try{
				snmpSysOID = snmp.GetOID(snmpOID);
			}catch(IOException e){
				e.printStackTrace();
			}
		}
		return snmpSysOID;
	}
	
	static public int isSupportWWSViaSnmp(String strIP , String community)
	{
		String oID_hrPrinterStatus = "1.3.6.1.4.1.2699.1.2.1.2.1.1.3.1";
		// Results are upper-cased before the contains check, so the match ignores case; a null or
		// empty reply from either query counts as no match.
		String result = GetSnmpResponceOID(oID_hrPrinterStatus, strIP , community);
		//returns 1 (EXT and WWS), 2 (EXT without WWS) or 3 (Non-EXT)
		if((!TextUtils.isEmpty(result)) && (result.toUpperCase().contains("EXT"))){
			//check EXT Manufacturer
			String OID_WWS_SETTING = "1.3.6.1.4.1.236.11.5.11.53.33.4.1.2.1.1";
			result = GetSnmpResponceOID(OID_WWS_SETTING, strIP , community);			
			if((!TextUtils.isEmpty(result)) && (result.toUpperCase().contains("WWS"))) return 1; //WWS
			else return 2;//EXT but check OID Failed 
		
		}else return 3;// Non EXT
	}	
	
	static public String getModelNameViaSnmp(String strIP , String community)
	{
		String OID_DEVICEID = "1.3.6.1.4.1.236.11.5.1.1.1.26.0";
		String deviceIDresult = GetSnmpResponceOID(OID_DEVICEID, strIP , community);
		String modelName = null;
		StringTokenizer parser;
		String token;

		
		// Splits the device ID on ';' and returns the text after the first trimmed token that
		// starts with "MDL:", e.g. "CMD:PCL; MDL:ABC 123;" gives "ABC 123"; with no such token the
		// result is null.
		if(deviceIDresult != null){
			try {
			parser  = new StringTokenizer(deviceIDresult, ";");
		
			while (parser.hasMoreTokens()) {
			   token = parser.nextToken().trim();
			   if (token.startsWith("MDL:")) {
				   modelName = token.substring("MDL:".length());
				   break;
			   }
		   }
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return modelName;
	}

	
	/**
	 * Returns null for a null MAC, or when parsing fails through a non-hex part or more than six
	 * parts, since those exceptions are caught; fewer than six parts leave the missing bytes zero.
	 */
	static public String getDefaultP2PPinNumber(String macAddress) {

		if (macAddress == null) { return null; }

		String pinString = null;
		byte[] defaultPinNumber = null;
		try {
			MessageDigest md = MessageDigest.getInstance("SHA-256");
			String[] splitMac = macAddress.split(":");
			byte[] toByteMac = new byte[6];
			for (int i = 0; i < splitMac.length; i++) {
				// Each colon-separated part is parsed as hex, e.g. "0a" gives 10 and "ff" gives
				// (byte) -1.
				toByteMac[i] = (byte) Integer.parseInt(splitMac[i], 16);
			}

			// SHA-256 always yields 32 bytes, so the copy keeps the whole digest.
			byte[] sha256Value = md.digest(toByteMac);
			byte[] aucPINSourceByte = Arrays.copyOf(sha256Value, 32);
			int[] aucPINSource = new int[aucPINSourceByte.length];
			for (int i = 0; i < aucPINSourceByte.length; i++) {
				// Java bytes are signed, so masking turns -85 into 171 before the modulo;
				// otherwise the % 10 could give negative digits.
				if (aucPINSourceByte[i] < 0)
					aucPINSource[i] = 0x000000FF & aucPINSourceByte[i];
				else
					aucPINSource[i] = aucPINSourceByte[i];
			}

			defaultPinNumber = new byte[8];
			// Only digest positions 8 to 14 are used, giving seven ASCII digits, e.g. 171 % 10 = 1
			// gives '1'; the eighth array slot stays zero.
			for (int i = 0; i < 7; i++) {
				defaultPinNumber[i] = (byte) ((aucPINSource[i + 8] % 10) + '0');
			}

			String tempPIN = new String(defaultPinNumber, 0,
					defaultPinNumber.length);

			// trim removes the trailing zero char left in the eighth slot. Parsing drops leading
			// zeros, e.g. "0123456" becomes 123456, so %07d restores them before the checksum
			// digit from Utils.wps_computeChecksum is appended.
			long llPinNumber = Long.parseLong(tempPIN.trim());
			long lastPin = Utils.wps_computeChecksum(llPinNumber);
			tempPIN = String.format("%07d", llPinNumber) + Long.toString(lastPin);
			pinString = tempPIN;

		} catch (NoSuchAlgorithmException e1) {
			e1.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}

		return pinString;
	}

	static public ConnectWifiDirect connectWiFiDirect(Activity activity, String macAddress,boolean noDialog, int delay, DeviceSearchInterface listener) {
		
		// The PIN is computed from the flipped address, while ConnectWifiDirect receives the
		// original macAddress.
		String networkMacAddress = Utils.flipWFDToWiFiMacAddress(macAddress);
        String pinNumber = WiFiSetupUtils.getDefaultP2PPinNumber(networkMacAddress);
        // The PIN is stored in SharedAppClass before the connector is built.
        SharedAppClass.setPinNumber(pinNumber);

        PrinterInfo mPrinterInfo = DeviceCapabilityOptionInfo.getInstance().getPrinterInfo();
        PrintOptionAttributeSet mDeviceOptions = new PrintOptionAttributeSet();

        DeviceConnectionState deviceConnect = new PrintOptionInfo(activity, false);
        deviceConnect.setDeiviceOption(mDeviceOptions);

        // Fills the empty option set given to deviceConnect, which getDeviceOption then returns
        // for the connector.
        deviceConnect.loadDeviceInfoAndOption(null);

        mDeviceOptions = deviceConnect.getDeviceOption();
        ConnectWifiDirect connectWifiDirect = new ConnectWifiDirect(activity, macAddress, 0, mPrinterInfo, mDeviceOptions, listener);

        connectWifiDirect.setNoDialog(noDialog);
        // A delay of zero or less leaves the connector's discovery delay unchanged.
        if (delay > 0)
            connectWifiDirect.setWFDDiscoveryDelay(delay);
        
        return connectWifiDirect;
    }

}
