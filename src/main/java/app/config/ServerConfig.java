package app.config;

import app.health.util.CommonUtils;

/**
 * The backend's base URL, the same setting CommonUtils reads.
 */
public final class ServerConfig {

    public static String getBaseUrl() {
        return CommonUtils.getBaseUrl();
    }
}
