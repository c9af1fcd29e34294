// Stands in for a dependency-injection Provider; holds only the members the app's code uses.
package s7;

public interface a_2 {
    Object get();
}
