/*
 * Parcelable creator that rebuilds an ApiStatus from a parcel of tagged fields. It reads the
 * object header to find where the object ends. It then reads field headers until that position and
 * dispatches on the low 16 bits of each to fill the version code, status code, pending intent and
 * message. Fields that are not present stay 0 or null.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

public final class StatusCreator implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String message = null;
        final int end = ParcelReader.validateHeader(parcel);
        int versionCode = 0;
        PendingIntent pendingIntent = null;
        int statusCode = 0;
        while (parcel.dataPosition() < end) {
            final int header = parcel.readInt();
            // Fields 1 to 4 may come in any order, and unknown field numbers are skipped, so extra
            // fields do not stop parsing.
            switch (0xFFFF & header) {
                case 1: {
                    versionCode = ParcelReader.readInt(parcel, header);
                    continue;
                }
                case 2: {
                    statusCode = ParcelReader.readInt(parcel, header);
                    continue;
                }
                case 3: {
                    pendingIntent = ParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                    continue;
                }
                case 4: {
                    message = ParcelReader.createString(parcel, header);
                    continue;
                }
                default: {
                    ParcelReader.skipField(parcel, header);
                    continue;
                }
            }
        }
        // Checks that reading stopped exactly at the end position taken from the header.
        ParcelReader.ensureAtEnd(parcel, end);
        return new ApiStatus(versionCode, statusCode, pendingIntent, message);
    }
    
    @Override
    public final Object[] newArray(final int n) {
        return new ApiStatus[n];
    }
}
