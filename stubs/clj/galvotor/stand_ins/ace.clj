(ns galvotor.stand-ins.ace
  "Stand-in for the ACE server (agentless catalog executor), which runs tasks on remote
  devices and applies catalogs to them. It runs nothing: POST /run_task
  {:target :task :parameters} and POST /execute_catalog {:target :compiler} each answer
  one target result computed from the request, over the remote targets (:transport
  \"remote\") and the tasks of the stand-in data file (galvotor.pcp.client/stand-in-data)."
  (:require [galvotor.pcp.client :as pcp]))

(defn- failure [node kind msg details]
  {:node node :status "failure" :value {:_error {:kind kind :msg msg :details details}}})

(defn- connection-error
  "nil when target reaches a remote target of the data file (by name or host, not
  unreachable, same :remote-transport, and the user and password when given), else
  the target's connection failure."
  [{:keys [name host remote-transport user password] :as target}]
  (let [node (or name host)
        entry (first (filter #(and (= "remote" (:transport %)) (some #{(:name %)} [name host]))
                             (:targets (pcp/stand-in-data))))
        reason (cond
                 (nil? entry) "is not a known remote target"
                 (:unreachable entry) "is unreachable"
                 (not= remote-transport (:remote-transport entry))
                 (str "does not speak remote transport '" remote-transport "'")
                 (or (and (contains? target :user) (not= user (:user entry)))
                     (and (contains? target :password) (not= password (:password entry))))
                 "refused the user or password")]
    (when reason
      (failure node "ace/connect-error" (str "Could not connect to " node ": it " reason)
               {:target node :remote-transport remote-transport}))))

(defn- run-task [{:keys [target task parameters]}]
  (let [node (or (:name target) (:host target))
        task-name (if (map? task) (:name task) task)]
    (or (connection-error target)
        (when-not (some #(= task-name (:name %)) (:tasks (pcp/stand-in-data)))
          (failure node "ace/unknown-task" (str "Task '" task-name "' is not known") {:task task-name}))
        {:node node :status "success" :value {:task task-name :parameters (or parameters {})}})))

(defn- execute-catalog [{:keys [target compiler]}]
  (let [node (or (:name target) (:host target))]
    (or (connection-error target)
        {:node node :status "success"
         :value (select-keys compiler [:certname :environment :transaction_uuid :job_id :noop])})))

(defn handler
  "The ACE server's answers: (fn [method path headers body params] [status body])."
  []
  (fn [method path _headers body _params]
    (let [answer ({"/run_task" run-task "/execute_catalog" execute-catalog} path)]
      (cond
        (not (and answer (= "POST" method))) [404 {:kind "ace/not-found" :msg (str "No route " method " " path)}]
        (not (map? (:target body))) [400 {:kind "ace/schema-error" :msg "The body must be a JSON object with a target object."}]
        :else [200 (answer body)]))))
