package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * An implementation of the {@link Iterator} interface for iterating over the bytes
 * in a {@link ByteSequence}.
 */
public final class ByteIterator implements Iterator {

    /**
     * The {@link ByteSequence} instance being iterated over.
     */
    public final ByteSequence bytes;

    /**
     * The position in the {@link ByteSequence} being accessed in the next iteration.
     */
    public int position;

    /**
     * The number of bytes to iterate over.
     */
    public final int limit;

    /**
     * Constructs an iterator for iterating over the bytes in the specified {@link ByteSequence}.
     *
     * @param bytes The {@link ByteSequence} whose bytes are to be iterated.
     */
    public ByteIterator(ByteSequence bytes) {
        this.bytes = bytes;
        this.position = 0;
        // The size is read once, so hasNext never sees later changes to the sequence length.
        this.limit = this.bytes.size();
    }

    @Override
    public final boolean hasNext() {
        return position < limit;
    }

    @Override
    public final Object next() {
        byte value;

        try {
            ByteSequence bs = bytes;
            // The position advances even when byteAt throws, so a failed call still consumes that
            // index.
            int pos = position++;
            value = bs.byteAt(pos);
        } catch (IndexOutOfBoundsException e) {
            // Turns out-of-range access into NoSuchElementException, as Iterator requires, keeping
            // the original message.
            throw new NoSuchElementException(e.getMessage());
        }

        // The byte is boxed to Byte because this iterator is raw.
        return value;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
