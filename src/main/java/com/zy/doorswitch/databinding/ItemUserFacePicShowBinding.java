/*
 * Binds the item_user_face_pic_show layout: one image view and two text views under a
 * RelativeLayout root. Callers either inflate it or pass an existing view to bind, and then use
 * the fields. bind resolves the image first, then tv_syncState, then tv_userFacePicMark, and fails
 * on the first one that is absent.
 */
package com.zy.doorswitch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.doorswitch.R;

/**
 * 用户人脸照片Item的布局
 */
public final class ItemUserFacePicShowBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgUserFacePic;

    @NonNull
    public final TextView tvSyncState;

    @NonNull
    public final TextView tvUserFacePicMark;

    private ItemUserFacePicShowBinding(@NonNull RelativeLayout rootView,
                                       @NonNull ImageView imgUserFacePic, @NonNull TextView tvSyncState,
                                       @NonNull TextView tvUserFacePicMark) {
        this.rootView = rootView;
        this.imgUserFacePic = imgUserFacePic;
        this.tvSyncState = tvSyncState;
        this.tvUserFacePicMark = tvUserFacePicMark;
    }

    @Override
    public @NonNull
    RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemUserFacePicShowBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): no layout params from a parent and no
        // attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemUserFacePicShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // Passes parent only for layout params; the false flag keeps the inflated root as the
        // returned view so bind can cast it.
        View root = inflater.inflate(R.layout.item_user_face_pic_show, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemUserFacePicShowBinding bind(@NonNull View rootView) {
        // Leave the block at the first missing child view and report its id.
        int id;
        missingId:
        {
            // The lookups run in this order, so when several children are absent the exception
            // reports only the first one, which here is the image.
            id = R.id.img_userFacePic;
            ImageView imgUserFacePic = ViewBindings.findChildViewById(rootView, id);
            if (imgUserFacePic == null) {
                break missingId;
            }

            id = R.id.tv_syncState;
            TextView tvSyncState = ViewBindings.findChildViewById(rootView, id);
            if (tvSyncState == null) {
                break missingId;
            }

            id = R.id.tv_userFacePicMark;
            TextView tvUserFacePicMark = ViewBindings.findChildViewById(rootView, id);
            if (tvUserFacePicMark == null) {
                break missingId;
            }

            // If the layout root is another view type, casting the root here throws
            // ClassCastException rather than the missing-view error.
            return new ItemUserFacePicShowBinding((RelativeLayout) rootView, imgUserFacePic, tvSyncState,
                    tvUserFacePicMark);
        }
        // getResourceName gives the qualified name of the id, so the message shows a resource name
        // rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
