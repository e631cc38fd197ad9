/*
 * Holds a name string and an int count and writes them to a Parcel in the SafeParcel layout.
 * writeToParcel puts the two values inside an object header. The CREATOR turns parcels back into
 * instances. Both fields are final, so an instance never changes after it is built.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class NamedCount extends AbstractSafeParcelable {
    public static final Parcelable.Creator<NamedCount> CREATOR = new NamedCountCreator(23);

    public final String name;

    public final int count;

    public NamedCount(String name, int count) {
        this.name = name;
        this.count = count;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Fields are numbered 1 and 2; NamedCountCreator reads them back by these numbers.
        int headerPosition = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, this.name, false);
        SafeParcelWriter.writeInt(parcel, 2, this.count);
        // This must come after every field write. It fills in the total size at headerPosition,
        // which the reader uses to find the end of the object.
        SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}
