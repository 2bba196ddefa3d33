package unnamed;

public final class Product {

    @JsonName("id")
    public String productId = "";

    @JsonName("code")
    public String productCode = "";

    @JsonName("vendor")
    public String vendor = "";

    @JsonName("price")
    public long price;

    @JsonName("amount")
    public long amount;

}
