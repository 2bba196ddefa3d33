package unnamed;

import java.io.Serializable;

/** A streamer's answer to a mabar request, as the push notification brings it. */
public final class PlaygroundMessage implements Serializable {
    /** The streamer's username. */
    public String streamer;
    public String message;
    public Long amount;
}
