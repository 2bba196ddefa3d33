// Stand-in for gson's JsonIOException under the name com/ralririx/actioncable/Command imports
// (public: another package imports it).
package unnamed;

public final class JsonIOException extends RuntimeException {
    public JsonIOException(Throwable cause) {
    }
}
