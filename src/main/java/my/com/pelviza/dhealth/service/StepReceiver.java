/*
 * Relays system broadcasts to StepService by starting it with an action string. A screen-off
 * broadcast becomes INTENT_SCREEN_OFF, while a locked-boot-completed broadcast and every other
 * action become INTENT_REINITIALIZE_SERVICE. The receiver keeps no state of its own, and any
 * handling happens in the started service.
 */
package my.com.pelviza.dhealth.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import steps.StepService;

public class StepReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Screen-off is the only action that gets its own service action; the two later branches
        // build identical intents.
        if (intent.getAction().equals(Intent.ACTION_SCREEN_OFF)) {
            int state = StepService.state;
            Intent serviceIntent = new Intent(context, StepService.class);
            serviceIntent.setAction("INTENT_SCREEN_OFF");
            context.startService(serviceIntent);
        } else if (intent.getAction().equals(Intent.ACTION_LOCKED_BOOT_COMPLETED)) {
            int state = StepService.state;
            Intent serviceIntent = new Intent(context, StepService.class);
            serviceIntent.setAction("INTENT_REINITIALIZE_SERVICE");
            context.startService(serviceIntent);
        } else {
            // Any other received action reinitializes the step service
            int state = StepService.state;
            Intent serviceIntent = new Intent(context, StepService.class);
            serviceIntent.setAction("INTENT_REINITIALIZE_SERVICE");
            context.startService(serviceIntent);
        }
    }
}
