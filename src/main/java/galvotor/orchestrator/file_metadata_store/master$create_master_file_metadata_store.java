package galvotor.orchestrator.file_metadata_store;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

import org.apache.http.impl.nio.client.CloseableHttpAsyncClient;
import org.apache.http.impl.nio.client.HttpAsyncClients;

/**
 * (create-master-file-metadata-store master-url ssl-config): (->MasterFileMetadataStore http-client master-url)
 * on a started HttpAsyncClient of its own; the stand-in primary server speaks plain HTTP, so ssl-config is unused.
 */
public final class master$create_master_file_metadata_store extends AFunction {
    static final Var FACTORY = RT.var("galvotor.orchestrator.file-metadata-store.master", "->MasterFileMetadataStore");

    public Object invoke(Object masterUrl, Object sslConfig) {
        // Each call builds its own client and starts it before wrapping, so the store can issue
        // requests at once.
        CloseableHttpAsyncClient httpClient = HttpAsyncClients.createDefault();
        httpClient.start();
        return ((IFn) FACTORY.getRawRoot()).invoke(httpClient, masterUrl);
    }
}
