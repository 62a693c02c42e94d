(ns galvotor.plan-runtime
  "Stand-in for the language runtime that the service's JRuby pool hosts and that
  evaluates plans. Here a plan is a list of steps in the stand-in data file
  (galvotor.pcp.client/stand-in-data): environment plans under :plans, project plans
  under the :plans of a :projects entry. An executor runs a plan's steps in order, each
  a call on the ExecutorImpl or PuppetDBClientImpl handed in, with Ruby-style data (java
  maps with string keys, java lists); a string \"$name\" anywhere in a step stands for
  the plan parameter name. (create-pool {:size n}) lends at most n executors at once."
  (:require [clojure.walk :as walk]
            [galvotor.pcp.client :as pcp])
  (:import (galvotor.orchestrator ExecutorImpl PuppetDBClientImpl)
           (java.util ArrayList LinkedHashMap List Map)
           (java.util.concurrent ArrayBlockingQueue)))

(defn- rubify
  "Clojure data as a Ruby hash/array would reach Java: maps with string keys, lists."
  [x]
  (cond
    (map? x) (let [m (LinkedHashMap.)]
               (doseq [[k v] x] (.put m (if (keyword? k) (name k) k) (rubify v)))
               m)
    (or (sequential? x) (set? x)) (ArrayList. ^java.util.Collection (mapv rubify x))
    (keyword? x) (name x)
    :else x))

(defn- clojurize
  "Ruby-style data (java maps and lists) back as Clojure data with keyword keys."
  [x]
  (cond
    (instance? Map x) (into {} (for [[k v] x] [(if (string? k) (keyword k) k) (clojurize v)]))
    (instance? List x) (mapv clojurize x)
    :else x))

(defn- substitute
  "step with each string \"$name\" naming a parameter in params replaced by its value."
  [step params]
  (walk/postwalk
   (fn [x]
     (let [k (when (and (string? x) (.startsWith ^String x "$")) (keyword (subs x 1)))]
       (if (and k (contains? params k)) (get params k) x)))
   step))

(defn- targets
  "A step's :targets (a name, a list of names, possibly nested) as a list of names."
  [t]
  (rubify (vec (remove nil? (flatten [t])))))

(defn- call-step
  "Runs one step (a map of one step kind to its arguments); the action's answer."
  [^ExecutorImpl ex ^PuppetDBClientImpl pdb kind args]
  (let [{t :targets :keys [options]} args
        opts (rubify (or options {}))]
    (case kind
      :run_task (.runTask ex (targets t) (:task args) (rubify (or (:parameters args) {})) opts)
      :run_command (.runCommand ex (targets t) (:command args) opts)
      :run_script (.runScript ex (targets t) (:script args) (rubify (or (:arguments args) [])) opts)
      :upload_file (.uploadFile ex (targets t) (:source args) (:destination args) opts)
      :wait_until_available (.waitUntilAvailable ex (targets t) opts)
      :apply_prep (.applyPrep ex (targets t))
      :apply (.applyPuppetCode ex (targets t) (rubify (:code args)) opts)
      :facts (.factsForNode pdb (targets t))
      :event (.newPlanEvent ex (:name args) (rubify (:value args)))
      (throw (IllegalArgumentException. (str "Unknown plan step '" (name kind) "'"))))))

(defn- find-plan
  "The plan named plan-name in source ({:environment e} or {:project_id p :ref r}), or nil."
  [plan-name {:keys [environment project_id ref]}]
  (let [data (pcp/stand-in-data)
        plans (if project_id
                (:plans (first (filter #(and (= project_id (:project_id %)) (= ref (:ref %))) (:projects data))))
                (filter #(some #{environment} (:environments %)) (:plans data)))]
    (first (filter #(= plan-name (:name %)) plans))))

(defn- failures [result]
  (when (sequential? result) (filter #(= "failure" (:status %)) result)))

(defn run-plan
  "Runs the plan plan-name of source with params (keyword keys) through executor-impl and
  puppetdb-client-impl: {:status \"success\" :value [each step's result ...]} or
  {:status \"failure\" :value error}."
  [executor-impl puppetdb-client-impl plan-name params source]
  (if-let [plan (find-plan plan-name source)]
    (loop [steps (:steps plan) results []]
      (if-let [step (first steps)]
        (let [[kind args] (first (substitute step (or params {})))
              outcome (try
                        (let [result (clojurize (call-step executor-impl puppetdb-client-impl kind args))
                              failed (failures result)]
                          (if (and (seq failed) (not (true? (get-in args [:options :_catch_errors]))))
                            {:kind "bolt/run-failure"
                             :msg (str (name kind) " failed on " (count failed) " targets")
                             :details {:action (name kind) :result_set result}}
                            {:result result}))
                        (catch Exception e {:kind "bolt/plan-error" :msg (.getMessage e)}))]
          (if (contains? outcome :result)
            (recur (rest steps) (conj results (:result outcome)))
            {:status "failure" :value outcome}))
        {:status "success" :value results}))
    {:status "failure"
     :value {:kind "bolt/unknown-plan" :msg (str "Could not find a plan named '" plan-name "'")
             :details {:plan plan-name :source source}}}))

(defn create-pool
  "The create-jruby-pool-fn: a pool {:borrow (fn [] executor) :return (fn [executor])}
  lending at most (:size pool-config) executors at once; borrow waits while all are lent."
  [pool-config]
  (let [size (max 1 (or (:size pool-config) 1))
        free (ArrayBlockingQueue. (int size))]
    (dotimes [_ size] (.put free (fn [& args] (apply run-plan args))))
    {:borrow (fn [] (.take free))
     :return (fn [executor] (.offer free executor))}))
