package galvotor.orchestrator.bolt;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentArrayMap;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.Callable;

/**
 * Loads the Clojure namespace galvotor.orchestrator.bolt.client. The static block fills every
 * const__ field first and then runs load(), so any field read in load() must already be set by one
 * of the __init methods.
 */
public class client__init {
public static Var const__0;
public static AFn const__1;
public static AFn const__2;
public static Var const__3;
public static AFn const__9;
public static Keyword const__10;
public static Var const__11;
public static Keyword const__12;
public static Var const__13;
public static Keyword const__14;
public static Var const__15;
public static Keyword const__16;
public static Var const__17;
public static Keyword const__18;
public static Keyword const__19;
public static Keyword const__20;
public static Var const__21;
public static Keyword const__22;
public static Keyword const__23;
public static Keyword const__24;
public static Var const__25;
public static Keyword const__26;
public static Keyword const__27;
public static Var const__28;
public static Var const__29;
public static Var const__30;
public static AFn const__34;
public static Var const__35;
public static AFn const__37;
public static Var const__38;
public static AFn const__40;
public static Keyword const__41;
public static Var const__42;
public static AFn const__44;
public static Var const__45;
public static Keyword const__46;
public static Var const__47;
public static Keyword const__48;
public static Keyword const__49;
public static Var const__50;
public static AFn const__52;
public static Var const__53;
public static AFn const__55;
public static Var const__56;
public static AFn const__58;
public static Keyword const__59;
public static Keyword const__60;
public static Var const__61;
public static Keyword const__62;
public static Keyword const__63;
public static Keyword const__64;
public static Keyword const__65;
public static Keyword const__66;
public static Keyword const__67;
public static Keyword const__68;
public static Keyword const__69;
public static Keyword const__70;
public static Keyword const__71;
public static Keyword const__72;
public static Keyword const__73;
public static Keyword const__74;
public static Keyword const__75;
public static Keyword const__76;
public static Keyword const__77;
public static Keyword const__78;
public static Var const__79;
public static AFn const__81;
public static Var const__82;
public static AFn const__84;
public static Var const__85;
public static AFn const__87;
public static Var const__88;
public static AFn const__90;
public static Var const__91;
public static AFn const__93;
public static Keyword const__94;
public static Keyword const__95;
public static Keyword const__96;
public static Keyword const__97;
public static Keyword const__98;
public static Keyword const__99;
public static Keyword const__100;
public static Var const__101;
public static AFn const__103;
public static Var const__104;
public static AFn const__106;
public static Var const__107;
public static AFn const__109;
public static Var const__110;
public static AFn const__112;
public static Var const__113;
public static AFn const__115;
public static Var const__116;
public static Var const__117;
public static AFn const__119;
public static Var const__120;
public static AFn const__124;
public static Var const__125;
public static AFn const__128;
public static Var const__129;
public static AFn const__132;
public static Object const__133;
public static Var const__134;
public static Var const__135;
public static Var const__136;
public static Keyword const__137;
public static Var const__138;
public static ISeq const__139;
public static Var const__140;
public static AFn const__144;
public static Keyword const__145;
public static AFn const__146;
public static Keyword const__147;
public static Keyword const__148;
public static AFn const__175;
public static Keyword const__176;
public static Var const__177;
public static Var const__178;
public static Var const__179;
public static AFn const__180;
public static AFn const__181;
public static AFn const__182;
public static AFn const__183;
public static AFn const__184;
public static AFn const__185;
public static AFn const__186;
public static AFn const__187;
public static AFn const__188;
public static AFn const__189;
public static AFn const__190;
public static AFn const__191;
public static AFn const__192;
public static AFn const__193;
public static AFn const__194;
public static AFn const__195;
public static AFn const__196;
public static AFn const__197;
public static AFn const__198;
public static AFn const__199;
public static AFn const__200;
public static AFn const__201;
public static AFn const__202;
public static AFn const__203;
public static AFn const__204;
public static AFn const__205;
public static AFn const__206;
public static AFn const__207;
public static AFn const__208;
public static AFn const__209;
public static AFn const__210;
public static AFn const__211;
public static AFn const__212;
public static AFn const__213;
public static AFn const__214;
public static AFn const__215;
public static AFn const__216;
public static AFn const__217;
public static AFn const__218;
public static AFn const__219;
public static AFn const__220;
public static AFn const__221;
public static AFn const__222;
public static AFn const__223;
public static AFn const__224;
public static AFn const__225;
public static AFn const__226;
public static AFn const__227;
public static AFn const__228;
public static AFn const__229;
public static AFn const__230;
public static AFn const__231;
public static Var const__232;
public static AFn const__233;

/**
 * Defines the namespace top to bottom. Each Var is bound only after the Vars its value reads, so
 * reordering these steps can leave a later schema built from an unbound root.
 */
public static void load() {
    try {
        ((IFn) const__0.getRawRoot()).invoke(const__1);
        ((IFn) new client$loading__6789__auto____50818()).invoke();
        // The namespace is registered in a transaction unless it is clojure.core itself. const__1
        // is this namespace's symbol, so the comparison with clojure.core is always false here and
        // the transaction always runs.
        if (!((Symbol) const__1).equals(const__2)) {
            LockingTransaction.runInTransaction((Callable) new client$fn__50824());
        }
        // SharedTargetData is the map schema shared by every target. name and host are required
        // strings. transport must be "ssh" or "winrm". protocol must satisfy a predicate. uri and
        // user may be nil, and port is a nullable Int.
        Var sharedTargetData = client__init.const__3;
        sharedTargetData.setMeta((IPersistentMap) const__9);
        // plugin_hooks is required, with a required puppet_library entry. That entry needs plugin
        // set to "task" or "puppet_agent", takes an optional task string and an optional
        // keyword-to-any parameters map, and allows extra keyword keys with any value.
        sharedTargetData.bindRoot(RT.mapUniqueKeys(const__10, const__11.getRawRoot(), const__12,
                ((IFn) const__13.getRawRoot()).invoke(const__11.getRawRoot()), const__14,
                ((IFn) const__15.getRawRoot()).invoke("ssh", "winrm"), const__16,
                ((IFn) const__17.getRawRoot()).invoke(new client$fn__50827()), const__18,
                ((IFn) const__13.getRawRoot()).invoke(const__11.getRawRoot()), const__19, const__11.getRawRoot(),
                const__20, ((IFn) const__13.getRawRoot()).invoke(const__21.getRawRoot()), const__22,
                RT.map(const__23,
                RT.map(const__24, ((IFn) const__15.getRawRoot()).invoke("task", "puppet_agent"),
                ((IFn) const__25.getRawRoot()).invoke(const__26), const__11.getRawRoot(),
                ((IFn) const__25.getRawRoot()).invoke(const__27),
                RT.mapUniqueKeys(const__28.getRawRoot(), const__29.getRawRoot())), const__28.getRawRoot(),
                const__29.getRawRoot())));
        // create-redacted-schema takes one schema argument. It must be bound before the two
        // *Redacted schemas below call it.
        Var createRedactedSchema = client__init.const__30;
        createRedactedSchema.setMeta((IPersistentMap) const__34);
        createRedactedSchema.bindRoot(new client$create_redacted_schema());
        // SharedConfigBase repeats the host, port, user and plugin_hooks rules, but every
        // top-level key is optional-key. An inventory config may therefore omit any of them, while
        // a target under SharedTargetData may not.
        Var sharedConfigBase = client__init.const__35;
        sharedConfigBase.setMeta((IPersistentMap) const__37);
        // Here port is a plain Int rather than a nullable one. An explicit nil port passes
        // SharedTargetData but fails this schema.
        sharedConfigBase.bindRoot(RT.map(((IFn) const__25.getRawRoot()).invoke(const__19), const__11.getRawRoot(),
                ((IFn) const__25.getRawRoot()).invoke(const__20), const__21.getRawRoot(),
                ((IFn) const__25.getRawRoot()).invoke(const__18), const__11.getRawRoot(),
                ((IFn) const__25.getRawRoot()).invoke(const__22),
                RT.map(const__23,
                RT.map(const__24, ((IFn) const__15.getRawRoot()).invoke("task", "puppet_agent"),
                ((IFn) const__25.getRawRoot()).invoke(const__26), const__11.getRawRoot(),
                ((IFn) const__25.getRawRoot()).invoke(const__27),
                RT.mapUniqueKeys(const__28.getRawRoot(), const__29.getRawRoot())), const__28.getRawRoot(),
                const__29.getRawRoot())));
        // SensitiveBase holds the secret fields common to both transports: only an optional
        // password string.
        Var sensitiveBase = client__init.const__38;
        sensitiveBase.setMeta((IPersistentMap) const__40);
        sensitiveBase.bindRoot(RT.mapUniqueKeys(((IFn) const__25.getRawRoot()).invoke(const__41),
                const__11.getRawRoot()));
        // SensitiveSshConfig is SensitiveBase merged with the SSH secrets. private-key is either a
        // {:key-data Str} map or a plain string, and cond-pre tries the map form first.
        // sudo-password is an optional string.
        Var sensitiveSshConfig = client__init.const__42;
        sensitiveSshConfig.setMeta((IPersistentMap) const__44);
        // merge lets later maps win on equal keys, so a key defined here would replace the same
        // key from SensitiveBase.
        sensitiveSshConfig.bindRoot(((IFn) const__45.getRawRoot())
                .invoke(client__init.const__38.getRawRoot(),
                RT.map(((IFn) const__25.getRawRoot()).invoke(const__46),
                ((IFn) const__47.getRawRoot())
                .invoke(RT.mapUniqueKeys(const__48, const__11.getRawRoot()), const__11.getRawRoot()),
                ((IFn) const__25.getRawRoot()).invoke(const__49), const__11.getRawRoot())));
        // The redacted SSH schema is derived from SensitiveSshConfig. It reads both
        // create-redacted-schema and SensitiveSshConfig, so both must be bound before this line.
        Var sensitiveSshConfigRedacted = client__init.const__50;
        sensitiveSshConfigRedacted.setMeta((IPersistentMap) const__52);
        sensitiveSshConfigRedacted.bindRoot(((IFn) client__init.const__30.getRawRoot()).invoke(client__init.const__42.getRawRoot()));
        // The WinRM redacted schema is derived from SensitiveBase alone, because WinRM has no
        // secrets beyond password.
        Var sensitiveWinRMConfigRedacted = client__init.const__53;
        sensitiveWinRMConfigRedacted.setMeta((IPersistentMap) const__55);
        sensitiveWinRMConfigRedacted.bindRoot(((IFn) client__init.const__30.getRawRoot()).invoke(client__init.const__38.getRawRoot()));
        // SshConfigBase lists the non-secret SSH options, all optional. The algorithm lists,
        // extensions and run-as-command are vectors of strings. tty, load-config, cleanup and
        // host-key-check are booleans. The timeouts are Int.
        Var sshConfigBase = client__init.const__56;
        sshConfigBase.setMeta((IPersistentMap) const__58);
        // interpreters is given an empty map literal as its schema. login-shell is limited to sh,
        // bash, zsh, dash, ksh or powershell. Adding a shell means extending that enum.
        sshConfigBase.bindRoot(RT.map(((IFn) const__25.getRawRoot()).invoke(const__59),
                Tuple.create(const__11.getRawRoot()), ((IFn) const__25.getRawRoot()).invoke(const__60),
                const__61.getRawRoot(), ((IFn) const__25.getRawRoot()).invoke(const__62), const__11.getRawRoot(),
                ((IFn) const__25.getRawRoot()).invoke(const__63), Tuple.create(const__11.getRawRoot()),
                ((IFn) const__25.getRawRoot()).invoke(const__64), Tuple.create(const__11.getRawRoot()),
                ((IFn) const__25.getRawRoot()).invoke(const__65), const__61.getRawRoot(),
                ((IFn) const__25.getRawRoot()).invoke(const__66), Tuple.create(const__11.getRawRoot()),
                ((IFn) const__25.getRawRoot()).invoke(const__67), const__11.getRawRoot(),
                ((IFn) const__25.getRawRoot()).invoke(const__68), Tuple.create(const__11.getRawRoot()),
                ((IFn) const__25.getRawRoot()).invoke(const__69), Tuple.create(const__11.getRawRoot()),
                ((IFn) const__25.getRawRoot()).invoke(const__70), const__21.getRawRoot(),
                ((IFn) const__25.getRawRoot()).invoke(const__71), PersistentArrayMap.EMPTY,
                ((IFn) const__25.getRawRoot()).invoke(const__72),
                ((IFn) const__15.getRawRoot()).invoke("sh", "bash", "zsh", "dash", "ksh", "powershell"),
                ((IFn) const__25.getRawRoot()).invoke(const__73), const__61.getRawRoot(),
                ((IFn) const__25.getRawRoot()).invoke(const__74), const__21.getRawRoot(),
                ((IFn) const__25.getRawRoot()).invoke(const__75), const__11.getRawRoot(),
                ((IFn) const__25.getRawRoot()).invoke(const__76), const__61.getRawRoot(),
                ((IFn) const__25.getRawRoot()).invoke(const__77), const__11.getRawRoot(),
                ((IFn) const__25.getRawRoot()).invoke(const__78), const__11.getRawRoot()));
        // The full SSH target is the shared target fields, then the SSH options, then the SSH
        // secrets. merge applies them left to right, so a key repeated in a later map takes that
        // later schema.
        Var sshTargetOptions = client__init.const__79;
        sshTargetOptions.setMeta((IPersistentMap) const__81);
        sshTargetOptions.bindRoot(((IFn) const__45.getRawRoot())
                .invoke(client__init.const__3.getRawRoot(), client__init.const__56.getRawRoot(),
                client__init.const__42.getRawRoot()));
        // The SSH inventory config is built the same way, but on the all-optional
        // SharedConfigBase.
        Var sshInventoryConfig = client__init.const__82;
        sshInventoryConfig.setMeta((IPersistentMap) const__84);
        sshInventoryConfig.bindRoot(((IFn) const__45.getRawRoot())
                .invoke(client__init.const__35.getRawRoot(), client__init.const__56.getRawRoot(),
                client__init.const__42.getRawRoot()));
        // This variant keeps the SSH options but swaps in the redacted secret schema.
        Var sshInventoryConfigRedacted = client__init.const__85;
        sshInventoryConfigRedacted.setMeta((IPersistentMap) const__87);
        sshInventoryConfigRedacted.bindRoot(((IFn) const__45.getRawRoot())
                .invoke(client__init.const__35.getRawRoot(), client__init.const__56.getRawRoot(),
                client__init.const__50.getRawRoot()));
        // The "Safe" variant has no secret keys at all. A map carrying password or private-key is
        // rejected here unless another merged map allows those keys.
        Var safeSshInventoryConfig = client__init.const__88;
        safeSshInventoryConfig.setMeta((IPersistentMap) const__90);
        safeSshInventoryConfig.bindRoot(((IFn) const__45.getRawRoot())
                .invoke(client__init.const__35.getRawRoot(), client__init.const__56.getRawRoot()));
        // WinRMConfigBase lists the non-secret WinRM options, all optional. file-protocol is "smb"
        // or "winrm". smb-port and connect-timeout are Int. extensions is a vector of strings, and
        // interpreters has the same empty-map schema as SSH.
        Var winRMConfigBase = client__init.const__91;
        winRMConfigBase.setMeta((IPersistentMap) const__93);
        winRMConfigBase.bindRoot(RT.map(((IFn) const__25.getRawRoot()).invoke(const__94), const__11.getRawRoot(),
                ((IFn) const__25.getRawRoot()).invoke(const__95), const__11.getRawRoot(),
                ((IFn) const__25.getRawRoot()).invoke(const__96), const__61.getRawRoot(),
                ((IFn) const__25.getRawRoot()).invoke(const__69), Tuple.create(const__11.getRawRoot()),
                ((IFn) const__25.getRawRoot()).invoke(const__70), const__21.getRawRoot(),
                ((IFn) const__25.getRawRoot()).invoke(const__71), PersistentArrayMap.EMPTY,
                ((IFn) const__25.getRawRoot()).invoke(const__97), const__61.getRawRoot(),
                ((IFn) const__25.getRawRoot()).invoke(const__98), const__61.getRawRoot(),
                ((IFn) const__25.getRawRoot()).invoke(const__73), const__61.getRawRoot(),
                ((IFn) const__25.getRawRoot()).invoke(const__99),
                ((IFn) const__15.getRawRoot()).invoke("smb", "winrm"),
                ((IFn) const__25.getRawRoot()).invoke(const__100), const__21.getRawRoot(),
                ((IFn) const__25.getRawRoot()).invoke(const__78), const__11.getRawRoot()));
        // The WinRM target, inventory, redacted and safe schemas mirror the SSH ones. They use
        // WinRMConfigBase and SensitiveBase, or SensitiveWinRMConfigRedacted.
        Var winRMTargetOptions = client__init.const__101;
        winRMTargetOptions.setMeta((IPersistentMap) const__103);
        winRMTargetOptions.bindRoot(((IFn) const__45.getRawRoot())
                .invoke(client__init.const__3.getRawRoot(), client__init.const__91.getRawRoot(),
                client__init.const__38.getRawRoot()));
        Var winRMInventoryConfig = client__init.const__104;
        winRMInventoryConfig.setMeta((IPersistentMap) const__106);
        winRMInventoryConfig.bindRoot(((IFn) const__45.getRawRoot())
                .invoke(client__init.const__35.getRawRoot(), client__init.const__91.getRawRoot(),
                client__init.const__38.getRawRoot()));
        Var winRMInventoryConfigRedacted = client__init.const__107;
        winRMInventoryConfigRedacted.setMeta((IPersistentMap) const__109);
        winRMInventoryConfigRedacted.bindRoot(((IFn) const__45.getRawRoot())
                .invoke(client__init.const__35.getRawRoot(), client__init.const__91.getRawRoot(),
                client__init.const__53.getRawRoot()));
        Var safeWinRMInventoryConfig = client__init.const__110;
        safeWinRMInventoryConfig.setMeta((IPersistentMap) const__112);
        safeWinRMInventoryConfig.bindRoot(((IFn) const__45.getRawRoot())
                .invoke(client__init.const__35.getRawRoot(), client__init.const__91.getRawRoot()));
        // Target is a conditional schema. schema.core/conditional tries the predicates in order
        // and validates against the first matching branch, so the SSH branch is checked before the
        // WinRM one. A value that matches neither predicate fails validation.
        Var target = client__init.const__113;
        target.setMeta((IPersistentMap) const__115);
        target.bindRoot(((IFn) const__116.getRawRoot())
                .invoke(new client$fn__50836(), client__init.const__79.getRawRoot(), new client$fn__50838(),
                client__init.const__101.getRawRoot()));
        // ProjectInventoryResponse is a vector schema whose elements must each match Target. An
        // empty vector also matches.
        Var projectInventoryResponse = client__init.const__117;
        projectInventoryResponse.setMeta((IPersistentMap) const__119);
        projectInventoryResponse.bindRoot(Tuple.create(client__init.const__113.getRawRoot()));
        // slurp-response is private and takes url and response. Its source position is kept in the
        // Var metadata.
        Var slurpResponse = client__init.const__120;
        slurpResponse.setMeta((IPersistentMap) const__124);
        slurpResponse.bindRoot(new client$slurp_response());
        // get-bolt-server is private and takes http-client, url, headers and http-params.
        Var getBoltServer = client__init.const__125;
        getBoltServer.setMeta((IPersistentMap) const__128);
        getBoltServer.bindRoot(new client$get_bolt_server());
        // post-bolt-server is private and has two arities: with and without a trailing http-params
        // argument.
        Var postBoltServer = client__init.const__129;
        postBoltServer.setMeta((IPersistentMap) const__132);
        postBoltServer.bindRoot(new client$post_bolt_server());
        ((IFn) new client$fn__50904()).invoke();
        Object boltClientClass = client__init.const__133;
        ((IFn) const__134.getRawRoot()).invoke(const__135, const__136.getRawRoot(), const__137, null);
        ((IFn) const__138).invoke(const__135, const__139);
        ((IFn) const__140.getRawRoot())
                .invoke(const__135, const__45.getRawRoot(),
                ((IFn) const__136.getRawRoot())
                .invoke(const__144, const__145, const__146, const__147, const__135, const__148, const__175,
                const__176,
                RT.map(((IFn) const__177.getRawRoot())
                .invoke(const__178.get(),
                ((IFn) const__179.getRawRoot())
                .invoke(const__180,
                ((IFn) const__45.getRawRoot()).invoke(const__181, RT.mapUniqueKeys(const__16, const__135)))),
                new client$fn__50907(),
                ((IFn) const__177.getRawRoot())
                .invoke(const__178.get(),
                ((IFn) const__179.getRawRoot())
                .invoke(const__182,
                ((IFn) const__45.getRawRoot()).invoke(const__183, RT.mapUniqueKeys(const__16, const__135)))),
                new client$fn__50924(),
                ((IFn) const__177.getRawRoot())
                .invoke(const__178.get(),
                ((IFn) const__179.getRawRoot())
                .invoke(const__184,
                ((IFn) const__45.getRawRoot()).invoke(const__185, RT.mapUniqueKeys(const__16, const__135)))),
                new client$fn__50943(),
                ((IFn) const__177.getRawRoot())
                .invoke(const__178.get(),
                ((IFn) const__179.getRawRoot())
                .invoke(const__186,
                ((IFn) const__45.getRawRoot()).invoke(const__187, RT.mapUniqueKeys(const__16, const__135)))),
                new client$fn__50956(),
                ((IFn) const__177.getRawRoot())
                .invoke(const__178.get(),
                ((IFn) const__179.getRawRoot())
                .invoke(const__188,
                ((IFn) const__45.getRawRoot()).invoke(const__189, RT.mapUniqueKeys(const__16, const__135)))),
                new client$fn__50973(),
                ((IFn) const__177.getRawRoot())
                .invoke(const__178.get(),
                ((IFn) const__179.getRawRoot())
                .invoke(const__190,
                ((IFn) const__45.getRawRoot()).invoke(const__191, RT.mapUniqueKeys(const__16, const__135)))),
                new client$fn__50990(),
                ((IFn) const__177.getRawRoot())
                .invoke(const__178.get(),
                ((IFn) const__179.getRawRoot())
                .invoke(const__192,
                ((IFn) const__45.getRawRoot()).invoke(const__193, RT.mapUniqueKeys(const__16, const__135)))),
                new client$fn__51003(),
                ((IFn) const__177.getRawRoot())
                .invoke(const__178.get(),
                ((IFn) const__179.getRawRoot())
                .invoke(const__194,
                ((IFn) const__45.getRawRoot()).invoke(const__195, RT.mapUniqueKeys(const__16, const__135)))),
                new client$fn__51020(),
                ((IFn) const__177.getRawRoot())
                .invoke(const__178.get(),
                ((IFn) const__179.getRawRoot())
                .invoke(const__196,
                ((IFn) const__45.getRawRoot()).invoke(const__197, RT.mapUniqueKeys(const__16, const__135)))),
                new client$fn__51037(),
                ((IFn) const__177.getRawRoot())
                .invoke(const__178.get(),
                ((IFn) const__179.getRawRoot())
                .invoke(const__198,
                ((IFn) const__45.getRawRoot()).invoke(const__199, RT.mapUniqueKeys(const__16, const__135)))),
                new client$fn__51050(),
                ((IFn) const__177.getRawRoot())
                .invoke(const__178.get(),
                ((IFn) const__179.getRawRoot())
                .invoke(const__200,
                ((IFn) const__45.getRawRoot()).invoke(const__201, RT.mapUniqueKeys(const__16, const__135)))),
                new client$fn__51063(),
                ((IFn) const__177.getRawRoot())
                .invoke(const__178.get(),
                ((IFn) const__179.getRawRoot())
                .invoke(const__202,
                ((IFn) const__45.getRawRoot()).invoke(const__203, RT.mapUniqueKeys(const__16, const__135)))),
                new client$fn__51076(),
                ((IFn) const__177.getRawRoot())
                .invoke(const__178.get(),
                ((IFn) const__179.getRawRoot())
                .invoke(const__204,
                ((IFn) const__45.getRawRoot()).invoke(const__205, RT.mapUniqueKeys(const__16, const__135)))),
                new client$fn__51091(),
                ((IFn) const__177.getRawRoot())
                .invoke(const__178.get(),
                ((IFn) const__179.getRawRoot())
                .invoke(const__206,
                ((IFn) const__45.getRawRoot()).invoke(const__207, RT.mapUniqueKeys(const__16, const__135)))),
                new client$fn__51106(),
                ((IFn) const__177.getRawRoot())
                .invoke(const__178.get(),
                ((IFn) const__179.getRawRoot())
                .invoke(const__208,
                ((IFn) const__45.getRawRoot()).invoke(const__209, RT.mapUniqueKeys(const__16, const__135)))),
                new client$fn__51125(),
                ((IFn) const__177.getRawRoot())
                .invoke(const__178.get(),
                ((IFn) const__179.getRawRoot())
                .invoke(const__210,
                ((IFn) const__45.getRawRoot()).invoke(const__211, RT.mapUniqueKeys(const__16, const__135)))),
                new client$fn__51140(),
                ((IFn) const__177.getRawRoot())
                .invoke(const__178.get(),
                ((IFn) const__179.getRawRoot())
                .invoke(const__212,
                ((IFn) const__45.getRawRoot()).invoke(const__213, RT.mapUniqueKeys(const__16, const__135)))),
                new client$fn__51157(),
                ((IFn) const__177.getRawRoot())
                .invoke(const__178.get(),
                ((IFn) const__179.getRawRoot())
                .invoke(const__214,
                ((IFn) const__45.getRawRoot()).invoke(const__215, RT.mapUniqueKeys(const__16, const__135)))),
                new client$fn__51172(),
                ((IFn) const__177.getRawRoot())
                .invoke(const__178.get(),
                ((IFn) const__179.getRawRoot())
                .invoke(const__216,
                ((IFn) const__45.getRawRoot()).invoke(const__217, RT.mapUniqueKeys(const__16, const__135)))),
                new client$fn__51191(),
                ((IFn) const__177.getRawRoot())
                .invoke(const__178.get(),
                ((IFn) const__179.getRawRoot())
                .invoke(const__218,
                ((IFn) const__45.getRawRoot()).invoke(const__219, RT.mapUniqueKeys(const__16, const__135)))),
                new client$fn__51208(),
                ((IFn) const__177.getRawRoot())
                .invoke(const__178.get(),
                ((IFn) const__179.getRawRoot())
                .invoke(const__220,
                ((IFn) const__45.getRawRoot()).invoke(const__221, RT.mapUniqueKeys(const__16, const__135)))),
                new client$fn__51227(),
                ((IFn) const__177.getRawRoot())
                .invoke(const__178.get(),
                ((IFn) const__179.getRawRoot())
                .invoke(const__222,
                ((IFn) const__45.getRawRoot()).invoke(const__223, RT.mapUniqueKeys(const__16, const__135)))),
                new client$fn__51240(),
                ((IFn) const__177.getRawRoot())
                .invoke(const__178.get(),
                ((IFn) const__179.getRawRoot())
                .invoke(const__224,
                ((IFn) const__45.getRawRoot()).invoke(const__225, RT.mapUniqueKeys(const__16, const__135)))),
                new client$fn__51253(),
                ((IFn) const__177.getRawRoot())
                .invoke(const__178.get(),
                ((IFn) const__179.getRawRoot())
                .invoke(const__226,
                ((IFn) const__45.getRawRoot()).invoke(const__227, RT.mapUniqueKeys(const__16, const__135)))),
                new client$fn__51266(),
                ((IFn) const__177.getRawRoot())
                .invoke(const__178.get(),
                ((IFn) const__179.getRawRoot())
                .invoke(const__228,
                ((IFn) const__45.getRawRoot()).invoke(const__229, RT.mapUniqueKeys(const__16, const__135)))),
                new client$fn__51283(),
                ((IFn) const__177.getRawRoot())
                .invoke(const__178.get(),
                ((IFn) const__179.getRawRoot())
                .invoke(const__230,
                ((IFn) const__45.getRawRoot()).invoke(const__231, RT.mapUniqueKeys(const__16, const__135)))),
                new client$fn__51300())));
        ((IFn) const__232.getRawRoot()).invoke(const__135.getRawRoot());
        AFn boltClientSymbol = client__init.const__233;
        ((IFn) new client$fn__51324()).invoke();
        ((IFn) new client$fn__51351()).invoke();
        ((IFn) new client$fn__51380()).invoke();
        ((IFn) new client$fn__51407()).invoke();
        ((IFn) new client$fn__51436()).invoke();
        ((IFn) new client$fn__51463()).invoke();
        ((IFn) new client$fn__51492()).invoke();
        ((IFn) new client$fn__51519()).invoke();
        ((IFn) new client$fn__51548()).invoke();
        ((IFn) new client$fn__51576()).invoke();
        ((IFn) new client$fn__51605()).invoke();
        ((IFn) new client$fn__51634()).invoke();
        ((IFn) new client$fn__51663()).invoke();
        ((IFn) new client$fn__51692()).invoke();
        ((IFn) new client$fn__51719()).invoke();
        ((IFn) new client$fn__51747()).invoke();
        ((IFn) new client$fn__51775()).invoke();
        ((IFn) new client$fn__51802()).invoke();
        ((IFn) new client$fn__51832()).invoke();
        ((IFn) new client$fn__51862()).invoke();
        ((IFn) new client$fn__51890()).invoke();
        ((IFn) new client$fn__51917()).invoke();
        ((IFn) new client$fn__51947()).invoke();
        ((IFn) new client$fn__51977()).invoke();
        ((IFn) new client$fn__52006()).invoke();
        ((IFn) new client$fn__52035()).invoke();
        ((IFn) new client$fn__52055()).invoke();
        ((IFn) new client$fn__52068()).invoke();
    } catch (Throwable thrown) {
        // Rethrows any failure unchanged, checked exceptions included. A half-loaded namespace
        // therefore surfaces as the original error rather than a wrapper.
        throw rethrow$(thrown);
    }
}

public static void __init0() {
    const__0 = (Var) RT.var("clojure.core", "in-ns");
    const__1 = (AFn) Symbol.intern(null, "galvotor.orchestrator.bolt.client");
    const__2 = (AFn) Symbol.intern(null, "clojure.core");
    const__3 = (Var) RT.var("galvotor.orchestrator.bolt.client", "SharedTargetData");
    // Source position metadata for SharedTargetData. The other line/column/file maps below serve
    // the same purpose for their Vars.
    const__9 = (AFn) RT.map(RT.keyword(null, "line"), 21, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
            "galvotor/orchestrator/bolt/client.clj");
    const__10 = (Keyword) RT.keyword(null, "name");
    const__11 = (Var) RT.var("schema.core", "Str");
    const__12 = (Keyword) RT.keyword(null, "uri");
    const__13 = (Var) RT.var("schema.core", "maybe");
    const__14 = (Keyword) RT.keyword(null, "transport");
    const__15 = (Var) RT.var("schema.core", "enum");
    const__16 = (Keyword) RT.keyword(null, "protocol");
    const__17 = (Var) RT.var("schema.core", "pred");
    const__18 = (Keyword) RT.keyword(null, "user");
    const__19 = (Keyword) RT.keyword(null, "host");
    const__20 = (Keyword) RT.keyword(null, "port");
    const__21 = (Var) RT.var("schema.core", "Int");
    const__22 = (Keyword) RT.keyword(null, "plugin_hooks");
    const__23 = (Keyword) RT.keyword(null, "puppet_library");
    const__24 = (Keyword) RT.keyword(null, "plugin");
    const__25 = (Var) RT.var("schema.core", "optional-key");
    const__26 = (Keyword) RT.keyword(null, "task");
    const__27 = (Keyword) RT.keyword(null, "parameters");
    const__28 = (Var) RT.var("schema.core", "Keyword");
    const__29 = (Var) RT.var("schema.core", "Any");
    const__30 = (Var) RT.var("galvotor.orchestrator.bolt.client", "create-redacted-schema");
    const__34 = (AFn) RT.map(RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "schema"))})),
            RT.keyword(null, "line"), 37, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
            "galvotor/orchestrator/bolt/client.clj");
    const__35 = (Var) RT.var("galvotor.orchestrator.bolt.client", "SharedConfigBase");
    const__37 = (AFn) RT.map(RT.keyword(null, "line"), 42, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
            "galvotor/orchestrator/bolt/client.clj");
    const__38 = (Var) RT.var("galvotor.orchestrator.bolt.client", "SensitiveBase");
    const__40 = (AFn) RT.map(RT.keyword(null, "line"), 53, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
            "galvotor/orchestrator/bolt/client.clj");
    const__41 = (Keyword) RT.keyword(null, "password");
    const__42 = (Var) RT.var("galvotor.orchestrator.bolt.client", "SensitiveSshConfig");
    const__44 = (AFn) RT.map(RT.keyword(null, "line"), 56, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
            "galvotor/orchestrator/bolt/client.clj");
    const__45 = (Var) RT.var("clojure.core", "merge");
    const__46 = (Keyword) RT.keyword(null, "private-key");
    const__47 = (Var) RT.var("schema.core", "cond-pre");
    const__48 = (Keyword) RT.keyword(null, "key-data");
    const__49 = (Keyword) RT.keyword(null, "sudo-password");
    const__50 = (Var) RT.var("galvotor.orchestrator.bolt.client", "SensitiveSshConfigRedacted");
    const__52 = (AFn) RT.map(RT.keyword(null, "line"), 61, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
            "galvotor/orchestrator/bolt/client.clj");
    const__53 = (Var) RT.var("galvotor.orchestrator.bolt.client", "SensitiveWinRMConfigRedacted");
    const__55 = (AFn) RT.map(RT.keyword(null, "line"), 64, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
            "galvotor/orchestrator/bolt/client.clj");
    const__56 = (Var) RT.var("galvotor.orchestrator.bolt.client", "SshConfigBase");
    const__58 = (AFn) RT.map(RT.keyword(null, "line"), 67, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
            "galvotor/orchestrator/bolt/client.clj");
    const__59 = (Keyword) RT.keyword(null, "run-as-command");
    const__60 = (Keyword) RT.keyword(null, "load-config");
    const__61 = (Var) RT.var("schema.core", "Bool");
    const__62 = (Keyword) RT.keyword(null, "script-dir");
    const__63 = (Keyword) RT.keyword(null, "encryption-algorithms");
    const__64 = (Keyword) RT.keyword(null, "host-key-algorithms");
    const__65 = (Keyword) RT.keyword(null, "tty");
    const__66 = (Keyword) RT.keyword(null, "kex-algorithms");
    const__67 = (Keyword) RT.keyword(null, "run-as");
    const__68 = (Keyword) RT.keyword(null, "mac-algorithms");
    const__69 = (Keyword) RT.keyword(null, "extensions");
    const__70 = (Keyword) RT.keyword(null, "connect-timeout");
    const__71 = (Keyword) RT.keyword(null, "interpreters");
    const__72 = (Keyword) RT.keyword(null, "login-shell");
    const__73 = (Keyword) RT.keyword(null, "cleanup");
    const__74 = (Keyword) RT.keyword(null, "disconnect-timeout");
    const__75 = (Keyword) RT.keyword(null, "sudo-executable");
    const__76 = (Keyword) RT.keyword(null, "host-key-check");
    const__77 = (Keyword) RT.keyword(null, "proxyjump");
    const__78 = (Keyword) RT.keyword(null, "tmpdir");
    const__79 = (Var) RT.var("galvotor.orchestrator.bolt.client", "SshTargetOptions");
    const__81 = (AFn) RT.map(RT.keyword(null, "line"), 88, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
            "galvotor/orchestrator/bolt/client.clj");
    const__82 = (Var) RT.var("galvotor.orchestrator.bolt.client", "SshInventoryConfig");
    const__84 = (AFn) RT.map(RT.keyword(null, "line"), 91, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
            "galvotor/orchestrator/bolt/client.clj");
    const__85 = (Var) RT.var("galvotor.orchestrator.bolt.client", "SshInventoryConfigRedacted");
    const__87 = (AFn) RT.map(RT.keyword(null, "line"), 94, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
            "galvotor/orchestrator/bolt/client.clj");
    const__88 = (Var) RT.var("galvotor.orchestrator.bolt.client", "SafeSshInventoryConfig");
    const__90 = (AFn) RT.map(RT.keyword(null, "line"), 97, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
            "galvotor/orchestrator/bolt/client.clj");
    const__91 = (Var) RT.var("galvotor.orchestrator.bolt.client", "WinRMConfigBase");
    const__93 = (AFn) RT.map(RT.keyword(null, "line"), 100, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
            "galvotor/orchestrator/bolt/client.clj");
    const__94 = (Keyword) RT.keyword(null, "realm");
    const__95 = (Keyword) RT.keyword(null, "cacert");
    const__96 = (Keyword) RT.keyword(null, "basic-auth-only");
    const__97 = (Keyword) RT.keyword(null, "ssl");
    const__98 = (Keyword) RT.keyword(null, "ssl-verify");
    const__99 = (Keyword) RT.keyword(null, "file-protocol");
}

public static void __init1() {
    const__100 = (Keyword) RT.keyword(null, "smb-port");
    const__101 = (Var) RT.var("galvotor.orchestrator.bolt.client", "WinRMTargetOptions");
    const__103 = (AFn) RT.map(RT.keyword(null, "line"), 114, RT.keyword(null, "column"), 1,
            RT.keyword(null, "file"), "galvotor/orchestrator/bolt/client.clj");
    const__104 = (Var) RT.var("galvotor.orchestrator.bolt.client", "WinRMInventoryConfig");
    const__106 = (AFn) RT.map(RT.keyword(null, "line"), 117, RT.keyword(null, "column"), 1,
            RT.keyword(null, "file"), "galvotor/orchestrator/bolt/client.clj");
    const__107 = (Var) RT.var("galvotor.orchestrator.bolt.client", "WinRMInventoryConfigRedacted");
    const__109 = (AFn) RT.map(RT.keyword(null, "line"), 120, RT.keyword(null, "column"), 1,
            RT.keyword(null, "file"), "galvotor/orchestrator/bolt/client.clj");
    const__110 = (Var) RT.var("galvotor.orchestrator.bolt.client", "SafeWinRMInventoryConfig");
    const__112 = (AFn) RT.map(RT.keyword(null, "line"), 123, RT.keyword(null, "column"), 1,
            RT.keyword(null, "file"), "galvotor/orchestrator/bolt/client.clj");
    const__113 = (Var) RT.var("galvotor.orchestrator.bolt.client", "Target");
    const__115 = (AFn) RT.map(RT.keyword(null, "line"), 126, RT.keyword(null, "column"), 1,
            RT.keyword(null, "file"), "galvotor/orchestrator/bolt/client.clj");
    const__116 = (Var) RT.var("schema.core", "conditional");
    const__117 = (Var) RT.var("galvotor.orchestrator.bolt.client", "ProjectInventoryResponse");
    const__119 = (AFn) RT.map(RT.keyword(null, "line"), 131, RT.keyword(null, "column"), 1,
            RT.keyword(null, "file"), "galvotor/orchestrator/bolt/client.clj");
    const__120 = (Var) RT.var("galvotor.orchestrator.bolt.client", "slurp-response");
    // :private true marks the Var as not for use outside this namespace. :arglists records the
    // single two-argument form.
    const__124 = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "url"),
            Symbol.intern(null, "response"))})), RT.keyword(null, "line"), 136, RT.keyword(null, "column"), 1,
            RT.keyword(null, "file"), "galvotor/orchestrator/bolt/client.clj");
    const__125 = (Var) RT.var("galvotor.orchestrator.bolt.client", "get-bolt-server");
    const__128 = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "http-client"),
            Symbol.intern(null, "url"), Symbol.intern(null, "headers"), Symbol.intern(null, "http-params"))})),
            RT.keyword(null, "line"), 153, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
            "galvotor/orchestrator/bolt/client.clj");
    const__129 = (Var) RT.var("galvotor.orchestrator.bolt.client", "post-bolt-server");
    const__132 = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "http-client"),
            Symbol.intern(null, "url"), Symbol.intern(null, "body"), Symbol.intern(null, "headers")),
            Tuple.create(Symbol.intern(null, "http-client"), Symbol.intern(null, "url"),
            Symbol.intern(null, "body"), Symbol.intern(null, "headers"), Symbol.intern(null, "http-params"))})),
            RT.keyword(null, "line"), 163, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
            "galvotor/orchestrator/bolt/client.clj");
    // The interface class is looked up during static initialization. If it is missing, this class
    // fails to initialize and load() never runs.
    const__133 = RT.classForName("galvotor.orchestrator.bolt.client.BoltClient");
    const__134 = (Var) RT.var("clojure.core", "alter-meta!");
    const__135 = (Var) RT.var("galvotor.orchestrator.bolt.client", "BoltClient");
    const__136 = (Var) RT.var("clojure.core", "assoc");
    const__137 = (Keyword) RT.keyword(null, "doc");
    const__138 = (Var) RT.var("clojure.core", "assert-same-protocol");
    // These are the protocol method names in protocol order, each carrying nil :doc and its
    // arglist. Every method takes this as its first argument.
    const__139 = (ISeq) PersistentList.create(Arrays.asList(new Object[]{((IObj) Symbol.intern(null, "plan-list"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "environment"))})))),
            ((IObj) Symbol.intern(null, "ssh-apply"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "target"), Symbol.intern(null, "parameters"),
            Symbol.intern(null, "versioned-project"), Symbol.intern(null, "job-id"))})))),
            ((IObj) Symbol.intern(null, "project-plan-list"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "versioned-project"))})))),
            ((IObj) Symbol.intern(null, "winrm-run-task"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "target"), Symbol.intern(null, "task"), Symbol.intern(null, "parameters"))})))),
            ((IObj) Symbol.intern(null, "winrm-upload-file"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "target"), Symbol.intern(null, "job-id"), Symbol.intern(null, "files"),
            Symbol.intern(null, "destination"))})))),
            ((IObj) Symbol.intern(null, "plan-metadata"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "environment"), Symbol.intern(null, "module-name"),
            Symbol.intern(null, "plan-name"))})))),
            ((IObj) Symbol.intern(null, "ssh-check-node-connections"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "targets"))})))),
            ((IObj) Symbol.intern(null, "project-plan-metadata"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "versioned-project"), Symbol.intern(null, "module-name"),
            Symbol.intern(null, "plan-name"))})))),
            ((IObj) Symbol.intern(null, "ssh-apply-prep"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "target"), Symbol.intern(null, "versioned-project"), Symbol.intern(null, "job-id"))})))),
            ((IObj) Symbol.intern(null, "task-list"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "environment"))})))),
            ((IObj) Symbol.intern(null, "ssh-run-task"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "target"), Symbol.intern(null, "task"), Symbol.intern(null, "parameters"))})))),
            ((IObj) Symbol.intern(null, "winrm-apply-prep"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "target"), Symbol.intern(null, "versioned-project"), Symbol.intern(null, "job-id"))})))),
            ((IObj) Symbol.intern(null, "project-facts-plugin-tarball"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "versioned-project"))})))),
            ((IObj) Symbol.intern(null, "winrm-apply"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "target"), Symbol.intern(null, "parameters"),
            Symbol.intern(null, "versioned-project"), Symbol.intern(null, "job-id"))})))),
            ((IObj) Symbol.intern(null, "task-metadata"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "environment"), Symbol.intern(null, "module-name"),
            Symbol.intern(null, "task-name"))})))),
            ((IObj) Symbol.intern(null, "winrm-check-node-connections"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "targets"))})))),
            ((IObj) Symbol.intern(null, "winrm-run-command"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "target"), Symbol.intern(null, "command"))})))),
            ((IObj) Symbol.intern(null, "ssh-upload-file"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "target"), Symbol.intern(null, "job-id"), Symbol.intern(null, "files"),
            Symbol.intern(null, "destination"))})))),
            ((IObj) Symbol.intern(null, "project-task-list"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "versioned-project"))})))),
            ((IObj) Symbol.intern(null, "winrm-run-script"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "target"), Symbol.intern(null, "script"), Symbol.intern(null, "arguments"))})))),
            ((IObj) Symbol.intern(null, "project-file-metadata"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "versioned-project"), Symbol.intern(null, "file-path"))})))),
            ((IObj) Symbol.intern(null, "ssh-run-command"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "target"), Symbol.intern(null, "command"))})))),
            ((IObj) Symbol.intern(null, "project-inventory-targets"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "puppet-connect-data"), Symbol.intern(null, "versioned-project"))})))),
            ((IObj) Symbol.intern(null, "ssh-run-script"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "target"), Symbol.intern(null, "script"), Symbol.intern(null, "arguments"))})))),
            ((IObj) Symbol.intern(null, "project-task-metadata"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "versioned-project"), Symbol.intern(null, "module-name"),
            Symbol.intern(null, "task-name"))})))),
            ((IObj) Symbol.intern(null, "plan-list-metadata"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "environment"))}))))}));
    const__140 = (Var) RT.var("clojure.core", "alter-var-root");
    // :on names the interface symbol and :on-interface holds the resolved class that the protocol
    // dispatches on.
    const__144 = (AFn) RT.map(RT.keyword(null, "on"),
            Symbol.intern(null, "galvotor.orchestrator.bolt.client.BoltClient"), RT.keyword(null, "on-interface"),
            RT.classForName("galvotor.orchestrator.bolt.client.BoltClient"));
    const__145 = (Keyword) RT.keyword(null, "sigs");
    // :sigs maps each method keyword to its tag, name and arglists. The arglists here must match
    // those in the method list above and in the per-method pairs below.
    const__146 = (AFn) RT.map(RT.keyword(null, "plan-list"),
            RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"),
            ((IObj) Symbol.intern(null, "plan-list"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "environment"))})))), RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "environment"))})), RT.keyword(null, "doc"), null), RT.keyword(null, "ssh-apply"),
            RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"),
            ((IObj) Symbol.intern(null, "ssh-apply"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "target"), Symbol.intern(null, "parameters"),
            Symbol.intern(null, "versioned-project"), Symbol.intern(null, "job-id"))})))),
            RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "target"), Symbol.intern(null, "parameters"),
            Symbol.intern(null, "versioned-project"), Symbol.intern(null, "job-id"))})), RT.keyword(null, "doc"),
            null), RT.keyword(null, "project-plan-list"),
            RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"),
            ((IObj) Symbol.intern(null, "project-plan-list"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "versioned-project"))})))), RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "versioned-project"))})), RT.keyword(null, "doc"), null),
            RT.keyword(null, "winrm-run-task"),
            RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"),
            ((IObj) Symbol.intern(null, "winrm-run-task"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "target"), Symbol.intern(null, "task"), Symbol.intern(null, "parameters"))})))),
            RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "target"), Symbol.intern(null, "task"), Symbol.intern(null, "parameters"))})),
            RT.keyword(null, "doc"), null), RT.keyword(null, "winrm-upload-file"),
            RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"),
            ((IObj) Symbol.intern(null, "winrm-upload-file"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "target"), Symbol.intern(null, "job-id"), Symbol.intern(null, "files"),
            Symbol.intern(null, "destination"))})))), RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "target"), Symbol.intern(null, "job-id"), Symbol.intern(null, "files"),
            Symbol.intern(null, "destination"))})), RT.keyword(null, "doc"), null),
            RT.keyword(null, "plan-metadata"),
            RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"),
            ((IObj) Symbol.intern(null, "plan-metadata"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "environment"), Symbol.intern(null, "module-name"),
            Symbol.intern(null, "plan-name"))})))), RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "environment"), Symbol.intern(null, "module-name"),
            Symbol.intern(null, "plan-name"))})), RT.keyword(null, "doc"), null),
            RT.keyword(null, "ssh-check-node-connections"),
            RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"),
            ((IObj) Symbol.intern(null, "ssh-check-node-connections"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "targets"))})))), RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "targets"))})), RT.keyword(null, "doc"), null),
            RT.keyword(null, "project-plan-metadata"),
            RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"),
            ((IObj) Symbol.intern(null, "project-plan-metadata"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "versioned-project"), Symbol.intern(null, "module-name"),
            Symbol.intern(null, "plan-name"))})))), RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "versioned-project"), Symbol.intern(null, "module-name"),
            Symbol.intern(null, "plan-name"))})), RT.keyword(null, "doc"), null),
            RT.keyword(null, "ssh-apply-prep"),
            RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"),
            ((IObj) Symbol.intern(null, "ssh-apply-prep"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "target"), Symbol.intern(null, "versioned-project"), Symbol.intern(null, "job-id"))})))),
            RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "target"), Symbol.intern(null, "versioned-project"), Symbol.intern(null, "job-id"))})),
            RT.keyword(null, "doc"), null), RT.keyword(null, "task-list"),
            RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"),
            ((IObj) Symbol.intern(null, "task-list"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "environment"))})))), RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "environment"))})), RT.keyword(null, "doc"), null),
            RT.keyword(null, "ssh-run-task"),
            RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"),
            ((IObj) Symbol.intern(null, "ssh-run-task"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "target"), Symbol.intern(null, "task"), Symbol.intern(null, "parameters"))})))),
            RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "target"), Symbol.intern(null, "task"), Symbol.intern(null, "parameters"))})),
            RT.keyword(null, "doc"), null), RT.keyword(null, "winrm-apply-prep"),
            RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"),
            ((IObj) Symbol.intern(null, "winrm-apply-prep"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "target"), Symbol.intern(null, "versioned-project"), Symbol.intern(null, "job-id"))})))),
            RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "target"), Symbol.intern(null, "versioned-project"), Symbol.intern(null, "job-id"))})),
            RT.keyword(null, "doc"), null), RT.keyword(null, "project-facts-plugin-tarball"),
            RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"),
            ((IObj) Symbol.intern(null, "project-facts-plugin-tarball"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "versioned-project"))})))), RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "versioned-project"))})), RT.keyword(null, "doc"), null),
            RT.keyword(null, "winrm-apply"),
            RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"),
            ((IObj) Symbol.intern(null, "winrm-apply"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "target"), Symbol.intern(null, "parameters"),
            Symbol.intern(null, "versioned-project"), Symbol.intern(null, "job-id"))})))),
            RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "target"), Symbol.intern(null, "parameters"),
            Symbol.intern(null, "versioned-project"), Symbol.intern(null, "job-id"))})), RT.keyword(null, "doc"),
            null), RT.keyword(null, "task-metadata"),
            RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"),
            ((IObj) Symbol.intern(null, "task-metadata"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "environment"), Symbol.intern(null, "module-name"),
            Symbol.intern(null, "task-name"))})))), RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "environment"), Symbol.intern(null, "module-name"),
            Symbol.intern(null, "task-name"))})), RT.keyword(null, "doc"), null),
            RT.keyword(null, "winrm-check-node-connections"),
            RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"),
            ((IObj) Symbol.intern(null, "winrm-check-node-connections"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "targets"))})))), RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "targets"))})), RT.keyword(null, "doc"), null),
            RT.keyword(null, "winrm-run-command"),
            RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"),
            ((IObj) Symbol.intern(null, "winrm-run-command"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "target"), Symbol.intern(null, "command"))})))), RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "target"), Symbol.intern(null, "command"))})), RT.keyword(null, "doc"), null),
            RT.keyword(null, "ssh-upload-file"),
            RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"),
            ((IObj) Symbol.intern(null, "ssh-upload-file"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "target"), Symbol.intern(null, "job-id"), Symbol.intern(null, "files"),
            Symbol.intern(null, "destination"))})))), RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "target"), Symbol.intern(null, "job-id"), Symbol.intern(null, "files"),
            Symbol.intern(null, "destination"))})), RT.keyword(null, "doc"), null),
            RT.keyword(null, "project-task-list"),
            RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"),
            ((IObj) Symbol.intern(null, "project-task-list"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "versioned-project"))})))), RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "versioned-project"))})), RT.keyword(null, "doc"), null),
            RT.keyword(null, "winrm-run-script"),
            RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"),
            ((IObj) Symbol.intern(null, "winrm-run-script"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "target"), Symbol.intern(null, "script"), Symbol.intern(null, "arguments"))})))),
            RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "target"), Symbol.intern(null, "script"), Symbol.intern(null, "arguments"))})),
            RT.keyword(null, "doc"), null), RT.keyword(null, "project-file-metadata"),
            RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"),
            ((IObj) Symbol.intern(null, "project-file-metadata"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "versioned-project"), Symbol.intern(null, "file-path"))})))),
            RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "versioned-project"), Symbol.intern(null, "file-path"))})), RT.keyword(null, "doc"),
            null), RT.keyword(null, "ssh-run-command"),
            RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"),
            ((IObj) Symbol.intern(null, "ssh-run-command"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "target"), Symbol.intern(null, "command"))})))), RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "target"), Symbol.intern(null, "command"))})), RT.keyword(null, "doc"), null),
            RT.keyword(null, "project-inventory-targets"),
            RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"),
            ((IObj) Symbol.intern(null, "project-inventory-targets"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "puppet-connect-data"), Symbol.intern(null, "versioned-project"))})))),
            RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "puppet-connect-data"), Symbol.intern(null, "versioned-project"))})),
            RT.keyword(null, "doc"), null), RT.keyword(null, "ssh-run-script"),
            RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"),
            ((IObj) Symbol.intern(null, "ssh-run-script"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "target"), Symbol.intern(null, "script"), Symbol.intern(null, "arguments"))})))),
            RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "target"), Symbol.intern(null, "script"), Symbol.intern(null, "arguments"))})),
            RT.keyword(null, "doc"), null), RT.keyword(null, "project-task-metadata"),
            RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"),
            ((IObj) Symbol.intern(null, "project-task-metadata"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "versioned-project"), Symbol.intern(null, "module-name"),
            Symbol.intern(null, "task-name"))})))), RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "versioned-project"), Symbol.intern(null, "module-name"),
            Symbol.intern(null, "task-name"))})), RT.keyword(null, "doc"), null),
            RT.keyword(null, "plan-list-metadata"),
            RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"),
            ((IObj) Symbol.intern(null, "plan-list-metadata"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "environment"))})))), RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "environment"))})), RT.keyword(null, "doc"), null));
    const__147 = (Keyword) RT.keyword(null, "var");
    const__148 = (Keyword) RT.keyword(null, "method-map");
    // method-map maps each method keyword to the same keyword, so interface method names equal
    // protocol method names.
    const__175 = (AFn) RT.map(RT.keyword(null, "plan-list"), RT.keyword(null, "plan-list"),
            RT.keyword(null, "ssh-apply"), RT.keyword(null, "ssh-apply"), RT.keyword(null, "project-plan-list"),
            RT.keyword(null, "project-plan-list"), RT.keyword(null, "winrm-run-task"),
            RT.keyword(null, "winrm-run-task"), RT.keyword(null, "winrm-upload-file"),
            RT.keyword(null, "winrm-upload-file"), RT.keyword(null, "plan-metadata"),
            RT.keyword(null, "plan-metadata"), RT.keyword(null, "ssh-check-node-connections"),
            RT.keyword(null, "ssh-check-node-connections"), RT.keyword(null, "project-plan-metadata"),
            RT.keyword(null, "project-plan-metadata"), RT.keyword(null, "ssh-apply-prep"),
            RT.keyword(null, "ssh-apply-prep"), RT.keyword(null, "task-list"), RT.keyword(null, "task-list"),
            RT.keyword(null, "ssh-run-task"), RT.keyword(null, "ssh-run-task"),
            RT.keyword(null, "winrm-apply-prep"), RT.keyword(null, "winrm-apply-prep"),
            RT.keyword(null, "project-facts-plugin-tarball"), RT.keyword(null, "project-facts-plugin-tarball"),
            RT.keyword(null, "winrm-apply"), RT.keyword(null, "winrm-apply"), RT.keyword(null, "task-metadata"),
            RT.keyword(null, "task-metadata"), RT.keyword(null, "winrm-check-node-connections"),
            RT.keyword(null, "winrm-check-node-connections"), RT.keyword(null, "winrm-run-command"),
            RT.keyword(null, "winrm-run-command"), RT.keyword(null, "ssh-upload-file"),
            RT.keyword(null, "ssh-upload-file"), RT.keyword(null, "project-task-list"),
            RT.keyword(null, "project-task-list"), RT.keyword(null, "winrm-run-script"),
            RT.keyword(null, "winrm-run-script"), RT.keyword(null, "project-file-metadata"),
            RT.keyword(null, "project-file-metadata"), RT.keyword(null, "ssh-run-command"),
            RT.keyword(null, "ssh-run-command"), RT.keyword(null, "project-inventory-targets"),
            RT.keyword(null, "project-inventory-targets"), RT.keyword(null, "ssh-run-script"),
            RT.keyword(null, "ssh-run-script"), RT.keyword(null, "project-task-metadata"),
            RT.keyword(null, "project-task-metadata"), RT.keyword(null, "plan-list-metadata"),
            RT.keyword(null, "plan-list-metadata"));
    const__176 = (Keyword) RT.keyword(null, "method-builders");
    const__177 = (Var) RT.var("clojure.core", "intern");
    const__178 = (Var) RT.var("clojure.core", "*ns*");
    const__179 = (Var) RT.var("clojure.core", "with-meta");
    // Each method comes as a pair: the symbol with metadata that gets interned, and the signature
    // map merged with {:protocol BoltClient}. The pairs are defined in the same order as the
    // builders in load().
    const__180 = (AFn) ((IObj) Symbol.intern(null, "project-task-metadata"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "versioned-project"), Symbol.intern(null, "module-name"),
            Symbol.intern(null, "task-name"))}))));
    const__181 = (AFn) RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"),
            ((IObj) Symbol.intern(null, "project-task-metadata"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "versioned-project"), Symbol.intern(null, "module-name"),
            Symbol.intern(null, "task-name"))})))), RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "versioned-project"), Symbol.intern(null, "module-name"),
            Symbol.intern(null, "task-name"))})), RT.keyword(null, "doc"), null);
    const__182 = (AFn) ((IObj) Symbol.intern(null, "ssh-upload-file"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "target"), Symbol.intern(null, "job-id"), Symbol.intern(null, "files"),
            Symbol.intern(null, "destination"))}))));
    const__183 = (AFn) RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"),
            ((IObj) Symbol.intern(null, "ssh-upload-file"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "target"), Symbol.intern(null, "job-id"), Symbol.intern(null, "files"),
            Symbol.intern(null, "destination"))})))), RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "target"), Symbol.intern(null, "job-id"), Symbol.intern(null, "files"),
            Symbol.intern(null, "destination"))})), RT.keyword(null, "doc"), null);
    const__184 = (AFn) ((IObj) Symbol.intern(null, "plan-list-metadata"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "environment"))}))));
    const__185 = (AFn) RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"),
            ((IObj) Symbol.intern(null, "plan-list-metadata"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "environment"))})))), RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "environment"))})), RT.keyword(null, "doc"), null);
    const__186 = (AFn) ((IObj) Symbol.intern(null, "ssh-run-task"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "target"), Symbol.intern(null, "task"), Symbol.intern(null, "parameters"))}))));
    const__187 = (AFn) RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"),
            ((IObj) Symbol.intern(null, "ssh-run-task"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "target"), Symbol.intern(null, "task"), Symbol.intern(null, "parameters"))})))),
            RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "target"), Symbol.intern(null, "task"), Symbol.intern(null, "parameters"))})),
            RT.keyword(null, "doc"), null);
    const__188 = (AFn) ((IObj) Symbol.intern(null, "ssh-run-script"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "target"), Symbol.intern(null, "script"), Symbol.intern(null, "arguments"))}))));
    const__189 = (AFn) RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"),
            ((IObj) Symbol.intern(null, "ssh-run-script"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "target"), Symbol.intern(null, "script"), Symbol.intern(null, "arguments"))})))),
            RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "target"), Symbol.intern(null, "script"), Symbol.intern(null, "arguments"))})),
            RT.keyword(null, "doc"), null);
    const__190 = (AFn) ((IObj) Symbol.intern(null, "ssh-check-node-connections"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "targets"))}))));
    const__191 = (AFn) RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"),
            ((IObj) Symbol.intern(null, "ssh-check-node-connections"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "targets"))})))), RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "targets"))})), RT.keyword(null, "doc"), null);
    const__192 = (AFn) ((IObj) Symbol.intern(null, "ssh-apply-prep"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "target"), Symbol.intern(null, "versioned-project"), Symbol.intern(null, "job-id"))}))));
    const__193 = (AFn) RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"),
            ((IObj) Symbol.intern(null, "ssh-apply-prep"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "target"), Symbol.intern(null, "versioned-project"), Symbol.intern(null, "job-id"))})))),
            RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "target"), Symbol.intern(null, "versioned-project"), Symbol.intern(null, "job-id"))})),
            RT.keyword(null, "doc"), null);
    const__194 = (AFn) ((IObj) Symbol.intern(null, "winrm-run-task"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "target"), Symbol.intern(null, "task"), Symbol.intern(null, "parameters"))}))));
    const__195 = (AFn) RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"),
            ((IObj) Symbol.intern(null, "winrm-run-task"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "target"), Symbol.intern(null, "task"), Symbol.intern(null, "parameters"))})))),
            RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "target"), Symbol.intern(null, "task"), Symbol.intern(null, "parameters"))})),
            RT.keyword(null, "doc"), null);
    const__196 = (AFn) ((IObj) Symbol.intern(null, "winrm-check-node-connections"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "targets"))}))));
    const__197 = (AFn) RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"),
            ((IObj) Symbol.intern(null, "winrm-check-node-connections"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "targets"))})))), RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "targets"))})), RT.keyword(null, "doc"), null);
    const__198 = (AFn) ((IObj) Symbol.intern(null, "project-facts-plugin-tarball"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "versioned-project"))}))));
    const__199 = (AFn) RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"),
            ((IObj) Symbol.intern(null, "project-facts-plugin-tarball"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "versioned-project"))})))), RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "versioned-project"))})), RT.keyword(null, "doc"), null);
}

public static void __init2() {
    const__200 = (AFn) ((IObj) Symbol.intern(null, "task-list"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "environment"))}))));
    const__201 = (AFn) RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"),
            ((IObj) Symbol.intern(null, "task-list"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "environment"))})))), RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "environment"))})), RT.keyword(null, "doc"), null);
    const__202 = (AFn) ((IObj) Symbol.intern(null, "ssh-run-command"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "target"), Symbol.intern(null, "command"))}))));
    const__203 = (AFn) RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"),
            ((IObj) Symbol.intern(null, "ssh-run-command"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "target"), Symbol.intern(null, "command"))})))), RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "target"), Symbol.intern(null, "command"))})), RT.keyword(null, "doc"), null);
    const__204 = (AFn) ((IObj) Symbol.intern(null, "winrm-run-command"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "target"), Symbol.intern(null, "command"))}))));
    const__205 = (AFn) RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"),
            ((IObj) Symbol.intern(null, "winrm-run-command"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "target"), Symbol.intern(null, "command"))})))), RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "target"), Symbol.intern(null, "command"))})), RT.keyword(null, "doc"), null);
    const__206 = (AFn) ((IObj) Symbol.intern(null, "winrm-apply"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "target"), Symbol.intern(null, "parameters"),
            Symbol.intern(null, "versioned-project"), Symbol.intern(null, "job-id"))}))));
    const__207 = (AFn) RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"),
            ((IObj) Symbol.intern(null, "winrm-apply"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "target"), Symbol.intern(null, "parameters"),
            Symbol.intern(null, "versioned-project"), Symbol.intern(null, "job-id"))})))),
            RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "target"), Symbol.intern(null, "parameters"),
            Symbol.intern(null, "versioned-project"), Symbol.intern(null, "job-id"))})), RT.keyword(null, "doc"),
            null);
    const__208 = (AFn) ((IObj) Symbol.intern(null, "project-file-metadata"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "versioned-project"), Symbol.intern(null, "file-path"))}))));
    const__209 = (AFn) RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"),
            ((IObj) Symbol.intern(null, "project-file-metadata"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "versioned-project"), Symbol.intern(null, "file-path"))})))),
            RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "versioned-project"), Symbol.intern(null, "file-path"))})), RT.keyword(null, "doc"),
            null);
    const__210 = (AFn) ((IObj) Symbol.intern(null, "task-metadata"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "environment"), Symbol.intern(null, "module-name"),
            Symbol.intern(null, "task-name"))}))));
    const__211 = (AFn) RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"),
            ((IObj) Symbol.intern(null, "task-metadata"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "environment"), Symbol.intern(null, "module-name"),
            Symbol.intern(null, "task-name"))})))), RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "environment"), Symbol.intern(null, "module-name"),
            Symbol.intern(null, "task-name"))})), RT.keyword(null, "doc"), null);
    const__212 = (AFn) ((IObj) Symbol.intern(null, "project-inventory-targets"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "puppet-connect-data"), Symbol.intern(null, "versioned-project"))}))));
    const__213 = (AFn) RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"),
            ((IObj) Symbol.intern(null, "project-inventory-targets"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "puppet-connect-data"), Symbol.intern(null, "versioned-project"))})))),
            RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "puppet-connect-data"), Symbol.intern(null, "versioned-project"))})),
            RT.keyword(null, "doc"), null);
    const__214 = (AFn) ((IObj) Symbol.intern(null, "winrm-upload-file"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "target"), Symbol.intern(null, "job-id"), Symbol.intern(null, "files"),
            Symbol.intern(null, "destination"))}))));
    const__215 = (AFn) RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"),
            ((IObj) Symbol.intern(null, "winrm-upload-file"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "target"), Symbol.intern(null, "job-id"), Symbol.intern(null, "files"),
            Symbol.intern(null, "destination"))})))), RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "target"), Symbol.intern(null, "job-id"), Symbol.intern(null, "files"),
            Symbol.intern(null, "destination"))})), RT.keyword(null, "doc"), null);
    const__216 = (AFn) ((IObj) Symbol.intern(null, "winrm-run-script"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "target"), Symbol.intern(null, "script"), Symbol.intern(null, "arguments"))}))));
    const__217 = (AFn) RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"),
            ((IObj) Symbol.intern(null, "winrm-run-script"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "target"), Symbol.intern(null, "script"), Symbol.intern(null, "arguments"))})))),
            RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "target"), Symbol.intern(null, "script"), Symbol.intern(null, "arguments"))})),
            RT.keyword(null, "doc"), null);
    const__218 = (AFn) ((IObj) Symbol.intern(null, "ssh-apply"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "target"), Symbol.intern(null, "parameters"),
            Symbol.intern(null, "versioned-project"), Symbol.intern(null, "job-id"))}))));
    const__219 = (AFn) RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"),
            ((IObj) Symbol.intern(null, "ssh-apply"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "target"), Symbol.intern(null, "parameters"),
            Symbol.intern(null, "versioned-project"), Symbol.intern(null, "job-id"))})))),
            RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "target"), Symbol.intern(null, "parameters"),
            Symbol.intern(null, "versioned-project"), Symbol.intern(null, "job-id"))})), RT.keyword(null, "doc"),
            null);
    const__220 = (AFn) ((IObj) Symbol.intern(null, "plan-list"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "environment"))}))));
    const__221 = (AFn) RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"),
            ((IObj) Symbol.intern(null, "plan-list"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "environment"))})))), RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "environment"))})), RT.keyword(null, "doc"), null);
    const__222 = (AFn) ((IObj) Symbol.intern(null, "project-plan-list"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "versioned-project"))}))));
    const__223 = (AFn) RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"),
            ((IObj) Symbol.intern(null, "project-plan-list"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "versioned-project"))})))), RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "versioned-project"))})), RT.keyword(null, "doc"), null);
    const__224 = (AFn) ((IObj) Symbol.intern(null, "project-task-list"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "versioned-project"))}))));
    const__225 = (AFn) RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"),
            ((IObj) Symbol.intern(null, "project-task-list"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "versioned-project"))})))), RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "versioned-project"))})), RT.keyword(null, "doc"), null);
    const__226 = (AFn) ((IObj) Symbol.intern(null, "plan-metadata"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "environment"), Symbol.intern(null, "module-name"),
            Symbol.intern(null, "plan-name"))}))));
    const__227 = (AFn) RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"),
            ((IObj) Symbol.intern(null, "plan-metadata"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "environment"), Symbol.intern(null, "module-name"),
            Symbol.intern(null, "plan-name"))})))), RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "environment"), Symbol.intern(null, "module-name"),
            Symbol.intern(null, "plan-name"))})), RT.keyword(null, "doc"), null);
    const__228 = (AFn) ((IObj) Symbol.intern(null, "project-plan-metadata"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "versioned-project"), Symbol.intern(null, "module-name"),
            Symbol.intern(null, "plan-name"))}))));
    const__229 = (AFn) RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"),
            ((IObj) Symbol.intern(null, "project-plan-metadata"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "versioned-project"), Symbol.intern(null, "module-name"),
            Symbol.intern(null, "plan-name"))})))), RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "versioned-project"), Symbol.intern(null, "module-name"),
            Symbol.intern(null, "plan-name"))})), RT.keyword(null, "doc"), null);
    const__230 = (AFn) ((IObj) Symbol.intern(null, "winrm-apply-prep"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "target"), Symbol.intern(null, "versioned-project"), Symbol.intern(null, "job-id"))}))));
    const__231 = (AFn) RT.map(RT.keyword(null, "tag"), null, RT.keyword(null, "name"),
            ((IObj) Symbol.intern(null, "winrm-apply-prep"))
            .withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "target"), Symbol.intern(null, "versioned-project"), Symbol.intern(null, "job-id"))})))),
            RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
            Symbol.intern(null, "target"), Symbol.intern(null, "versioned-project"), Symbol.intern(null, "job-id"))})),
            RT.keyword(null, "doc"), null);
    // Looked up here for use after the protocol map is installed in load().
    const__232 = (Var) RT.var("clojure.core", "-reset-methods");
    const__233 = (AFn) Symbol.intern(null, "BoltClient");
}

// Rethrows checked exceptions without declaring them.
private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    // The unchecked cast lets a checked Throwable propagate without a throws clause. The declared
    // return type is never reached.
    throw (T) thrown;
}

static {
    // The three __init methods run in order to set up every constant before load(), since load()
    // dereferences them.
    __init0();
    __init1();
    __init2();
    // Binds the current namespace and class loader for the duration of load().
    clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.orchestrator.bolt.client__init")
            .getClassLoader());
    try {
        load();
    } finally {
        // The pop runs in finally, so the thread bindings stay balanced even when load() throws.
        Var.popThreadBindings();
    }
}
}
