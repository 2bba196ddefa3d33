package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class UnmodifiableMapField extends ModifiableMap {
    public UnmodifiableMapField(int size) {
        super(size, null);
    }

    @Override
    public final void makeImmutable() {
        // Skipped when the map is already immutable, so no list is wrapped a second time.
        if (!this.immutable) {
            for (int i = 0; i < getArrayEntryCount(); i++) {
                Map.Entry arrayEntry = getArrayEntryAt(i);
                if (((FieldKey) arrayEntry.getKey()).isRepeated()) {
                    arrayEntry.setValue(Collections.unmodifiableList((List) arrayEntry.getValue()));
                }
            }
            Iterator it = getOverflowEntries().iterator();
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                if (((FieldKey) entry.getKey()).isRepeated()) {
                    entry.setValue(Collections.unmodifiableList((List) entry.getValue()));
                }
            }
        }
        // The parent's own freezing runs afterward in every case, whether or not any wrapping
        // happened.
        super.makeImmutable();
    }
}
