/*
 * Lets UPTypeBase values travel through Java object serialization by writing them as their class
 * followed by JSON text. writeObject stores the class and then the JSON, and readObject reads both
 * back in that order and rebuilds the value through JsonSupport. wrapList and unwrapList convert
 * lists to and from wrappers element by element.
 */
package net.obsalio.ws.converters.serializable;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OptionalDataException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import net.obsalio.ws.DataTypeBase;
import net.obsalio.ws.UPTypeBase;
import net.obsalio.ws.converters.json.JsonSupport;

public final class SerializableWrapper<T extends UPTypeBase> implements Serializable
{
	private static final long serialVersionUID = 1L;

	private T value;
	
	public SerializableWrapper(T value)
	{
		this.value = value;
	}
	
	public static <A extends UPTypeBase> List<SerializableWrapper<A>> wrapList(List<A> list)
	{
		List<SerializableWrapper<A>> result = new ArrayList<SerializableWrapper<A>>();
		
		for(A a : list)
		{
			result.add(new SerializableWrapper<A>(a));
		}
		return result;
	}
	
	public static <A extends UPTypeBase> List<A> unwrapList(List<SerializableWrapper<A>> list)
	{
		List<A> result = new ArrayList<A>();
		
		for(SerializableWrapper<A> wrapper : list)
		{
			result.add(wrapper.value);
		}
		return result;		
	}
	
	public T getValue()
	{
		return this.value;
	}
	
    // Stored as the value's class followed by its JSON form
    private void writeObject(ObjectOutputStream out) throws IOException
    {
		out.writeObject(this.value.getClass());
		String jsonString = JsonSupport.convertToJsonString((DataTypeBase) this.value);
        // writeUTF takes at most 65535 encoded bytes. Longer JSON is written as a String object.
        if (modifiedUtfLength(jsonString) <= 0xFFFF)
            out.writeUTF(jsonString);
        else
            out.writeObject(jsonString);
    }

    /**
     * Counts bytes the way writeUTF encodes them: 1 for chars 0x0001 to 0x007F, 3 above 0x07FF,
     * and 2 for the rest including char zero. For example, "aé€" gives 1+2+3 = 6. The long keeps
     * the sum from overflowing on very long strings.
     */
    private static long modifiedUtfLength(String s)
    {
        long length = 0;
        for (int i = 0; i < s.length(); i++)
        {
            char c = s.charAt(i);
            length += (c >= 0x0001 && c <= 0x007F) ? 1 : (c > 0x07FF) ? 3 : 2;
        }
        return length;
    }
    
    @SuppressWarnings("unchecked")
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException
    {
		Class<T> clazz = (Class<T>)in.readObject();
        String jsonString;
        try
        {
            // Long JSON was written as a String object, but the short form was written by writeUTF
            // as primitive data. readObject throws OptionalDataException on primitive data, so
            // that case falls back to readUTF.
            jsonString = (String) in.readObject();
        }
        catch (OptionalDataException e)
        {
            jsonString = in.readUTF();
        }
        this.value = JsonSupport.createFromJsonString(clazz, jsonString, null, null);
    }
    
    @Override
    public String toString()
    {
    	return "Serializable wrapper for: " + this.value.toString();
    }	
}
