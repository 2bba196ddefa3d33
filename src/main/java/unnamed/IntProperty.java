package unnamed;

import android.util.Property;

/**
 * {@link Integer} values {@link Property} specific implementation.
 * <p>
 * Subclasses must implement {@link #setIntValue(Object, int)}.
 */
public abstract class IntProperty<T> extends Property<T, Integer> {

    public IntProperty(String name) {
        super(Integer.class, name);
    }

    @Override
    public void set(T object, Integer value) {
        // Unboxing here means a null value throws NullPointerException before setIntValue runs.
        setIntValue(object, value);
    }

    /**
     * Sets the value as an {@code int} for the property on the specified object.
     *
     * @param object The object on which the property is set.
     * @param value  The int value for the property that is being set.
     */
    public abstract void setIntValue(T object, int value);
}
