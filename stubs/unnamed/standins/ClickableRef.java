// Stand-in for kotlin's Function1 under the name TransformingSequence gives it (ClickableRef<T, R>
// with invoke); the tree's unnamed.ClickableRef is the app's own, so TransformingSequence imports
// this one.
package unnamed.standins;

public interface ClickableRef<T, R> {
    R invoke(T value);
}
