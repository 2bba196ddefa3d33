package unnamed;

/**
 * The error a screen shows: error carries the server's ErrorResponse, whose message the screen
 * puts in a snackbar.
 */
public final class PlaygroundState {
    public final ErrorResponse error;

    public PlaygroundState(ErrorResponse error) {
        this.error = error;
    }
}
