// Stand-ins for protobuf-javalite internals under the renamed or R8-obfuscated names that the
// protobuf pieces of unnamed/ use (ByteString and its kinds, the lists, maps, schemas, writer and
// lazy fields, and tink's KeyFormat). Signatures only, doing no work: nothing runs the pieces.
package unnamed;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.AbstractList;
import java.util.AbstractMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

/** ByteString's byteAt and size, as its iterator reads them. */
interface ByteSequence {
    byte byteAt(int index);

    int size();
}

/** ByteString's helpers (Internal): EMPTY_BYTE_ARRAY, UTF_8, partialHash. */
final class ByteStringSupport {
    static final byte[] EMPTY_BYTES = null;
    static final Charset UTF_8 = null;

    static int partialHash(int h, byte[] bytes, int offset, int length) {
        return 0;
    }
}

/** ByteString.ByteArrayCopier. */
interface ArrayCopier {
    byte[] copy(byte[] bytes, int offset, int size);
}

/** ByteString.SystemByteArrayCopier. */
final class DirectArrayCopier implements ArrayCopier {
    DirectArrayCopier(Object marker) {
    }

    @Override
    public byte[] copy(byte[] bytes, int offset, int size) {
        return null;
    }
}

/** ByteString.ArraysByteArrayCopier. */
final class DefaultArrayCopier implements ArrayCopier {
    DefaultArrayCopier(Object marker) {
    }

    @Override
    public byte[] copy(byte[] bytes, int offset, int size) {
        return null;
    }
}

/** Android.isOnAndroidDevice. */
final class PlatformInfo {
    static boolean isAndroid() {
        return false;
    }
}

/** ByteString.Output. */
final class ByteStringOutput {
    ByteStringOutput(int initialCapacity, Object marker) {
    }
}

/** ByteString.ByteArrayCopier, as ByteSlicer implements it. */
interface ByteArrayCopier {
    byte[] copyRange(byte[] bytes, int offset, int size);
}

/** ByteString.LiteralByteString, as BoundedByteString extends it. */
abstract class ArrayBackedByteString {
    protected final byte[] bytes;

    ArrayBackedByteString(byte[] bytes) {
        this.bytes = bytes;
    }

    public abstract byte byteAt(int index);

    public abstract byte unsafeByteAt(int index);

    public abstract int size();

    public abstract int getOffset();
}

/** A message's descriptor, looked up by class. */
class ClassDescriptor {
}

/** GeneratedMessageLite.GeneratedExtension. */
class ExtensibleMessage {
    static class Extension<C, T> {
    }
}

/** ExtensionRegistryFactory's class lookup. */
final class RegistryLookup {
    static final Class<?> registryClass = null;
}

/** FieldSet, with its FieldDescriptorLite. */
class FieldSetMap<T extends FieldSetMap.Descriptor<T>> {
    interface Descriptor<T extends Descriptor<T>> {
    }
}

/** Reader. */
interface InputReader {
}

/** ExtensionRegistryLite, obfuscated. */
class ds2 {
}

/** UnknownFieldSchema. */
abstract class UnknownFieldHandler<UT, UB> {
}

/** Writer. */
interface OutputWriter {
}

/** FieldSet.FieldDescriptorLite, obfuscated. */
interface yu0<T> {
}

/** Writer, obfuscated. */
interface hy0 {
}

/** LazyField. */
class LazyFieldValue {
}

/** LazyField.LazyEntry. */
class LazyMapEntry {
    LazyMapEntry(Map.Entry<?, ?> entry, Object marker) {
    }
}

/** WireFormat.FieldType, obfuscated. */
enum by0 {
    DOUBLE, FLOAT, INT64, UINT64, INT32, FIXED64, FIXED32, BOOL, STRING, GROUP, MESSAGE, BYTES, UINT32, ENUM,
    SFIXED32, SFIXED64, SINT32, SINT64
}

/** GeneratedMessageLite, as a lambda calls its dynamicMethod. */
interface LiteMessage {
    Object invoke(int method, Object arg0, Object arg1);
}

/** Internal: hashCode of bytes, checkNotNull. */
final class ProtoInternal {
    static int hashBytes(byte[] bytes) {
        return 0;
    }

    static <T> T checkNotNull(T object) {
        return object;
    }
}

/** Internal.EnumLite. */
interface ProtoEnum {
}

/** SmallSortedMap, as the FieldSet variant extends it. */
abstract class SortedArrayMap extends AbstractMap<Object, Object> {
    boolean immutable;

    SortedArrayMap(int arraySize, Object marker) {
    }

    void freeze() {
    }

    int arrayEntryCount() {
        return 0;
    }

    Map.Entry arrayEntryAt(int index) {
        return null;
    }

    Iterable<Map.Entry> overflowEntries() {
        return null;
    }

    @Override
    public Set<Map.Entry<Object, Object>> entrySet() {
        return null;
    }
}

/** SmallSortedMap under its other name, with a static mutability check. */
abstract class ModifiableMap extends AbstractMap<Object, Object> {
    boolean immutable;

    ModifiableMap(int arraySize, Object marker) {
    }

    static void checkMutable(ModifiableMap map) {
    }

    void makeImmutable() {
    }

    int getArrayEntryCount() {
        return 0;
    }

    Map.Entry getArrayEntryAt(int index) {
        return null;
    }

    Iterable getOverflowEntries() {
        return null;
    }

    @Override
    public Set<Map.Entry<Object, Object>> entrySet() {
        return null;
    }
}

/** FieldSet.FieldDescriptorLite: isRepeated. */
interface FieldKey {
    boolean isRepeated();
}

/** SmallSortedMap, as its EntrySet reaches it. */
abstract class SortedEntryMap extends AbstractMap<Object, Object> {
    abstract Object putEntry(Comparable key, Object value);
}

/** SmallSortedMap.EntryIterator. */
final class SortedEntryIterator extends NoElementsIterator<Object> {
    SortedEntryIterator(SortedEntryMap map, Object marker) {
    }
}

/** AbstractProtobufList, as the kotlin-null-check IntArrayList extends it. */
abstract class MutableListBase extends AbstractList<Object> {
    boolean mutable;

    void ensureMutable() {
    }
}

/** ProtobufList. */
interface ResizableList {
    ResizableList copyWithCapacity(int capacity);
}

/** Kotlin's null checks (Intrinsics), renamed. */
final class NullChecks {
    static void checkNotNull(Object object) {
    }

    static void checkExpressionNotNull(Object object, String expression) {
    }
}

/** AbstractProtobufList: mutability, as IntArrayList2 extends it. */
abstract class AbstractProtoList extends AbstractList {
    boolean isMutable;

    void ensureIsMutable() {
    }

    public boolean isMutable() {
        return false;
    }

    public void makeImmutable() {
    }
}

/** Internal.IntList and the other primitive lists. */
interface PrimitiveList {
}

/** GeneratedMessageLite, with its MethodToInvoke, Builder and parser. */
abstract class GeneratedMessageLite<M extends GeneratedMessageLite<M, B>, B extends GeneratedMessageLite.Builder<M, B>> {
    static Map<Object, GeneratedMessageLite<?, ?>> defaultInstanceMap;

    public abstract Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1);

    enum MethodToInvoke {
    }

    abstract static class Builder<M extends GeneratedMessageLite<M, B>, B extends Builder<M, B>> {
        protected Builder(M defaultInstance) {
        }
    }

    static class DefaultInstanceBasedParser<T> implements Parser<T> {
        DefaultInstanceBasedParser(T defaultInstance) {
        }
    }
}

/** Parser. */
interface Parser<T> {
    default T parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return null;
    }
}

/** tink's AesGcmKeyFormat params field. */
class KeyParams {
}

/** RawMessageInfo. */
final class RawMessageInfo {
    RawMessageInfo(Object defaultInstance, String info, Object[] objects) {
    }
}

/** MessageLite. */
interface MessageLite {
    int getSerializedSize();

    ByteString toByteString();

    MessageLite getDefaultInstanceForType();

    Parser<? extends MessageLite> getParserForType();

    void writeTo(CodedOutput output) throws IOException;
}

/** ExtensionRegistryLite's static init (ExtensionRegistryLite.getEmptyRegistry). */
final class ProtoInitializer {
    static void init() {
    }
}

/** InvalidProtocolBufferException. */
class InvalidProtocolBufferException extends IOException {
}

/** MapFieldSchema. */
interface MapFieldSchema {
}

/** MapFieldSchema, with its operations. */
interface MapFieldOps extends MapFieldSchema {
    Object reset(Object map);

    boolean isMutable(Object map);

    Map<?, ?> asMapView(Object map);

    MapEntryInfo<?, ?> entryFor(Object map);

    Map<?, ?> asMap(Object map);

    Object createEmpty(Object frozenInstance);

    Object merge(Object newMap, Object fromMap);

    int sizeOf(int number, Object map, Object value);
}

/** MapEntryLite.Metadata. */
class MapEntryInfo<K, V> {
}

/** MessageInfoFactory. */
interface MessageInfoProvider {
    boolean isSupported(Class<?> messageType);

    MessageSchemaInfo newMessageInfo(Class<?> messageType);
}

/** MessageInfo. */
interface MessageSchemaInfo {
}

/** GeneratedMessageLite, as the message info factory reaches it. */
abstract class LiteMessageBase {
    static <T extends LiteMessageBase> T getDefaultInstance(Class<T> type) {
        return null;
    }

    abstract Object dynamicMethod(int method, Object arg0, Object arg1);
}

/** Utf8, obfuscated: isValidUtf8. */
final class wr2 {
    static boolean f(byte[] bytes, int offset, int limit, boolean strict) {
        return false;
    }
}

/** MessageLite, obfuscated, with its Builder (et2.a). */
interface et2 {
    et2.a e();

    interface a {
    }
}

/** AbstractMessageLite, obfuscated, with its Builder. */
abstract class nr2 implements et2 {
    abstract static class a implements et2.a {
    }
}

/** GeneratedMessageLite, obfuscated, with its Builder: defaultInstance, instance, copyOnWrite, buildPartial. */
abstract class ls2 extends nr2 {
    abstract static class a extends nr2.a {
        ls2 f_2;
        ls2 g;

        void l() {
        }

        Object k() {
            return null;
        }
    }
}

/** Protobuf (the schema registry), obfuscated. */
final class ot2 {
    static final ot2 c = null;

    Schema b(Object message) {
        return null;
    }

    interface Schema {
        void a(Object message, Object other);
    }
}

/** Writer. */
interface ProtoWriterInterface {
}

/** CodedOutputStream, with its array encoder. */
abstract class CodedOutput {
    ProtoWriterInterface writer;

    static int encodeZigZag32(int n) {
        return 0;
    }

    static long encodeZigZag64(long n) {
        return 0L;
    }

    abstract static class CodedOutputEncoder extends CodedOutput {
        abstract void write(byte value) throws IOException;

        abstract void writeTag(int fieldNumber, int wireType) throws IOException;

        abstract void writeUInt32(int fieldNumber, int value) throws IOException;

        abstract void writeBytes(int fieldNumber, ByteString value) throws IOException;

        abstract void writeBytesNoTag(ByteString value) throws IOException;

        abstract void writeUInt32NoTag(int value) throws IOException;

        abstract void writeUInt64NoTag(long value) throws IOException;

        abstract void writeFixed32NoTag(int value) throws IOException;

        abstract void writeFixed64NoTag(long value) throws IOException;
    }
}

/** Schema, as the writer uses it. */
interface SchemaWriter {
    void writeTo(Object message, ProtoWriterInterface writer) throws IOException;

    int getSerializedSize(Object message);
}

/** AbstractMessageLite. */
abstract class BaseMessage {
}

/** GeneratedMessageLite: its memoized serialized size. */
abstract class GeneratedMessageBase extends BaseMessage {
    int cachedSerializedSize;
}

/** NewInstanceSchema, obfuscated. */
interface pw0 {
}

/** NewInstanceSchemaLite, obfuscated. */
final class qw0 implements pw0 {
}

/** SmallSortedMap's entry toString (a StringBuilder of a known size). */
final class StringConcat {
    static String build(int size, String key, String separator, String value) {
        return null;
    }
}

/** InvalidProtocolBufferException, renamed. */
class ProtocolDataException extends IOException {
    ProtocolDataException(String message) {
    }
}

/** The iterators below, with nothing to iterate. */
class NoElementsIterator<E> extends ReadOnlyListIterator<E> {
    @Override
    public boolean hasNext() {
        return false;
    }

    @Override
    public E next() {
        return null;
    }

    @Override
    public boolean hasPrevious() {
        return false;
    }

    @Override
    public E previous() {
        return null;
    }

    @Override
    public int nextIndex() {
        return 0;
    }

    @Override
    public int previousIndex() {
        return 0;
    }
}

/** UnmodifiableLazyStringList's iterator. */
final class StringIterator extends NoElementsIterator<String> {
    StringIterator(StringListView list) {
    }
}

/** UnmodifiableLazyStringList's list iterator. */
final class StringListIterator extends NoElementsIterator<String> {
    StringListIterator(StringListView list, int index) {
    }
}

/** MessageLite's output: CodedOutputStream. */
class MessageOutputStream {
}

/** UnknownFieldSetLite. */
class UnknownFields {
}

/** MessageLite, obfuscated: getDefaultInstanceForType (c), toByteString (m), getSerializedSize (q). */
interface jw0 {
    jw0 c();

    du0 m();

    int q();
}

/** ByteString, obfuscated: EMPTY (g). */
abstract class du0 {
    static final du0 g = null;

    abstract int size();
}

/** ExtensionRegistryLite, obfuscated. */
final class qu0 {
    static void a() {
    }
}

/** InvalidProtocolBufferException, obfuscated. */
class kv0 extends IOException {
}

/** A section of an element list (ElementSpec's EMPTY). */
class ListSection {
}
