/*
 * An Android screen that shows one My Drive job received from the launching intent and lets the
 * user delete it on the server or share its file. Deletion runs in steps: a confirmation dialog,
 * then a progress dialog and an SCP delete request whose callback either removes the local copy
 * and finishes with a result, or shows an error. Sharing checks that the job's path stays inside
 * the jobs folder, then shares the file if it exists or first downloads it through the thread
 * pool. The pending download and delete request are kept in fields and stopped when replaced, when
 * their progress dialog is cancelled, or in onDestroy.
 */
package com.sec.print.smartuxmobile.scp.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import com.sec.print.smartuxmobile.R;
import com.sec.print.smartuxmobile.common.Constants;
import com.sec.print.smartuxmobile.common.GlobalId;
import com.sec.print.smartuxmobile.dialog.DialogButton;
import com.sec.print.smartuxmobile.dialog.DialogCallback;
import com.sec.print.smartuxmobile.dialog.ProgressDialog;
import com.sec.print.smartuxmobile.dialog.SimpleDialog;
import com.sec.print.smartuxmobile.filechooser.sec.android.chooser.thread.ThreadPool;
import com.sec.print.smartuxmobile.filechooser.sec.android.chooser.ui.BaseActivity;
import com.sec.print.smartuxmobile.manager.DialogManager;
import com.sec.print.smartuxmobile.manager.ThreadPoolManager;
import com.sec.print.smartuxmobile.scp.data.MyDriveJob;
import com.sec.print.smartuxmobile.scp.manager.AuthInfoManager;
import com.sec.print.smartuxmobile.scp.manager.SlukInfoManager;
import com.sec.print.smartuxmobile.scp.util.MyDriveUtils;
import com.sec.print.smartuxmobile.scp.util.RestUtils;
import com.sec.print.smartuxmobile.task.threadpool.DownloadFileTask;
import com.sec.print.smartuxmobile.util.DateUtils;
import com.sec.print.smartuxmobile.util.FileUtils;
import com.sec.print.smartuxmobile.util.IntentUtils;
import com.sec.sf.scpsdk.ScpEmptyResponse;
import com.sec.sf.scpsdk.ScpRequest;
import com.sec.sf.scpsdk.ScpRequestCallback;
import com.sec.sf.scpsdk.ScpRequestError;
import com.sec.sf.scpsdk.publicapi.ScpPContentJobFilter;
import com.sec.sf.scpsdk.publicapi.ScpPublicApi;

import java.io.File;
import java.io.IOException;
import java.util.HashSet;

/**
 * Serves as its own thread-pool task callback and dialog listener, so download progress and dialog
 * clicks come back into the methods below.
 */
public final class MyDriveJobInfo extends BaseActivity implements ThreadPool.TaskCallback, DialogCallback.OnButtonClickListener, DialogCallback.OnCancelListener {

	private static final String LOG_TAG = "SmartUXMobile";

	/**
	 * These IDs tag each dialog for DialogManager and are compared in the callbacks to decide
	 * which flow a click or cancel belongs to.
	 */
	private static final String DELETE_JOB_ALERT_DIALOG_ID = "DELETE_JOB_ALERT_DIALOG";
	private static final String DOWNLOAD_FILE_PROGRESS_DIALOG_ID = "DOWNLOAD_FILE_PROGRESS_DIALOG";
	private static final String DELETE_JOB_PROGRESS_DIALOG_ID = "DELETE_JOB_PROGRESS_DIALOG";
	private static final String ERROR_MESSAGE_DIALOG_ID = "ERROR_MESSAGE_DIALOG";

	/**
	 * The job being shown; the menu actions and onJobDeletedSuccess read its id, name and URL.
	 */
	private MyDriveJob mJob = null;
	/**
	 * The download started by the share action, kept so it can be terminated; stopDownloadingFile
	 * clears it.
	 */
	private DownloadFileTask mDownloadFileTask = null;
	/**
	 * The pending delete request, kept so it can be cancelled; stopDeletingJob clears it.
	 */
	private ScpRequest<ScpEmptyResponse> mScpRequestDeleteJob = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.my_drive_job_info_layout);

		// The caller must put the job under this key, because setJobInfo reads its fields without
		// a null check.
		mJob = (MyDriveJob)getIntent().getSerializableExtra("SCP_MY_DRIVE_JOB");
		setJobInfo(mJob);
		
	}
	
	/**
	 * Fills each detail view from the job, skipping any view the layout lacks; the sender is
	 * always the My Drive label rather than a job field.
	 */
	private void setJobInfo(MyDriveJob job) {
		ImageView fileTypeIconImageView = (ImageView)findViewById(R.id.fileTypeIcon);
		if (fileTypeIconImageView != null) {
			fileTypeIconImageView.setImageResource(MyDriveUtils.getFileTypeIcon(job.mJobName));
		}
		
		TextView fileNameTextView = (TextView)findViewById(R.id.fileName);
		if (fileNameTextView != null) {
			fileNameTextView.setText(job.mJobName);
		}
		
		TextView senderNameTextView = (TextView)findViewById(R.id.senderName);
		if (senderNameTextView != null) {
			senderNameTextView.setText(getString(R.string.my_drive));
		}
		
		TextView fileSizeTextView = (TextView)findViewById(R.id.fileSize);
		if (fileSizeTextView != null) {
			fileSizeTextView.setText(FileUtils.formatFileSize(job.mFileSize));
		}

		TextView receivedTimeTextView = (TextView)findViewById(R.id.receivedTime);
		if (receivedTimeTextView != null) {
			// The pattern gives a 24-hour time with seconds.
			receivedTimeTextView.setText(DateUtils.convertDateToString(job.mCreateDate, null, "yyyy-MM-dd HH:mm:ss"));
		}
		
		TextView remainTimeTextView = (TextView)findViewById(R.id.remainTime);
		if (remainTimeTextView != null) {
			// The remaining time is worked out by MyDriveUtils from the job's creation date and
			// the server date.
			remainTimeTextView.setText(MyDriveUtils.getJobRemainingTime(job.mCreateDate, job.mServerDate));
		}
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.my_drive_job_info_menu, menu);
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		
		boolean result;
		
		// A null item cannot be dispatched, so it is logged and reported as unhandled.
		if (item == null) {
			Log.e(LOG_TAG, String.format("[%s] Failed to handle options item selected", MyDriveJobInfo.class.getSimpleName()));
			result = false;
		} else {
			
			switch (item.getItemId()) {
			case R.id.delete:
				// Delete only asks for confirmation here; the request is sent from
				// onDialogButtonClicked once the positive button is pressed.
				SimpleDialog alertDialog = SimpleDialog.newInstance(
						getString(R.string.delete),
						getString(R.string.delete_file),
						R.drawable.status_icon_alert_warning,
						getString(android.R.string.ok),
						getString(R.string.cancel)
				);
				alertDialog.setOnButtonClickListener(this);
				alertDialog.setOnCancelListener(this);
				DialogManager.getDialogManager().showDialog(
						alertDialog,
						DELETE_JOB_ALERT_DIALOG_ID,
						null,
						getSupportFragmentManager()
				);
				result = true;
				break;
			case R.id.share:
				// The local copy lives at root/jobId/jobName, e.g. job id 42 and name a.pdf give
				// root/42/a.pdf, the same path onJobDeletedSuccess later removes.
				String filePath = String.format("%s/%s/%s", Constants.SCP_MY_DRIVE_JOBS_PATH, mJob.mJobId, mJob.mJobName);
				File downloadedFile = new File(filePath);
				
				// Because the id and name come from the job data, the resolved path is checked to
				// stay under the jobs root before anything is read or written there.
				if (!isInJobsFolder(filePath))
				{
					Log.e(LOG_TAG, String.format("[%s] Failed to handle on share click, not valid file path", MyDriveJobInfo.class.getSimpleName()));
					showErrorDialog(getString(R.string.unknown_error_try_again_later));
				}
				else if (downloadedFile.exists())
				{
					Log.v(LOG_TAG, String.format("[%s] Handle on share click, file already exists", MyDriveJobInfo.class.getSimpleName()));
					shareFile(filePath);
				}
				else
				{
					// Any earlier download is terminated first so the field only refers to the
					// newest task; its results arrive on the UI thread through this activity's
					// task callbacks.
					stopDownloadingFile();
					mDownloadFileTask = new DownloadFileTask(mJob.mFileUrl, filePath);
					ThreadPoolManager.getThreadPool().submit(mDownloadFileTask, null, this, ThreadPool.CallbackThread.UI);
				}
				
				result = true;
				break;
			default:
				result = super.onOptionsItemSelected(item);
				break;
			}
		}
		
		return result;
	}
	
	@Override
	protected void onDestroy() {
		// Releases any outstanding download and delete request when the screen goes away.
		super.onDestroy();
		
		stopDownloadingFile();
		stopDeletingJob();
	}
	
	@Override
	public void onTaskPreExecute(ThreadPool.Task task, Object taskData) {
		
		if (task == null) {
			Log.e(LOG_TAG, String.format("[%s] Failed to handle on task pre-execute, not valid parameter", MyDriveJobInfo.class.getSimpleName()));
		} else {
			// Only the download task is handled; other task ids are ignored.
			switch (task.getId()) {
			case GlobalId.DOWNLOAD_FILE_TASK_ID: // download file task
				
				ProgressDialog downloadFileProgressDialog = ProgressDialog.newInstance(getString(R.string.wait_while_downloading));
				downloadFileProgressDialog.setOnCancelListener(this);
				DialogManager.getDialogManager().showDialog(
						downloadFileProgressDialog,
						DOWNLOAD_FILE_PROGRESS_DIALOG_ID,
						null,
						getSupportFragmentManager()
				);
				break;
				
			default:
				break;
			}
		}
	}
	
	@Override
	public void onTaskProgressUpdate(ThreadPool.Task task, Object taskData, Object taskProgress) {
		
	}
	
	@Override
	public void onTaskCompleted(ThreadPool.Task task, Object taskData, Object taskResult) {
		
		if (task == null) {
			Log.e(LOG_TAG, String.format("[%s] Failed to handle on task completion, not valid parameter", MyDriveJobInfo.class.getSimpleName()));
		} else {
			switch (task.getId()) {
			case GlobalId.DOWNLOAD_FILE_TASK_ID: // download file task
				
				// The progress dialog is dismissed before the outcome is shown, whether it
				// succeeded or failed.
				DialogManager.getDialogManager().dismissDialog(DOWNLOAD_FILE_PROGRESS_DIALOG_ID, getSupportFragmentManager());
				
				// For this task id the result is a DownloadFileTask.Result; on success its own
				// file path is shared rather than the path rebuilt here.
				DownloadFileTask.Result result = (DownloadFileTask.Result)taskResult;
				if (!result.mSuccess) {
					showErrorDialog(getString(R.string.unknown_error_try_again_later));
				} else {
					shareFile(result.mFilePath);
				}
				break;
			default:
				break;
			}
		}
	}
	
	@Override
	public void onTaskCancelled(ThreadPool.Task task, Object taskData, Object taskResult) {
		
	}
	
	@Override
	public void onTaskError(ThreadPool.Task task, Object taskData, int errorCode) {
		Log.e(LOG_TAG, String.format("[%s] Task error, id: %s", MyDriveJobInfo.class.getSimpleName(), (task != null) ? task.getId() : ""));
	}
	
	@Override
	public void onDialogButtonClicked(String dialogId, Bundle dialogData, DialogButton dialogButton, Object result) {
		
		if (dialogId == null) {
			Log.e(LOG_TAG, String.format("[%s] Failed to handle dialog button click", MyDriveJobInfo.class.getSimpleName()));
		} else {
			// Only the positive button of the delete alert starts deletion; the other button and
			// other dialogs do nothing.
			if (dialogId.equals(DELETE_JOB_ALERT_DIALOG_ID) && dialogButton == DialogButton.POSITIVE_BUTTON) {
				deleteJob(mJob);
			}
		}
	}
	
	@Override
	public void onDialogCancelled(String dialogId, Bundle dialogData) {
		
		if (dialogId == null) {
			Log.e(LOG_TAG, String.format("[%s] Failed to handle dialog cancel", MyDriveJobInfo.class.getSimpleName()));
		} else {
			// Cancelling a progress dialog stops the operation it stands for; cancelling the
			// delete alert or the error dialog is ignored.
			if (dialogId.equals(DOWNLOAD_FILE_PROGRESS_DIALOG_ID)) {
				stopDownloadingFile();
			} else if (dialogId.equals(DELETE_JOB_PROGRESS_DIALOG_ID)) {
				stopDeletingJob();
			}
		}
	}
	
	
	/**
	 * Sends the file with ACTION_SEND, using a MIME type taken from its extension, through a
	 * chooser that excludes this app's own package; any failure is only logged.
	 */
	private void shareFile(String filePath) {
		try {
			String fileExtension = FileUtils.getFileExtension(filePath);
			String mimeType = FileUtils.getMimeType(fileExtension);
			
			Bundle chooserExtras = new Bundle();
			chooserExtras.putParcelable(Intent.EXTRA_STREAM, Uri.fromFile(new File(filePath)));
			
			HashSet<String> excludedPackages = new HashSet<String>();
			excludedPackages.add(MyDriveJobInfo.this.getPackageName());
			
			Intent chooser = IntentUtils.createChooser(Intent.ACTION_SEND, chooserExtras, mimeType, excludedPackages, IntentUtils.ChooserPackagesFilter.EXCLUDED, getString(R.string.share));
			startActivity(chooser);
		} catch (Exception e) {
			Log.e(LOG_TAG, "Failed to share file");
			Log.e(LOG_TAG, "Exception message : " + e.getMessage());
		}
	}
	
	private void deleteJob(MyDriveJob job) {
		
		if (job == null) {
			Log.e(LOG_TAG, String.format("[%s] Failed to delete a job, not valid parameter", MyDriveJobInfo.class.getSimpleName()));
		} else {
			// The API client is built each time from the stored sluk and auth info; if it cannot
			// be built the failure is only logged and no dialog appears.
			ScpPublicApi scpPublicApi = RestUtils.createScpPublicApi(SlukInfoManager.getManager().readSlukInfo(), AuthInfoManager.getManager().readAuthInfo());
			if (scpPublicApi == null) {
				Log.e(LOG_TAG, String.format("[%s] Failed to delete a job, not valid interface", MyDriveJobInfo.class.getSimpleName()));
			} else {
				ProgressDialog deletingJobProgressDialog = ProgressDialog.newInstance(getString(R.string.deleting_file));
				deletingJobProgressDialog.setOnCancelListener(this);
				DialogManager.getDialogManager().showDialog(
						deletingJobProgressDialog,
						DELETE_JOB_PROGRESS_DIALOG_ID,
						null,
						getSupportFragmentManager()
				);
				
				stopDeletingJob(); // Detach from the previous delete job if necessary
				// Deletes the job by id under the RECEIVED content-job filter; the outcome comes
				// back through OnJobDeletedCallback.
				mScpRequestDeleteJob = scpPublicApi.createDeleteContentJobRequest(ScpPContentJobFilter.RECEIVED, job.mJobId);
				mScpRequestDeleteJob.enqueue(new OnJobDeletedCallback());
			}
		}
	}
	
	/**
	 * Calling this again does nothing, since the field is nulled after terminating.
	 */
	private void stopDownloadingFile() {
		if (mDownloadFileTask != null) {
			mDownloadFileTask.terminate();
			mDownloadFileTask = null;
		}
	}
	
	/**
	 * Cancelling while a request is pending makes its callback report an error, which
	 * onJobDeletedError treats as silent when it is of the CANCELLED type.
	 */
	private void stopDeletingJob() {
		if (mScpRequestDeleteJob != null) {
			mScpRequestDeleteJob.cancel();
			mScpRequestDeleteJob = null;
		}
	}
	
	
	/**
	 * Posts to the UI thread because it is also reached from the delete request callback.
	 */
	private void showErrorDialog(final String message) {
		
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				SimpleDialog errorDialog = SimpleDialog.newInstance(
						MyDriveJobInfo.this.getString(R.string.error),
						message,
						R.drawable.status_icon_alert_error,
						MyDriveJobInfo.this.getString(android.R.string.ok),
						null
				);
				DialogManager.getDialogManager().showDialog(errorDialog, ERROR_MESSAGE_DIALOG_ID, null, MyDriveJobInfo.this.getSupportFragmentManager());
			}
		});
	}
	
	/**
	 * Falls back to the generic try-again message when there is no error or its message is empty.
	 */
	private String getErrorMessage(ScpRequestError error) {
		
		String errorMessage;
		
		if (error == null) {
			errorMessage = getString(R.string.unknown_error_try_again_later);
		} else {
			if (!TextUtils.isEmpty(error.getMessage())) {
				errorMessage = error.getMessage();
			} else {
				errorMessage = getString(R.string.unknown_error_try_again_later);
			}
		}
		
		return errorMessage;
	}
	
	/**
	 * The downloaded file is deleted before its job folder, each only after the path check, then
	 * RESULT_OK with action DELETE_MY_DRIVE_JOB tells the caller the job is gone before the screen
	 * closes.
	 */
	private void onJobDeletedSuccess() {
		
		String jobFilePath = String.format("%s/%s/%s", Constants.SCP_MY_DRIVE_JOBS_PATH, mJob.mJobId, mJob.mJobName);
		if (isInJobsFolder(jobFilePath)) {
			FileUtils.deleteFile(jobFilePath);
		}
		String jobFolderPath = String.format("%s/%s", Constants.SCP_MY_DRIVE_JOBS_PATH, mJob.mJobId);
		if (isInJobsFolder(jobFolderPath)) {
			FileUtils.deleteFile(jobFolderPath);
		}
		
		Intent result = new Intent();
		result.setAction("DELETE_MY_DRIVE_JOB");
		setResult(RESULT_OK, result);
		
		finish();
	}
	
	/**
	 * The progress dialog is dismissed first; a cancellation started by the user is only logged,
	 * and any other error is shown with its message.
	 */
	private void onJobDeletedError(ScpRequestError error) {
		
		dismissDialog(DELETE_JOB_PROGRESS_DIALOG_ID);
		
		if (error == null) {
			Log.e(LOG_TAG, String.format("[%s] Failed to handle job deletion", MyDriveJobInfo.class.getSimpleName()));
		} else {
			if (error.errorReasonType() != null && error.errorReasonType() == ScpRequestError.ErrorReasonType.CANCELLED) {
				Log.v(LOG_TAG, String.format("[%s] Cancelled deleting the job", MyDriveJobInfo.class.getSimpleName()));
			} else {
				showErrorDialog(getErrorMessage(error));
			}
		}
	}
	
	/**
	 * Compares canonical paths, so ".." and symbolic links are resolved first. A trailing
	 * separator on the base stops a sibling such as rootX from matching by prefix, and the length
	 * check rejects the root itself. E.g. root/42/a.pdf passes while root/../x fails; an
	 * IOException counts as outside.
	 */
	private static boolean isInJobsFolder(String filePath) {
		try {
			String basePath = new File(String.format("%s/", Constants.SCP_MY_DRIVE_JOBS_PATH)).getCanonicalPath();
			if (!basePath.endsWith(File.separator)) {
				basePath = basePath + File.separator;
			}
			String targetPath = new File(filePath).getCanonicalPath();
			return targetPath.startsWith(basePath) && targetPath.length() > basePath.length();
		} catch (IOException e) {
			return false;
		}
	}
	
	/**
	 * Posts to the UI thread since the delete callback may run elsewhere.
	 */
	private void dismissDialog(final String dialogId) {
		
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				DialogManager.getDialogManager().dismissDialog(dialogId, MyDriveJobInfo.this.getSupportFragmentManager());
			}
		});
	}
	
	/**
	 * Passes the delete request's success or error on to the activity's handlers.
	 */
	private final class OnJobDeletedCallback implements ScpRequestCallback<ScpEmptyResponse> {
		
		@Override
		public void onRequestSuccess(ScpEmptyResponse response) {
			onJobDeletedSuccess();
		}
		
		@Override
		public void onRequestError(ScpRequestError error) {
			onJobDeletedError(error);
		}
	}
	
}
