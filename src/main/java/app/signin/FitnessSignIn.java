/*
 * Sets up Google Fit access for a FitDataWriter and decides whether to read fitness history or to
 * ask the user to sign in. The first constructor stores the writer, points it at the holder's
 * context and gives it options built from six data types. signIn compares the signed-in account's
 * granted scopes with the scopes in those options. If all are granted, it either notifies clients
 * (already started) or reads five years of history with the main-thread callbacks. If not, and the
 * context is an Activity, it builds sign-in options and starts a sign-in intent. onResult either
 * marks the writer started or pushes the user's height and weight through syncMetrics.
 */
package app.signin;

import errors.ErrorMapper;

import core2.SignInIntents;

import common.Checks;

import app.events.HealthHelper;

import android.accounts.Account;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.text.TextUtils;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;

import settings.ContextHolder;

import org.joda.time.DateTime;
import org.joda.time.base.BaseDateTime;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

import fitbuilder.OptionsBuilder;
import fitness.FitOptions;
import com.google.android.gms.fitness.Fitness;
import fitrequest.ReadRequest;
import fitrequest.ReadRequestBuilder;
import fitresult.ReadResponse;
import fitresult.ReadResult;
import com.google.android.gms.common.api.Api.ApiOptions;
import api.ApiSettings;
import auth.AuthApis;
import client.SignInClient;
import callbacks.DispatchCallback;
import listeners.ReadFailureListener;

public final class FitnessSignIn implements SyncCallback
{
    public final FitDataWriter state;

    /**
     * The map is created empty here, so the put always runs and state is the given writer. Its
     * context is then overwritten with the holder's context, and its options replaced.
     */
    public FitnessSignIn(ContextHolder settings, FitDataWriter writer) {
        super();
        WeakHashMap weakhashmap = new WeakHashMap();
        
        if (!weakhashmap.containsKey(settings.context)) {
        	 Context context = settings.context;
        	 weakhashmap.put(context, writer);
        } 
       
        state = (FitDataWriter)weakhashmap.get(settings.context);
        state.context = settings.context;
        OptionsBuilder types = new OptionsBuilder(1);
    	
        types.addDataType(DataType.v);
    	types.addDataType(DataType.e);
    	types.addDataType(DataType.p);
    	types.addDataType(DataType.j);
    	types.addDataType(DataType.V);
    	types.addDataType(DataType.w);
    	
        state.options = new FitOptions(types);
       
    }

    /**
     * Uses the writer as given, so its context and options must already be set before signIn reads
     * them.
     */
    public FitnessSignIn(FitDataWriter writer) {
        this.state = writer;
    }

    /**
     * Throws when state is null, which only the second constructor can cause.
     */
    public void signIn() {
        if(state == null)
        {
            throw new RuntimeException("A provider must be initialized");
        } else
        {
            GoogleSignInAccount googlesignInAccount = state.getSignedInAccount();
            FitOptions fitOptions = state.options;
            Checks.checkNotNull(fitOptions, "Please provide a non-null GoogleSignInOptionsExtension");
            // The scopes become a set so that containsAll below checks membership, ignoring order
            // and duplicates.
            ArrayList scopeList = new ArrayList(fitOptions.scopes);
            Scope scopes[] = (Scope[]) scopeList.toArray(new Scope[scopeList.size()]);
            
            HashSet requiredScopes = new HashSet();
            for (Scope aScope : scopes) {
            	requiredScopes.add(aScope);
            }
            
            // sign in again when the account lacks any of the required scopes
            if(googlesignInAccount.getGrantedScopes().containsAll(requiredScopes))
            {
                // Once started, history is not read again and clients are simply notified.
                if(state.started)
                {
                    state.notifyClients();
                } else
                {
                    if(!state.started)
                    {
                        DateTime now = new DateTime();
                        // Start is the current instant moved back five years through the
                        // chronology's years field; the end is the current time.
                        BaseDateTime baseDateTime = now.withMillis(now.getChronology().years().subtract(now.getMillis(), 5));
                        BaseDateTime baseDateTime1 = new DateTime(); 
                        ReadRequestBuilder builder = new ReadRequestBuilder();
                            
                        builder.read(DataType.v);
                        builder.read(DataType.w);
                        builder.readMode = 2;
                        // MILLISECONDS.toMillis returns the value unchanged, so the bounds are the
                        // raw epoch milliseconds.
                        builder.startMillis = TimeUnit.MILLISECONDS.toMillis(baseDateTime.getMillis());
                        builder.endMillis = TimeUnit.MILLISECONDS.toMillis(baseDateTime1.getMillis());
                        
                        ReadRequest request = builder.build();
                        // The read uses the writer's context and the signed-in account; success is
                        // delivered on the main thread and failure goes to a listener holding the
                        // same writer.
                        Task<ReadResponse> task = Fitness.getHistoryClient(state.context, state.getSignedInAccount()).readData(request);
                        DispatchCallback callback = new DispatchCallback(23, state);
                        task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, callback);
                        task.addOnFailureListener(new ReadFailureListener(state));
                        return;
                    }
                }
            } else
            {
                // With a non-Activity context no sign-in can be launched, so signIn returns
                // without doing anything.
                if(state.context instanceof Activity)
                {
                    Activity activity = (Activity) state.context;
                    GoogleSignInAccount account = state.getSignedInAccount();
                    
                    FitOptions fitOptions1 = state.options;
                    Checks.checkNotNull(activity, "Please provide a non-null Activity");
                    Checks.checkNotNull(fitOptions1, "Please provide a non-null GoogleSignInOptionsExtension");
                    ArrayList scopeList1 = new ArrayList(fitOptions1.scopes);
                    Scope requestedScopes[] = (Scope[]) scopeList1.toArray(new Scope[scopeList1.size()]);
                    Checks.checkNotNull(requestedScopes, "Please provide at least one scope");
                    HashSet signInScopes = new HashSet();
                    HashMap hashmap = new HashMap();
                    // The builder takes one scope as a separate argument, so the first scope is
                    // passed alone and also stays in the set with the rest.
                    if(requestedScopes.length > 0)
                    {
                        signInScopes.add(requestedScopes[0]);
                        signInScopes.addAll(Arrays.asList(requestedScopes));
                    }
                    Account signInAccount = null;
                    // An empty email leaves signInAccount null, and the options are then built
                    // without an account name.
                    String accounName = account.getEmail();
                    if(!TextUtils.isEmpty(accounName))
                    {
                        Checks.checkPresent(accounName);
                        Checks.checkNotEmpty(accounName);
                        signInAccount = new Account(accounName, "com.google");
                    }
                    // When zae is in the set, zad is removed from it before the options are built.
                    if(signInScopes.contains(GoogleSignInOptions.zae)) {
                    	
                        Scope scope = GoogleSignInOptions.zad;
                        if(signInScopes.contains(scope))
                        {
                        	signInScopes.remove(scope);
                        }
                    }
                    
                    GoogleSignInOptions options;
                    GoogleSignInOptions.Builder optionsBuilder = new GoogleSignInOptions.Builder().requestScopes(requestedScopes[0], (Scope[]) signInScopes.toArray(new Scope[0]));
                    options = (signInAccount == null ? optionsBuilder : optionsBuilder.setAccountName(signInAccount.name)).build();
                    ErrorMapper clientSettings = new ErrorMapper(7);
                    Looper looper = activity.getMainLooper();
                    Checks.checkNotNull(looper, "Looper must not be null.");
                    ApiSettings googleApiCall = new ApiSettings(clientSettings, looper);
                    SignInClient client = new SignInClient(activity, activity, AuthApis.SIGN_IN, options, googleApiCall);
                    // A result of 0 reaches throw null, which raises a NullPointerException and
                    // ends signIn.
                    int fit_nil = client.getImplementation();
                    if(fit_nil == 0)
                    {
                        throw null;
                    }
                    ApiOptions apiOptions = client.options;
                    Context context = client.context;
                    Intent intent;
                    // pick the sign-in intent for the client's implementation
                    if(fit_nil + -1 != 2)
                    {
                        if(fit_nil + -1 != 3)
                        {
                            GoogleSignInOptions options1 = (GoogleSignInOptions)apiOptions;
                            Object[] args = new Object[0];
                            SignInIntents.LOG.debug("getNoImplementationSignInIntent()", args);
                            intent = SignInIntents.createIntent(context, options1);
                            intent.setAction("com.google.android.gms.auth.NO_IMPL");
                        } else
                        {
                            GoogleSignInOptions options1 = (GoogleSignInOptions)apiOptions;
                            intent = SignInIntents.createIntent(context, options1);
                        }
                    } else
                    {
                        GoogleSignInOptions options1 = (GoogleSignInOptions)apiOptions;
                        Object[] args = new Object[0];
                        SignInIntents.LOG.debug("getFallbackSignInIntent()", args);
                        intent = SignInIntents.createIntent(context, options1);
                        intent.setAction("com.google.android.gms.auth.APPAUTH_SIGN_IN");
                    }
                    // Request code 40001 identifies this sign-in when the activity receives the
                    // result.
                    activity.startActivityForResult(intent, 40001);
                }
            }
        }
    }

    @Override
    public void onResult(ReadResponse result) {
    	
        // An empty list of data sets skips straight to the metrics sync at the end.
        if(((ReadResult)result.result).dataSets.size() > 0) {
        	
            DataSet dataSet = result.getDataSet(DataType.w);
            DataSet dataSet1 = result.getDataSet(DataType.v);
            
            // Both data types must come back with b.a present. Otherwise control falls to the
            // final sync.
            if(dataSet != null && dataSet1 != null 
            		
            		&& dataSet.b.a != null && dataSet1.b.a != null) {
            	
            	// Data points in both sets mean history exists, so the writer is marked started,
            	// clients are notified and syncMetrics is skipped.
            	if(dataSet.c != null && dataSet.c.size() != 0
        			
        			&& dataSet1.c != null && dataSet1.c.size() != 0) {
            	
            	    state.started = true;
                    state.notifyClients();
                    return;
                }
            	
            	// Height and weight are stored as strings and parsed to floats, so "180" becomes
            	// 180.0f. A non-numeric value throws NumberFormatException, and a null in either
            	// one skips the sync.
            	if (HealthHelper.getUser().getHeight() != null && HealthHelper.getUser().getWeight() != null) {
            	    FitDataWriter.syncMetrics(state, Float.parseFloat(HealthHelper.getUser().getHeight()), Float.parseFloat(HealthHelper.getUser().getWeight()));
            	}
            	return;
            }
        }
        // Same sync for responses that have no data sets, or that lack one of the two types.
        if (HealthHelper.getUser().getHeight() != null && HealthHelper.getUser().getWeight() != null) {
        	FitDataWriter.syncMetrics(state, Float.parseFloat(HealthHelper.getUser().getHeight()), Float.parseFloat(HealthHelper.getUser().getWeight()));
        }
       
    }

    /**
     * Error messages are ignored and leave state unchanged.
     */
    @Override
    public void onError(String s) {
    	
    }
}
