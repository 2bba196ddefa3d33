package unnamed;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

/**
 * An interface for performing DNS lookups.
 */
public interface DnsResolver {

    /**
     * Default {@link DnsResolver} instance.
     */
    DnsResolver DEFAULT = new SystemDnsResolver();

    /**
     * Perform a DNS lookup for the given {@code hostname}.
     *
     * @param hostname The hostname to query.
     * @return A list of IP addresses associated with the given {@code hostname}.
     * @throws UnknownHostException if the {@code hostname} cannot be resolved.
     */
    List<InetAddress> lookup(String hostname) throws UnknownHostException;

}
