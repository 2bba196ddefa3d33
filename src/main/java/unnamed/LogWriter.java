/*
 * Turns one log call into a short tagged line and keeps a single sample of such lines in shared
 * preferences. run works out a process marker and a version and caches both on the logger. It
 * builds the line as "2", a level character, the marker, the version, ":" and the formatted
 * message, then cuts it to 1024 characters. The store keeps the first line outright. After that it
 * counts every line and replaces the stored one at random, so the single stored line stands for
 * all counted lines.
 */
package unnamed;

import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;

public final class LogWriter implements Runnable {
    public final MeasurementLogger logger;
    public final int level;
    public final String message;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    public LogWriter(MeasurementLogger logger, int level, String message, Object firstArg, Object secondArg, Object thirdArg) {
        this.logger = logger;
        this.level = level;
        this.message = message;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    @Override
    public final void run() {
        PersistedConfig persistedConfig = this.logger.service.getPersistedConfig();
        // Without an initialized persisted config nothing is stored, and only a level 6 notice is
        // logged.
        if (!persistedConfig.isInitialized()) {
            this.logger.logAtLevel(6, "Persisted config not initialized. Not logging error/warn");
            return;
        }
        MeasurementLogger currentLogger = this.logger;
        char c = currentLogger.processMarker;
        // 0 means the marker hasn't been worked out yet, so it is computed once per logger.
        if (c == 0) {
            MeasurementConfig config = currentLogger.service.config;
            if (config.isMainProcess == null) {
                // Double-checked locking on the config, so concurrent writers settle isMainProcess
                // once. It becomes true when the app's process name equals the current one. It
                // falls back to true with a warning only when no ApplicationInfo is available.
                synchronized (config) {
                    if (config.isMainProcess == null) {
                        ApplicationInfo applicationInfo = config.owner.context.getApplicationInfo();
                        String myProcessName = ProcessUtils.getMyProcessName();
                        if (applicationInfo != null) {
                            String processName = applicationInfo.processName;
                            config.isMainProcess = processName != null && processName.equals(myProcessName);
                        }
                        if (config.isMainProcess == null) {
                            config.isMainProcess = Boolean.TRUE;
                            config.getLogger().warn.log("My process not in the list of running processes");
                        }
                    }
                }
            }
            // 'C' marks the main process, 'c' any other process
            if (config.isMainProcess) {
                this.logger.processMarker = 'C';
            } else {
                this.logger.processMarker = 'c';
            }
        }
        MeasurementLogger versionLogger = this.logger;
        if (versionLogger.version < 0) {
            versionLogger.version = 31049;
        }
        // level indexes this nine-character string, so it must be 0 to 8 or charAt throws.
        char charAt = "01VDIWEA?".charAt(this.level);
        char marker = this.logger.processMarker;
        long version = this.logger.version;
        String formatted = MeasurementLogger.formatMessage(true, this.message, this.firstArg, this.secondArg, this.thirdArg);
        StringBuilder builder = new StringBuilder(String.valueOf(formatted).length() + 24);
        builder.append("2");
        builder.append(charAt);
        builder.append(marker);
        builder.append(version);
        builder.append(":");
        builder.append(formatted);
        String entry = builder.toString();
        if (entry.length() > 1024) {
            entry = entry.substring(0, 1024);
        }
        SampledLogStore store = persistedConfig.errorSampler;
        // The preference reads below must run on the worker thread, and this call checks it.
        store.owner.checkOnWorkerThread();
        // A 0 or absent value under startKey triggers store.reset() before sampling.
        if (store.owner.getPreferences().getLong(store.startKey, 0) == 0) {
            store.reset();
        }
        if (entry == null) {
            entry = "";
        }
        long count = store.owner.getPreferences().getLong(store.countKey, 0);
        // The first counted entry is stored unconditionally, with count 1.
        if (count <= 0) {
            SharedPreferences.Editor editor = store.owner.getPreferences().edit();
            editor.putString(store.valueKey, entry);
            editor.putLong(store.countKey, 1L);
            editor.apply();
            return;
        }
        // Keeps each entry with probability 1 / (count + 1)
        boolean replace = (store.owner.getUtils().getSecureRandom().nextLong() & Long.MAX_VALUE) < Long.MAX_VALUE / (count + 1);
        SharedPreferences.Editor editor2 = store.owner.getPreferences().edit();
        if (replace) {
            editor2.putString(store.valueKey, entry);
        }
        // The count grows on every entry, kept or not. For example, at count 3 the new line
        // replaces the stored one with a chance of about 1/4, and count becomes 4. So each of n
        // lines ends up stored with a chance of about 1/n.
        editor2.putLong(store.countKey, count + 1);
        editor2.apply();
    }
}
