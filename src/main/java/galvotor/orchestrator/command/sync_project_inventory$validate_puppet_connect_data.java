/*
 * Checks puppet_connect_data before an inventory sync. The data must be a persistent map, and
 * every value must be a persistent map whose transport, read by keyword and else by string key, is
 * exactly "ssh" or "winrm". Each wrong entry adds one message to a vector. With no messages the
 * input is returned unchanged. Otherwise one ex-info is thrown whose message joins all messages
 * with "; " and whose data carries :kind, :msg and the vector under :details :errors.
 */
package galvotor.orchestrator.command;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.MapEntry;
import clojure.lang.Named;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (validate-puppet-connect-data data): data when it is a map of target names to maps whose transport is "ssh" or
 * "winrm"; else throws the validation-error ex-info, its :errors one message per wrong target.
 */
public final class sync_project_inventory$validate_puppet_connect_data extends AFunction {
    static final Var EX_INFO = RT.var("clojure.core", "ex-info");
    static final Keyword TRANSPORT = RT.keyword(null, "transport");
    static final Keyword KIND = RT.keyword(null, "kind");
    static final Keyword MSG = RT.keyword(null, "msg");
    static final Keyword DETAILS = RT.keyword(null, "details");
    static final Keyword ERRORS = RT.keyword(null, "errors");
    static final Keyword VALIDATION_ERROR = RT.keyword("galvotor.validators", "validation-error");
    static final String NOT_A_MAP = "puppet_connect_data must be a map of target names to their connection settings";

    public Object invoke(Object data) {
        PersistentVector errors = PersistentVector.EMPTY;
        if (!(data instanceof IPersistentMap)) {
            errors = errors.cons(NOT_A_MAP);
        } else {
            for (ISeq s = RT.seq(data); s != null; s = s.next()) {
                MapEntry entry = (MapEntry) s.first();
                Object settings = entry.val();
                // The :transport keyword is tried first, and the "transport" string key is the
                // fallback, so {"transport" "ssh"} passes; a value that is not a map gets a null
                // transport and is reported.
                Object transport = settings instanceof IPersistentMap ? RT.get(settings, TRANSPORT, RT.get(settings, "transport")) : null;
                // The match is exact and case-sensitive, so "SSH" or a keyword :ssh fails.
                if (!"ssh".equals(transport) && !"winrm".equals(transport)) {
                    Object key = entry.key();
                    // Keyword or symbol keys print without their colon, so :web1 reads "target
                    // web1"; other keys print as they are.
                    errors = errors.cons("puppet_connect_data of target " + (key instanceof Named ? ((Named) key).getName() : key)
                        + " must be a map whose transport is ssh or winrm");
                }
            }
        }
        // An empty map has no entries, so it yields no errors and is returned.
        if (errors.count() == 0) return data;
        StringBuilder msg = new StringBuilder();
        // The separator is added only after the first message; errors "a" and "b" give "a; b".
        for (ISeq s = RT.seq(errors); s != null; s = s.next()) msg.append(msg.length() == 0 ? "" : "; ").append(s.first());
        throw (RuntimeException) ((IFn) EX_INFO.getRawRoot()).invoke(msg.toString(), RT.mapUniqueKeys(KIND, VALIDATION_ERROR, MSG, msg.toString(), DETAILS, RT.mapUniqueKeys(ERRORS, errors)));
    }
}
