package galvotor.orchestrator.file_metadata_store.master;

import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import galvotor.orchestrator.file_metadata_store.FileMetadataStore;

/**
 * FileMetadataStore of environment code ({:environment e}) on the primary server at masterUrl: get-file-metadata of
 * mount "modules", subpath source, params {:environment e :recurse true}; nil for project code.
 */
public final class MasterFileMetadataStore implements FileMetadataStore {
    static final Var GET_FILE_METADATA = RT.var("galvotor.orchestrator.file-metadata-store.master", "get-file-metadata");
    static final String MOUNT = "modules";
    static final Keyword ENVIRONMENT = RT.keyword(null, "environment");
    static final Keyword RECURSE = RT.keyword(null, "recurse");

    public final Object httpClient;
    public final Object masterUrl;

    public MasterFileMetadataStore(Object httpClient, Object masterUrl) {
        this.httpClient = httpClient;
        this.masterUrl = masterUrl;
    }

    public Object file_metadata(Object source, Object code) {
        Object environment = RT.get(code, ENVIRONMENT);
        // Code without :environment, project code among it, gets nil with no request made.
        if (environment == null) return null;
        // Otherwise source is the subpath under mount "modules", always with recurse true. For
        // example, source "apache" with {:environment "production"} asks for
        // modules/apache?environment=production&recurse=true.
        return ((IFn) GET_FILE_METADATA.getRawRoot()).invoke(httpClient, masterUrl, MOUNT, source, RT.map(ENVIRONMENT, environment, RECURSE, true));
    }
}
