package unnamed;

public interface TransportSender {
    /**
     * Sends one request for the given context, passing callback along.
     */
    void send(TransportContext transportContext, TransportRequest request, TransportCallback callback);
}
