package jsontree;

import app.json.JsonStreamReader;

/**
 * A JSON reader walking a parsed tree through a stack of pending elements.
 */
public abstract class JsonTreeWriter extends JsonStreamReader {

    /**
     * Throws unless the next token is of the given kind.
     */
    public abstract void expect(int kind);

    /**
     * The iterator over the current object's members.
     */
    public abstract Object getIterator();

    public abstract void push(Object element);
}
