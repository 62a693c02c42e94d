(ns galvotor.activity.client
  "Stand-in for the activity service client library: posts activity entries over
  HTTP (java.net.http) to the activity service at the settings' [:activity :url]."
  (:require [clojure.data.json :as json])
  (:import (java.net URI)
           (java.net.http HttpClient HttpRequest HttpRequest$BodyPublishers HttpResponse HttpResponse$BodyHandlers)))

(defn reporter
  "A reporter to the activity service at url (e.g. \"http://127.0.0.1:4435\")."
  [url]
  {:url url :http (HttpClient/newHttpClient)})

(defn report!
  "Sends entry (a map, sent as JSON) to the activity service; returns nil."
  [{:keys [url ^HttpClient http]} entry]
  (let [path "/activity-api/v1/events"
        request (-> (HttpRequest/newBuilder (URI. (str url path)))
                    (.header "Content-Type" "application/json")
                    (.POST (HttpRequest$BodyPublishers/ofString (json/write-str entry)))
                    (.build))
        ^HttpResponse response (.send http request (HttpResponse$BodyHandlers/ofString))]
    (when-not (= 200 (.statusCode response))
      (throw (ex-info (str "Activity service answered " (.statusCode response) " to " path)
                      {:status (.statusCode response) :body (.body response)})))))
