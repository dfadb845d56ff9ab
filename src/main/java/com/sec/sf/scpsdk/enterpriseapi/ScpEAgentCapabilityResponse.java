package com.sec.sf.scpsdk.enterpriseapi;

import com.sec.sf.scpsdk.ScpRequestResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Model for entity representing agent capabilities information
 */
public class ScpEAgentCapabilityResponse implements ScpRequestResponse {
	String agentId = null;
	String supportedMediaSize = null;
	ScpEAgentSidesSupport supportedSides = null;
	boolean supportedColor = false;

	/**
	 * @return agentId of an agent
	 */
	public String agentId() {
		return agentId;
	}

	/**
	 * @return string list of supported media size
	 */
	public String[] supportedMediaSize() {
		// Splits the comma-separated field and trims each entry: "A4, Letter" gives ["A4",
		// "Letter"]. Null gives an empty array, "" gives one empty entry, and split drops trailing
		// empty entries.
		List<String> list = new ArrayList<String>();
		if (supportedMediaSize != null) {
			String[] sizes = supportedMediaSize.split(",");
			for (String size : sizes) {
				list.add(size.trim());
			}
		}
		return list.toArray(new String[list.size()]);
	}

	/**
	 * @return information regarding supported sides
	 */
	public ScpEAgentSidesSupport supportedSides() {
		return supportedSides;
	}

	/**
	 * @return true if agent support color printing
	 */
	public boolean supportedColor() {
		return supportedColor;
	}

}
