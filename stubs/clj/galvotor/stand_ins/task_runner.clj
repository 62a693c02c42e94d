(ns galvotor.stand-ins.task-runner
  "Stand-in for the task-runner server (bolt-server) at [:bolt-server :url], over the stand-in
  data file (galvotor.pcp.client/stand-in-data). It runs nothing. POST /ssh/<action> and
  /winrm/<action> (run_task, run_command, run_script, upload_file, apply, apply_prep) answer one
  result for the request's :target, check_node_connections one per :targets entry: success when
  the target's name (or host) is a :targets entry of the file, not :unreachable, of that
  transport, whose user and password match those the request gives; a connection failure
  otherwise; a run of the task facts answers the target's :facts of the file. GET /tasks and
  /plans (?environment=, plans also &metadata=true) and
  /tasks|/plans/<module>/<name> answer from the file's :tasks and :plans (404 for an unknown
  environment, task or plan). The project calls (/project_tasks, /project_plans, their
  /<module>/<name>, /project_file_metadata?path=, /project_facts_plugin_tarball, each with
  ?versioned_project=) answer from the :projects entry of that :name, 404 \"unknown project\"
  without one. POST /project_inventory_targets (?versioned_project= too) answers one target per
  entry of the connection data it is sent ({target-name {:transport \"ssh\"|\"winrm\" :user ...}})."
  (:require [clojure.string :as str]
            [galvotor.pcp.client :as pcp]))

(defn- not-found [kind msg] [404 {:kind (str "bolt-server/" kind) :msg msg}])

(defn- target-entry [target]
  (first (filter #(some #{(:name %)} [(:name target) (:host target)]) (:targets (pcp/stand-in-data)))))

(defn- connection-problem
  "Why target cannot be reached over transport, nil when it can."
  [transport target]
  (let [entry (target-entry target)
        given-matches? (fn [k] (or (nil? (get target k)) (= (get target k) (get entry k))))]
    (cond (nil? entry) "unknown host"
          (:unreachable entry) "host unreachable"
          (not= transport (:transport entry)) (str "no " transport " service on the host")
          (not (and (given-matches? :user) (given-matches? :password))) "authentication failed"
          :else nil)))

(defn- result [transport target value]
  (if-let [problem (connection-problem transport target)]
    {:node (:name target) :status "failure"
     :value {:_error {:kind "bolt/connect-error"
                      :msg (str "Failed to connect to " (or (:host target) (:name target)) ": " problem)
                      :details {:transport transport :host (or (:host target) (:name target))}}}}
    {:node (:name target) :status "success" :value value}))

(defn- run-value
  "What the action computes from the request body."
  [action body]
  (case action
    "run_task" (let [task (let [t (:task body)] (if (map? t) (:name t) t))]
                 (if (= "facts" task)
                   (or (:facts (target-entry (:target body))) {})
                   {:task task :parameters (or (:parameters body) {})}))
    "run_command" {:command (:command body)}
    "run_script" {:script (let [s (:script body)] (if (map? s) (or (:filename s) (:name s)) s))
                  :arguments (or (:arguments body) [])}
    "upload_file" {:job_id (:job_id body) :destination (:destination body)
                   :files (mapv #(or (:filename %) (:relative_path %) %) (:files body))}
    "apply" {:job_id (:job_id body) :versioned_project (:versioned_project body) :parameters (or (:parameters body) {})}
    "apply_prep" {:job_id (:job_id body) :versioned_project (:versioned_project body)}
    nil))

(defn- run [transport action body]
  (cond
    (= "check_node_connections" action)
    (if (sequential? (:targets body))
      [200 (mapv #(result transport % {}) (:targets body))]
      [400 {:kind "bolt-server/schema-error" :msg "The body must give :targets, a list of targets."}])
    (nil? (run-value action body)) (not-found "not-found" (str "No route POST /" transport "/" action))
    (not (map? (:target body))) [400 {:kind "bolt-server/schema-error" :msg "The body must give :target, a target."}]
    :else [200 (result transport (:target body) (run-value action body))]))

(defn- full-name [module name] (if (= "init" name) module (str module "::" name)))

(defn- listing
  "GET of entries (the file's :tasks or :plans): a list (names, or whole entries with metadata?) or
  one entry by module and name; kind names it in 404s."
  [kind entries [module name] metadata?]
  (if module
    (if-let [entry (first (filter #(= (full-name module name) (:name %)) entries))]
      [200 (dissoc entry :environments)]
      (not-found (str "unknown-" kind) (str "Could not find " kind " '" (full-name module name) "'")))
    [200 (mapv #(if metadata? (dissoc % :environments) {:name (:name %)}) entries)]))

(defn- environment-listing [kind entries params segments]
  (let [env (get params "environment")]
    (if (some #{env} (:environments (pcp/stand-in-data)))
      (listing kind (filter #(some #{env} (:environments %)) entries) segments (= "true" (get params "metadata")))
      (not-found "unknown-environment" (str "Could not find environment '" env "'")))))

(defn- project-call [call project segments params]
  (case call
    "project_tasks" (listing "task" (:tasks project) segments false)
    "project_plans" (listing "plan" (:plans project) segments false)
    "project_file_metadata" (if-let [file (first (filter #(= (get params "path") (:path %)) (:files project)))]
                              [200 file]
                              (not-found "unknown-file" (str "Could not find file '" (get params "path") "'")))
    "project_facts_plugin_tarball" (if-let [tarball (:facts-plugin-tarball project)]
                                     [200 tarball]
                                     (not-found "unknown-file" "The project has no facts plugin tarball"))
    nil))

(defn- inventory-targets
  "One target per entry of the connection data (target name -> settings) of an ssh or winrm transport."
  [connect-data]
  (vec (for [[k settings] connect-data
             :let [target-name (if (keyword? k) (subs (str k) 1) (str k))]
             :when (#{"ssh" "winrm"} (:transport settings))]
         (merge {:name target-name :uri nil :protocol nil :user nil :host target-name :port nil
                 :plugin_hooks {:puppet_library {:plugin "task"}}}
                settings))))

(defn handler
  "The task-runner server: (fn [method path headers body params] [status data])."
  []
  (fn [method path _headers body params]
    (let [[call & segments] (remove str/blank? (str/split path #"/"))
          data (pcp/stand-in-data)
          project (first (filter #(= (get params "versioned_project") (:name %)) (:projects data)))]
      (cond
        (and (= "POST" method) (#{"ssh" "winrm"} call) (= 1 (count segments))) (run call (first segments) body)
        (and (= "POST" method) (= "project_inventory_targets" call) (empty? segments))
        (cond (nil? project) (not-found "unknown-project" "unknown project")
              (map? body) [200 (inventory-targets body)]
              :else [400 {:kind "bolt-server/schema-error" :msg "The body must be the connection data, a JSON object."}])
        (not= "GET" method) (not-found "not-found" (str "No route " method " " path))
        (and (= "tasks" call) (#{0 2} (count segments))) (environment-listing "task" (:tasks data) params segments)
        (and (= "plans" call) (#{0 2} (count segments))) (environment-listing "plan" (:plans data) params segments)
        (not (#{"project_tasks" "project_plans" "project_file_metadata" "project_facts_plugin_tarball"} call))
        (not-found "not-found" (str "No route " method " " path))
        (nil? project) (not-found "unknown-project" "unknown project")
        :else (or (project-call call project segments params)
                  (not-found "not-found" (str "No route " method " " path)))))))
