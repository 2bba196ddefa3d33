package unnamed;

import java.util.Iterator;
import kotlin.sequences.Sequence;
import unnamed.standins.ClickableRef;

/**
 * A sequence which returns the results of applying the given transformer to the values
 * of the underlying sequence, in the order the underlying iterator returns them.
 */
public final class TransformingSequence<T, R> implements Sequence<R> {

    public final Sequence<T> source;
    public final ClickableRef<T, R> transform;

    public TransformingSequence(Sequence<? extends T> sequence, ClickableRef<? super T, ? extends R> transformer) {
        Intrinsics.e(sequence, "sequence");
        Intrinsics.e(transformer, "transformer");
        this.source = (Sequence<T>) sequence;
        this.transform = (ClickableRef<T, R>) transformer;
    }

    @Override
    public Iterator<R> iterator() {
        return new Iterator<R>() {
            final Iterator<T> sourceIterator = source.iterator();

            @Override
            public boolean hasNext() {
                return sourceIterator.hasNext();
            }

            @Override
            public R next() {
                return transform.invoke(sourceIterator.next());
            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        };
    }
}
