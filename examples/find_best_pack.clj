;; The example of find-best-pack's doc string: continue at every pause, print the
;; progress as it changes, then the best packing.
(require '[clojure.core.async :as a]
         '[clojure.pprint :refer [pprint]]
         '[elnelio.binpack.eb-afit-async :refer [find-best-pack calc-progress]])

(let [{:keys [res-ch in-ch out-ch]}
      (find-best-pack {:pallet-dims [10 5 5]
                       :boxes [{:dims [5 5 5] :n 3}]})
      !progress (atom 0)]
  (a/go-loop []
    (when-let [[_action data] (a/<! out-ch)]
      (let [[p0 p1] (reset-vals! !progress (calc-progress (:statistics data)))]
        (when-not (= p0 p1) (println :progress p1)))
      (a/>! in-ch :continue)
      (recur)))
  (pprint (a/<!! res-ch)))

(shutdown-agents)
