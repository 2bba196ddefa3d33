/*
 * Sends typed events through a transport runtime. The configured context, name, encoding and
 * payload transformer are checked for null, and the context is rebuilt with the event's priority.
 * The payload is then turned into bytes and wrapped with timestamps before the runtime's event
 * scheduler receives it with the callback.
 */
package unnamed;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Event;
import com.google.android.datatransport.Transformer;
import com.google.android.datatransport.runtime.EncodedPayload;
import com.google.android.datatransport.runtime.scheduling.Scheduler;

import java.util.HashMap;

public final class EventSender<T> implements EventTransport<T> {
  public final TransportContext transportContext;
  public final String transportName;
  public final Encoding encoding;
  public final Transformer<T, byte[]> transformer;
  public final Scheduler scheduler;

  public EventSender(
          TransportContext transportContext,
          String transportName,
          Encoding encoding,
          Transformer<T, byte[]> transformer,
          Scheduler scheduler) {
    this.transportContext = transportContext;
    this.transportName = transportName;
    this.encoding = encoding;
    this.transformer = transformer;
    this.scheduler = scheduler;
  }


  @Override
  public void send(Event<T> event) {
    // Without a caller callback, the shared no-op listener is passed instead.
    send(event, NoOpErrorListener.INSTANCE);
  }


  @Override
  public void send(Event<T> event, Callback callback) {
    Scheduler scheduler = this.scheduler;
    TransportContext transportContext = this.transportContext;
    // Checks run in the order context, event, name, transformer, encoding; the first null throws
    // and nothing is scheduled.
    if (transportContext == null) {
      throw new NullPointerException("Null transportContext");
    }
    if (event == null) {
      throw new NullPointerException("Null event");
    }
    String transportName = this.transportName;
    if (transportName == null) {
      throw new NullPointerException("Null transportName");
    }
    Transformer transformer = this.transformer;
    if (transformer == null) {
      throw new NullPointerException("Null transformer");
    }
    Encoding encoding = this.encoding;
    if (encoding == null) {
      throw new NullPointerException("Null encoding");
    }
    // The scheduler must be a TransportRuntime, the event an EventImpl and the context a
    // TransportContextImpl, or these casts throw ClassCastException.
    TransportRuntime runtime = (TransportRuntime) scheduler;
    EventScheduler eventScheduler = runtime.eventScheduler;
    EventImpl eventImpl = (EventImpl) event;
    TransportPriority priority = eventImpl.priority;

    // Copy the context with the event's priority.
    TransportContext.Builder contextBuilder = TransportContext.builder();
    TransportContextImpl contextImpl = (TransportContextImpl) transportContext;
    // Only the backend name, the event's priority and the extras carry over into the new context.
    contextBuilder.setBackendName(contextImpl.backendName);
    contextBuilder.setPriority(priority);
    byte[] extras = contextImpl.extras;
    TransportContextImpl.Builder contextImplBuilder = (TransportContextImpl.Builder) contextBuilder;
    contextImplBuilder.extras = extras;
    TransportContext context = contextImplBuilder.build();

    EventInternalImpl.Builder eventBuilder = new EventInternalImpl.Builder();
    eventBuilder.autoMetadata = new HashMap<>();
    // Both timestamps are read from the runtime's clocks at send time, not taken from the event.
    eventBuilder.setEventMillis(runtime.eventClock.getTime());
    eventBuilder.setUptimeMillis(runtime.uptimeClock.getTime());
    eventBuilder.setTransportName(transportName);
    // The transformer turns the raw payload into bytes, tagged with the configured encoding.
    eventBuilder.setEncodedPayload(new EncodedPayload(encoding, (byte[]) transformer.apply(eventImpl.payload)));
    eventBuilder.code = eventImpl.code;
    eventScheduler.schedule(context, eventBuilder.build(), callback);
  }
}
