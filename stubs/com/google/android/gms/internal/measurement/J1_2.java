// Stands in for the Gservices flag cache; holds only the members the app's code uses.
package com.google.android.gms.internal.measurement;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public class J1_2 {
    public final AtomicBoolean a = new AtomicBoolean();
    public HashMap b;
    public final HashMap c = new HashMap();
    public final HashMap d = new HashMap();
    public final HashMap e = new HashMap();
    public final HashMap f = new HashMap();
    public Object g;
    public boolean h;
    public String[] i = new String[0];
    public r2_2 j = new r2_2(0);
}
