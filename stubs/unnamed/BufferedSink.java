// Stand-in for okio's BufferedSink as FormBody writes to it (public: the FormBody's RequestBody
// stand-in in unnamed.standins names it). Does no work.
package unnamed;

public interface BufferedSink {
    Buffer emitBuffer();
}
