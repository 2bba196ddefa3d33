package unnamed;

/** One line of a checkout's price. */
public final class PriceItem {
    public String title;
    public float price;
}
