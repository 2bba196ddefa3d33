package unnamed;

import com.google.gson.annotations.SerializedName;

/** A sticker, gift or meal a viewer can send to a stream, for price coins. */
public final class Sticker {
    public String id;
    public String name;
    @SerializedName("main_image")
    public String mainImage;
    public String category;
    public long price;
}
