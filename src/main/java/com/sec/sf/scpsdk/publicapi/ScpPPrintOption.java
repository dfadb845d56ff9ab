/*
 * Holds the options for one print: orientation, sides, media, number-up, copies, color, scale and
 * page range, each with a getter and a setter that returns this for chaining. The copy constructor
 * copies each field reference. Because the setters replace references instead of changing shared
 * values, setters called on a copy leave the source unchanged.
 */
package com.sec.sf.scpsdk.publicapi;

public class ScpPPrintOption {
	ScpPPrintOrientation    orientationRequest = null;
	ScpPPrintSides          sides = null;
	String                  media = null;
	/**
	 * Only numberUp and copies start with defaults, "ONE" and 1; the copy constructor overwrites
	 * them with the source's values, null included.
	 */
	String                  numberUp = "ONE";
	/**
	 * Boxed, so setCopies(null) is accepted and copies() can then return null.
	 */
	Integer                 copies = 1;
	ScpPPrintColor          color = null;
	ScpPPrintScale          scale = null;
	/**
	 * Kept as free text, and no format is checked here.
	 */
	String                  pageRange = null;
	
	public ScpPPrintOption()
	{
	}
	
	public ScpPPrintOption(final ScpPPrintOption other)
	{
	    orientationRequest = other.orientationRequest;
	    sides = other.sides;
	    media = other.media;
	    numberUp = other.numberUp;
	    copies = other.copies;
	    color = other.color;
	    scale = other.scale;
	    pageRange = other.pageRange;
	}
	
	public ScpPPrintOrientation orientationRequest() { return orientationRequest; }
	
	public ScpPPrintOption setOrientationRequest( final ScpPPrintOrientation val ) {
		this.orientationRequest = val;
		return this;
	}
	
	public ScpPPrintSides sides() { return sides; }
	
	public ScpPPrintOption setSides( final ScpPPrintSides val ) {
		this.sides = val;
		return this;
	}
	
	public String media() { return media; }
	
	public ScpPPrintOption setMedia( final String val ) {
		this.media = val;
		return this;
	}
	
	public String numberUp() { return numberUp; }
	
	@Deprecated
	public ScpPPrintOption setNumberUp( final String val ) {
		this.numberUp = val;
		return this;
	}
	
	public Integer copies() { return copies; }
	
	public ScpPPrintOption setCopies( final Integer val ) {
		this.copies = val;
		return this;
	}

	public ScpPPrintColor color() { return color; }
	
	public ScpPPrintOption setColor( final ScpPPrintColor val ) {
		this.color = val;
		return this;
	}
	
	public ScpPPrintScale scale() { return scale; }
	
	public ScpPPrintOption setScale( final ScpPPrintScale val ) {
		this.scale = val;
		return this;
	}

	public String pageRange() { return pageRange; }
	
	public ScpPPrintOption setPageRange( final String val ) {
		this.pageRange = val;
		return this;
	}
}
