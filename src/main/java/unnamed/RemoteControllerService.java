/*
 * Declares the binder interface for sixteen remote media calls. Each call takes one request value
 * and ends with an oz2 parameter, and any call can throw RemoteException. Because it extends
 * IInterface, an implementation can be returned through a Binder.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteControllerService extends IInterface {
  void sendCommand(t91 t91Var, oz2 oz2Var) throws RemoteException;

  void stopPlayback(k91 k91Var, oz2 oz2Var) throws RemoteException;

  void prepareMedia(o91 o91Var, oz2 oz2Var) throws RemoteException;

  void playFromSearch(v91 v91Var, oz2 oz2Var) throws RemoteException;

  void requestPlayback(x91 x91Var, oz2 oz2Var) throws RemoteException;

  void setVolume(z91 z91Var, oz2 oz2Var) throws RemoteException;

  void skipToNext(q91 q91Var, oz2 oz2Var) throws RemoteException;

  /**
   * Eight of the sixteen methods are marked deprecated. Four of them take plain String arguments
   * instead of a single request object.
   */
  @Deprecated
  void bindSession(wa1 wa1Var, oz2 oz2Var) throws RemoteException;

  @Deprecated
  void queryContent(String str, String str2, String str3, oz2 oz2Var) throws RemoteException;

  @Deprecated
  void subscribeTo(String str, wa1 wa1Var, oz2 oz2Var) throws RemoteException;

  @Deprecated
  void unsubscribeFrom(String str, oz2 oz2Var) throws RemoteException;

  void getChildren(m91 m91Var, oz2 oz2Var) throws RemoteException;

  @Deprecated
  void setRating(bx2 bx2Var, oz2 oz2Var) throws RemoteException;

  @Deprecated
  void seekTo(vx2 vx2Var, oz2 oz2Var) throws RemoteException;

  @Deprecated
  void searchItems(String str, String str2, oz2 oz2Var) throws RemoteException;

  @Deprecated
  void rateItem(String str, vx2 vx2Var, oz2 oz2Var) throws RemoteException;
}
