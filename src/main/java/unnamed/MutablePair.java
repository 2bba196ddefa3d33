/*
 * Mutable holder for two nullable values of the same type, with equality and hashing based on the
 * values.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

/**
 * Container for a pair of objects
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public class MutablePair<T> {
    @Nullable
    public T first;
    @Nullable
    public T second;

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof MutablePair)) {
            return false;
        }
        MutablePair<?> pair = (MutablePair<?>) o;
        boolean z = true;
        // A field matches when both sides hold the same reference or the other side's value equals
        // this one's; two nulls match, and a null never matches a non-null.
        if (pair.first != this.first && (pair.first == null || !pair.first.equals(this.first))) {
            z = false;
        }
        if (!z || (pair.second != this.second && (pair.second == null || !pair.second.equals(this.second)))) {
            z = false;
        }
        return z;
    }

    @Override
    public int hashCode() {
        T t = this.first;
        int i = 0;
        int hashCode = t == null ? 0 : t.hashCode();
        T t2 = this.second;
        if (t2 != null) {
            i = t2.hashCode();
        }
        // XOR of the two hashes, with null counted as 0; swapping first and second gives the same
        // hash, and two equal halves give 0.
        return hashCode ^ i;
    }

    @Override
    public String toString() {
        StringBuilder builder = StringUtils.newStringBuilder("Pair{");
        // Each half is appended through String.valueOf, so null prints as null; the halves are
        // separated by one space and closed with a brace.
        builder.append(String.valueOf(this.first));
        builder.append(" ");
        builder.append(String.valueOf(this.second));
        builder.append("}");
        return builder.toString();
    }
}
