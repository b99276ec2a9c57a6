package app.media;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.luck.picture.lib.PictureExternalPreviewActivity$b$a;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;
import com.torletor.android.base.R$drawable;

import j.i.a.k.v.c.i;
import j.i.a.k.v.c.l;

import java.util.Objects;

public class PictureImageLoader implements j.o.a.a.a1.a {
    public static PictureImageLoader instance;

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

    @Override
    public void a(final Context context, String str, final ImageView imageView) {
        if (j.o.a.a.x0.a.h(context)) {
            j.i.a.g manager = j.i.a.b.d(context);
            Objects.requireNonNull(manager);
            j.i.a.f builder = manager.i(j.i.a.k.v.g.c.class).a(j.i.a.g.m);
            builder.F = str;
            builder.I = true;
            builder.z(imageView);
        }
    }

    @Override
    public void b(final Context context, String str, final ImageView imageView) {
        if (j.o.a.a.x0.a.h(context)) {
            j.i.a.f builder = j.i.a.b.d(context).j();
            builder.F = str;
            builder.I = true;
            j.i.a.o.a options = (j.i.a.f) builder.j(180, 180);
            Objects.requireNonNull(options);
            ((j.i.a.f) ((j.i.a.f) ((j.i.a.f) options.s(l.c, new i())).p(0.5f)).k(R$drawable.picture_image_placeholder)).x(new j.i.a.o.h.b(imageView) {

                @Override
                public void i(Bitmap bitmap) {
                    Resources resources = context.getResources();
                    k0.j.c.m.a drawable = new k0.j.c.m.a(resources, bitmap);
                    if (drawable.g != 8.0f) {
                        drawable.d.setShader(drawable.e);
                        drawable.g = 8.0f;
                        drawable.invalidateSelf();
                    }
                    imageView.setImageDrawable(drawable);
                }
            });
        }
    }

    @Override
    public void c(final Context context, String str, final ImageView imageView) {
        if (j.o.a.a.x0.a.h(context)) {
            j.i.a.f builder = j.i.a.b.d(context).k();
            builder.F = str;
            builder.I = true;
            builder.z(imageView);
        }
    }

    @Override
    public void d(Context context, String str, final ImageView imageView, final SubsamplingScaleImageView subsamplingScaleImageView, final j.o.a.a.d1.b callback) {
        if (j.o.a.a.x0.a.h(context)) {
            j.i.a.f builder = j.i.a.b.d(context).j();
            builder.F = str;
            builder.I = true;
            builder.x(new j.i.a.o.h.e(imageView) {

                @Override
                public void d(Drawable drawable) {
                    j(null);
                    ((ImageView) this.a_4).setImageDrawable(drawable);
                    j.o.a.a.d1.b listener = callback;
                    if (listener != null) {
                        ((PictureExternalPreviewActivity$b$a) listener).this$1.this$0.T();
                    }
                }

                @Override
                public void e(Drawable drawable) {
                    j(null);
                    ((ImageView) this.a_4).setImageDrawable(drawable);
                    j.o.a.a.d1.b listener = callback;
                    if (listener != null) {
                        ((PictureExternalPreviewActivity$b$a) listener).this$1.this$0.e0();
                    }
                }

                @Override
                public void i(Object obj) {
                    Bitmap bitmap = (Bitmap) obj;
                    j.o.a.a.d1.b listener = callback;
                    if (listener != null) {
                        ((PictureExternalPreviewActivity$b$a) listener).this$1.this$0.T();
                    }
                    if (bitmap != null) {
                        int width = bitmap.getWidth();
                        int height = bitmap.getHeight();
                        // Images more than three times taller than wide go to the subsampling view.
                        boolean longImage = width > 0 && height > 0 && height > width * 3;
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
                            subsamplingScaleImageView.C(new j.o.a.a.k1.f.e(bitmap, true), null, new j.o.a.a.k1.f.f(0.0f, new PointF(0.0f, 0.0f), 0));
                            return;
                        }
                        imageView.setImageBitmap(bitmap);
                    }
                }
            });
        }
    }

    @Override
    public void e(final Context context, String str, final ImageView imageView) {
        if (j.o.a.a.x0.a.h(context)) {
            j.i.a.f builder = j.i.a.b.d(context).k();
            builder.F = str;
            builder.I = true;
            j.i.a.o.a options = (j.i.a.f) builder.j(200, 200);
            Objects.requireNonNull(options);
            ((j.i.a.f) ((j.i.a.f) options.s(l.c, new i())).k(R$drawable.picture_image_placeholder)).z(imageView);
        }
    }
}
