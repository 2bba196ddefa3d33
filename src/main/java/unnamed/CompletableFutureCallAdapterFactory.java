/*
 * Chooses a call adapter for service methods declared to return CompletableFuture. Any other
 * return type yields null, a type argument of d15 yields ResponseCallAdapter for d15's own
 * argument, and any other argument yields BodyCallAdapter. Each adapter's b creates its future
 * around the call, hands P0 a callback that holds that future, and returns the future at once.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.CompletableFuture;

import org.codehaus.mojo.animal_sniffer.IgnoreJRERequirement;

/**
 * Creates call adapters for service methods that return a {@link CompletableFuture}.
 */
@IgnoreJRERequirement
public final class CompletableFutureCallAdapterFactory extends i05.a {
    /**
     * Shared instance; the factory has no fields, so one object serves every lookup.
     */
    public static final i05.a FACTORY = new CompletableFutureCallAdapterFactory();

    @Override
    public i05<?, ?> a(Type returnType, Annotation[] annotations, e15 retrofit) {
        if (g15.h(returnType) != CompletableFuture.class) {
            return null;
        }
        if (returnType instanceof ParameterizedType) {
            // Only type argument 0 is read, e.g. CompletableFuture<d15<Foo>> gives d15<Foo>, whose
            // own argument Foo becomes the response type.
            Type parameterUpperBound = g15.g(0, (ParameterizedType) returnType);
            if (g15.h(parameterUpperBound) == d15.class) {
                if (parameterUpperBound instanceof ParameterizedType) {
                    return new ResponseCallAdapter(g15.g(0, (ParameterizedType) parameterUpperBound));
                }
                throw new IllegalStateException("Response must be parameterized as Response<Foo> or Response<? extends Foo>");
            }
            // Plain arguments are used as they are, e.g. CompletableFuture<Foo> gives response
            // type Foo.
            return new BodyCallAdapter(parameterUpperBound);
        }
        throw new IllegalStateException("CompletableFuture return type must be parameterized as CompletableFuture<Foo> or CompletableFuture<? extends Foo>");
    }

    @IgnoreJRERequirement
    public static final class ResponseCallAdapter<R> implements i05 {
        public final Type responseType;

        @Override
        public Type a() {
            return this.responseType;
        }

        public ResponseCallAdapter(Type type) {
            this.responseType = type;
        }

        @Override
        public Object b(h05 call) {
            // The future is built first because the callback passed to P0 is constructed with a
            // reference to it.
            n05 responseFuture = new n05(this, call);
            call.P0(new o05(this, responseFuture));
            return responseFuture;
        }
    }

    @IgnoreJRERequirement
    public static final class BodyCallAdapter<R> implements i05 {
        public final Type responseType;

        @Override
        public Type a() {
            return this.responseType;
        }

        public BodyCallAdapter(Type type) {
            this.responseType = type;
        }

        @Override
        public Object b(h05 call) {
            k05 cancellableFuture = new k05(this, call);
            call.P0(new l05(this, cancellableFuture));
            return cancellableFuture;
        }
    }
}
