/*
 * Tracks which requests belong to which REST API instance. The outer map and each inner set hold
 * weak keys, so entries disappear once the API or the request is garbage collected.
 */
package com.sec.sf.scpsdk.impl;

import com.sec.sf.scpsdk.ScpRequest;
import com.sec.sf.scpsdk.ScpRestApi;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

public class ExecutingRequestsList
{
	static WeakHashMap<ScpRestApi, Set<ScpRequest<?>>> api2requestsMap = new WeakHashMap<ScpRestApi, Set<ScpRequest<?>>>();
	
	static synchronized public void assignRequest(ScpRestApi api, ScpRequest<?> request)
	{
		Set<ScpRequest<?>> set = api2requestsMap.get(api);
		if (set == null)
		{
			// Set backed by a WeakHashMap, so registering does not keep the request alive.
			set = Collections.newSetFromMap(new WeakHashMap<ScpRequest<?>, Boolean>());
			api2requestsMap.put(api, set);
		}
		set.add(request);
	}
	
	/**
	 * With a null api, merges the requests of every API. It always returns a fresh list, so
	 * callers can iterate without holding this class's lock.
	 */
	static synchronized public List<ScpRequest<?>> getRequests(ScpRestApi api)
	{
		if (api == null)
		{
			List<ScpRequest<?>> list = new ArrayList<ScpRequest<?>>();
			for (Collection<ScpRequest<?>> sublist : api2requestsMap.values())
			{
				list.addAll(sublist);
			}
			return list;
		}
		else
		{
			Set<ScpRequest<?>> set = api2requestsMap.get(api);
			if (set == null)
				return new ArrayList<ScpRequest<?>>();
			return new ArrayList<ScpRequest<?>>(set);
		}
	}
}
