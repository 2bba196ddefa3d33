// Stand-in for androidx.annotation.RecentlyNonNull, which the Android SDK's android.jar carries and
// Robolectric's android-all does not: the Play services pieces in src/main/java/unnamed use it.
package androidx.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface RecentlyNonNull {
}
