(ns galvotor.comidi
  "Stand-in for comidi (routes as bidi data turned into a ring handler): the route
  helpers the API uses. A route is [pattern matched]. pattern: a path string, a vector
  of strings and keywords (a keyword matches one path segment, kept under that key in
  the request's :route-params) or true (the rest of any path). matched: a vector of
  routes, which pattern prefixes, or a map of request method (or :any) to handler."
  (:require [clojure.string :as str])
  (:import (java.net URLDecoder)))

(defn routes "Groups routes." [& routes] ["" (vec (remove nil? routes))])

(defn context "Routes under the path prefix." [prefix & routes] [prefix (vec (remove nil? routes))])

(defn GET "handler for GET requests matching pattern." [pattern handler] [pattern {:get handler}])

(defn POST "handler for POST requests matching pattern." [pattern handler] [pattern {:post handler}])

(defn PUT "handler for PUT requests matching pattern." [pattern handler] [pattern {:put handler}])

(defn DELETE "handler for DELETE requests matching pattern." [pattern handler] [pattern {:delete handler}])

(defn ANY "handler for any request matching pattern." [pattern handler] [pattern {:any handler}])

(defn- match-pattern
  "[rest-of-path route-params] when path starts with pattern, else nil."
  [pattern path]
  (if (true? pattern)
    ["" {}]
    (reduce (fn [[path params] part]
              (if (string? part)
                (if (str/starts-with? path part) [(subs path (count part)) params] (reduced nil))
                (if-let [segment (re-find #"^[^/]+" path)]
                  [(subs path (count segment)) (assoc params part (URLDecoder/decode segment "UTF-8"))]
                  (reduced nil))))
            [path {}]
            (if (string? pattern) [pattern] pattern))))

(defn- match-route [[pattern matched] path method]
  (when-let [[rest params] (match-pattern pattern path)]
    (if (vector? matched)
      (some #(some-> (match-route % rest method) (update :route-params (partial merge params))) matched)
      (when-let [handler (and (= "" rest) (or (get matched method) (:any matched)))]
        {:handler handler :route-params params}))))

(defn routes->handler
  "A ring handler calling the handler of the first route that matches the request's
  :uri and :request-method, with :route-params added; it answers nil when none matches."
  [routes]
  (fn [{:keys [uri request-method] :as request}]
    (when-let [{:keys [handler route-params]} (match-route routes uri request-method)]
      (handler (assoc request :route-params route-params)))))
