(ns galvotor.rbac.client
  "Stand-in for the RBAC client library (the framework's :RbacConsumerService): turns
  an authentication token into its subject and checks a subject's permission strings,
  over HTTP (java.net.http) against the RBAC service at the settings' [:rbac :url]."
  (:require [clojure.data.json :as json])
  (:import (java.net URI)
           (java.net.http HttpClient HttpRequest HttpRequest$BodyPublishers HttpResponse HttpResponse$BodyHandlers)))

(defn- post-json
  "POSTs body as JSON to url + path; returns [status parsed-body]."
  [^HttpClient client url path body]
  (let [request (-> (HttpRequest/newBuilder (URI. (str url path)))
                    (.header "Content-Type" "application/json")
                    (.POST (HttpRequest$BodyPublishers/ofString (json/write-str body)))
                    (.build))
        ^HttpResponse response (.send client request (HttpResponse$BodyHandlers/ofString))
        text (.body response)]
    [(.statusCode response) (when-not (empty? text) (json/read-str text :key-fn keyword))]))

(defn- unexpected [path status body]
  (ex-info (str "RBAC service answered " status " to " path) {:status status :body body}))

(defn rbac-consumer-service
  "The RBAC client fns for the RBAC service at url: valid-token->subject (the subject
  {:login :id} of a token, nil for an unknown token) and is-permitted?."
  [url]
  (let [client (HttpClient/newHttpClient)
        authenticate "/rbac-api/v2/auth/token/authenticate"
        permitted "/rbac-api/v1/permitted"]
    {:valid-token->subject
     (fn [token]
       (let [[status body] (post-json client url authenticate {:token token})]
         (case (int status)
           200 (select-keys body [:login :id])
           401 nil
           (throw (unexpected authenticate status body)))))
     :is-permitted?
     (fn [subject perm-str]
       (let [[status body] (post-json client url permitted {:subject (:id subject) :permissions [perm-str]})]
         (if (= 200 status)
           (true? (first body))
           (throw (unexpected permitted status body)))))}))
