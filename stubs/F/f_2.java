// Stands in for FontResourcesParserCompat.FamilyResourceEntry; holds only the members the app's code uses.
package F;

public interface f_2 {
}
