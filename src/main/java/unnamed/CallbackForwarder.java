/*
 * Adapts Google API client connection callbacks to a ConnectionListener and forwards suspension
 * causes unchanged.
 */
package unnamed;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.google.android.gms.common.api.GoogleApiClient;

public final class CallbackForwarder implements GoogleApiClient.ConnectionCallbacks {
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
        // The connection hint bundle is dropped, and the delegate always receives null.
        this.delegate.onConnected(null);
    }
}
