/*
 * Holds one check: validateCallId throws through the Kotlin intrinsics when the call id is null
 * and otherwise returns without doing anything.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.UUID;

public final class NativeAppCallAttachmentStore {

  static {
    Intrinsics.checkNotNullExpressionValue(NativeAppCallAttachmentStore.class.getName(), "NativeAppCallAttachmentStore::class.java.name");
  }

  public static final void validateCallId(UUID callId) {
    Intrinsics.checkNotNullParameter(callId, "callId");
    Intrinsics.checkNotNullParameter(callId, "callId");
  }
}
