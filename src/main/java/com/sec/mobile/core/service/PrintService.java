/*
 * Android service that receives a print job through its start intent and reports progress to the
 * log. It reads a device description, a list of file path strings and a source tag from the intent
 * extras. It then hands them to a PrintImage when the tag is "IMAGE" and to a PrintDocument
 * otherwise. The service passes itself as the IPrintingStatus callback, so onPrintingStatusChanged
 * logs each status and stops the service after a completed job, a cancel or an error.
 */
package com.sec.mobile.core.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.sec.mobileprint.core.device.DeviceInfo;
import com.sec.mobileprint.core.utils.IPrintingStatus;

import java.util.ArrayList;

public class PrintService extends Service implements IPrintingStatus{

	public static final String PREF_DEIVCE_INFO ="pref_device_info";
	public static final String PREF_FILENAME ="pref_filename";
	public static final String PREF_FILESOURCE ="pref_filesource";
	
	DeviceInfo deviceInfo;
	ArrayList<String> fileList;
	String source;
	
	/**
	 * Returning null means clients cannot bind, so the service runs only through startService
	 * requests.
	 */
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
	
	public void onCreate(){
		super.onCreate();
	}
	public int onStartCommand(Intent intent,int flags,int startId){
		// The system can deliver a null intent when it restarts the service; with no job data,
		// this start request is stopped at once.
		if(intent == null){
			stopSelf(startId);
			return super.onStartCommand(intent, flags, startId);
		}
		deviceInfo = intent.getParcelableExtra(PREF_DEIVCE_INFO);
		fileList = intent.getStringArrayListExtra(PREF_FILENAME);	
		source = intent.getStringExtra(PREF_FILESOURCE);
		// Calling equals on the literal is null-safe, so a missing source extra takes the document
		// branch.
		if("IMAGE".equals(source)){
			PrintObject printImg = new PrintImage(this);
			printImg.print(deviceInfo, fileList, this);
		}else{
			PrintObject printDoc = new PrintDocument(this);
			printDoc.print(deviceInfo, fileList, this);
		}
		
		return super.onStartCommand(intent, flags, startId);
	}
	public void onDestroy(){
		super.onDestroy();
	}
	/**
     * Printing progress call back method 
     *      
     * @param type : print status
     * @param value : match number per status
     * 
     * @return void
     * 
     * 
     * */
    public void onPrintingStatusChanged(int type, int value){
		String tValue = "";
		String obj = "";
		// Type codes 0 to 7 are handled; any other type leaves both strings empty and only logs.
		switch(type){
		case 0:
			tValue = "prepare";
			obj = "" + value;
			break;	
		case 1:
			tValue = "start job";
			obj = "Total Page=" + value;
			break;
		case 2:
			tValue = "start page";
			obj = "Page No=" + value;
			break;
		case 3:
			tValue = "printing";
			obj = "percentage=" + value;
			break;
		case 4:
			tValue = "completed page";
			obj = "completed page No=" + value;
			break;
		case 5:
			tValue = "completed job";
			obj = "total Page=" + value;
			// The finished and cancel cases end the service, because stopSelf() without a startId
			// ignores any later start requests.
			stopSelf();
			break;
		case 6:
			tValue = "canceled";
			obj = "" + value;
			stopSelf();
			break;
		case 7:
			tValue= "error";
			// Error values 1 to 7 get a message; any other value logs an empty description but
			// still stops the service.
			switch(value){
			case 1:
				obj = "Out of memory";
				break;
			case 2:
				obj = "printing option error";
				break;
			case 3:
				obj = "not supported contents";
				break;
			case 4:
				obj = "Output stream error";
				break;
			case 5:
				obj = "PrintService STILL_RUNNING";
				break;
			case 6:
				obj = "NOT_SUPPORTED_PRINTER";
				break;
			case 7:
				obj = "Invalid contents";
				break;
			}
			
			stopSelf();
			break;
		}
		Log.d("Callback Status","type : "+ tValue +" value : "+obj);
	}
}
