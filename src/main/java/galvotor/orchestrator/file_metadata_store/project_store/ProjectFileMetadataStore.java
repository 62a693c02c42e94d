package galvotor.orchestrator.file_metadata_store.project_store;

import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import galvotor.orchestrator.file_metadata_store.FileMetadataStore;

/**
 * FileMetadataStore of project code ({:project_id p :ref r}) over boltClient: project-file-metadata of the versioned
 * project "<p>_<r>" and source, as a vector (one file's map becomes a vector of it); nil when none, or for environment code.
 */
public final class ProjectFileMetadataStore implements FileMetadataStore {
    static final Var PROJECT_FILE_METADATA = RT.var("galvotor.orchestrator.bolt.client", "project-file-metadata");
    static final Var VEC = RT.var("clojure.core", "vec");
    static final Keyword PROJECT_ID = RT.keyword(null, "project_id");
    static final Keyword REF = RT.keyword(null, "ref");

    public final Object boltClient;

    public ProjectFileMetadataStore(Object boltClient) {
        this.boltClient = boltClient;
    }

    /**
     * Environment code has no :project_id, so it answers nil without calling the client.
     */
    public Object file_metadata(Object source, Object code) {
        Object projectId = RT.get(code, PROJECT_ID);
        if (projectId == null) return null;
        // Names the versioned project from id and ref, so {:project_id "p1" :ref "main"} gives
        // "p1_main".
        Object answer = ((IFn) PROJECT_FILE_METADATA.getRawRoot()).invoke(boltClient, projectId + "_" + RT.get(code, REF), source);
        if (answer == null) return null;
        // A single map is wrapped, so {:path "a"} becomes [{:path "a"}]. Any other non-nil answer
        // goes through vec, so callers always get a vector.
        return answer instanceof IPersistentMap ? RT.vector(answer) : ((IFn) VEC.getRawRoot()).invoke(answer);
    }
}
