package unnamed;

/** What a gift in the chat cost its sender. */
public final class GiftInfo {
    public Long amount;
}
