(ns galvotor.stand-ins.inventory
  "Stands in for the inventory service: the connections through which agentless targets
  are reached ({:id :type :certnames :parameters :sensitive_parameters}), starting from
  the stand-in data file's :connections and kept in the handler's state.
    GET  /inventory/v1/connections?limit=&offset=  {:items [...] :pagination {...}}
    POST /inventory/v1/connections {:type :certnames :parameters :sensitive_parameters}
         creates an internal connection -> {:id new-id}
    POST /inventory/v1/connections/by-certnames {:certnames [...]} -> {:items [...]}
    POST /inventory/v1/connections/by-ids {:ids [...]} -> {:items [...]}, with secrets
    POST /inventory/v1/connections/delete {:ids [...]} -> {:deleted [ids]}
    POST /inventory/v1/connections/replace {:connections [...]} -> {:items [...]}
  Internal connections (a scheduled job's own) are left out of the listing, the
  certname lookup and replace. Only by-ids answers sensitive parameters."
  (:require [galvotor.pcp.client :as pcp])
  (:import (java.util UUID)))

(def ^:private types #{"ssh" "winrm" "remote"})

(defn- public-view [c] (select-keys c [:id :type :certnames :parameters]))

(defn- invalid
  "Why c cannot be a connection, or nil."
  [c]
  (cond
    (not (map? c)) "A connection must be a JSON object."
    (not (types (:type c))) (str "The type must be one of " (sort types) ".")
    (not (and (sequential? (:certnames c)) (seq (:certnames c)) (every? string? (:certnames c))))
    "The certnames must be a non-empty array of strings."
    (not (every? #(or (nil? %) (map? %)) [(:parameters c) (:sensitive_parameters c)]))
    "The parameters and sensitive_parameters must be objects."))

(defn- connection [c internal?]
  {:id (str (UUID/randomUUID)) :type (:type c) :certnames (vec (:certnames c))
   :parameters (or (:parameters c) {}) :sensitive_parameters (or (:sensitive_parameters c) {})
   :internal internal?})

(defn- strings? [xs] (and (sequential? xs) (every? string? xs)))

(defn- bad [msg] [400 {:kind "inventory/malformed-request" :msg msg}])

(defn- page [conns params]
  (let [number #(when-let [v (get params %)] (or (parse-long v) -1))
        limit (number "limit")
        offset (or (number "offset") 0)]
    (if (or (and limit (< limit 1)) (neg? offset))
      (bad "limit must be a positive integer and offset a non-negative one.")
      [200 {:items (mapv public-view (cond->> (drop offset conns) limit (take limit)))
            :pagination {:limit limit :offset offset :total (count conns)}}])))

(defn handler
  "The inventory service's answer fn over its own copy of the data file's :connections."
  []
  (let [state (atom (mapv #(assoc % :internal false) (:connections (pcp/stand-in-data))))
        listed #(remove :internal @state)]
    (fn [method path _headers body params]
      (case [method path]
        ["GET" "/inventory/v1/connections"] (page (listed) params)
        ["POST" "/inventory/v1/connections"]
        (if-let [why (invalid body)]
          (bad why)
          [200 {:id (:id (peek (swap! state conj (connection body true))))}])
        ["POST" "/inventory/v1/connections/by-certnames"]
        (if-let [wanted (and (strings? (:certnames body)) (set (:certnames body)))]
          [200 {:items (mapv public-view (filter #(some wanted (:certnames %)) (listed)))}]
          (bad "certnames must be an array of strings."))
        ["POST" "/inventory/v1/connections/by-ids"]
        (if-let [ids (and (strings? (:ids body)) (set (:ids body)))]
          [200 {:items (mapv #(dissoc % :internal) (filter (comp ids :id) @state))}]
          (bad "ids must be an array of strings."))
        ["POST" "/inventory/v1/connections/delete"]
        (if-let [ids (and (strings? (:ids body)) (set (:ids body)))]
          (let [[before] (swap-vals! state #(into [] (remove (comp ids :id)) %))]
            [200 {:deleted (vec (keep #(ids (:id %)) before))}])
          (bad "ids must be an array of strings."))
        ["POST" "/inventory/v1/connections/replace"]
        (let [conns (:connections body)
              why (if (sequential? conns) (some invalid conns) "connections must be an array.")]
          (if why
            (bad why)
            (let [fresh (mapv #(connection % false) conns)]
              (swap! state #(into (filterv :internal %) fresh))
              [200 {:items (mapv public-view fresh)}])))
        [404 {:kind "inventory/not-found" :msg (str "No route " method " " path)}]))))
