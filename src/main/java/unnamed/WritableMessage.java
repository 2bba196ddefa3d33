package unnamed;

import java.io.IOException;

/**
 * A message that can be built, parsed and written out.
 */
public interface WritableMessage extends ConsentSession {

    /**
     * Returns a new {@link Builder} for this message type.
     *
     * @return The new {@link Builder}.
     */
    Builder newBuilder();

    /**
     * Returns a {@link Builder} for this message.
     *
     * @return A {@link Builder} for this message.
     */
    Builder toBuilder();

    /**
     * Returns the parser for this message type.
     *
     * @return A {@link Parser} for this message type.
     */
    Parser<? extends WritableMessage> getParserForType();

    /**
     * Writes the message to a {@link MessageOutputStream}.
     *
     * @param output The stream to write to.
     *
     * @throws IOException Thrown if the write operation encounters problems.
     */
    void writeTo(MessageOutputStream output) throws IOException;

    /**
     * Returns the {@link UnknownFields} of this message.
     *
     * @return The {@link UnknownFields} of this message.
     */
    UnknownFields getUnknownFields();

    /**
     * Returns the serialized size of the message in bytes.
     *
     * @return The serialized size of the message in bytes.
     */
    int getSerializedSize();

    /**
     * The builder interface for {@link WritableMessage}.
     */
    interface Builder extends ConsentSession, Cloneable {

    }
}
