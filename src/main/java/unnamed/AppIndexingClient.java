/*
 * Client built from a Context, passing gk0.o, no third value and a fresh ll0 to its cl0 base.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

public final class AppIndexingClient extends cl0<al0.d.c> implements ik0 {
    /**
     * 构造新的AppIndexingClient
     *
     */
    public AppIndexingClient(@NonNull Context context) {
        super(context, gk0.o, null, new ll0());
    }
}
