// Stand-in for datatransport's scheduler type, which EventSender holds and casts to its runtime.
package unnamed;

public class Scheduler {
}
