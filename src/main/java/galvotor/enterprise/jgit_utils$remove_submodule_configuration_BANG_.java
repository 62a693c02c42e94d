/*
 * Finds the .gitmodules section whose path key equals the submodule path, falling back to the path
 * itself as the section name. It removes that submodule section from .gitmodules and from the
 * repository config, then saves both files.
 */
package galvotor.enterprise;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

import java.io.IOException;

import org.eclipse.jgit.lib.ConfigConstants;
import org.eclipse.jgit.lib.Repository;
import org.eclipse.jgit.lib.StoredConfig;
import org.eclipse.jgit.storage.file.FileBasedConfig;

/** (remove-submodule-configuration! repo submodule-path): drops the submodule at that path from .gitmodules and .git/config. */
public final class jgit_utils$remove_submodule_configuration_BANG_ extends AFunction {
    static final Var SUBMODULES_CONFIG = RT.var("galvotor.enterprise.jgit-utils", "submodules-config");

    public Object invoke(Object repo, Object submodulePath) {
        FileBasedConfig modules = (FileBasedConfig) ((IFn) SUBMODULES_CONFIG.getRawRoot()).invoke(repo);
        String name = (String) submodulePath;
        for (String section : modules.getSubsections(ConfigConstants.CONFIG_SUBMODULE_SECTION)) {
            // If the section lib has path vendor/lib, then name becomes lib. When several sections
            // share that path, the last one iterated wins.
            if (submodulePath.equals(modules.getString(ConfigConstants.CONFIG_SUBMODULE_SECTION, section, ConfigConstants.CONFIG_KEY_PATH))) name = section;
        }
        StoredConfig config = ((Repository) repo).getConfig();
        // The same section name is removed from both configs.
        modules.unsetSection(ConfigConstants.CONFIG_SUBMODULE_SECTION, name);
        config.unsetSection(ConfigConstants.CONFIG_SUBMODULE_SECTION, name);
        try {
            // .gitmodules is written first, so a failure here leaves the repository config
            // unsaved.
            modules.save();
            config.save();
        } catch (IOException e) {
            throw Util.sneakyThrow(e);
        }
        return null;
    }
}
