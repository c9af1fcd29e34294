// Stands in for a library class the release build kept under this short name; holds only the members the app's code uses.
package D2;

public class m_2 {
}
