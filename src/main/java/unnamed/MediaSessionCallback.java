/*
 * Creates the per-platform callback object that receives media controller events and links each
 * one back to this object through a weak reference. On API 21 and above, a WeakSessionCallback is
 * wrapped in a new x0. Below 21, a WeakControllerCallback is built and stored in callbackStub.
 * Because of the weak references, holding those callback objects does not by itself keep this
 * object reachable.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.ParcelableVolumeInfo;

import java.lang.ref.WeakReference;
import java.util.List;

public abstract class MediaSessionCallback implements IBinder.DeathRecipient {
    /**
     * This field is only assigned on the pre-21 path, so on API 21 and above it stays null.
     */
    public p0 callbackStub;

    public MediaSessionCallback() {
        // The branch depends on the running device's API level, so the same subclass uses
        // different callback types on different devices.
        if (Build.VERSION.SDK_INT >= 21) {
            WeakSessionCallback weakSessionCallback = new WeakSessionCallback(this);
            new x0<>(weakSessionCallback);
            return;
        }
        this.callbackStub = new WeakControllerCallback(this);
    }

    @Override
    public void binderDied() {
    }

    public static class WeakSessionCallback implements w0 {
        /**
         * get() on this reference returns null once the MediaSessionCallback has been garbage
         * collected, so any reader must handle null.
         */
        public final WeakReference<MediaSessionCallback> callbackRef;
        public WeakSessionCallback(MediaSessionCallback mediaSessionCallback) {
            this.callbackRef = new WeakReference<>(mediaSessionCallback);
        }
    }

    public static class WeakControllerCallback extends p0.a {
        public final WeakReference<MediaSessionCallback> callbackRef;

        public WeakControllerCallback(MediaSessionCallback mediaSessionCallback) {
            this.callbackRef = new WeakReference<>(mediaSessionCallback);
        }

        @Override
        public void v() throws RemoteException {
            // Each override in this class reads the referent the same way and may receive null.
            MediaSessionCallback mediaSessionCallback = this.callbackRef.get();
        }

        @Override
        public void s(CharSequence charSequence) throws RemoteException {
            MediaSessionCallback mediaSessionCallback = this.callbackRef.get();
        }

        @Override
        public void y(MediaMetadataCompat mediaMetadataCompat) throws RemoteException {
            MediaSessionCallback mediaSessionCallback = this.callbackRef.get();
        }

        @Override
        public void Y(List<MediaSessionCompat.QueueItem> list) throws RemoteException {
            MediaSessionCallback mediaSessionCallback = this.callbackRef.get();
        }

        @Override
        public void V(Bundle bundle) throws RemoteException {
            MediaSessionCallback mediaSessionCallback = this.callbackRef.get();
        }

        @Override
        public void H0(ParcelableVolumeInfo parcelableVolumeInfo) throws RemoteException {
            MediaSessionCallback mediaSessionCallback = this.callbackRef.get();
        }
    }
}
