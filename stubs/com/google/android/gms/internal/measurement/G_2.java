// Stands in for Measurement's function argument; holds only the members the app's code uses.
package com.google.android.gms.internal.measurement;

public class G_2 {
}
