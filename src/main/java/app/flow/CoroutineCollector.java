/*
 * Flow collector that forwards each value and its continuation unchanged to the downstream
 * collector.
 */
package app.flow;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Hands each value on to the downstream collector.
 */
public class CoroutineCollector implements FlowCollector {
    public final FlowCollector downstream;
    public final FlowHolder holder;
    public final int kind;

    public CoroutineCollector(FlowCollector downstream, FlowHolder holder, int kind) {
        this.downstream = downstream;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        // Returns whatever downstream returns, so a suspension marker passes back to the caller as
        // is.
        return downstream.emit(value, continuation);
    }
}
