/*
 * Builds the command route, POST /command/:command, handled by api.command's app with the commands
 * the feature flags leave enabled. available holds that filter, and api-routes reuses it so the
 * root doc lists the same command names.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IMapEntry;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

/** (command-api config feature-flags): POST /command/:command, answered by api.command/app with the available commands. */
public final class api$command_api extends AFunction {
    static final Var POST = RT.var("galvotor.comidi", "POST");
    static final Var APP = RT.var("galvotor.orchestrator.api.command", "app");
    static final Var ALL_COMMANDS = RT.var("galvotor.orchestrator.command", "all-commands");

    public Object invoke(Object config, Object featureFlags) {
        // The pattern vector binds the path segment after /command/ to the :command route
        // parameter.
        return ((IFn) POST.getRawRoot()).invoke(RT.vector("/command/", RT.keyword(null, "command")),
            ((IFn) APP.getRawRoot()).invoke(config, available(featureFlags)));
    }

    /** all-commands less those whose name the feature flags turn off (set to false). */
    static Object available(Object featureFlags) {
        IPersistentMap commands = PersistentArrayMap.EMPTY;
        // all-commands is called with no arguments and must return a map; each entry is kept or
        // dropped.
        for (ISeq s = RT.seq(((IFn) ALL_COMMANDS.getRawRoot()).invoke()); s != null; s = s.next()) {
            IMapEntry command = (IMapEntry) s.first();
            // Each command name must be a String, because it is cast here. A flag drops a command
            // only when it is exactly false: with flags {:foo false}, "foo" is dropped, while a
            // missing flag or any other value keeps the command.
            if (!Boolean.FALSE.equals(RT.get(featureFlags, RT.keyword(null, (String) command.key())))) {
                commands = commands.assoc(command.key(), command.val());
            }
        }
        return commands;
    }
}
