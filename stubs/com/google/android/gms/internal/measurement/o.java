// Stands in for Measurement's value; holds only the members the app's code uses.
package com.google.android.gms.internal.measurement;

public class o {
}
