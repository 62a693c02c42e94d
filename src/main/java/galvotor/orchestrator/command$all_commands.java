/*
 * Builds the command registry. Each bound var in COMMANDS contributes its root value, keyed by
 * that value's :name. The finished map is then checked so every command in it has a truthy :params
 * and a callable :execute, and an AssertionError is thrown otherwise.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (all-commands): a map from command name to command map of every bound var in COMMANDS, the command
 * vars of the command namespaces required by this namespace's ns form.
 */
public final class command$all_commands extends AFunction {
    /**
     * Fifteen vars are listed; one with no root bound is skipped instead of failing the build.
     */
    static final Var[] COMMANDS = {RT.var("galvotor.orchestrator.command.deploy", "deploy"),
        RT.var("galvotor.orchestrator.command.schedule_deploy", "schedule_deploy"), RT.var("galvotor.orchestrator.command.stop", "stop"),
        RT.var("galvotor.orchestrator.command.task", "task"), RT.var("galvotor.orchestrator.command.schedule_task", "schedule_task"),
        RT.var("galvotor.orchestrator.command.test-connection", "test_connection"),
        RT.var("galvotor.orchestrator.command.environment-plan-run", "environment_plan_run"),
        RT.var("galvotor.orchestrator.command.project-plan-run", "project_plan_run"),
        RT.var("galvotor.orchestrator.command.plan-finish", "plan_finish"), RT.var("galvotor.orchestrator.command.stop-plan", "stop_plan"),
        RT.var("galvotor.orchestrator.command.schedule_plan", "schedule_plan"),
        RT.var("galvotor.orchestrator.command.sync-project-inventory", "sync_project_inventory"),
        RT.var("galvotor.orchestrator.command.gather-target-facts", "gather_target_facts"),
        RT.var("galvotor.orchestrator.command.gather-source-facts", "gather_source_facts"),
        RT.var("galvotor.orchestrator.command.enforce-policy", "enforce_policy")};
    static final Keyword NAME = RT.keyword(null, "name");
    static final Keyword PARAMS = RT.keyword(null, "params");
    static final Keyword EXECUTE = RT.keyword(null, "execute");

    public Object invoke() {
        IPersistentMap commands = PersistentArrayMap.EMPTY;
        for (Var command : COMMANDS) {
            // Two commands with the same :name collapse to one entry, with the later var in
            // COMMANDS winning, and a command with no :name is keyed by nil.
            if (command.isBound()) commands = commands.assoc(RT.get(command.getRawRoot(), NAME), command.getRawRoot());
        }
        // The checks run over the finished map, so a command that lost to a duplicate name is
        // never checked.
        for (Object cs = RT.seq(RT.vals(commands)); cs != null; cs = RT.next(cs)) {
            // AssertionError is an Error, not an Exception, so a handler catching only Exception
            // does not stop it, and its message quotes the condition that failed.
            if (!RT.booleanCast(RT.get(RT.first(cs), PARAMS))) throw new AssertionError("Assert failed: (every? :params (vals %))");
            // The instanceof IFn test also accepts keywords, maps and vars as :execute, since
            // those implement IFn.
            if (!(RT.get(RT.first(cs), EXECUTE) instanceof IFn)) {
                throw new AssertionError("Assert failed: (every? (fn* [p1__53450#] (ifn? (:execute p1__53450#))) (vals %))");
            }
        }
        return commands;
    }
}
