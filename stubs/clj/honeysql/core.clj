(ns honeysql.core
  "Stand-in for honeysql 1.x (honeysql.core): turns query maps into [sql & params]
  for PostgreSQL. Members: format, raw, call, param.

  Clauses, written out in this order: :select :insert-into :update :delete-from
  :from :join :left-join :set :where :group-by :order-by :limit :offset :for
  :values :returning (any other key is refused).
  - Names: :table.column -> table.column (dashes become underscores), :* and :t.*;
    :%fn.a.b -> fn(a, b) (so :%count.* is count(*)); :?name is a named parameter.
  - [expr alias] in :select -> expr AS alias; in :from / :join -> expr alias.
  - Conditions: [:= a b] [:not= a b] [:<> a b] [:< ..] [:> ..] [:<= ..] [:>= ..]
    [:like ..] [:not-like ..] [:ilike ..] [:and ..] [:or ..] [:not x]
    [:in col [v ..]] [:in col subquery] [:not-in ..] [:between x lo hi]
    [:+ ..] [:- ..] [:* ..] [:/ ..] [:cast x :type]; any other keyword op is a
    function call op(args). nil compared with := / :not= / :<> is IS NULL /
    IS NOT NULL; nil conditions inside :and / :or are dropped.
  - :join / :left-join take alternating [table condition ...].
  - :order-by items: expr or [expr :desc] (more keywords may follow, e.g. :nulls-last).
  - :for :update -> FOR UPDATE (a vector of keywords joins them: [:update :nowait]).
  - :values takes a vector of maps (columns: every key in order of first
    appearance, a key missing from a row is DEFAULT) or of vectors with :columns.
  - Every value is a ? parameter: strings, numbers, booleans, uuids, timestamps...
    nil is NULL. A map holding :select, :insert-into, :update or :delete-from is a
    subquery (in parentheses); any other map, and any vector given as a :values
    or :set value, is passed as one parameter (so jsonb columns take Clojure data
    through galvotor.jdbc.pg-json).
  - (raw \"sql\") is inlined; (raw [\"a \" (param :x) \" b\"]) joins strings with the
    rendering of the other items. (call :f a b) -> f(a, b). (param :k) takes its
    value from (format q :params {:k v}); a missing key is an error."
  (:refer-clojure :exclude [format])
  (:require [clojure.string :as str]))

(deftype SqlRaw [sql]
  Object
  (equals [_ o] (and (instance? SqlRaw o) (= sql (.-sql ^SqlRaw o))))
  (hashCode [_] (hash [::raw sql]))
  (toString [_] (str "#sql/raw " (pr-str sql))))

(deftype SqlParam [pname]
  Object
  (equals [_ o] (and (instance? SqlParam o) (= pname (.-pname ^SqlParam o))))
  (hashCode [_] (hash [::param pname]))
  (toString [_] (str "#sql/param " pname)))

(deftype SqlCall [fname args]
  Object
  (equals [_ o] (and (instance? SqlCall o) (= fname (.-fname ^SqlCall o)) (= args (.-args ^SqlCall o))))
  (hashCode [_] (hash [::call fname args]))
  (toString [_] (str "#sql/call " (pr-str (cons fname args)))))

(defn raw
  "SQL written out as is: a string, or a vector of strings and other items
  (params, calls, names) rendered in place."
  [s]
  (SqlRaw. s))

(defn param
  "A named parameter, given its value by format's :params."
  [pname]
  (SqlParam. pname))

(defn call
  "A function call: (call :coalesce :a 0) is coalesce(a, ?)."
  [fname & args]
  (SqlCall. fname (vec args)))

(def ^:private ^:dynamic *params* nil)
(def ^:private ^:dynamic *named* nil)

(def ^:private query-keys #{:select :insert-into :update :delete-from})

(defn- query? [x] (and (map? x) (boolean (some query-keys (keys x)))))

(defn- add-param! [v]
  (vswap! *params* conj v)
  "?")

(defn- named-param [k]
  (when-not (contains? *named* k)
    (throw (ex-info (str "No value given for parameter " k) {:param k})))
  (add-param! (get *named* k)))

(defn- ident [x]
  (-> (if (and (keyword? x) (namespace x)) (str (namespace x) "." (name x)) (name x))
      (str/replace "-" "_")))

(declare expr format-query)

(defn- comma [xs] (str/join ", " xs))

(defn- kw-sql
  "A keyword or symbol: a %function, a ?parameter or a name."
  [k]
  (let [s (name k)]
    (cond
      (str/starts-with? s "%") (let [[f & args] (str/split (subs s 1) #"\.")]
                                 (str (str/replace f "-" "_") "(" (comma (map #(str/replace % "-" "_") args)) ")"))
      (str/starts-with? s "?") (named-param (keyword (subs s 1)))
      :else (ident k))))

(defn- subquery [q] (str "(" (format-query q) ")"))

(defn- raw-sql [^SqlRaw r]
  (let [s (.-sql r)]
    (if (string? s) s (apply str (map #(if (string? %) % (expr %)) s)))))

(defn- call-sql [^SqlCall c]
  (str (ident (.-fname c)) "(" (comma (map expr (.-args c))) ")"))

(defn- list-sql [xs] (str "(" (comma (map expr xs)) ")"))

(def ^:private infix
  {:= "=" :not= "<>" :<> "<>" :!= "<>" :< "<" :> ">" :<= "<=" :>= ">="
   :like "LIKE" :not-like "NOT LIKE" :ilike "ILIKE" :not-ilike "NOT ILIKE"})

(def ^:private arithmetic {:+ " + " :- " - " :* " * " :/ " / "})

(defn- op-sql [[op & args :as v]]
  (cond
    (#{:and :or} op)
    (let [parts (keep expr (remove nil? args))]
      (case (count parts)
        0 nil
        1 (first parts)
        (str "(" (str/join (if (= op :and) " AND " " OR ") parts) ")")))

    (infix op)
    (let [[a b] args]
      (when-not (= 2 (count args))
        (throw (ex-info (str op " takes two arguments") {:expr v})))
      (cond
        (and (#{:= :not= :<> :!=} op) (nil? b) (nil? a)) (if (= op :=) "NULL IS NULL" "NULL IS NOT NULL")
        (and (#{:= :not= :<> :!=} op) (or (nil? a) (nil? b)))
        (str (expr (if (nil? a) b a)) (if (= op :=) " IS NULL" " IS NOT NULL"))
        :else (str (expr a) " " (infix op) " " (expr b))))

    (arithmetic op) (str "(" (str/join (arithmetic op) (map expr args)) ")")

    (#{:in :not-in} op)
    (let [[a coll] args]
      (str (expr a) (if (= op :in) " IN " " NOT IN ")
           (if (sequential? coll) (list-sql coll) (expr coll))))

    (= op :not) (str "NOT (" (expr (first args)) ")")

    (= op :between) (let [[x lo hi] args] (str (expr x) " BETWEEN " (expr lo) " AND " (expr hi)))

    (= op :cast) (let [[x t] args] (str "CAST(" (expr x) " AS " (ident t) ")"))

    (keyword? op) (str (ident op) "(" (comma (map expr args)) ")")

    :else (list-sql v)))

(defn- expr
  "SQL for an expression or condition; values become parameters."
  [x]
  (cond
    (nil? x) "NULL"
    (or (keyword? x) (symbol? x)) (kw-sql x)
    (instance? SqlRaw x) (raw-sql x)
    (instance? SqlParam x) (named-param (.-pname ^SqlParam x))
    (instance? SqlCall x) (call-sql x)
    (query? x) (subquery x)
    (vector? x) (op-sql x)
    :else (add-param! x)))

(defn- value-sql
  "SQL for a value stored by :values or :set: vectors and plain maps are one parameter."
  [x]
  (if (or (vector? x) (and (map? x) (not (query? x))))
    (add-param! x)
    (expr x)))

(defn- aliased [x as]
  (if (vector? x)
    (let [[e alias] x] (str (expr e) as (ident alias)))
    (expr x)))

(defn- seqify [x] (if (sequential? x) x [x]))

(defn- joins [kind pairs]
  (str/join " " (for [[table condition] (partition-all 2 pairs)]
                  (str kind " " (aliased table " ")
                       (when-let [c (and (some? condition) (expr condition))] (str " ON " c))))))

(defn- order-item [x]
  (if (vector? x)
    (str/join " " (cons (expr (first x)) (map #(str/upper-case (str/replace (name %) "-" " ")) (rest x))))
    (expr x)))

(defn- values-sql [{:keys [values columns]}]
  (let [rows (seqify values)]
    (if (map? (first rows))
      (let [cols (distinct (mapcat keys rows))]
        (str "(" (comma (map ident cols)) ") VALUES "
             (comma (for [row rows]
                      (str "(" (comma (map #(if (contains? row %) (value-sql (get row %)) "DEFAULT") cols)) ")")))))
      (str (when columns (str "(" (comma (map ident columns)) ") "))
           "VALUES " (comma (for [row rows] (str "(" (comma (map value-sql row)) ")")))))))

(def ^:private clause-order
  [:select :insert-into :update :delete-from :from :join :left-join :set :where
   :group-by :order-by :limit :offset :for :values :returning])

(def ^:private known-clauses (conj (set clause-order) :columns))

(defn- clause [q k v]
  (case k
    :select (str "SELECT " (comma (map #(aliased % " AS ") (seqify v))))
    :insert-into (str "INSERT INTO " (aliased v " "))
    :update (str "UPDATE " (aliased v " "))
    :delete-from (str "DELETE FROM " (aliased v " "))
    :from (str "FROM " (comma (map #(aliased % " ") (seqify v))))
    :join (joins "INNER JOIN" v)
    :left-join (joins "LEFT JOIN" v)
    :set (str "SET " (comma (for [[c x] v] (str (ident c) " = " (value-sql x)))))
    :where (when-let [c (expr v)] (str "WHERE " c))
    :group-by (str "GROUP BY " (comma (map expr (seqify v))))
    :order-by (str "ORDER BY " (comma (map order-item (seqify v))))
    :limit (str "LIMIT " (expr v))
    :offset (str "OFFSET " (expr v))
    :for (str "FOR " (str/join " " (map #(str/upper-case (str/replace (name %) "-" " ")) (seqify v))))
    :values (values-sql q)
    :returning (str "RETURNING " (comma (map #(aliased % " AS ") (seqify v))))))

(defn- format-query [q]
  (when-let [unknown (seq (remove known-clauses (keys q)))]
    (throw (ex-info (str "Unsupported query clauses " (vec unknown)) {:query q})))
  (str/join " " (keep (fn [k] (when (and (contains? q k) (some? (get q k))) (clause q k (get q k))))
                      clause-order)))

(defn format
  "Turns a query map (or a raw / call / condition) into [sql & params].
  Named parameters: (format q :params {:k v}) or (format q {:k v})."
  [sql-map & opts]
  (let [params (if (= 1 (count opts)) (first opts) (:params (apply hash-map opts)))]
    (binding [*params* (volatile! [])
              *named* (or params {})]
      (let [sql (if (map? sql-map) (format-query sql-map) (expr sql-map))]
        (into [sql] @*params*)))))
