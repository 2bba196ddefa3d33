/*
 * Captures an input stream and a name so that j1.d(stream, name) runs later, when call is invoked,
 * for example on an executor; its result or exception passes straight out of call.
 */
package unnamed;

import java.io.InputStream;
import java.util.concurrent.Callable;

public class StreamReadTask implements Callable {
    public final InputStream stream;
    public final String name;

    public StreamReadTask(InputStream stream, String name) {
        this.stream = stream;
        this.name = name;
    }

    @Override
    public Object call() throws Exception {
        return j1.d(stream, name);
    }
}
