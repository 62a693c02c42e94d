/*
 * Installs create-deploy-job into its var. It attaches metadata that marks the var private, with
 * one four-argument arglist, doc text and the source file name. It then binds the var's root to a
 * new deploy$create_deploy_job and returns the var.
 */
package galvotor.orchestrator;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;

/** Load step: defines the private create-deploy-job, shared by create-and-run-deploy-job and the scheduled deploys. */
public final class deploy$fn__43645 extends AFunction {
    static final Var CREATE_DEPLOY_JOB = RT.var("galvotor.orchestrator.deploy", "create-deploy-job");
    static final IPersistentMap CREATE_DEPLOY_JOB_META = RT.map(RT.keyword(null, "private"), Boolean.TRUE,
        RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "config"),
            Symbol.intern(null, "user"), Symbol.intern(null, "nodes"), Symbol.intern(null, "options"))})),
        RT.keyword(null, "doc"), "Inserts the deploy job of options on nodes, owned by user, then retrieves its\n  environment's catalog; a failure there marks the job failed and is thrown. Returns the job id.",
        RT.keyword(null, "file"), "galvotor/orchestrator/deploy.clj");

    public Object invoke() {
        // setMeta replaces any metadata already on the var and keeps only these keys plus the
        // var's own :name and :ns.
        CREATE_DEPLOY_JOB.setMeta(CREATE_DEPLOY_JOB_META);
        // Binding the root after the metadata means the var holds the new instance from here on.
        // Code that calls it through getRawRoot picks up the new instance.
        CREATE_DEPLOY_JOB.bindRoot(new deploy$create_deploy_job());
        return CREATE_DEPLOY_JOB;
    }
}
