// Stand-ins for tink's generated protos and registry under the renamed names that KeysetManager
// uses (Keyset, Keyset.Key, KeyTemplate, KeyData, KeysetHandle, Registry, OutputPrefixType,
// KeyStatusType, and protobuf's GeneratedMessageLite as ProtoMessage). Signatures only, doing no
// work: nothing runs the piece.
package unnamed;

import java.util.List;

/** GeneratedMessageLite, with its Builder and MethodToInvoke. */
abstract class ProtoMessage {
    abstract Object invokeOperation(Operation operation, Object arg0, Object arg1);

    Builder createBuilder() {
        return null;
    }

    enum Operation {
        NEW_BUILDER
    }

    abstract static class Builder {
        ProtoMessage instance;

        void ensureMutable() {
        }

        ProtoMessage build() {
            return null;
        }
    }
}

/** Keyset, with its Builder and Key. */
abstract class KeysetProto extends ProtoMessage {
    int primaryKeyId_;
    List<Key> key_;

    static void addKey(KeysetProto keyset, Key key) {
    }

    abstract static class Builder extends ProtoMessage.Builder {
    }

    abstract static class Key extends ProtoMessage {
        static Key DEFAULT_INSTANCE;
        int keyId_;

        static void setKeyData(Key key, KeyDataProto keyData) {
        }

        static void setStatus(Key key, KeyStatus status) {
        }

        static void setOutputPrefixType(Key key, PrefixType prefixType) {
        }

        abstract static class Builder extends ProtoMessage.Builder {
        }
    }
}

/** KeysetHandle. */
final class KeysetHolder {
    ProtoMessage keyset;

    static KeysetHolder fromKeyset(ProtoMessage keyset) {
        return null;
    }
}

/** Protobuf (the schema registry). */
final class SchemaRegistry {
    static final SchemaRegistry INSTANCE = null;

    Schema schemaFor(Object message) {
        return null;
    }

    interface Schema {
        void mergeFrom(Object message, Object other);
    }
}

/** KeyTemplate. */
class KeyTemplateProto {
    int outputPrefixType_;
}

/** KeyData. */
class KeyDataProto {
}

/** Registry. */
final class KeyRegistry {
    static KeyDataProto newKeyData(KeyTemplateProto keyTemplate) {
        return null;
    }
}

/** OutputPrefixType. */
enum PrefixType {
    UNKNOWN_PREFIX, TINK, UNRECOGNIZED;

    static PrefixType forNumber(int value) {
        return null;
    }
}

/** KeyStatusType. */
enum KeyStatus {
    ENABLED
}
