/*
 * Builds a version SelectionResult for a module id from a context and a ModuleVersionSource.
 */
package dynamite;

import com.google.android.gms.dynamite.DynamiteModule.VersionPolicy.SelectionResult;

import android.content.Context;

public interface ModuleCreator {
    SelectionResult createModule(Context context, String moduleId, ModuleVersionSource moduleVersionSource);
}
