(ns galvotor.pcp.client
  "Stand-in for the websocket client through which the dispatcher reaches the PCP
  brokers, holding a plain in-process PCP broker and its node agents. Nothing goes
  over the network: a connection to a broker url reaches the broker of that url here,
  whose nodes are those of the stand-in data file (stubs/data.edn, or the file named
  by the system property galvotor.stand-in-data) that name the url as their :broker.
  The broker answers inventory requests and reports a node it cannot reach with an
  error; each agent answers status and run requests, computed from the request and
  the node's data."
  (:require [clojure.data.json :as json]
            [clojure.edn :as edn]
            [clojure.string :as str])
  (:import (java.io IOException)
           (java.net URI)
           (java.util UUID)))

(defn stand-in-data
  "The stand-in hosts' data file, read as edn."
  []
  (edn/read-string (slurp (System/getProperty "galvotor.stand-in-data" "stubs/data.edn"))))

;; Finished runs, keyed by [node-uri transaction-id], as each agent remembers them.
(defonce ^:private runs (atom {}))

(defn- node-uri [node] (str "pcp://" (:name node) "/agent"))

(defn- broker-uri [ws] (str "pcp://" (.getHost ^URI (:uri ws)) "/server"))

(defn- broker-nodes [ws]
  (filter #(= (:url ws) (:broker %)) (:nodes (stand-in-data))))

(defn- reply [message message-type sender data]
  {:id (str (UUID/randomUUID)) :message_type message-type :in_reply_to (:id message)
   :sender sender :data data})

(defn- matches? [query uri]
  (re-matches (re-pattern (str/join "[^/]*" (map #(java.util.regex.Pattern/quote %) (str/split query #"\*" -1)))) uri))

(defn- run-action
  "What the node's agent computes for module/action with params, or nil when the
  node has no such module."
  [node module params]
  (when (some #{module} (:modules node))
    (if (= "pxp-module-puppet" module)
      (let [noop? (boolean (some #{"--noop"} (:flags params)))
            changed (if noop? 0 (count (:resources node)))]
        {:status "success" :exitcode 0 :stderr ""
         :stdout (json/write-str {:transaction_uuid (str (UUID/randomUUID))
                                  :environment (or (second (drop-while #(not= "--environment" %) (:flags params)))
                                                   (:environment node))
                                  :status (if (pos? changed) "changed" "unchanged")
                                  :metrics {:resources {:total (count (:resources node))
                                                        :changed changed}}})})
      {:status "success" :exitcode 0 :stderr ""
       :stdout (json/write-str {:node (:name node) :module module :params params})})))

(defn- agent-replies [node {:keys [data] :as message}]
  (let [uri (node-uri node)
        {:keys [transaction_id module params]} data]
    (if (= "status" module)
      (let [run-tx (:transaction_id params)]
        [(reply message "rpc_blocking_response" uri
                {:transaction_id transaction_id
                 :results (get @runs [uri run-tx] {:transaction_id run-tx :status "unknown"})})])
      (if-let [results (run-action node module params)]
        (let [results (assoc results :transaction_id transaction_id)]
          (swap! runs assoc [uri transaction_id] results)
          [(reply message "rpc_provisional_response" uri {:transaction_id transaction_id})
           (reply message "rpc_non_blocking_response" uri {:transaction_id transaction_id :results results})])
        [(reply message "rpc_error_message" uri
                {:transaction_id transaction_id :id (:id message)
                 :description (str "Unknown module " module " on " (:name node))})]))))

(defn- broker-replies [ws {:keys [message_type target data] :as message}]
  (if (= "inventory_request" message_type)
    [(reply message "inventory_response" (broker-uri ws)
            {:uris (vec (for [node (broker-nodes ws)
                              :let [uri (node-uri node)]
                              :when (some #(matches? % uri) (:query data))]
                          uri))})]
    (let [node (first (filter #(= target (node-uri %)) (broker-nodes ws)))]
      (if (or (nil? node) (:unreachable node))
        [(reply message "error" (broker-uri ws)
                {:id (:id message) :description (str "Cannot deliver to " target)})]
        (agent-replies node message)))))

(defn open? [ws] @(:open ws))

(defn connect
  "Opens a connection to the broker at url and calls (:on-connect handlers)."
  [url handlers]
  (let [ws {:url url :uri (URI. url) :handlers handlers :open (atom true)
            :max-message-size (atom 65536) :idle-timeout (atom 0)}]
    ((:on-connect handlers) ws)
    ws))

(defn send!
  "Sends one JSON text message to the broker, which answers through :on-message."
  [ws text]
  (when-not (open? ws) (throw (IOException. "The connection is closed")))
  (let [{:keys [on-message on-error]} (:handlers ws)
        message (json/read-str text :key-fn keyword)]
    (future
      (try
        (doseq [answer (broker-replies ws message)
                :while (open? ws)]
          (on-message ws (json/write-str answer)))
        (catch Throwable e (on-error ws e))))
    nil))

(defn close! [ws]
  (when (compare-and-set! (:open ws) true false)
    ((:on-close (:handlers ws)) ws 1000 "closed")))

(defn remote-common-name [ws] (.getHost ^URI (:uri ws)))

(defn request-path [ws] (.getPath ^URI (:uri ws)))

(defn max-message-size [ws] @(:max-message-size ws))

(defn set-max-message-size! [ws size] (reset! (:max-message-size ws) size))

(defn set-idle-timeout! [ws ms] (reset! (:idle-timeout ws) ms))
