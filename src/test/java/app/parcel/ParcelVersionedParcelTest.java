/*
 * Writes three tagged fields with ParcelVersionedParcel, then reads them back through a new
 * instance over the same Parcel. skipToTag must find a later field by its tag and must not find
 * one it has already passed.
 */
package app.parcel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelVersionedParcelTest {

    @Test
    public void fieldsWrittenWithSizeHeadersAreFoundByTag() {
        Parcel parcel = Parcel.obtain();
        ParcelVersionedParcel writer = new ParcelVersionedParcel(parcel);
        writer.beginField(1);
        parcel.writeInt(11);
        writer.beginField(2);
        parcel.writeString("two");
        writer.beginField(3);
        parcel.writeInt(33);
        // Opening another field writes field 3's size.
        writer.beginField(4);

        // Rewinding to 0 makes the reader start at field 1's header.
        parcel.setDataPosition(0);
        ParcelVersionedParcel reader = new ParcelVersionedParcel(parcel);
        // Passes fields 1 and 2 by their recorded sizes and stops where field 3's value starts,
        // which is why readInt returns 33.
        assertTrue(reader.skipToTag(3));
        assertEquals(33, parcel.readInt());
        // Tags are read in order: an earlier one is not found again.
        assertFalse(reader.skipToTag(2));
        // recycle returns the Parcel to the platform's pool once the test is done with it.
        parcel.recycle();
    }
}
