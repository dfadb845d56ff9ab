/*
 * Lets a web-service data value travel through an Android Parcel. writeToParcel writes the runtime
 * class name and then the JSON text from JsonSupport, and CREATOR reads the two strings back in
 * the same order, loads the class and rebuilds the value from the JSON, so writer and reader must
 * stay in step. A null value is written as a single null string and read back as a wrapper that
 * holds null.
 */
package net.obsalio.ws.converters.parcels;

import java.io.IOException;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

import net.obsalio.ws.DataTypeBase;
import net.obsalio.ws.converters.json.JsonSupport;

/**
 * Carries a web-service data value in a Parcel, as its class name followed by its JSON form.
 *
 * @param <T> the type of the value (a data type or a union interface)
 */
public final class ParcelableWrapper<T> implements Parcelable {

    public final T value;

    public ParcelableWrapper(final T value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        if (value == null) {
            dest.writeString(null);
        } else {
            dest.writeString(value.getClass().getName());
            // The cast requires every non-null value to be a DataTypeBase; the name recorded above
            // is that of the runtime class, not of T.
            dest.writeString(JsonSupport.convertToJsonString((DataTypeBase) value));
        }
    }

    @SuppressWarnings("rawtypes")
    public static final Parcelable.Creator<ParcelableWrapper> CREATOR = new Parcelable.Creator<ParcelableWrapper>() {
        @SuppressWarnings("unchecked")
        @Override
        public ParcelableWrapper createFromParcel(final Parcel source) {
            final String className = source.readString();
            // A null class name is the marker written for a null value, so no JSON string follows
            // it and none is read.
            if (className == null) {
                return new ParcelableWrapper<Object>(null);
            }
            final String json = source.readString();
            try {
                // The class is loaded with this class's own loader, without running its static
                // initialisers, and must be a subclass of DataTypeBase or the cast fails.
                final Class<? extends DataTypeBase> clazz = Class
                        .forName(className, false, ParcelableWrapper.class.getClassLoader())
                        .asSubclass(DataTypeBase.class);
                return new ParcelableWrapper<Object>(JsonSupport.createFromJsonString(clazz, json, null, null));
            } catch (final ClassNotFoundException | ClassCastException | IOException e) {
                // A failure to load the class, a wrong type or unreadable JSON all become
                // BadParcelableException, the unchecked type Android uses for parcels that cannot
                // be read.
                throw new BadParcelableException(e);
            }
        }

        @Override
        public ParcelableWrapper[] newArray(final int size) {
            return new ParcelableWrapper[size];
        }
    };
}
