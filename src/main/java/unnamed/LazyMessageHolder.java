/*
 * Holds a protocol message as a parsed value, as serialized bytes or as both, and fills in the
 * missing form lazily under the instance lock. getSerializedSize prefers the byte form.
 * ensureValue parses bytes into a value on first use, and getBytes serializes the value on first
 * use. equals compares whichever form both sides share.
 */
package unnamed;

public class LazyMessageHolder {
    public volatile MessageLite value;
    public volatile ByteString bytes;

    static {
        ProtoInitializer.init();
    }

    public final int getSerializedSize() {
        // Bytes win when both forms exist; with neither form, the size is 0.
        if (this.bytes != null) {
            return this.bytes.size();
        }
        if (this.value != null) {
            return this.value.getSerializedSize();
        }
        return 0;
    }

    public final MessageLite ensureValue(MessageLite messageLite) {
        if (this.value == null) {
            synchronized (this) {
                // Checked again inside the lock so two threads cannot both parse.
                if (this.value == null) {
                    try {
                        if (this.bytes != null) {
                            this.value = messageLite.getParserForType().parseFrom(this.bytes);
                        } else {
                            this.value = messageLite;
                            this.bytes = ByteString.EMPTY;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Bytes that fail to parse are replaced by the given default message and
                        // empty bytes, so the original bytes are dropped.
                        this.value = messageLite;
                        this.bytes = ByteString.EMPTY;
                    }
                }
            }
        }
        return this.value;
    }

    public final ByteString getBytes() {
        if (this.bytes != null) {
            return this.bytes;
        }
        synchronized (this) {
            if (this.bytes != null) {
                return this.bytes;
            }
            if (this.value == null) {
                this.bytes = ByteString.EMPTY;
            } else {
                this.bytes = this.value.toByteString();
            }
            return this.bytes;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LazyMessageHolder)) {
            return false;
        }
        LazyMessageHolder lazyMessageHolder = (LazyMessageHolder) obj;
        MessageLite messageLite = this.value;
        MessageLite messageLite2 = lazyMessageHolder.value;
        if (messageLite == null && messageLite2 == null) {
            return getBytes().equals(lazyMessageHolder.getBytes());
        }
        if (messageLite != null && messageLite2 != null) {
            return messageLite.equals(messageLite2);
        }
        // When only one side is parsed, the other side is parsed using the known side's default
        // instance as the parser source.
        if (messageLite != null) {
            return messageLite.equals(lazyMessageHolder.ensureValue(messageLite.getDefaultInstanceForType()));
        }
        return ensureValue(messageLite2.getDefaultInstanceForType()).equals(messageLite2);
    }

    @Override
    public int hashCode() {
        return 1;
    }
}
