package com.sec.print.smartuxmobile.ui.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Message;
import android.support.v7.app.ActionBar;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.DownloadListener;
import android.webkit.MimeTypeMap;
import android.webkit.SslErrorHandler;
import android.webkit.URLUtil;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.sec.print.smartuxmobile.R;
import com.sec.print.smartuxmobile.common.GlobalId;
import com.sec.print.smartuxmobile.dialog.DialogButton;
import com.sec.print.smartuxmobile.dialog.DialogCallback;
import com.sec.print.smartuxmobile.dialog.ProgressDialog;
import com.sec.print.smartuxmobile.dialog.SimpleDialog;
import com.sec.print.smartuxmobile.filechooser.sec.android.chooser.thread.ThreadPool;
import com.sec.print.smartuxmobile.filechooser.sec.android.chooser.ui.BaseActivity;
import com.sec.print.smartuxmobile.manager.DialogManager;
import com.sec.print.smartuxmobile.manager.ThreadPoolManager;
import com.sec.print.smartuxmobile.task.threadpool.DownloadFileTask;
import com.sec.print.smartuxmobile.util.FileUtils;

import java.io.File;
import java.util.List;

/**
 * Acts as the download listener for every WebView it creates, as the thread pool callback for the
 * download task, and as the listener for its own dialogs.
 */
public class WebViewActivity extends BaseActivity implements DownloadListener, ThreadPool.TaskCallback,
						DialogCallback.OnButtonClickListener, DialogCallback.OnCancelListener{

	/**
	 * Only the first page's view from the layout is kept here; popup views are reached through
	 * mWebViewContainer.
	 */
	private WebView mWebView;

	/**
	 * The last child is the topmost, visible window, and both onBackPressed and closeWindow act on
	 * that last child.
	 */
	private FrameLayout mWebViewContainer = null;

	private boolean mHideActionBar = false;

	/**
	 * Holds a color resource id, not a color value; 0 means no color was passed and the default is
	 * kept.
	 */
	private int mActionBarColor = 0;

	private String mActionBarTitle = null;

	/**
	 * At most one download runs at a time; this is null when none is pending and is replaced in
	 * onDownloadStart.
	 */
	private DownloadFileTask mDownloadFileTask = null;

	/**
	 * Dialog ids let the shared dialog callbacks tell which dialog a button click or cancel came
	 * from.
	 */
	private static final String DOWNLOAD_FILE_PROGRESS_DIALOG_ID = "DOWNLOAD_FILE_PROGRESS_DIALOG";
	private static final String OPEN_FILE_DIALOG_ID = "OPEN_FILE_DIALOG";
	private static final String UNKNOWN_ERROR_DIALOG_ID = "UNKNOWN_ERROR_DIALOG";

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		// The layout must be inflated before the container and WebView can be looked up.
		setContentView(R.layout.web_view_activity_layout);

		mWebViewContainer = (FrameLayout)findViewById(R.id.web_view_container);

		Intent intent = getIntent();
		if(intent != null){
			// Every extra is optional: the flag defaults to false, the color to 0 and the title to
			// null.
			String url = intent.getStringExtra("URL");

			mHideActionBar = intent.getBooleanExtra("HIDE_ACTION_BAR", false);
			mActionBarColor = intent.getIntExtra("ACTION_BAR_COLOR", 0);
			mActionBarTitle = intent.getStringExtra("ACTION_BAR_TITLE");

			mWebView = (WebView)findViewById(R.id.web_page);

			mWebView.getSettings().setJavaScriptEnabled(true);
			// Multiple-window support plus automatic window opening routes window.open calls to
			// CustomWebChromeClient.onCreateWindow instead of loading them in this view.
			mWebView.getSettings().setSupportMultipleWindows(true);
			mWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

			mWebView.setWebViewClient(new CustomWebViewClient());
			mWebView.getSettings().setSupportZoom(true);
			mWebView.getSettings().setBuiltInZoomControls(true);
			mWebView.getSettings().setDisplayZoomControls(false);

			// Together with the wide viewport, this scales the page so its full width fits the
			// screen at first.
			mWebView.getSettings().setLoadWithOverviewMode(true);
			mWebView.getSettings().setUseWideViewPort(true);

			mWebView.setWebChromeClient(new CustomWebChromeClient());

			//Add callback when user trigger download a file
			mWebView.setDownloadListener(this);

			//Add history data
			mWebView.setTag(new webViewData());

			// setMixedContentMode exists only from Lollipop on; it stops http resources from
			// loading inside https pages.
			if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
				mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
			}

			mWebView.loadUrl(url);
		}

		super.onCreate(savedInstanceState);
	}

	@Override
	protected void setUpActionBar(ActionBar actionBar) {

		// Base setup runs first so the extras below override it.
		super.setUpActionBar(actionBar);

		if(actionBar != null){

			if(mHideActionBar)
				actionBar.hide();

			if(mActionBarColor != 0)
				actionBar.setBackgroundDrawable(new ColorDrawable(getResources().getColor(mActionBarColor)));

			if(!TextUtils.isEmpty(mActionBarTitle))
				actionBar.setTitle(mActionBarTitle);

		}
	}

	@Override
	protected void onDestroy() {

		super.onDestroy();

		// Each stacked WebView has its clients detached before it is stopped and destroyed, so no
		// further callbacks arrive for it.
		if(mWebViewContainer.getChildCount()>0){
			for(int webViewIndex=0;webViewIndex<mWebViewContainer.getChildCount();webViewIndex++){
				WebView webView = (WebView)mWebViewContainer.getChildAt(webViewIndex);
				if(webView!=null){
					webView.setWebChromeClient(null);
					webView.setWebViewClient(null);
					webView.stopLoading();
					webView.destroy();
				}
			}
		}

		// Terminates any download still running.
		stopDownloadingFile();

	}

	@Override
	public void onBackPressed() {

		//Change the action of Back key
		//Back to previous page on WebView rather than close the activity if this activity have one only.
		if(mWebViewContainer.getChildCount()>0){
			// Example: with two views where the top one has no history, Back removes the top one
			// and the first page shows again; with one view and no history, Back finishes the
			// activity.
			int topWebViewIndex = mWebViewContainer.getChildCount()-1;
			WebView topWebView = (WebView)mWebViewContainer.getChildAt(topWebViewIndex);
			if(topWebView.canGoBack()){
				topWebView.goBack();
			}else{
				//Become empty
				//Remove the top WebView
				if(mWebViewContainer.getChildCount()>1){
					mWebViewContainer.removeViewAt(topWebViewIndex);
				}else{
					//Only one page left. Close the activity
					finish();
				}
			}
		}else{
			finish();
		}
	}

	/**
	 * Called on window.close and after an external app is launched from a window with no http(s)
	 * history; it never removes the last view, finishing the activity instead.
	 */
	private void closeWindow(){
		//Remove the top WebView
		if(mWebViewContainer.getChildCount()>1){
			mWebViewContainer.removeViewAt(mWebViewContainer.getChildCount()-1);
		}else{
			//Only one page left. Close the activity
			finish();
		}
	}

	@Override
	public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType,
								long contentLength) {

		// Starting a new download terminates any earlier one, keeping the one-task-at-a-time rule.
		stopDownloadingFile();

		// The target is the public Downloads directory plus a name that URLUtil.guessFileName
		// derives from the URL, Content-Disposition and MIME type, joined with a slash.
		mDownloadFileTask = new DownloadFileTask(url, String.format("%s/%s", Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(), URLUtil.guessFileName(url, contentDisposition, mimeType)));
		// Callbacks are delivered on the UI thread, so the progress and result dialogs can be
		// shown directly from them.
		ThreadPoolManager.getThreadPool().submit(mDownloadFileTask, null, this, ThreadPool.CallbackThread.UI);
	}

	@Override
	public void onTaskPreExecute(ThreadPool.Task task, Object taskData) {

		if (task == null) {
			Log.e("SmartUXMobile", String.format("[%s] Failed to handle on task pre-execute, not valid parameter", WebViewActivity.class.getSimpleName()));
			return;
		}

		// Only the download task is handled; other task ids are ignored.
		switch (task.getId()) {

			//Download file task
			case GlobalId.DOWNLOAD_FILE_TASK_ID:

				ProgressDialog downloadFileProgressDialog = ProgressDialog.newInstance(getString(R.string.wait_while_downloading));
				// Cancelling the progress dialog comes back through onDialogCancelled, which stops
				// the download.
				downloadFileProgressDialog.setOnCancelListener(this);
				DialogManager.getDialogManager().showDialog(downloadFileProgressDialog, DOWNLOAD_FILE_PROGRESS_DIALOG_ID, null, getSupportFragmentManager());

				break;

			default:
				break;
		}
	}

	@Override
	public void onTaskProgressUpdate(ThreadPool.Task task, Object taskData, Object taskProgress) {

	}

	@Override
	public void onTaskCompleted(ThreadPool.Task task, Object taskData, Object taskResult) {

		if (task == null) {
			Log.e("SmartUXMobile", String.format("[%s] Failed to handle task completion", WebViewActivity.class.getSimpleName()));
			return;
		}

		switch (task.getId()) {

			//Download file task
			case GlobalId.DOWNLOAD_FILE_TASK_ID:

				// The progress dialog is dismissed before either result dialog is shown.
				DialogManager.getDialogManager().dismissDialog(DOWNLOAD_FILE_PROGRESS_DIALOG_ID, getSupportFragmentManager());

				DownloadFileTask.Result downloadFileTaskResult = (DownloadFileTask.Result)taskResult;
				if(downloadFileTaskResult.mSuccess){
					SimpleDialog openFileDialog = SimpleDialog.newInstance(getString(R.string.app_name),
							String.format(getString(R.string.open_downloaded_file), FileUtils.getFileName(downloadFileTaskResult.mFilePath)),
							R.mipmap.ic_launcher, getString(R.string.txt_OK), getString(R.string.txt_Cancel));
					openFileDialog.setOnButtonClickListener(this);
					Bundle dialogData = new Bundle();
					// The path travels in the dialog's data bundle so onDialogButtonClicked gets
					// it back when OK is pressed.
					dialogData.putString("FILE_PATH", downloadFileTaskResult.mFilePath);
					DialogManager.getDialogManager().showDialog(openFileDialog, OPEN_FILE_DIALOG_ID, dialogData, getSupportFragmentManager());
				}else{
					// The failure dialog has only an OK button and no listener, so closing it does
					// nothing further.
					SimpleDialog unknownErrorDialog = SimpleDialog.newInstance(getString(R.string.app_name), getString(R.string.unknown_error_try_again_later),
							R.mipmap.ic_launcher, getString(R.string.txt_OK), null);
					DialogManager.getDialogManager().showDialog(unknownErrorDialog, UNKNOWN_ERROR_DIALOG_ID, null, getSupportFragmentManager());
				}

				break;

			default:
				break;
		}
	}

	@Override
	public void onTaskCancelled(ThreadPool.Task task, Object taskData, Object taskResult) {

	}

	@Override
	public void onTaskError(ThreadPool.Task task, Object taskData, int errorCode) {

	}

	@Override
	public void onDialogButtonClicked(String dialogId, Bundle dialogData, DialogButton button, Object dialogResult) {

		if (dialogId == null) {
			Log.e("SmartUXMobile", String.format("[%s] Failed to handle on dialog button click", WebViewActivity.class.getSimpleName()));
			return;
		}

		// Only OK on the open-file dialog acts; Cancel and clicks on other dialogs are ignored.
		if(dialogId.equals(OPEN_FILE_DIALOG_ID) && button== DialogButton.POSITIVE_BUTTON){
			try{

				final String filePath = dialogData.getString("FILE_PATH");

				Intent intent = new Intent();
				intent.setAction(Intent.ACTION_VIEW);
				// The MIME type is looked up from the file extension so a viewer app for that type
				// can be chosen.
				intent.setDataAndType(Uri.fromFile(new File(filePath)), MimeTypeMap.getSingleton().getMimeTypeFromExtension(FileUtils.getFileExtension(filePath)));
				startActivity(intent);

			}  catch (Exception e) {

				Log.e("SmartUXMobile", String.format("[%s] Failed to open file", WebViewActivity.class.getSimpleName()));
				Log.e("SmartUXMobile", String.format("[%s] Exception message: %s", WebViewActivity.class.getSimpleName(), e.getMessage()));
				android.widget.Toast toast = android.widget.Toast.makeText(this, R.string.error_to_open_file, Toast.LENGTH_LONG);
				toast.show();
			}
		}
	}

	@Override
	public void onDialogCancelled(String dialogId, Bundle dialogData) {

		if (dialogId == null) {
			Log.e("SmartUXMobile", String.format("[%s] Failed to handle dialog cancel", WebViewActivity.class.getSimpleName()));
			return;
		}

		// Backing out of the progress dialog is how the user aborts a download.
		if(dialogId.equals(DOWNLOAD_FILE_PROGRESS_DIALOG_ID)){
			stopDownloadingFile();
		}
	}

	/**
	 * Opens every new window as a new WebView stacked on top of the container, and pops the top
	 * view when a page closes its window.
	 */
	private class CustomWebChromeClient extends WebChromeClient{

		@Override
		public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {

			// The new view gets the same JavaScript, window, zoom, client and download setup as
			// the first page, so it can in turn open windows and downloads.
			WebView newWebView = new WebView(WebViewActivity.this);
			//Set support JavaScript
			newWebView.getSettings().setJavaScriptEnabled(true);
			newWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
			newWebView.getSettings().setSupportMultipleWindows(true);

			newWebView.getSettings().setSupportZoom(true);
			newWebView.getSettings().setBuiltInZoomControls(true);
			newWebView.getSettings().setDisplayZoomControls(false);

			//Set web view client
			newWebView.setWebViewClient(new CustomWebViewClient());

			//Set the web view chrome client
			newWebView.setWebChromeClient(new CustomWebChromeClient());

			//Add callback when user trigger download a file
			newWebView.setDownloadListener(WebViewActivity.this);

			//Add history data
			newWebView.setTag(new webViewData());

			if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
				newWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
			}

			//Add the web view to container
			mWebViewContainer.addView(newWebView);

			// Passing the new view through the transport and sending the message lets WebView load
			// the requested page into it; returning true reports that a window was created.
			WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
			transport.setWebView(newWebView);
			resultMsg.sendToTarget();

			return true;
		}

		@Override
		public void onCloseWindow(WebView window) {
			super.onCloseWindow(window);
			// closeWindow acts on the topmost view in the container.
			closeWindow();
		}

	}

	/**
	 * Hooks for subclasses, called by CustomWebViewClient after the base WebViewClient handling;
	 * they do nothing here.
	 */
	protected void onPageStarted(WebView view, String url, Bitmap favicon){
		//Override by customer activity
	}

	protected void onPageFinished(WebView view, String url){
		//Override by customer activity
	}

	protected void onReceivedError(WebView view, int errorCode, String description, String failingUrl){
		//Override by customer activity
	}

	private class CustomWebViewClient extends WebViewClient{

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// Returning true keeps the WebView from loading the URL itself, which happens whenever
			// handleUrl passed it to another app.
			boolean ret = super.shouldOverrideUrlLoading(view, url);
			return handleUrl(view, url) || ret;
		}

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			super.onPageStarted(view, url, favicon);

			WebViewActivity.this.onPageStarted(view, url, favicon);
		}

		@Override
		public void onPageFinished(WebView view, String url) {
			super.onPageFinished(view, url);

			//Remember the last loaded URL for history use
			if(url!=null && (url.startsWith("http") || url.startsWith("https"))){

				webViewData lastUrl = (webViewData)view.getTag();
				lastUrl.setLastLoadingUrl(url);
				view.setTag(lastUrl);
			}

			WebViewActivity.this.onPageFinished(view, url);
		}

		@Override
		public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
			super.onReceivedError(view, errorCode, description, failingUrl);

			WebViewActivity.this.onReceivedError(view, errorCode, description, failingUrl);
		}

		@Override
		public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError error) {

			Log.v("SmartUXMobile", String.format("[%s] Handle SSL error", WebViewActivity.class.getSimpleName()));

			Log.v("SmartUXMobile", String.format("[%s] Handle SSL error, URL : %s", WebViewActivity.class.getSimpleName(), error != null ? error.getUrl() : ""));
			Log.v("SmartUXMobile", String.format("[%s] Handle SSL error, primary error : %s", WebViewActivity.class.getSimpleName(), error != null ? error.getPrimaryError() : ""));

			//Any certificate error cancels the load
			super.onReceivedSslError(webView, handler, error);
		}

		/**
		 * Returns false for URLs the WebView should load itself and true once another app or the
		 * market was launched; launch or parse failures also return false.
		 */
		private boolean handleUrl(WebView view, String url) {

			if (url != null && (url.startsWith("http") || url.startsWith("https") || url.startsWith("about"))) {

				return false;

			} else if (url != null && url.startsWith("intent://")) {

				try {

					webViewData lastUrl = (webViewData)view.getTag();

					Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
					// The BROWSABLE category is added and any explicit component or selector from
					// the URI is cleared, so the intent resolves only through normal matching.
					intent.addCategory(Intent.CATEGORY_BROWSABLE);
					intent.setComponent(null);
					intent.setSelector(null);

					// If the named package is not installed, the market details page for it opens
					// instead.
					boolean ret = isInstalledApp(WebViewActivity.this, intent.getPackage());
					if(ret){
						startActivity(intent);
					}else{
						//Navi to market
						Intent marketIntent = new Intent(Intent.ACTION_VIEW);
						marketIntent.setData(Uri.parse("market://details?id="+intent.getPackage()));
						startActivity(marketIntent);
					}

					//We must back to previous page before the last loading URL if current loading button is not provide self URL
					//Such as the Intent button will call the web page rather than execute the real logic, if we navi back to previous page,
					//then the user can call again if the intent is not work
					if(lastUrl.getLastLoadingUrl()==null){
						closeWindow();
					}
					return true;

				} catch (Exception e) {

					return false;

				}
			} else {

				try {

					webViewData lastUrl = null;

					// Other schemes go to any app that can view them; when none can,
					// ActivityNotFoundException yields false.
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));

					lastUrl = (webViewData)view.getTag();

					//We must back to previous page before the last loading URL if current loading button(such as ispmobile) is not provide self URL
					//Such as the ISPmobile button will call the web page rather than execute the real logic, if we navi back to previous page,
					//then the user can call again if the intent is not work
					if(lastUrl.getLastLoadingUrl()==null){
						closeWindow();
					}

					return true;
				} catch (ActivityNotFoundException e) {

					return false;

				} catch (Exception e1) {

					return false;

				}
			}
		}

		/**
		 * Scans the installed applications list for an exact package name match; a null context or
		 * package name gives false.
		 */
		private boolean isInstalledApp(Context context, String packageName) {
			boolean ret = false;
			if (context != null && packageName != null) {
				final PackageManager packageManager = context.getPackageManager();
				if (packageManager != null) {
					final List<ApplicationInfo> installedApps = packageManager.getInstalledApplications(PackageManager.GET_META_DATA);
					for (ApplicationInfo packageInfo : installedApps) {
						if (packageInfo.packageName.equals(packageName)) {
							return true;
						}
					}
				}
			}
			return ret;
		}

	}

	/**
	 * Stored as each WebView's tag; lastLoadingUrl stays null until that view finishes loading an
	 * http(s) page.
	 */
	private static class webViewData{

		private String lastLoadingUrl = null;

		public String getLastLoadingUrl() {
			return lastLoadingUrl;
		}

		public void setLastLoadingUrl(String lastLoadingUrl) {
			this.lastLoadingUrl = lastLoadingUrl;
		}
	}

	/**
	 * Clearing the field after terminate makes repeated calls, such as on destroy after a cancel,
	 * do nothing.
	 */
	private void stopDownloadingFile() {

		if (mDownloadFileTask != null) {
			mDownloadFileTask.terminate();
			mDownloadFileTask = null;
		}
	}
}
