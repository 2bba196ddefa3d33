package unnamed;

/**
 * Determines a true or false value for any Java {@code char} value, and offers a search over
 * character sequences based on it.
 */
public abstract class CharMatcher {
  /**
   * Determines a true or false value for the given character.
   *
   */
  public abstract boolean matches(char c);
  /**
   * Returns the index of the first matching character in a character sequence as defined by
   * {@link #matches}, starting at a specified position.
   *
   * @param sequence the character sequence to examine
   * @param start the first index to examine; must be nonnegative and no greater than {@code
   *     sequence.length()}
   * @return the index of the first matching character in a character sequence, starting at a
   *     specific position, or {@code -1} if no character matches
   * @throws IndexOutOfBoundsException if start is negative or greater than {@code
   *     sequence.length()}
   */
  public int indexIn(CharSequence sequence, int start) {
    int length = sequence.length();
    // start == length is allowed and returns -1 without checking any character.
    if( start<0 || start>length){
      throw new IndexOutOfBoundsException(Assertions.R(start, length, "index"));
    }
    // Linear scan; the first match wins.
    for (int i = start; i < length; i++) {
      if (matches(sequence.charAt(i))) {
        return i;
      }
    }
    return -1;
  }
}
