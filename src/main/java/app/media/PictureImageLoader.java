/*
 * Supplies the picture selector's ImageEngine with Glide-based loaders for GIFs, folder covers,
 * grid thumbnails and full previews. Each method first checks ActivityUtils.isActivityAlive on the
 * context and does nothing otherwise. getInstance hands out one shared loader. The preview
 * overload decodes to a Bitmap and, when the bitmap arrives, shows either the plain ImageView or a
 * SubsamplingScaleImageView and hides the other. It reports the start and end of loading through
 * an optional callback.
 */
package app.media;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;
import com.torletor.android.base.R;

public class PictureImageLoader implements ImageEngine {
    public static PictureImageLoader instance;

    /**
     * Creates the shared loader lazily on the first call. The second null check inside the class
     * lock stops two threads that both saw null from each building one.
     */
    public static PictureImageLoader getInstance() {
        if (instance == null) {
            synchronized (PictureImageLoader.class) {
                if (instance == null) {
                    instance = new PictureImageLoader();
                }
            }
        }
        return instance;
    }

    /**
     * This method is not one of the ImageEngine overrides here; it decodes the string source as an
     * animated GIF.
     */
    public void loadAsGifImage(final Context context, String str, final ImageView imageView) {
        if (ActivityUtils.isActivityAlive(context)) {
            Glide.with(context).asGif().load(str).into(imageView);
        }
    }

    @Override
    public void loadFolderImage(final Context context, String str, final ImageView imageView) {
        if (ActivityUtils.isActivityAlive(context)) {
            // Requests a 180x180 center-cropped bitmap, then sizeMultiplier 0.5 halves that, so
            // the decoded cover is about 90x90 pixels; the placeholder shows until it arrives.
            Glide.with(context).asBitmap().load(str).override(180, 180).centerCrop().sizeMultiplier(0.5f)
                    .placeholder(R.drawable.picture_image_placeholder).into(new BitmapImageViewTarget(imageView) {

                // Replaces the target's default of setting the bitmap directly, and wraps the
                // bitmap in a drawable with 8-pixel rounded corners instead.
                @Override
                protected void setResource(Bitmap bitmap) {
                    Resources resources = context.getResources();
                    RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(resources, bitmap);
                    drawable.setCornerRadius(8.0f);
                    imageView.setImageDrawable(drawable);
                }
            });
        }
    }

    @Override
    public void loadImage(final Context context, String str, final ImageView imageView) {
        if (ActivityUtils.isActivityAlive(context)) {
            Glide.with(context).load(str).into(imageView);
        }
    }

    @Override
    public void loadImage(final Context context, String str, final ImageView imageView,
                          final SubsamplingScaleImageView subsamplingScaleImageView, final OnImageCompleteCallback callback) {
        if (ActivityUtils.isActivityAlive(context)) {
            // Loads as a Bitmap so its width and height can be measured before choosing which view
            // shows it.
            Glide.with(context).asBitmap().load(str).into(new ImageViewTarget<Bitmap>(imageView) {

                @Override
                public void onLoadStarted(Drawable drawable) {
                    // super runs first so the target still applies the placeholder before the
                    // caller's loading indicator appears.
                    super.onLoadStarted(drawable);
                    if (callback != null) {
                        callback.onShowLoading();
                    }
                }

                @Override
                public void onLoadFailed(Drawable drawable) {
                    // The indicator is also hidden on failure, so it is not left showing after an
                    // error.
                    super.onLoadFailed(drawable);
                    if (callback != null) {
                        callback.onHideLoading();
                    }
                }

                @Override
                protected void setResource(Bitmap bitmap) {
                    // The indicator is hidden before the null check, so it goes away even when no
                    // bitmap arrives.
                    if (callback != null) {
                        callback.onHideLoading();
                    }
                    if (bitmap != null) {
                        int width = bitmap.getWidth();
                        int height = bitmap.getHeight();
                        // Images more than three times taller than wide go to the subsampling view.
                        boolean longImage = width > 0 && height > 0 && height > width * 3;
                        // The visibility values are the View constants 8 (GONE) and 0 (VISIBLE).
                        // For a 100x400 bitmap, 400 > 300, so the subsampling view is shown and
                        // the ImageView is gone. A 100x300 bitmap is not long, since 300 is not
                        // greater than 300, and gets the reverse.
                        int i = 8;
                        subsamplingScaleImageView.setVisibility(longImage ? 0 : 8);
                        if (!longImage) {
                            i = 0;
                        }
                        imageView.setVisibility(i);
                        if (longImage) {
                            subsamplingScaleImageView.setQuickScaleEnabled(true);
                            subsamplingScaleImageView.setZoomEnabled(true);
                            subsamplingScaleImageView.setDoubleTapZoomDuration(100);
                            subsamplingScaleImageView.setMinimumScaleType(2);
                            subsamplingScaleImageView.setDoubleTapZoomDpi(2);
                            // The view gets a start state of scale 0, centred on (0, 0), with
                            // orientation 0. The return keeps the ImageView from also receiving
                            // the bitmap.
                            subsamplingScaleImageView.setImage(ImageSource.cachedBitmap(bitmap), new ImageViewState(0.0f, new PointF(0.0f, 0.0f), 0));
                            return;
                        }
                        imageView.setImageBitmap(bitmap);
                    }
                }
            });
        }
    }

    @Override
    public void loadGridImage(final Context context, String str, final ImageView imageView) {
        if (ActivityUtils.isActivityAlive(context)) {
            // Grid thumbnails are fixed at 200x200, center-cropped, with the same placeholder as
            // folder covers.
            Glide.with(context).load(str).override(200, 200).centerCrop()
                    .placeholder(R.drawable.picture_image_placeholder).into(imageView);
        }
    }
}
