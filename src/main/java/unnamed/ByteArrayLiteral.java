/*
 * Holds a byte string backed by one array that starts at offset zero, and compares it with other
 * byte strings byte by byte.
 */
package unnamed;

import unnamed.standins.ByteString;

public class ByteArrayLiteral extends ByteString {
    public final byte[] bytes;

    public ByteArrayLiteral(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public byte e(int index) {
        return this.bytes[index];
    }

    @Override
    public int size() {
        return this.bytes.length;
    }

    public int getOffset() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ByteString)) {
            return false;
        }
        if (size() != ((ByteString) obj).size()) {
            return false;
        }
        // Two empty strings are equal whatever their concrete kind.
        if (size() == 0) {
            return true;
        }
        // Other ByteString kinds decide equality themselves, so the comparison is handed to their
        // own equals.
        if (!(obj instanceof ByteArrayLiteral)) {
            return obj.equals(this);
        }
        ByteArrayLiteral byteArrayLiteral = (ByteArrayLiteral) obj;
        // When both f values are nonzero and differ, the strings are unequal without scanning any
        // bytes.
        int thisHash = this.f;
        int otherHash = byteArrayLiteral.f;
        if (thisHash != 0 && otherHash != 0 && thisHash != otherHash) {
            return false;
        }
        int size = size();
        if (size > byteArrayLiteral.size()) {
            StringBuilder sb = new StringBuilder(40);
            sb.append("Length too large: ");
            sb.append(size);
            sb.append(size());
            throw new IllegalArgumentException(sb.toString());
        } else if (size > byteArrayLiteral.size()) {
            throw new IllegalArgumentException(StringUtils.join(59, "Ran off end of other: 0, ", size, ", ", byteArrayLiteral.size()));
        } else {
            byte[] thisBytes = this.bytes;
            byte[] otherBytes = byteArrayLiteral.bytes;
            int end = getOffset() + size;
            int thisIndex = getOffset();
            // Both indexes advance together from each side's offset. For example, size 3 compares
            // positions 0 to 2 of both arrays and stops at the first mismatch.
            for (int otherIndex = byteArrayLiteral.getOffset(); thisIndex < end; otherIndex++) {
                if (thisBytes[thisIndex] != otherBytes[otherIndex]) {
                    return false;
                }
                thisIndex++;
            }
            return true;
        }
    }
}
