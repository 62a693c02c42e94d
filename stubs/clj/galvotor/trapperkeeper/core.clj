(ns galvotor.trapperkeeper.core
  "Stand-in for the service framework: boots the services that the settings file
  names, in dependency order (init all, then start all), stops them in reverse order,
  and serves the framework's own services: the config service (the settings file),
  metrics (one Dropwizard registry), authorization (allows the certificate names
  that the settings list under [:authorization :allow]), web routing (ring-style
  handlers served by one JDK HTTP server on [:webserver :host]/[:webserver :port]),
  status, a scheduler, file sync (its lock, repository id and live-dir commits) and the
  RBAC client (galvotor.rbac.client)."
  (:require [clojure.edn :as edn]
            [clojure.string :as str]
            [clojure.tools.logging :as log]
            [galvotor.rbac.client :as rbac])
  (:import (com.codahale.metrics MetricRegistry)
           (com.sun.net.httpserver HttpExchange HttpHandler HttpServer)
           (galvotor.trapperkeeper.services ServiceDefinition)
           (java.io ByteArrayInputStream InputStream)
           (java.net InetSocketAddress)
           (java.nio.charset StandardCharsets)
           (java.security MessageDigest)
           (java.util.concurrent ExecutorService Executors ScheduledExecutorService ScheduledFuture TimeUnit)
           (java.util.concurrent.locks ReentrantReadWriteLock)))

(defn- ring-request [config ^HttpExchange exchange]
  (let [uri (.getRequestURI exchange)]
    {:request-method (keyword (str/lower-case (.getRequestMethod exchange)))
     :uri (.getRawPath uri)
     :query-string (.getRawQuery uri)
     :headers (into {} (map (fn [[k vs]] [(str/lower-case k) (str/join "," vs)])) (.getRequestHeaders exchange))
     :body (.getRequestBody exchange)
     :scheme :http
     :server-name (get-in config [:webserver :host])
     :server-port (get-in config [:webserver :port])
     :remote-addr (.getHostAddress (.getAddress (.getRemoteAddress exchange)))}))

(defn- send-response [^HttpExchange exchange {:keys [status headers body]}]
  (doseq [[k v] headers, v (if (sequential? v) v [v])]
    (.add (.getResponseHeaders exchange) (name k) (str v)))
  (let [^InputStream in (if (string? body) (ByteArrayInputStream. (.getBytes ^String body StandardCharsets/UTF_8)) body)
        length (if (string? body) (.available in) 0)
        no-body? (or (nil? in) (and (string? body) (zero? length))
                     (#{204 304} status) (= "HEAD" (.getRequestMethod exchange)))]
    (.sendResponseHeaders exchange (int status) (if no-body? -1 length))
    (with-open [out (.getResponseBody exchange)]
      (when-not no-body? (.transferTo in out)))
    (some-> in .close)))

(defn- ring-http-handler [config handler]
  (reify HttpHandler
    (handle [_ exchange]
      (try
        (send-response exchange (handler (ring-request config exchange)))
        (catch Throwable e
          (log/error e "Ring handler failed for" (str (.getRequestURI exchange)))
          (send-response exchange {:status 500 :headers {"Content-Type" "text/plain"} :body "Internal Server Error"}))
        (finally (.close exchange))))))

(defn- add-ring-handler
  "Serves handler under the path prefix route, starting the app's web server first if needed."
  [config state handler route]
  (locking state
    (when-not (:server @state)
      (let [{:keys [host port]} (:webserver config)
            server (HttpServer/create (InetSocketAddress. ^String host (int port)) 0)
            pool (Executors/newCachedThreadPool)]
        (.setExecutor server pool)
        (.start server)
        (log/info "Web server listening on" (str host ":" port))
        (swap! state assoc :server server :server-pool pool)))
    (.createContext ^HttpServer (:server @state) (if (str/blank? route) "/" route)
                    (ring-http-handler config handler))))

(defn- file-sync-service
  "File sync as far as the orchestrator asks it: the lock its readers take, the code
  repository's id, and the live directories' commits, {repo-id {environment commit-id}},
  a commit id per environment of the stand-in data file, computed from its plans and tasks."
  []
  (let [repo-id "puppet-code"
        data (edn/read-string (slurp (System/getProperty "galvotor.stand-in-data" "stubs/data.edn")))
        in-env (fn [env k] (filter #(some #{env} (:environments %)) (get data k)))
        commit (fn [env] (format "%040x" (BigInteger. 1 (.digest (MessageDigest/getInstance "SHA-1")
                                                                  (.getBytes (pr-str (in-env env :plans) (in-env env :tasks)))))))
        lock (ReentrantReadWriteLock.)
        commits (atom {repo-id (into {} (map (juxt identity commit)) (:environments data))})]
    {:get-lock (fn [] lock) :repo-id (fn [] repo-id) :live-dir-commits (fn [] commits)}))

(defn- framework-services [config state]
  (let [registry (MetricRegistry.)
        allowed (set (get-in config [:authorization :allow]))
        statuses (atom {})
        ^ScheduledExecutorService scheduler (:scheduler @state)]
    {:ConfigService {:get-config (fn [] config)
                     :get-in-config (fn ([ks] (get-in config ks)) ([ks default] (get-in config ks default)))}
     :MetricsService {:get-metrics-registry (fn ([] registry) ([_domain] registry))}
     :AuthorizationService {:authorization-check
                            (fn [{:keys [ssl-client-cn uri]}]
                              (if (allowed ssl-client-cn)
                                {:authorized true :message ""}
                                {:authorized false
                                 :message (str "Forbidden request: " ssl-client-cn " access to " uri)}))}
     :WebroutingService {:add-ring-handler (fn [handler route] (add-ring-handler config state handler route))
                         :get-route (fn [service-key] (get-in config [:web-router-service service-key]))}
     :StatusService {:register-status (fn [service-name version status-version status-fn]
                                        (swap! statuses assoc service-name
                                               {:version version :status-version status-version :status-fn status-fn}))
                     :get-status (fn [service-name]
                                   (when-let [{:keys [status-fn]} (@statuses service-name)] (status-fn :info)))}
     :SchedulerService {:interspaced (fn [interval-ms f]
                                       (.scheduleWithFixedDelay
                                        scheduler
                                        #(try (f) (catch Throwable e (log/error e "Scheduled job failed")))
                                        (long interval-ms) (long interval-ms) TimeUnit/MILLISECONDS))
                        :after (fn [delay-ms f]
                                 (.schedule scheduler
                                            ^Runnable #(try (f) (catch Throwable e (log/error e "Scheduled job failed")))
                                            (long delay-ms) TimeUnit/MILLISECONDS))
                        :stop-job (fn [^ScheduledFuture job] (.cancel job false))}
     :RbacConsumerService (rbac/rbac-consumer-service (get-in config [:rbac :url]))
     :FileSyncService (file-sync-service)}))

(defn- stop-framework [{:keys [state]}]
  (let [{:keys [^HttpServer server ^ExecutorService server-pool ^ExecutorService scheduler]} @state]
    (.shutdownNow scheduler)
    (when server
      (.stop server 0)
      (.shutdownNow server-pool))))

(defn- dependency-order [services provided]
  (loop [todo services ordered [] ready (set provided)]
    (if (empty? todo)
      ordered
      (let [[now later] ((juxt filter remove) #(every? ready (.dependencies ^ServiceDefinition %)) todo)]
        (when (empty? now)
          (throw (IllegalStateException.
                  (str "Unmet service dependencies: " (vec (map #(.service_id ^ServiceDefinition %) todo))))))
        (recur later (into ordered now) (into ready (map #(.service_id ^ServiceDefinition %) now)))))))

(defn- run-lifecycle [app step]
  (doseq [^ServiceDefinition service (cond-> (:services app) (= step :stop) reverse)
          :let [context (get (:contexts app) (.service_id service))
                deps (select-keys @(:fns app) (.dependencies service))]]
    (log/info "Running" (name step) "for" (.service_id service))
    (reset! context (case step
                      :init (.init service @context deps)
                      :start (.start service @context deps)
                      :stop (.stop service @context deps))))
  app)

(defn boot
  "Inits then starts the given services with config; returns the running app."
  [config services]
  (let [state (atom {:scheduler (Executors/newScheduledThreadPool 2)})
        framework (framework-services config state)
        ordered (dependency-order services (keys framework))
        contexts (into {} (map (fn [^ServiceDefinition s] [(.service_id s) (atom {})]) ordered))
        fns (atom framework)
        app {:services ordered :contexts contexts :fns fns :state state}]
    (doseq [^ServiceDefinition s ordered]
      (swap! fns assoc (.service_id s) (.service_fns s (contexts (.service_id s)))))
    (try
      (-> app (run-lifecycle :init) (run-lifecycle :start))
      (catch Throwable e
        (stop-framework app)
        (throw e)))))

(defn get-service
  "The fns that the running app's service with id offers."
  [app id]
  (get @(:fns app) id))

(defn stop
  "Stops the app's services in reverse order, then its web server and scheduler."
  [app]
  (try (run-lifecycle app :stop) (finally (stop-framework app))))

(defn -main
  "Reads the settings file given after --config, boots the services it lists under
  :services (fully qualified var names), and stops them on shutdown."
  [& args]
  (let [config (edn/read-string (slurp (second (drop-while #(not= "--config" %) args))))
        services (map #(deref (requiring-resolve %)) (:services config))
        app (boot config services)]
    (.addShutdownHook (Runtime/getRuntime) (Thread. #(do (stop app) (shutdown-agents))))
    (log/info "Services started")
    @(promise)))
