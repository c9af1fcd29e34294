/*
 * Uploads an image referenced by a content Uri as the account photo. onRun copies the Uri's
 * content into a timestamp-named file in the external cache directory, decodes it through Glide,
 * rewrites the file as a JPEG and sends it as a single multipart part to the Photo endpoint. A 200
 * reply is deserialized into a Photo and posted as a PhotoHolder. A non-200 reply is thrown as
 * MyException, and once the job is cancelled, onCancel posts the failure events. The constructor
 * increments the shared counter, but onRun never compares against it, so every instance runs.
 */
package app.job;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.media.session.b_2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.s0_2;

import com.birbit.android.jobqueue.RetryConstraint;
import com.bumptech.glide.Glide;

import app.events.HealthHelper;
import app.events.model.ExceptionWrapper;
import app.events.model.PhotoHolder;
import app.events.model.PhotoUploadFailedEvent;
import app.health.util.CommonUtils;
import app.http.HttpClient;
import app.http.HttpRequest;
import app.http.HttpResponse;
import app.mime.MimeTypes;
import app.multipart.FileBody;
import app.multipart.MultipartBody;
import app.multipart.MultipartPart;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.nio.ByteBuffer;
import java.nio.channels.Channels;
import java.nio.channels.ReadableByteChannel;
import java.nio.channels.WritableByteChannel;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicInteger;

import my.com.pelviza.dhealth.model.MyException;
import my.com.pelviza.dhealth.model.Photo;

@SuppressWarnings("serial")
public final class UploadPhotoJob extends ApiJob {

    public final Uri uri;
    /**
     * This Context is used for the content resolver, the cache directory and the header map, while
     * Glide and the HTTP client get getApplicationContext().
     */
    public final Context context;

    public static final AtomicInteger counter = new AtomicInteger(0);

    public UploadPhotoJob(Context context, Uri uri) {
        super(s0_2.k(1000));
        counter.incrementAndGet();
        this.uri = uri;
        this.context = context;
    }
    @Override public final void onAdded() {

    }
    @Override public final void onRun() throws MyException {
        final Context context1 = context;

        final String urlString = Uri.parse(CommonUtils.getBaseUrl() + "Api/Account/").buildUpon().appendPath("Photo").toString();

        final Uri uri2 = uri;

        File destFile = null;
        // Both streams are closed by try-with-resources. Any IOException during the copy is
        // printed and rethrown unchecked, which ends this run before decoding.
        try (final InputStream inputStream = context1.getContentResolver().openInputStream(uri2)) {

            destFile = new File(context1.getExternalCacheDir(), System.currentTimeMillis() + ".jpg");

            try (final FileOutputStream outputStream = new FileOutputStream(destFile)) {

                final ReadableByteChannel rbc = Channels.newChannel(inputStream);
                final WritableByteChannel wbc = Channels.newChannel(outputStream);
                // In the copy loop, each read fills the 16 KiB buffer, flip exposes those bytes
                // for writing, and compact keeps any bytes that write left behind before the next
                // read.
                final ByteBuffer buf = ByteBuffer.allocateDirect(16384);
                while (rbc.read(buf) != -1) {
                    buf.flip();
                    wbc.write(buf);
                    buf.compact();
                }
                // After end of stream, flip and drain whatever compact carried over, so no tail
                // bytes are dropped.
                buf.flip();
                while (buf.hasRemaining()) {
                    wbc.write(buf);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        }

        // Loads the copied file through the image loader and waits for the result on this thread.
        Bitmap bitmap = null;
        try {
            final Context applicationContext = getApplicationContext();
            // get() blocks until the image loader has decoded the file.
            bitmap = Glide.with(applicationContext).asBitmap().load(destFile).submit().get();
        } catch (InterruptedException e) {
            e.printStackTrace();
            Thread.currentThread().interrupt();
            throw new RuntimeException(e);
        } catch (ExecutionException e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        }

        // Compression errors are only printed; the upload below still goes ahead with whatever the
        // file then holds.
        try (final FileOutputStream out = new FileOutputStream(destFile)) {
            // Overwrites the copy with a quality-100 JPEG whatever the source format was, matching
            // the ".jpg" file name chosen above.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        final HttpRequest request = HttpClient.newRequest(getApplicationContext());
        request.open("POST", urlString);
        final HashMap<String, String> headers = b_2.k(context1);
        // Content-Type is removed from the returned header map, so its value is not added to this
        // multipart request.
        headers.remove("Content-Type");

        request.addHeaders(headers);

        // Creates the multipart body on first use and makes it the request body.
        if (request.multipartBody == null) {
            final MultipartBody newBody = new MultipartBody();
            newBody.state = 2;
            newBody.contentType = "multipart/form-data";
            request.multipartBody = newBody;
            // The method is set here only when the request reports that it was not set already.
            if (!request.methodSet) {
                request.method = "POST";
            }
            request.body = newBody;
        }
        // The single part is named content and carries the file's length, narrowed from long to
        // int.
        final MultipartPart part = new MultipartPart("content", (int) destFile.length(), new FileBody(destFile), 0);
        part.file = destFile;
        final String fileName = destFile.getAbsolutePath();

        final Hashtable hashtable = MimeTypes.extensionMap;
        String mimeType = null;
        // The extension is taken after the last dot of the absolute path. For example, a file
        // named 123.jpg yields jpg, which is then looked up in MimeTypes.extensionMap. With no dot
        // or no map entry, the part gets no Content-Type header.
        final int dotPos = fileName.lastIndexOf(".");
        if (dotPos != -1) {
            final String extension = fileName.substring(dotPos + 1);
            mimeType = (String) hashtable.get(extension);
        }

        if (mimeType != null) {
            part.headers.setHeader("Content-Type", mimeType);
        }
        final MultipartBody body = request.multipartBody;
        // The parts list is created lazily, and this job adds exactly one part.
        if (body.parts == null) {
            body.parts = new ArrayList<>();
        }
        body.parts.add(part);

        final HttpResponse response = request.build().executeAsync().get();
        final int responseCode = response.headers.code;

        final String result = response.body;
        if (responseCode != HttpURLConnection.HTTP_OK) {
            // An exception thrown here goes to the retry check. A rerun repeats the copy, decode
            // and rewrite into a new timestamp-named file.
            throw MyException.parse(result);
        }

        final Photo photo = Photo.deserialize(result);
        HealthHelper.post(new PhotoHolder(photo));
    }

    @Override
    public final void onCancel(int cancelReason, @Nullable Throwable throwable) {
        if (throwable instanceof Exception) {
            HealthHelper.post(new ExceptionWrapper(((Exception) throwable)));
        }

        // PhotoUploadFailedEvent is posted on every cancel, after the wrapped exception when there
        // is one.
        HealthHelper.post(new PhotoUploadFailedEvent());
    }

    @Override
    @Nullable
    public final RetryConstraint shouldReRunOnThrowable(@NonNull Throwable throwable, int runCount, int maxRunCount) {
        // Retryable throwables back off from a 1000 ms base; anything else cancels the job and
        // reaches onCancel.
        return (ApiJob.isRetryable(throwable) ? RetryConstraint.createExponentialBackoff(runCount, 1000L) : RetryConstraint.CANCEL);
    }

}
