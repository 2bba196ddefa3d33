package unnamed;

/** Marker for a state in which no decision has been made yet. */
public final class Decisions {
    /**
     * One shared instance, so it can be told apart by reference from any real decision, including
     * null.
     */
    public static final Object noDecision = new NamedMarker("NO_DECISION");

}
