// Stands in for Gservices' read failure; holds only the members the app's code uses.
package com.google.android.gms.internal.measurement;

public class L1_2 extends Exception {
}
