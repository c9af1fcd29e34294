package G6;

/**
 * A source of received data.
 */
public interface ResponseCallbackHolder {
}
