/*
 * Reports a module's remote and local version numbers for a given context.
 */
package dynamite;

import android.content.Context;

public interface ModuleVersionSource {
    int getRemoteVersion(Context context, String moduleId, boolean flag);

    int getLocalVersion(Context context, String moduleId);
}
