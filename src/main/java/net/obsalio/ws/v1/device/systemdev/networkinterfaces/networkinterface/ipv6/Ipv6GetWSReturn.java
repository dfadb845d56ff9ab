package net.obsalio.ws.v1.device.systemdev.networkinterfaces.networkinterface.ipv6;

import java.util.ArrayList;
import java.util.List;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.Features;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.Omittable;
import net.obsalio.ws.StructureTypeBase;
import net.obsalio.ws.v1.RequestOptionsResponse;
import net.obsalio.ws.v1.device.systemdev.network.ipv6.IpV6;

public class Ipv6GetWSReturn
extends StructureTypeBase
{

// <contentfilter>
    /**
     * Maximum allowed length {@value}
     */
    public static final long CONTENTFILTER_MAX_LENGTH = 255L;
// </contentfilter>

// <returnvalue>
    /**
     *  IPv6
     */
    public IpV6 body;
// </returnvalue>

// <props>
    /**
     *  Additional options related to the response.
     */
    public RequestOptionsResponse requestOptions;
    /**
     * The content filter defines which response content will be returned.
     * If missing, the output shall contain all properties and fields.
     */
    @Features({})
    @Omittable( value=false )
    public List<String> contentFilter;
// </props>


    /**
     * Creates an instance populated from the given context.
     */
    public static Ipv6GetWSReturn create( DataTypeCreator creator, Object context, String extraFieldsKey )
    {
        Ipv6GetWSReturn obj = new Ipv6GetWSReturn();
        obj.extraFields = creator.populateCompoundObject( context, obj, extraFieldsKey);
        return obj;
    }

// <contentfilter>
    public List<String> getContentFilter()
    {
    	// Calling this getter replaces a null filter with an empty list held in the field. The
    	// next visit then sees an empty filter instead of a missing one.
    	if( this.contentFilter ==  null )
    	{
    		this.contentFilter = new ArrayList<String>();
    	}
    	return this.contentFilter;
    }
// </contentfilter>

	/**
     * Visit the fields in this class with the given FieldVisitor
     * @param v The field visitor to use
     * @param user User object passed through the visitor
     */
    @Override
    public void visitFields(FieldVisitor v, Object user)
    {
        // A handled override skips the base fields and all three fields below.
        if (!FieldVisitorOverride.visitFields(this, Ipv6GetWSReturn.class, v, user))
        {
            super.visitFields(v, user);
            this.requestOptions = v.visitField( user, "requestOptions", this.requestOptions, RequestOptionsResponse.class , false ); //$NON-NLS-1$
            this.contentFilter = v.visitField( user, "contentFilter", this.contentFilter, String.class , true , CONTENTFILTER_MAX_LENGTH ); //$NON-NLS-1$
            // The body is visited last, after the options and the filter, even though it is
            // declared first. The visit order follows these calls, not the field order.
            this.body = v.visitField( user, "body", this.body, IpV6.class , false ); //$NON-NLS-1$
        }
    }


}
