/*
 * Writes protocol buffer fields to a CodedOutput, with one method per field kind. Each tag is the
 * field number shifted left three bits, ORed with the wire type. The wire types are 0 for varints,
 * 1 for 64-bit fixed, 2 for length-delimited and 5 for 32-bit fixed; 3 and 4 open and close a
 * group. The constructor registers this writer on the output, so nested messages written through a
 * SchemaWriter come back through the same writer.
 */
package unnamed;

import java.io.IOException;
import unnamed.standins.ProtoUtil;

public final class ProtobufWriter implements ProtoWriterInterface {
    public final CodedOutput output;

    public ProtobufWriter(CodedOutput codedOutput) {
        ProtoUtil.checkNotNull(codedOutput, "output");
        this.output = codedOutput;
        // Back-reference that writeMessage and writeGroup use to hand nested content to this
        // writer.
        codedOutput.writer = this;
    }

    public final void writeDouble(int i, double d) throws IOException {
        // Each method casts the output to CodedOutputEncoder, so any other CodedOutput subtype
        // fails with ClassCastException.
        CodedOutput.CodedOutputEncoder codedOutputEncoder = (CodedOutput.CodedOutputEncoder) this.output;
        long doubleToRawLongBits = Double.doubleToRawLongBits(d);
        // Tag example: field 5 as a double gives 5 << 3 | 1 = 41, followed by the fixed 64-bit raw
        // bits of the value.
        codedOutputEncoder.writeUInt32NoTag(i << 3 | 1);
        codedOutputEncoder.writeFixed64NoTag(doubleToRawLongBits);
    }

    public final void writeFloat(int i, float f) throws IOException {
        CodedOutput.CodedOutputEncoder codedOutputEncoder = (CodedOutput.CodedOutputEncoder) this.output;
        // Raw bits keep NaN payloads as they are instead of normalizing them.
        int floatToRawIntBits = Float.floatToRawIntBits(f);
        codedOutputEncoder.writeUInt32NoTag(i << 3 | 5);
        codedOutputEncoder.writeFixed32NoTag(floatToRawIntBits);
    }

    public final void writeInt64(int i, long j) throws IOException {
        CodedOutput.CodedOutputEncoder codedOutputEncoder = (CodedOutput.CodedOutputEncoder) this.output;
        codedOutputEncoder.writeUInt32NoTag(i << 3 | 0);
        // Same encoding as writeUInt64: the long is written as an unsigned varint.
        codedOutputEncoder.writeUInt64NoTag(j);
    }

    public final void writeBytes(int i, ByteString byteString) throws IOException {
        CodedOutput.CodedOutputEncoder codedOutputEncoder = (CodedOutput.CodedOutputEncoder) this.output;
        codedOutputEncoder.writeUInt32NoTag(i << 3 | 2);
        codedOutputEncoder.writeBytesNoTag(byteString);
    }

    public final void writeObject(int i, Object obj) throws IOException {
        boolean z = obj instanceof ByteString;
        if (z) {
            ByteString byteString = (ByteString) obj;
            CodedOutput.CodedOutputEncoder codedOutputEncoder = (CodedOutput.CodedOutputEncoder) this.output;
            // Writes a message-set item: a group on field 1 that holds the type id as field 2 and
            // the payload as field 3, closed by an end-group tag on field 1.
            codedOutputEncoder.writeTag(1, 3);
            codedOutputEncoder.writeUInt32(2, i);
            codedOutputEncoder.writeBytes(3, byteString);
            codedOutputEncoder.writeTag(1, 4);
        } else {
            MessageLite messageLite = (MessageLite) obj;
            CodedOutput.CodedOutputEncoder codedOutputEncoder = (CodedOutput.CodedOutputEncoder) this.output;
            codedOutputEncoder.writeTag(1, 3);
            codedOutputEncoder.writeUInt32(2, i);
            codedOutputEncoder.writeTag(3, 2);
            // The payload is written as a length-delimited field by hand: tag, then size, then the
            // message bytes.
            codedOutputEncoder.writeUInt32NoTag(messageLite.getSerializedSize());
            messageLite.writeTo(codedOutputEncoder);
            codedOutputEncoder.writeTag(1, 4);
        }
    }

    public final void writeMessage(int i, Object obj, SchemaWriter schemaWriter) throws IOException {
        CodedOutput codedOutput = this.output;
        MessageLite messageLite = (MessageLite) obj;
        CodedOutput.CodedOutputEncoder codedOutputEncoder = (CodedOutput.CodedOutputEncoder) codedOutput;
        codedOutputEncoder.writeUInt32NoTag(i << 3 | 2);
        BaseMessage baseMessage = (BaseMessage) messageLite;
        GeneratedMessageBase generatedMessage = (GeneratedMessageBase) baseMessage;
        // The serialized size is cached on the message; -1 means not yet computed
        int serializedSize = generatedMessage.cachedSerializedSize;
        // Reusing the cached size avoids a second schema walk; the size must match what writeTo
        // then writes, or the length prefix will not match the content.
        if (serializedSize == -1) {
            serializedSize = schemaWriter.getSerializedSize(baseMessage);
            generatedMessage.cachedSerializedSize = serializedSize;
        }
        codedOutputEncoder.writeUInt32NoTag(serializedSize);
        // The nested content goes through output.writer, which the constructor set to this writer.
        schemaWriter.writeTo(messageLite, codedOutputEncoder.writer);
    }

    public final void writeBool(int i, boolean z) throws IOException {
        CodedOutput.CodedOutputEncoder codedOutputEncoder = (CodedOutput.CodedOutputEncoder) this.output;
        codedOutputEncoder.writeUInt32NoTag(i << 3 | 0);
        // A bool is a single byte, 0 or 1, which is its one-byte varint form.
        codedOutputEncoder.write((byte) (z ? 1 : 0));
    }

    public final void writeSInt64(int i, long j) throws IOException {
        // ZigZag maps small negative numbers to small unsigned values, for example -1 to 1 and 1
        // to 2, so they stay short as varints.
        long encoded = CodedOutput.encodeZigZag64(j);
        CodedOutput.CodedOutputEncoder codedOutputEncoder = (CodedOutput.CodedOutputEncoder) this.output;
        codedOutputEncoder.writeUInt32NoTag(i << 3 | 0);
        codedOutputEncoder.writeUInt64NoTag(encoded);
    }

    public final void writeGroup(int i, Object obj, SchemaWriter schemaWriter) throws IOException {
        CodedOutput codedOutput = this.output;
        MessageLite messageLite = (MessageLite) obj;
        CodedOutput.CodedOutputEncoder codedOutputEncoder = (CodedOutput.CodedOutputEncoder) codedOutput;
        int tag = i << 3;
        // Groups carry no length: the content is bracketed by the start tag field << 3 | 3 and the
        // end tag field << 3 | 4, for example 19 and 20 for field 2.
        codedOutputEncoder.writeUInt32NoTag(tag | 3);
        schemaWriter.writeTo(messageLite, codedOutput.writer);
        ((CodedOutput.CodedOutputEncoder) codedOutput).writeUInt32NoTag(tag | 4);
    }

    public final void writeFixed64(int i, long j) throws IOException {
        CodedOutput.CodedOutputEncoder codedOutputEncoder = (CodedOutput.CodedOutputEncoder) this.output;
        // writeFixed64 and writeSFixed64 produce identical bytes and differ only in the field kind
        // they serve.
        codedOutputEncoder.writeUInt32NoTag(i << 3 | 1);
        codedOutputEncoder.writeFixed64NoTag(j);
    }

    public final void writeUInt32(int i, int i2) throws IOException {
        CodedOutput.CodedOutputEncoder codedOutputEncoder = (CodedOutput.CodedOutputEncoder) this.output;
        codedOutputEncoder.writeUInt32NoTag(i << 3 | 0);
        // The int goes to writeUInt32NoTag unchanged, so a negative value is passed as-is with no
        // zigzag step.
        codedOutputEncoder.writeUInt32NoTag(i2);
    }

    public final void writeSInt32(int i, int i2) throws IOException {
        int encoded = CodedOutput.encodeZigZag32(i2);
        CodedOutput.CodedOutputEncoder codedOutputEncoder = (CodedOutput.CodedOutputEncoder) this.output;
        codedOutputEncoder.writeUInt32NoTag(i << 3 | 0);
        codedOutputEncoder.writeUInt32NoTag(encoded);
    }

    public final void writeFixed32(int i, int i2) throws IOException {
        CodedOutput.CodedOutputEncoder codedOutputEncoder = (CodedOutput.CodedOutputEncoder) this.output;
        codedOutputEncoder.writeUInt32NoTag(i << 3 | 5);
        codedOutputEncoder.writeFixed32NoTag(i2);
    }

    public final void writeUInt64(int i, long j) throws IOException {
        CodedOutput.CodedOutputEncoder codedOutputEncoder = (CodedOutput.CodedOutputEncoder) this.output;
        codedOutputEncoder.writeUInt32NoTag(i << 3 | 0);
        codedOutputEncoder.writeUInt64NoTag(j);
    }

    public final void writeSFixed64(int i, long j) throws IOException {
        CodedOutput.CodedOutputEncoder codedOutputEncoder = (CodedOutput.CodedOutputEncoder) this.output;
        codedOutputEncoder.writeUInt32NoTag(i << 3 | 1);
        codedOutputEncoder.writeFixed64NoTag(j);
    }

    public final void writeSFixed32(int i, int i2) throws IOException {
        CodedOutput.CodedOutputEncoder codedOutputEncoder = (CodedOutput.CodedOutputEncoder) this.output;
        codedOutputEncoder.writeUInt32NoTag(i << 3 | 5);
        codedOutputEncoder.writeFixed32NoTag(i2);
    }
}
