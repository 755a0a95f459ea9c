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

    /**
     * Created lazily on the first call and shared after that.
     */
    public static ImageUtils getInstance() {
        if (instance == null)
            instance = new ImageUtils();
        return instance;
    }

    /**
     * The auth token and user agent are read from FarolSdk on every call, so a changed token
     * applies to the next load. The same no_event_image drawable is passed to both image options.
     */
    public static void loadImage(Context context, String imageUrl, ImageView imageView) {

        com.bumptech.glide.c.c.j glideHeaders = new com.bumptech.glide.c.c.j.a_2()
                .a("Authorization", FarolSdk.getInstance().getAuthToken())
                .a("User-Agent", FarolSdk.getInstance().getUserAgent())
                .a();

        com.bumptech.glide.c.c.g glideUrl = new com.bumptech.glide.c.c.g(imageUrl, glideHeaders);


        com.bumptech.glide.c_2
                .b(context)
                .f()
                .a(new com.bumptech.glide.g.e()
                                .b(com.bumptech.glide.c.b.i.e)
                                .a(R.drawable.no_event_image)
                                .b(R.drawable.no_event_image)
                )
                .a(glideUrl)
                .a(imageView);
    }

    public String encodeBitmap(Bitmap bitmap) {
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // Encoded as JPEG at quality 100, then Base64 with DEFAULT flags, which inserts line
            // breaks into the output.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            byte[] byteArray = baos.toByteArray();
            return Base64.encodeToString(byteArray, Base64.DEFAULT);
        } catch (NullPointerException ex) {
            Log.e(TAG, "Error on " + AppUtils.getCallerStackTraceElement().getMethodName() + "() method. Error: " + ex.getLocalizedMessage());
        }
        return "";
    }

    @Deprecated
    public void pickImage(Activity activity) {
        try {
            // 8833 must stay equal to the request code that onImagePicked checks.
            activity.startActivityForResult(createPickIntent(), 8833);
        } catch (Exception e) {
            Log.i("Error" , e.toString());
        }
    }

    public Intent createPickIntent() {
        return new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
    }

    /**
     * Returns null for a different request code, a cancelled pick, missing data, or a failed read.
     */
    public Bitmap onImagePicked(int requestCode, int resultCode, Intent data, Activity activity) {
        if (requestCode == 8833 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                Uri contentURI = data.getData();
                try {
                    Bitmap bitmap = MediaStore.Images.Media.getBitmap(activity.getContentResolver(), contentURI);
                    return bitmap;
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }


    /**
     * A null file is reported through errorCallback and never reaches FileApi. Both callbacks may
     * be null.
     */
    public static void uploadImage(final FileData file, final VoidCallback successCallback, final StringCallback errorCallback) {
        if (file == null) {
            if (errorCallback != null) {
                errorCallback.method("Empty body for image upload!");
            }
            return;
        }

        // The upload is subscribed on the IO scheduler. The result is routed to the two helpers
        // below.
        FileApi.getInstance()
                .upload(file)
                .b(Schedulers.io())
                .a(rx.a.b.a_2.a())
                .a((v) -> {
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
            // The message passed on can be null when the throwable has none.
            errorCallback.method(throwable.getMessage());
        }
    }
}
