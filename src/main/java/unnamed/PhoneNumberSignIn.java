/*
 * Auth task for phone-number sign-in that carries a helper built from the definition and an
 * optional code. Execution registers a new channel session under the task's key, marks the task
 * completed, then hands the listener a callback with no error. Its call skips auto-resolution and
 * requires the phone feature unless feature checks are disabled or skipped.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.gms.common.Feature;

public final class PhoneNumberSignIn extends AuthTask<Object, AuthResult> {

  public final PhoneAuthHelper helper;

  public PhoneNumberSignIn(PhoneAuthAuth definition, @Nullable String code) {
    super(2);

    ArgumentChecks.checkNotNull(definition);
    helper = new PhoneAuthHelper(definition, code);
  }

    @Override
    public final void execute() {
        ChannelSession channelSession = ChannelSessions.buildChannel(this.context, request);
        registry.register(key, channelSession);
        ChannelCallback cb = new ChannelCallback(channelSession);
        completed = true;
        listener.onResult(cb, null);
    }

  @Override
  public final TaskApiCall<ClientApi, Object> getCall() {
    TaskApiCall.Builder builder = TaskApiCall.builder();
    builder.autoResolve = false;
    builder.features = !featureCheckDisabled && !featureCheckSkipped ? new Feature[]{AuthFeatures.PHONE} : null;
    builder.executor = new AuthExecutor(this);
    return builder.build();
  }

  @Override
  public final String getName() {
    return "signInWithPhoneNumber";
  }
}
