/*
 * Sending contract for elements of type E: close with a cause, send, and offer.
 */
package unnamed;

public interface ChannelSender<E> {
    boolean close(Throwable cause);

    Object send(E element, fk4<? super jj4> continuation);

    boolean offer(E element);
}
