/*
 * Reshapes a bitmap in one of three ways chosen by mode: a circle cut from the centered square
 * (0), a center crop that fills the requested size (1), or a scale that fits inside it (any other
 * value). Method a checks and resolves the size, calls transform and wraps any new bitmap with the
 * pool. transform borrows its targets through the pool's b and hands unused ones back through c.
 */
package app.events;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.Log;

import androidx.annotation.NonNull;

import K1.f_2;
import M1.k_2;
import N1.a_2;
import U1.b_2;
import h2.h;

public final class BitmapCropTransformation implements f_2 {
    /**
     * 0 gives a circle crop, 1 a center crop and anything else a fit center; reassigning it
     * changes both transform and getId.
     */
    public int mode = 0;
    public final a_2 bitmapPool;

    public BitmapCropTransformation(@NonNull Context context) {
        this((a_2) G1.f_2.e(context).c);
    }

    public BitmapCropTransformation(@NonNull a_2 bitmapPool) {
        this.bitmapPool = bitmapPool;
    }

    /**
     * Sizes that h.e rejects throw; Integer.MIN_VALUE in either dimension is replaced by the
     * source's own width or height.
     */
    @Override
    public final k_2 a(@NonNull k_2 resource, int outWidth, int outHeight) {
        if (h.e(outWidth, outHeight)) {
            Bitmap bitmap = resource.get();
            if (outWidth == Integer.MIN_VALUE) {
                outWidth = bitmap.getWidth();
            }
            if (outHeight == Integer.MIN_VALUE) {
                outHeight = bitmap.getHeight();
            }
            Bitmap transform = transform(bitmapPool, bitmap, outWidth, outHeight);
            // Getting the same bitmap back means nothing changed, so the incoming resource is
            // reused; a new bitmap is wrapped in b_2 with the pool, and null stays null.
            return bitmap.equals(transform) ? resource : (transform == null ? null : new b_2(transform, bitmapPool));
        }
        throw new IllegalArgumentException("Cannot apply transformation on width: " + outWidth + " or height: " + outHeight + " less than or equal to zero and not Target.SIZE_ORIGINAL");
    }

    public final Bitmap transform(@NonNull a_2 bitmapPool, Bitmap bitmap, int width, int height) {
        switch (mode) {
            case 0: {
                // circle crop of the centered square
                Bitmap circle;
                if (bitmap == null) {
                    circle = null;
                } else {
                    // For a 200x100 source, min is 100 and the square starts at x = 50, y = 0;
                    // width and height are ignored in this mode.
                    int min = Math.min(bitmap.getWidth(), bitmap.getHeight());
                    Bitmap square = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - min) / 2,
                            (bitmap.getHeight() - min) / 2, min, min);
                    Bitmap.Config config = Bitmap.Config.ARGB_8888;
                    circle = bitmapPool.b(min, min, config);
                    if (circle == null) {
                        circle = Bitmap.createBitmap(min, min, config);
                    }
                    Canvas canvas = new Canvas(circle);
                    Paint paint = new Paint();
                    Shader.TileMode tileMode = Shader.TileMode.CLAMP;
                    paint.setShader(new BitmapShader(square, tileMode, tileMode));
                    paint.setAntiAlias(true);
                    // For min 100 the circle has center (50, 50) and radius 50, so only the
                    // inscribed circle of the square is painted.
                    float radius = min / 2.0F;
                    canvas.drawCircle(radius, radius, radius, paint);
                }
                return circle;
            }
            case 1: {
                // center crop to the requested size
                Bitmap pooled = bitmapPool.b(width, height,
                        bitmap.getConfig() != null ? bitmap.getConfig() : Bitmap.Config.ARGB_8888);
                if (bitmap.getWidth() != width || bitmap.getHeight() != height) {
                    Matrix matrix = new Matrix();
                    // Cross-multiplication compares aspect ratios: 200x100 into 100x100 gives
                    // 20000 > 10000, so the source is wider, is scaled to the target height (scale
                    // 1.0) and is shifted by dx = (100 - 200) * 0.5 = -50 to keep its middle.
                    int scaledWidth = bitmap.getWidth() * height;
                    int scaledHeight = bitmap.getHeight() * width;
                    float dx = 0.0F;
                    float scale;
                    float dy;
                    if (scaledWidth > scaledHeight) {
                        scale = (float) height / bitmap.getHeight();
                        dx = (width - bitmap.getWidth() * scale) * 0.5F;
                        dy = 0.0F;
                    } else {
                        scale = (float) width / bitmap.getWidth();
                        dy = (height - bitmap.getHeight() * scale) * 0.5F;
                    }
                    matrix.setScale(scale, scale);
                    // The cast after adding 0.5 truncates toward zero, so dx -50 becomes a -49
                    // pixel shift and 12.3 becomes 12.
                    matrix.postTranslate((int) (dx + 0.5F), (int) (dy + 0.5F));
                    Bitmap cropped;
                    if (pooled != null) {
                        cropped = pooled;
                    } else {
                        cropped = Bitmap.createBitmap(width, height,
                                bitmap.getConfig() != null ? bitmap.getConfig() : Bitmap.Config.ARGB_8888);
                    }
                    if (cropped != null) {
                        cropped.setHasAlpha(bitmap.hasAlpha());
                    }
                    // Paint flags 6 are FILTER_BITMAP_FLAG | DITHER_FLAG; parts of the scaled
                    // source that fall outside the target are clipped.
                    new Canvas(cropped).drawBitmap(bitmap, matrix, new Paint(6));
                    bitmap = cropped;
                }
                // After a crop, bitmap is the pooled target, so this fires only when the source
                // already had the requested size and the pooled bitmap went unused; it is returned
                // through c, or recycled when c returns false.
                if (pooled != null && pooled != bitmap && !bitmapPool.c(pooled)) {
                    pooled.recycle();
                }
                return bitmap;
            }
            default:
                // fit center inside the requested size
                if (bitmap.getWidth() == width && bitmap.getHeight() == height) {
                    Log.isLoggable("TransformationUtils", Log.VERBOSE);
                } else {
                    // The smaller ratio keeps the whole source inside: 400x200 into 100x100 gives
                    // scale 0.25 and a 100x50 result, so one side can fall short of the request.
                    float scale = Math.min((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight());
                    int targetWidth = (int) (bitmap.getWidth() * scale);
                    int targetHeight = (int) (bitmap.getHeight() * scale);
                    if (bitmap.getWidth() == targetWidth && bitmap.getHeight() == targetHeight) {
                        Log.isLoggable("TransformationUtils", Log.VERBOSE);
                    } else {
                        Bitmap.Config config;
                        if (bitmap.getConfig() != null) {
                            config = bitmap.getConfig();
                        } else {
                            config = Bitmap.Config.ARGB_8888;
                        }
                        Bitmap fitted = bitmapPool.b(targetWidth, targetHeight, config);
                        if (fitted == null) {
                            fitted = Bitmap.createBitmap(targetWidth, targetHeight, config);
                        }
                        if (fitted != null) {
                            fitted.setHasAlpha(bitmap.hasAlpha());
                        }
                        if (Log.isLoggable("TransformationUtils", Log.VERBOSE)) {
                            bitmap.getWidth();
                            bitmap.getHeight();
                            fitted.getWidth();
                            fitted.getHeight();
                        }
                        Canvas canvas = new Canvas(fitted);
                        Matrix matrix = new Matrix();
                        matrix.setScale(scale, scale);
                        canvas.drawBitmap(bitmap, matrix, new Paint(6));
                        bitmap = fitted;
                    }
                }
                return bitmap;
        }
    }

    /**
     * Mode 0 reports this class's name and the other modes fixed strings, so the identifier
     * follows mode.
     */
    @Override
    @NonNull
    public final String getId() {

        int mode = this.mode;
        return mode == 0 ? BitmapCropTransformation.class.getName() : mode == 1 ? "CenterCrop.com.bumptech.glide.load.resource.bitmap" : "FitCenter.com.bumptech.glide.load.resource.bitmap";
    }

    public BitmapCropTransformation(@NonNull a_2 bitmapPool, int mode) {
        this(bitmapPool);
        this.mode = mode;
    }
}
