/*
 * Connects an analytics callback to a measurement SDK. The constructor wraps itself in an
 * EventListenerBridge, then gives the SDK hub's executor a task that registers that bridge.
 */
package unnamed;

public final class RequestDispatcher {
    public MeasurementSdk host;
    public AnalyticsBridge.AnalyticsEventListener callback;
    public EventListenerBridge listener;

    public RequestDispatcher(MeasurementSdk measurementSdk, AnalyticsBridge.AnalyticsEventListener analyticsEventListener) {
        this.callback = analyticsEventListener;
        this.host = measurementSdk;
        this.listener = new EventListenerBridge(this);
        EventHub eventHub = this.host.hub;
        EventListenerBridge listener = this.listener;
        Assertions.checkNotNull(listener);
        RegisterListenerTask registerTask = new RegisterListenerTask(eventHub, listener);
        // Registration goes through the hub's executor, so the listener may not yet be registered
        // when the constructor returns.
        eventHub.executor.execute(registerTask);
    }
}
