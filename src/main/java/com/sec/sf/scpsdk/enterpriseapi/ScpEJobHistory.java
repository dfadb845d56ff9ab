/*
 * Holds one job history entry: document details, the agents involved, the request date, status,
 * message, and an optional thumbnail URL and release code. Setters return the same instance so
 * calls can chain. The copy constructor rebuilds the agents array element by element, while the
 * other fields are assigned directly.
 */
package com.sec.sf.scpsdk.enterpriseapi;

import com.sec.sf.scpsdk.impl.annot.JsonFieldOptional;

public class ScpEJobHistory {

    // Job History ID
    String jobHistoryId;

    // Saved Document Name
    String docName;

    // History type
    String historyType;

    // MIME type of the document
    String docMimeType;

    // Size of the document
    int docSize;

    ScpEAgentBase[] agents;

    // Printing request date
    String requestDate;

    ScpEJobStatus jobStatus;

    // The URL to access document thumbnail
    @JsonFieldOptional
    String thumbnailURL;

    // Message of the job
    String message;

	// Release code
	@JsonFieldOptional
	String releaseCode;

    /**
     * Reference fields start null and docSize starts at zero, the same values the field defaults
     * would give.
     */
    public ScpEJobHistory() {
        jobHistoryId = docName = historyType = docMimeType = null;
        docSize = 0;
        agents = null;
        requestDate = null;
        jobStatus = null;
        thumbnailURL = null;
        message = null;
		releaseCode = null;
    }

    /** Copy constructor */

    public ScpEJobHistory(ScpEJobHistory rhs) {

        // Strings, docSize and the jobStatus reference are copied directly, so jobStatus is shared
        // with rhs rather than duplicated.
        jobHistoryId = rhs.jobHistoryId;
        docName = rhs.docName;
        historyType = rhs.historyType;
        docMimeType = rhs.docMimeType;
        docSize = rhs.docSize;

        requestDate = rhs.requestDate;
        jobStatus = rhs.jobStatus;
        thumbnailURL = rhs.thumbnailURL;
        message = rhs.message;
		releaseCode = rhs.releaseCode;

        // A null agents array stays null. Otherwise a new array of the same length is filled by
        // passing each element to ScpEAgentBase's copy constructor, so the two histories do not
        // share the array.
        if (rhs.agents != null) {
            agents = new ScpEAgentBase[rhs.agents.length];
            for (int i = 0; i < rhs.agents.length; ++i)
                agents[i] = new ScpEAgentBase(rhs.agents[i]);
        }
    }

    public String jobHistoryId() { return jobHistoryId; }
    public ScpEJobHistory setJobHistoryId(String val) { jobHistoryId = val; return this; }

    public String docName() { return docName; }
    public ScpEJobHistory setDocName(String val) { docName = val; return this; }

    public String historyType() { return historyType; }
    public ScpEJobHistory setHistoryType(String val) { historyType = val; return this; }

    public String docMimeType() { return docMimeType; }
    public ScpEJobHistory setDocMimeType(String val) { docMimeType = val; return this; }

    public int docSize() { return docSize; }
    public ScpEJobHistory setDocSize(int val) { docSize = val; return this; }

    /**
     * Returns the stored array itself, not a copy.
     */
    public ScpEAgentBase[] agents() { return agents; }
    /**
     * Stores the given array itself, so later changes the caller makes to it show through
     * agents().
     */
    public ScpEJobHistory setAgents(ScpEAgentBase[] val) { agents = val; return this; }

    public String requestDate() { return requestDate; }
    public ScpEJobHistory setRequestDate(String val) { requestDate = val; return this; }

    public ScpEJobStatus jobStatus() { return jobStatus; }
    public ScpEJobHistory setJobStatus(ScpEJobStatus val) { jobStatus = val; return this; }

    public String thumbnailURL() { return thumbnailURL; }
    public ScpEJobHistory setThumbnailURL(String val) { thumbnailURL = val; return this; }

    public String message() { return message; }
    public ScpEJobHistory setMessage(String val) { message = val; return this; }

	public String releaseCode() { return releaseCode; }
	public ScpEJobHistory setReleaseCode(String val) { releaseCode = val; return this; }

}
