package unnamed;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/** A checkout: the payment method, the coins bought, the total price and its lines. */
public final class PaymentResult {
    @SerializedName("payment_method")
    public String paymentMethod;
    @SerializedName("kacang_amount")
    public long kacangAmount;
    public float price;
    @SerializedName("detail_items")
    public List<PriceItem> detailItems;
}
