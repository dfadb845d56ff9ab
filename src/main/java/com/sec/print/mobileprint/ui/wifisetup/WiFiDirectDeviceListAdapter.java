/*
 * Adapts the discovered Wi-Fi Direct printers to list rows, showing each device's name beside a
 * fixed Wi-Fi Direct label.
 */
package com.sec.print.mobileprint.ui.wifisetup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.sec.print.mobileprint.ui.wifisetup.utils.ProcessedDeviceData;

import java.util.List;

/**
 * Rows of the Wi-Fi Direct printers found.
 */
public class WiFiDirectDeviceListAdapter extends ArrayAdapter<ProcessedDeviceData> {
	/**
	 * Row layout id; the layout must contain the ws_txtPrinterName and ws_txtConnectionType text
	 * views that getView fills.
	 */
	private final int resource;

	public WiFiDirectDeviceListAdapter(Context context, int resource, List<ProcessedDeviceData> devices) {
		super(context, resource, devices);
		this.resource = resource;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled row is refilled rather than inflated again. Both text views are set on every
		// call, so no stale text remains.
		View row = convertView != null ? convertView : LayoutInflater.from(getContext()).inflate(resource, parent, false);
		((TextView) row.findViewById(R.id.ws_txtPrinterName)).setText(getItem(position).getDeviceName());
		((TextView) row.findViewById(R.id.ws_txtConnectionType)).setText(R.string.txt_wifi_direct);
		return row;
	}
}
