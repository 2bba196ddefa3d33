package unnamed;

import java.io.Serializable;

/** Who runs a channel; name is the link to their profile elsewhere. */
public final class ChannelOwner implements Serializable {
    public String name;
}
