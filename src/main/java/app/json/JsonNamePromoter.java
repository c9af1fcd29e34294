/*
 * Turns the member name the reader is positioned on into a value that can be read next. A
 * tree-backed reader takes the next map entry and pushes its value and then its name wrapped as a
 * primitive, so the name is pushed last. A streaming reader instead rewrites its cached peeked
 * code in place.
 */
package app.json;

import jsonmodel.JsonPrimitive;

import jsontree.JsonTreeWriter;

import androidx.fragment.app.s0_2;

import java.util.Iterator;
import java.util.Map;

public final class JsonNamePromoter {
    public static JsonNamePromoter instance;

    public static void promoteNameToValue(JsonStreamReader jsonReader) {
        if (jsonReader instanceof JsonTreeWriter) {
            JsonTreeWriter in = (JsonTreeWriter) jsonReader;
            in.expect(5);
            // The entry comes from the tree writer's iterator after expect(5); its key is cast to
            // String.
            Map.Entry<?,?> bsoNode = (Map.Entry) ((Iterator) in.getIterator()).next();
            String bsoName = (String) bsoNode.getKey();

            in.push(bsoNode.getValue());
            in.push(new JsonPrimitive(bsoName));
        } else {
            int peeked = jsonReader.peeked;
            // A zero peeked code means nothing is cached yet, so doPeek fills it first; without
            // this a fresh reader would always fall through to the exception.
            if (peeked == 0) {
                peeked = jsonReader.doPeek();
            }
            // Re-tag the pending name token as the matching value token
            if (peeked == 13) {
                jsonReader.peeked = 9;
            } else if (peeked == 12) {
                jsonReader.peeked = 8;
            } else {
                // Only codes 13, 12 and 14 are remapped (to 9, 8 and 10); any other code throws
                // with the reader's location.
                if (peeked != 14) {
                    throw new IllegalStateException("Expected a name but was " +
                            s0_2.y(jsonReader.peek()) + jsonReader
                            .locationString());
                }
                jsonReader.peeked = 10;
            }
        }
    }
}
