(ns elnelio.binpack.eb-afit-macro-test
  (:require [clojure.test :refer [deftest is]]))

;; The macros name the async namespace's private vars, so they run inside it.
(def ^:private in-async-ns
  '(do (require '[clojure.core.async :as a])
       (let [answer (fn [mk reply]
                      (let [o (a/chan) i (a/chan)]
                        (binding [*ctx* {:out-ch o :in-ch i} *stats* (atom {:step 1})]
                          (let [c (mk)]
                            [(a/<!! o) (a/>!! i reply) (a/<!! c)]))))
             stats (atom {:n 0})]
         [(answer #(go! (+ 40 2)) :continue)
          (answer #(go! (+ 40 2)) :stop)
          (answer #(thread! (+ 40 2)) :continue)
          (answer #(thread! (+ 40 2)) :stop)
          (binding [*stats* stats] (swap-stats! update :n inc) @stats)
          (swap-stats! update :n inc)
          (binding [*ctx* {:a 1} *stats* stats] (a/<!! (go [*ctx* *stats*])))])))

(deftest macros-pause-and-convey
  (let [stats-pause [:pause {:statistics {:step 1}}]
        [go-c go-s thread-c thread-s swapped root conveyed]
        (binding [*ns* (the-ns (doto 'elnelio.binpack.eb-afit-async require))]
          (eval in-async-ns))]
    (is (= [stats-pause true 42] go-c thread-c))
    (is (= [stats-pause true nil] go-s thread-s))
    (is (= {:n 1} swapped))
    (is (nil? root))
    (is (= {:a 1} (first conveyed)))
    (is (= {:n 1} @(second conveyed)))))
