package unnamed;

import com.google.gson.JsonObject;
import java.util.List;

/**
 * One page of a list: its items, and meta about the whole list ("total", and "tag" for clips of a
 * tag).
 */
public final class ListPayload<T> {
    public List<T> items;
    public JsonObject meta;
}
