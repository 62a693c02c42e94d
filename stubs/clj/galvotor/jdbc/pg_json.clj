(ns galvotor.jdbc.pg-json
  "Stand-in for the jdbc-extensions library's JSONB support for clojure.java.jdbc:
  Clojure maps and vectors given as query parameters are sent as jsonb, and json /
  jsonb columns are read back as Clojure data with keyword keys."
  (:require [clojure.data.json :as json]
            [clojure.java.jdbc :as jdbc])
  (:import (clojure.lang IPersistentMap IPersistentVector)
           (org.postgresql.util PGobject)))

(defn- ->jsonb
  "A PGobject of type jsonb holding x written as JSON."
  [x]
  (doto (PGobject.)
    (.setType "jsonb")
    (.setValue (json/write-str x))))

(extend-protocol jdbc/ISQLValue
  IPersistentMap
  (sql-value [m] (->jsonb m))
  IPersistentVector
  (sql-value [v] (->jsonb v)))

(extend-protocol jdbc/IResultSetReadColumn
  PGobject
  (result-set-read-column [pgobj _metadata _index]
    (let [value (.getValue pgobj)]
      (if (and (#{"json" "jsonb"} (.getType pgobj)) (some? value))
        (json/read-str value :key-fn keyword)
        pgobj))))
