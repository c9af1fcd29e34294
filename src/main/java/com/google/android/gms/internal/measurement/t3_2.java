package com.google.android.gms.internal.measurement;

public interface t3_2 {
}
