package C;

import my.com.pelviza.dhealth.ui.SplashScreenActivity;

/**
 * A delayed step of the start-up; kind 18 moves the splash screen on to the next screen.
 */
public final class a_2 implements Runnable {
    public final int kind;
    public final Object target;

    public a_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 18:
                ((SplashScreenActivity) target).navigateToNextScreen();
                return;
        }
    }
}
