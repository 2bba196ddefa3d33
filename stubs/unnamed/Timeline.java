// Stand-in for a measurement service part ActivityDelegate hands out (zzfr): no member is used.
package unnamed;

public class Timeline {
}
