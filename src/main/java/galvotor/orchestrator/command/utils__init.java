/*
 * Loads a Clojure namespace of command helpers into the runtime when this class is initialized.
 * The first static block fills the static fields with interned vars, keywords, symbols and
 * metadata maps, and the second pushes namespace and loader bindings and then calls load. load
 * switches into the namespace and attaches its doc map. It then gives each var its metadata and
 * root value in a fixed order: two schema maps, validator functions wrapped with message metadata,
 * plain functions, one macro, two permission strings and several permission-check functions. Every
 * value load builds reads fields set by __init0 and __init1, so both must run first, and the
 * bindings pushed for loading are popped even when load throws.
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

/**
 * Has only static members and is never instantiated; its fields are written once during class
 * initialization, then read by load, and the vars they reference are what other code calls.
 */
public class utils__init {
/**
 * clojure.core/in-ns, called first in load so every later definition lands in this namespace; it
 * sets the thread-bound current namespace, which only works because the loading static block has
 * already pushed a binding for it.
 */
public static Var inNsVar;
/**
 * The namespace's symbol, carrying the same doc map as nsDocMeta; it is the argument to in-ns, the
 * key for Namespace.find and the value compared with clojureCoreSymbol.
 */
public static AFn nsSymbol;
public static AFn nsDocMeta;
/**
 * Compared with nsSymbol in load; the two symbols name different namespaces, so the transaction
 * guarded by that comparison runs on every load of this class.
 */
public static AFn clojureCoreSymbol;
/**
 * Var for the scope schema; its metadata marks it constant and private, so only code in this
 * namespace may refer to it.
 */
public static Var scopeSchemaVar;
public static AFn scopeSchemaMeta;
/**
 * schema.core/optional-key; a key wrapped by it may be absent from a valid map, while a bare
 * keyword in the same map schema is required.
 */
public static Var optionalKeyVar;
public static Keyword nodesKeyword;
public static Var strVar;
public static Keyword queryKeyword;
/**
 * schema.core/cond-pre, which picks the first listed schema whose precondition the value meets;
 * for a scope query that is either a string or a vector.
 */
public static Var condPreVar;
public static Var anyVar;
/**
 * Spelled with an underscore, unlike the hyphenated keys of the target schema, so input maps must
 * use exactly node_group.
 */
public static Keyword nodeGroupKeyword;
/**
 * Var whose root is a validator function wrapped with metadata; as with each validator below, a
 * Meta field holds its source position and a Keyword field holds the name stored under :validator.
 */
public static Var isScopeVar;
public static AFn isScopeMeta;
/**
 * clojure.core/with-meta, which returns a new function object carrying the given map; load passes
 * each freshly created validator instance through it before binding the result.
 */
public static Var withMetaVar;
public static Keyword optionalKeyword;
/**
 * Key under which every validator stores its message template; most templates hold an indexed
 * placeholder such as {2}, and a few have none.
 */
public static Keyword defaultMessageFormatKeyword;
/**
 * galvotor.i18n.core/mark, applied to each message template in load; the metadata stores what mark
 * returns rather than the raw string.
 */
public static Var markVar;
public static Keyword validatorKeyword;
public static Keyword isScopeKeyword;
/**
 * Var for the connection target schema; its metadata marks it constant but, unlike the scope
 * schema, not private, so other namespaces may refer to it.
 */
public static Var targetSchemaVar;
public static AFn targetSchemaMeta;
public static Keyword transportKeyword;
/**
 * schema.core/enum, which accepts only values equal to one of its arguments; load uses it to
 * restrict the transport value to two strings.
 */
public static Var enumVar;
public static Keyword privateKeyContentKeyword;
public static Keyword runAsCommandKeyword;
public static Keyword ttyKeyword;
public static Var boolVar;
public static Keyword hostnamesKeyword;
public static Keyword runAsKeyword;
public static Keyword extensionsKeyword;
public static Keyword connectTimeoutKeyword;
/**
 * PosInt from another schema namespace, used for both connect-timeout and port; getRawRoot returns
 * the Var.Unbound placeholder rather than throwing if that var has no root when load reads it.
 */
public static Var posIntVar;
public static Keyword portKeyword;
public static Keyword sudoPasswordKeyword;
public static Keyword userKeyword;
public static Keyword tmpdirKeyword;
public static Keyword passwordKeyword;
public static Var isTargetVar;
public static AFn isTargetMeta;
public static Keyword isTargetKeyword;
/**
 * Validator for a collection of targets, separate from isTargetVar and named by its own keyword,
 * with a plural message.
 */
public static Var isTargetsVar;
public static AFn isTargetsMeta;
public static Keyword isTargetsKeyword;
public static Var validEnvironmentVar;
public static AFn validEnvironmentMeta;
public static Keyword validEnvironmentKeyword;
public static Var validProjectRefVar;
public static AFn validProjectRefMeta;
public static Keyword validProjectRefKeyword;
public static Var validRefVar;
public static AFn validRefMeta;
public static Keyword validRefKeyword;
/**
 * Uses the same message template as validEnvironmentVar but is registered under its own validator
 * keyword and wraps its own function.
 */
public static Var validOrBlankEnvironmentVar;
public static AFn validOrBlankEnvironmentMeta;
public static Keyword validOrBlankEnvironmentKeyword;
public static Var validTaskNameVar;
public static AFn validTaskNameMeta;
public static Keyword validTaskNameKeyword;
public static Var validPlanNameVar;
public static AFn validPlanNameMeta;
public static Keyword validPlanNameKeyword;
public static Var validStatusVar;
public static AFn validStatusMeta;
public static Keyword validStatusKeyword;
/**
 * Validator whose template uses {0} rather than the {2} that most other validators here use.
 */
public static Var subjectVar;
public static AFn subjectMeta;
public static Keyword subjectKeyword;
public static Var validTimestampVar;
public static AFn validTimestampMeta;
public static Keyword validTimestampKeyword;
public static Var validScheduleOptionsVar;
public static AFn validScheduleOptionsMeta;
public static Keyword validScheduleOptionsKeyword;
public static Var isProjectVar;
public static AFn isProjectMeta;
public static Keyword isProjectKeyword;
/**
 * Unlike the neighbouring validators, validate-id is bound as a plain one-argument function with
 * no validator metadata.
 */
public static Var validateIdVar;
public static AFn validateIdMeta;
public static Var isUuidVar;
public static AFn isUuidMeta;
public static Keyword isUuidKeyword;
public static Var projectCommandOptionVar;
public static AFn projectCommandOptionMeta;
public static Var sourceIdCommandOptionVar;
public static AFn sourceIdCommandOptionMeta;
/**
 * Holds the function that checks the structured params map passed as its single argument.
 */
public static Var validateStructuredParamsVar;
public static AFn validateStructuredParamsMeta;
/**
 * Var that load flags as a macro after binding it, so uses of defcommand are expanded when calling
 * code is compiled.
 */
public static Var defcommandVar;
public static AFn defcommandMeta;
/**
 * Constant permission string for running agents; paired with deployPermissionCheckVar, which load
 * binds right after it.
 */
public static Var agentRunPermissionVar;
public static AFn agentRunPermissionMeta;
public static Var deployPermissionCheckVar;
public static AFn deployPermissionCheckMeta;
public static Var orchViewPermissionVar;
public static AFn orchViewPermissionMeta;
public static Var viewPermissionCheckVar;
public static AFn viewPermissionCheckMeta;
/**
 * Function var taking a task, a config map destructured for an rbac-tk-service and a database, a
 * user and a token.
 */
public static Var nodesPermittedForTaskVar;
public static AFn nodesPermittedForTaskMeta;
public static Var taskPermissionCheckVar;
public static AFn taskPermissionCheckMeta;
public static Var planStartPermissionCheckVar;
public static AFn planStartPermissionCheckMeta;
public static Var planRunPermissionCheckVar;
public static AFn planRunPermissionCheckMeta;
public static Var nodesPermittedCheckVar;
public static AFn nodesPermittedCheckMeta;
/**
 * Function var taking a db and a job-id.
 */
public static Var getNodesRunVar;
public static AFn getNodesRunMeta;

/**
 * Runs the namespace body once, in the order the definitions are written; each var gets its
 * metadata before its root value, and later definitions may depend on vars bound earlier.
 */
public static void load() {
    // Any Throwable, checked or unchecked, escapes through rethrow$ unchanged, so whoever
    // triggered class initialization sees the original failure rather than a wrapper added here.
    try {
        ((IFn) inNsVar.getRawRoot()).invoke(nsSymbol);
        ((AReference) Namespace.find((Symbol) nsSymbol)).resetMeta((IPersistentMap) nsDocMeta);
        ((IFn) new utils$loading__6789__auto____43458()).invoke();
        // Namespace registration is skipped when loading clojure.core itself
        if (!((Symbol) nsSymbol).equals(clojureCoreSymbol)) {
            // runInTransaction runs the body as a software transactional memory transaction, which
            // the runtime may retry on conflict, so any refs it alters change together or not at
            // all.
            LockingTransaction.runInTransaction((Callable) new utils$fn__43464());
        }
        scopeSchemaVar.setMeta(((IPersistentMap) scopeSchemaMeta));
        // Three optional keys, so an empty map is a valid scope. Example: {:nodes ["a" "b"]}
        // passes because the one-element vector around Str means any number of strings; {:nodes
        // "a"} fails because nodes must be a sequence; {:foo 1} fails because the map schema
        // allows no other keys. query may be a string or a vector of anything. Each getRawRoot
        // reads a schema var's root once here, so later redefinitions of those vars do not change
        // this map.
        scopeSchemaVar.bindRoot(RT.map(((IFn) optionalKeyVar.getRawRoot()).invoke(nodesKeyword),
            Tuple.create(strVar.getRawRoot()),
            ((IFn) optionalKeyVar.getRawRoot()).invoke(queryKeyword),
            ((IFn) condPreVar.getRawRoot()).invoke(strVar.getRawRoot(),
                Tuple.create(anyVar.getRawRoot())),
            ((IFn) optionalKeyVar.getRawRoot()).invoke(nodeGroupKeyword),
            strVar.getRawRoot()));
        isScopeVar.setMeta(((IPersistentMap) isScopeMeta));
        // Every validator below has this shape: with-meta attaches :optional true, the marked
        // message template under :default-message-format, and a namespaced keyword under
        // :validator; only the function, the template and the keyword differ from one to the next.
        isScopeVar.bindRoot(((IFn) withMetaVar.getRawRoot()).invoke(new utils$is_scope__43466(),
            RT.mapUniqueKeys(optionalKeyword,
                Boolean.TRUE,
                defaultMessageFormatKeyword,
                ((IFn) markVar.getRawRoot()).invoke("{2} is not a valid scope."),
                validatorKeyword,
                isScopeKeyword)));
        targetSchemaVar.setMeta(((IPersistentMap) targetSchemaMeta));
        // Thirteen keys, of which only transport, hostnames and user are bare and therefore
        // required; the other ten are wrapped by optional-key. Example: {:transport "ssh"
        // :hostnames ["h1"] :user "u"} is the smallest accepted map, while :transport "SSH" fails
        // because enum compares for equality. RT.map checks for duplicate keys as it builds, so
        // listing a key twice would throw during load.
        targetSchemaVar.bindRoot(RT.map(transportKeyword,
            ((IFn) enumVar.getRawRoot()).invoke("ssh",
                "winrm"),
            ((IFn) optionalKeyVar.getRawRoot()).invoke(privateKeyContentKeyword),
            strVar.getRawRoot(),
            ((IFn) optionalKeyVar.getRawRoot()).invoke(runAsCommandKeyword),
            Tuple.create(strVar.getRawRoot()),
            ((IFn) optionalKeyVar.getRawRoot()).invoke(ttyKeyword),
            boolVar.getRawRoot(),
            hostnamesKeyword,
            Tuple.create(strVar.getRawRoot()),
            ((IFn) optionalKeyVar.getRawRoot()).invoke(runAsKeyword),
            strVar.getRawRoot(),
            ((IFn) optionalKeyVar.getRawRoot()).invoke(extensionsKeyword),
            Tuple.create(strVar.getRawRoot()),
            ((IFn) optionalKeyVar.getRawRoot()).invoke(connectTimeoutKeyword),
            posIntVar.getRawRoot(),
            ((IFn) optionalKeyVar.getRawRoot()).invoke(portKeyword),
            posIntVar.getRawRoot(),
            ((IFn) optionalKeyVar.getRawRoot()).invoke(sudoPasswordKeyword),
            strVar.getRawRoot(),
            userKeyword,
            strVar.getRawRoot(),
            ((IFn) optionalKeyVar.getRawRoot()).invoke(tmpdirKeyword),
            strVar.getRawRoot(),
            ((IFn) optionalKeyVar.getRawRoot()).invoke(passwordKeyword),
            strVar.getRawRoot()));
        isTargetVar.setMeta(((IPersistentMap) isTargetMeta));
        // This template has no placeholder, so the message reads the same whatever value failed;
        // the plural variant below does the same.
        isTargetVar.bindRoot(((IFn) withMetaVar.getRawRoot()).invoke(new utils$is_target__43469(),
            RT.mapUniqueKeys(optionalKeyword,
                Boolean.TRUE,
                defaultMessageFormatKeyword,
                ((IFn) markVar.getRawRoot()).invoke("Target supplied is malformed."),
                validatorKeyword,
                isTargetKeyword)));
        isTargetsVar.setMeta(((IPersistentMap) isTargetsMeta));
        isTargetsVar.bindRoot(((IFn) withMetaVar.getRawRoot()).invoke(new utils$is_targets__43471(),
            RT.mapUniqueKeys(optionalKeyword,
                Boolean.TRUE,
                defaultMessageFormatKeyword,
                ((IFn) markVar.getRawRoot()).invoke("Targets supplied are malformed."),
                validatorKeyword,
                isTargetsKeyword)));
        validEnvironmentVar.setMeta(((IPersistentMap) validEnvironmentMeta));
        // Template uses {2} like most validators here; valid-or-blank-environment further down
        // repeats this exact template with a different function.
        validEnvironmentVar.bindRoot(((IFn) withMetaVar.getRawRoot()).invoke(new utils$valid_environment__43475(),
            RT.mapUniqueKeys(optionalKeyword,
                Boolean.TRUE,
                defaultMessageFormatKeyword,
                ((IFn) markVar.getRawRoot()).invoke("{2} is not a valid environment name."),
                validatorKeyword,
                validEnvironmentKeyword)));
        validProjectRefVar.setMeta(((IPersistentMap) validProjectRefMeta));
        // Same validator shape; only the function instance, the project reference message and the
        // keyword differ.
        validProjectRefVar.bindRoot(((IFn) withMetaVar.getRawRoot()).invoke(new utils$valid_project_ref__43477(),
            RT.mapUniqueKeys(optionalKeyword,
                Boolean.TRUE,
                defaultMessageFormatKeyword,
                ((IFn) markVar.getRawRoot()).invoke("{2} is not a valid project reference."),
                validatorKeyword,
                validProjectRefKeyword)));
        validRefVar.setMeta(((IPersistentMap) validRefMeta));
        validRefVar.bindRoot(((IFn) withMetaVar.getRawRoot()).invoke(new utils$valid_ref__43479(),
            RT.mapUniqueKeys(optionalKeyword,
                Boolean.TRUE,
                defaultMessageFormatKeyword,
                ((IFn) markVar.getRawRoot()).invoke("{2} is not a valid git ref."),
                validatorKeyword,
                validRefKeyword)));
        validOrBlankEnvironmentVar.setMeta(((IPersistentMap) validOrBlankEnvironmentMeta));
        validOrBlankEnvironmentVar.bindRoot(((IFn) withMetaVar.getRawRoot()).invoke(new utils$valid_or_blank_environment__43481(),
            RT.mapUniqueKeys(optionalKeyword,
                Boolean.TRUE,
                defaultMessageFormatKeyword,
                ((IFn) markVar.getRawRoot()).invoke("{2} is not a valid environment name."),
                validatorKeyword,
                validOrBlankEnvironmentKeyword)));
        validTaskNameVar.setMeta(((IPersistentMap) validTaskNameMeta));
        // Task names and plan names get separate validators with their own keywords, although
        // their templates differ only in the noun.
        validTaskNameVar.bindRoot(((IFn) withMetaVar.getRawRoot()).invoke(new utils$valid_task_name__43484(),
            RT.mapUniqueKeys(optionalKeyword,
                Boolean.TRUE,
                defaultMessageFormatKeyword,
                ((IFn) markVar.getRawRoot()).invoke("{2} is not a valid task name."),
                validatorKeyword,
                validTaskNameKeyword)));
        validPlanNameVar.setMeta(((IPersistentMap) validPlanNameMeta));
        validPlanNameVar.bindRoot(((IFn) withMetaVar.getRawRoot()).invoke(new utils$valid_plan_name__43486(),
            RT.mapUniqueKeys(optionalKeyword,
                Boolean.TRUE,
                defaultMessageFormatKeyword,
                ((IFn) markVar.getRawRoot()).invoke("{2} is not a valid plan name."),
                validatorKeyword,
                validPlanNameKeyword)));
        validStatusVar.setMeta(((IPersistentMap) validStatusMeta));
        validStatusVar.bindRoot(((IFn) withMetaVar.getRawRoot()).invoke(new utils$valid_status__43488(),
            RT.mapUniqueKeys(optionalKeyword,
                Boolean.TRUE,
                defaultMessageFormatKeyword,
                ((IFn) markVar.getRawRoot()).invoke("{2} is not a valid status."),
                validatorKeyword,
                validStatusKeyword)));
        subjectVar.setMeta(((IPersistentMap) subjectMeta));
        // The {0} placeholder differs from the {2} used by its neighbours, so the message is
        // filled from a different argument position.
        subjectVar.bindRoot(((IFn) withMetaVar.getRawRoot()).invoke(new utils$subject__43490(),
            RT.mapUniqueKeys(optionalKeyword,
                Boolean.TRUE,
                defaultMessageFormatKeyword,
                ((IFn) markVar.getRawRoot()).invoke("{0} is not a valid subject."),
                validatorKeyword,
                subjectKeyword)));
        validTimestampVar.setMeta(((IPersistentMap) validTimestampMeta));
        // Same shape as the other validators, binding the timestamp check with its own keyword.
        validTimestampVar.bindRoot(((IFn) withMetaVar.getRawRoot()).invoke(new utils$valid_timestamp__43494(),
            RT.mapUniqueKeys(optionalKeyword,
                Boolean.TRUE,
                defaultMessageFormatKeyword,
                ((IFn) markVar.getRawRoot()).invoke("{2} is not a valid timestamp"),
                validatorKeyword,
                validTimestampKeyword)));
        validScheduleOptionsVar.setMeta(((IPersistentMap) validScheduleOptionsMeta));
        validScheduleOptionsVar.bindRoot(((IFn) withMetaVar.getRawRoot()).invoke(new utils$valid_schedule_options__43497(),
            RT.mapUniqueKeys(optionalKeyword,
                Boolean.TRUE,
                defaultMessageFormatKeyword,
                ((IFn) markVar.getRawRoot()).invoke("{2} is not a valid set of scheduled options."),
                validatorKeyword,
                validScheduleOptionsKeyword)));
        isProjectVar.setMeta(((IPersistentMap) isProjectMeta));
        // Binds the project validator; the keyword lets it be referred to as ::is-project.
        isProjectVar.bindRoot(((IFn) withMetaVar.getRawRoot()).invoke(new utils$is_project__43499(),
            RT.mapUniqueKeys(optionalKeyword,
                Boolean.TRUE,
                defaultMessageFormatKeyword,
                ((IFn) markVar.getRawRoot()).invoke("{2} is not a valid project."),
                validatorKeyword,
                isProjectKeyword)));
        validateIdVar.setMeta(((IPersistentMap) validateIdMeta));
        // Bound directly without with-meta, so this function carries no :optional flag, message
        // template or validator keyword.
        validateIdVar.bindRoot(new utils$validate_id());
        isUuidVar.setMeta(((IPersistentMap) isUuidMeta));
        // Validator for UUID strings, defined after validate-id and wrapped in the usual validator
        // metadata.
        isUuidVar.bindRoot(((IFn) withMetaVar.getRawRoot()).invoke(new utils$is_uuid__43502(),
            RT.mapUniqueKeys(optionalKeyword,
                Boolean.TRUE,
                defaultMessageFormatKeyword,
                ((IFn) markVar.getRawRoot()).invoke("{2} is not a valid UUID."),
                validatorKeyword,
                isUuidKeyword)));
        projectCommandOptionVar.setMeta(((IPersistentMap) projectCommandOptionMeta));
        // Both command option vars hold functions that take no arguments, as their arglists
        // metadata records.
        projectCommandOptionVar.bindRoot(new utils$project_command_option());
        sourceIdCommandOptionVar.setMeta(((IPersistentMap) sourceIdCommandOptionMeta));
        sourceIdCommandOptionVar.bindRoot(new utils$source_id_command_option());
        validateStructuredParamsVar.setMeta(((IPersistentMap) validateStructuredParamsMeta));
        // Plain function of one params argument, bound without validator metadata.
        validateStructuredParamsVar.bindRoot(new utils$validate_structured_params());
        defcommandVar.setMeta(((IPersistentMap) defcommandMeta));
        defcommandVar.bindRoot(new utils$defcommand());
        // Flags the var as a macro, so the compiler calls its function at compile time with the
        // calling form and local environment as two extra leading arguments; without the flag,
        // calls would evaluate every argument and invoke it as an ordinary function at run time.
        defcommandVar.setMacro();
        agentRunPermissionVar.setMeta(((IPersistentMap) agentRunPermissionMeta));
        // A permission string whose last segment is a wildcard; because the metadata has :const
        // true, code compiled against this var may embed the string directly, so rebinding the var
        // later would not reach those callers.
        agentRunPermissionVar.bindRoot("puppet_agent:run:*");
        deployPermissionCheckVar.setMeta(((IPersistentMap) deployPermissionCheckMeta));
        // Function taking an rbac-service and a user; the trailing bang in the var name marks it
        // as having side effects.
        deployPermissionCheckVar.bindRoot(new utils$deploy_permission_check_BANG_());
        orchViewPermissionVar.setMeta(((IPersistentMap) orchViewPermissionMeta));
        // Second constant permission string, with the same :const inlining caveat and the same
        // wildcard last segment.
        orchViewPermissionVar.bindRoot("orchestrator:view:*");
        viewPermissionCheckVar.setMeta(((IPersistentMap) viewPermissionCheckMeta));
        // Takes the same rbac-service and user arguments as deploy-permission-check!.
        viewPermissionCheckVar.bindRoot(new utils$view_permission_check_BANG_());
        nodesPermittedForTaskVar.setMeta(((IPersistentMap) nodesPermittedForTaskMeta));
        // Its doc metadata describes a result map with an all_nodes flag and, when that flag is
        // false, a possibly empty vector of permitted nodes.
        nodesPermittedForTaskVar.bindRoot(new utils$nodes_permitted_for_task());
        taskPermissionCheckVar.setMeta(((IPersistentMap) taskPermissionCheckMeta));
        // Per its doc metadata, returns nil when the task may run on all nodes, otherwise a set of
        // nodes, and throws when the user is not permitted.
        taskPermissionCheckVar.bindRoot(new utils$task_permission_check_BANG_());
        planStartPermissionCheckVar.setMeta(((IPersistentMap) planStartPermissionCheckMeta));
        // Takes a config destructured for an rbac-tk-service, a user and a token, and per its doc
        // metadata returns nil or throws.
        planStartPermissionCheckVar.bindRoot(new utils$plan_start_permission_check_BANG_());
        planRunPermissionCheckVar.setMeta(((IPersistentMap) planRunPermissionCheckMeta));
        // Like plan-start-permission-check! but takes a plan_name in place of the token.
        planRunPermissionCheckVar.bindRoot(new utils$plan_run_permission_check_BANG_());
        nodesPermittedCheckVar.setMeta(((IPersistentMap) nodesPermittedCheckMeta));
        // Takes user, task, requested nodes and permitted nodes; its doc metadata says it returns
        // the requested nodes inside the permitted set and throws when none remain.
        nodesPermittedCheckVar.bindRoot(new utils$nodes_permitted_check_BANG_());
        getNodesRunVar.setMeta(((IPersistentMap) getNodesRunMeta));
        // Last definition; once it is bound every var listed in the fields has a root value.
        getNodesRunVar.bindRoot(new utils$get_nodes_run());
    } catch (Throwable undeclared$) {
        // rethrow$ never returns; writing throw here only tells the Java compiler that control
        // stops, and the Throwable actually raised is the one thrown inside rethrow$.
        throw rethrow$(undeclared$);
    }
}

/**
 * Fills the first group of static fields. RT.var interns each var, creating its namespace if
 * absent, so every var already exists before load calls in-ns, and RT.keyword interns keywords so
 * equal keywords are the same object.
 */
public static void __init0() {
    inNsVar = (Var) RT.var("clojure.core", "in-ns");
    // nsSymbol is built with doc metadata attached; symbol equality ignores metadata, so it still
    // equals a plain symbol with the same name.
    nsSymbol = (AFn) ((IObj) Symbol.intern(null, "galvotor.orchestrator.command.utils"))
        .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"),
            "Command utilities\n\n  This includes functions used for defining commands, including some common\n  validations. This namespace primarily exists to avoid a circular dependency,\n  because the orchestrator.command namespace requires each command, which in\n  turn require utils."));
    // Same doc text as on nsSymbol; load passes this map to resetMeta, which replaces the
    // namespace's metadata outright instead of merging into it.
    nsDocMeta = (AFn) RT.map(RT.keyword(null, "doc"),
        "Command utilities\n\n  This includes functions used for defining commands, including some common\n  validations. This namespace primarily exists to avoid a circular dependency,\n  because the orchestrator.command namespace requires each command, which in\n  turn require utils.");
    clojureCoreSymbol = (AFn) Symbol.intern(null, "clojure.core");
    scopeSchemaVar = (Var) RT.var("galvotor.orchestrator.command.utils", "scope-schema");
    // Marks scope-schema constant and private and records its source position; load applies this
    // map before binding the schema.
    scopeSchemaMeta = (AFn) RT.map(RT.keyword(null, "const"),
        Boolean.TRUE,
        RT.keyword(null, "private"),
        Boolean.TRUE,
        RT.keyword(null, "line"),
        25,
        RT.keyword(null, "column"),
        1,
        RT.keyword(null, "file"),
        "galvotor/orchestrator/command/utils.clj");
    // The schema.core vars are looked up here but read only in load, so their roots must be bound
    // by the time load runs.
    optionalKeyVar = (Var) RT.var("schema.core", "optional-key");
    nodesKeyword = (Keyword) RT.keyword(null, "nodes");
    strVar = (Var) RT.var("schema.core", "Str");
    queryKeyword = (Keyword) RT.keyword(null, "query");
    condPreVar = (Var) RT.var("schema.core", "cond-pre");
    anyVar = (Var) RT.var("schema.core", "Any");
    nodeGroupKeyword = (Keyword) RT.keyword(null, "node_group");
    isScopeVar = (Var) RT.var("galvotor.orchestrator.command.utils", "is-scope");
    // Holds only source position keys; unlike the function vars defined later, the validator vars
    // get no arglists.
    isScopeMeta = (AFn) RT.map(RT.keyword(null, "line"), 30, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
        "galvotor/orchestrator/command/utils.clj");
    withMetaVar = (Var) RT.var("clojure.core", "with-meta");
    optionalKeyword = (Keyword) RT.keyword(null, "optional");
    defaultMessageFormatKeyword = (Keyword) RT.keyword(null, "default-message-format");
    markVar = (Var) RT.var("galvotor.i18n.core", "mark");
    validatorKeyword = (Keyword) RT.keyword(null, "validator");
    // Qualified with this namespace, the same keyword that ::is-scope denotes there, so it never
    // equals an unqualified :is-scope.
    isScopeKeyword = (Keyword) RT.keyword("galvotor.orchestrator.command.utils", "is-scope");
    targetSchemaVar = (Var) RT.var("galvotor.orchestrator.command.utils", "target-schema");
    // Constant but without :private, which is the only difference from scopeSchemaMeta besides
    // position.
    targetSchemaMeta = (AFn) RT.map(RT.keyword(null, "const"),
        Boolean.TRUE,
        RT.keyword(null, "line"),
        38,
        RT.keyword(null, "column"),
        1,
        RT.keyword(null, "file"),
        "galvotor/orchestrator/command/utils.clj");
    transportKeyword = (Keyword) RT.keyword(null, "transport");
    enumVar = (Var) RT.var("schema.core", "enum");
    privateKeyContentKeyword = (Keyword) RT.keyword(null, "private-key-content");
    runAsCommandKeyword = (Keyword) RT.keyword(null, "run-as-command");
    ttyKeyword = (Keyword) RT.keyword(null, "tty");
    boolVar = (Var) RT.var("schema.core", "Bool");
    hostnamesKeyword = (Keyword) RT.keyword(null, "hostnames");
    runAsKeyword = (Keyword) RT.keyword(null, "run-as");
    extensionsKeyword = (Keyword) RT.keyword(null, "extensions");
    connectTimeoutKeyword = (Keyword) RT.keyword(null, "connect-timeout");
    // Comes from a different namespace than the other schema vars, which all come from
    // schema.core.
    posIntVar = (Var) RT.var("galvotor.orchestrator.schema.common", "PosInt");
    portKeyword = (Keyword) RT.keyword(null, "port");
    sudoPasswordKeyword = (Keyword) RT.keyword(null, "sudo-password");
    userKeyword = (Keyword) RT.keyword(null, "user");
    tmpdirKeyword = (Keyword) RT.keyword(null, "tmpdir");
    passwordKeyword = (Keyword) RT.keyword(null, "password");
    isTargetVar = (Var) RT.var("galvotor.orchestrator.command.utils", "is-target");
    isTargetMeta = (AFn) RT.map(RT.keyword(null, "line"), 53, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
        "galvotor/orchestrator/command/utils.clj");
    isTargetKeyword = (Keyword) RT.keyword("galvotor.orchestrator.command.utils", "is-target");
    isTargetsVar = (Var) RT.var("galvotor.orchestrator.command.utils", "is-targets");
    isTargetsMeta = (AFn) RT.map(RT.keyword(null, "line"), 58, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
        "galvotor/orchestrator/command/utils.clj");
    isTargetsKeyword = (Keyword) RT.keyword("galvotor.orchestrator.command.utils", "is-targets");
    validEnvironmentVar = (Var) RT.var("galvotor.orchestrator.command.utils", "valid-environment");
    validEnvironmentMeta = (AFn) RT.map(RT.keyword(null, "line"), 64, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
        "galvotor/orchestrator/command/utils.clj");
    validEnvironmentKeyword = (Keyword) RT.keyword("galvotor.orchestrator.command.utils", "valid-environment");
    validProjectRefVar = (Var) RT.var("galvotor.orchestrator.command.utils", "valid-project-ref");
    validProjectRefMeta = (AFn) RT.map(RT.keyword(null, "line"), 69, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
        "galvotor/orchestrator/command/utils.clj");
    validProjectRefKeyword = (Keyword) RT.keyword("galvotor.orchestrator.command.utils", "valid-project-ref");
    validRefVar = (Var) RT.var("galvotor.orchestrator.command.utils", "valid-ref");
    validRefMeta = (AFn) RT.map(RT.keyword(null, "line"), 74, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
        "galvotor/orchestrator/command/utils.clj");
    validRefKeyword = (Keyword) RT.keyword("galvotor.orchestrator.command.utils", "valid-ref");
    validOrBlankEnvironmentVar = (Var) RT.var("galvotor.orchestrator.command.utils", "valid-or-blank-environment");
    validOrBlankEnvironmentMeta = (AFn) RT.map(RT.keyword(null, "line"), 79, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
        "galvotor/orchestrator/command/utils.clj");
    validOrBlankEnvironmentKeyword = (Keyword) RT.keyword("galvotor.orchestrator.command.utils", "valid-or-blank-environment");
    validTaskNameVar = (Var) RT.var("galvotor.orchestrator.command.utils", "valid-task-name");
    validTaskNameMeta = (AFn) RT.map(RT.keyword(null, "line"), 85, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
        "galvotor/orchestrator/command/utils.clj");
    validTaskNameKeyword = (Keyword) RT.keyword("galvotor.orchestrator.command.utils", "valid-task-name");
    validPlanNameVar = (Var) RT.var("galvotor.orchestrator.command.utils", "valid-plan-name");
    validPlanNameMeta = (AFn) RT.map(RT.keyword(null, "line"), 90, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
        "galvotor/orchestrator/command/utils.clj");
    validPlanNameKeyword = (Keyword) RT.keyword("galvotor.orchestrator.command.utils", "valid-plan-name");
    validStatusVar = (Var) RT.var("galvotor.orchestrator.command.utils", "valid-status");
    validStatusMeta = (AFn) RT.map(RT.keyword(null, "line"), 95, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
        "galvotor/orchestrator/command/utils.clj");
    validStatusKeyword = (Keyword) RT.keyword("galvotor.orchestrator.command.utils", "valid-status");
    subjectVar = (Var) RT.var("galvotor.orchestrator.command.utils", "subject");
    subjectMeta = (AFn) RT.map(RT.keyword(null, "line"), 100, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
        "galvotor/orchestrator/command/utils.clj");
    subjectKeyword = (Keyword) RT.keyword("galvotor.orchestrator.command.utils", "subject");
    validTimestampVar = (Var) RT.var("galvotor.orchestrator.command.utils", "valid-timestamp");
    validTimestampMeta = (AFn) RT.map(RT.keyword(null, "line"), 106, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
        "galvotor/orchestrator/command/utils.clj");
    validTimestampKeyword = (Keyword) RT.keyword("galvotor.orchestrator.command.utils", "valid-timestamp");
    validScheduleOptionsVar = (Var) RT.var("galvotor.orchestrator.command.utils", "valid-schedule-options");
    validScheduleOptionsMeta = (AFn) RT.map(RT.keyword(null, "line"), 111, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
        "galvotor/orchestrator/command/utils.clj");
    validScheduleOptionsKeyword = (Keyword) RT.keyword("galvotor.orchestrator.command.utils", "valid-schedule-options");
    isProjectVar = (Var) RT.var("galvotor.orchestrator.command.utils", "is-project");
    isProjectMeta = (AFn) RT.map(RT.keyword(null, "line"), 117, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
        "galvotor/orchestrator/command/utils.clj");
}

/**
 * Fills the remaining static fields; neither this method nor __init0 reads a field the other
 * writes, so only running both before load matters.
 */
public static void __init1() {
    isProjectKeyword = (Keyword) RT.keyword("galvotor.orchestrator.command.utils", "is-project");
    validateIdVar = (Var) RT.var("galvotor.orchestrator.command.utils", "validate-id");
    // :arglists holds a list of parameter vectors, here the single vector [id]; it documents how
    // to call the function and does not change how calls behave.
    validateIdMeta = (AFn) RT.map(RT.keyword(null, "arglists"),
        PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "id"))})),
        RT.keyword(null, "line"), 122, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
        "galvotor/orchestrator/command/utils.clj");
    isUuidVar = (Var) RT.var("galvotor.orchestrator.command.utils", "is-uuid");
    isUuidMeta = (AFn) RT.map(RT.keyword(null, "line"), 130, RT.keyword(null, "column"), 1,
        RT.keyword(null, "file"), "galvotor/orchestrator/command/utils.clj");
    isUuidKeyword = (Keyword) RT.keyword("galvotor.orchestrator.command.utils", "is-uuid");
    projectCommandOptionVar = (Var) RT.var("galvotor.orchestrator.command.utils", "project-command-option");
    // An empty parameter vector: project-command-option takes no arguments, and
    // source-id-command-option below is the same.
    projectCommandOptionMeta = (AFn) RT.map(RT.keyword(null, "arglists"),
        PersistentList.create(Arrays.asList(new Object[]{Tuple.create()})), RT.keyword(null, "line"), 139,
        RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/command/utils.clj");
    sourceIdCommandOptionVar = (Var) RT.var("galvotor.orchestrator.command.utils", "source-id-command-option");
    sourceIdCommandOptionMeta = (AFn) RT.map(RT.keyword(null, "arglists"),
        PersistentList.create(Arrays.asList(new Object[]{Tuple.create()})), RT.keyword(null, "line"), 146,
        RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/command/utils.clj");
    validateStructuredParamsVar = (Var) RT.var("galvotor.orchestrator.command.utils", "validate-structured-params");
    // The only non-macro function here besides the permission checks whose metadata includes a doc
    // string.
    validateStructuredParamsMeta = (AFn) RT.map(RT.keyword(null, "arglists"),
        PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "params"))})),
        RT.keyword(null, "doc"),
        "Verify that every param is specified as a map with a (possibly nil) value\n  and a legal type.",
        RT.keyword(null, "line"), 153, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
        "galvotor/orchestrator/command/utils.clj");
    defcommandVar = (Var) RT.var("galvotor.orchestrator.command.utils", "defcommand");
    // The & in the parameter vector collects every form after args into body, so a command
    // definition may contain any number of body forms.
    defcommandMeta = (AFn) RT.map(RT.keyword(null, "arglists"),
        PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "name-var"),
            Symbol.intern(null, "doc-string"), Symbol.intern(null, "param-spec"), Symbol.intern(null, "args"),
            Symbol.intern(null, "&"), Symbol.intern(null, "body"))})), RT.keyword(null, "doc"),
        "Macro for defining a command. This allows a simple structure for defining\n  the common command format. The result is that the given name-var is defined,\n  returning a map of the command data.\n\n  `param-spec` is a map from parameter name to a map containing keys:\n  validators, type (a schema), description, default and required.\n\n  `args` will be passed as [config user body].\n\n  (defcommand command-name\n    \"Description of the command.\"\n    {:foo {:validators [bouncer-validators]\n             :type String\n             :description \"Configures the foo parameter\"\n             :default \"example\"\n             :required true}}\n  [config user body]\n  (implement-the-command)",
        RT.keyword(null, "line"), 171, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
        "galvotor/orchestrator/command/utils.clj");
    agentRunPermissionVar = (Var) RT.var("galvotor.orchestrator.command.utils", "agent-run-permission");
    // Metadata for a constant string var: no arglists, only :const and source position.
    agentRunPermissionMeta = (AFn) RT.map(RT.keyword(null, "const"), Boolean.TRUE, RT.keyword(null, "line"), 197,
        RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/command/utils.clj");
    deployPermissionCheckVar = (Var) RT.var("galvotor.orchestrator.command.utils", "deploy-permission-check!");
    // Records the parameters rbac-service and user for documentation.
    deployPermissionCheckMeta = (AFn) RT.map(RT.keyword(null, "arglists"),
        PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "rbac-service"),
            Symbol.intern(null, "user"))})), RT.keyword(null, "line"), 199, RT.keyword(null, "column"), 1,
        RT.keyword(null, "file"), "galvotor/orchestrator/command/utils.clj");
    orchViewPermissionVar = (Var) RT.var("galvotor.orchestrator.command.utils", "orch-view-permission");
    orchViewPermissionMeta = (AFn) RT.map(RT.keyword(null, "const"), Boolean.TRUE, RT.keyword(null, "line"), 206,
        RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "galvotor/orchestrator/command/utils.clj");
    viewPermissionCheckVar = (Var) RT.var("galvotor.orchestrator.command.utils", "view-permission-check!");
    viewPermissionCheckMeta = (AFn) RT.map(RT.keyword(null, "arglists"),
        PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "rbac-service"),
            Symbol.intern(null, "user"))})), RT.keyword(null, "line"), 208, RT.keyword(null, "column"), 1,
        RT.keyword(null, "file"), "galvotor/orchestrator/command/utils.clj");
    nodesPermittedForTaskVar = (Var) RT.var("galvotor.orchestrator.command.utils", "nodes-permitted-for-task");
    // The second parameter is a destructuring map, {:keys [rbac-tk-service database] :as config},
    // so callers pass one config map holding both services.
    nodesPermittedForTaskMeta = (AFn) RT.map(RT.keyword(null, "arglists"),
        PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "task"),
            RT.map(RT.keyword(null, "keys"),
                Tuple.create(Symbol.intern(null, "rbac-tk-service"), Symbol.intern(null, "database")),
                RT.keyword(null, "as"), Symbol.intern(null, "config")), Symbol.intern(null, "user"),
            Symbol.intern(null, "token"))})), RT.keyword(null, "doc"),
        "Returns an object that contains the all_nodes boolean true if the user is allowed to run the task (or *) on all nodes.\n   In the absence of a blanket permission all_nodes is false, and dumplings permissions are consulted and a vector of\n   nodes is added (this may be empty).  If a dumpling for the task exists permitted is set to true and permitted_nodes for that task are\n   set (this may be empty). If there is no dumpling fpr the task, permitted is false and an empty vector of nodes is returned.\n   The nodes_permitted key is only missing from the payload when all_nodes is true.",
        RT.keyword(null, "line"), 215, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
        "galvotor/orchestrator/command/utils.clj");
    taskPermissionCheckVar = (Var) RT.var("galvotor.orchestrator.command.utils", "task-permission-check!");
    // Here the config map comes first and destructures only rbac-tk-service, followed by user and
    // task.
    taskPermissionCheckMeta = (AFn) RT.map(RT.keyword(null, "arglists"),
        PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(RT.keyword(null, "keys"),
            Tuple.create(Symbol.intern(null, "rbac-tk-service")), RT.keyword(null, "as"),
            Symbol.intern(null, "config")), Symbol.intern(null, "user"), Symbol.intern(null, "task"))})),
        RT.keyword(null, "doc"),
        "Either return nil, meaning the task can be run on all nodes, or return a set of nodes the task can be run\n  against.  Throws a not-permitted exception if the user is not permitted to run the task, the task doesn't exist, or the task exists\n  but there are no nodes.",
        RT.keyword(null, "line"), 244, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
        "galvotor/orchestrator/command/utils.clj");
    planStartPermissionCheckVar = (Var) RT.var("galvotor.orchestrator.command.utils", "plan-start-permission-check!");
    // Names the whole map _config, and the leading underscore conventionally marks a binding the
    // body does not use.
    planStartPermissionCheckMeta = (AFn) RT.map(RT.keyword(null, "arglists"),
        PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(RT.keyword(null, "keys"),
            Tuple.create(Symbol.intern(null, "rbac-tk-service")), RT.keyword(null, "as"),
            Symbol.intern(null, "_config")), Symbol.intern(null, "user"), Symbol.intern(null, "token"))})),
        RT.keyword(null, "doc"),
        "Returns nil if the user has any permission to run a plan, or throws a\n  not-permitted exception if the user is not permitted to run the plan",
        RT.keyword(null, "line"), 268, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
        "galvotor/orchestrator/command/utils.clj");
    planRunPermissionCheckVar = (Var) RT.var("galvotor.orchestrator.command.utils", "plan-run-permission-check!");
    planRunPermissionCheckMeta = (AFn) RT.map(RT.keyword(null, "arglists"),
        PersistentList.create(Arrays.asList(new Object[]{Tuple.create(RT.map(RT.keyword(null, "keys"),
            Tuple.create(Symbol.intern(null, "rbac-tk-service")), RT.keyword(null, "as"),
            Symbol.intern(null, "_config")), Symbol.intern(null, "user"), Symbol.intern(null, "plan_name"))})),
        RT.keyword(null, "doc"),
        "Returns nil if the user has permission to run all tasks, or throws a\n  not-permitted exception if the user is not permitted to run the plan",
        RT.keyword(null, "line"), 276, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
        "galvotor/orchestrator/command/utils.clj");
    nodesPermittedCheckVar = (Var) RT.var("galvotor.orchestrator.command.utils", "nodes-permitted-check!");
    // Four positional parameters with no destructuring, unlike the other permission checks.
    nodesPermittedCheckMeta = (AFn) RT.map(RT.keyword(null, "arglists"),
        PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "user"),
            Symbol.intern(null, "task"), Symbol.intern(null, "nodes"), Symbol.intern(null, "permitted-nodes"))})),
        RT.keyword(null, "doc"),
        "Given a sequence of nodes to run on, and a sequence of permitted nodes, return the requested nodes to\n  run on from the permitted set.  If the user has a blanket permission to run on all nodes, the original nodes vector is\n  returned, otherwise the intersecting set is returned. If all are outside the set, throw an informative exception.",
        RT.keyword(null, "line"), 284, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
        "galvotor/orchestrator/command/utils.clj");
    getNodesRunVar = (Var) RT.var("galvotor.orchestrator.command.utils", "get-nodes-run");
    // Last field set during initialization; after this returns, load can read every field.
    getNodesRunMeta = (AFn) RT.map(RT.keyword(null, "arglists"),
        PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "db"),
            Symbol.intern(null, "job-id"))})), RT.keyword(null, "line"), 302, RT.keyword(null, "column"), 1,
        RT.keyword(null, "file"), "galvotor/orchestrator/command/utils.clj");
}

/**
 * The unchecked cast to T is erased at run time, so the original Throwable is thrown as is, even a
 * checked exception, without load having to declare it; the RuntimeException return type exists
 * only so callers can write throw in front of the call.
 */
private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
}

static {
// Populates the fields before the next static block calls load; Java runs static blocks in the
// order they appear, so moving this block below that one would make load read nulls.
__init0();
__init1();
}

static {
    // Pushes thread bindings for the current namespace and the loader taken from this class, so
    // in-ns can set the namespace and code loaded during load resolves classes through the same
    // loader.
    clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.orchestrator.command.utils__init").getClassLoader());
    try {
        // Runs the namespace body with the bindings above in effect.
        load();
    } finally {
    // Pops the bindings pushed above even when load throws, restoring the caller's current
    // namespace.
    Var.popThreadBindings();
    }
}

}
