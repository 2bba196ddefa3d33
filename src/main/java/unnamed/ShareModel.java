/*
 * Parcelable share content with a title, subtitle, image URI and link text. The parcel constructor
 * and writeToParcel read and write these in the same order after the superclass data, and CREATOR
 * rebuilds instances from a parcel.
 */
package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public final class ShareModel extends ShareableContent<ShareModel, Object>{
        public static final Parcelable.Creator<ShareModel> CREATOR = new Parcelable.Creator<ShareModel>() {
            @Override
            public ShareModel createFromParcel(Parcel in) {
                return new ShareModel(in);
            }

            @Override
            public ShareModel[] newArray(int size) {
                return new ShareModel[size];
            }
        };

        @Deprecated
        public final String title;

        @Deprecated
        public final String subtitle;

        @Deprecated
        public final Uri imageUri;

        public final String linkText;

        /**
         * Field reads must follow exactly the order writeToParcel writes them; any change on one
         * side must be mirrored on the other.
         */
        public ShareModel(Parcel in) {
            super(in);
            title = in.readString();
            subtitle = in.readString();
            // Uri's class loader is given so the parcelable image URI can be unmarshalled.
            imageUri = in.readParcelable(Uri.class.getClassLoader());
            linkText = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            // Superclass data is written first because the parcel constructor calls super(in)
            // before reading these fields.
            super.writeToParcel(out, flags);
            out.writeString(title);
            out.writeString(subtitle);
            out.writeParcelable(imageUri, 0);
            out.writeString(linkText);
        }
}
