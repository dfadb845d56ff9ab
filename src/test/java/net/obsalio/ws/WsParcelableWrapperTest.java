package net.obsalio.ws;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Parcel;

import net.obsalio.ws.converters.parcels.ParcelableWrapper;
import net.obsalio.ws.v1.EventBase;
import net.obsalio.ws.v1.authz.authzproviders.AuthzProviderRemovedEv;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * An event carried in a Parcel (the "eventParcelable" extra of event broadcasts).
 */
@RunWith(RobolectricTestRunner.class)
public class WsParcelableWrapperTest {

    @SuppressWarnings("unchecked")
    private static ParcelableWrapper<EventBase> throughParcel(final ParcelableWrapper<EventBase> wrapper) {
        final Parcel parcel = Parcel.obtain();
        try {
            parcel.writeParcelable(wrapper, 0);
            parcel.setDataPosition(0);
            return parcel.readParcelable(ParcelableWrapper.class.getClassLoader());
        } finally {
            parcel.recycle();
        }
    }

    @Test
    public void carriesAnEventAndNoEvent() {
        final AuthzProviderRemovedEv event = new AuthzProviderRemovedEv();
        event.providerId = 4;

        final ParcelableWrapper<EventBase> back = throughParcel(new ParcelableWrapper<EventBase>(event));
        assertEquals(Integer.valueOf(4), ((AuthzProviderRemovedEv) back.value).providerId);
        assertNull(throughParcel(new ParcelableWrapper<EventBase>(null)).value);
    }
}
