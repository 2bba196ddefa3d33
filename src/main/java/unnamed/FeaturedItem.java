package unnamed;

import java.io.Serializable;

/**
 * Serializable, so any field added here must itself be serializable.
 */
public final class FeaturedItem implements Serializable {
    @qi3("id")
    public String itemId;
    @qi3("background_featured_image_s3")
    public String backgroundImageUrl;

    @qi3("image_s3")
    public String imageUrl;
     @qi3("title")
     public String title;

}
