/*
 * Gson data model for a product. The JSON keys id, code, vendor, price and amount map to these
 * fields, and the strings default to empty.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class Product {

    @SerializedName("id")
    public String productId = "";

    @SerializedName("code")
    public String productCode = "";

    @SerializedName("vendor")
    public String vendor = "";

    @SerializedName("price")
    public long price;

    @SerializedName("amount")
    public long amount;

}
