package unnamed;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Type is four chars packed high byte first into an int. For example, 0x6D6F6F76 gives "moov".
 */
public abstract class Atom {

  /**
   * An MP4 atom that holds other atoms.
   */
  public static final class ContainerAtom extends Atom {
    public final long timestamp;
    public final List<LeafAtom> leaves;
    public final List<ContainerAtom> containers;

    /**
     * The timestamp is stored as given; children are added to the two lists afterwards.
     */
    public ContainerAtom(int type, long timestamp) {
      super(type);
      this.timestamp = timestamp;
      leaves = new ArrayList<>();
      containers = new ArrayList<>();
    }

    /**
     * Returns the first child of the type, or null. Later children with the same type are never
     * returned.
     */
    @Nullable public ContainerAtom getContainerOfType(int type) {
      int childrenSize = containers.size();
      for (int i = 0; i < childrenSize; i++) {
        ContainerAtom atom = containers.get(i);
        if (atom.type == type) {
          return atom;
        }
      }
      return null;
    }

    @Nullable public LeafAtom getLeafOfType(int type) {
      int leavesSize = leaves.size();
      for (int i = 0; i < leavesSize; i++) {
        LeafAtom atom = leaves.get(i);
        if (atom.type == type) {
          return atom;
        }
      }
      return null;
    }

    @Override
    public String toString() {
      return typeToString(type)
          + " leaves: " + Arrays.toString(leaves.toArray())
          + " containers: " + Arrays.toString(containers.toArray());
    }
  }

  /**
   * An MP4 atom with real data.
   */
  public static final class LeafAtom extends Atom {

    /** The atom data. */
    public final ih0 data;

    public LeafAtom(int type, ih0 data) {
      super(type);
      this.data = data;
    }

  }

  /** The type of the atom that is an int of the four chars that decribes it. */
  public final int type;

  public Atom(int type) {
    this.type = type;
  }

  /**
   * Converts a type int into its four char string.
   */
  public static String typeToString(int type) {
    // Each byte becomes one char of code 0 to 255, so bytes outside ASCII show as Latin-1
    // characters.
    return j7.w("").append((char) ((type >> 24) & 0xFF)).append((char) ((type >> 16) & 0xFF))
        .append((char) ((type >> 8) & 0xFF)).append((char) (type & 0xFF)).toString();
  }

  @Override
  public String toString() {
    return typeToString(type);
  }
}
