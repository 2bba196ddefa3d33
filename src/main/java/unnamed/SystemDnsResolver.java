package unnamed;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;
import unnamed.standins.CoroutineUtils;

public final class SystemDnsResolver implements DnsResolver {
    @Override
    public List<InetAddress> lookup(String str) {
        try {
            try {
                InetAddress[] allByName = InetAddress.getAllByName(str);
                NullChecks.checkExpressionNotNull(allByName, "InetAddress.getAllByName(hostname)");
                return CoroutineUtils.toList(allByName);
            } catch (NullPointerException e) {
                UnknownHostException unknownHostException =
                        new UnknownHostException(StringUtils.concat("Broken system behaviour for dns lookup of ", str));
                unknownHostException.initCause(e);
                throw unknownHostException;
            }
        } catch (Throwable thrown) {
            // Every throwable, including the checked UnknownHostException, is rethrown unchanged
            // and unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
