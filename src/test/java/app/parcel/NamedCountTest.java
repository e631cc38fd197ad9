/*
 * Round-trips a NamedCount through a Parcel and checks that both fields survive.
 */
package app.parcel;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NamedCountTest {
    @Test
    public void readsBackWhatItWrote() {
        Parcel parcel = Parcel.obtain();
        new NamedCount("blocked", 7).writeToParcel(parcel, 0);
        // Rewinds to the start; reading from the write position would read past the written data.
        parcel.setDataPosition(0);
        NamedCount read = NamedCount.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        assertEquals("blocked", read.name);
        assertEquals(7, read.count);
    }
}
