/*
 * Binds the token's binder as an IMediaSession and sends every key event to it as a media-button
 * press.
 */
package unnamed;

import android.support.v4.media.session.IMediaSession;

import android.os.IBinder;
import android.os.RemoteException;
import android.support.v4.media.session.MediaSessionCompat;
import android.view.KeyEvent;

/** Forwards key events to a {@link android.support.v4.media.session.MediaSessionCompat}. */
public class MediaSessionKeyHandler implements KeyHandler {
  public IMediaSession session;

  public MediaSessionKeyHandler(MediaSessionCompat.Token token) {
    session = IMediaSession.Stub.asInterface((IBinder) token.getToken());
  }

  @Override
  public boolean handleKeyEvent(KeyEvent event) {
    try {
      session.sendMediaButton(event);
    } catch (RemoteException e) {
      // Do nothing.
    }
    // A RemoteException is swallowed, and false is returned even after a send, so callers always
    // see the event as unhandled.
    return false;
  }
}
