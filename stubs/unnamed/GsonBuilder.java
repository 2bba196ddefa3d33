// Stand-in for gson's GsonBuilder under the name com/ralririx/actioncable/Command imports, with
// the excluder field that Command sets (private in gson; public: another package imports it).
// Does no work.
package unnamed;

public final class GsonBuilder {
    public Excluder excluder;

    public Gson create() {
        return null;
    }

    /** gson's Excluder. */
    public static final class Excluder {
        public Excluder excludeFieldsWithoutExposeAnnotation() {
            return this;
        }
    }
}
