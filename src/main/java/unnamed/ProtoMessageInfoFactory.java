package unnamed;

public final class ProtoMessageInfoFactory implements MessageInfoProvider {
    public static final ProtoMessageInfoFactory instance = new ProtoMessageInfoFactory();

    @Override
    public final boolean isSupported(Class<?> messageType) {
        // Accepts the base class itself and any subclass of it.
        return LiteMessageBase.class.isAssignableFrom(messageType);
    }

    @Override
    public final MessageSchemaInfo newMessageInfo(Class<?> messageType) {
        if (!LiteMessageBase.class.isAssignableFrom(messageType)) {
            String name = messageType.getName();
            throw new IllegalArgumentException(name.length() != 0 ? "Unsupported message type: ".concat(name) : new String("Unsupported message type: "));
        }

        try {
            return (MessageSchemaInfo) LiteMessageBase.getDefaultInstance(messageType.asSubclass(LiteMessageBase.class)).dynamicMethod(3, null, null);
        } catch (Exception e) {
            String name = messageType.getName();
            throw new RuntimeException(name.length() != 0 ? "Unable to get message info for ".concat(name) : new String("Unable to get message info for "), e);
        }
    }
}
