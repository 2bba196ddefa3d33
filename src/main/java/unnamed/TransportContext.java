package unnamed;

import android.util.Base64;

import androidx.annotation.RestrictTo;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class TransportContext {

    public static Builder builder() {
        AutoValue_TransportContext.Builder builder = new AutoValue_TransportContext.Builder();
        builder.setPriority(TransportPriority.DEFAULT);
        return builder;
    }

    @Override
    public final String toString() {
        Object[] args = new Object[3];
        // The fields are read from the generated implementation, so each instance must come from
        // the generated builder.
        AutoValue_TransportContext context = (AutoValue_TransportContext) this;
        args[0] = context.backendName;
        args[1] = context.priority;
        byte[] extras = context.extras;
        // Null extras print as an empty string and other extras as Base64 text. Example: extras of
        // {1, 2, 3} print as "AQID".
        args[2] = extras == null ? "" : Base64.encodeToString(extras, 2);
        return String.format("TransportContext(%s, %s, %s)", args);
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder setBackendName(String str);

        @RestrictTo({RestrictTo.Scope.LIBRARY})
        public abstract Builder setPriority(TransportPriority priority);

        public abstract TransportContext build();
    }

}
