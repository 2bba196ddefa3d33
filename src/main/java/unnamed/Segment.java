package unnamed;

/**
 * A segment of a buffer: a fixed-size byte array linked to the following and
 * preceding segments of a circular list.
 *
 * <p>Some segments are {@link #shared}, which means the byte array may also be
 * used by a different segment.
 */
public final class Segment {
    /**
     * Size of this segment.
     */
    static final int SIZE = 8192;

    /**
     * Bytes of this segment.
     */
    public final byte[] data;

    /**
     * The preceding and following segment.
     */
    public Segment prev;
    public Segment next;

    /**
     * Next read position and next write position.
     */
    public int pos;
    public int limit;

    /**
     * Indicates shared or not.
     */
    public boolean shared;
    /**
     * Indicates owner or not.
     */
    public boolean owner;

    /**
     * Create a new, empty segment.
     */
    public Segment() {
        this.data = new byte[Segment.SIZE];
        this.owner = true;
        this.shared = false;
    }

    /**
     * Creates a segment over the given data.
     *
     * @param data shared data
     * @param pos  start position
     * @param limit  end position
     * @param shared mark shared
     * @param owner mark owner
     */
    public Segment(byte[] data, int pos, int limit, boolean shared, boolean owner) {
        this.data = data;
        this.pos = pos;
        this.limit = limit;
        this.shared = shared;
        this.owner = owner;
    }

    /**
     * Removes itself and returns next segment if exists, otherwise null.
     */
    public final Segment pop() {
        Segment result = this.next != this ? this.next : null;
        Segment prev = this.prev;
        if (prev == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        prev.next = this.next;
        Segment next = this.next;
        if (next == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        next.prev = prev;
        this.next = null;
        this.prev = null;
        return result;
    }

    /**
     * Inserts the given segment after this one.
     *
     * @param segment new segment
     * @return given segment itself
     */
    public final Segment push(Segment segment) {
        segment.prev = this;
        segment.next = this.next;
        Segment next = this.next;
        if (next == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        next.prev = segment;
        this.next = segment;
        return segment;
    }

    /**
     * Marks this segment shared and returns a new segment over the same bytes.
     */
    public final Segment share() {
        shared = true;
        return new Segment(data, pos, limit, true, false);
    }

    /**
     * Moves {@code byteCount} bytes from this segment to the given {@code sink}.
     *
     * @param sink where to move bytes
     * @param byteCount size to move
     */
    public final void writeTo(Segment sink, int byteCount) {
        if (!sink.owner) {
            throw new IllegalStateException("only owner can write".toString());
        }
        if (sink.limit + byteCount > SIZE) {
            if (sink.shared) {
                throw new IllegalArgumentException();
            }
            if (sink.limit + byteCount - sink.pos > SIZE) {
                throw new IllegalArgumentException();
            }
            // Not enough space in the sink segment. Move the bytes to the front.
            CollectionUtils.copyIntoWithDefaults(sink.data, sink.data, 0, sink.pos, sink.limit, 2);
            sink.limit -= sink.pos;
            sink.pos = 0;
        }
        // Now we can write to the sink segment.
        CollectionUtils.copyInto(data, sink.data, sink.limit, pos, pos + byteCount);
        sink.limit += byteCount;
        pos += byteCount;
    }
}
