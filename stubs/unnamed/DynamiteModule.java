// Stand-in for play-services-basement's DynamiteModule as an older, obfuscated release shaped it
// (VersionPolicy as b, SelectionResult as b.a, IVersions as b.b_2, LoadingException as a), which
// unnamed/ModuleLoader implements; the served basement names them in full. Does no work.
package unnamed;

import android.content.Context;

public class DynamiteModule {
    public static class a extends Exception {}

    public interface b {
        b.a a(Context context, String moduleId, b.b_2 versions) throws DynamiteModule.a;

        class a {
            public int a;
            public int b;
            public int c;
        }

        interface b_2 {
            int a(Context context, String moduleId, boolean remote) throws DynamiteModule.a;
            int b(Context context, String moduleId);
        }
    }
}
