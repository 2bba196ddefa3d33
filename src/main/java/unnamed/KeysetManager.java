package unnamed;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Collections;

/**
 * Wrapper around a keyset builder that allows one to work with key ids rather than indices.
 */
public final class KeysetManager {
  /** Wrapped keyset builder. */
  public final KeysetProto.Builder builder;

  public KeysetManager(KeysetProto.Builder builder) {
    this.builder = builder;
  }

  /** Gets a newly generated key id uniformly at random from the positive int values. */
  public static int newKeyId() {
    SecureRandom rand = new SecureRandom();
    // Zero is never returned.
    int ret = 0;
    byte[] random = new byte[4];
    while (ret == 0) {
      rand.nextBytes(random);
      ret =
        ((random[0] & 0x7f) << 24)
          | ((random[1] & 0xff) << 16)
          | ((random[2] & 0xff) << 8)
          | (random[3] & 0xff);
    }
    return ret;
  }

  /**
   * Factory method from a keyset handle.
   */
  public static KeysetManager fromKeysetHandle(KeysetHolder keysetHandle) {
    ProtoMessage msg = keysetHandle.keyset;
    ProtoMessage.Builder protoBuilder = (ProtoMessage.Builder) msg.invokeOperation(ProtoMessage.Operation.NEW_BUILDER, null, null);
    protoBuilder.ensureMutable();
    ProtoMessage m = protoBuilder.instance;
    SchemaRegistry.INSTANCE.schemaFor(m).mergeFrom(m, msg);
    KeysetProto.Builder msgBuilder = (KeysetProto.Builder) protoBuilder;
    return new KeysetManager(msgBuilder);
  }

  /**
   * Adds a key made from {@code keyTemplate} to the keyset. If {@code asPrimary} is set to true,
   * also promotes the newly added key to the primary key of the keyset.
   *
   * @throws GeneralSecurityException if generation of the new key failed.
   */
  @Deprecated
  public synchronized int addNewKey(KeyTemplateProto keyTemplate, boolean asPrimary)
      throws GeneralSecurityException {
    KeysetProto.Key key = createKey(keyTemplate);
    ProtoMessage.Builder m = builder;
    m.ensureMutable();
    KeysetProto.addKey((KeysetProto) m.instance, key);
    if (asPrimary) {
      ProtoMessage.Builder primaryBuilder = builder;
      int keyId = key.keyId_;
      primaryBuilder.ensureMutable();
      ((KeysetProto) primaryBuilder.instance).primaryKeyId_ = keyId;
    }
    return key.keyId_;
  }

  /**
   * Returns a keyset handle so that one can read the keyset managed by this {@code KeysetManager}.
   */
  public synchronized KeysetHolder getKeysetHandle()
      throws GeneralSecurityException {
    return KeysetHolder.fromKeyset(builder.build());
  }

  public final synchronized boolean hasKeyId(int keyId) {
    for (KeysetProto.Key key : Collections.unmodifiableList(((KeysetProto) builder.instance).key_)) {
      if (key.keyId_ == keyId) {
        return true;
      }
    }
    return false;
  }

  /** Creates an enabled key from the template under a key id not yet used in the keyset. */
  public final KeysetProto.Key createKey(KeyTemplateProto keyTemplate)
      throws GeneralSecurityException {
    synchronized (this) {
      KeyDataProto keyData = KeyRegistry.newKeyData(keyTemplate);
      int keyId;
      synchronized (this) {
        keyId = newKeyId();
        while (hasKeyId(keyId)) {
          keyId = newKeyId();
        }
      }
      PrefixType outputPrefixType = PrefixType.forNumber(keyTemplate.outputPrefixType_);
      if (outputPrefixType == null) {
        outputPrefixType = PrefixType.UNRECOGNIZED;
      }
      if (outputPrefixType == PrefixType.UNKNOWN_PREFIX) {
        outputPrefixType = PrefixType.TINK;
      }
      KeysetProto.Key.Builder keyBuilder =
          (KeysetProto.Key.Builder) KeysetProto.Key.DEFAULT_INSTANCE.createBuilder();
      keyBuilder.ensureMutable();
      KeysetProto.Key.setKeyData((KeysetProto.Key) keyBuilder.instance, keyData);
      keyBuilder.ensureMutable();
      ((KeysetProto.Key) keyBuilder.instance).keyId_ = keyId;
      KeyStatus defaultStatus = KeyStatus.ENABLED;
      keyBuilder.ensureMutable();
      KeysetProto.Key.setStatus((KeysetProto.Key) keyBuilder.instance, defaultStatus);
      keyBuilder.ensureMutable();
      KeysetProto.Key.setOutputPrefixType((KeysetProto.Key) keyBuilder.instance, outputPrefixType);
      KeysetProto.Key key = (KeysetProto.Key) keyBuilder.build();
      return key;
    }
  }
}
