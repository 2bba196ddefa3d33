package unnamed;

/**
 * The invoice a coin payment makes: amount coins for price, status PENDING until it is paid.
 */
public final class PaymentData {
    public String id;
    public String status;
    public long amount;
    public long price;
}
