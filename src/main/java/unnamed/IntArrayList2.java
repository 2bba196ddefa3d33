/*
 * Growable list of primitive ints in which only the first size slots of array are live. The boxed
 * List methods unbox to int and share the int paths. addAll and equals take a direct array copy or
 * comparison when the other side is also an IntArrayList2, and fall back to the superclass
 * otherwise. Every mutator calls ensureIsMutable first, and structural changes bump modCount.
 * EMPTY is one shared zero-length instance.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public final class IntArrayList2 extends AbstractProtoList implements ProtoUtil.ProtoList, RandomAccess, PrimitiveList {
    public static final IntArrayList2 EMPTY;
    public int[] array;
    public int size;

    public void addInt(int value) {
        this.ensureIsMutable();
        int newCapacity;
        // When the array is full, the new capacity comes from StringUtils.grownCapacity and the
        // live elements are copied into the new array.
        if (this.size == this.array.length) {
            newCapacity = StringUtils.grownCapacity(this.size, 3, 2, 1);
            int[] oldArray = this.array;
            int currentSize = this.size;
            int[] newArray = new int[newCapacity];
            System.arraycopy(oldArray, 0, newArray, 0, currentSize);
            this.array = newArray;
        }

        // newCapacity is reused here to hold the old size, which is the slot the value goes into.
        // For example, size 10 stores at index 10 and then reports size 11.
        newCapacity = this.size;
        this.size = newCapacity + 1;
        this.array[newCapacity] = value;
    }

    @Override
    public boolean remove(Object o) {
        this.ensureIsMutable();

        for (int i = 0; i < this.size; ++i) {
            // array[i] is boxed to an Integer for the comparison, so only an Integer argument can
            // match.
            if (o.equals(this.array[i])) {
                int[] currentArray = this.array;
                System.arraycopy(currentArray, i + 1, currentArray, i, this.size - i - 1);
                --this.size;
                this.modCount = this.modCount + 1;
                return true;
            }
        }

        return false;
    }

    @Override
    public int hashCode() {
        // Uses the same 31-based fold as List.hashCode over Integer elements, because an Integer's
        // hash is its value. For example, [1, 2] gives (31 + 1) * 31 + 2 = 994.
        int result = 1;

        for (int i = 0; i < this.size; ++i) {
            result = result * 31 + this.array[i];
        }

        return result;
    }

    public int getInt(int index) {
        this.checkIndex(index);
        return this.array[index];
    }

    @Override
    public void removeRange(int fromIndex, int toIndex) {
        this.ensureIsMutable();
        // Only reversed bounds are rejected here. The tail from toIndex is shifted down over the
        // gap. For example, with size 5, from 1 and to 3, elements 3 and 4 move to 1 and 2, and
        // size becomes 3.
        if (toIndex < fromIndex) {
            throw new IndexOutOfBoundsException("toIndex < fromIndex");
        } else {
            int[] currentArray = this.array;
            System.arraycopy(currentArray, toIndex, currentArray, fromIndex, this.size - toIndex);
            this.size -= toIndex - fromIndex;
            this.modCount = this.modCount + 1;
        }
    }

    @Override
    public int size() {
        return this.size;
    }

    @Override
    public boolean add(Object element) {
        Integer value = (Integer) element;
        this.addInt(value.intValue());
        return true;
    }

    @Override
    public boolean addAll(Collection collection) {
        this.ensureIsMutable();
        ProtoUtil.checkNotNull(collection);
        if (!(collection instanceof IntArrayList2)) {
            // Any other collection type takes the superclass path.
            return super.addAll(collection);
        } else {
            int[] array2 = ((IntArrayList2) collection).array;
            int size2 = ((IntArrayList2) collection).size;
            // Adding an empty IntArrayList2 changes nothing, so it returns false.
            if (size2 == 0) {
                return false;
            } else {
                // Checks that size + size2 cannot pass Integer.MAX_VALUE before the int sum is
                // formed, and reports an overflow as OutOfMemoryError.
                if (2147483647 - this.size < size2) {
                    throw new OutOfMemoryError();
                } else {
                    int newSize = this.size + size2;
                    int[] currentArray = this.array;
                    // Grows to exactly the new size, with no spare headroom.
                    if (newSize > currentArray.length) {
                        this.array = Arrays.copyOf(currentArray, newSize);
                    }

                    System.arraycopy(array2, 0, this.array, this.size, ((IntArrayList2) collection).size);
                    this.size = newSize;
                    this.modCount = this.modCount + 1;
                    return true;
                }
            }
        }
    }

    public final void checkIndex(int index) {
        // Valid indices run from 0 to size - 1; spare capacity beyond size does not count.
        if (index < 0 || index >= this.size) {
            throw new IndexOutOfBoundsException(this.outOfBoundsMessage(index));
        }
    }

    public final String outOfBoundsMessage(int index) {
        return StringUtils.builderOf("Index:", index, ", Size:").append(this.size).toString();
    }

    @Override
    public Object get(int index) {
        return this.getInt(index);
    }

    @Override
    public Object remove(int index) {
        this.ensureIsMutable();
        this.checkIndex(index);
        int[] currentArray = this.array;
        int value = currentArray[index];
        // Removing the last element needs no shift.
        if (index < this.size - 1) {
            System.arraycopy(currentArray, index + 1, currentArray, index, this.size - index - 1);
        }

        --this.size;
        this.modCount = this.modCount + 1;
        return value;
    }

    @Override
    public Object set(int index, Object element) {
        // Unboxing happens before the mutability and index checks, so a null element fails with
        // NullPointerException first. Replacing a value is not structural, so modCount stays
        // unchanged.
        int value = (Integer) element;
        this.ensureIsMutable();
        this.checkIndex(index);
        int[] currentArray = this.array;
        int previousValue = currentArray[index];
        currentArray[index] = value;
        return previousValue;
    }

    @Override
    public void add(int i, Object element) {
        int value = (Integer) element;
        this.ensureIsMutable();
        // i may equal size, which appends.
        if (i >= 0 && i <= this.size) {
            if (this.size < this.array.length) {
                // With spare room, the tail moves one slot right in place.
                System.arraycopy(this.array, i, this.array, i + 1, this.size - i);
            } else {
                // When full, the prefix and the tail are copied into the larger array around a
                // one-slot gap at i. For example, with size 3 and i = 1, old slots 1 and 2 land at
                // 2 and 3.
                int newLength = StringUtils.grownCapacity(this.size, 3, 2, 1);
                int[] oldArray = this.array;
                int[] newArray = new int[newLength];
                System.arraycopy(oldArray, 0, newArray, 0, i);
                System.arraycopy(this.array, i, newArray, i + 1, this.size - i);
                this.array = newArray;
            }

            this.array[i] = value;
            ++this.size;
            this.modCount = this.modCount + 1;
        } else {
            throw new IndexOutOfBoundsException(this.outOfBoundsMessage(i));
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof IntArrayList2)) {
            // A non-IntArrayList2 argument is compared by the superclass.
            return super.equals(o);
        } else if (this.size != ((IntArrayList2) o).size) {
            return false;
        } else {
            int[] otherArray = ((IntArrayList2) o).array;

            // Only the live slots are compared, so equal lists with different capacities still
            // match.
            for (int i = 0; i < this.size; ++i) {
                if (this.array[i] != otherArray[i]) {
                    return false;
                }
            }

            return true;
        }
    }

    @Override
    public ProtoUtil.ProtoList mutableCopyWithCapacity(int capacity) {
        // The capacity must hold every live element. Arrays.copyOf zero-pads the new array up to
        // capacity, and the copy does not share the old array.
        if (capacity < this.size) {
            throw new IllegalArgumentException();
        } else {
            int[] copy = Arrays.copyOf(this.array, capacity);
            return new IntArrayList2(copy, this.size);
        }
    }

    /**
     * Adopts the given array as is; size must not exceed its length.
     */
    public IntArrayList2(int[] array, int size) {
        this.array = array;
        this.size = size;
    }

    /**
     * Starts with room for ten ints.
     */
    public IntArrayList2() {
        this.array = new int[10];
        this.size = 0;
    }

    // Shared empty instance, made immutable.
    static {
        IntArrayList2 emptyList = new IntArrayList2(new int[0], 0);
        emptyList.isMutable = false;
        EMPTY = emptyList;
    }

}
