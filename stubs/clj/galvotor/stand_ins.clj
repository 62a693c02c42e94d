(ns galvotor.stand-ins
  "Stand-in hosts on loopback ports: the RBAC service at the settings' [:rbac :url]
  and the CD4PE RBAC API at [:cd4pe :url]. Both grant what the users of the stand-in
  data file (galvotor.pcp.client/stand-in-data) list and refuse the rest."
  (:require [clojure.data.json :as json]
            [clojure.edn :as edn]
            [clojure.string :as str]
            [galvotor.pcp.client :as pcp])
  (:import (com.sun.net.httpserver HttpExchange HttpHandler HttpServer)
           (java.net InetSocketAddress URI)
           (java.nio.charset StandardCharsets)))

(defn- users [] (:users (pcp/stand-in-data)))

(defn- user-where [k v] (when (some? v) (first (filter #(= v (get % k)) (users)))))

(defn- grants? [held wanted]
  (let [[h w] (map #(str/split (str %) #":" 3) [held wanted])]
    (and (= 3 (count h) (count w)) (every? true? (map #(or (= "*" %1) (= %1 %2)) h w)))))

(defn- cd4pe-grants? [held wanted]
  (every? #(or (= "*" (get held %)) (= (get held %) (get wanted %))) [:objectType :action :instance]))

(defn- rbac [method path _headers body]
  (cond
    (not (#{["POST" "/rbac-api/v2/auth/token/authenticate"] ["POST" "/rbac-api/v1/permitted"]} [method path]))
    [404 {:kind "puppetlabs.rbac/not-found" :msg (str "No route " method " " path)}]
    (not (map? body)) [400 {:kind "puppetlabs.rbac/malformed-request" :msg "The body must be a JSON object."}]
    (str/ends-with? path "/authenticate")
    (if-let [user (user-where :token (:token body))]
      [200 (select-keys user [:login :id])]
      [401 {:kind "puppetlabs.rbac/token-revoked" :msg "The token is unknown or revoked."}])
    :else (let [held (:permissions (user-where :id (:subject body)))]
            [200 (mapv (fn [p] (boolean (some #(grants? % p) held))) (:permissions body))])))

(defn- cd4pe [method path headers body]
  (let [token (some-> (get headers "authorization") (str/replace #"^Bearer " ""))
        user (when token (user-where :token token))]
    (cond
      (not (#{["GET" "/cd4pe/api/v1/user"] ["POST" "/cd4pe/api/v1/permitted"]} [method path]))
      [404 {:message (str "No route " method " " path)}]
      (nil? user) [401 {:message "Missing or unknown authorization token."}]
      (= "GET" method) [200 (select-keys user [:id :login])]
      (not (map? body)) [400 {:message "The body must be a JSON object."}]
      :else (if-let [subject (user-where :id (:userId body))]
              [200 {:permitted (mapv (fn [p] (boolean (some #(cd4pe-grants? % p) (:cd4pe-permissions subject))))
                                     (:permissions body))}]
              [404 {:message (str "Unknown user " (:userId body))}]))))

(defn- http-handler [answer]
  (reify HttpHandler
    (handle [_ exchange]
      (try
        (let [text (slurp (.getRequestBody exchange))
              body (try (json/read-str text :key-fn keyword) (catch Exception _ nil))
              headers (into {} (map (fn [[k vs]] [(str/lower-case k) (first vs)])) (.getRequestHeaders exchange))
              [status out] (answer (.getRequestMethod exchange) (.getPath (.getRequestURI exchange)) headers body)
              bytes (.getBytes ^String (json/write-str out :escape-slash false) StandardCharsets/UTF_8)]
          (.add (.getResponseHeaders exchange) "Content-Type" "application/json")
          (.sendResponseHeaders exchange (int status) (alength bytes))
          (.write (.getResponseBody exchange) bytes))
        (finally (.close ^HttpExchange exchange))))))

(defn- serve [url answer]
  (let [uri (URI. url)
        server (HttpServer/create (InetSocketAddress. (.getHost uri) (.getPort uri)) 0)]
    (.createContext server "/" (http-handler answer))
    (.start server)
    server))

(defn start
  "Starts the stand-in hosts that config gives a URL for; returns the running servers."
  [config]
  (into {} (for [[k answer] {:rbac rbac :cd4pe cd4pe}
                 :let [url (get-in config [k :url])] :when url]
             [k (serve url answer)])))

(defn stop
  "Stops the servers that start returned."
  [servers]
  (doseq [^HttpServer server (vals servers)] (.stop server 0)))

(defn -main
  "Starts the stand-in hosts of the settings file given after --config and blocks;
  stops them on shutdown."
  [& args]
  (let [config (edn/read-string (slurp (second (drop-while #(not= "--config" %) args))))
        servers (start config)]
    (.addShutdownHook (Runtime/getRuntime) (Thread. #(stop servers)))
    (println "Stand-in hosts listening:" (str/join ", " (map #(get-in config [% :url]) (keys servers))))
    @(promise)))
