package net.obsalio.ws.v1.device.systemdev.networkinterfaces.networkinterface.ipv4;

import java.util.ArrayList;
import java.util.List;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.Features;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.Omittable;
import net.obsalio.ws.v1.RequestOptionsRequest;
import net.obsalio.ws.v1.device.systemdev.network.ipv4.GetIpV4Params;

/**
 * These are the request parameters for IIpv4.get. They add request options, a JSONP wrapper name
 * and a content filter to GetIpV4Params.
 */
public class Ipv4GetWSParams
extends GetIpV4Params
{

// <jswrapper>
    /**
     * Maximum allowed length {@value}
     */
    public static final long JSWRAPPER_MAX_LENGTH = 63L;
// </jswrapper>

// <contentfilter>
    /**
     * Maximum allowed length {@value}
     */
    public static final long CONTENTFILTER_MAX_LENGTH = 255L;
// </contentfilter>


// <props>
    /**
     *  Additional options related to the request.
     */
    public RequestOptionsRequest requestOptions;
    /**
     * Name of the JavaScript callback function (JSONP).
     * The name of the callback function is restricted to a maximum length of {@value #JSWRAPPER_MAX_LENGTH} characters.
     */
    public String jsWrapper;
    /**
     * The content filter defines which response content will be returned.
     * If missing, the output shall contain all properties and fields.
     */
    @Features({})
    @Omittable( value=true )
    public List<String> contentFilter;
// </props>


    /**
     * Creates an instance populated from the given context, see {@link #createConcrete}.
     */
    public static GetIpV4Params create( DataTypeCreator creator, Object context, String extraFieldsKey )
    {
        // This declares the parent's return type so that it hides GetIpV4Params.create with the
        // same signature. It still builds an Ipv4GetWSParams.
        return createConcrete( creator, context, extraFieldsKey );
    }

    /**
     * Creates an instance populated from the given context.
     */
    public static Ipv4GetWSParams createConcrete( DataTypeCreator creator, Object context, String extraFieldsKey )
    {
        Ipv4GetWSParams obj = new Ipv4GetWSParams();
        obj.extraFields = creator.populateCompoundObject( context, obj, extraFieldsKey);
        return obj;
    }

// <contentfilter>
    public List<String> getContentFilter()
    {
    	// The getter stores the new list in the field. After one call, a filter that was absent is
    	// an empty list, and later visits see it as present rather than missing.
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
        if (!FieldVisitorOverride.visitFields(this, Ipv4GetWSParams.class, v, user))
        {
            // Base parameters are visited before the three fields below.
            super.visitFields(v, user);
            this.requestOptions = v.visitField( user, "requestOptions", this.requestOptions, RequestOptionsRequest.class , false ); //$NON-NLS-1$
            // The 63-character limit is passed to the visitor along with the value.
            this.jsWrapper = v.visitField( user, "jsWrapper", this.jsWrapper, String.class , false , JSWRAPPER_MAX_LENGTH); //$NON-NLS-1$
            // The value true and String.class describe a list of strings.
            // CONTENTFILTER_MAX_LENGTH, 255, goes to the visitor as the limit.
            this.contentFilter = v.visitField( user, "contentFilter", this.contentFilter, String.class , true , CONTENTFILTER_MAX_LENGTH ); //$NON-NLS-1$
        }
    }


}
