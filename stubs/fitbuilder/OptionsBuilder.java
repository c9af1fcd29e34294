// Stand-in for Google Fit's FitnessOptions.Builder (play-services-fitness is not served).
package fitbuilder;

import java.util.HashSet;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.fitness.data.DataType;

public final class OptionsBuilder {
    public final int access;
    public final HashSet<Scope> scopes = new HashSet<>();

    public OptionsBuilder(int access) {
        this.access = access;
    }

    /**
     * Google Fit takes access per type; here per builder.
     */
    public OptionsBuilder addDataType(DataType type) {
        scopes.add(new Scope(type.scope(access == 1)));
        return this;
    }
}
