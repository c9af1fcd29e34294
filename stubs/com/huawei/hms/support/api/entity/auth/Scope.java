// Stand-in for HUAWEI ID's Scope (Huawei HMS is not served).
package com.huawei.hms.support.api.entity.auth;

public final class Scope {
    public final String uri;

    public Scope(String uri) {
        this.uri = uri;
    }

    public String getScopeUri() {
        return uri;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Scope && ((Scope) o).uri.equals(uri);
    }

    @Override
    public int hashCode() {
        return uri.hashCode();
    }
}
