package unnamed;

import android.content.Context;


public final class ModuleLoader
  implements DynamiteModule.b
{
  @Override
  public final DynamiteModule.b.a a(Context context, String moduleId, DynamiteModule.b.b_2 versions)
    throws DynamiteModule.a
  {
    DynamiteModule.b.a result = new DynamiteModule.b.a();
    // Prefer the local module; only look for a remote one when none is there
    result.a = versions.b(context, moduleId);
    if (result.a != 0)
    {
      result.c = -1;
    }
    else
    {
      result.b = versions.a(context, moduleId, true);
      if (result.b != 0) {
        result.c = 1;
      }
    }
    return result;
  }
}
