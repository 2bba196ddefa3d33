package unnamed;

/**
 * Registry of the known handler entries.
 */
public final class HandlerRegistry {
    /**
     * The registry of handler entries.
     */
    public static final HandlerEntry[] handlers = {
            new PrimaryHandlerEntry(HandlerEntry.fromString("")),
            new SecondaryHandlerEntry(HandlerEntry.fromString(""))
    };
}
