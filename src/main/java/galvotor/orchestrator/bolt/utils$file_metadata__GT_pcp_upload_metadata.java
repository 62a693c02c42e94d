package galvotor.orchestrator.bolt;

import clojure.lang.AFunction;
import clojure.lang.RT;

/** (file-metadata->pcp-upload-metadata file-metadata _source dest): the file metadata with its :destination on the node. */
public final class utils$file_metadata__GT_pcp_upload_metadata extends AFunction {
    public Object invoke(Object fileMetadata, Object source, Object dest) {
        // source is ignored, and dest replaces any existing :destination.
        return RT.assoc(fileMetadata, RT.keyword(null, "destination"), dest);
    }
}
