/*
 * Holds a get response made of the response options, the content filter actually applied and the
 * Bluetooth module as its body. create builds it through a DataTypeCreator. visitFields walks the
 * inherited fields before these three and stores each visitor result back.
 */
package net.obsalio.ws.v1.device.systemdev.bluetooth;

import java.util.ArrayList;
import java.util.List;

import net.obsalio.ws.DataTypeCreator;
import net.obsalio.ws.Features;
import net.obsalio.ws.FieldVisitor;
import net.obsalio.ws.FieldVisitorOverride;
import net.obsalio.ws.Omittable;
import net.obsalio.ws.StructureTypeBase;
import net.obsalio.ws.v1.RequestOptionsResponse;

/**
 * Result of the service getting the Bluetooth module
 */
public class BluetoothGetWSReturn extends StructureTypeBase 
{
	public static final long CONTENTFILTER_MAX_LENGTH = 255L;
	public RequestOptionsResponse requestOptions;

	@Features({})
	@Omittable(false)
	public List<String> contentFilter;

	public Bluetooth body;

	public static BluetoothGetWSReturn create(final DataTypeCreator creator, final Object context, final String name)
	{
		final BluetoothGetWSReturn obj = new BluetoothGetWSReturn();
		obj.extraFields = creator.populateCompoundObject(context, obj, name);
		return obj;
	}

	/**
	 * List of fields effectively returned : each item represents field IDs joined by dots.
	 */
	public List<String> getContentFilter()
	{
		// Returns the same list instance on each call, creating it on first use, so entries added
		// through it change this object's field.
		if (this.contentFilter == null)
			this.contentFilter = new ArrayList<String>();
		return this.contentFilter;
	}

	private void visitFieldsSuper(final FieldVisitor visitor, final Object ctx)
	{
		super.visitFields(visitor, ctx);
		this.requestOptions = visitor.visitField(ctx, "requestOptions", this.requestOptions, RequestOptionsResponse.class, false);
		this.contentFilter = visitor.visitField(ctx, "contentFilter", this.contentFilter, String.class, true, CONTENTFILTER_MAX_LENGTH);
		// body is visited last, after the filter that lists which of its fields were returned.
		this.body = visitor.visitField(ctx, "body", this.body, Bluetooth.class, false);
	}

	@Override
	public void visitFields(final FieldVisitor visitor, final Object ctx)
	{
		if (!FieldVisitorOverride.visitFields(this, BluetoothGetWSReturn.class, visitor, ctx))
		{
			visitFieldsSuper(visitor, ctx);
		}
	}
}
