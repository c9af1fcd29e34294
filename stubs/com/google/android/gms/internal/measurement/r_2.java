// Stands in for Measurement's function call (a name, b arguments); holds only the members the app's code uses.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;

public class r_2 extends o {
    public String a;
    public ArrayList b = new ArrayList();
}
