// Stand-in for okhttp 4's MediaType as FormBody reaches its companion's parse from Java (public:
// the FormBody's RequestBody stand-in in unnamed.standins names it). Does no work.
package unnamed;

public final class MediaType {
    public static final Companion COMPANION = null;

    public static final class Companion {
        public static MediaType parse(String string) {
            return null;
        }
    }
}
