// Stand-in for Google Fit's FitnessOptions (play-services-fitness is not served): the scopes a Google account must grant.
package fitness;

import android.os.Bundle;

import com.google.android.gms.auth.api.signin.GoogleSignInOptionsExtension;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import fitbuilder.OptionsBuilder;

public final class FitOptions implements GoogleSignInOptionsExtension {
    public final HashSet<Scope> scopes;

    public FitOptions(OptionsBuilder builder) {
        scopes = new HashSet<>(builder.scopes);
    }

    @Override
    public int getExtensionType() {
        return 3;
    }

    @Override
    public List<Scope> getImpliedScopes() {
        return new ArrayList<>(scopes);
    }

    @Override
    public Bundle toBundle() {
        return new Bundle();
    }
}
