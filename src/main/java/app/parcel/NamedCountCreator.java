/*
 * A Parcelable creator that rebuilds NamedCount from a SafeParcel body. It validates the object
 * header to learn where the body ends, reads fields by id until that position, then checks that
 * reading stopped exactly at the end.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads a NamedCount back from what its writeToParcel wrote: field 1 the name, field 2 the count.
 * Fields of other numbers are skipped. The type number (23) names NamedCount, the only type read
 * here.
 */
public final class NamedCountCreator implements Parcelable.Creator<NamedCount> {
    public NamedCountCreator(int type) {
    }

    @Override
    public NamedCount createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Defaults for absent fields: the name stays null and the count stays 0.
        String name = null;
        int count = 0;
        // Fields may come in any order; each header carries its id and size, so unknown fields can
        // be skipped without knowing their type.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    name = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    count = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new NamedCount(name, count);
    }

    @Override
    public NamedCount[] newArray(int size) {
        // The elements start null, as the Parcelable newArray contract expects.
        return new NamedCount[size];
    }
}
