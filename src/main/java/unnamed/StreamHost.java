package unnamed;

/**
 * The stream screen as StreamingActivity drives it in and out of picture-in-picture.
 */
public interface StreamHost {
    void enterPipMode();

    void showChatTabs();

    boolean isStreamPlaying();

    /** In picture-in-picture only the video shows. */
    default void onPipEntered() {
        enterPipMode();
    }

    default void onPipExited() {
        showChatTabs();
    }

    /** Only a stream that is playing goes into picture-in-picture. */
    default boolean isPipSupported() {
        return isStreamPlaying();
    }
}
