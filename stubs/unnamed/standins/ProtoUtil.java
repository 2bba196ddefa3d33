// Stand-in for protobuf's Internal.checkNotNull(obj, message), under the name ProtobufWriter
// calls; the tree's unnamed.ProtoUtil names that one checkNotNullWithMessage, so ProtobufWriter
// imports this one. Does no work.
package unnamed.standins;

public final class ProtoUtil {
    public static <T> T checkNotNull(T object, String message) {
        return object;
    }
}
