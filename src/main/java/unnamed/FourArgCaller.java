/*
 * Transformer that casts its input to LiteMessage and returns invoke(4, null, null).
 */
package unnamed;

import unnamed.standins.Transformer;

public final class FourArgCaller implements Transformer {

    @Override
    public final Object apply(Object obj) {
        LiteMessage it = (LiteMessage) obj;
        return it.invoke(4, null, null);
    }
}
