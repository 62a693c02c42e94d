/*
 * Projects a file metadata onto the four keys an upload request carries, and ignores source and
 * dest.
 */
package galvotor.orchestrator.bolt;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

/** (file-metadata->ssh-winrm-upload-metadata file-metadata _source _dest): {:relative_path :uri :sha256 :kind} of the file for bolt-server. */
public final class utils$file_metadata__GT_ssh_winrm_upload_metadata extends AFunction {
    static final Keyword RELATIVE_PATH = RT.keyword(null, "relative_path");
    static final Keyword URI = RT.keyword(null, "uri");
    static final Keyword SHA256 = RT.keyword(null, "sha256");

    public Object invoke(Object fileMetadata, Object source, Object dest) {
        // The :type value is renamed to :kind, and a key missing from the metadata still appears,
        // mapped to nil.
        return RT.map(RELATIVE_PATH, RT.get(fileMetadata, RELATIVE_PATH), URI, RT.get(fileMetadata, URI), SHA256, RT.get(fileMetadata, SHA256),
            RT.keyword(null, "kind"), RT.get(fileMetadata, RT.keyword(null, "type")));
    }
}
