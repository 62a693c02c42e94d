/*
 * Builds and registers the galvotor.validators namespace in the Clojure runtime as soon as this
 * class is initialised. __init0 first fills the public static fields with interned vars, symbols,
 * keywords and metadata maps. The static block then pushes namespace and class-loader bindings,
 * runs load, and pops them again. load reads only those fields. It switches into the namespace,
 * gives five plain vars their metadata and function, and binds twelve validator vars to functions
 * carrying :optional, :default-message-format and :validator metadata. Because load reads the
 * fields __init0 sets, __init0 must run first; calling load on its own before that would
 * dereference null fields.
 */
package galvotor;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.Callable;

/**
 * Static initialisation loads the galvotor.validators namespace. It switches into the namespace,
 * then binds each public var with its metadata and function. Validator vars get their functions
 * wrapped with descriptive metadata.
 */
public class validators__init {

    static {
        // Must come before load, since every var, keyword and metadata map that load touches is a
        // static field assigned here and null until then.
        validators__init.__init0();
        // Pushes thread bindings for the current namespace and the loader that found this class,
        // so code run during load resolves classes through the same loader.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("galvotor.validators__init").getClassLoader());
        try {
            // Any Throwable escaping load propagates out of the static initialiser, so class
            // initialisation fails and the class cannot be used.
            load();
        } finally {
            // Runs even when load throws, so the bindings pushed just above are always balanced
            // and do not leak into the calling thread.
            Var.popThreadBindings();
        }
    }

    /**
     * Public so it can be called again, but each call rebinds every root and metadata map from the
     * fields, replacing whatever the vars held before.
     */
    public static void load() {
        // Calls clojure.core/in-ns with the namespace symbol, making galvotor.validators the
        // current namespace before any var is bound.
        try {
            ((IFn) inNsVar.getRawRoot()).invoke(nsSymbol);
            ((IFn) new validators$loading__6789__auto____43216()).invoke();
            // nsSymbol is always "galvotor.validators" after __init0, so this branch is
            // always taken here.
            if (!((Symbol) nsSymbol).equals(clojureCoreSymbol)) {
                // The body runs inside an STM transaction, which LockingTransaction may retry, so
                // whatever it does must tolerate being run more than once.
                LockingTransaction.runInTransaction((Callable) new validators$fn__43289());
            }

            // setMeta replaces the var's whole metadata map rather than merging, so any metadata
            // the var had before load is dropped.
            formatMessageVar.setMeta((IPersistentMap) formatMessageMeta);
            // Metadata is set before the root is bound, so by the time the var holds a function
            // its arglists and doc are already in place.
            formatMessageVar.bindRoot(new validators$format_message());

            extractErrorMessagesVar.setMeta((IPersistentMap) extractErrorMessagesMeta);
            extractErrorMessagesVar.bindRoot(new validators$extract_error_messages());

            validateVar.setMeta((IPersistentMap) validateMeta);
            validateVar.bindRoot(new validators$validate());

            validateAllVar.setMeta((IPersistentMap) validateAllMeta);
            validateAllVar.bindRoot(new validators$validate_all());

            validQVar.setMeta((IPersistentMap) validQMeta);
            validQVar.bindRoot(new validators$valid_QMARK_());

            requiredVar.setMeta((IPersistentMap) requiredMeta);
            // with-meta returns the function with this map attached, and that wrapped value
            // becomes the root. The map has three entries: :optional false, the message template
            // passed through mark, and the qualified :validator keyword. Of the twelve validators,
            // only required and not-optional set :optional to false.
            requiredVar.bindRoot(((IFn) withMetaVar.getRawRoot()).invoke(new validators$required__43303(), RT.mapUniqueKeys(optionalKeyword, Boolean.FALSE, defaultMessageFormatKeyword, ((IFn) markVar.getRawRoot()).invoke("{1} must be present"), validatorKeyword, requiredKeyword)));

            numberVar.setMeta((IPersistentMap) numberMeta);
            // From here through map, every validator sets :optional true. The template is handed
            // to galvotor.i18n.core/mark once, at load time, and its result, not the raw string,
            // is what goes into the metadata.
            numberVar.bindRoot(((IFn) withMetaVar.getRawRoot()).invoke(new validators$number__43305(), RT.mapUniqueKeys(optionalKeyword, Boolean.TRUE, defaultMessageFormatKeyword, ((IFn) markVar.getRawRoot()).invoke("{1} must be a number"), validatorKeyword, numberKeyword)));

            integerVar.setMeta((IPersistentMap) integerMeta);
            integerVar.bindRoot(((IFn) withMetaVar.getRawRoot()).invoke(new validators$integer__43307(), RT.mapUniqueKeys(optionalKeyword, Boolean.TRUE, defaultMessageFormatKeyword, ((IFn) markVar.getRawRoot()).invoke("{1} must be an integer"), validatorKeyword, integerKeyword)));

            booleanVar.setMeta((IPersistentMap) booleanMeta);
            booleanVar.bindRoot(((IFn) withMetaVar.getRawRoot()).invoke(new validators$boolean__43309(), RT.mapUniqueKeys(optionalKeyword, Boolean.TRUE, defaultMessageFormatKeyword, ((IFn) markVar.getRawRoot()).invoke("{1} must be a boolean"), validatorKeyword, booleanKeyword)));

            stringVar.setMeta((IPersistentMap) stringMeta);
            stringVar.bindRoot(((IFn) withMetaVar.getRawRoot()).invoke(new validators$string__43312(), RT.mapUniqueKeys(optionalKeyword, Boolean.TRUE, defaultMessageFormatKeyword, ((IFn) markVar.getRawRoot()).invoke("{1} must be a valid string"), validatorKeyword, stringKeyword)));

            naturalVar.setMeta((IPersistentMap) naturalMeta);
            // The format-message doc gives {1} as the field name and {2} as the value. Going by
            // that, a value of -1 in field age would fill this template as "-1 in field age must
            // be a non-negative integer".
            naturalVar.bindRoot(((IFn) withMetaVar.getRawRoot()).invoke(new validators$natural__43314(), RT.mapUniqueKeys(optionalKeyword, Boolean.TRUE, defaultMessageFormatKeyword, ((IFn) markVar.getRawRoot()).invoke("{2} in field {1} must be a non-negative integer"), validatorKeyword, naturalKeyword)));

            positiveIntVar.setMeta((IPersistentMap) positiveIntMeta);
            positiveIntVar.bindRoot(((IFn) withMetaVar.getRawRoot()).invoke(new validators$positive_int__43317(), RT.mapUniqueKeys(optionalKeyword, Boolean.TRUE, defaultMessageFormatKeyword, ((IFn) markVar.getRawRoot()).invoke("{2} in field {1} must be a positive integer"), validatorKeyword, positiveIntKeyword)));

            positiveVar.setMeta((IPersistentMap) positiveMeta);
            // This template and the one for every use {0}, which the format-message doc describes
            // as the path to the value, while the other validators use {1} or {2}.
            positiveVar.bindRoot(((IFn) withMetaVar.getRawRoot()).invoke(new validators$positive__43320(), RT.mapUniqueKeys(optionalKeyword, Boolean.TRUE, defaultMessageFormatKeyword, ((IFn) markVar.getRawRoot()).invoke("{0} must be a positive number"), validatorKeyword, positiveKeyword)));

            everyVar.setMeta((IPersistentMap) everyMeta);
            everyVar.bindRoot(((IFn) withMetaVar.getRawRoot()).invoke(new validators$every__43322(), RT.mapUniqueKeys(optionalKeyword, Boolean.TRUE, defaultMessageFormatKeyword, ((IFn) markVar.getRawRoot()).invoke("All items in {0} must satisfy the predicate"), validatorKeyword, everyKeyword)));

            enumVar.setMeta((IPersistentMap) enumMeta);
            enumVar.bindRoot(((IFn) withMetaVar.getRawRoot()).invoke(new validators$enum__43325(), RT.mapUniqueKeys(optionalKeyword, Boolean.TRUE, defaultMessageFormatKeyword, ((IFn) markVar.getRawRoot()).invoke("{2} in field {1} must be one of the allowed values"), validatorKeyword, enumKeyword)));

            mapVar.setMeta((IPersistentMap) mapMeta);
            mapVar.bindRoot(((IFn) withMetaVar.getRawRoot()).invoke(new validators$map__43329(), RT.mapUniqueKeys(optionalKeyword, Boolean.TRUE, defaultMessageFormatKeyword, ((IFn) markVar.getRawRoot()).invoke("{2} in field {1} must be a map"), validatorKeyword, mapKeyword)));

            notOptionalVar.setMeta((IPersistentMap) notOptionalMeta);
            // Same template and :optional false as required, but a distinct :validator keyword, so
            // code that dispatches on :validator can tell the two apart.
            notOptionalVar.bindRoot(((IFn) withMetaVar.getRawRoot()).invoke(new validators$not_optional__43331(), RT.mapUniqueKeys(optionalKeyword, Boolean.FALSE, defaultMessageFormatKeyword, ((IFn) markVar.getRawRoot()).invoke("{1} must be present"), validatorKeyword, notOptionalKeyword)));

        } catch (Throwable thrown) {
            // Passes the Throwable on unchanged instead of wrapping it, so a checked exception
            // from loading reaches the caller with its original type.
            throw rethrow(thrown);
        }
    }

    /**
     * The type parameter T is inferred as RuntimeException at the call site, so the compiler
     * accepts throwing any Throwable without a throws clause. The declared return type lets
     * callers write throw rethrow(...) to end control flow, but the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so this simply throws the original
        // object.
        throw (T) thrown;
    }

    /**
     * Only builds values and stores them in static fields; it binds no var roots and runs no
     * namespace code, so it has no effect on the runtime beyond interning.
     */
    public static void __init0() {
        // RT.var finds or creates the namespace and interns the var in it. The result is the same
        // Var object that other code naming clojure.core/in-ns sees.
        inNsVar = (Var) RT.var("clojure.core", "in-ns");
        // Symbols are interned with a null namespace, so these are unqualified names. load
        // compares this symbol with clojure.core's to decide whether to run the transaction.
        nsSymbol = (AFn) Symbol.intern(null, "galvotor.validators");
        clojureCoreSymbol = (AFn) Symbol.intern(null, "clojure.core");

        formatMessageVar = (Var) RT.var("galvotor.validators", "format-message");
        // The arglists entry records one arity whose single argument is a map destructured by
        // :keys into path, value, metadata and message. The :line, :column and :file entries give
        // the definition's source location.
        formatMessageMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(RT.map(RT.keyword(null, "keys"), Tuple.create(Symbol.intern(null, "path"), Symbol.intern(null, "value"), Symbol.intern(null, "metadata"), Symbol.intern(null, "message")))) })), RT.keyword(null, "doc"), "This the standard message function for formatting bouncer errors..\n   It accepts a message with {n} formattting symbols and creates a string\n     Argument:\n      {0}: The path to the value that is being validated\n      {1}: The field name that is being validated\n      {2}: The value at that key\n      {3}: The name of validator that was called", RT.keyword(null, "line"), Integer.valueOf(10), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "galvotor/validators.clj");
        extractErrorMessagesVar = (Var) RT.var("galvotor.validators", "extract-error-messages");
        // The :private true entry marks extract-error-messages as a private var, so code in other
        // namespaces cannot refer to it by name.
        extractErrorMessagesMeta = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "error-map")) })), RT.keyword(null, "doc"), "Transforms a bouncer error structure (an arbitrarily nested map of key path\n  to list of error messages) into a list of just the error messages.", RT.keyword(null, "line"), Integer.valueOf(26), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "galvotor/validators.clj");
        validateVar = (Var) RT.var("galvotor.validators", "validate");
        // Unlike the other four plain vars, validate has no :doc entry; its metadata carries only
        // arglists and the source location.
        validateMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "body"), Symbol.intern(null, "validations")) })), RT.keyword(null, "line"), Integer.valueOf(34), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "galvotor/validators.clj");
        validateAllVar = (Var) RT.var("galvotor.validators", "validate-all");
        validateAllMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "body"), Symbol.intern(null, "validations")) })), RT.keyword(null, "doc"), "Checks for and returns all errors found in the body", RT.keyword(null, "line"), Integer.valueOf(43), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "galvotor/validators.clj");
        validQVar = (Var) RT.var("galvotor.validators", "valid?");
        validQMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "body"), Symbol.intern(null, "validations")) })), RT.keyword(null, "doc"), "Returns true if the map passes all validations. False otherwise.", RT.keyword(null, "line"), Integer.valueOf(48), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "galvotor/validators.clj");

        requiredVar = (Var) RT.var("galvotor.validators", "required");
        requiredMeta = (AFn) RT.map(RT.keyword(null, "line"), Integer.valueOf(53), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "galvotor/validators.clj");
        // Interned from clojure.core and read with getRawRoot each time load wraps a validator, so
        // it must already hold its function.
        withMetaVar = (Var) RT.var("clojure.core", "with-meta");
        optionalKeyword = (Keyword) RT.keyword(null, "optional");
        defaultMessageFormatKeyword = (Keyword) RT.keyword(null, "default-message-format");
        // Refers to a var in another namespace. load calls its root through an IFn cast, so
        // galvotor.i18n.core/mark must have a root binding before the first validator is bound, or
        // that call fails and loading aborts.
        markVar = (Var) RT.var("galvotor.i18n.core", "mark");
        validatorKeyword = (Keyword) RT.keyword(null, "validator");
        // Validator identifiers are namespace-qualified, as in :galvotor.validators/required.
        // They never equal the plain unqualified keywords used as the metadata keys.
        requiredKeyword = (Keyword) RT.keyword("galvotor.validators", "required");

        // Each validator gets three fields: its Var, a metadata map holding only the source
        // location, and its qualified :validator keyword.
        numberVar = (Var) RT.var("galvotor.validators", "number");
        numberMeta = (AFn) RT.map(RT.keyword(null, "line"), Integer.valueOf(64), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "galvotor/validators.clj");
        numberKeyword = (Keyword) RT.keyword("galvotor.validators", "number");

        integerVar = (Var) RT.var("galvotor.validators", "integer");
        integerMeta = (AFn) RT.map(RT.keyword(null, "line"), Integer.valueOf(71), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "galvotor/validators.clj");
        integerKeyword = (Keyword) RT.keyword("galvotor.validators", "integer");

        booleanVar = (Var) RT.var("galvotor.validators", "boolean");
        booleanMeta = (AFn) RT.map(RT.keyword(null, "line"), Integer.valueOf(78), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "galvotor/validators.clj");
        booleanKeyword = (Keyword) RT.keyword("galvotor.validators", "boolean");

        stringVar = (Var) RT.var("galvotor.validators", "string");
        stringMeta = (AFn) RT.map(RT.keyword(null, "line"), Integer.valueOf(86), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "galvotor/validators.clj");
        stringKeyword = (Keyword) RT.keyword("galvotor.validators", "string");

        naturalVar = (Var) RT.var("galvotor.validators", "natural");
        naturalMeta = (AFn) RT.map(RT.keyword(null, "line"), Integer.valueOf(94), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "galvotor/validators.clj");

        naturalKeyword = (Keyword) RT.keyword("galvotor.validators", "natural");

        positiveIntVar = (Var) RT.var("galvotor.validators", "positive-int");
        positiveIntMeta = (AFn) RT.map(RT.keyword(null, "line"), Integer.valueOf(100), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "galvotor/validators.clj");

        positiveIntKeyword = (Keyword) RT.keyword("galvotor.validators", "positive-int");

        positiveVar = (Var) RT.var("galvotor.validators", "positive");
        positiveMeta = (AFn) RT.map(RT.keyword(null, "line"), Integer.valueOf(106), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "galvotor/validators.clj");

        positiveKeyword = (Keyword) RT.keyword("galvotor.validators", "positive");

        everyVar = (Var) RT.var("galvotor.validators", "every");
        everyMeta = (AFn) RT.map(RT.keyword(null, "line"), Integer.valueOf(113), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "galvotor/validators.clj");

        everyKeyword = (Keyword) RT.keyword("galvotor.validators", "every");

        enumVar = (Var) RT.var("galvotor.validators", "enum");
        enumMeta = (AFn) RT.map(RT.keyword(null, "line"), Integer.valueOf(119), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "galvotor/validators.clj");
        enumKeyword = (Keyword) RT.keyword("galvotor.validators", "enum");

        // This var's simple name is map, but it is interned only in galvotor.validators and is a
        // separate var from clojure.core/map.
        mapVar = (Var) RT.var("galvotor.validators", "map");
        mapMeta = (AFn) RT.map(RT.keyword(null, "line"), Integer.valueOf(125), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "galvotor/validators.clj");
        mapKeyword = (Keyword) RT.keyword("galvotor.validators", "map");

        // The last validator interned here; load binds it last as well, so the order of
        // assignments in __init0 and load is the same.
        notOptionalVar = (Var) RT.var("galvotor.validators", "not-optional");
        notOptionalMeta = (AFn) RT.map(RT.keyword(null, "line"), Integer.valueOf(131), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "galvotor/validators.clj");

        notOptionalKeyword = (Keyword) RT.keyword("galvotor.validators", "not-optional");

    }

    /**
     * All fields are public, static and non-final. They are written only by __init0 and read by
     * load, and other classes can reach them too.
     */
    public static Var inNsVar;
    public static AFn nsSymbol;
    public static AFn clojureCoreSymbol;
    public static Var formatMessageVar;
    public static AFn formatMessageMeta;
    public static Var extractErrorMessagesVar;
    public static AFn extractErrorMessagesMeta;
    public static Var validateVar;
    public static AFn validateMeta;
    public static Var validateAllVar;
    public static AFn validateAllMeta;
    public static Var validQVar;
    public static AFn validQMeta;
    public static Var requiredVar;
    public static AFn requiredMeta;
    /**
     * Shared by all twelve validator bindings in load; there is a single with-meta var for the
     * whole namespace.
     */
    public static Var withMetaVar;
    public static Keyword optionalKeyword;
    public static Keyword defaultMessageFormatKeyword;
    /**
     * Read through getRawRoot on every validator binding, so mark's current root at load time
     * determines the stored message format.
     */
    public static Var markVar;
    public static Keyword validatorKeyword;
    public static Keyword requiredKeyword;
    public static Var numberVar;
    public static AFn numberMeta;
    public static Keyword numberKeyword;
    public static Var integerVar;
    public static AFn integerMeta;
    public static Keyword integerKeyword;
    public static Var booleanVar;
    public static AFn booleanMeta;
    public static Keyword booleanKeyword;
    public static Var stringVar;
    public static AFn stringMeta;
    public static Keyword stringKeyword;
    public static Var naturalVar;
    public static AFn naturalMeta;
    public static Keyword naturalKeyword;
    public static Var positiveIntVar;
    public static AFn positiveIntMeta;
    public static Keyword positiveIntKeyword;
    public static Var positiveVar;
    public static AFn positiveMeta;
    public static Keyword positiveKeyword;
    public static Var everyVar;
    public static AFn everyMeta;
    public static Keyword everyKeyword;
    public static Var enumVar;
    public static AFn enumMeta;
    public static Keyword enumKeyword;
    public static Var mapVar;
    public static AFn mapMeta;
    public static Keyword mapKeyword;
    public static Var notOptionalVar;
    public static AFn notOptionalMeta;
    public static Keyword notOptionalKeyword;
}
