package unnamed;

/**
 * Holds both parts as given; neither is null-checked.
 */
public final class ServicePair {
    public final FirstPart first;
    public final SecondPart second;

    public ServicePair(FirstPart first, SecondPart second) {
        this.first = first;
        this.second = second;
    }
}
