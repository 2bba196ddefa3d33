package unnamed;

/**
 * A home tab that goes back to the start of its content when its tab is chosen again.
 */
public interface ScrollToTopListener {
    void scrollToTop();

    default void onPreload() {
    }
}
