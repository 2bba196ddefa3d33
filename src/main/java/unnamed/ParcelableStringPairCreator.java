/*
 * Rebuilds a ParcelableStringPair from a parcel written as a header followed by id-tagged fields.
 * Field 1 becomes the first string, field 2 the second, and any other field is skipped.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableStringPairCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    String str = null;
    int end = ParcelUtils.readHeader(parcel);
    String str2 = null;
    // Fields may come in any order; a missing field stays null, and a repeated field keeps the
    // last value read.
    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      // the low 16 bits hold the field id
      int fieldId = 0xffff & header;
      if (fieldId != 1) {
        if (fieldId != 2) {
          ParcelUtils.skipField(parcel, header);
        } else {
          str = ParcelUtils.readString(parcel, header);
        }
      } else {
        str2 = ParcelUtils.readString(parcel, header);
      }
    }
    ParcelUtils.ensureAtEnd(parcel, end);
    return new ParcelableStringPair(str2, str);
  }

  @Override
  public final Object[] newArray(int i) {
    return new ParcelableStringPair[i];
  }
}
