(ns elnelio.binpack.eb-afit-async-test
  (:require [clojure.test :refer [deftest is testing]]
            [clojure.core.async :as a]
            [elnelio.binpack.eb-afit-async :as e]))

(defn- run
  "Answers the pauses of find-best-pack on input with :continue, and with :stop at the
  pause numbered stop-at; gives [result progresses pauses-after-stop]."
  [input stop-at]
  (let [{:keys [res-ch in-ch out-ch]} (e/find-best-pack input)]
    (loop [n 1 progresses []]
      (if-let [[_ data] (a/<!! out-ch)]
        (if (= n stop-at)
          (do (a/>!! in-ch :stop)
              [(a/<!! res-ch) progresses (a/<!! out-ch) (a/>!! in-ch :continue)])
          (do (a/>!! in-ch :continue)
              (recur (inc n) (conj progresses (e/calc-progress (:statistics data))))))
        [(a/<!! res-ch) progresses]))))

(deftest doc-string-example
  (let [[res progresses] (run {:pallet-dims [10 5 5] :boxes [{:dims [5 5 5] :n 3}]} 0)]
    (is (= {:pallet-volume 250, :box-volume 375, :packed-volume 250, :pallet-variant [10 5 5],
            :packed-number 2, :percentage-used 100.0,
            :pack [{:pack-dims [5 5 5], :pack-coord [0 0 0], :dims [5 5 5], :n 3, :vol 125}
                   {:pack-dims [5 5 5], :pack-coord [5 0 0], :dims [5 5 5], :n 3, :vol 125}],
            :first-layer-thickness 5,
            :unpacked [{:dims [5 5 5], :n 3, :vol 125, :unpacked-n 1}]}
           res))
    (is (= 100.0 (peek progresses)))))

(defn- overlap? [[ax ay az] [adx ady adz] [bx by bz] [bdx bdy bdz]]
  (and (< ax (+ bx bdx)) (< bx (+ ax adx)) (< ay (+ by bdy)) (< by (+ ay ady))
       (< az (+ bz bdz)) (< bz (+ az adz))))

(defn- valid? [{:keys [boxes pallet-dims]} {:keys [pack pallet-variant unpacked] :as res}]
  (and (= (sort pallet-dims) (sort pallet-variant))
       (every? (fn [{c :pack-coord d :pack-dims :as box}]
                 (and (= (sort d) (sort (:dims box)))
                      (every? true? (map #(<= 0 %1 (+ %1 %2) %3) c d pallet-variant))))
               pack)
       (not-any? (fn [[i b]] (some #(overlap? (:pack-coord b) (:pack-dims b) (:pack-coord %) (:pack-dims %))
                                   (drop (inc i) pack)))
                 (map-indexed vector pack))
       (= (:packed-volume res) (reduce + (map #(apply * (:pack-dims %)) pack)))
       (= (:packed-number res) (count pack))
       (every? (fn [box]
                 (= (:n box)
                    (+ (count (filter #(= box (dissoc % :vol :pack-dims :pack-coord)) pack))
                       (or (some #(when (= box (dissoc % :vol :unpacked-n)) (:unpacked-n %)) unpacked) 0))))
               boxes)))

(deftest packings-are-valid
  (let [rnd (java.util.Random. 7)
        between #(+ %1 (.nextInt rnd (- (inc %2) %1)))]
    (doseq [i (range 6)]
      (let [input {:pallet-dims (vec (repeatedly 3 #(between 60 110)))
                   :boxes (vec (for [t (range (between 3 7))]
                                 {:id t :dims (vec (repeatedly 3 #(between 5 40))) :n (between 2 15)}))}
            [res _ pause-after-stop put-after-stop] (run input (if (even? i) 4 0))]
        (is (valid? input res) (pr-str input))
        (is (nil? pause-after-stop))
        (is (not put-after-stop)))))
  (testing "a box larger than the pallet stays unpacked"
    (is (= [{:dims [11 3 3] :n 2 :vol 99 :unpacked-n 2}]
           (:unpacked (first (run {:pallet-dims [10 10 10] :boxes [{:dims [11 3 3] :n 2} {:dims [2 2 2] :n 3}]} 0))))))
  (testing "no box fits the pallet"
    (is (nil? (first (run {:pallet-dims [10 10 10] :boxes [{:dims [11 30 3] :n 2}]} 0))))))

(deftest progress-from-statistics
  (is (= 0 (e/calc-progress {})))
  (is (= 100.0 (e/calc-progress {:pallet-variants 6 :running-pallet-variants {0 {:finished? true} 1 {:hundred-percent? true}}})))
  (is (= 25.0 (e/calc-progress {:pallet-variants 2
                                 :running-pallet-variants {0 {:finished? false :total-layer-thickness 4 :finished-layer-thickness 2}
                                                           1 {:finished? false}}}))))

(deftest on-pack-sees-every-placed-box
  (let [o (a/chan) i (a/chan) placed (atom [])
        box {:dims [5 5 5] :n 3 :vol 125}
        input {:boxes (repeat 3 box) :box-xs (long-array [5 5 5]) :box-ys (long-array [5 5 5])
               :box-zs (long-array [5 5 5]) :box-types (int-array 3) :box-volume 375
               :pallet-dims [10 5 5] :pallet-volume 250}]
    (a/go-loop [] (when (a/<! o) (a/>! i :continue) (recur)))
    (let [res (with-bindings {#'e/*ctx* {:out-ch o :in-ch i}}
                (a/<!! (e/exec-iteration-on-pallet-variant-with-layer-thickness
                        input [10 5 5] 5 :on-pack #(swap! placed conj %))))]
      (a/close! o)
      (is (= (:pack res) @placed [(assoc box :pack-dims [5 5 5] :pack-coord [0 0 0])
                                  (assoc box :pack-dims [5 5 5] :pack-coord [5 0 0])])))))
