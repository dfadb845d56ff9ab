/*
 * Runs Task objects on a fixed-size executor and delivers their lifecycle callbacks either
 * directly on the worker thread or, for the UI choice, through a Handler bound to the main looper.
 * submit gives the task its data, callback, callback thread and this pool, marks it SUBMITTED and
 * hands it to the executor, whose worker runs call. call moves a shared atomic state through
 * ACTIVE to COMPLETED, FAILED or CANCELLED, while cancel and terminate may change that state from
 * any thread. In UI mode the worker blocks on a SyncObject until handleMessage has run
 * onTaskPreExecute on the main thread; progress, cancel, error and completion are posted without
 * waiting. AsyncResult wraps the task and its Future so callers can cancel, wait for or query it.
 */
package com.sec.print.smartuxmobile.filechooser.sec.android.chooser.thread;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class ThreadPool implements Handler.Callback {

	public static final int NO_ERROR = 0;

	public static final int ERROR_CODE_INTERNAL_ERROR = -1;

	/**
	 * Seconds an idle thread waits for work before exiting; with core timeout enabled below, every
	 * thread can exit after this long idle.
	 */
	private final static long KEEP_ALIVE_TIME = 15;

	/**
	 * Message codes read by handleMessage; each message carries a MessageData in obj.
	 */
	private final static int MSG_CALL_ON_TASK_PRE_EXECUTE = 0;

	private final static int MSG_CALL_ON_TASK_PROGRESS_UPDATE = 1;

	private final static int MSG_CALL_ON_TASK_CANCELLED = 2;

	private final static int MSG_CALL_ON_TASK_COMPLETED = 3;

	/**
	 * Chooses where TaskCallback methods run: BACKGROUND calls them on the worker thread, UI
	 * routes them through mMainHandler to the main thread.
	 */
	public static enum CallbackThread {
		UI, BACKGROUND
	}

	private ThreadPoolExecutor mThreadPoolExecutor = null;
	private Handler mMainHandler = null;

	public ThreadPool() {
		// Core and maximum size are both CPU count plus one, e.g. 4 processors give 5 threads;
		// because the queue is unbounded, further tasks wait in the queue instead of adding
		// threads.
		int processors = Runtime.getRuntime().availableProcessors();
		int threads = processors + 1;
		mThreadPoolExecutor = new ThreadPoolExecutor(threads, threads, KEEP_ALIVE_TIME, TimeUnit.SECONDS,
				new LinkedBlockingQueue<Runnable>());
		mThreadPoolExecutor.allowCoreThreadTimeOut(true);
		// Bound to the main looper with this as its callback, so UI messages are handled by
		// handleMessage on the main thread.
		mMainHandler = new Handler(Looper.getMainLooper(), this);
	}

	/**
	 * Returns null and leaves the task FAILED if the executor throws on submit; otherwise returns
	 * a handle over the task and its Future.
	 */
	public AsyncResult submit(Task task, Object taskData, TaskCallback taskCallback, CallbackThread callbackThread) {
		task.mTaskData = taskData;
		task.mTaskCallback = taskCallback;
		task.mCallbackThread = callbackThread;
		task.mThreadPool = this;
		AsyncResult asyncResult = null;
		try {
			// Set before handing the task over, since setting it afterwards could overwrite the
			// ACTIVE state a fast worker had already written.
			task.mState.set(Task.State.SUBMITTED.ordinal());
			Future<Object> future = mThreadPoolExecutor.submit(task);
			asyncResult = new AsyncResult(task, future);
		} catch (Exception e) {
			Log.e("SmartUXMobile", String.format("[%s] Exception message : %s", ThreadPool.class.getSimpleName(),
					e.getMessage()));
			task.mState.set(Task.State.FAILED.ordinal());
		}
		return asyncResult;
	}

	@Override
	public boolean handleMessage(Message msg) {
		boolean result = false;
		if (msg == null) {
			Log.e("SmartUXMobile", String.format("[%s] Failed to handle message", ThreadPool.class.getSimpleName()));
		} else {
			switch (msg.what) {
			case MSG_CALL_ON_TASK_PRE_EXECUTE:
				MessageData messageDataPreExecute = (MessageData)msg.obj;
				if (messageDataPreExecute == null || messageDataPreExecute.mTask == null
						|| messageDataPreExecute.mData == null || messageDataPreExecute.mData.length <= 0) {
					Log.e("SmartUXMobile", String.format("[%s] Failed to handle message, no data",
							ThreadPool.class.getSimpleName()));
				} else {
					messageDataPreExecute.mTaskCallback.onTaskPreExecute(messageDataPreExecute.mTask,
							messageDataPreExecute.mTaskData);
					// The worker holds this monitor from before sending the message until wait
					// releases it, so entering the block here guarantees the worker is already
					// waiting and notifyAll cannot be lost.
					SyncObject syncObject = (SyncObject)messageDataPreExecute.mData[0];
					synchronized (syncObject) {
						if (syncObject.mOperationResult == ThreadPool.NO_ERROR) {
							syncObject.notifyAll();
						} else {
							messageDataPreExecute.mTaskCallback.onTaskError(messageDataPreExecute.mTask,
									messageDataPreExecute.mTaskData, syncObject.mOperationResult);
						}
					}
					result = true;
				}
				break;
			case MSG_CALL_ON_TASK_PROGRESS_UPDATE:
				MessageData messageDataProgressUpdate = (MessageData)msg.obj;
				if (messageDataProgressUpdate == null || messageDataProgressUpdate.mTask == null
						|| messageDataProgressUpdate.mData == null || messageDataProgressUpdate.mData.length <= 0) {
					Log.e("SmartUXMobile", String.format("[%s] Failed to handle message, no data",
							ThreadPool.class.getSimpleName()));
				} else {
					messageDataProgressUpdate.mTaskCallback.onTaskProgressUpdate(messageDataProgressUpdate.mTask,
							messageDataProgressUpdate.mTaskData, messageDataProgressUpdate.mData[0]);
					result = true;
				}
				break;
			case MSG_CALL_ON_TASK_CANCELLED:
				MessageData messageDataOnTaskCancelled = (MessageData)msg.obj;
				if (messageDataOnTaskCancelled == null || messageDataOnTaskCancelled.mTask == null
						|| messageDataOnTaskCancelled.mData == null || messageDataOnTaskCancelled.mData.length <= 0) {
					Log.e("SmartUXMobile", String.format("[%s] Failed to handle message, no data",
							ThreadPool.class.getSimpleName()));
				} else {
					messageDataOnTaskCancelled.mTaskCallback.onTaskCancelled(messageDataOnTaskCancelled.mTask,
							messageDataOnTaskCancelled.mTaskData, messageDataOnTaskCancelled.mData[0]);
					result = true;
				}
				break;
			case MSG_CALL_ON_TASK_COMPLETED:
				MessageData messageDataOnTaskCompleted = (MessageData)msg.obj;
				if (messageDataOnTaskCompleted == null || messageDataOnTaskCompleted.mTask == null
						|| messageDataOnTaskCompleted.mData == null || messageDataOnTaskCompleted.mData.length <= 0) {
					Log.e("SmartUXMobile", String.format("[%s] Failed to handle message, no data",
							ThreadPool.class.getSimpleName()));
				} else if (messageDataOnTaskCompleted.mTask.isTerminated()) {
					Log.i("SmartUXMobile", String.format("[%s] Failed to complete task, it's terminated",
							ThreadPool.class.getSimpleName()));
				} else {
					// In UI mode COMPLETED is set here, just before the callback, so isCompleted
					// stays false until the completion reaches the main thread.
					messageDataOnTaskCompleted.mTask.mState.set(Task.State.COMPLETED.ordinal());
					messageDataOnTaskCompleted.mTaskCallback.onTaskCompleted(messageDataOnTaskCompleted.mTask,
							messageDataOnTaskCompleted.mTaskData, messageDataOnTaskCompleted.mData[0]);
					result = true;
				}
				break;
			}
		}
		return result;
	}

	/**
	 * Payload for a Message; mData holds one element: the SyncObject for pre-execute, otherwise
	 * the progress value or the result.
	 */
	private static final class MessageData {
		private final Task mTask;
		private final Object mTaskData;
		private final TaskCallback mTaskCallback;
		private final Object[] mData;

		private MessageData(Task task, Object taskData, TaskCallback taskCallback, Object[] data) {
			mTask = task;
			mTaskData = taskData;
			mTaskCallback = taskCallback;
			mData = data;
		}
	}

	/**
	 * Monitor for the pre-execute handshake; mOperationResult is NO_ERROR unless the worker's wait
	 * fails, when it becomes ERROR_CODE_INTERNAL_ERROR.
	 */
	private static final class SyncObject {
		private int mOperationResult = 0;
	}

	public static final class AsyncResult {
		private final Task mTask;
		private final Future<Object> mFuture;

		private AsyncResult(Task task, Future<Object> future) {
			mTask = task;
			mFuture = future;
		}

		/**
		 * Only changes the task state; the Future is not cancelled and the thread is not
		 * interrupted, so a running doTask goes on until it returns.
		 */
		public boolean cancel() {
			boolean cancelled = false;
			if (mTask != null) {
				cancelled = mTask.cancel();
			}
			return cancelled;
		}

		public boolean terminate() {
			boolean terminated = false;
			if (mTask != null) {
				terminated = mTask.terminate();
			}
			return terminated;
		}

		/**
		 * Blocks until call returns; any exception is logged and yields null, so null may mean
		 * failure, interruption or a null result. In UI mode this can return before
		 * onTaskCompleted has run.
		 */
		public Object get() {
			Object result = null;
			if (mFuture != null) {
				try {
					result = mFuture.get();
				} catch (Exception e) {
					Log.e("SmartUXMobile", String.format("[%s] Exception message : %s",
							ThreadPool.class.getSimpleName(), e.getMessage()));
				}
			}
			return result;
		}

		/**
		 * A timeout is caught like any other exception, so an expired wait also returns null.
		 */
		public Object get(long timeout, TimeUnit timeUnit) {
			Object result = null;
			if (mFuture != null) {
				try {
					result = mFuture.get(timeout, timeUnit);
				} catch (Exception e) {
					Log.e("SmartUXMobile", String.format("[%s] Exception message : %s",
							ThreadPool.class.getSimpleName(), e.getMessage()));
				}
			}
			return result;
		}

		public boolean isSubmitted() {
			boolean isSubmitted = false;
			if (mTask != null) {
				isSubmitted = mTask.isSubmitted();
			}
			return isSubmitted;
		}

		public boolean isActive() {
			boolean isActive = false;
			if (mTask != null) {
				isActive = mTask.isActive();
			}
			return isActive;
		}

		public boolean isCompleted() {
			boolean isCompleted = false;
			if (mTask != null) {
				isCompleted = mTask.isCompleted();
			}
			return isCompleted;
		}

		public boolean isCancelled() {
			boolean isCancelled = false;
			if (mTask != null) {
				isCancelled = mTask.isCancelled();
			}
			return isCancelled;
		}

		public boolean isTerminated() {
			boolean isTerminated = false;
			if (mTask != null) {
				isTerminated = mTask.isTerminated();
			}
			return isTerminated;
		}

		public boolean isFailed() {
			boolean isFailed = false;
			if (mTask != null) {
				isFailed = mTask.isFailed();
			}
			return isFailed;
		}

		public boolean isDone() {
			boolean isDone = false;
			if (mTask != null) {
				isDone = mTask.isDone();
			}
			return isDone;
		}
	}

	/**
	 * Each method runs on the thread chosen by the CallbackThread passed to submit.
	 */
	public interface TaskCallback {
		void onTaskPreExecute(Task task, Object taskData);

		void onTaskProgressUpdate(Task task, Object taskData, Object progress);

		void onTaskCancelled(Task task, Object taskData, Object result);

		void onTaskCompleted(Task task, Object taskData, Object result);

		void onTaskError(Task task, Object taskData, int errorCode);
	}

	/**
	 * Subclasses supply doTask, getId and getName; mState holds a State ordinal in an
	 * AtomicInteger because the worker and callers of cancel or terminate write it from different
	 * threads.
	 */
	public static abstract class Task implements Callable<Object> {

		private enum State {
			NOT_SUBMITTED, SUBMITTED, ACTIVE, FAILED, CANCELLED, TERMINATED, COMPLETED
		};

		private Object mTaskData = null;
		private TaskCallback mTaskCallback = null;
		private CallbackThread mCallbackThread = null;
		private ThreadPool mThreadPool = null;
		private AtomicInteger mState = new AtomicInteger(Task.State.NOT_SUBMITTED.ordinal());

		/**
		 * Example paths: cancelled or terminated before start returns null with no callback;
		 * cancelled during pre-execute skips doTask and reports onTaskCancelled with null;
		 * terminated during doTask returns the result with no callback.
		 */
		public final Object call() {
			Object result = null;
			if (mState.get() != State.CANCELLED.ordinal() && mState.get() != State.TERMINATED.ordinal()) {
				mState.set(State.ACTIVE.ordinal());
				callOnTaskPreExecute(this, mTaskData, mTaskCallback);
				if (mState.get() != State.FAILED.ordinal() && mState.get() != State.TERMINATED.ordinal()) {
					result = null;
					// Re-checked because a cancel during the pre-execute callback leaves the state
					// CANCELLED, so doTask is skipped.
					if (mState.get() == State.ACTIVE.ordinal()) {
						try {
							result = doTask();
						} catch (RuntimeException e) {
							Log.e("SmartUXMobile", String.format("[%s] Exception message : %s",
									ThreadPool.class.getSimpleName(), e.getMessage()));
							// Fails only from ACTIVE, so a cancel or terminate that landed during
							// doTask wins and onTaskError is not sent.
							if (mState.compareAndSet(State.ACTIVE.ordinal(), State.FAILED.ordinal())) {
								callOnTaskError(this, mTaskData, ThreadPool.ERROR_CODE_INTERNAL_ERROR, mTaskCallback);
							}
						}
					}
					// Completion is reported only if nothing changed the state during doTask; a
					// cancel instead sends the result through onTaskCancelled.
					if (mState.get() == State.ACTIVE.ordinal()) {
						callOnTaskCompleted(this, mTaskData, result, mTaskCallback);
					} else if (mState.get() == State.CANCELLED.ordinal()) {
						callOnTaskCancelled(this, mTaskData, result, mTaskCallback);
					}
				}
			}
			return result;
		}

		/**
		 * In UI mode the worker waits until the main thread has run onTaskPreExecute, so doTask
		 * never starts before it.
		 */
		private void callOnTaskPreExecute(Task task, Object taskData, TaskCallback taskCallback) {
			if (taskCallback == null) {
				Log.i("SmartUXMobile", String.format("[%s] Callback is not set", ThreadPool.class.getSimpleName()));
			} else if (mCallbackThread == CallbackThread.BACKGROUND) {
				taskCallback.onTaskPreExecute(task, taskData);
			} else {
				SyncObject syncObject = new SyncObject();
				syncObject.mOperationResult = ThreadPool.NO_ERROR;
				synchronized (syncObject) {
					try {
						Message message = Message.obtain();
						message.what = MSG_CALL_ON_TASK_PRE_EXECUTE;
						message.obj = new MessageData(task, taskData, taskCallback, new Object[] { syncObject });
						mThreadPool.mMainHandler.sendMessage(message);
						syncObject.wait();
					} catch (Exception e) {
						Log.e("SmartUXMobile", String.format("[%s] Exception message : %s",
								ThreadPool.class.getSimpleName(), e.getMessage()));
						// wait reacquires the monitor before throwing, so this error is written
						// under the lock and handleMessage sees it and calls onTaskError.
						syncObject.mOperationResult = ThreadPool.ERROR_CODE_INTERNAL_ERROR;
						mState.set(Task.State.FAILED.ordinal());
					}
				}
			}
		}

		/**
		 * Posts a Runnable instead of a Message, so UI delivery needs no MessageData and the
		 * worker does not wait for it.
		 */
		private void callOnTaskError(final Task task, final Object taskData, final int errorCode,
				final TaskCallback taskCallback) {
			if (taskCallback == null) {
				Log.i("SmartUXMobile", String.format("[%s] Callback is not set", ThreadPool.class.getSimpleName()));
			} else if (mCallbackThread == CallbackThread.BACKGROUND) {
				taskCallback.onTaskError(task, taskData, errorCode);
			} else {
				mThreadPool.mMainHandler.post(new Runnable() {
					@Override
					public void run() {
						taskCallback.onTaskError(task, taskData, errorCode);
					}
				});
			}
		}

		private void callOnTaskCancelled(Task task, Object taskData, Object data, TaskCallback taskCallback) {
			if (taskCallback == null) {
				Log.i("SmartUXMobile", String.format("[%s] Callback is not set", ThreadPool.class.getSimpleName()));
			} else if (mCallbackThread == CallbackThread.BACKGROUND) {
				taskCallback.onTaskCancelled(task, taskData, data);
			} else {
				Message message = Message.obtain();
				message.what = MSG_CALL_ON_TASK_CANCELLED;
				message.obj = new MessageData(task, taskData, taskCallback, new Object[] { data });
				mThreadPool.mMainHandler.sendMessage(message);
			}
		}

		private void callOnTaskCompleted(Task task, Object taskData, Object data, TaskCallback taskCallback) {
			if (taskCallback == null) {
				Log.i("SmartUXMobile", String.format("[%s] Callback is not set", ThreadPool.class.getSimpleName()));
			} else if (mCallbackThread == CallbackThread.BACKGROUND) {
				// BACKGROUND mode marks COMPLETED here; UI mode leaves it to handleMessage, where
				// a terminate arriving in between suppresses the callback.
				task.mState.set(Task.State.COMPLETED.ordinal());
				taskCallback.onTaskCompleted(task, taskData, data);
			} else {
				Message message = Message.obtain();
				message.what = MSG_CALL_ON_TASK_COMPLETED;
				message.obj = new MessageData(task, taskData, taskCallback, new Object[] { data });
				mThreadPool.mMainHandler.sendMessage(message);
			}
		}

		/**
		 * Allowed from any state but FAILED, COMPLETED and TERMINATED, e.g. true for an ACTIVE
		 * task, false once COMPLETED; cancelling an already cancelled task returns true again.
		 */
		public boolean cancel() {
			boolean cancelled = false;
			if (mState.get() != State.FAILED.ordinal() && mState.get() != State.COMPLETED.ordinal()
					&& mState.get() != State.TERMINATED.ordinal()) {
				mState.set(State.CANCELLED.ordinal());
				cancelled = true;
			}
			return cancelled;
		}

		/**
		 * Mirrors cancel but blocks on CANCELLED instead of TERMINATED, so whichever of the two is
		 * set first wins; a terminated task ends with no callback.
		 */
		public boolean terminate() {
			boolean terminated = false;
			if (mState.get() != State.FAILED.ordinal() && mState.get() != State.COMPLETED.ordinal()
					&& mState.get() != State.CANCELLED.ordinal()) {
				mState.set(State.TERMINATED.ordinal());
				terminated = true;
			}
			return terminated;
		}

		public boolean isSubmitted() {
			return mState.get() == Task.State.SUBMITTED.ordinal();
		}

		public boolean isActive() {
			return mState.get() == Task.State.ACTIVE.ordinal();
		}

		public boolean isCompleted() {
			return mState.get() == Task.State.COMPLETED.ordinal();
		}

		public boolean isCancelled() {
			return mState.get() == Task.State.CANCELLED.ordinal();
		}

		public boolean isTerminated() {
			return mState.get() == Task.State.TERMINATED.ordinal();
		}

		public boolean isFailed() {
			return mState.get() == Task.State.FAILED.ordinal();
		}

		/**
		 * False for NOT_SUBMITTED, SUBMITTED and ACTIVE.
		 */
		public boolean isDone() {
			return isCompleted() || isFailed() || isCancelled() || isTerminated();
		}

		/**
		 * Runs on the worker thread; a RuntimeException becomes FAILED with
		 * ERROR_CODE_INTERNAL_ERROR and a null result. Cancellation only changes state, so long
		 * work continues unless it checks isCancelled or isTerminated itself.
		 */
		protected abstract Object doTask();

		/**
		 * Meant for use inside doTask; UI messages from one worker are queued in order, so
		 * progress reaches the main thread before that task's completion message.
		 */
		protected final void publishProgress(Object progress) {
			if (mTaskCallback == null) {
				Log.i("SmartUXMobile", String.format("[%s] Callback is not set", ThreadPool.class.getSimpleName()));
			} else if (mCallbackThread == CallbackThread.BACKGROUND) {
				mTaskCallback.onTaskProgressUpdate(this, mTaskData, progress);
			} else {
				Message message = Message.obtain();
				message.what = MSG_CALL_ON_TASK_PROGRESS_UPDATE;
				message.obj = new MessageData(this, mTaskData, mTaskCallback, new Object[] { progress });
				mThreadPool.mMainHandler.sendMessage(message);
			}
		}
		
		public abstract Integer getId();
		
		public abstract String getName();
	}

}
