package unnamed;

/**
 * A watch session of a live event; its id goes back with the next tracking call.
 */
public final class Tracking {
    public String id;
}
