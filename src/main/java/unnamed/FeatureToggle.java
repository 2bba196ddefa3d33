package unnamed;

/**
 * Reports whether a feature is enabled.
 */
public interface FeatureToggle {

    /**
     * Determines whether the feature is enabled.
     *
     * @return True if the feature is enabled; false otherwise.
     */
    boolean isEnabled();
}
