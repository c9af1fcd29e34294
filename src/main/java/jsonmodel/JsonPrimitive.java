package jsonmodel;

/**
 * A JSON string value.
 */
public final class JsonPrimitive {
    public final String value;

    public JsonPrimitive(String value) {
        this.value = value;
    }
}
