package unnamed;

/** A row of the checkout's price detail: type 0 a PriceItem line, type 1 the total (the detail's state). */
public final class CheckoutRow {
    public final int type;
    public final Object data;

    public CheckoutRow(int type, Object data) {
        this.type = type;
        this.data = data;
    }
}
