(ns galvotor.stand-ins
  "Stand-in hosts on loopback ports, each at its URL in the settings, all over the
  stand-in data file (galvotor.pcp.client/stand-in-data): the RBAC service
  [:rbac :url] and the CD4PE RBAC API [:cd4pe :url], which grant what the file's users
  list and refuse the rest; PuppetDB [:puppetdb :url], answering node and inventory
  (facts) queries over the file's nodes and keeping the facts it is sent; the classifier [:classifier :url] with the file's node groups; the
  activity service [:activity :url], which keeps what it is sent; the primary
  server [:master :url] with the file's environments, the metadata of its :files and
  catalogs compiled from the request; and, each in its namespace, the
  task-runner server [:bolt-server :url], the inventory service [:inventory :url] and
  the ACE server [:ace :url]."
  (:require [clojure.data.json :as json]
            [clojure.edn :as edn]
            [clojure.string :as str]
            [galvotor.pcp.client :as pcp]
            [galvotor.stand-ins.ace :as ace]
            [galvotor.stand-ins.inventory :as inventory]
            [galvotor.stand-ins.task-runner :as task-runner])
  (:import (com.sun.net.httpserver HttpExchange HttpHandler HttpServer)
           (java.net InetSocketAddress URI URLDecoder)
           (java.nio.charset StandardCharsets)))

(defn- users [] (:users (pcp/stand-in-data)))

(defn- user-where [k v] (when (some? v) (first (filter #(= v (get % k)) (users)))))

(defn- grants? [held wanted]
  (let [[h w] (map #(str/split (str %) #":" 3) [held wanted])]
    (and (= 3 (count h) (count w)) (every? true? (map #(or (= "*" %1) (= %1 %2)) h w)))))

(defn- cd4pe-grants? [held wanted]
  (every? #(or (= "*" (get held %)) (= (get held %) (get wanted %))) [:objectType :action :instance]))

(defn- rbac [method path _headers body _params]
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

(defn- cd4pe [method path headers body _params]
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

(defn- bad-query [q]
  (throw (ex-info (str "Unsupported query: " (json/write-str q)) {})))

(defn- field [f]
  (cond (= "certname" f) :name
        (and (vector? f) (= 2 (count f)) (= "fact" (first f))) #(get-in % [:facts (keyword (second f))])
        :else (bad-query f)))

(defn- node-pred
  "The predicate on the data file's nodes of a PuppetDB AST query (nil: every node)."
  [q]
  (let [[op & args] (when (vector? q) q)]
    (cond
      (nil? q) (constantly true)
      (and (= "from" op) (= "nodes" (first args))) (node-pred (second args))
      (= "=" op) (let [[f v] args get-f (field f)] #(= v (get-f %)))
      (= "~" op) (let [[f re] args get-f (field f) p (re-pattern re)] #(some->> (get-f %) str (re-find p)))
      (= "and" op) (let [ps (mapv node-pred args)] (fn [n] (every? #(% n) ps)))
      (= "or" op) (let [ps (mapv node-pred args)] (fn [n] (boolean (some #(% n) ps))))
      (= "not" op) (complement (node-pred (first args)))
      :else (bad-query q))))

(defn- query-row
  "A node's row in the answer of a PuppetDB query endpoint (entity \"nodes\" or \"inventory\")."
  [entity node]
  (if (= "inventory" entity)
    {:certname (:name node) :environment (:environment node) :facts (or (:facts node) {})}
    {:certname (:name node)}))

(defn- puppetdb
  "PuppetDB, keeping in facts (an atom of certname -> facts) the facts of the replace facts
  commands it is sent; its nodes are the file's and those it has been sent facts of."
  [facts]
  (fn [method path headers body params]
    (let [token (get headers "x-authentication")
          entity (second (re-matches #"/pdb/query/v4/(nodes|inventory)" path))]
      (cond
        (not (or (and (= "GET" method) entity) (= ["POST" "/pdb/cmd/v1"] [method path])))
        [404 {:msg (str "No route " method " " path)}]
        (and token (nil? (user-where :token token))) [401 {:msg "The token is unknown or revoked."}]
        (nil? entity) (if (and (get params "command") (get params "version") (map? body))
                        (do (when (= "replace facts" (get params "command"))
                              (swap! facts assoc (:certname body) (:values body)))
                            [200 {:uuid (str (java.util.UUID/randomUUID))}])
                        [400 {:msg "A command needs the command and version parameters and a JSON object payload."}])
        :else (try
                (let [raw (get params "query")
                      keep? (node-pred (try (some-> raw json/read-str) (catch Exception _ (bad-query raw))))
                      known (:nodes (pcp/stand-in-data))
                      nodes (concat (for [node known] (update node :facts #(get @facts (:name node) %)))
                                    (for [[certname values] @facts :when (not-any? #(= certname (:name %)) known)]
                                      {:name certname :facts values}))]
                  [200 (vec (for [node nodes :when (keep? node)] (query-row entity node)))])
                (catch Exception e [400 {:msg (.getMessage e)}]))))))

(defn- classifier [method path _headers _body _params]
  (let [id (second (re-matches #"/classifier-api/v1/groups/([^/]+)" path))
        group (first (filter #(= id (:id %)) (:node-groups (pcp/stand-in-data))))]
    (cond
      (not (and (= "GET" method) id)) [404 {:kind "not-found" :msg (str "No route " method " " path)}]
      (nil? group) [404 {:kind "not-found" :msg (str "No node group with id " id)}]
      :else [200 (select-keys group [:id :name :nodes])])))

(defn- activity
  "The activity service, keeping the entries it is sent in events (an atom of a vector)."
  [events]
  (fn [method path _headers body _params]
    (cond
      (not= "/activity-api/v1/events" path) [404 {:msg (str "No route " method " " path)}]
      (= "GET" method) [200 {:commits @events}]
      (not= "POST" method) [404 {:msg (str "No route " method " " path)}]
      (not (map? body)) [400 {:msg "The body must be a JSON object."}]
      :else [200 (peek (swap! events conj body))])))

(defn- file-metadatas
  "The data file's :files at subpath or under it (nil when none)."
  [subpath]
  (seq (filter #(or (= subpath (:path %)) (str/starts-with? (str (:path %)) (str subpath "/")))
               (:files (pcp/stand-in-data)))))

(defn- catalog
  "The catalog compiled from a POST body: one Notify resource per non-blank line of :code."
  [{:keys [certname environment versioned_project code]}]
  {:name certname :environment (or environment versioned_project)
   :resources (vec (for [line (str/split-lines (str code)) :when (not (str/blank? line))]
                     {:type "Notify" :title (str/trim line)}))})

(defn- master
  "The primary server: GET /puppet/v3/environment/<env> (404 unless env is one of the file's
  :environments), GET /puppet/v3/file_metadatas/modules/<subpath>?environment=&recurse= (the
  file's :files at subpath or under it, 404 when none) and POST /puppet/v4/catalog (the catalog
  computed from the request's :certname, :environment or :versioned_project and :code)."
  [method path _headers body _params]
  (let [env (second (re-matches #"/puppet/v3/environment/([^/]+)" path))
        subpath (second (re-matches #"/puppet/v3/file_metadatas/modules/(.+)" path))]
    (cond
      (and (= "GET" method) env)
      (if (some #{env} (:environments (pcp/stand-in-data)))
        [200 {:environment env :applications {}}]
        [404 {:message (str "Could not find environment '" env "'")}])
      (and (= "GET" method) subpath)
      (if-let [files (file-metadatas subpath)]
        [200 (vec files)]
        [404 {:message (str "Not Found: Could not find file_metadata modules/" subpath)}])
      (and (= "POST" method) (= "/puppet/v4/catalog" path))
      (if (and (map? body) (:certname body))
        [200 (catalog body)]
        [400 {:message "The body must be a JSON object with a certname."}])
      :else [404 {:message (str "No route " method " " path)}])))

(defn- query-params [^URI uri]
  (into {} (for [pair (some-> (.getRawQuery uri) (str/split #"&"))
                 :let [[k v] (map #(URLDecoder/decode ^String % StandardCharsets/UTF_8) (str/split pair #"=" 2))]]
             [k v])))

(defn- http-handler [answer]
  (reify HttpHandler
    (handle [_ exchange]
      (try
        (let [text (slurp (.getRequestBody exchange))
              body (try (json/read-str text :key-fn keyword) (catch Exception _ nil))
              headers (into {} (map (fn [[k vs]] [(str/lower-case k) (first vs)])) (.getRequestHeaders exchange))
              uri (.getRequestURI exchange)
              [status out] (answer (.getRequestMethod exchange) (.getPath uri) headers body (query-params uri))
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
  (into {} (for [[k answer] {:rbac rbac :cd4pe cd4pe :puppetdb (puppetdb (atom {})) :classifier classifier
                                :activity (activity (atom [])) :master master :bolt-server (task-runner/handler)
                                :inventory (inventory/handler) :ace (ace/handler)}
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
