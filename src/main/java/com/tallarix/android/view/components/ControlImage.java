/*
 * Static helpers that download images, decode them with optional subsampling and fit them to the
 * screen width in an ImageView. Downloads go through one shared thread-safe HTTP client via
 * getStreamData. Decoding picks an inSampleSize from a size argument or from the static size,
 * which outOfMemory doubles so that later decodes shrink more. showBitmapFull scales a bitmap to a
 * share of the display width and keeps its aspect ratio; if scaling fails it shows the unscaled
 * bitmap, and it may recycle the source. getDrawableFromSource returns a bounded drawable for a
 * URL, or null on failure.
 */
package com.tallarix.android.view.components;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.util.DisplayMetrics;
import android.widget.ImageView;
import android.widget.TextView;

import com.tallarix.android.util.ControlIsDebug;
import com.tallarix.server.common.net.ControlHttpClient;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;
import java.net.URLConnection;

import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;

public class ControlImage {

    /**
     * Sample selector for the overloads that take no size argument. It starts at 1 and doubles on
     * each outOfMemory call, giving 1, 2, 4, 8 and so on.
     */
    private static int size = 1;

    /**
     * Holds the last request built by getStreamData; every download overwrites it.
     */
    static HttpGet httpRequest = null;
    /**
     * Created once and shared by every download made through getStreamData.
     */
    final static HttpClient httpclient = ControlHttpClient
            .getThreadSafeClientImage();

    /**
     * Returns a new URLImageGetter bound to the given text view and context.
     */
    public static Html.ImageGetter getImgGetter(TextView textView,
                                                Context context) {
        return new URLImageGetter(textView, context);
    }

    public static void showImageTest(Activity act, ImageView imageView) {
        // Downloads on the calling thread and shows the image without subsampling; failures are
        // only logged.
        showImage(act, imageView, "http://images.example/cms/pics/sample.jpg");
    }

    private static void showImage(Activity act, ImageView imageView, String link) {
        try {
            URL url = new URL(link);
            Bitmap bmap = loadBitmapAndSampleBuffered(url, 1);
            imageView.setImageBitmap(bmap);
        } catch (Exception ex) {
            ControlIsDebug.showStackTrace(ex);
        }
    }

    public static void showBitmapFullCamera(Bitmap bmp, ImageView imageView, Activity act, boolean setSize) {
        showBitmapFull(bmp, imageView, act, ConstImage.CONST_ASPECT_CAMERA, setSize, false, false);
    }

    public static void showBitmapFull(Bitmap bmp, ImageView imageView, Activity act) {
        showBitmapFull(bmp, imageView, act, ConstImage.CONST_ASPECT, true, true, true);
    }

    /**
     * Call on UI
     */
    private static void showBitmapFull(Bitmap bmp, ImageView imageView, Activity act, double aspect, boolean setSize, boolean freeResource, boolean scaleCrop) {
        // A null bitmap leaves the view untouched.
        if (bmp == null) {
            return;
        }

        try {
            DisplayMetrics dm = new DisplayMetrics();
            act.getWindowManager().getDefaultDisplay().getMetrics(dm);

            int swidth = dm.widthPixels;

            int k = bmp.getWidth();
            int m = bmp.getHeight();
            // The target width is a share of the screen width, and the height keeps the bitmap's
            // ratio. A 1080 screen with aspect 0.99 gives 1069, so an 800x600 bitmap becomes 1069
            // wide by 641400/800 = 801 high, truncated.
            int n1 = (int) (swidth * aspect);

            int val = m * n1;
            int m1 = val / k;
            try {
                Bitmap bmp2 = Bitmap.createScaledBitmap(bmp, n1, m1, false);
                if (scaleCrop) {
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                }
                if (setSize) {
                    setSize(imageView, n1, m1);
                }
                imageView.setImageBitmap(bmp2);
                // The source is recycled only after bmp2 is displayed, and only when freeResource
                // is true; in that case the caller must not reuse bmp.
                freeData(bmp, freeResource);
            } catch (Throwable e) {
                // Scaling failures, including out-of-memory errors, fall back to the original
                // bitmap with the same size and scale settings, unless that bitmap is already
                // recycled.
                ControlIsDebug.showStackTrace(e);

                if (scaleCrop) {
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                }
                if (setSize) {
                    setSize(imageView, n1, m1);
                }
                if (!bmp.isRecycled()) {
                    imageView.setImageBitmap(bmp);
                }
            }
        } catch (Exception ex) {
            // Reached on failures before scaling, such as a null activity or view. Here only the
            // scale type is set, and only when the view exists.
            if (imageView != null && scaleCrop) {
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
            ControlIsDebug.showStackTrace(ex);
        }
    }

    private static void freeData(Bitmap bmp, boolean freeResources) {
        if (freeResources) {
            try {
                bmp.recycle();
            } catch (Exception ex) {
                ControlIsDebug.showStackTrace(ex);
            }
        }
    }

    private static void setSize(ImageView imageView, int n1, int m1) {
        imageView.setMaxHeight(m1);
        imageView.setMaxWidth(n1);

        imageView.setMinimumWidth(n1);
        imageView.setMinimumHeight(m1);
    }

    /**
     * size picks the sampling: 1 decodes full size, 2 halves each side, and any other value
     * quarters it.
     */
    public static Bitmap loadBitmapAndSampleBuffered(URL aURL, int size)
            throws IOException {
        InputStream instream = getStreamData(aURL);
        return loadBitmapAndSample(instream, size);
    }

    private static InputStream getStreamData(URL aURL) throws IOException,
            ClientProtocolException {
        InputStream instream = null;
        try {
            URI uri = aURL.toURI();
            HttpGet request = new HttpGet(uri);
            httpRequest = request;
            instream = ControlHttpClient.getInputStreamData(httpclient,
                    request);
        } catch (Exception ex) {
            ControlIsDebug.showStackTrace(ex);
        }
        // Null when building the URI or running the request fails, because the error is only
        // logged; the decoder then receives a null stream.
        return instream;
    }

    public static Bitmap loadBitmapAndSample(InputStream inputStream)
            throws IOException {
        return loadBitmapAndSample(inputStream, size);
    }

    public static Bitmap loadBitmapAndSample2(InputStream inputStream)
            throws IOException {
        return loadBitmapAndSample2(inputStream, size);
    }

    /**
     * Only two choices here: 1 decodes full size, and any other value halves each side.
     */
    private static Bitmap loadBitmapAndSample2(InputStream inputStream,
                                               int sizeOf) {
        Bitmap bitmap;
        if (sizeOf == 1) {
            bitmap = loadBitmapWithoutSample(inputStream);
        } else {
            BitmapFactory.Options opt = new BitmapFactory.Options();
            opt.inSampleSize = 2;
            bitmap = BitmapFactory.decodeStream(inputStream, null, opt);
        }
        return bitmap;
    }

    private static Bitmap loadBitmapAndSample(InputStream inputStream,
                                              int sizeOf) {
        Bitmap bitmap;
        if (sizeOf == 1) {
            bitmap = loadBitmapWithoutSample(inputStream);
        } else if (sizeOf == 2) {
            BitmapFactory.Options opt = new BitmapFactory.Options();
            opt.inSampleSize = 2;
            bitmap = BitmapFactory.decodeStream(inputStream, null, opt);
        } else {
            BitmapFactory.Options opt = new BitmapFactory.Options();
            opt.inSampleSize = 4;
            bitmap = BitmapFactory.decodeStream(inputStream, null, opt);
        }
        return bitmap;
    }

    public static Bitmap loadBitmapWithoutSample(InputStream inputStream) {
        return BitmapFactory.decodeStream(inputStream);
    }

    /**
     * Always halves each side, with no dependence on size.
     */
    public static Bitmap loadBitmapAndSample4(InputStream inputStream)
            throws IOException {
        BitmapFactory.Options opt = new BitmapFactory.Options();
        opt.inSampleSize = 2;
        return BitmapFactory.decodeStream(inputStream, null, opt);
    }

    /**
     * Runs the out-of-memory garbage collection helper and doubles size. The next decodes through
     * loadBitmapAndSample(InputStream) then use sample 2, and 4 for every later value.
     */
    public static void outOfMemory() {
        ControlIsDebug.runGcOutOfMemory();
        size = size * 2;
    }

    /**
     * Opens the URL with a plain URLConnection instead of the shared client and decodes with the
     * current size. It sets the bounds to the intrinsic size, and any failure returns null.
     */
    static Drawable getDrawableFromSource(String source) {
        try {
            URL url = new URL(source);
            URLConnection con = url.openConnection();
            InputStream is = con.getInputStream();
            Bitmap bmp = loadBitmapAndSample(is);

            BitmapDrawable bd = new BitmapDrawable(bmp);
            bd.setBounds(0, 0, bd.getIntrinsicWidth(), bd.getIntrinsicHeight());
            return bd;
        } catch (MalformedURLException e) {
            ControlIsDebug.showStackTrace(e);
        } catch (IOException e) {
            ControlIsDebug.showStackTrace(e);
        } catch (Exception ex) {
            ControlIsDebug.showStackTrace(ex);
        }
        return null;
    }

}
