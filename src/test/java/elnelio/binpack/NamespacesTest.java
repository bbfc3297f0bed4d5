/*
 * Each listed namespace is required, then its clojure.test tests run. The case fails when the
 * summary's :fail plus :error count is nonzero, and the message names the namespace.
 */
package elnelio.binpack;

import static org.junit.jupiter.api.Assertions.assertEquals;

import clojure.java.api.Clojure;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;

import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

/** Runs the clojure.test namespaces of src/test/clojure, one per namespace of the library. */
class NamespacesTest {
    @ParameterizedTest
    @ValueSource(strings = {"clojure.core.async.impl.buffers-test", "briverel.collections.map-test",
            "elnelio.binpack.eb-afit-macro-test", "elnelio.binpack.eb-afit-async-test"})
    void passes(String ns) {
        // require runs first so that run-tests can find the namespace and its tests.
        IFn require = Clojure.var("clojure.core", "require");
        require.invoke(Clojure.read(ns));
        Object summary = Clojure.var("clojure.test", "run-tests").invoke(Clojure.read(ns));
        // One failure and zero errors sum to 1, which fails against 0.
        assertEquals(0L, RT.longCast(RT.get(summary, Keyword.intern("fail")))
                + RT.longCast(RT.get(summary, Keyword.intern("error"))), ns);
    }
}
