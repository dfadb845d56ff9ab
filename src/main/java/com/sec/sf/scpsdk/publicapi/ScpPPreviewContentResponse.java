/*
 * Response carrying a total page count and the preview contents; previewContents is annotated
 * JsonFieldOptional, and either accessor returns null when unset.
 */
package com.sec.sf.scpsdk.publicapi;

import com.sec.sf.scpsdk.ScpRequestResponse;
import com.sec.sf.scpsdk.impl.annot.JsonFieldOptional;

public class ScpPPreviewContentResponse implements ScpRequestResponse {
	Integer				totalPages = null;
	
    @JsonFieldOptional
	ScpPPreviewContents	previewContents = null;

	public Integer totalPages()
	{
		return totalPages;
	}
	public ScpPPreviewContents previewContents()	
	{
		return previewContents;
	}

}
