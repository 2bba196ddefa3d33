/*
 * Interface for turning an ImageAsset into a Bitmap, or null.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

public interface BitmapDecoder {
    @Nullable
    Bitmap loadBitmap(ImageAsset bitmapReferenceAsset);
}
