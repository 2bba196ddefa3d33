/*
 * Parcelable base for share models whose data lives in one Bundle. A builder fills its own bundle,
 * the model copies it on construction, and parceling writes and reads that single bundle.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public abstract class ShareModel2<P extends ShareModel2, E extends ShareModel2.Builder> implements Parcelable {

    public final Bundle bundle;

    public static abstract class Builder {
        public Bundle bundle;

        public Builder() {
            this.bundle = new Bundle();
        }
    }

    public ShareModel2(final Builder builder) {
        // Cloning means later changes to the builder's bundle do not reach the model already
        // built.
        this.bundle = (Bundle) builder.bundle.clone();
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeBundle(this.bundle);
    }

    public ShareModel2(final Parcel in) {
        // The bundle is read with the Builder class's class loader.
        this.bundle = in.readBundle(Builder.class.getClassLoader());
    }
}
