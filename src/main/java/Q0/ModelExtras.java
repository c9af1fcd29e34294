package Q0;

import java.util.HashMap;

/**
 * Extra values handed to a view model factory.
 */
public final class ModelExtras {
    public final HashMap<Object, Object> values = new HashMap<>();
}
