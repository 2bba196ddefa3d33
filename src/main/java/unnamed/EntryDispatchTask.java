/*
 * Runnable that delivers one DispatchEvent to the handler stored as a map entry's key.
 */
package unnamed;

import java.util.Map;

public final class EntryDispatchTask implements Runnable {
    public final DispatchEvent event;
    public final Map.Entry entry;

    public EntryDispatchTask(Map.Entry entry, DispatchEvent event) {
        this.entry = entry;
        this.event = event;
    }

    /**
     * Only the entry's key is read, and it must be an EventHandler or the cast throws
     * ClassCastException.
     */
    @Override
    public final void run() {
        ((EventHandler)this.entry.getKey()).handle(this.event);
    }
}
