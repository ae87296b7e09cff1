/*
 * Implements PictureSelector's ImageEngine by handing every load to Glide with the given context.
 * createGlideEngine creates one instance lazily and returns it on every later call; the class has
 * no instance fields, so one instance serves all callers. Three of the four methods load a URL
 * straight into an ImageView. The fourth loads a full-size bitmap and sends it either to a
 * SubsamplingScaleImageView or to the plain ImageView, reporting progress through an optional
 * callback.
 */
package com.zy.doorswitch.until;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.target.Target;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * The picture loader that the served PictureSelector (v2.7.3-rc10) needs for its gallery and
 * preview (the one the code was written for loaded pictures itself): Glide, as elsewhere in the app.
 */
public class GlideEngine implements ImageEngine {
    private static GlideEngine instance;

    public static GlideEngine createGlideEngine() {
        if (instance == null) {
            instance = new GlideEngine();
        }
        return instance;
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
        // asBitmap gives setResource a Bitmap rather than a Drawable. SIZE_ORIGINAL stops Glide
        // from scaling the image to the view, so a long image keeps its full resolution.
        Glide.with(context).asBitmap().load(url).override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .into(new ImageViewTarget<Bitmap>(imageView) {
                    @Override
                    public void onLoadStarted(Drawable placeholder) {
                        // The super call keeps ImageViewTarget's handling of the placeholder
                        // drawable before the callback shows loading.
                        super.onLoadStarted(placeholder);
                        if (callback != null) callback.onShowLoading();
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        if (callback != null) callback.onHideLoading();
                    }

                    @Override
                    protected void setResource(Bitmap resource) {
                        if (resource == null) {
                            imageView.setImageBitmap(null);
                            return;
                        }
                        if (callback != null) callback.onHideLoading();
                        // The long-image view is used only when it exists and is visible;
                        // otherwise the bitmap goes to the ordinary ImageView.
                        if (longImageView != null && longImageView.getVisibility() == View.VISIBLE) {
                            // cachedBitmap hands over a bitmap that the long-image view treats as
                            // not its own to recycle, since Glide manages it.
                            longImageView.setImage(ImageSource.cachedBitmap(resource));
                        } else {
                            imageView.setImageBitmap(resource);
                        }
                    }
                });
    }

    @Override
    public void loadFolderImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }
}
