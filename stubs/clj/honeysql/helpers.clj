(ns honeysql.helpers
  "Stand-in for honeysql 1.x (honeysql.helpers): select, from and where build query
  maps, taking a query map first (to add to) or none (to start one).")

(defn- split-map [args]
  (if (map? (first args)) [(first args) (rest args)] [{} args]))

(defn select
  "(select m? & fields): sets :select to the fields."
  [& args]
  (let [[m fields] (split-map args)]
    (assoc m :select (vec fields))))

(defn from
  "(from m? & tables): sets :from to the tables."
  [& args]
  (let [[m tables] (split-map args)]
    (assoc m :from (vec tables))))

(defn where
  "(where m? op? & conditions): sets :where to the condition, or to
  [op c1 c2 ...] (op :and unless a keyword comes first) when there are several."
  [& args]
  (let [[m preds] (split-map args)
        [op preds] (if (keyword? (first preds)) [(first preds) (rest preds)] [:and preds])
        preds (remove nil? preds)]
    (assoc m :where (case (count preds)
                      0 nil
                      1 (first preds)
                      (into [op] preds)))))
