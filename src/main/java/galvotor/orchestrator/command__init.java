/*
 * Sets up the galvotor.orchestrator.command namespace at class initialization. init0 interns the
 * four command vars and builds their metadata. load then enters the namespace, attaches its doc
 * map, runs the loading and setup steps, and binds each var to a new function object after setting
 * its metadata. Unlike the API initializer there is a single init method, and no var here holds a
 * constant value. The namespace and class-loader bindings are pushed around load and popped in a
 * finally block.
 */
package galvotor.orchestrator;

import clojure.lang.AFn;
import clojure.lang.AReference;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.Namespace;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.Callable;

/**
 * Load-time initializer for the galvotor.orchestrator.command namespace. It follows the same
 * sequence as the API initializer: build symbols and metadata, enter the namespace, and then bind
 * the command vars.
 */
public class command__init {
    /**
     * clojure.core/in-ns, invoked in load to make this namespace current before its vars are
     * bound.
     */
    public static Var inNsVar;
    /**
     * Namespace symbol carrying a copy of the doc map; load casts it to Symbol for the lookup and
     * the comparison.
     */
    public static AFn nsSymbol;
    public static AFn nsMeta;
    /**
     * Compared with nsSymbol in load; the names differ, so the setup transaction always runs.
     */
    public static AFn clojureCoreSymbol;
    /**
     * Each Var field pairs with the metadata field after it, and load applies that metadata before
     * binding the root.
     */
    public static Var allCommandsVar;
    public static AFn allCommandsMeta;
    public static Var validateVar;
    public static AFn validateMeta;
    public static Var applyDefaultsVar;
    public static AFn applyDefaultsMeta;
    public static Var executeVar;
    public static AFn executeMeta;

    static {
        // init0 fills every field load reads, so it must run first.
        init0();
        // Pushes thread bindings that include this class's loader; the finally below pops them
        // whether or not load succeeds.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.orchestrator.command__init")
                .getClassLoader());
        try {
            load();
        } finally {
            Var.popThreadBindings();
        }
    }

    /**
     * A throw from any step stops the sequence, leaving later vars such as execute unbound.
     */
    public static void load() {
        try {
            ((IFn) inNsVar.getRawRoot()).invoke(nsSymbol);
            ((AReference) Namespace.find((Symbol) nsSymbol)).resetMeta(
                    (IPersistentMap) nsMeta);
            ((IFn) new command$loading__6789__auto____43454()).invoke();
            if (!((Symbol) nsSymbol).equals(clojureCoreSymbol)) {
                // Runs as a ref transaction, which may retry the setup function and so run it more
                // than once.
                LockingTransaction.runInTransaction((Callable) new command$fn__53448());
            }
            allCommandsVar.setMeta((IPersistentMap) allCommandsMeta);
            // bindRoot installs a fresh function object as the root value seen by all threads.
            allCommandsVar.bindRoot(new command$all_commands());
            validateVar.setMeta((IPersistentMap) validateMeta);
            validateVar.bindRoot(new command$validate());
            applyDefaultsVar.setMeta((IPersistentMap) applyDefaultsMeta);
            applyDefaultsVar.bindRoot(new command$apply_defaults());
            executeVar.setMeta((IPersistentMap) executeMeta);
            executeVar.bindRoot(new command$execute());
        } catch (Throwable thrown) {
            // Rethrows the original Throwable as is, without wrapping checked exceptions.
            throw Util.sneakyThrow(thrown);
        }
    }

    /**
     * RT.var creates each var, and the namespace if needed, without a value; load supplies the
     * roots afterward.
     */
    public static void init0() {
        inNsVar = (Var) RT.var("clojure.core", "in-ns");
        // withMeta returns a new symbol with the doc map, leaving the interned symbol without
        // metadata.
        nsSymbol = (AFn) ((IObj) Symbol.intern(null,
                "galvotor.orchestrator.command")).withMeta(
                (IPersistentMap) RT.map(RT.keyword(null, "doc"),
                        "Command handling\n\n  This defines functions for listing, validating and executing commands."));
        nsMeta = (AFn) RT.map(RT.keyword(null, "doc"),
                "Command handling\n\n  This defines functions for listing, validating and executing commands.");
        clojureCoreSymbol = (AFn) Symbol.intern(null, "clojure.core");
        // The recorded :post forms read: every value of the returned map has a truthy :params, and
        // every value's :execute passes ifn?, so an entry whose :execute is nil fails the second
        // form; each nested form carries its own line and column.
        allCommandsVar = (Var) RT.var("galvotor.orchestrator.command",
                "all-commands");
        // The empty arglist carries the :post conditions of all-commands as metadata
        allCommandsMeta = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{((IObj) Tuple.create())
                        .withMeta((IPersistentMap) RT.map(RT.keyword(null, "post"),
                        Tuple.create(((IObj) PersistentList.create(Arrays.asList(new Object[]{
                                Symbol.intern(null, "every?"),
                                RT.keyword(null, "params"),
                                ((IObj) PersistentList.create(Arrays.asList(new Object[]{
                                        Symbol.intern(null, "vals"), Symbol.intern(null, "%")})))
                                        .withMeta((IPersistentMap) RT.map(RT.keyword(null, "line"), Integer.valueOf(31),
                                        RT.keyword(null, "column"), Integer.valueOf(27)))})))
                                        .withMeta((IPersistentMap) RT.map(RT.keyword(null, "line"), Integer.valueOf(31),
                                        RT.keyword(null, "column"), Integer.valueOf(11))),
                                ((IObj) PersistentList.create(Arrays.asList(new Object[]{
                                        Symbol.intern(null, "every?"),
                                        PersistentList.create(Arrays.asList(new Object[]{
                                                Symbol.intern(null, "fn*"),
                                                Tuple.create(Symbol.intern(null, "p1__53450#")),
                                                ((IObj) PersistentList.create(Arrays.asList(new Object[]{
                                                        Symbol.intern(null, "ifn?"),
                                                        ((IObj) PersistentList.create(Arrays.asList(new Object[]{
                                                                RT.keyword(null, "execute"),
                                                                Symbol.intern(null, "p1__53450#")})))
                                                                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "line"), Integer.valueOf(32),
                                                                RT.keyword(null, "column"), Integer.valueOf(26)))})))
                                                        .withMeta((IPersistentMap) RT.map(RT.keyword(null, "line"), Integer.valueOf(32),
                                                        RT.keyword(null, "column"), Integer.valueOf(20)))})),
                                        ((IObj) PersistentList.create(Arrays.asList(new Object[]{
                                                Symbol.intern(null, "vals"), Symbol.intern(null, "%")})))
                                                .withMeta((IPersistentMap) RT.map(RT.keyword(null, "line"), Integer.valueOf(32),
                                                RT.keyword(null, "column"), Integer.valueOf(40)))})))
                                        .withMeta((IPersistentMap) RT.map(RT.keyword(null, "line"), Integer.valueOf(32),
                                        RT.keyword(null, "column"), Integer.valueOf(11))))))})),
                RT.keyword(null, "doc"),
                "Returns a map from command name to command object for all existing\n  commands.",
                RT.keyword(null, "line"), 27, RT.keyword(null, "column"), 1,
                RT.keyword(null, "file"), "galvotor/orchestrator/command.clj");
        validateVar = (Var) RT.var("galvotor.orchestrator.command", "validate");
        // Destructures params out of the first argument and takes body second; the doc ties the
        // first argument to the command whose validations apply.
        validateMeta = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(RT.keyword(null, "keys"),
                        Tuple.create(Symbol.intern(null, "params"))), Symbol.intern(null, "body"))})),
                RT.keyword(null, "doc"),
                "Applies the parameter validations defined by the given command against the\n  specified body.",
                RT.keyword(null, "line"), 53, RT.keyword(null, "column"), 1,
                RT.keyword(null, "file"), "galvotor/orchestrator/command.clj");
        applyDefaultsVar = (Var) RT.var("galvotor.orchestrator.command", "apply-defaults");
        // Same arglist shape as validate: params destructured from the first argument, then body.
        applyDefaultsMeta = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(RT.keyword(null, "keys"),
                        Tuple.create(Symbol.intern(null, "params"))), Symbol.intern(null, "body"))})),
                RT.keyword(null, "doc"),
                "Assigns default values to unspecified fields of the body, using nil for\n  parameters without defaults.",
                RT.keyword(null, "line"), 64, RT.keyword(null, "column"), 1,
                RT.keyword(null, "file"), "galvotor/orchestrator/command.clj");
        executeVar = (Var) RT.var("galvotor.orchestrator.command", "execute");
        // One arity of five positional arguments: command, config, user, body and request. This
        // metadata does not enforce them, since the bound function object decides which calls it
        // accepts.
        executeMeta = (AFn) RT.map(RT.keyword(null, "arglists"),
                PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "command"),
                        Symbol.intern(null, "config"), Symbol.intern(null, "user"), Symbol.intern(null, "body"),
                        Symbol.intern(null, "request"))})),
                RT.keyword(null, "doc"),
                "Executes the given command with the provided config and body.",
                RT.keyword(null, "line"), 70, RT.keyword(null, "column"), 1,
                RT.keyword(null, "file"), "galvotor/orchestrator/command.clj");
    }

}
