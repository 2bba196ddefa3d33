/*
 * Parcelable request model with no fields of its own. It is built from either a Parcel or its
 * Builder through the ShareModel2 constructors.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableRequest extends ShareModel2<ParcelableRequest, ParcelableRequest.Builder> {

    public ParcelableRequest(Parcel parcel) {
        super(parcel);
    }

    public ParcelableRequest(Builder builder) {
        super(builder);
    }

    public static final class Builder extends ShareModel2.Builder {
    }

    /**
     * Android looks up this public static CREATOR field to rebuild instances read from a Parcel.
     */
    public static final Parcelable.Creator<ParcelableRequest> CREATOR = new Parcelable.Creator<ParcelableRequest>() {
        @Override
        public ParcelableRequest createFromParcel(Parcel parcel) {
            return new ParcelableRequest(parcel);
        }

        @Override
        public ParcelableRequest[] newArray(int size) {
            return new ParcelableRequest[size];
        }
    };

}
