/*
 * Parcelable holder of a name, three boolean flags and a Context that arrives as an IBinder and is
 * unwrapped through yr0.a.i and zr0.l. writeToParcel writes the fields under ids 1 to 5 between
 * the header from o0.e and the closing o0.b1 call, passing new zr0(context) as field 4.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class ConnectionParams extends oo0 {
    public static final Parcelable.Creator<ConnectionParams> CREATOR = new qr0();
    public final Context context;
    public final boolean debug;
    public final boolean enabled;
    public final String name;
    public final boolean persisted;

    public ConnectionParams(String name, boolean enabled, boolean debug, IBinder binder, boolean persisted) {
        this.name = name;
        this.enabled = enabled;
        this.debug = debug;
        // The cast throws ClassCastException if the unwrapped object is not a Context.
        this.context = (Context) zr0.l(yr0.a.i(binder));
        this.persisted = persisted;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        int header = o0.e(parcel);
        o0.Q0(parcel, 1, this.name, false);
        o0.F0(parcel, 2, this.enabled);
        o0.F0(parcel, 3, this.debug);
        o0.K0(parcel, 4, new zr0(this.context), false);
        o0.F0(parcel, 5, this.persisted);
        o0.b1(parcel, header);
    }
}
