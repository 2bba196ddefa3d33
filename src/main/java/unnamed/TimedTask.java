/*
 * Queued task whose getDelayMillis runs the stored action each time it is called and then returns
 * -1.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class TimedTask extends QueuedTask {

    public final Function0 action;

    public TimedTask(final Function0 action,
                     final String name, final boolean secondary,
                     final String traceTag, final boolean internal) {
        // Only the trace tag and the internal flag reach the base class.
        super(traceTag, internal);
        this.action = action;
    }

    @Override public long getDelayMillis() {
        this.action.invoke();
        return -1L;
    }
}
