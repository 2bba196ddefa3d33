package unnamed;

/** Constant for an empty bytes. */
public final class EmptyBytes {

    public static final byte[] EMPTY = new byte[0];
}
