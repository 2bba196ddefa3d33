package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * An abstract {@link Parcelable} that keeps its data in a {@link Bundle}.
 */
public abstract class BundleParcelable implements Parcelable {

    /**
     * The {@link Bundle} holding the data.
     */
    public final Bundle bundle;

    /**
     * Constructs a {@link BundleParcelable} instance by reading its {@link Bundle}
     * from a provided {@link Parcel}.
     *
     * @param parcel The {@link Parcel} object from which the bundle will be read.
     */
    public BundleParcelable(Parcel parcel) {
        // The parcel must be positioned at a bundle written with writeBundle; a null bundle
        // written there leaves this field null.
        this.bundle = parcel.readBundle();
    }
}
