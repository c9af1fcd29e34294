// Stands in for FontResourcesParserCompat.FontFamilyFilesResourceEntry; holds only the members the app's code uses.
package F;

public class g_2 implements f_2 {
}
