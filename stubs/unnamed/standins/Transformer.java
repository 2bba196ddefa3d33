// Stand-in for the Function that FourArgCaller implements (apply); the tree's
// unnamed.Transformer is datatransport's (transform), so FourArgCaller imports this one.
package unnamed.standins;

public interface Transformer {
    Object apply(Object input);
}
