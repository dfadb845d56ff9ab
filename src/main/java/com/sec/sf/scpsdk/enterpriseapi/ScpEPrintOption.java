/*
 * Print settings for orientation, sides, media and color. Each is left null when not chosen, and
 * the setters chain.
 */
package com.sec.sf.scpsdk.enterpriseapi;

public class ScpEPrintOption {
    
    // Orientation
    ScpEPrintOrientation orientationRequest;
    
    // Sides per page
    ScpEPrintSides sides;
    
    // Media type
    String media;
    
    // Color type
    ScpEPrintColor color;
    
    public ScpEPrintOption(){
        orientationRequest = null;
        sides = null;
        media = null;
        color = null;
    }
    
    /** Copy constructor */
    
    public ScpEPrintOption(ScpEPrintOption rhs) {
        // Copies references only, so the orientation, sides and color values are shared with rhs;
        // a null rhs throws NullPointerException.
        orientationRequest = rhs.orientationRequest;
        sides = rhs.sides;
        media = rhs.media;
        color = rhs.color;
    }
    
    public ScpEPrintOrientation orientationRequest() { return orientationRequest; }
    /**
     * Each setter returns this, so calls chain, as in new
     * ScpEPrintOption().setSides(s).setColor(c).
     */
    public ScpEPrintOption setOrientationRequest(ScpEPrintOrientation val) { orientationRequest = val; return this; }
    
    public ScpEPrintSides sides() { return sides; }
    public ScpEPrintOption setSides(ScpEPrintSides val) { sides = val; return this; }
        
    public String media() { return media; }
    /**
     * Media is a plain string, not one of the ScpEnum-based types used for the other settings.
     */
    public ScpEPrintOption setMedia(String val) { media = val; return this; }

    public ScpEPrintColor color() { return color; }
    public ScpEPrintOption setColor(ScpEPrintColor val) { color = val; return this; }
}
