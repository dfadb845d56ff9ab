/*
 * Print preferences made of a default agent name and a print option. Both are null until assigned
 * and can be read but not set here.
 */
package com.sec.sf.scpsdk.enterpriseapi;

public class ScpEUserPrintPreferences {
    
    // DefaultAgentName
    String defaultAgent;
    
    // Under preference of PrintOption
    ScpEPrintOption printOption;
    
    public ScpEUserPrintPreferences() {
        defaultAgent = null;
        printOption = null;
    }
    
    public String defaultAgent() { return defaultAgent; }
    
    public ScpEPrintOption printOption() { return printOption; }
}
