package unnamed;

import java.io.IOException;

/**
 * Receives the outcome of a call
 */
public interface ResponseCallback {

    /**
     * Called with the response to the call
     */
    void onResponse(su4 call, final uv4 response) throws IOException;

    /**
     * Called when the call fails with an {@link IOException}
     */
    void onFailure(su4 call, final IOException e);
}
