(ns schema.core
  "Stand-in for prismatic schema (schema.core): schemas that check values. Holds
  the members the orchestrator uses: pred (a schema from a predicate), check (nil
  when a value fits, else a description of the misfit), validate (returns the value
  or throws), and the schemas below.")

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

;; Members for the orchestrator's schemas (command.utils, schema.ace, ...): the leaf
;; schemas, optional keys, and checking of map schemas ({key schema}, keys required unless
;; optional-key; a schema as a key, e.g. Keyword, admits the other keys that fit it, with its
;; value schema; no other keys), vector schemas ([schema]: every element), classes.

(defrecord OptionalKey [k])

(defn optional-key "A map-schema key that may be absent." [k] (->OptionalKey k))

(def Any "Any value." (pred (constantly true) 'Any))
(def Str "A string." (pred string? 'Str))
(def Bool "A boolean." (pred boolean? 'Bool))
(def Keyword "A keyword." (pred keyword? 'Keyword))
(def Uuid "A java.util.UUID." (pred uuid? 'Uuid))

(defn schema-with-name
  "schema with name in its metadata (:name)."
  [schema name]
  (vary-meta schema assoc :name name))

(defn enum "A schema for one of the values vs." [& vs]
  (pred #(contains? (set vs) %) (cons 'enum vs)))

(defrecord CondPre [schemas]
  Schema
  (check-value [_ x]
    (when-not (some #(nil? (check % x)) schemas)
      (list 'not (cons 'cond-pre (map explain schemas)))))
  (explain [_] (cons 'cond-pre (map explain schemas))))

(defn cond-pre "A schema for values that fit one of schemas." [& schemas] (->CondPre schemas))

(def Int "An integer." (pred integer? 'Int))

(defrecord Maybe [schema]
  Schema
  (check-value [_ x] (when (some? x) (check schema x)))
  (explain [_] (list 'maybe (explain schema))))

(defn maybe "A schema for nil or a value that fits schema." [schema] (->Maybe schema))

(defrecord ConditionalSchema [preds-and-schemas]
  Schema
  (check-value [_ x]
    (if-let [[_ s] (first (filter (fn [[p _]] (p x)) preds-and-schemas))]
      (check s x)
      (list 'not (list 'matches-some-condition? x))))
  (explain [_] (cons 'conditional (mapcat (fn [[p s]] [p (explain s)]) preds-and-schemas))))

(defn conditional
  "A schema that checks a value against the schema after the first pred that is truthy on it."
  [& preds-and-schemas]
  (->ConditionalSchema (partition 2 preds-and-schemas)))

;; What (s/protocol P) expands to: (with-meta (->Protocol P) {:proto-sym 'P :proto-pred #(satisfies? P %)}).
(defrecord Protocol [p]
  Schema
  (check-value [this x]
    (when-not ((:proto-pred (meta this)) x) (list 'not (list 'satisfies? (:proto-sym (meta this)) x))))
  (explain [this] (list 'protocol (:proto-sym (meta this)))))

(defn- check-map [schema x]
  (if-not (map? x)
    (list 'not (list 'map? x))
    (let [key-schema? (fn [k] (or (instance? Predicate k) (instance? CondPre k)))
          plain (fn [k] (if (instance? OptionalKey k) (:k k) k))
          specific (remove key-schema? (keys schema))
          general (filter (comp key-schema? key) schema)
          errors (merge
                  (into {} (for [k specific
                                 :let [key (plain k)]
                                 :when (or (contains? x key) (not (instance? OptionalKey k)))
                                 :let [e (if (contains? x key) (check (get schema k) (get x key)) 'missing-required-key)]
                                 :when e]
                             [key e]))
                  (into {} (for [[key v] x
                                 :when (not-any? #(= key (plain %)) specific)
                                 :let [vs (some (fn [[ks vs]] (when (nil? (check ks key)) vs)) general)
                                       e (if vs (check vs v) 'disallowed-key)]
                                 :when e]
                             [key e])))]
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
