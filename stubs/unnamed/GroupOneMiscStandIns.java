// Stand-ins for the renamed or R8-obfuscated helpers that the small library pieces of unnamed/
// use: kotlin-stdlib's string and array helpers, a precondition helper, Facebook's resource ids
// (CaretLayout), zxing's datamatrix encoder state (CompactTextEncoder), and the unidentified
// holders' types. Signatures only, doing no work: nothing runs the pieces.
package unnamed;

import java.io.IOException;
import java.io.InputStream;

/** kotlin-stdlib's Intrinsics, obfuscated: checkNotNullExpressionValue (b), checkNotNullParameter (e), throwNpe; d as
 * the ExoPlayer/Lottie pieces name checkNotNullExpressionValue. */
final class Intrinsics {
    static void d(Object value, String expression) { }

    static void b(Object value, String expression) {
    }

    static void e(Object value, String name) {
    }

    static void throwNpe() {
    }
}

/** kotlin-stdlib's ArraysKt.copyInto. */
final class CollectionUtils {
    static byte[] copyInto(byte[] source, byte[] destination, int destinationOffset, int startIndex, int endIndex) {
        return null;
    }

    static byte[] copyIntoWithDefaults(byte[] source, byte[] destination, int destinationOffset, int startIndex,
            int endIndex, int mask) {
        return null;
    }
}

/** Facebook's R.dimen, obfuscated. */
final class lo {
    static final int com_facebook_likeboxcountview_caret_height = 0;
    static final int com_facebook_likeboxcountview_caret_width = 0;
    static final int com_facebook_likeboxcountview_border_radius = 0;
    static final int com_facebook_likeboxcountview_border_width = 0;
    static final int com_facebook_likeboxcountview_text_size = 0;
    static final int com_facebook_likeboxcountview_text_padding = 0;
}

/** Facebook's R.color, obfuscated. */
final class ko {
    static final int com_facebook_likeboxcountview_border_color = 0;
    static final int com_facebook_likeboxcountview_text_color = 0;
}

/** zxing's datamatrix Encoder. */
interface Encoder {
    void encode(EncoderState state);
}

/** zxing's datamatrix EncoderContext, with its SymbolInfo. */
final class EncoderState {
    String message;
    StringBuilder codewords;
    int pos;
    int newEncoding;
    SymbolInfo symbolInfo;

    boolean hasMoreCharacters() {
        return false;
    }

    char getCurrentChar() {
        return 0;
    }

    int getCodewordCount() {
        return 0;
    }

    void updateSymbolInfo(int len) {
    }

    static final class SymbolInfo {
        int dataCapacity;
    }
}

/** The source an ArgumentHolder is made from. */
interface ArgumentSource {
}

/** A registry, obfuscated. */
interface yx {
}

/** A host, obfuscated, and what it runs for an item. */
class d53 {
    static void a(d53 host, q83 item) {
    }
}

/** An item, obfuscated. */
class q83 {
}

/** The default provider's type. */
interface Provider {
}

/** The default provider. */
final class DefaultProvider implements Provider {
    static final DefaultProvider INSTANCE = null;
}

/** A handler entry, with the two kinds HandlerRegistry lists. */
abstract class HandlerEntry {
    static Object fromString(String name) {
        return null;
    }
}

final class PrimaryHandlerEntry extends HandlerEntry {
    PrimaryHandlerEntry(Object key) {
    }
}

final class SecondaryHandlerEntry extends HandlerEntry {
    SecondaryHandlerEntry(Object key) {
    }
}

/** A named argument's action and its target. */
interface ArgumentAction {
    void apply(ActionTarget target, Object... args);
}

interface ActionTarget {
}

/** The two parts of a ServicePair. */
class FirstPart {
}

class SecondPart {
}

/** What Singleton implements. */
interface Verifier {
}

/** What SingletonHolder extends. */
class Scheduler {
}

/** A stream loader, obfuscated, with its read callback (b63.d). */
class b63 {
    interface d {
        void a(InputStream inputStream, int count) throws IOException;
    }
}

/** A stream read task, obfuscated. */
class d63 {
}

/** An executor's owner, obfuscated. */
class b43 {
}

/** Timeline2's item, and the JSON token an adapter would return as one. */
class TimelineEntry {
}

class JsonToken extends TimelineEntry {
}

/** What a ViewState.Factory makes a state from. */
interface StateSource {
}
