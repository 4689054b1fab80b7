package dynamite;

import module.ModuleHolder;

import android.content.Context;

/**
 * Builds a ModuleHolder for a module id, using the given source for its versions.
 */
public interface ModuleCreator {
    ModuleHolder createModule(Context context, String moduleId, ModuleVersionSource moduleVersionSource);
}
