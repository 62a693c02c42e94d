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

;; Members for galvotor.orchestrator.command.utils (scope-schema, target-schema): the
;; leaf schemas, optional keys, and checking of map schemas ({key schema}, keys required
;; unless optional-key, no other keys), vector schemas ([schema]: every element), classes.

(defrecord OptionalKey [k])

(defn optional-key "A map-schema key that may be absent." [k] (->OptionalKey k))

(def Any "Any value." (pred (constantly true) 'Any))
(def Str "A string." (pred string? 'Str))
(def Bool "A boolean." (pred boolean? 'Bool))

(defn enum "A schema for one of the values vs." [& vs]
  (pred #(contains? (set vs) %) (cons 'enum vs)))

(defrecord CondPre [schemas]
  Schema
  (check-value [_ x]
    (when-not (some #(nil? (check % x)) schemas)
      (list 'not (cons 'cond-pre (map explain schemas)))))
  (explain [_] (cons 'cond-pre (map explain schemas))))

(defn cond-pre "A schema for values that fit one of schemas." [& schemas] (->CondPre schemas))

(defn- check-map [schema x]
  (if-not (map? x)
    (list 'not (list 'map? x))
    (let [plain (fn [k] (if (instance? OptionalKey k) (:k k) k))
          errors (merge
                  (into {} (for [[k s] schema
                                 :let [key (plain k)]
                                 :when (or (contains? x key) (not (instance? OptionalKey k)))
                                 :let [e (if (contains? x key) (check s (get x key)) 'missing-required-key)]
                                 :when e]
                             [key e]))
                  (into {} (for [key (keys x)
                                 :when (not-any? #(= key (plain %)) (keys schema))]
                             [key 'disallowed-key])))]
      (not-empty errors))))

(extend-protocol Schema
  clojure.lang.IPersistentMap
  (check-value [schema x] (check-map schema x))
  (explain [schema] (into {} (for [[k s] schema] [k (explain s)])))
  clojure.lang.IPersistentVector
  (check-value [[s] x]
    (if-not (sequential? x)
      (list 'not (list 'sequential? x))
      (let [errors (mapv #(check s %) x)] (when (some some? errors) errors))))
  (explain [[s]] [(explain s)])
  Class
  (check-value [c x] (when-not (instance? c x) (list 'not (list 'instance? c x))))
  (explain [c] c))
