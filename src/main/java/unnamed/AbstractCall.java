/*
 * Abstract ListNode subtype whose subclasses supply channel attachment, frame creation, starting
 * and a result.
 */
package unnamed;

public abstract class AbstractCall extends ListNode {
    public abstract void attach(Endpoint<?> channel);

    public abstract Token createFrame(ListNode.Step eventLoop);

    public abstract void start();

    public abstract Object getResult();
}
