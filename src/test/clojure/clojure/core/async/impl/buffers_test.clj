(ns clojure.core.async.impl.buffers-test
  (:require [clojure.test :refer [deftest is]]
            [clojure.core.async :as a]))

(defn- drain [c]
  (a/close! c)
  (take-while some? (repeatedly #(a/<!! c))))

(deftest channel-buffers
  (let [fixed (a/chan 2)]
    (is (= [true true nil] (mapv #(a/offer! fixed %) [1 2 3])))
    (is (= [1 2] (drain fixed))))
  (let [dropping (a/chan (a/dropping-buffer 2)) sliding (a/chan (a/sliding-buffer 2))]
    (doseq [c [dropping sliding] x [1 2 3]] (is (a/offer! c x)))
    (is (= [1 2] (drain dropping)))
    (is (= [2 3] (drain sliding))))
  (is (= [true false] (map a/unblocking-buffer? [(a/sliding-buffer 1) (a/buffer 1)])))
  (let [p (a/promise-chan)]
    (a/>!! p :first)
    (a/>!! p :second)
    (is (= [:first :first] [(a/<!! p) (a/<!! p)]))))
