package unnamed;

import com.google.gson.annotations.SerializedName;

/** A user that explore's search found. */
public final class SearchResult {
    public String id;
    public String name;
    @SerializedName("image_url")
    public String imageUrl;
}
