/*
 * Lists the children of one SMB folder on a loader background thread and delivers them as a list
 * of SmbFile, caching the last result in mData for redelivery. A login stored for the path through
 * PreferenceHelper is attached when present. Failures are not thrown but kept in two fields that
 * loadInBackground fills and deliverResult reads. mAuthPath is the path where a login failed and
 * triggers a LOGIN local broadcast. mNtStatus is a nonzero SMB status, which shows a toast and
 * sends a PICK broadcast.
 */
package com.sec.print.smartuxmobile.filechooser.sec.android.chooser.sambaexplorer;

import android.content.AsyncTaskLoader;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;
import android.widget.Toast;

import java.io.IOException;
import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.List;

import jcifs.smb.SmbAuthException;
import jcifs.smb.SmbException;
import jcifs.smb.SmbFile;

    public class SmbFileLoader extends AsyncTaskLoader<List<SmbFile>> {    
    private final static String TAG = "SmbFileLoader";
    
    private List<SmbFile> mData;
    private String mPath;
    private String mHost;
    private String mAuthPath = null;
    /**
     * Zero means no SMB error was seen in the last load.
     */
    private int mNtStatus = 0;
    
    public SmbFileLoader(Context context, String host, String path) {
		super(context);
		this.mPath = path;
		this.mHost = host;
	}
    
    @Override    
    public List<SmbFile> loadInBackground() {        
    	
    	ArrayList<SmbFile> items = new ArrayList<SmbFile>(); 
    	// Cleared on each load so a status from an earlier load is not reported again.
    	mNtStatus = 0;
 
		try {
			SmbFile smbFile;

			if (PreferenceHelper.getInstance().getAuth(mPath) != null) {
				smbFile = new SmbFile(mPath,
						PreferenceHelper.getInstance().getAuth(mPath));
			} else {
				smbFile = new SmbFile(mPath);
			}
			// Reset only after the SmbFile is built, so a malformed path, which throws in the
			// constructor, leaves the value from the previous load in place.
			mAuthPath = null;
			// An unreadable folder gives an empty list with no login request and no status.
			if (smbFile.canRead()) {
				// With depth 1 only the direct children are listed: each child is added, and the
				// depth > 1 test keeps subfolders from being entered.
				traverseSMB(smbFile, items, 1);
			}
		} catch (SmbAuthException e) {
			Log.e(TAG, "SmbAuthException: " + e.toString());
			// A login failure on the path itself asks a login for the path, the key its login is kept under.
			mAuthPath = mPath;
		} catch (MalformedURLException e) {
			e.printStackTrace();
			Log.e(TAG, "MalformedURLException: " + e.toString());
		} catch (SmbException e) {
			e.printStackTrace();
			Log.e(TAG, "SmbException: " + e.toString());
		} catch (IOException e) {
			Log.e(TAG, "IOException: " + e.toString());
		}
        
        return items;
    }
    
    
	private void traverseSMB(SmbFile f, ArrayList<SmbFile> items, int depth)
			throws IOException {
		if (depth == 0) {
			return;
		}
		SmbFile[] smbFile;
		try {
			smbFile = f.listFiles();

			if (smbFile != null) {
				for (SmbFile child : smbFile) {
					try {
						// The child is added before isDirectory is asked, so it stays in the list
						// even if that check fails with a login error.
						items.add(child);
						
						if (child.isDirectory()) {
							if (depth > 1) {
								traverseSMB(child, items, depth - 1);
							}
						}
					} catch (SmbAuthException e) {
						// A login failure on one child is recorded but the loop goes on; if
						// several children fail, the last path wins.
						mAuthPath = child.getCanonicalPath();
					} catch (IOException e) {
						Log.e(TAG, "IOException: " + e.toString());
					}
					// Checked after every child; a cancelled load returns an empty list with no
					// login request.
					if (isLoadInBackgroundCanceled()) {
						mAuthPath = null;
						items.clear();
						return;
					}
				}
			}
		} catch (SmbAuthException e) {
			// This catch must come before the SmbException one because SmbAuthException is a
			// subclass of it. A login failure on the listing itself asks for a login on this
			// folder's path.
			Log.e(TAG, "Auth is needed!");
			mAuthPath = f.getCanonicalPath();
		} catch (SmbException e) {
			// Kept for deliverResult to turn into a message; other IOExceptions reach the catch in
			// loadInBackground.
			mNtStatus = e.getNtStatus();
			Log.e(TAG, "IOException: " + e.toString());
		}
	}
    
    
    @Override    
    public void deliverResult(List<SmbFile> data) {        
        // After reset the result is neither kept nor delivered.
        if (isReset()) {            
        	onReleaseResources(data);        
        } else {
            List<SmbFile> oldData = mData;            
            mData = data;
            if (isStarted()) {
                super.deliverResult(data);
            }
            // The old list is released only after the new one is handed on, and not at all when
            // both are the same list.
            if (oldData != null && oldData != data) {                
            	onReleaseResources(oldData);            
            }
            // A login request wins over an NT status, so the status message shows only when no
            // path needs a login. Because onStartLoading calls this with the cached list, the
            // broadcast or toast repeats while these fields stay set.
            if (mAuthPath != null) {
                LocalBroadcastManager.getInstance(getContext())
                        .sendBroadcast(new Intent("com.sec.android.print.sambaexplorer.LOGIN").putExtra("ARG_PATH", mAuthPath));
            } else {
                if (mNtStatus != 0) {
                    String errorString = SambaExplorer.getNtStatusString(getContext(), mNtStatus);
                    Toast.makeText(getContext(),
                            errorString, Toast.LENGTH_LONG).show();
                    LocalBroadcastManager.getInstance(getContext())
                    .sendBroadcast(new Intent("com.sec.android.print.sambaexplorer.PICK").putExtra("ARG_PATH", mAuthPath));
                }
            }
        }        
    }    
    
    
    
    @Override    
    protected void onStartLoading() {        
        if (mData != null) {            
        	deliverResult(mData);        
        }        

        // A cached list is shown at once, and a new load starts only when content changed or
        // nothing is cached yet.
        if (takeContentChanged() || mData == null) {            
        	forceLoad();        
        }    
    }    
    
    
    
    @Override    
    protected void onStopLoading() {        
        cancelLoad();    
    }   
    
    
    @Override    
    protected void onReset() {        
        // Stops any running load before dropping the cache, so a later start loads again.
        onStopLoading();
        if (mData != null) {
        	onReleaseResources(mData);
        	mData = null;
        }    
    }    
    
    
    @Override
    public void onCanceled(List<SmbFile> data) {
        super.onCanceled(data);        
        onReleaseResources(data);
    } 
    
    
    /**
     * Left empty, so releasing a list does nothing; the callers above invoke it for each list that
     * goes out of use.
     */
    protected void onReleaseResources(List<SmbFile> data) {
    	
    }
    
}
