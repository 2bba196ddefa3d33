/*
 * Supplies two fixed string keys, from c() and b(), for a String-typed z01, plus a static instance
 * slot.
 */
package unnamed;

public final class DisabledVersionsConfig extends z01<String> {
    
    public static DisabledVersionsConfig instance;
    
    @Override
    public final String c() {
        return "fpr_disabled_android_versions";
    }

    @Override
    public final String b() {
        return "com.google.firebase.perf.SdkDisabledVersions";
    }
}
