/*
 * Registry of message extensions, keyed by the pairing of a containing-type object with a field
 * number. The default instance is created lazily: getDefaultInstance first tries a registry class
 * from RegistryLookup and otherwise uses the shared EMPTY registry.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class ExtensionRegistry {

    public final Map<IdentityKey, ExtensibleMessage.Extension<?, ?>> extensions;

    /**
     * Map key that compares containing types by reference, so two equal-but-distinct objects give
     * different keys even with the same field number.
     */
    public static final class IdentityKey {
        public final Object object;
        public final int number;

        public IdentityKey(Object containingType, int fieldNumber) {
            this.object = containingType;
            this.number = fieldNumber;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj instanceof IdentityKey) {
                IdentityKey that = (IdentityKey) obj;
                return (this.object == that.object) && (this.number == that.number);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Identity hash times 65535 plus the field number, wrapping on int overflow;
            // consistent with equals because both rely on reference identity.
            return System.identityHashCode(object) * 65535 + number;
        }
    }

    public ExtensionRegistry() {
        this.extensions = new HashMap<>();
    }

    /**
     * Double-checked locking: the volatile field is read once without the lock and again inside
     * it, so only the first caller builds the instance.
     */
    public static ExtensionRegistry getDefaultInstance() {
        ExtensionRegistry defaultInstance = ExtensionRegistry.defaultInstance;
        if (defaultInstance == null) {
            synchronized (ExtensionRegistry.class) {
                defaultInstance = ExtensionRegistry.defaultInstance;
                if (defaultInstance == null) {
                    Class<?> registryClass = RegistryLookup.registryClass;
                    defaultInstance = null;
                    if (registryClass != null) {
                        try {
                            // Reflectively invokes a static getEmptyRegistry on the looked-up
                            // class; any exception leaves the value null.
                            defaultInstance = (ExtensionRegistry) registryClass.getDeclaredMethod("getEmptyRegistry").invoke(null);
                        } catch (Exception e) {
                            // falls back to the empty registry below
                        }
                    }
                    if (defaultInstance == null) {
                        defaultInstance = ExtensionRegistry.EMPTY;
                    }
                    // The result is stored even when it is EMPTY, so the reflection lookup is
                    // attempted at most once.
                    ExtensionRegistry.defaultInstance = defaultInstance;
                }
            }
        }
        return defaultInstance;
    }

    /**
     * The flag is not read; this constructor only gives an immutable empty extension map.
     */
    public ExtensionRegistry(boolean shouldSkipLookup) {
        this.extensions = Collections.emptyMap();
    }

    public static volatile ExtensionRegistry defaultInstance;
    public static final ExtensionRegistry EMPTY = new ExtensionRegistry(true);
}
