/*
 * Binder proxy that hands the IBinder and the app indexing service interface descriptor to ib1.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class AppIndexingServiceProxy extends ib1 implements IInterface {
    public AppIndexingServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.firebase.appindexing.internal.IAppIndexingService");
    }

}
