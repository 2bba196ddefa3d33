// Stand-in for protobuf's ByteString under the obfuscated shape that ByteArrayLiteral and
// ByteArraySlice expect (byteAt as e, the hash as f, the static checkRange); the tree's
// unnamed.ByteString has other member names, so those pieces import this one. It extends the
// tree's ByteString so that a ByteArrayLiteral still is one. Does no work.
package unnamed.standins;

public abstract class ByteString extends unnamed.ByteString {
    public int f;

    public abstract byte e(int index);

    @Override
    public byte byteAt(int index) {
        return e(index);
    }

    public static int checkRange(int startIndex, int endIndex, int size) {
        return 0;
    }
}
