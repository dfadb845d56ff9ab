/*
 * Base for requests that run either synchronously in the caller's thread (executeNoThrow, execute)
 * or on the AsyncExecutor pool (enqueue). Either path ends in call(), which repeats doExecute
 * under the retry policy. call() then hands the result to the stored completion adapter, if one is
 * set. The fields execution and completionAdapter are read and written only under lock. An
 * instance refuses a new run while its previous Future is not done, but may run again once it is.
 */
package com.sec.sf.scpsdk.impl;

import com.sec.sf.logger.SfLogLevel;
import com.sec.sf.scpsdk.ScpCommonAuthentication;
import com.sec.sf.scpsdk.ScpRequest;
import com.sec.sf.scpsdk.ScpRequestCallback;
import com.sec.sf.scpsdk.ScpRequestCompletionCallback;
import com.sec.sf.scpsdk.ScpRequestError;
import com.sec.sf.scpsdk.ScpRequestResponse;
import com.sec.sf.scpsdk.ScpRequestRetryPolicy;
import com.sec.sf.scpsdk.ScpResponseOrError;
import com.sec.sf.scpsdk.ScpSDK;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public abstract class GenericRequestImpl<ResponseType extends ScpRequestResponse> extends ScpRequest<ResponseType> implements Callable<ScpResponseOrError<ResponseType>>
{
	/**
	 * Guards execution and completionAdapter between the caller, pool and cancelling threads.
	 */
	protected final Object                         lock = new Object(); 
	private Future<ScpResponseOrError<ResponseType>> execution = null;
	private CompletionAdapter<ResponseType>          completionAdapter = null; 
	
	/**
	 * isRepeat returns false on its first call and true afterwards, so an adapter that checks it
	 * delivers its result at most once.
	 */
	static abstract class CompletionAdapter<ResponseType extends ScpRequestResponse>
	{
		boolean callbackCalled = false;
		public abstract void onRequestComplete(ScpResponseOrError<ResponseType> result);
		boolean isRepeat()
		{
			boolean res = callbackCalled;
			callbackCalled = true;
			return res;
		}
	}
	
	static class WithErrorcompletionAdapter<ResponseType extends ScpRequestResponse> extends CompletionAdapter<ResponseType>
	{
		ScpRequestCallback<ResponseType> callback;
		WithErrorcompletionAdapter(ScpRequestCallback<ResponseType> a_callback)
		{
			callback = a_callback;
		}
		@Override
		public void onRequestComplete(ScpResponseOrError<ResponseType> result)
		{
			// A non-null error goes to onRequestError; otherwise the response goes to
			// onRequestSuccess.
			if (callback != null && !isRepeat())
			{
				ScpRequestError error = result.error();
				if ( error != null )
				{
					callback.onRequestError(error);
				}
				else
				{
					callback.onRequestSuccess(result.response());
				}
			}
		}
	}

	/**
	 * Forwards every result unchanged, errors included, and does not check isRepeat.
	 */
	static class CompletioncompletionAdapter<ResponseType extends ScpRequestResponse> extends CompletionAdapter<ResponseType>
	{
		ScpRequestCompletionCallback<ResponseType> callback;
		CompletioncompletionAdapter(ScpRequestCompletionCallback<ResponseType> a_callback)
		{
			callback = a_callback;
		}
		@Override
		public void onRequestComplete(ScpResponseOrError<ResponseType> result)
		{
			callback.onRequestComplete(result);
		}
	}

	protected GenericRequestImpl(ScpCommonAuthentication authentication, String requestName)
	{
		super(authentication, requestName);
	}

	@Override
	public final ScpResponseOrError<ResponseType> executeNoThrow()
	{
		// Mark request as being enqueued
		synchronized (lock)
		{
			// A run still in progress gets an ALREADY_RUNNING error result rather than an
			// exception.
			if(execution != null && !execution.isDone())
			{
				ScpSDK.GetLogger().Log(ScpRequest.class, SfLogLevel.ERROR, "Tried to enqueue already executing/queued request" + getName());
				return new ScpResponseOrError<ResponseType>(new ScpRequestError("Request instance is already enqueued", ScpRequestError.ErrorReasonType.ALREADY_RUNNING));
			}
			
			// Cleared so that the synchronous run does not call a callback left over from an
			// earlier enqueue.
			completionAdapter = null;
			execution = new AsyncExecutor.SynchFuture<ScpResponseOrError<ResponseType>>(this); // run immediately in same thread
		}
		try
		{
			// get() runs call() in this thread outside the lock, so cancel() on another thread can
			// still take the lock and interrupt it.
			return execution.get();
		}
		catch (InterruptedException err)
		{
			return new ScpResponseOrError<ResponseType>(new ScpRequestError("Interrupted", ScpRequestError.ErrorReasonType.CANCELLED));
		}
		catch (ExecutionException err)
		{
			return new ScpResponseOrError<ResponseType>((ScpRequestError)new ScpRequestError("Execution error: " + err.toString(), ScpRequestError.ErrorReasonType.UNKNOWN_ERROR).initCause(err));
		}
		catch (Throwable err)
		{
			return new ScpResponseOrError<ResponseType>((ScpRequestError)new ScpRequestError("Unhandled Throwable: " + err.toString(), ScpRequestError.ErrorReasonType.INTERNAL_ERROR).initCause(err));
		}
	}

	@Override
	public final ResponseType execute() throws ScpRequestError
	{
		// Turns the error half of the result into a thrown ScpRequestError.
		ScpResponseOrError<ResponseType> result = executeNoThrow();
		ScpRequestError error = result.error();
		if (error != null)
			throw error;
		return result.response();
	}

	@Override
	public final void enqueue(ScpRequestCallback<ResponseType> callback)
	{
		doEnqueue(new WithErrorcompletionAdapter<ResponseType>(callback));
	}

	@Override
	final public void enqueue(ScpRequestCompletionCallback<ResponseType> callback)
	{
		doEnqueue(new CompletioncompletionAdapter<ResponseType>(callback));
	}

	final private void doEnqueue(CompletionAdapter<ResponseType> callback)
	{
		// Enqueue request and store completion callback
		synchronized (lock)
		{
			if(execution != null && !execution.isDone())
			{
				ScpSDK.GetLogger().Log(ScpRequest.class, SfLogLevel.ERROR, "Tried to enqueue already executing/queued request" + getName());
				// For a duplicate enqueue, the callback runs at once in the caller's thread, while
				// lock is held.
				callback.onRequestComplete(
					new ScpResponseOrError<ResponseType>(
							new ScpRequestError("Request instance is already enqueued",
									            ScpRequestError.ErrorReasonType.ALREADY_RUNNING))
					);
				return;
			}
			
			ScpSDK.GetLogger().Log(ScpRequest.class, SfLogLevel.INFO, "Enqueing request " + getName());
			completionAdapter = callback;
			// Assigned under lock so that cancel() and the state queries see the pool's Future.
			execution = AsyncExecutor.enqueue(this);
			ScpSDK.GetLogger().Log(ScpRequest.class, SfLogLevel.INFO, "Enqueued request " + getName());
		}
	}

	@Override
	public final void cancel()
	{
		// Mark request as being cancelled
		synchronized (lock)
		{
			// Delivers CANCELLED to the callback first and then clears the adapter. When call()
			// later finishes, it finds no adapter, so the callback is not told twice.
			if(completionAdapter != null)
			{
				ScpSDK.GetLogger().Log(ScpRequest.class, SfLogLevel.INFO, "Cancelled request " + getName());
				completionAdapter.onRequestComplete(
						new ScpResponseOrError<ResponseType>(new ScpRequestError("Cancelled", ScpRequestError.ErrorReasonType.CANCELLED)));
				completionAdapter = null;
				
			}
			if (execution != null)
			{
				// Interrupts a running attempt or its retry delay, including a synchronous run
				// through SynchFuture.
				execution.cancel(true);
			}
		}
	}

	@Override
	public final boolean isCancelled()
	{
		synchronized (lock)
		{
			// Before any run, isCancelled, isExecuting and isFinished all return false.
			return execution != null && execution.isCancelled();
		}
	}

	@Override
	public final boolean isExecuting()
	{
		synchronized (lock)
		{
			return execution != null && execution.isDone() == false;
		}
	}

	@Override
	public final boolean isFinished()
	{
		synchronized (lock)
		{
			return execution != null && execution.isDone() != false;
		}
	}

	/**
	 * One attempt with no retries. The result must be non-null, because call() reads isSuccess()
	 * on it.
	 */
	abstract protected ScpResponseOrError<ResponseType> doExecute();

	@Override
	public final ScpResponseOrError<ResponseType> call()
	{
		ScpResponseOrError<ResponseType> result;
		ScpSDK.GetLogger().Log(ScpRequest.class, SfLogLevel.INFO, "Executing request " + getName());
		try
		{
			// Counts attempts including the first, so the policy receives 1 after the first
			// failure.
			int executionCntr = 0;
			retry:
			do
			{
				result = doExecute();
				executionCntr++;
				// Check if error is retriable
				if (result.isSuccess() ||
					result.errorType() == ScpRequestError.ErrorReasonType.INVALID_PARAMETER ||
					result.errorType() == ScpRequestError.ErrorReasonType.INTERNAL_ERROR ||
					result.errorType() == ScpRequestError.ErrorReasonType.CANCELLED)
				{
					break;
				}
				// The request's own policy wins, then the SDK default. With neither, the decision
				// is Fail(), and a null decision also means no retry.
				ScpRequestRetryPolicy policy = parameters.getRequestRetryPolicy();
				if(policy == null)
				{
					policy = ScpSDK.GetDefaultRequestRetryPolicy();
				}
				ScpRequestRetryPolicy.Decision decision = (null == policy) ? ScpRequestRetryPolicy.Fail() : policy.getRetryDecision(result.error(), executionCntr);
				if (decision == null || !decision.needRetry())
				{
					break;
				}
				ScpSDK.GetLogger().Log(ScpRequest.class, SfLogLevel.INFO, "Retry failed request " + getName() + " in " + decision.delay() + "ms : " + result.error());
				// Sleeps until the clock reaches retryAt. For example, a 500 ms delay at time 1000
				// waits until 1500. An interrupt from cancel(true) stops retrying with a CANCELLED
				// result.
				if (decision.delay() > 0)
				{
					long time = System.currentTimeMillis();
					long retryAt = time + decision.delay();
					do
					{
						try
						{
							Thread.sleep(retryAt - time);
						}
						catch (InterruptedException err)
						{
							// Interrupted while waiting for retry: stop and report cancellation
							result = new ScpResponseOrError<ResponseType>((ScpRequestError)new ScpRequestError("Cancelled", ScpRequestError.ErrorReasonType.CANCELLED).initCause(err));
							break retry;
						}
						time = System.currentTimeMillis();
					}
					while (time < retryAt);
				}
				ScpSDK.GetLogger().Log(ScpRequest.class, SfLogLevel.INFO, "Retrying request " + getName() + " due to retry policy");
			}
			while (true);
		}
		catch (Exception err)
		{
			// Any exception from doExecute or the policy becomes an INTERNAL_ERROR result, so
			// call() returns normally.
			result = new ScpResponseOrError<ResponseType>((ScpRequestError)new ScpRequestError("Execution error: " + err.toString(), ScpRequestError.ErrorReasonType.INTERNAL_ERROR).initCause(err));
		}
		if (result.isSuccess())
		{
			ScpSDK.GetLogger().Log(ScpRequest.class, SfLogLevel.INFO, "Finished request " + getName());
		} 
		else 
		{
			ScpSDK.GetLogger().Log(ScpRequest.class, SfLogLevel.INFO, "Failed request " + getName() + " : " + result.error());
		}
		CompletionAdapter<ResponseType> adapter;
		synchronized (lock)
		{
			// Taken under the lock, so cancel() and completion cannot both notify the callback;
			// called outside it, so a callback waiting for a lock held by a thread in cancel()
			// cannot deadlock.
			adapter = completionAdapter;
			completionAdapter = null;
		}
		if (adapter != null)
		{
			adapter.onRequestComplete(result);
		}
		return result;
	}
	
	/**
	 * Assigns the parent's parameters reference, so both requests share one object rather than a
	 * copy.
	 */
	public void shareParentParameters(GenericRequestImpl<?> parent)
	{
		this.parameters = parent.parameters;
	}
}
