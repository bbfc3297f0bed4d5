(ns briverel.collections.map-test
  (:require [clojure.test :refer [deftest is]]
            [briverel.collections.map :as m]))

(deftest helpers-inlined-and-applied
  (is (= [2 0 4 nil nil true]
         (let [h (m/->hashmap {:a 1})]
           (m/put h :b 2 :c 3)
           (m/put-in h [:x :y] 4)
           [(m/get h :b) (m/get h :z 0) (m/get-in h [:x :y]) (m/get-in h [:q :y]) (m/get? nil :a) (m/map? h)])))
  (is (= [2 0 4 nil nil true]
         (let [h (apply m/->hashmap [{:a 1}])]
           (apply m/put h [:b 2 :c 3])
           (m/put-in h [:x :y] 4)
           [(apply m/get [h :b]) (apply m/get [h :z 0]) (m/get-in h [:x :y]) (m/get-in h [:q :y])
            (apply m/get? [nil :a]) (apply m/map? [h])])))
  (is (thrown? IllegalArgumentException (apply m/put (m/->hashmap) [:a 1 :b])))
  (is (thrown? IllegalArgumentException
               (try (eval '(briverel.collections.map/put (java.util.HashMap.) :a 1 :b))
                    (catch clojure.lang.Compiler$CompilerException e (throw (.getCause e)))))))

(deftest memoize-runs-once-per-arguments
  (let [calls (atom 0)
        f (fn [& _] (swap! calls inc) nil)
        g (m/memoize f)
        h (m/memoize* 2 f)
        k (m/memoize* 0 f)]
    (dotimes [_ 2] (g 1) (g 2) (h 1 2) (h 1 3) (k))
    (is (= 5 @calls))))
