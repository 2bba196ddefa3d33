/*
 * Holds a sixteen-slot object array plus head and tail positions.
 */
package unnamed;

public class ObjectRingBuffer<T> {
    public Object[] elements = new Object[16];
    public int head;
    public int tail;
}
