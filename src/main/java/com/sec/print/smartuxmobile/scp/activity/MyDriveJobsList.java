/*
 * Lists the user's received content jobs, filters them by search text, and returns a chosen job's
 * file to the calling activity as its result. onCreate fetches the list through an SCP request
 * unless it is restoring. The request callback copies each returned job into the shared
 * MyDriveManager store, and showJobs reads the filtered list back from that store on the UI
 * thread. Tapping a row reuses a file already saved under the jobs folder, or downloads it on the
 * thread pool behind a cancelable progress dialog, and selectFile then hands back the path and
 * finishes. The info icon opens a details activity, and a delete reported by that activity
 * triggers a new fetch.
 */
package com.sec.print.smartuxmobile.scp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.sec.print.smartuxmobile.R;
import com.sec.print.smartuxmobile.common.Constants;
import com.sec.print.smartuxmobile.common.GlobalId;
import com.sec.print.smartuxmobile.dialog.DialogCallback;
import com.sec.print.smartuxmobile.dialog.ProgressDialog;
import com.sec.print.smartuxmobile.dialog.SimpleDialog;
import com.sec.print.smartuxmobile.filechooser.sec.android.chooser.thread.ThreadPool;
import com.sec.print.smartuxmobile.filechooser.sec.android.chooser.ui.BaseActivity;
import com.sec.print.smartuxmobile.manager.DialogManager;
import com.sec.print.smartuxmobile.manager.ThreadPoolManager;
import com.sec.print.smartuxmobile.scp.adapter.MyDriveAdapter;
import com.sec.print.smartuxmobile.scp.data.MyDriveJob;
import com.sec.print.smartuxmobile.scp.manager.AuthInfoManager;
import com.sec.print.smartuxmobile.scp.manager.MyDriveManager;
import com.sec.print.smartuxmobile.scp.manager.SlukInfoManager;
import com.sec.print.smartuxmobile.scp.util.RestUtils;
import com.sec.print.smartuxmobile.task.threadpool.DownloadFileTask;
import com.sec.print.smartuxmobile.util.DateUtils;
import com.sec.print.smartuxmobile.util.FileUtils;
import com.sec.print.smartuxmobile.view.SearchView;
import com.sec.sf.scpsdk.ScpRequest;
import com.sec.sf.scpsdk.ScpRequestCallback;
import com.sec.sf.scpsdk.ScpRequestError;
import com.sec.sf.scpsdk.publicapi.ScpPContentJob;
import com.sec.sf.scpsdk.publicapi.ScpPContentJobFilter;
import com.sec.sf.scpsdk.publicapi.ScpPGetContentJobListResponse;
import com.sec.sf.scpsdk.publicapi.ScpPUserId;
import com.sec.sf.scpsdk.publicapi.ScpPublicApi;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the listener for search text, row clicks, per-row view clicks, thread-pool task events
 * and dialog cancels, so every UI and background event ends up in one of this activity's methods.
 */
public class MyDriveJobsList extends BaseActivity implements SearchView.TextWatcher, AdapterView.OnItemClickListener,
											MyDriveAdapter.OnJobViewClickListener, ThreadPool.TaskCallback, DialogCallback.OnCancelListener {
	private static final String ERROR_MESSAGE_DIALOG_ID = "ERROR_MESSAGE_DIALOG";
	private static final String DOWNLOAD_FILE_PROGRESS_DIALOG_ID = "DOWNLOAD_FILE_PROGRESS_DIALOG";
	/**
	 * Passed to startActivityForResult for the details screen and matched again in
	 * onActivityResult.
	 */
	private static final int REQUEST_CODE_MY_DRIVE_JOB_INFO = 1;
	/**
	 * Read with a default of true, so a bundle that lacks this key is treated like a first start
	 * and fetches again.
	 */
	private static final String SAVED_INSTANCE_STATE_KEY_FIRST_START = "FIRST_START";
	private LinearLayout mProgress = null;
	private SearchView mSearchView = null;
	private ListView mJobsList = null;
	private TextView mNoItems = null;
	private MyDriveAdapter mJobsAdapter = null;
	/**
	 * Kept so that a refresh or onDestroy can cancel the pending list request before it delivers a
	 * result.
	 */
	private ScpRequest<ScpPGetContentJobListResponse> mScpRequestDownloadJobs = null;
	/**
	 * Holds the one download in flight; a new row tap or a cancelled progress dialog terminates it
	 * and clears it.
	 */
	private DownloadFileTask mDownloadFileTask = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.my_drive_jobs_list_layout);
		
		setUpViews();
		
		// A null bundle means a fresh start. A restored bundle whose flag is false shows the jobs
		// already held in MyDriveManager, filtered by the current search text, without going to
		// the network.
		if (savedInstanceState == null || 
			savedInstanceState.getBoolean(SAVED_INSTANCE_STATE_KEY_FIRST_START, true)) {
			updateJobsList();
		} else {
			showJobs(MyDriveManager.getManager().getJobs(mSearchView.getEditText().getText().toString()));
		}
	}
	
	private void setUpViews() {
		mProgress = (LinearLayout) findViewById(R.id.progress);
		mSearchView = (SearchView) findViewById(R.id.searchView);
		if (mSearchView != null) {
			// Each text change refilters the stored jobs through onSearchViewTextChanged.
			mSearchView.setTextWatcher(this);
		}
		mJobsList = (ListView) findViewById(R.id.jobs);
		mJobsAdapter = new MyDriveAdapter();
		// Clicks on views inside a row go to onJobViewClicked, while clicks on the whole row go to
		// onItemClick.
		mJobsAdapter.setOnJobViewClickListener(this);
		mJobsList.setAdapter(mJobsAdapter);
		mJobsList.setOnItemClickListener(this);
		mNoItems = (TextView) findViewById(R.id.noItems);
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.my_drive_jobs_list_menu, menu);
		
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean handled = false;
		
		if (item == null) {
			Log.e("SmartUXMobile", String.format("[%s] Failed to handle options item selected", MyDriveJobsList.class.getSimpleName()));
		} else {
			// The refresh item starts a new fetch; any other item is passed to the superclass.
			switch (item.getItemId()) {
			case R.id.refresh:
				updateJobsList();
				
				handled = true;
				break;
			default:
				handled = super.onOptionsItemSelected(item);
				break;
			}
		}
		
		return handled;
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		
		// Cancels the list request and terminates the download so neither keeps running for a
		// destroyed activity.
		stopDownloadingJobs();
		stopDownloadingFile();
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		
		Log.v("SmartUXMobile", String.format("[%s] Handle on activity result, requestCode: %d, resultCode: %d",
											   MyDriveJobsList.class.getSimpleName(), requestCode, resultCode));
		
		switch (requestCode) {
		case REQUEST_CODE_MY_DRIVE_JOB_INFO:
			// Only RESULT_OK with the action "DELETE_MY_DRIVE_JOB" refetches, because a deleted
			// job must drop out of the list. Any other result leaves the list unchanged.
			if (resultCode == RESULT_OK) {
				if (data != null &&
					data.getAction() != null &&
					data.getAction().equals("DELETE_MY_DRIVE_JOB")) {
					updateJobsList();
				}
			}
			break;
		default:
			break;
		}
	}
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		
		// Marks a later recreation as a restore, so onCreate skips the network fetch, unless the
		// job list is still loading.
		outState.putBoolean(SAVED_INSTANCE_STATE_KEY_FIRST_START, mProgress.getVisibility() == View.VISIBLE);
	}
	
	/**
	 * Builds the API client from the stored key and auth info. When the client cannot be built,
	 * the failure is only logged and the views stay as they are.
	 */
	private void updateJobsList() {
		ScpPublicApi scpPublicApi = RestUtils.createScpPublicApi(SlukInfoManager.getManager().readSlukInfo(), 
																 AuthInfoManager.getManager().readAuthInfo());
		if (scpPublicApi == null) {
			Log.e("SmartUXMobile", String.format("[%s] Failed to update my drive jobs", MyDriveJobsList.class.getSimpleName()));
		} else {
			showProgress();
			// The earlier request is cancelled before the field is overwritten, so only the newest
			// request keeps a handle that can be cancelled.
			stopDownloadingJobs();
			// Asks only for jobs matching the RECEIVED filter.
			mScpRequestDownloadJobs = scpPublicApi.createGetContentJobListRequest(ScpPContentJobFilter.RECEIVED);
			mScpRequestDownloadJobs.enqueue(new OnJobsDownloadedCallback());
		}
	}
	
	/**
	 * A null response keeps the jobs already stored. A valid response clears the store first, so
	 * after rebuilding it holds exactly the jobs in this response, which are then shown filtered
	 * by the current search text.
	 */
	private void onJobsDownloadedSuccess(ScpPGetContentJobListResponse scpResponse) {
		if (scpResponse == null) {
			Log.e("SmartUXMobile", String.format("[%s] Failed to handle job completion, not valid response",
												   MyDriveJobsList.class.getSimpleName()));
			showJobs(MyDriveManager.getManager().getJobs(mSearchView.getEditText().getText().toString()));
		} else {
			Log.v("SmartUXMobile", String.format("[%s] Handle job completion, success", MyDriveJobsList.class.getSimpleName()));
			MyDriveManager.getManager().clearJobs();
			for (ScpPContentJob scpPContentJob : scpResponse.jobList()) {
				MyDriveJob myDriveJob = new MyDriveJob();
				myDriveJob.mJobId = scpPContentJob.jobId();
				myDriveJob.mJobName = scpPContentJob.jobName();
				myDriveJob.mJobMimeType = scpPContentJob.jobMimeType();
				myDriveJob.mJobType = scpPContentJob.jobType();
				// Both dates are parsed as UTC with the pattern "yyyy-MM-dd HH:mm:ss z", for
				// example "2020-01-31 08:15:00 UTC".
				myDriveJob.mCreateDate = DateUtils.convertStringToDate(scpPContentJob.createDate(), "UTC", "yyyy-MM-dd HH:mm:ss z");
				myDriveJob.mServerDate = DateUtils.convertStringToDate(scpPContentJob.serverDate(), "UTC", "yyyy-MM-dd HH:mm:ss z");
				myDriveJob.mFileSize = Long.valueOf(scpPContentJob.fileSize());
				myDriveJob.mFileUrl = scpPContentJob.fileUrl();
				myDriveJob.mIsPrinted = scpPContentJob.isPrinted();
				myDriveJob.mSenderCountryCode = scpPContentJob.senderCountryCode();
				myDriveJob.mSenderPhoneNumber = scpPContentJob.senderPhoneNumber();
				// A job with no receiver list gets no entries added to mReceivers.
				if (scpPContentJob.receivers() != null) {
					for (ScpPUserId scpReceiver : scpPContentJob.receivers()) {
						MyDriveJob.Receiver receiver = new MyDriveJob.Receiver();
						receiver.mCountryCode = scpReceiver.countryCode();
						receiver.mPhoneNumber = scpReceiver.phoneNumber();
						myDriveJob.mReceivers.add(receiver);
					}
				}
				MyDriveManager.getManager().addJob(myDriveJob);
			}
			showJobs(MyDriveManager.getManager().getJobs(mSearchView.getEditText().getText().toString()));
		}
	}
	
	/**
	 * Falls back to whatever jobs the store still holds from the last successful fetch, then
	 * reports the error.
	 */
	private void onJobsDownloadedError(ScpRequestError scpError) {
		showJobs(MyDriveManager.getManager().getJobs(mSearchView.getEditText().getText().toString()));
		showErrorDialog(getErrorMessage(scpError));
	}
	
	/**
	 * Runs on the UI thread, so it can be called from request and task callbacks as well as from
	 * UI code.
	 */
	private void showErrorDialog(final String message) {
		runOnUiThread(new Runnable() {
            @Override
            public void run() {
        		SimpleDialog dialog = SimpleDialog.newInstance(getString(R.string.error), 
        													   message,
        													   R.drawable.status_icon_alert_error, 
        													   getString(android.R.string.ok), 
        													   null);
        		DialogManager.getDialogManager().showDialog(dialog, ERROR_MESSAGE_DIALOG_ID, null, getSupportFragmentManager());
            }
        });
	}
	
	/**
	 * A null error, or one whose reason is INTERNAL_ERROR, CONNECTION_ERROR or UNKNOWN_ERROR, maps
	 * to the generic retry text. Any other reason uses the error's own message, unless that
	 * message is empty.
	 */
	private String getErrorMessage(ScpRequestError scpError) {
		String message = null;
		if (scpError == null) {
			message = getString(R.string.unknown_error_try_again_later);
		} else {
			switch (scpError.errorReasonType()) {
			case INTERNAL_ERROR:
			case CONNECTION_ERROR:
			case UNKNOWN_ERROR:
				message = getString(R.string.unknown_error_try_again_later);
				break;
			default:
				message = TextUtils.isEmpty(scpError.getMessage()) ? getString(R.string.unknown_error_try_again_later) : scpError.getMessage();
				break;
			}
		}
		
		return message;
	}	
		
	private void showProgress() {
		runOnUiThread(new Runnable() {
            @Override
            public void run() {
        		mProgress.setVisibility(View.VISIBLE);
        		mJobsList.setVisibility(View.GONE);
        		mNoItems.setVisibility(View.GONE);
            }
        });
	}
	
	/**
	 * An empty list shows the no-items text and hides the list without calling setItems, so the
	 * adapter keeps its earlier rows while hidden.
	 */
	private void showJobs(final List<MyDriveJob> jobs) {
		runOnUiThread(new Runnable() {
            @Override
            public void run() {
        		mProgress.setVisibility(View.GONE);
        		if (jobs.size() > 0) {
            		mNoItems.setVisibility(View.GONE);
            		mJobsList.setVisibility(View.VISIBLE);
            		mJobsAdapter.setItems(jobs);
            	} else {
            		mNoItems.setVisibility(View.VISIBLE);
            		mJobsList.setVisibility(View.GONE);
            	}
            }
        });
	}

	/**
	 * After cancel, any error the request reports with reason CANCELLED is only logged by
	 * OnJobsDownloadedCallback.
	 */
	private void stopDownloadingJobs() {
		if (mScpRequestDownloadJobs != null) {
			mScpRequestDownloadJobs.cancel();
			mScpRequestDownloadJobs = null;
		}
	}
	
	private void stopDownloadingFile() {
		if (mDownloadFileTask != null) {
			mDownloadFileTask.terminate();
			mDownloadFileTask = null;
		}
	}
	
	@Override
	public void onSearchViewBeforeTextChanged(CharSequence sequence, int start, int count, int after) {
	}

	/**
	 * Every edit refilters the stored jobs using the whole current text; no network request is
	 * made.
	 */
	@Override
	public void onSearchViewTextChanged(CharSequence sequence, int start, int before, int count) {
		showJobs(MyDriveManager.getManager().getJobs(sequence.toString()));
	}

	@Override
	public void onSearchViewAfterTextChanged(Editable s) {
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
		if (parent == null) {
			Log.e("SmartUXMobile", String.format("[%s] Failed to handle on item click, not valid parameter",
												   MyDriveJobsList.class.getSimpleName()));
		} else {
			MyDriveJob item = (MyDriveJob) parent.getItemAtPosition(position);
			if (item == null) {
				Log.e("SmartUXMobile", String.format("[%s] Failed to handle on item click, not valid item",
													   MyDriveJobsList.class.getSimpleName()));
			} else {
				// Each job gets its own subfolder named by job id. For example, id "42" and name
				// "a.pdf" give SCP_MY_DRIVE_JOBS_PATH/42/a.pdf.
				String filePath = String.format("%s/%s/%s", Constants.SCP_MY_DRIVE_JOBS_PATH, item.mJobId, item.mJobName);
				File file = new File(filePath);
				// The id and name come from the server response. A name with ".." segments could
				// resolve outside the jobs folder, so such paths are only logged and nothing is
				// opened or downloaded.
				if (!isInsideFolder(new File(String.valueOf(Constants.SCP_MY_DRIVE_JOBS_PATH)), file)) {
					Log.e("SmartUXMobile", String.format("[%s] Failed to handle on item click, not valid file path",
														   MyDriveJobsList.class.getSimpleName()));
				} else if (file.exists()) {
					Log.v("SmartUXMobile", String.format("[%s] Handle on item click, file already exists",
														   MyDriveJobsList.class.getSimpleName()));
					selectFile(filePath);
				} else {
					// Any earlier download is terminated before the new task replaces it, so only
					// one download reports back.
					stopDownloadingFile();
					mDownloadFileTask = new DownloadFileTask(item.mFileUrl, filePath);
					
					// Callbacks are delivered on the UI thread, so onTaskPreExecute and
					// onTaskCompleted can touch dialogs directly.
					ThreadPoolManager.getThreadPool().submit(mDownloadFileTask, null, this, ThreadPool.CallbackThread.UI);
				}
			}
		}
	}
	
	/**
	 * Canonical paths resolve ".." and links before comparing. A separator is appended so that
	 * "/x/jobs2/f" does not count as inside "/x/jobs". The folder itself is not counted as inside,
	 * and an IOException from path resolution returns false.
	 */
	private static boolean isInsideFolder(File folder, File file) {
		try {
			String folderPath = folder.getCanonicalPath();
			String path = file.getCanonicalPath();
			return path.startsWith(folderPath.endsWith(File.separator) ? folderPath : folderPath + File.separator);
		} catch (IOException e) {
			return false;
		}
	}
	
	/**
	 * Returns a single-path "path_list" plus a "type" of "IMAGE" or "DOCUMENT", decided by
	 * FileUtils.isImage. Calling finish ends the activity and delivers this result to the caller.
	 */
	private void selectFile(String filePath) {
		ArrayList<String> filePathList = new ArrayList<String>();
		filePathList.add(filePath);
		
		Intent data = new Intent();
		data.putExtra("type", FileUtils.isImage(filePath) ? 
														  "IMAGE" :
														  "DOCUMENT");
		data.putExtra("path_list", filePathList);
		setResult(RESULT_OK, data);
		finish();
	}

	/**
	 * Only the info icon is handled; clicks on any other view id are ignored. The job travels to
	 * the details screen as the "SCP_MY_DRIVE_JOB" extra.
	 */
	@Override
	public void onJobViewClicked(MyDriveJob job, View view) {
		if (view == null) {
			Log.e("SmartUXMobile", String.format("[%s] Failed to handle on job view click",
													   MyDriveJobsList.class.getSimpleName()));
		} else {
			switch (view.getId()) {
			case R.id.infoIcon:
				Intent intent = new Intent(this, MyDriveJobInfo.class);
				intent.putExtra("SCP_MY_DRIVE_JOB", job);
				startActivityForResult(intent, REQUEST_CODE_MY_DRIVE_JOB_INFO);
				break;
			}
		}
	}

	@Override
	public void onTaskPreExecute(ThreadPool.Task task, Object data) {
		if (task == null) {
			Log.e("SmartUXMobile", String.format("[%s] Failed to handle on task pre-execute, not valid parameter",
												   MyDriveJobsList.class.getSimpleName()));
		} else {
			// The progress dialog's cancel is routed to onDialogCancelled, which terminates the
			// download.
			switch (task.getId()) {
			case GlobalId.DOWNLOAD_FILE_TASK_ID: // download file task
				ProgressDialog progressDialog = ProgressDialog.newInstance(getString(R.string.wait_while_downloading));
		        progressDialog.setOnCancelListener(this);
				DialogManager.getDialogManager().showDialog(progressDialog, DOWNLOAD_FILE_PROGRESS_DIALOG_ID, null, getSupportFragmentManager());
				break;
			default:
				break;
			}
		}
	}

	@Override
	public void onTaskProgressUpdate(ThreadPool.Task task, Object data, Object progress) {
	}

	@Override
	public void onTaskCompleted(ThreadPool.Task task, Object data, Object result) {
		if (task == null) {
			Log.e("SmartUXMobile", String.format("[%s] Failed to handle task completion",
					   							   MyDriveJobsList.class.getSimpleName()));
		} else {
			switch (task.getId()) {
			case GlobalId.DOWNLOAD_FILE_TASK_ID: // download file task
				// The progress dialog is dismissed before the error dialog, or before selectFile finishes the activity.
				DialogManager.getDialogManager().dismissDialog(DOWNLOAD_FILE_PROGRESS_DIALOG_ID, getSupportFragmentManager());
				// The result is cast to DownloadFileTask.Result on the basis of the task id. A
				// failed download shows only the generic retry message and keeps the activity
				// open.
				if (!((DownloadFileTask.Result) result).mSuccess) {
					showErrorDialog(getString(R.string.unknown_error_try_again_later));
				} else {
					selectFile(((DownloadFileTask.Result) result).mFilePath);
				}
				break;
			default:
				break;
			}
		}
	}

	@Override
	public void onTaskCancelled(ThreadPool.Task task, Object data, Object result) {
	}

	@Override
	public void onTaskError(ThreadPool.Task task, Object data, int errorCode) {
	}
	
	/**
	 * Only the download progress dialog's tag stops anything; cancelling the error dialog has no
	 * effect.
	 */
	@Override
	public void onDialogCancelled(String tag, Bundle result) {
		if (tag == null) {
			Log.e("SmartUXMobile", String.format("[%s] Failed to handle dialog cancel", MyDriveJobsList.class.getSimpleName()));
		} else if (tag.equals(DOWNLOAD_FILE_PROGRESS_DIALOG_ID)) {
			stopDownloadingFile();
		}
	}
	
	/**
	 * Forwards successful responses unchanged. A null error or one with reason CANCELLED is only
	 * logged, with no dialog and no list update; any other error shows the stored jobs and an
	 * error message.
	 */
	private final class OnJobsDownloadedCallback implements ScpRequestCallback<ScpPGetContentJobListResponse> {
		@Override
		public void onRequestSuccess(ScpPGetContentJobListResponse response) {
			onJobsDownloadedSuccess(response);
		}
	
		@Override
		public void onRequestError(ScpRequestError scpError) {
			if (scpError == null) {
				Log.e("SmartUXMobile", String.format("[%s] Failed to handle job completion error, not valid parameter",
													   MyDriveJobsList.class.getSimpleName()));
			} else {
				if (scpError.errorReasonType() != null &&
				    scpError.errorReasonType() == ScpRequestError.ErrorReasonType.CANCELLED) {
					Log.v("SmartUXMobile", String.format("[%s] Handle job completion, cancel", MyDriveJobsList.class.getSimpleName()));
				} else {
					onJobsDownloadedError(scpError);
				}
			}
		}
	}
}
