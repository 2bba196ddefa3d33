/*
 * Loads a boolean flag by key through ProviderSettings, using the ContentResolver of
 * FlagContext.context. The default is always false, because the constructor fixes it.
 */
package unnamed;

import android.content.ContentResolver;

public final class ProviderFlagSupplier implements ValueLoader {
    public final String key;
    public final boolean defaultValue;

    @Override
    public final Object load() {
        // FlagContext.context must be set before load runs.
        ContentResolver resolver = FlagContext.context.getContentResolver();
        String currentKey = this.key;
        boolean currentDefault = this.defaultValue;
        return ProviderSettings.readFlag(resolver, currentKey, currentDefault);
    }

    public ProviderFlagSupplier(String key) {
        this.key = key;
        this.defaultValue = false;
    }
}
