package app.bridge;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Reads the text at url off the main thread and keeps it in the handler's holder (field b); a
 * failed read leaves the holder as it was.
 */
public final class LoadUrlTask implements Function2<Object, Continuation<? super Unit>, Object> {
    public final MultiHandler handler;
    public final String url;

    public LoadUrlTask(MultiHandler handler, String url, Continuation<? super Unit> completion) {
        this.handler = handler;
        this.url = url;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> continuation) {
        try (InputStream in = new URL(url).openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            ((M.h) handler.target).b = out.toString("UTF-8");
        } catch (IOException ignored) {
        }
        return Unit.INSTANCE;
    }
}
