/*
 * Parcelable creator that rebuilds ParcelableWrapper objects from a parcel and allocates typed
 * arrays for them.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableWrapperCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        return new ParcelableWrapper(parcel, null);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // The array has i slots, each starting null.
        return new ParcelableWrapper[i];
    }
}
