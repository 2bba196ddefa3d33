// Stand-in for SafeParcelReader of play-services-basement under the renamer's name: only the members
// the pieces in src/main/java/unnamed use, doing no work.
// Its isAnyRunning, startAll and stopAll stand in for SpinKit's AnimationUtils.
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class CommonUtils {
    public static int readObjectHeader(Parcel parcel) { return 0; }
    public static void ensureAtEnd(Parcel parcel, int end) {}
    public static void skipUnknownField(Parcel parcel, int header) {}
    public static String readString(Parcel parcel, int header) { return null; }
    public static Bundle readBundle(Parcel parcel, int header) { return null; }
    public static <T> T readParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) { return null; }
    public static boolean isAnyRunning(CircleComponent... sprites) { return false; }
    public static void startAll(CircleComponent... sprites) { }
    public static void stopAll(CircleComponent... sprites) { }
}
