// Stands in for MenuBuilder; holds only the members the app's code uses.
package k;

public class k_2 {
}
