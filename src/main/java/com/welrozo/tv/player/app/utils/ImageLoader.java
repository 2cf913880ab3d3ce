/*
 * Wraps Glide requests that load an image from a URL, a resource id or any Glide model into an
 * ImageView. Each method fixes the lifecycle owner given to Glide.with, the decoded type, the
 * scaling or corner transformation and the placeholder and error resources, and every request uses
 * full disk caching. Placeholder and error always get the same resource, so a failed load looks
 * like one still loading. The methods hold no state and do not call each other.
 */
package com.welrozo.tv.player.app.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.welrozo.tv.player.app.widget.RoundedCornersTransformation;
import com.qiuju.app.R;

/**
 * <p>
 * 封装图片加载
 * </p>
 */
public class ImageLoader {


    /**
     * asGif requests an animated GIF, so a source that is not a GIF fails and shows the error
     * resource. The placeholder and error set on the builder survive apply because the transform
     * options set neither. bitmapTransform replaces any default scaling, so only the
     * RoundedCornersTransformation built from radius is applied.
     */
    public static void loadFragmentTransformed(Fragment fragment, String url, ImageView iv, int radius, int error) {
        RequestOptions transform = RequestOptions
                .bitmapTransform(new RoundedCornersTransformation(radius))
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(fragment).asGif().load(url).placeholder(error).error(error).apply(transform).into(iv);
    }


    /**
     * Glide 加载头像
     */
    public static void loadActivityAvatar(final Activity activity, String url, final ImageView imageView) {

        // The image is decoded as a plain Bitmap and center-cropped to the view size. The
        // overridden setResource wraps it in a RoundedBitmapDrawable with setCircular(true), which
        // clips it to a circle across its shorter side. For example, a 96x96 view gets a 96x96
        // bitmap drawn as a circle of radius 48. The Activity supplies the Resources used for
        // density.
        Glide.with(activity).asBitmap().centerCrop().load(url).placeholder(R.mipmap.icon_default_avatar).error(R.mipmap.icon_default_avatar).diskCacheStrategy(DiskCacheStrategy.ALL).into(new BitmapImageViewTarget(imageView) {
            @Override
            protected void setResource(Bitmap resource) {
                RoundedBitmapDrawable circle = RoundedBitmapDrawableFactory.create(activity.getResources(), resource);
                circle.setCircular(true);
                imageView.setImageDrawable(circle);
            }
        });

    }


    /**
     * Same circular avatar as the Activity variant, but the request is bound to the View and takes
     * its Resources from the View, so only a View reference is needed.
     */
    public static void loadViewAvatar(final View view, String url, final ImageView imageView) {
        Glide.with(view).asBitmap().centerCrop().load(url).placeholder(R.mipmap.icon_default_avatar).error(R.mipmap.icon_default_avatar).diskCacheStrategy(DiskCacheStrategy.ALL).into(new BitmapImageViewTarget(imageView) {
            @Override
            protected void setResource(Bitmap resource) {
                RoundedBitmapDrawable circle = RoundedBitmapDrawableFactory.create(view.getResources(), resource);
                circle.setCircular(true);
                imageView.setImageDrawable(circle);
            }
        });
    }

    /**
     * Glide 加载头像
     */
    public static void loadFragmentAvatar(final Fragment fragment, String url, final ImageView imageView) {

        // Glide ties this request to the Fragment's lifecycle. fragment.getResources() needs the
        // Fragment to be attached when the bitmap is delivered.
        Glide.with(fragment).asBitmap().centerCrop().load(url).placeholder(R.mipmap.icon_default_avatar).error(R.mipmap.icon_default_avatar).diskCacheStrategy(DiskCacheStrategy.ALL).into(new BitmapImageViewTarget(imageView) {
            @Override
            protected void setResource(Bitmap resource) {
                RoundedBitmapDrawable circle = RoundedBitmapDrawableFactory.create(fragment.getResources(), resource);
                circle.setCircular(true);
                imageView.setImageDrawable(circle);
            }
        });

    }

    /**
     * Follows the same circular path as the avatar loaders. The placeholder and error drawables
     * never pass through setResource, so they are shown as-is rather than circled.
     */
    public static void loadFragmentTeamLogo(final Fragment fragment, String mobileUrl, final ImageView imageView) {
        Glide.with(fragment).asBitmap()
                .centerCrop().load(mobileUrl)
                .placeholder(R.mipmap.place_holder_team_logo_small)
                .error(R.mipmap.place_holder_team_logo_small)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(new BitmapImageViewTarget(imageView) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circle = RoundedBitmapDrawableFactory.create(fragment.getResources(), resource);
                        circle.setCircular(true);
                        imageView.setImageDrawable(circle);
                    }
                });
    }


    public static void loadActivityResId(Activity activity, int resId, ImageView iv) {
        // Glide treats resource id 0 as no placeholder, so the view is blank while loading and
        // after a failure.
        RequestOptions options = new RequestOptions().centerCrop().placeholder(0).error(0).diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(activity).load(resId).apply(options).into(iv);
    }

    /**
     * With the Context form, Glide binds the request to an Activity's lifecycle when given one and
     * to the application's lifecycle otherwise.
     */
    public static void loadContextUrl(Context context, String url, ImageView iv) {
        RequestOptions options = new RequestOptions().centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context).load(url).placeholder(0).error(0).apply(options).into(iv);
    }

    public static void loadContextUrlPlaceholder(Context context, String url, ImageView iv, int placeholder) {
        RequestOptions options = new RequestOptions().centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder).apply(options).into(iv);
    }

    /**
     * The model is typed Object, so anything Glide can load (a string URL, Uri, File or resource
     * id) is accepted and passed through unchanged.
     */
    public static void loadViewObject(View view, Object url, ImageView iv, int placeholder) {
        RequestOptions options = new RequestOptions().centerCrop().placeholder(placeholder).error(placeholder).diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(view).load(url).apply(options).into(iv);
    }

    public static void loadViewUrl(View view, String url, ImageView iv) {
        RequestOptions options = new RequestOptions().centerCrop().placeholder(0).error(0).diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(view).load(url).apply(options).into(iv);
    }

    public static void loadFragmentResId(Fragment fragment, int resId, ImageView iv) {
        RequestOptions options = new RequestOptions().centerCrop().placeholder(0).error(0).diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(fragment).load(resId).apply(options).into(iv);
    }

    public static void loadFragmentUrlPlaceholder(Fragment fragment, String url, ImageView iv, int placeholder) {
        RequestOptions options = new RequestOptions().centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(fragment).load(url).placeholder(placeholder).error(placeholder).apply(options).into(iv);
    }

    /**
     * Although it takes a resource id, this requests asGif, so the resource must be a GIF for the
     * load to succeed. Id 0 means nothing shows on failure.
     */
    public static void loadActivityBitmapResId(Activity activity, int resId, ImageView iv) {
        RequestOptions options = new RequestOptions().centerCrop().placeholder(0).error(0).diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(activity).asGif().load(resId).apply(options).into(iv);
    }

    public static void loadActivityBitmapUrl(Activity activity, String url, ImageView iv) {
        RequestOptions options = new RequestOptions().centerCrop().placeholder(0).error(0).diskCacheStrategy(DiskCacheStrategy.ALL);
        // asGif again: a still image at this URL fails and leaves the view blank.
        Glide.with(activity).asGif().load(url).apply(options).into(iv);
    }

    public static void loadActivityBitmapPlaceholder(Activity activity, String url, ImageView iv, int placeholder) {
        RequestOptions options = new RequestOptions().centerCrop().placeholder(placeholder).error(placeholder).diskCacheStrategy(DiskCacheStrategy.ALL);
        // asGif with a caller-chosen placeholder, which is also shown when the URL is not a GIF.
        Glide.with(activity).asGif().load(url).apply(options).into(iv);
    }

    public static void loadViewArgb(View view, int resId, ImageView iv) {
        // No centerCrop is set, so Glide picks a fit from the ImageView's scale type.
        // DECODE_FORMAT set to PREFER_ARGB_8888 asks the Downsampler for 4 bytes per pixel.
        RequestOptions options = new RequestOptions().placeholder(0).error(0).set(Downsampler.DECODE_FORMAT, DecodeFormat.PREFER_ARGB_8888).diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(view).asGif().load(resId).apply(options).into(iv);
    }


    /**
     * 直播礼物
     */
    public static void loadLiveGift(Context context, String mobileUrl, final ImageView imageView) {
        // centerInside only scales the gift down to fit inside the view, never cropping it, so the
        // whole icon stays visible.
        RequestOptions options = new RequestOptions()
                .centerInside()
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context).load(mobileUrl)
                .placeholder(R.mipmap.bg_live_gift_place_holder).error(R.mipmap.bg_live_gift_place_holder).apply(options)
                .into(imageView);
    }

    public static void loadContextPlaceholder(Context context, String url, ImageView iv, int placeholder) {
        // No scaling transformation is requested, so Glide falls back to the ImageView's scale
        // type to decide how the image fits.
        RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder).apply(options).into(iv);
    }

    public static void loadContextTransformed(Context context, String url, ImageView iv, int radius) {
        // bitmapTransform drops centerCrop and any other scaling, so the
        // RoundedCornersTransformation is the only change applied to the bitmap.
        RequestOptions transform = RequestOptions
                .bitmapTransform(new RoundedCornersTransformation(radius))
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context).load(url).placeholder(0).error(0).apply(transform).into(iv);
    }

    public static void loadContextTransformedPlaceholder(Context context, String url, ImageView iv, int radius, int placeholder) {
        RequestOptions transform = RequestOptions
                .bitmapTransform(new RoundedCornersTransformation(radius))
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // Same rounded load as above, with the caller's resource used for both loading and
        // failure.
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder).apply(transform).into(iv);
    }

    public static void loadViewTransformedPlaceholder(View view, String url, ImageView iv, int radius, int placeholder) {
        RequestOptions transform = RequestOptions
                .bitmapTransform(new RoundedCornersTransformation(radius))
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // View-scoped rounded load: it stops when Glide clears the requests belonging to this
        // View.
        Glide.with(view).load(url).placeholder(placeholder).error(placeholder).apply(transform).into(iv);
    }

    public static void loadFragmentTransformedDefault(Fragment fragment, String url, ImageView iv, int radius) {
        RequestOptions transform = RequestOptions
                .bitmapTransform(new RoundedCornersTransformation(radius))
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // Fragment-scoped rounded load with no placeholder: id 0 leaves the view empty until the
        // image arrives.
        Glide.with(fragment).load(url).placeholder(0).error(0).apply(transform).into(iv);
    }

    public static void loadFragmentTransformedPlaceholder(Fragment fragment, String url, ImageView iv, int radius, int placeholder) {
        RequestOptions transform = RequestOptions
                .bitmapTransform(new RoundedCornersTransformation(radius))
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(fragment).load(url).placeholder(placeholder).error(placeholder).apply(transform).into(iv);
    }

    public static void loadActivityTransformedDefault(Activity activity, String url, ImageView iv, int radius) {
        RequestOptions transform = RequestOptions
                .bitmapTransform(new RoundedCornersTransformation(radius))
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // For GIF requests, bitmapTransform also registers the transformation for GIF drawables,
        // so every frame is rounded. A non-GIF URL fails and shows nothing.
        Glide.with(activity).asGif().load(url).placeholder(0).error(0).apply(transform).into(iv);
    }

    public static void loadActivityTransformedPlaceholder(Activity activity, String url, ImageView iv, int radius, int placeholder) {
        RequestOptions transform = RequestOptions
                .bitmapTransform(new RoundedCornersTransformation(radius))
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // Animated rounded load whose placeholder resource also replaces a failed or non-GIF
        // result.
        Glide.with(activity).asGif().load(url).placeholder(placeholder).error(placeholder).apply(transform).into(iv);
    }

    public static void loadFragmentBitmapTransformed(Fragment fragment, String url, ImageView iv, int radius) {
        RequestOptions transform = RequestOptions
                .bitmapTransform(new RoundedCornersTransformation(radius))
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // Fragment-bound animated load with rounded frames and no placeholder or error resource.
        Glide.with(fragment).asGif().load(url).placeholder(0).error(0).apply(transform).into(iv);
    }
}
