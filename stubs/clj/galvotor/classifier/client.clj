(ns galvotor.classifier.client
  "Stand-in for the node classifier client library: reads a node group's nodes over
  HTTP (java.net.http) from the classifier at the settings' [:classifier :url]."
  (:require [clojure.data.json :as json])
  (:import (java.net URI URLEncoder)
           (java.net.http HttpClient HttpRequest HttpResponse HttpResponse$BodyHandlers)
           (java.nio.charset StandardCharsets)))

(defn classifier-client
  "A client of the classifier at url (e.g. \"http://127.0.0.1:4434\")."
  [url]
  {:url url :http (HttpClient/newHttpClient)})

(defn group-nodes
  "The names of the nodes of the node group group-id, a vector; nil when the
  classifier knows no such group."
  [{:keys [url ^HttpClient http]} group-id]
  (let [path (str "/classifier-api/v1/groups/" (URLEncoder/encode (str group-id) StandardCharsets/UTF_8))
        request (-> (HttpRequest/newBuilder (URI. (str url path)))
                    (.header "Accept" "application/json")
                    (.GET)
                    (.build))
        ^HttpResponse response (.send http request (HttpResponse$BodyHandlers/ofString))
        text (.body response)
        body (when-not (empty? text) (json/read-str text :key-fn keyword))]
    (case (int (.statusCode response))
      200 (vec (:nodes body))
      404 nil
      (throw (ex-info (str "Classifier answered " (.statusCode response) " to " path)
                      {:status (.statusCode response) :body body})))))
