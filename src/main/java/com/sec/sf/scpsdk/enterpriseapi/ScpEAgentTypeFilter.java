/*
 * Defines agent type options on ScpOptionsBitMask, with ALL built from the printer and PC agent
 * options.
 */
package com.sec.sf.scpsdk.enterpriseapi;

import com.sec.sf.scpsdk.ScpOptionsBitMask;

public final class ScpEAgentTypeFilter extends ScpOptionsBitMask<ScpEAgentTypeFilter> {
	
	public static	ScpEAgentTypeFilter	PRINTER_AGENT	= new ScpEAgentTypeFilter( "PRT_AGENT" );
	public static	ScpEAgentTypeFilter	PC_AGENT		= new ScpEAgentTypeFilter( "PC_AGENT" );
	
	/**
	 * Must stay below PRINTER_AGENT and PC_AGENT, because static fields initialize in source
	 * order; moving it up would put nulls in its list.
	 */
	public static	ScpEAgentTypeFilter	ALL				= new ScpEAgentTypeFilter( "ALL",
																			   new ScpEAgentTypeFilter[] {
																																					PRINTER_AGENT,
																																					PC_AGENT,
																			   										} );
	
	public ScpEAgentTypeFilter() { super(); }	// JSON serializer requires c'tor
	private ScpEAgentTypeFilter( String name ) { super( name ); }
	private ScpEAgentTypeFilter( String name, ScpEAgentTypeFilter[] list ) { super( name, list ); }
	
}
