package unnamed;

/** A home tab that scrolls back to its top when its tab is selected again. */
public interface ScrollToTopListener {
    default void scrollToTop() {
    }

    default void onPreload() {
    }
}

