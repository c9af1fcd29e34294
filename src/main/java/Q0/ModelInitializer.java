package Q0;

/**
 * A view model class with the factory that builds it.
 */
public final class ModelInitializer {
    public final Class<?> modelClass;
    public final ModelFactory factory;

    public ModelInitializer(Class<?> modelClass, ModelFactory factory) {
        this.modelClass = modelClass;
        this.factory = factory;
    }
}
