/*
 * Parcelable holding one int, written as field 1 between a header begun and finished around it;
 * CREATOR supplies the reading side.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class IntValueParcelable extends AbstractParcelable {
  public static final Parcelable.Creator<IntValueParcelable> CREATOR = new IntValueCreator();

  public final int value;

  public IntValueParcelable(int value) {
    this.value = value;
  }

  @Override
  public final void writeToParcel(Parcel out, int flags) {
    int startPosition = ParcelWriter.beginHeader(out);
    ParcelWriter.writeInt(out, 1, value);
    ParcelWriter.finishHeader(out, startPosition);
  }
}
