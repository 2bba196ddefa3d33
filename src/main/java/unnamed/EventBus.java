/*
 * Keeps event handlers per event class, each paired with the executor meant to run it. subscribe
 * uses the bus's default executor, while subscribeOn takes one explicitly. The outer map is
 * guarded by the bus's own lock, and each per-type map is a ConcurrentHashMap.
 */
package unnamed;

import androidx.annotation.GuardedBy;

import com.google.firebase.events.Event;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public class EventBus implements EventSubscriber, EventPublisher {
  public final Executor executor;
  @GuardedBy("this") public final Map<Class<?>, ConcurrentHashMap<EventHandler<Object>, Executor>> subscribersByType =
      new HashMap<>();
  @GuardedBy("this")
  public Queue<Event<?>> eventQueue = new ArrayDeque<>();
  public EventBus(Executor executor) {
    this.executor = executor;
  }

  @Override
  public <T> void subscribe(Class<T> type, EventHandler<? super T> handler) {
    subscribeOn(type, executor, handler);
  }

  @Override
  public synchronized <T> void subscribeOn(Class<T> type, Executor executor, EventHandler<? super T> part) {
    // A null type, handler or executor fails with NullPointerException from throw null, before any
    // map changes.
    if (type == null) throw null;
    if (part == null) throw null;
    if (executor == null) throw null;
    if (!subscribersByType.containsKey(type)) subscribersByType.put(type, new ConcurrentHashMap<>());
    // Subscribing the same handler twice for one type keeps a single entry, and the later executor
    // replaces the earlier one.
    subscribersByType.get(type).put((EventHandler<Object>) part, executor);
  }
}
