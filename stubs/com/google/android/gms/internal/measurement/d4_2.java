// Stands in for a Firebase Analytics (measurement) internal class that the release build kept under this short name; holds only the members the app's code uses.
package com.google.android.gms.internal.measurement;

public interface d4_2 {
}
