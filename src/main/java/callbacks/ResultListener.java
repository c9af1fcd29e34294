package callbacks;

/**
 * Gets the result of an asynchronous load.
 */
public interface ResultListener {
    void onResult(Object result);
}
