/*
 * Rebuilds a ServiceRequest from a Parcel laid out as tagged fields: the header check yields an
 * end position, the loop reads one field header at a time and hands its payload to the matching
 * reader, and the end check runs once the loop stops. Fields may arrive in any order, and any that
 * never arrive keep their null, zero or false starting value. newArray supplies typed arrays of
 * the same result class.
 */
package unnamed;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

public final class AccountRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned position bounds the loop below, so reading stops at the end of this
        // object's data rather than at the end of the whole parcel.
        int end = ParcelReader.validateHeader(parcel);
        String packageName = null;
        IBinder binder = null;
        Scope[] scopes = null;
        Bundle bundle = null;
        Account account = null;
        FeatureDescriptor[] features = null;
        FeatureDescriptor[] apiFeatures = null;
        String tag = null;
        int version = 0;
        int serviceId = 0;
        int clientVersion = 0;
        boolean connectionFlag = false;
        int requestCode = 0;
        boolean attributionFlag = false;
        // Each header carries the field id in its low 16 bits.
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Example: a header whose low 16 bits equal 4 goes to the string reader and fills
            // packageName; if the same id appears twice, the later read overwrites the earlier
            // value.
            switch (65535 & readInt) {
                case 1:
                    version = ParcelReader.readInt(parcel, readInt);
                    break;
                case 2:
                    serviceId = ParcelReader.readInt(parcel, readInt);
                    break;
                case 3:
                    clientVersion = ParcelReader.readInt(parcel, readInt);
                    break;
                case 4:
                    packageName = ParcelReader.createString(parcel, readInt);
                    break;
                case 5:
                    binder = ParcelReader.readBinder(parcel, readInt);
                    break;
                case 6:
                    scopes = ParcelReader.createTypedArray(parcel, readInt, Scope.CREATOR);
                    break;
                case 7:
                    bundle = ParcelReader.createBundle(parcel, readInt);
                    break;
                case 8:
                    account = ParcelReader.createParcelable(parcel, readInt, Account.CREATOR);
                    break;
                case 10:
                    features = ParcelReader.createTypedArray(parcel, readInt, FeatureDescriptor.CREATOR);
                    break;
                case 11:
                    apiFeatures = ParcelReader.createTypedArray(parcel, readInt, FeatureDescriptor.CREATOR);
                    break;
                case 12:
                    connectionFlag = ParcelReader.readBoolean(parcel, readInt);
                    break;
                case 13:
                    requestCode = ParcelReader.readInt(parcel, readInt);
                    break;
                case 14:
                    attributionFlag = ParcelReader.readBoolean(parcel, readInt);
                    break;
                case 15:
                    tag = ParcelReader.createString(parcel, readInt);
                    break;
                // Ids with no case here, including 9, are passed to skipField and the loop carries
                // on with the next header.
                default:
                    ParcelReader.skipField(parcel, readInt);
                    break;
            }
        }
        // Runs only after the loop, with the same end value the header check returned, against the
        // final read position.
        ParcelReader.ensureAtEnd(parcel, end);
        return new ServiceRequest(version, serviceId, clientVersion, packageName, binder, scopes, bundle, account, features, apiFeatures, connectionFlag, requestCode, attributionFlag, tag);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ServiceRequest[i];
    }
}
