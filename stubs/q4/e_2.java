// Stands in for a task success listener; holds only the members the app's code uses.
package q4;

public interface e_2 {
    void onSuccess(Object result);
}
