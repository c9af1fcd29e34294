// Stands in for Measurement's macro definition (a its arguments); holds only the members the app's code uses.
package com.google.android.gms.internal.measurement;

import app.data.ValueBuilder;

import java.util.ArrayList;

public class t_2 {
    public ArrayList a = new ArrayList();

    public o b(String name, ValueBuilder values, ArrayList arguments) {
        return new o();
    }
}
