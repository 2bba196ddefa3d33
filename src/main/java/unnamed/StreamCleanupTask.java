/*
 * Task that hands headers for a pushed stream to the connection's push observer. If the observer
 * asks to cancel, the stream is reset with CANCEL; when cancelled or when input is finished, the
 * stream id is dropped from the connection's pending push requests.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public final class StreamCleanupTask extends CleanupTask {
    public final boolean val$inFinished;
    public final Connection val$this$0;
    public final int val$val$streamId;
    public final List val$val$requestHeaders;

    public StreamCleanupTask(String name, boolean cancelable, String taskName, boolean taskCancelable, Connection connection, int streamId, List headers, boolean inFinished) {
        super(taskName, taskCancelable);
        this.val$this$0 = connection;
        this.val$val$streamId = streamId;
        this.val$val$requestHeaders = headers;
        this.val$inFinished = inFinished;
    }

    @Override // unnamed.CleanupTask
    public long execute() {
        boolean cancel = this.val$this$0.pushObserver.onHeaders(this.val$val$streamId, this.val$val$requestHeaders, this.val$inFinished);
        try {
            if (cancel) {
                this.val$this$0.writer.rstStream(this.val$val$streamId, ErrorCode.CANCEL);
            }
            if (cancel || this.val$inFinished) {
                // The removal is done while holding the connection's lock; an IOException from the
                // reset skips it, and execute returns -1 on every path.
                synchronized (this.val$this$0) {
                    this.val$this$0.currentPushRequests.remove(Integer.valueOf(this.val$val$streamId));
                }
            }
        } catch (IOException e) {
        }
        return -1L;
    }
}
