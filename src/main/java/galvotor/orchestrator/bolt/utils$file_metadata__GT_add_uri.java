/*
 * Attaches to each file metadata a :uri map that holds its own :path and one shared :params map.
 * The params are chosen once from code: {:environment e} when code has an environment, otherwise
 * {:project_id .. :ref ..}. Results come back as a vector in input order.
 */
package galvotor.orchestrator.bolt;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;

/**
 * (file-metadata->add-uri file-metadatas {:keys [environment project_id ref]}): each metadata with
 * :uri {:path its :path :params {:environment ..} or {:project_id .. :ref ..}}, where its content is fetched.
 */
public final class utils$file_metadata__GT_add_uri extends AFunction {
    static final Keyword ENVIRONMENT = RT.keyword(null, "environment");
    static final Keyword PROJECT_ID = RT.keyword(null, "project_id");
    static final Keyword REF = RT.keyword(null, "ref");
    static final Keyword PATH = RT.keyword(null, "path");

    public Object invoke(Object fileMetadatas, Object code) {
        Object environment = RT.get(code, ENVIRONMENT);
        // Any non-nil environment wins even when project_id and ref are also present; with
        // neither, params is {:project_id nil :ref nil}.
        Object params = environment != null ? RT.map(ENVIRONMENT, environment) : RT.map(PROJECT_ID, RT.get(code, PROJECT_ID), REF, RT.get(code, REF));
        PersistentVector withUri = PersistentVector.EMPTY;
        // A nil or empty fileMetadatas gives an empty vector, and cons on a vector appends, which
        // keeps the input order.
        for (ISeq s = RT.seq(fileMetadatas); s != null; s = s.next()) {
            withUri = withUri.cons(RT.assoc(s.first(), RT.keyword(null, "uri"), RT.map(PATH, RT.get(s.first(), PATH), RT.keyword(null, "params"), params)));
        }
        return withUri;
    }
}
