/*
 * Growable list of primitive ints behind the List interface, boxing only at the Object-typed
 * methods. Values live in elements[0..count). Mutators call ensureMutable first, and structural
 * changes bump modCount. Index checks run against count rather than the array length, and hashing
 * matches the List formula over the live range.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public final class IntArrayList extends MutableListBase implements ResizableList, RandomAccess {

  static {
    new IntArrayList().mutable = false;
  }

  /**
   * Backing array; slots at index count and above are spare capacity.
   */
  public int[] elements;

  public int count;

  public IntArrayList() {
    super();
    elements = new int[10];
    count = 0;
  }

  public IntArrayList(int[] elements, int size) {
    this.elements = elements;
    count = size;
  }

  @Override
  public final  ResizableList copyWithCapacity( final int capacity) {
    // A capacity below the current size would drop elements, so it is refused. The copy keeps
    // count and pads with zeros.
    if (capacity < count) {
      throw new IllegalArgumentException();
    }
    return new IntArrayList(Arrays.copyOf(elements, capacity), count);
  }

  @Override
  public final  Object get( final int index) {
    checkIndex(index);
    return elements[index];
  }

  public final int getUnchecked( final int index) {
    checkIndex(index);
    return elements[index];
  }

  @Override
  public final int size() {
    return count;
  }

  @Override
  public final  Object set( final int index,  final Object element) {
    // Unboxed before the mutability and index checks, so a non-Integer fails with
    // ClassCastException first.
    int value = (Integer) element;
    ensureMutable();
    checkIndex(index);
    int previousValue = elements[index];
    elements[index] = value;
    return previousValue;
  }

  @Override
  public final void add( final int index,  final Object element) {
    insert(index, (int) element);
  }

  @Override
  public final  Object remove( final int index) {
    ensureMutable();
    checkIndex(index);
    int value = elements[index];
    // Removing the last element needs no shift; otherwise later elements slide left by one, so
    // removing index 1 of [4,5,6] gives [4,6].
    if (index < count - 1) {
      System.arraycopy(elements, index + 1, elements, index, count - index - 1);
    }
    count--;
    modCount++;
    return value;
  }

  @Override
  public final boolean remove( final Object element) {
    ensureMutable();
    for (int i = 0; i < count; i++) {
      // Compares the boxed argument with each stored value, so only an Integer can match, and only
      // the first match is removed.
      if (element.equals(elements[i])) {
        System.arraycopy(elements, i + 1, elements, i, count - i - 1);
        count--;
        modCount++;
        return true;
      }
    }
    return false;
  }

  @Override
  public final void removeRange( final int fromIndex,  final int toIndex) {
    ensureMutable();
    if (toIndex < fromIndex) {
      throw new IndexOutOfBoundsException("toIndex < fromIndex");
    }
    // Shifts the tail that starts at toIndex down to fromIndex: for [1,2,3,4,5] with 1 and 3 the
    // result is [1,4,5], and count drops by 2.
    System.arraycopy(elements, toIndex, elements, fromIndex, count - toIndex);
    count -= (toIndex - fromIndex);
    modCount++;
  }

  @Override
  public final  boolean equals( final Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof IntArrayList)) {
      // Any other object is left to the inherited equals.
      return super.equals(o);
    }

    IntArrayList other = (IntArrayList) o;
    if (count != other.count) {
      return false;
    }
    final int[] otherElements = other.elements;
    for (int i = 0; i < count; i++) {
      if (elements[i] != otherElements[i]) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int hashCode = 1;
    for (int i = 0; i < count; i++) {
      hashCode = (31 * hashCode) + elements[i];
    }
    return hashCode;
  }

  public final void checkIndex( final int index) {
    if (index < 0 || index >= count) {
      throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
    }
  }

  public final String outOfBoundsMessage( final int index) {
    return "Index:" + index + ", Size:" + count;
  }

  public final void insert(int index,  final int element) {
    ensureMutable();

    if (index < 0 || index > count) {
      throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
    }


    if (count < elements.length) {
      System.arraycopy(elements, index, elements, index + 1, count - index);
    } else {
      // When the array is full it grows to one and a half times plus one, so 10 slots become 16.
      // The parts before and after index are copied around the gap.
      int[] newArray = new int[((count * 3) / 2) + 1];
      System.arraycopy(elements, 0, newArray, 0, index);
      System.arraycopy(elements, index, newArray, index + 1, count - index);
      elements = newArray;
    }

    elements[index] = element;
    count++;
    modCount++;
  }


  @Override
  public final boolean addAll( final Collection c) {
    ensureMutable();

    NullChecks.checkNotNull(c);
    if (!(c instanceof IntArrayList)) {
      return super.addAll(c);
    }


    IntArrayList list = (IntArrayList) c;
    if (list.count == 0) {
      return false;
    }
    // Keeps the int sum from overflowing before the new size is computed.
    if (Integer.MAX_VALUE - count < list.count) {
      throw new OutOfMemoryError();
    }
    int newSize = count + list.count;
    if (newSize > elements.length) {
      // Grows to exactly the combined size, with no extra headroom.
      elements = Arrays.copyOf(elements, newSize);
    }
    System.arraycopy(list.elements, 0, elements, count, list.count);
    count = newSize;
    modCount++;
    return true;
  }

}
