/*
 * Image helpers for four jobs: loading remote images into views with Glide using the SDK's auth
 * headers, Base64-encoding bitmaps, picking a gallery image through an activity result, and
 * uploading file data through FileApi. Picking takes two steps: pickImage starts the gallery with
 * request code 8833, and the activity must pass its onActivityResult arguments to onImagePicked,
 * which accepts only that same code.
 */
package com.dordezo.farol.codebase.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.widget.ImageView;

import com.dordezo.R;
import com.dordezo.farol.FarolSdk;
import com.dordezo.farol.codebase.features.templates.callbacks.Callbacks.StringCallback;
import com.dordezo.farol.codebase.features.templates.callbacks.Callbacks.VoidCallback;
import com.dordezo.farol.file.FileApi;
import com.dordezo.farol.file.FileData;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import rx.schedulers.Schedulers;

public class ImageUtils {

    private static ImageUtils instance;
    private static final String TAG = ImageUtils.class.getCanonicalName();

    public static ImageUtils getInstance() {
        if (instance == null)
            instance = new ImageUtils();
        return instance;
    }

    public static void loadImage(Context context, String imageUrl, ImageView imageView) {

        // Header values are read from FarolSdk when this method runs, so a token changed
        // afterwards applies only to later loads.
        com.bumptech.glide.load.model.LazyHeaders glideHeaders = new com.bumptech.glide.load.model.LazyHeaders.Builder()
                .addHeader("Authorization", FarolSdk.getInstance().getAuthToken())
                .addHeader("User-Agent", FarolSdk.getInstance().getUserAgent())
                .build();

        com.bumptech.glide.load.model.GlideUrl glideUrl = new com.bumptech.glide.load.model.GlideUrl(imageUrl, glideHeaders);


        // The same drawable is the placeholder during loading and the fallback on error, so a
        // failed load looks the same as an image not yet fetched.
        com.bumptech.glide.Glide
                .with(context)
                .asBitmap()
                .apply(new com.bumptech.glide.request.RequestOptions()
                                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.AUTOMATIC)
                                .placeholder(R.drawable.no_event_image)
                                .error(R.drawable.no_event_image)
                )
                .load(glideUrl)
                .into(imageView);
    }

    public String encodeBitmap(Bitmap bitmap) {
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // Quality 100 keeps the JPEG at maximum quality; Base64.DEFAULT wraps its output
            // lines, so the returned string contains newlines.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            byte[] byteArray = baos.toByteArray();
            return Base64.encodeToString(byteArray, Base64.DEFAULT);
        } catch (NullPointerException ex) {
            // A null bitmap ends up here, and the method returns an empty string instead of
            // throwing.
            Log.e(TAG, "Error on " + AppUtils.getCallerStackTraceElement().getMethodName() + "() method. Error: " + ex.getLocalizedMessage());
        }
        return "";
    }

    @Deprecated
    public void pickImage(Activity activity) {
        try {
            activity.startActivityForResult(createPickIntent(), 8833);
        } catch (Exception e) {
            Log.i("Error" , e.toString());
        }
    }

    public Intent createPickIntent() {
        return new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
    }

    public Bitmap onImagePicked(int requestCode, int resultCode, Intent data, Activity activity) {
        // Any other request code, a cancelled pick, null data or an IOException while decoding
        // yields null.
        if (requestCode == 8833 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                Uri contentURI = data.getData();
                try {
                    return MediaStore.Images.Media.getBitmap(activity.getContentResolver(), contentURI);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }


    public static void uploadImage(final FileData file, final VoidCallback successCallback, final StringCallback errorCallback) {
        // A null file is reported through errorCallback, if one is given, and no network call is
        // made.
        if (file == null) {
            if (errorCallback != null) {
                errorCallback.method("Empty body for image upload!");
            }
            return;
        }

        // The upload runs on the IO scheduler and both callbacks arrive on the main thread; either
        // callback may be null.
        FileApi.getInstance()
                .upload(file)
                .subscribeOn(Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe((v) -> {
                    notifyUploadSuccess(successCallback, v);
                }, (throwable) -> {
                    notifyUploadError(errorCallback, throwable);
                });
    }
    private static void notifyUploadSuccess(VoidCallback successCallback, Void v) {
        if (successCallback != null) {
            successCallback.method();
        }
    }
    private static void notifyUploadError(StringCallback errorCallback, Throwable throwable) {
        if (errorCallback != null) {
            errorCallback.method(throwable.getMessage());
        }
    }
}
