/*
 * Builds a FileBasedConfig for the working tree's .gitmodules and loads it.
 */
package galvotor.enterprise;

import clojure.lang.AFunction;
import clojure.lang.Util;

import java.io.File;
import java.io.IOException;

import org.eclipse.jgit.errors.ConfigInvalidException;
import org.eclipse.jgit.lib.Constants;
import org.eclipse.jgit.lib.Repository;
import org.eclipse.jgit.storage.file.FileBasedConfig;

/** (submodules-config repo): repo's .gitmodules file, loaded, as a FileBasedConfig (empty when there is none). */
public final class jgit_utils$submodules_config extends AFunction {
    public Object invoke(Object repo) {
        Repository repository = (Repository) repo;
        // getWorkTree throws NoWorkTreeException for a bare repository.
        FileBasedConfig config = new FileBasedConfig(new File(repository.getWorkTree(), Constants.DOT_GIT_MODULES), repository.getFS());
        try {
            config.load();
        } catch (IOException | ConfigInvalidException e) {
            throw Util.sneakyThrow(e);
        }
        // The caller gets an in-memory copy, and edits persist only after save(), as
        // remove-submodule-configuration! does.
        return config;
    }
}
