/*
 * Rebuilds an ActivityResult from a parcel laid out as tagged fields. It first reads an object
 * header that yields the end offset, then loops until dataPosition reaches it, dispatching on each
 * field id. Ids 1 and 2 give the result and request codes, id 3 an Intent, and any other id is
 * skipped.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class ActivityResultCreator implements Parcelable.Creator<ActivityResult> {
   @Override
   public ActivityResult createFromParcel(Parcel parcel) {
      int end = ParcelHelper.readObjectHeader(parcel);
      // Fields absent from the parcel keep these defaults: both codes 0 and a null Intent.
      int resultCode = 0;
      Intent data = null;
      int requestCode = 0;

      while (parcel.dataPosition() < end) {
         int field = parcel.readInt();
         // Only the low 16 bits identify the field; the whole header int is still handed to each
         // helper call below.
         int fieldId = field & 0xFFFF;
         if (fieldId != 1) {
            if (fieldId != 2) {
               if (fieldId != 3) {
                  // An unrecognised id is passed over rather than rejected, so the loop keeps
                  // going to the end offset.
                  ParcelHelper.skipUnknownField(parcel, field);
               } else {
                  data = ParcelHelper.readParcelable(parcel, field, Intent.CREATOR);
               }
            } else {
               requestCode = ParcelHelper.readInt(parcel, field);
            }
         } else {
            resultCode = ParcelHelper.readInt(parcel, field);
         }
      }

      // Runs once every field has been consumed, using the end offset from readObjectHeader.
      ParcelHelper.validateObjectHeader(parcel, end);
      return new ActivityResult(resultCode, requestCode, data);

   }

   @Override
   public ActivityResult[] newArray(int size) {
      return new ActivityResult[size];
   }
}
