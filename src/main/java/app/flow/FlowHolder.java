package app.flow;

/**
 * Shared state of a flow operator.
 */
public class FlowHolder {
}
