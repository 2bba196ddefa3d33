/*
 * Static helpers for message code: null checks, hashes for booleans, longs and byte arrays, UTF-8
 * decoding, and mergeFrom, which merges one message into a builder made from another. Also
 * declares the ProtoList, HasNumber and IntPredicate interfaces.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.List;
import java.util.RandomAccess;

public final class ProtoUtil {
    public static final Charset UTF8 = Charset.forName("UTF-8");
    public static final byte[] EMPTY_BYTES;

    public interface ProtoList<E> extends List<E>, RandomAccess {
         boolean isMutable();

         void makeImmutable();

         ProtoList<E> mutableCopyWithCapacity(int capacity);
    }

    public interface HasNumber {
         int getNumber();
    }

    public interface IntPredicate {
         boolean isValid(int number);
    }

    static {
        Charset.forName("ISO-8859-1");
        EMPTY_BYTES = new byte[0];
        ByteBuffer.wrap(EMPTY_BYTES);
        byte[] bArr = EMPTY_BYTES;
        wr2.f(bArr, 0, bArr.length, false);
    }

    public static <T> T checkNotNull(T t) {
        if (t != null) {
            return t;
        }
        // throw null raises a NullPointerException with no message; checkNotNullWithMessage is the
        // variant that carries one.
        throw null;
    }

    public static <T> T checkNotNullWithMessage(T obj, String str) {
        if (obj != null) {
            return obj;
        }
        throw new NullPointerException(str);
    }

    public static int hashBoolean(boolean z) {
        // Same constants as Boolean.hashCode.
        return z ? 1231 : 1237;
    }

    public static int hashBytes(byte[] bArr) {
        // Seeds the hash with the length: {1, 2} gives 2*31+1 = 63, then 63*31+2 = 1955. A zero
        // result becomes 1.
        int hash = partialHash(bArr.length, bArr, 0, bArr.length);
        return hash == 0 ? 1 : hash;
    }

    public static int hashLong(long j) {
        // Folds the high 32 bits onto the low ones, as Long.hashCode does.
        return (int) (j ^ (j >>> 32));
    }

    public static int partialHash(int i, byte[] bArr, int i2, int i3) {
        int i4 = i;
        // Bytes are signed, so 0xFF adds -1; the int wraps on overflow.
        for (int i5 = i2; i5 < i2 + i3; i5++) {
            i4 = (i4 * 31) + bArr[i5];
        }
        return i4;
    }

    public static String toStringUtf8(byte[] bArr) {
        return new String(bArr, UTF8);
    }

    public static Object mergeFrom(Object obj, Object obj2) {
        et2.a builder = ((et2) obj).e();
        et2 other = (et2) obj2;
        nr2.a abstractBuilder = (nr2.a) builder;
        if (abstractBuilder == null) {
            throw null;
        }
        ls2.a messageBuilder = (ls2.a) abstractBuilder;
        // isInstance accepts the exact class of messageBuilder.f_2 or a subclass.
        if (!messageBuilder.f_2.getClass().isInstance(other)) {
            throw new IllegalArgumentException("mergeFrom(MessageLite) can only merge messages of the same type.");
        }
        ls2 otherMessage = (ls2) (nr2) other;
        // l() runs before g is read; the merge then goes through what ot2.c.b returns for that
        // instance, and k() gives the result.
        messageBuilder.l();
        ls2 instance = messageBuilder.g;
        ot2.c.b(instance).a(instance, otherMessage);
        return messageBuilder.k();
    }
}
