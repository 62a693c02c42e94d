package galvotor.orchestrator;

import clojure.lang.AFunction;

import com.codahale.metrics.Meter;

/** (on-error! meter _inventory): the broker connection's error handler, which counts the error in meter. */
public final class pcp_dispatch$on_error_BANG_ extends AFunction {
    public Object invoke(final Object meter, Object inventory) {
        return new AFunction() {
            // Only counts. Inventory is untouched; the broker leaves it through the close handler.
            public Object invoke(Object ws, Object error) {
                ((Meter) meter).mark();
                return null;
            }
        };
    }
}
