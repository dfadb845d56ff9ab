/*
 * Extends the base get parameters with request options, a JSONP wrapper name and a content filter.
 * The static create returns the base type but builds this subclass. Unless an override handles it,
 * visitFields visits the inherited fields and then these three, each with its length limit.
 */
package net.obsalio.ws.v1.device.systemdev.bluetooth;

import java.util.ArrayList;
import java.util.List;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.Features;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.Omittable;
import net.obsalio.ws.v1.RequestOptionsRequest;

/**
 * Parameters of the service getting the Bluetooth module.
 */
public class BluetoothGetWSParams extends GetBluetoothParams 
{
	/**
	 * These limits go to the visitor along with contentFilter (255) and jsWrapper (63).
	 */
	public static final long CONTENTFILTER_MAX_LENGTH = 255L;
	public static final long JSWRAPPER_MAX_LENGTH = 63L;
	public RequestOptionsRequest requestOptions;

	/**
	 * Name of the JavaScript wrapper function to use with JSONP request
	 */
	public String jsWrapper;

	@Features({})
	@Omittable(true)
	public List<String> contentFilter;

	public static GetBluetoothParams create(final DataTypeCreator creator, final Object context, final String name)
	{
		return BluetoothGetWSParams.createConcrete(creator, context, name);
	}

	public static BluetoothGetWSParams createConcrete(final DataTypeCreator creator, final Object context, final String name)
	{
		final BluetoothGetWSParams obj = new BluetoothGetWSParams();
		obj.extraFields = creator.populateCompoundObject(context, obj, name);
		return obj;
	}

	/**
	 * List of the fields to return for this resource.
	 */
	public List<String> getContentFilter()
	{
		// Creating the list on first use lets callers add filter entries directly, but a visit
		// after this call sees an empty list rather than null.
		if (this.contentFilter == null)
			this.contentFilter = new ArrayList<String>();
		return this.contentFilter;
	}

	private void visitFieldsSuper(final FieldVisitor visitor, final Object ctx)
	{
		super.visitFields(visitor, ctx);
		this.requestOptions = visitor.visitField(ctx, "requestOptions", this.requestOptions, RequestOptionsRequest.class, false);
		this.jsWrapper = visitor.visitField(ctx, "jsWrapper", this.jsWrapper, String.class, false, JSWRAPPER_MAX_LENGTH);
		// The true flag marks contentFilter as the list field; both string fields pass their
		// length limit as an extra argument.
		this.contentFilter = visitor.visitField(ctx, "contentFilter", this.contentFilter, String.class, true, CONTENTFILTER_MAX_LENGTH);
	}

	@Override
	public void visitFields(final FieldVisitor visitor, final Object ctx)
	{
		if (!FieldVisitorOverride.visitFields(this, BluetoothGetWSParams.class, visitor, ctx))
		{
			visitFieldsSuper(visitor, ctx);
		}
	}
}
