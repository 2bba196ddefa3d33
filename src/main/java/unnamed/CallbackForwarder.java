package unnamed;

import android.os.Bundle;

import androidx.annotation.Nullable;

public final class CallbackForwarder implements ApiClient.Callbacks {
    public final ConnectionListener delegate;

    public CallbackForwarder(ConnectionListener listener) {
        this.delegate = listener;
    }

    @Override
    public final void onConnectionSuspended(int i) {
        this.delegate.onConnectionSuspended(i);
    }

    @Override
    public final void onConnected(@Nullable Bundle bundle) {
        this.delegate.onConnected(null);
    }
}
