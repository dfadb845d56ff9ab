package com.sec.sf.scpsdk.impl.enterpriseapi;

import com.sec.sf.scpsdk.enterpriseapi.ScpEAgentListResponse;
import com.sec.sf.scpsdk.enterpriseapi.ScpEAgentTypeFilter;
import com.sec.sf.scpsdk.enterpriseapi.ScpEAuthParameters;
import com.sec.sf.scpsdk.enterpriseapi.ScpEGetListRange;
import com.sec.sf.scpsdk.impl.HttpRequest;
import com.sec.sf.scpsdk.impl.JsonHttpRequest;
import com.sec.sf.scpsdk.impl.ResponseParserPublic;
import com.sec.sf.scpsdk.impl.annot.JsonFieldOptional;
import com.sec.sf.scpsdk.impl.annot.JsonFieldRemap;

/**
 * Request implementation for the agent list
 *
 */
public class ScpEAgentListRequest extends JsonHttpRequest<ScpEAgentListResponse>{
	/**
	 * Configures an agent list request
	 * @param authentication parameters
	 * @param range list range
	 * @param filter agent type
	 * @param searchText search filter for name
	 * @param searchOther search filter for MAC address
	 * @param onlyFavorite configures if the search is only being done on favorite agents
	 */
	ScpEAgentListRequest(ScpEAuthParameters authentication, ScpEGetListRange range, ScpEAgentTypeFilter filter, String searchText, String searchOther, boolean onlyFavorite){
		super(authentication, "Agent List Request");
		setResponseParser(new ResponseParserPublic<ScpEAgentListResponse>(ScpEAgentListResponse.class, ResponseParserPublic.PUBLIC_ERROR_READER));
        setRequestType(HttpRequest.HttpMethod.POST);
		setCmdUrl("devicemgtsvc/agent");
		// All five arguments go into one POST body, and nothing here checks the range or the
		// search strings.
		setBody(new Body(range, filter, searchText, searchOther, onlyFavorite));
	}

	/**
	 * Body of the agent list request. The range field has an empty remap name, searchText and mac
	 * are marked optional, and filter and bound are always set.
	 */
	static class Body{
		/**
		 * search list range
		 */
		@JsonFieldRemap("")
		ScpEGetListRange range;
		
		/**
		 * filter string (agent type list)
		 */
		String[] filter;
		
		/**
		 * search string
		 */
		@JsonFieldOptional
		String searchText;
		
		/**
		 * search mac address
		 */
		@JsonFieldOptional
		String mac;
		
		/**
		 * only favorite
		 */
		boolean bound;
		
		/**
		 * configures a body with search list information
		 * @param range list range
		 * @param filter filter with agent types
		 * @param searchText search filter for name
		 * @param searchMac search filter for MAC address
		 * @param onlyFavorite flag to configure extra field
		 */
		Body(ScpEGetListRange range, ScpEAgentTypeFilter filter, String searchText, String searchMac, boolean onlyFavorite)
		{
	        this.range = range;
	        // filter must not be null, since a method is called on it here. toArray with a
	        // zero-length array returns a new array of the right size, so no enabled options give
	        // an empty array.
	        this.filter = filter.getEnabledOptionNames().toArray(new String[0]);
	        this.searchText = searchText;
	        this.mac = searchMac;
	        this.bound = onlyFavorite;
	    }
	}
}
