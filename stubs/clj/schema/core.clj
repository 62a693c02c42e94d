(ns schema.core
  "Stand-in for prismatic schema (schema.core): schemas that check values. Holds
  the members the orchestrator uses so far: pred (a schema from a predicate),
  check (nil when a value fits, else a description of the misfit) and validate
  (returns the value or throws).")

(defprotocol Schema
  (check-value [schema x] "nil when x fits the schema, else a description of the misfit.")
  (explain [schema] "The schema as readable data."))

(defrecord Predicate [p? pred-name]
  Schema
  (check-value [_ x]
    (when-not (try (p? x) (catch Exception _ false))
      (list 'not (list pred-name x))))
  (explain [_] (list 'pred pred-name)))

(defn pred
  "A schema for the values on which p? is truthy; pred-name names it in errors."
  ([p?] (pred p? p?))
  ([p? pred-name] (->Predicate p? pred-name)))

(defn check
  "nil when x fits schema, else a description of why it does not."
  [schema x]
  (check-value schema x))

(defn validate
  "Returns x when it fits schema, else throws an ex-info of :type :schema.core/error."
  [schema x]
  (when-let [error (check schema x)]
    (throw (ex-info (str "Value does not match schema: " (pr-str error))
                    {:type ::error :schema schema :value x :error error})))
  x)
