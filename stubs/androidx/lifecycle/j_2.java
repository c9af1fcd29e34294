// Stands in for the lifecycle library's block-filled LiveData under the release build's short name, handing on to MediatorLiveData; holds only the members the app's code uses.
package androidx.lifecycle;

/**
 * LiveData filled by a block; m holds the runner of the block until it is done.
 */
public class j_2<T> extends MediatorLiveData<T> {
    public Object m;
}
