(ns galvotor.trapperkeeper.core
  "Stand-in for the service framework: boots the services that the settings file
  names, in dependency order (init all, then start all), stops them in reverse order,
  and serves the framework's own services: the config service (the settings file),
  metrics (one Dropwizard registry) and authorization (allows the certificate names
  that the settings list under [:authorization :allow])."
  (:require [clojure.edn :as edn]
            [clojure.tools.logging :as log])
  (:import (com.codahale.metrics MetricRegistry)
           (galvotor.trapperkeeper.services ServiceDefinition)))

(defn- framework-services [config]
  (let [registry (MetricRegistry.)
        allowed (set (get-in config [:authorization :allow]))]
    {:ConfigService {:get-config (fn [] config)
                     :get-in-config (fn ([ks] (get-in config ks)) ([ks default] (get-in config ks default)))}
     :MetricsService {:get-metrics-registry (fn ([] registry) ([_domain] registry))}
     :AuthorizationService {:authorization-check
                            (fn [{:keys [ssl-client-cn uri]}]
                              (if (allowed ssl-client-cn)
                                {:authorized true :message ""}
                                {:authorized false
                                 :message (str "Forbidden request: " ssl-client-cn " access to " uri)}))}}))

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
  (let [ordered (dependency-order services (keys (framework-services config)))
        contexts (into {} (map (fn [^ServiceDefinition s] [(.service_id s) (atom {})]) ordered))
        fns (atom (framework-services config))]
    (doseq [^ServiceDefinition s ordered]
      (swap! fns assoc (.service_id s) (.service_fns s (contexts (.service_id s)))))
    (-> {:services ordered :contexts contexts :fns fns}
        (run-lifecycle :init)
        (run-lifecycle :start))))

(defn get-service
  "The fns that the running app's service with id offers."
  [app id]
  (get @(:fns app) id))

(defn stop [app] (run-lifecycle app :stop))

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
