package unnamed;

/**
 * An activity that keeps the destination a deep link asked for until a screen has opened it.
 */
public interface Titled {
    String getPendingDestination();

    void setPendingDestination(String pendingDestination);
}
