/*
 * Holds an error mapper and a Looper together, both fixed once the constructor sets them.
 */
package api;

import android.os.Looper;

import errors.ErrorMapper;

public final class ApiSettings {
    public final ErrorMapper mapper;
    public final Looper looper;

    public ApiSettings(ErrorMapper mapper, Looper looper) {
        this.mapper = mapper;
        this.looper = looper;
    }
}
