/*
 * Exposes a writable session message together with whether the session is enabled.
 */
package unnamed;

public interface ConsentSession {
    WritableMessage getSession();

    boolean isEnabled();
}
