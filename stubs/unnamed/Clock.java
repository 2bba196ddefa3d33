// Stand-in for the Clock of play-services-measurement and datatransport (time.Clock): only the
// member the pieces in src/main/java/unnamed use, doing no work.
package unnamed;

public interface Clock {
    long getTime();
}
