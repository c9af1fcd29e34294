package Q0;

/**
 * Builds a view model from the extras.
 */
public interface ModelFactory {
    Object create(ModelExtras extras);
}
