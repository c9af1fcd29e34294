// Stands in for the Gservices content address; holds only the members the app's code uses.
package com.google.android.gms.internal.measurement;

import android.net.Uri;

public class G1_2 {
    public static final Uri a = Uri.parse("content://com.google.android.gsf.gservices");
}
