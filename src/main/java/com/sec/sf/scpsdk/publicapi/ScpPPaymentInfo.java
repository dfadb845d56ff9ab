/*
 * Holds the payment details of a print job in nullable fields, each read through an accessor of
 * the same name; there are no setters, so values arrive through the copy constructor or through
 * the package-private fields. Prices are kept as strings next to a separate currency unit, and the
 * two dates as Long values. The copy constructor copies every field except success. The copy gets
 * its own ScpPPrintOption but shares its strings, numbers and status object with the source.
 */
package com.sec.sf.scpsdk.publicapi;

import com.sec.sf.scpsdk.impl.annot.JsonFieldOptional;

/**
 * public java interface to contain payment information
 *
 */
public class ScpPPaymentInfo {

	/**
	 * Page counts are boxed Integers that stay null until set, so callers must check for null
	 * before unboxing.
	 */
	Integer				printedPages = null;	
	Integer			totalPages = null;

    @JsonFieldOptional
	Integer			renderedPages = null;
	
    @JsonFieldOptional
	Integer			preRenderedPages = null;	
    /**
     * Status object from ScpPPaymentStatus; it stays null until assigned.
     */
    ScpPPaymentStatus	paidStatus = null;
	
    @JsonFieldOptional
	String		transactionKey = null;
    
	@JsonFieldOptional
	String		prePaidPrice = null;
	
	@JsonFieldOptional
	String		paidPrice = null;
	
	@JsonFieldOptional
	String		currencyUnit = null;
	
	@JsonFieldOptional
	Long paidRequestedDate = null;
	
	@JsonFieldOptional
	Long paidCancelledDate = null;
	
	ScpPPrintOption		printOption = null;
	/**
	 * Because the copy constructor skips this field, success() on a copy returns null.
	 */
	Boolean			success = null;
	

	public ScpPPaymentInfo()
	{
	}

	/**
	 * Copy constructor; success is not copied.
	 */
	public ScpPPaymentInfo(final ScpPPaymentInfo other)
	{
	    printedPages = other.printedPages;
	    totalPages = other.totalPages;
        renderedPages = other.renderedPages;
        preRenderedPages = other.preRenderedPages;
        paidStatus = other.paidStatus;
        transactionKey = other.transactionKey;
        prePaidPrice = other.prePaidPrice;
        paidPrice = other.paidPrice;
        currencyUnit = other.currencyUnit;
        paidRequestedDate = other.paidRequestedDate;
        paidCancelledDate = other.paidCancelledDate;
        // A new ScpPPrintOption is built so that setters called on the copy's option leave the
        // source's option untouched; every other field shares its reference with the source.
        printOption = (other.printOption == null) ? null : new ScpPPrintOption(other.printOption);

	}

	/**
	 * Accessors return the stored references directly, including the mutable printOption, so
	 * changes made through that object show up in this one.
	 */
	public Integer printedPages() 		{ return this.printedPages; }
	public Integer totalPages() 			{ return this.totalPages; }
	public Integer preRenderedPages() 	{ return this.preRenderedPages; }
	public Integer renderedPages() 	{ return this.renderedPages; }
	public ScpPPaymentStatus paidStatus() 	{ return this.paidStatus; }
	public String transactionKey() { return this.transactionKey; }
	public String prePaidPrice() 	{ return this.prePaidPrice; }
	public String paidPrice() 	{ return this.paidPrice; }
	public String currencyUnit() { return this.currencyUnit; }
	public Long paidRequestedDate() { return this.paidRequestedDate; }
	public Long paidCancelledDate() { return this.paidCancelledDate; }
	public ScpPPrintOption printOption()	 { return this.printOption; }
	public Boolean success() 	{ return this.success; }
	
}
