package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import w1.e_2;

/**
 * Parcelable pair of a name and a count.
 */
public final class NamedCount extends q1.a_2 {
    public static final Parcelable.Creator<NamedCount> CREATOR = new E1.c_2(23);

    public final String name;

    public final int count;

    public NamedCount(String name, int count) {
        this.name = name;
        this.count = count;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Fields are numbered 1 and 2. The int is written directly after the call for field 2, so
        // the two calls must stay together and in this order.
        int headerPosition = e_2.O(parcel, 20293);
        e_2.J(parcel, 1, this.name);
        e_2.T(parcel, 2, 4);
        parcel.writeInt(this.count);
        e_2.R(parcel, headerPosition);
    }
}
