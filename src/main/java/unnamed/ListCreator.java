package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Parcel creator for r03, a wrapper that holds a single list of xx2 entries.
 * This creator reads parcel fields into an ArrayList using the o0 safe-parcel helpers.
 */
public final class ListCreator implements Parcelable.Creator {public final  Object createFromParcel(Parcel parcel) {
    int end = o0.D0(parcel);
    ArrayList list = null;
    // Fields are read until the end position. Every field other than id 1 goes to o0.z0.
    while (parcel.dataPosition() < end) {
        int header = parcel.readInt();
        // The field id sits in the low 16 bits of the header
        if ((0xffff & header) != 1) {
            o0.z0(parcel, header);
        } else {
            // If field 1 appears twice, the last copy wins. If it is absent, list stays null and
            // r03 receives null.
            list = o0.w(parcel, header, xx2.CREATOR);
        }
    }
    o0.A(parcel, end);
    return new r03(list);
}

    @Override
    public final  Object[] newArray(int i) {
        return new r03[i];
    }
}
