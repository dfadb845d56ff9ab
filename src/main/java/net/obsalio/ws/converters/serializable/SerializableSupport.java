package net.obsalio.ws.converters.serializable;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import net.obsalio.ws.UPTypeBase;

public final class SerializableSupport 
{
	private SerializableSupport() { };

	/**
	 * Deserializes the object (for types that do not implement Serializable)
	 */
	@SuppressWarnings("unchecked")
	public static <T extends UPTypeBase> T createFromStream(ObjectInputStream objectInputStream) throws IOException
	{
		try 
		{
			// The stream must hold an object written by convertToStream. Anything else fails the
			// cast.
			SerializableWrapper<T> wrappedObject = (SerializableWrapper<T>)objectInputStream.readObject();
			return wrappedObject.getValue();
		} 
		catch (ClassNotFoundException cnfe) 
		{
			// A missing class is rethrown unchecked, so callers only handle IOException.
			throw new RuntimeException("Internal deserialization error", cnfe);
		}
	}
	
	/**
	 * Serializes the object (for types that do not implement Serializable)
	 */
	public static <T extends UPTypeBase> void convertToStream(T object, ObjectOutputStream objectOutputStream) throws IOException
	{
		objectOutputStream.writeObject(new SerializableWrapper<T>(object));
	}	
}
