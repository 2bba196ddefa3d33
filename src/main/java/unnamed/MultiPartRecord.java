/*
 * Parcelable record that bundles a list of entries, a required primary part, a required non-empty
 * name and two optional parts. The constructor filters the entries and checks the required values.
 * writeToParcel writes all five as one SafeParcel object under field ids 1 to 5, and the reading
 * side must use the same numbering.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;
import java.util.List;

public final class MultiPartRecord extends RecordParcelable {
    public static final Parcelable.Creator<MultiPartRecord> CREATOR = new MultiPartRecordCreator();
    public final PrimaryPart primary;
    public final String name;
    public final SecondaryPart secondary;
    public final TertiaryPart tertiary;
    /**
     * Starts empty and is filled only in the constructor; the reference is final, but the list
     * itself stays mutable.
     */
    public final List<ParcelableRecordEntry> entries = new ArrayList();

    public MultiPartRecord(List<ParcelableRecordEntry> list, PrimaryPart primary, String name, @Nullable SecondaryPart secondary, @Nullable TertiaryPart tertiary) {
        // Entries that are not ParcelableRecordEntry are dropped without notice, so three inputs
        // with one other-typed entry keep two. A null list throws while iterating.
        for (RecordEntry entry : list) {
            if (entry instanceof ParcelableRecordEntry) {
                this.entries.add((ParcelableRecordEntry) entry);
            }
        }
        // These checks run after the entries are copied, and a null primary or an empty name
        // throws from the constructor.
        Preconditions.checkNotNull(primary);
        this.primary = primary;
        Preconditions.checkNotEmpty(name);
        this.name = name;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The header reserves a size slot that finishObjectHeader fills in afterwards, so every
        // field write must sit between these two calls.
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeTypedList(parcel, 1, this.entries, false);
        SafeParcelWriter.writeParcelable(parcel, 2, this.primary, flags, false);
        SafeParcelWriter.writeString(parcel, 3, this.name, false);
        // With the final false, a null optional part is left out entirely rather than written as a
        // null marker.
        SafeParcelWriter.writeParcelable(parcel, 4, this.secondary, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 5, this.tertiary, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
