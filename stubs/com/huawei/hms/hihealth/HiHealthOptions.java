// Stand-in for Huawei Health Kit's HiHealthOptions (Huawei HMS is not served): the read scopes of the listed types.
package com.huawei.hms.hihealth;

import java.util.HashSet;
import java.util.Set;

import com.huawei.hms.hihealth.data.DataType;
import com.huawei.hms.support.api.entity.auth.Scope;

public final class HiHealthOptions {
    public final Set<Scope> scopes;

    private HiHealthOptions(Set<Scope> scopes) {
        this.scopes = scopes;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private final Set<Scope> scopes = new HashSet<>();

        public Builder addDataType(DataType type, int access) {
            scopes.add(new Scope(type.getScope()));
            return this;
        }

        public HiHealthOptions build() {
            return new HiHealthOptions(scopes);
        }
    }
}
