// Stands in for FontResourcesParserCompat.ProviderResourceEntry (a request, b timeout, c fetch strategy, d system font name); holds only the members the app's code uses.
package F;

import fonts.FontQuery;

public class i_2 implements f_2 {
    public FontQuery a;
    public int b;
    public int c;
    public String d;
}
