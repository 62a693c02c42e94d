/*
 * Resolves source's file metadatas before any job exists. An unknown source therefore throws the
 * bolt/unknown-file error and creates no job, even when nodes is empty. Each metadata is converted
 * twice, for the agents and for ssh/winrm, and both lists are built once and shared by every
 * target. Agent targets get {:files :destination} as params. ssh/winrm targets get the converted
 * list plus source and destination.
 */
package galvotor.orchestrator.bolt;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (run-file-upload config user nodes {:keys [environment source destination project_id ref] :as run-options}): the
 * "upload" job of the plan on nodes: the files of source (from the code's file metadata store) to destination through
 * the agents (pcp module "upload") and bolt-server (ssh, winrm); answers the node results.
 */
public final class plan_actions$run_file_upload extends AFunction {
    static final Var SSH_UPLOAD = RT.var("galvotor.orchestrator.transports.ssh", "make-upload-request");
    static final Var WINRM_UPLOAD = RT.var("galvotor.orchestrator.transports.winrm", "make-upload-request");
    static final Var PCP_UPLOAD_METADATA = RT.var("galvotor.orchestrator.bolt.utils", "file-metadata->pcp-upload-metadata");
    static final Var SSH_WINRM_UPLOAD_METADATA = RT.var("galvotor.orchestrator.bolt.utils", "file-metadata->ssh-winrm-upload-metadata");
    static final Keyword SOURCE = RT.keyword(null, "source");
    static final Keyword DESTINATION = RT.keyword(null, "destination");
    static final Keyword FILES = RT.keyword(null, "files");
    static final Keyword NODE = RT.keyword(null, "node");
    static final Keyword TRANSPORT = RT.keyword(null, "transport");
    static final Keyword TARGET = RT.keyword(null, "target");
    static final Keyword PLAN_ACTION = RT.keyword(null, "upload-file");

    public Object invoke(Object config, Object user, Object nodes, Object runOptions) {
        final Object source = RT.get(runOptions, SOURCE);
        final Object destination = RT.get(runOptions, DESTINATION);
        PersistentVector pcpFiles = PersistentVector.EMPTY;
        PersistentVector boltFiles = PersistentVector.EMPTY;
        // fileMetadatas throws rather than return empty, so both vectors hold at least one entry
        // after this loop.
        for (ISeq s = RT.seq(plan_actions$fn__56949.fileMetadatas(config, source, runOptions)); s != null; s = s.next()) {
            // Entries at the same index in pcpFiles and boltFiles come from the same metadata.
            pcpFiles = pcpFiles.cons(((IFn) PCP_UPLOAD_METADATA.getRawRoot()).invoke(s.first(), source, destination));
            boltFiles = boltFiles.cons(((IFn) SSH_WINRM_UPLOAD_METADATA.getRawRoot()).invoke(s.first(), source, destination));
        }
        final Object pcpParams = RT.map(FILES, pcpFiles, DESTINATION, destination);
        final Object files = boltFiles;
        // The job record gets the non-nil code options plus :source and :destination.
        Object jobOptions = plan_actions$fn__56949.jobOptions(runOptions).assoc(SOURCE, source).assoc(DESTINATION, destination);
        return plan_actions$fn__56949.runOnNodes(config, user, nodes, "upload", null, jobOptions, PLAN_ACTION, false, new AFunction() {
            public Object invoke(Object jobId, Object transport, Object target) {
                if ("pcp".equals(RT.get(target, TRANSPORT))) {
                    // The agent upload uses action "run" with output off, so a success's value is
                    // the parsed stdout.
                    return plan_actions$fn__56949.agentRun(transport, RT.get(target, NODE), jobId, "upload", "run", pcpParams, false);
                }
                IFn request = plan_actions$fn__56949.request(target, SSH_UPLOAD, WINRM_UPLOAD);
                // "upload_file" is the action name that appears in the unsupported-transport
                // message.
                return request == null ? plan_actions$fn__56949.unsupported(target, "upload_file")
                    : request.invoke(transport, jobId, files, source, destination, RT.get(target, TARGET));
            }
        });
    }
}
