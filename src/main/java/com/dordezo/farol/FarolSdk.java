package com.dordezo.farol;

import android.content.Context;
import android.util.Log;
import android.widget.ImageView;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Farol SDK manager.
 * To start using this lib just initialize it using FarolSdk.getInstance().initialize()
 */
public class FarolSdk {
    /**
     * Starts false, so the constructor's log line always prints false. initialize then replaces it
     * through setDebug.
     */
    private static final String TAG = "a";

    public static final Integer DEFAULT_PORT = 443;

    private static FarolSdk sInstance;
    private String authToken;
    private HttpUrl baseUrl;
    private WeakReference<Context> context;
    private Picasso picasso;
    private String userAgent;
    private Locale locale;
    private Boolean debug = false;

    private FarolSdk() {
        Log.d(TAG, String.format("FarolSDK(%s)", debug));
    }

    /**
     * Get the singleton instance.
     *
     * @return instance
     */
    public static FarolSdk getInstance() {
        if (sInstance == null) {
            sInstance = new FarolSdk();
        }

        return sInstance;
    }

    /**
     * Initialize this lib with the actual application context and the default endpoint.
     *
     * @param context   application or activity context
     * @param authToken auth token
     * @param locale    locale
     * @param debug     true or false
     */
    public void initialize(Context context, String authToken, Locale locale, Boolean debug) {
        initialize(context, authToken, locale, debug, new HttpUrl.Builder()
                .scheme("https")
                .host("frl.io")
                .port(DEFAULT_PORT)
                .build());
    }

    /**
     * Initialize this lib with the actual application context.
     *
     * @param context   application or activity context
     * @param authToken auth token
     * @param locale    locale
     * @param debug     true or false
     * @param baseUrl   base url
     */
    public void initialize(Context context, String authToken, Locale locale, Boolean debug, HttpUrl baseUrl) {
        // The token is masked in the log. baseUrl must be non-null, because toString is called
        // here before any field is stored.
        Log.d(TAG, String.format("initialize(%s, %s, %s, %s)", context, authToken == null ? null : "<hidden>", locale, baseUrl.toString()));

        this.context = new WeakReference<>(context);
        this.authToken = authToken;
        this.locale = locale;
        this.baseUrl = baseUrl;
        this.userAgent = "FarolSDK/0.0.2/android";

        // setDebug checks isInitialized, so the fields above must be assigned first. A null or
        // empty token, or a null locale, makes this throw UninitializedException, leaving the
        // fields set but picasso unbuilt.
        this.setDebug(debug);

        // This client only backs picasso. getAuthToken runs inside intercept on every request to
        // the base url host, so a token replaced through setAuthToken is used from then on.
        OkHttpClient.Builder client = new OkHttpClient.Builder()
                .addInterceptor(new okhttp3.Interceptor() {
                    @Override
                    public Response intercept(okhttp3.Interceptor.Chain chain) throws IOException {
                        if (!chain.request().url().host().equalsIgnoreCase(getBaseUrl().host())) {
                            return chain.proceed(chain.request());
                        }

                        Request request = chain.request().newBuilder()
                                .addHeader("Authorization", getAuthToken())
                                .build();

                        return chain.proceed(request);
                    }
                });

        // debug is unboxed here, so a null debug argument throws NullPointerException.
        if (getDebug()) {
            StethoInterceptor interceptor = new StethoInterceptor();
            client.addNetworkInterceptor(interceptor);
        }

        OkHttpClient httpClient = client.build();

        picasso = new Picasso.Builder(this.context.get())
                .downloader(new com.squareup.picasso.OkHttp3Downloader(httpClient))
                .build();
    }

    /**
     * Check if the SDK is initialized of not.
     *
     * @return initialized or uninitialized
     */
    public Boolean isInitialized() {
        // Tests the WeakReference holder, not its referent, so this stays true after the context
        // is collected. The token must be non-null and non-empty.
        return context != null && authToken != null && !authToken.isEmpty() && locale != null;
    }

    /**
     * Get the auth token specified while initializing the SDK.
     *
     * @return auth token
     */
    public String getAuthToken() {
        if (!isInitialized()) {
            throw new UninitializedException();
        }

        return authToken;
    }

    /**
     * Replace the auth token.
     *
     * @param authToken new auth token
     */
    public void setAuthToken(String authToken) {
        // Passing null or empty makes isInitialized false. After that every getter and this setter
        // throw until initialize runs again.
        if (!isInitialized()) {
            throw new UninitializedException();
        }

        this.authToken = authToken;
    }

    /**
     * Get the user agent which will be used when doing HTTP requests.
     *
     * @return user agent
     */
    public String getUserAgent() {
        if (!isInitialized()) {
            throw new UninitializedException();
        }

        return userAgent;
    }

    public Locale getLocale() {
        if (!isInitialized()) {
            throw new UninitializedException();
        }

        return locale;
    }

    /**
     * Get the base url specified at the initialization.
     *
     * @return url
     */
    public HttpUrl getBaseUrl() {
        if (!isInitialized()) {
            throw new UninitializedException();
        }

        return this.baseUrl;
    }

    public String getLanguageTag() {
        if (!isInitialized()) {
            throw new UninitializedException();
        }

        // Example: pt_BR becomes pt-BR, and a language-only locale such as en is unchanged.
        return getLocale()
                .toString()
                .replace("_", "-");
    }

    /**
     * Get the current debug state.
     *
     * @return true or false
     */
    public Boolean getDebug() {
        if (!isInitialized()) {
            throw new UninitializedException();
        }

        return debug;
    }

    /**
     * Enable or disable debug mode.
     *
     * @param debug true or false
     */
    public void setDebug(Boolean debug) {
        if (!isInitialized()) {
            throw new UninitializedException();
        }

        this.debug = debug;
    }

    /**
     * Create a new service from an interface using Retrofit.
     *
     * @param <S>          class
     * @param serviceClass service class
     * @return new service class
     */
    public <S> S createService(Class<S> serviceClass) {
        if (!isInitialized()) {
            throw new UninitializedException();
        }

        // A new client and Retrofit are built on each call. Managers call this once, so baseUrl
        // and the debug logging choice are fixed when each manager is created.
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder()
                .connectTimeout(40L, TimeUnit.SECONDS);

        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());

        // Token, language tag and user agent are read per request, so later setAuthToken changes
        // apply. Each read throws UninitializedException if the SDK has become uninitialized.
        clientBuilder.addInterceptor(new okhttp3.Interceptor() {
            @Override
            public Response intercept(okhttp3.Interceptor.Chain chain) throws IOException {
                Request original = chain.request();

                Request request = original.newBuilder()
                        .header("Authorization", getAuthToken())
                        .header("Accept-Language", getLanguageTag())
                        .header("User-Agent", getUserAgent())
                        .method(original.method(), original.body())
                        .build();

                return chain.proceed(request);
            }
        });

        // Read only at creation, so a later setDebug does not change services already built.
        if (getDebug()) {
            okhttp3.logging.HttpLoggingInterceptor log = new okhttp3.logging.HttpLoggingInterceptor();
            log.setLevel(okhttp3.logging.HttpLoggingInterceptor.Level.BODY);
            clientBuilder.addInterceptor(log);
        }

        Retrofit retrofit = builder
                .client(clientBuilder.build())
                .build();

        return retrofit.create(serviceClass);
    }

    /**
     * The file URL that the list and detail screens load images from: the same address as getFileUrl.
     */
    public static URL getFileUrl2(String section, String group, String item, String format) {
        return getFileUrl(section, group, item, format);
    }

    public static URL getFileUrl(String section, String group, String item, String format) {
        String urlStr = String.format("%sfile/%s/%s/%s?format=%s", getInstance().getBaseUrl(), section, group, item, format);

        if (getInstance().getDebug()) {
            Log.d(TAG, "getFileUrl() = " + urlStr);
        }

        // Stays null when the string is not a valid URL. The error is only logged.
        URL url = null;

        try {
            url = new URL(urlStr);
        } catch (MalformedURLException err) {
            Log.e(TAG, err.toString());
        }

        return url;
    }

    public void loadImage(String url, ImageView imageView) {
        // null leaves out both the placeholder and the error image.
        this.loadImage(url, imageView, null);
    }

    public void loadImage(String url, ImageView imageView, Integer placeholderResId) {
        this.loadImage(url, imageView, placeholderResId, null);
    }

    public void loadImage(String url, ImageView imageView, Integer placeholderResId, Integer errorResId) {
        if (!isInitialized()) {
            throw new UninitializedException();
        }

        if (getInstance().getDebug()) {
            Log.d(TAG, "loadImage: " + url);
        }

        RequestCreator cbuilder = picasso.load(url);

        // A null id means no placeholder is set.
        if (placeholderResId != null) {
            cbuilder.placeholder(placeholderResId);
        }

        // A null id means no error image is set.
        if (errorResId != null) {
            cbuilder.error(errorResId);
        }

        cbuilder.into(imageView);
    }

    public void invalidateImage(String url) {
        if (!isInitialized()) {
            throw new UninitializedException();
        }

        if (getInstance().getDebug()) {
            Log.d(TAG, "loadImage: " + url);
        }

        picasso.invalidate(url);
    }

    public void prefetchImage(String url) {
        if (!isInitialized()) {
            throw new UninitializedException();
        }

        if (getInstance().getDebug()) {
            Log.d(TAG, "loadImage: " + url);
        }

        picasso.load(url)
                .fetch();
    }
}
