package androidx.lifecycle;

/**
 * LiveData filled by a block; m holds the runner of the block until it is done.
 */
public class j_2<T> extends MediatorLiveData<T> {
    public Object m;
}
