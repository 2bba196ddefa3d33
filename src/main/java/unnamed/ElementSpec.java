package unnamed;

/**
 * Has no abstract methods, which lets EMPTY be an empty anonymous class. Adding one would break
 * EMPTY.
 */
public interface ElementSpec<Element, Item> {

  /**
   * Shared instance that adds no behaviour of its own.
   */
  ElementSpec<ListSection, ListSection> EMPTY = new ElementSpec<ListSection, ListSection>() {};
}
