/*
 * Serializable record filled by Gson, mapping the JSON keys id, background_featured_image_s3,
 * image_s3 and title onto its four public fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

public final class FeaturedItem implements Serializable {
    @SerializedName("id")
    public String itemId;
    @SerializedName("background_featured_image_s3")
    public String backgroundImageUrl;

    @SerializedName("image_s3")
    public String imageUrl;
     @SerializedName("title")
     public String title;

}
