package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = CommonUtils.readObjectHeader(parcel);
        String first = null;
        String second = null;
        String third = null;
        String fourth = null;
        ParcelRecordPart part = null;
        String sixth = null;
        Bundle bundle = null;
        // Fields may arrive in any order, and each field's id is in the low 16 bits of its header.
        // A field absent from the parcel stays null.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (0xFFFF & header) {
                case 1:
                    first = CommonUtils.readString(parcel, header);
                    break;
                case 2:
                    second = CommonUtils.readString(parcel, header);
                    break;
                case 3:
                    third = CommonUtils.readString(parcel, header);
                    break;
                case 4:
                    fourth = CommonUtils.readString(parcel, header);
                    break;
                case 5:
                    part = CommonUtils.readParcelable(parcel, header, ParcelRecordPart.CREATOR);
                    break;
                case 6:
                    sixth = CommonUtils.readString(parcel, header);
                    break;
                case 7:
                    bundle = CommonUtils.readBundle(parcel, header);
                    break;
                default:
                    // Ids other than 1 to 7 go to the skip helper instead of being stored.
                    CommonUtils.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Reading is checked against the end offset from the object header before the record is
        // built.
        CommonUtils.ensureAtEnd(parcel, end);
        return new ParcelRecord(first, second, third, fourth, part, sixth, bundle);
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns an array of the record type with every slot null.
        return new ParcelRecord[size];
    }
}
