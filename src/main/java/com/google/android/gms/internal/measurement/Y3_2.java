package com.google.android.gms.internal.measurement;

public interface Y3_2 {
}
