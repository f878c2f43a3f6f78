/*
 * Loads one image into an ImageView off the UI thread and shows it afterwards. loadImage wraps the
 * work in an Action and runs its executeSlow on a new thread. It then hands the action to
 * runnableAfterProgress and posts it through the handler. The worker resolves the string to a
 * bundled drawable, a custom bitmap from ControlConfigApps, an HTTP download with retries, or an
 * asset file, and stores the result in the bitmap field. showImageBitmap, called from
 * updateAfterSlow, places that bitmap in the view and scales it when stretch is set or when it is
 * wider than the screen.
 */
package com.tallarix.android.view.components;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.widget.ImageView;

import com.tallarix.android.core.Action;
import com.tallarix.android.custom.ControlCustomFactory;
import com.tallarix.android.util.ControlConfigApps;
import com.tallarix.android.util.ControlIsDebug;
import com.tallarix.android.view.R;
import com.garritia.android.core.progress.RunnableImageAction;
import com.garritia.library.consts.ConstMethods;
import com.garritia.library.consts.ControlObjects;

import java.io.File;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Map;

public class ControlImageLoad {

    /**
     * Bound to the looper of the constructing thread, so posted work runs there. The view updates
     * it carries need that thread to be the UI thread.
     */
    protected final Handler handler = new Handler();
    protected final RunnableImageAction runnableAfterProgress;

    /**
     * Written by the worker thread and read when the image is shown, so it carries the result
     * between the two threads.
     */
    private Bitmap bitmap;
    private Action action;
    private boolean stretch;

    ImageView imageView;
    Activity activity;

    /**
     * Static cache consulted by getBitmap(int, Resources) before it decodes a resource.
     */
    private static Map<Integer, Bitmap> mapBitmaps = ControlObjects.createMapGeneric();

    public ControlImageLoad(ImageView imageView, Activity activity, RunnableImageAction runnableAfterProgress, boolean stretch) {
        this.imageView = imageView;
        this.activity = activity;
        this.runnableAfterProgress = runnableAfterProgress;
        this.stretch = stretch;
    }

    private boolean isAnimationSupported() {
        return false;
    }

    public void loadImage(final String data) {

        action = new Action() {

            @Override
            public void init() {
            }

            @Override
            public void updateAfterSlow() {
                showImageBitmap();
            }

            @Override
            public String getTitle() {
                return "";
            }

            @Override
            public String getMessage() {
                return "";
            }

            @Override
            public void executeSlow() {
                loadImageBitmap(data);
            }
        };
        final Runnable proggressRunnable = new Runnable() {
            @Override
            public void run() {
                // Runs the load on the worker thread. The action is attached before posting, so
                // runnableAfterProgress has it when it runs.
                action.executeSlow();
                runnableAfterProgress.setAction(action);
                handler.post(runnableAfterProgress);
            }
        };

        action.init();
        Thread thread = new Thread(proggressRunnable);
        thread.start();
    }

    private void loadImageBitmap(String data) {
        InputStream is = null;
        if (!ConstMethods.isEmptyOrNull(data)) {
            // Data with either prefix is treated as empty, so nothing is loaded and bitmap keeps
            // its previous value.
            if (data.startsWith("Ocena")) {
                data = "";
            }
            if (data.startsWith("Ocjena")) {
                data = "";
            }
        }
        try {
            if (!ConstMethods.isEmptyOrNull(data)) {
                if (data.contains("author unknown")) {
                    bitmap = getBitmap(R.drawable.noimage);
                } else if (data.equals("icon.png")) {
                    bitmap = getBitmap(R.drawable.icon);
                } else {
                    // The rewritten URL is tried first as a custom bitmap. Only when that yields
                    // null does the prefix decide between a download and an asset.
                    data = ControlConfigApps.changeImageUrl(data);
                    Bitmap bitmapCustom = ControlConfigApps.getImageBitmap(data, activity.getResources());
                    if (bitmapCustom != null) {
                        bitmap = bitmapCustom;
                    } else if (data.startsWith("http")) {
                        loadImage(data, 1);
                    } else if (!ConstMethods.isEmptyOrNull(data)) {
                        // The old bitmap is cleared from the view and recycled on the handler's
                        // thread, so the view never draws a recycled bitmap.
                        if (bitmap != null) {
                            final Bitmap oldBitmap = bitmap;
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    imageView.setImageBitmap(null);
                                    oldBitmap.recycle();
                                }
                            });
                            bitmap = null;
                        }
                        is = getInputStream(data);
                        bitmap = BitmapFactory.decodeStream(is);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showImageBitmap() {
        // The background is set to transparent even when there is no bitmap to show.
        imageView.setBackgroundColor(Color.parseColor("#00000000"));
        if (bitmap != null) {
            if (stretch) {
                ControlImage.showBitmapFull(bitmap, imageView, activity);
            } else {
                try {
                    DisplayMetrics dm = new DisplayMetrics();
                    activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
                    int swidth = dm.widthPixels;

                    int k = bitmap.getWidth();
                    // Only images wider than the screen are scaled. On a 1080-pixel screen a
                    // 1200-wide bitmap goes through showBitmapFull, which also recycles the
                    // source, while an 800-wide one is shown as is.
                    if (swidth < k) {
                        ControlImage.showBitmapFull(bitmap, imageView, activity);
                    } else {
                        imageView.setImageBitmap(bitmap);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    imageView.setImageBitmap(bitmap);
                }
            }
            imageView.invalidate();
        }
    }

    private InputStream getInputStream(String data) throws IOException {
        // Assets are read from a folder named after the custom factory's package name, so data
        // photo.jpg opens that name, a separator, then photo.jpg.
        return activity.getAssets().open(ControlCustomFactory.getInstance().getPackageName() + File.separator + data);
    }

    public Bitmap getBitmap(int id) {
        Resources res = activity.getResources();
        return getBitmap(id, res);
    }

    /**
     * Returns the cached bitmap when the map holds the id; otherwise it decodes a new one from the
     * resources on each call.
     */
    public static Bitmap getBitmap(int id, Resources res) {
        Bitmap bitmap;
        if (mapBitmaps.containsKey(id)) {
            bitmap = mapBitmaps.get(id);
        } else {
            bitmap = BitmapFactory.decodeResource(res, id);
            ControlIsDebug.isSaveResources();
        }
        return bitmap;
    }


    /**
     * Tries up to four times, with no from 1 to 4 giving sample sizes 1, 2, 4 and 4, and retries
     * after a null result or an exception. An out-of-memory error stops the retries and doubles
     * ControlImage's static size. Since isAnimationSupported returns false, .gif URLs load too.
     */
    private void loadImage(String data, int no) {
        try {
            if (!data.endsWith(".gif") || !isAnimationSupported()) {

                URL url = new URL(data);

                bitmap = ControlImage.loadBitmapAndSampleBuffered(url, no);
                if (bitmap == null && no <= 3) {
                    loadImage(data, ++no);
                }
            }
        } catch (OutOfMemoryError ex) {
            ControlImage.outOfMemory();
        } catch (Exception ex) {
            ex.printStackTrace();
            if (no <= 3) {
                loadImage(data, ++no);
            }
        }
    }


    /**
     * Recycles the bitmap only if it is not already recycled, then clears the field and the view;
     * errors are only logged.
     */
    public void unbindBitmap() {
        try {
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
            bitmap = null;
            imageView.setImageBitmap(null);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * skip keeps going until n bytes are skipped or the stream ends. When the inner skip returns
     * 0, one byte is read instead. Skipping 100 where the inner stream skips 60 and then 0 counts
     * 61 after the read and continues.
     */
    static class FlushedInputStream extends FilterInputStream {

        public FlushedInputStream(InputStream inputStream) {
            super(inputStream);
        }

        @Override
        public long skip(long n) throws IOException {
            long totalBytesSkipped = 0L;
            while (totalBytesSkipped < n) {
                long bytesSkipped = in.skip(n - totalBytesSkipped);
                if (bytesSkipped == 0L) {
                    int bt = read();
                    if (bt < 0) {
                        break;
                    } else {
                        bytesSkipped = 1;
                    }
                }
                totalBytesSkipped += bytesSkipped;
            }
            return totalBytesSkipped;
        }
    }
}
