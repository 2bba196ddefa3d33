/*
 * Wraps a d05 and passes each overridden call, with its arguments unchanged, to the instance held
 * in e. That field is public and non-final, so the target can be swapped after construction.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

/** Forwards every call to the wrapped d05 instance. */
public class ForwardingTimeout extends d05 {public d05 e;

    public ForwardingTimeout(d05 delegate) {
        this.e = delegate;
    }


    @Override // unnamed.d05
    public d05 a() {
        // Methods that return d05 hand back the delegate's result, not this wrapper.
        return this.e.a();
    }

    @Override // unnamed.d05
    public d05 g(long duration, TimeUnit unit) {
        return this.e.g(duration, unit);
    }

    @Override // unnamed.d05
    public d05 b() {
        return this.e.b();
    }

    @Override // unnamed.d05
    public boolean e() {
        return this.e.e();
    }

    @Override // unnamed.d05
    public long c() {
        return this.e.c();
    }

    @Override // unnamed.d05
    public void f() throws IOException {
        this.e.f();
    }

    @Override // unnamed.d05
    public d05 d(long value) {
        return this.e.d(value);
    }
}
