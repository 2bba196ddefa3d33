/*
 * A list node whose receive result is always the success symbol; subclasses define how a send
 * completes.
 */
package unnamed;

public abstract class AbstractSelectNode<E> extends LinkedListNode implements ReceiveTarget<E> {
    @Override
    public Object getResult() {
        return ChannelSymbols.SUCCESS;
    }

    public abstract void completeSend(ClosedMarker<?> closed);
}
