/*
 * Declares the calls of a remote loader service as an Android IInterface. Each method may throw
 * RemoteException when the remote call fails, and objects cross the boundary as IObjectWrapper
 * values. The methods read boolean and integer flags, report a version, and create, resolve or
 * wrap such objects.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface IDynamicLoaderService extends IInterface {
    int checkBoolFlag(IObjectWrapper context, String name, boolean fallback) throws RemoteException;
    IObjectWrapper createCertified(IObjectWrapper dex, String outPath, boolean verify, long startVmHash) throws RemoteException;
    IObjectWrapper createObjectWrapper(IObjectWrapper dexWrapper, String symbolName, int apiLevelHint) throws RemoteException;
    int getIntFlagStatus(IObjectWrapper context, String name, boolean fallback) throws RemoteException;
    int getVersion() throws RemoteException;
    IObjectWrapper resolveWithFallback(IObjectWrapper module, String key, int minVersion, IObjectWrapper factoryWrapper) throws RemoteException;
    IObjectWrapper wrapWithCallerKey(IObjectWrapper wrapper, String key, int value) throws RemoteException;
}
