package com.sec.sf.scpsdk.enterpriseapi;

import com.sec.sf.scpsdk.ScpEnum;

/**
 * Open set of job states: the constants cover the known names, and JOB_STATUS_CUSTOM or ByName
 * accept any other string.
 */
public class ScpEJobStatus extends ScpEnum {
    
    /**
     * Job is sending
     */
    public static final ScpEJobStatus JOB_STATUS_SENDING = ByName("SENDING");
    /**
     * Job is complete
     */
    public static final ScpEJobStatus JOB_STATUS_COMPLETE = ByName("COMPLETE");
    /**
     * Job ends with error
     */
    public static final ScpEJobStatus JOB_STATUS_ERROR = ByName("ERROR");
    /**
     * Job status is unknown
     */
    public static final ScpEJobStatus JOB_STATUS_UNKNOWN = ByName("UNKNOWN");
    
    /**
     * Construct custom Job Status.
     * 
     * @param jobStatusName
     * @return custom status
     */
    public static final ScpEJobStatus JOB_STATUS_CUSTOM(String jobStatusName) {
        return ScpEJobStatus.ByName(jobStatusName);
    }
    
    /**
     * Private, so outside code cannot create instances with new.
     */
    private ScpEJobStatus() {
        super();
    }
    
    public static ScpEJobStatus ByName(String jobStatusName) {        
        return ScpEnum.ByValue(ScpEJobStatus.class, jobStatusName);
    }
    
    public String getName() {
        // The cast relies on every instance here being built from a String name.
        return (String)value;
    }
}
