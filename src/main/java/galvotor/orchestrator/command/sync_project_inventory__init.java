/*
 * Loads the sync-project-inventory command namespace. __init0 fills the static fields, and load,
 * run between pushed and popped namespace bindings, switches into the namespace, sets its doc
 * metadata, runs its loading function and a transaction, and then binds three vars in order. The
 * options var gets a params map, the validate-puppet-connect-data var gets a one-argument
 * function, and the command var gets a map with a description, a name, those params and an execute
 * function. The command map reads the options var's root, so the options must be bound before it.
 */
package galvotor.orchestrator.command;

import clojure.lang.AFn;
import clojure.lang.AReference;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.Namespace;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.Callable;

public class sync_project_inventory__init {
public static Var inNsVar;
public static AFn nsSymbol;
public static AFn nsMeta;
public static AFn clojureCoreSymbol;
public static Var optionsVar;
public static AFn optionsMeta;
public static Keyword projectKey;
public static Var projectCommandOptionVar;
public static Keyword puppetConnectDataKey;
public static Keyword validatorsKey;
public static Var notOptionalVar;
public static Keyword typeKey;
public static Var anyVar;
public static Keyword requiredKey;
public static Keyword descriptionKey;
public static Var validatePuppetConnectDataVar;
public static AFn validatePuppetConnectDataMeta;
public static Var syncProjectInventoryVar;
public static AFn syncProjectInventoryMeta;
public static Keyword nameKey;
public static Var nameVar;
public static AFn syncProjectInventorySymbol;
public static Keyword paramsKey;
public static Keyword executeKey;
static{
 __init0();
	clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.orchestrator.command.sync_project_inventory__init").getClassLoader());
	try{
   load();
	}
	finally
	{
		// This runs even if load throws, so the pushed bindings never leak to the caller.
		Var.popThreadBindings();

	}
}

	public static void load() {
	   try
	   {
        ((IFn)(inNsVar.getRawRoot())).invoke(nsSymbol);

       ((AReference)(Namespace.find(((Symbol)(nsSymbol))))).resetMeta(((IPersistentMap)(nsMeta)));
       ((IFn)(new sync_project_inventory$loading__6789__auto____52155())).invoke();
			 // The two symbols are never equal for this namespace, so the transaction always runs.
			 if(!(((Symbol)(nsSymbol)).equals(clojureCoreSymbol)))
			 {
					LockingTransaction.runInTransaction((Callable) (new sync_project_inventory$fn__52197()));
			 }

      optionsVar.setMeta(((IPersistentMap)(optionsMeta)));
      // project-command-option is called once, with no arguments, during load, and its result
      // becomes the :project spec. :puppet_connect_data is marked required, is checked by
      // not-optional, and takes as its :type the root value of schema.core/Any.
      optionsVar.bindRoot(RT.mapUniqueKeys(projectKey, ((IFn)(projectCommandOptionVar.getRawRoot())).invoke(), puppetConnectDataKey,
              RT.mapUniqueKeys(validatorsKey, Tuple.create(notOptionalVar.getRawRoot()), typeKey, anyVar.getRawRoot(), requiredKey, Boolean.TRUE, descriptionKey, "Data to use when evaluating project inventory")));

      validatePuppetConnectDataVar.setMeta(((IPersistentMap)(validatePuppetConnectDataMeta)));
      // Only the function is bound here; its arglists metadata records a single data argument.
      validatePuppetConnectDataVar.bindRoot(new sync_project_inventory$validate_puppet_connect_data());

      syncProjectInventoryVar.setMeta(((IPersistentMap)(syncProjectInventoryMeta)));
      // This takes optionsVar's current root as :params, so it must stay after the bind above; if
      // moved earlier, :params would hold the var's unbound placeholder. clojure.core/name turns
      // the symbol into "sync_project_inventory".
      syncProjectInventoryVar.bindRoot(RT.mapUniqueKeys(descriptionKey, "Sync the given project's inventory with Orchestrator", nameKey, ((IFn)(nameVar.getRawRoot())).invoke(syncProjectInventorySymbol), paramsKey, optionsVar.getRawRoot(), executeKey, new sync_project_inventory$fn__52206()));
	   }
	   catch (Throwable undeclared$) { throw rethrow$(undeclared$);}
	}
	public static void __init0() {
		inNsVar = ((Var)(RT.var("clojure.core", "in-ns")));
		// The doc string is attached to the symbol as metadata, and nsMeta holds the same map for
		// resetMeta in load.
		nsSymbol = ((AFn)(((IObj)(Symbol.intern(null, "galvotor.orchestrator.command.sync-project-inventory"))).withMeta(((IPersistentMap)(RT.map(RT.keyword(null, "doc"), "This command syncs the given project's inventory with Orchestrator."))))));
		nsMeta = ((AFn)(RT.map(RT.keyword(null, "doc"), "This command syncs the given project's inventory with Orchestrator.")));
		clojureCoreSymbol = ((AFn)(Symbol.intern(null, "clojure.core")));
		optionsVar = ((Var)(RT.var("galvotor.orchestrator.command.sync-project-inventory", "sync-project-inventory-command-options")));
		optionsMeta = ((AFn)(RT.map(RT.keyword(null, "line"), Integer.valueOf(13), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "galvotor/orchestrator/command/sync_project_inventory.clj")));
		projectKey = ((Keyword)(RT.keyword(null, "project")));
		// This var is resolved from another namespace. It must have a root by the time load
		// invokes it, or the call hits an unbound var.
		projectCommandOptionVar = ((Var)(RT.var("galvotor.orchestrator.command.utils", "project-command-option")));
		puppetConnectDataKey = ((Keyword)(RT.keyword(null, "puppet_connect_data")));
		validatorsKey = ((Keyword)(RT.keyword(null, "validators")));
		notOptionalVar = ((Var)(RT.var("galvotor.validators", "not-optional")));
		typeKey = ((Keyword)(RT.keyword(null, "type")));
		// The :type that gets stored is this var's root value, read during load, not the var
		// itself.
		anyVar = ((Var)(RT.var("schema.core", "Any")));
		requiredKey = ((Keyword)(RT.keyword(null, "required")));
		descriptionKey = ((Keyword)(RT.keyword(null, "description")));
		validatePuppetConnectDataVar = ((Var)(RT.var("galvotor.orchestrator.command.sync-project-inventory", "validate-puppet-connect-data")));
		validatePuppetConnectDataMeta = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{
						Tuple.create(Symbol.intern(null, "data"))
								
				}))
, RT.keyword(null, "line"), Integer.valueOf(20), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "galvotor/orchestrator/command/sync_project_inventory.clj")));
		syncProjectInventoryVar = ((Var)(RT.var("galvotor.orchestrator.command.sync-project-inventory", "sync_project_inventory")));
		syncProjectInventoryMeta = ((AFn)(RT.map(RT.keyword(null, "line"), Integer.valueOf(28), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "galvotor/orchestrator/command/sync_project_inventory.clj")));
		nameKey = ((Keyword)(RT.keyword(null, "name")));
		nameVar = ((Var)(RT.var("clojure.core", "name")));
		syncProjectInventorySymbol = ((AFn)(Symbol.intern(null, "sync_project_inventory")));
		paramsKey = ((Keyword)(RT.keyword(null, "params")));
		executeKey = ((Keyword)(RT.keyword(null, "execute")));
	}
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T { throw (T) thrown; }
}
