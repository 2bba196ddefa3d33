package unnamed;

import java.util.List;

/**
 * Carries the generic type {@code List<ListItem>}.
 */
public final class ItemListType extends TypeCapture<List<ListItem>> {}
