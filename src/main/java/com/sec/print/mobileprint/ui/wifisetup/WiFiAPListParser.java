/*
 * Turns the printer's Wi-Fi setup XML into Java values in one pass of a pull parser. getWiFiApList
 * builds one WiFiAPInfo per ap_info element, and getCurrentValues flattens every element into a
 * map from name to value. Neither method keeps state between calls.
 */
package com.sec.print.mobileprint.ui.wifisetup;

import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Reads the XML documents of the printer's Wi-Fi setup protocol. Every value sits in the
 * "current" attribute of an element named after it (see WWSStaticValues); the scan list has one
 * ap_info element per access point.
 */
public class WiFiAPListParser {

	/** The access points of a scan list, or null when the XML cannot be read. */
	public static ArrayList<WiFiAPInfo> getWiFiApList(String xml) {
		ArrayList<WiFiAPInfo> apList = new ArrayList<WiFiAPInfo>();
		try {
			XmlPullParser parser = Xml.newPullParser();
			parser.setInput(new StringReader(xml));
			WiFiAPInfo apInfo = null;
			for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
				if (event == XmlPullParser.START_TAG) {
					// A new ap_info start tag begins a fresh record. Elements seen while no record
					// is open, such as headers before the first ap_info, are ignored.
					if (WWSStaticValues.ap_info.equals(parser.getName())) {
						apInfo = new WiFiAPInfo();
					} else if (apInfo != null) {
						// The current attribute may be absent, so setValue can receive null for an
						// element.
						apInfo.setValue(parser.getName(), parser.getAttributeValue(null, WWSStaticValues.current));
					}
				} else if (event == XmlPullParser.END_TAG && WWSStaticValues.ap_info.equals(parser.getName())) {
					apList.add(apInfo);
					apInfo = null;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			// Any parse error discards the records gathered so far. An empty list means a readable
			// document with no ap_info.
			return null;
		}
		return apList;
	}

	/** The "current" value of each element by element name; empty when the XML cannot be read. */
	static Map<String, String> getCurrentValues(String xml) {
		Map<String, String> values = new HashMap<String, String>();
		try {
			XmlPullParser parser = Xml.newPullParser();
			parser.setInput(new StringReader(xml));
			for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
				String value = event == XmlPullParser.START_TAG ? parser.getAttributeValue(null, WWSStaticValues.current) : null;
				if (value != null) {
					// Names are not qualified by their parent, so a repeated element keeps its
					// last value. On a parse error, the entries read before it are still returned.
					values.put(parser.getName(), value);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return values;
	}
}
