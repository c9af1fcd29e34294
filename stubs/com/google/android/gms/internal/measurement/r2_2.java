// Stands in for the Gservices reader (there is no Gservices provider off a Google device); holds only the members the app's code uses.
package com.google.android.gms.internal.measurement;

import android.content.ContentResolver;

import java.util.HashMap;

public class r2_2 {
    public final int kind;

    public r2_2(int kind) {
        this.kind = kind;
    }

    /**
     * Gservices values whose names start with a prefix; no Gservices provider answers here, so the
     * map is empty.
     */
    public static HashMap f(ContentResolver resolver, String[] prefixes, r2_2 filter) throws L1_2 {
        return new HashMap();
    }

    public static String e(ContentResolver resolver, String name) throws L1_2 {
        return null;
    }
}
