/*
 * Shows one coupon stored in Realm: its picture, name, attributes, prices, remaining quantity,
 * release date, owner details, location map and the average of fetched ratings. onCreate opens the
 * default Realm, looks up the NextEventORM whose id arrived in the intent extra keyed by TAG, and
 * fills the views from it. onDestroy closes that Realm, so the coupon object is usable only
 * between those two calls. Ratings load on an IO thread and are applied on the main thread. The
 * buy button hands the same coupon id on to ShoppingActivity through
 * LoginNavigator.runIfAuthenticated.
 */
package com.dordezo.farol.multi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatButton;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import com.dordezo.R;
import com.dordezo.farol.FarolSdk;
import com.dordezo.farol.codebase.features.binding.AttributesTableCell;
import com.dordezo.farol.codebase.features.binding.MapPhotoCell;
import com.dordezo.farol.codebase.models.NextEventORM;
import com.dordezo.farol.codebase.models.UserDataORM;
import com.dordezo.farol.codebase.models.UserDetailsORM;
import com.dordezo.farol.codebase.models.app.App;
import com.dordezo.farol.codebase.models.cloud.LocationORM;
import com.dordezo.farol.codebase.util.AppUtils;
import com.dordezo.farol.codebase.util.CalendarDate;
import com.dordezo.farol.codebase.util.DateHelper;
import com.dordezo.farol.codebase.util.LocaleFormatter;
import com.dordezo.farol.codebase.util.LoginNavigator;
import com.dordezo.farol.codebase.util.Pair2;
import com.dordezo.farol.rate.RateManager;
import com.dordezo.farol.rate.RatingData;

import io.realm.Realm;

import retrofit2.adapter.rxjava.HttpException;

import rx.schedulers.Schedulers;

public class CouponActivity extends AppCompatActivity {

    /**
     * Canonical class name, also used as the intent extra key for the coupon id, both when reading
     * it here and when passing it on in openShopping.
     */
    public static final String TAG = CouponActivity.class.getCanonicalName();
    protected String couponId;
    protected NextEventORM coupon;
    private Realm realm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon);

        final CouponActivity activity = this;

        // The caller must put, under this key, the id of a NextEventORM already present in the
        // default Realm, because the views below read from coupon directly.
        couponId = getIntent().getStringExtra(CouponActivity.TAG);
        realm = Realm.getDefaultInstance();
        coupon = realm.where(NextEventORM.class).equalTo("id", couponId).findFirst();

        // Only for the app code "gubbo" is the action bar title cleared and a custom background
        // drawable set; a missing action bar is just logged.
        if (App.get().getCode().equals("gubbo")) {
            android.support.v7.app.ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setTitle("");
                actionBar.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.toolbar_background_custom));
            } else {
                Log.e(TAG, "No toolbar!");
            }
        }

        final ImageView productImage = findViewById(R.id.productImage);
        // The drawable named category_ plus the coupon's category is passed to loadImage as both
        // of its resource arguments.
        int imageResId = AppUtils.getResourceId("category_" + coupon.getCategory(), "drawable", this);
        FarolSdk.getInstance().loadImage(FarolSdk.getFileUrl2("evt_event", coupon.getId(), "picture", "png").toString(), productImage, imageResId, imageResId);


        // Width of whatever drawable the view holds right after loadImage, used below as both
        // values of the Pair2 given to the curved shape.
        final int imageWidth = productImage.getDrawable().getIntrinsicWidth();
        // The view's sizes are zero until layout, so the padding is computed in the first global
        // layout callback, which removes itself so that it runs only once.
        productImage.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        productImage.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        int productWidth = productImage.getWidth();
                        int productHeight = productImage.getHeight();

                        int offset = AppUtils.createCurvedShape().getScaledHeight(productWidth, new Pair2(imageWidth, imageWidth));

                        // The top padding pushes the picture down so that it is drawn in the
                        // bottom offset pixels; for example, a height of 600 and an offset of 200
                        // give a top padding of 400.
                        productImage.setPadding(0, productHeight - offset , 0 ,0);
                    }
                }
        );

        TextView productName = findViewById(R.id.productName);
        productName.setText(coupon.getName());

        new AttributesTableCell(coupon, findViewById(R.id.attributesTable));

        TextView productDetails = findViewById(R.id.productDetails);
        productDetails.setText(coupon.getDetails());

        TextView productObservations = findViewById(R.id.productObservations);
        productObservations.setText(coupon.getComments());

        LocaleFormatter f = new LocaleFormatter(this);

        // The _Copy views show the same full and discounted prices that are set again further
        // down, with the full price struck through.
        TextView fullPriceCopy = findViewById(R.id.fullPrice_Copy);
        fullPriceCopy.setText(f.formatCurrency(coupon.getPriceNoDiscount()));
        AppUtils.setStrikeThrough(fullPriceCopy);

        TextView discountPriceCopy = findViewById(R.id.discountPrice_Copy);
        discountPriceCopy.setText(f.formatCurrency(coupon.getPriceWithDiscount()));

        TextView couponsLeft = findViewById(R.id.couponsLeft);
        String coupons = getResources().getString(R.string.COUPON_COUPONS);
        // Shows the quantity followed by a space and the COUPON_COUPONS string.
        couponsLeft.setText(coupon.getQuantity() + " " + coupons);

        CalendarDate date = DateHelper.toCalendarDate(coupon.getStartOn());
        TextView releaseDate = findViewById(R.id.releaseDate);
        // Upper-cases only the first letter of the month name, so janeiro becomes Janeiro, and
        // then builds the text as day de Month de year.
        String monthName = date.monthName.substring(0, 1).toUpperCase() + date.monthName.substring(1, date.monthName.length());
        releaseDate.setText(date.day + " de " + monthName + " de " + date.year);

        // The coupon's owner supplies the vendor picture, company, manager name, telephone and
        // address below.
        UserDataORM product = coupon.getOwner();

        final ImageView vendorImage = findViewById(R.id.vendorImage);
        int companyLogoResId = AppUtils.getResourceId("company_logo", "drawable", this);
        FarolSdk.getInstance().loadImage(FarolSdk.getFileUrl2("bas_user", product.getId(), "picture", "png").toString(), vendorImage, companyLogoResId, companyLogoResId);

        TextView vendorName = findViewById(R.id.vendorName);
        UserDetailsORM details = product.getDetails();
        // Company and telephone are set only when the owner has details; otherwise those views
        // keep their layout text.
        if (details != null)
            vendorName.setText(details.getCompany());

        TextView vendorManager = findViewById(R.id.vendorManager);
        vendorManager.setText(product.getFullName());

        RatingBar vendorEvaluation = findViewById(R.id.vendorEvaluation);

        // Fetches rates on the IO scheduler and delivers them on the main thread, because both
        // applyAverageRating and showError touch views or show toasts. getRates is called with no
        // coupon or owner argument.
        RateManager.getInstance()
                .getRates()
                .subscribeOn(Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(ratingData -> applyAverageRating(vendorEvaluation, ratingData), this::showError);

        if (details != null) {
            TextView vendorTelephone = findViewById(R.id.vendorTelephone);
            vendorTelephone.setText(details.getTelephone());
        }

        LocationORM location = product.getLocation();

        // The address is shown only when the owner has a location.
        if (location != null) {
            TextView vendorAddress = findViewById(R.id.vendorAddress);
            vendorAddress.setText(location.getName());
        }

        TextView vendorOpen = findViewById(R.id.vendorOpen);

        TextView fullPrice = findViewById(R.id.fullPrice);
        fullPrice.setText(f.formatCurrency(coupon.getPriceNoDiscount()));
        AppUtils.setStrikeThrough(fullPrice);

        TextView discountPrice = findViewById(R.id.discountPrice);
        discountPrice.setText(f.formatCurrency(coupon.getPriceWithDiscount()));

        new MapPhotoCell(coupon, findViewById(R.id.locationLayout));

        AppCompatButton buyButton = findViewById(R.id.actionBuyButton);
        buyButton.setOnClickListener(v -> activity.onBuyClicked(v));
    }

    /**
     * Sums every rate into an int and divides with integer division, so rates 4, 5 and 5 give 14 /
     * 3 = 4. An empty array gives 0 instead of dividing by zero.
     */
    private static void applyAverageRating(RatingBar bar, RatingData[] ratings) {
        int total = 0;

        for(RatingData rating : ratings) {
            total += rating.rate;
        }

        int avg = ratings.length == 0 ? 0 : total / ratings.length;
        bar.setRating(avg);
    }

    /**
     * Always logs the error first. An HTTP 404 is only debug-logged with no toast, any other HTTP
     * status toasts the exception's message, and any non-HTTP error toasts CONNECTION_ERROR.
     */
    private void showError(Throwable err) {
        Log.e(TAG, err.toString());

        if (err instanceof HttpException) {
            HttpException httpException = (HttpException) err;

            if (httpException.code() != 404) {
                Toast.makeText(this, err.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
            } else {
                Log.d(TAG, err.toString());
            }
        } else {
            Toast.makeText(this, R.string.CONNECTION_ERROR, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Hands openShopping to LoginNavigator.runIfAuthenticated rather than running it directly.
     */
    private void onBuyClicked(View v) {
        final CouponActivity activity = this;
        LoginNavigator.runIfAuthenticated(this, () -> { activity.openShopping(); });
    }

    /**
     * Passes couponId on under CouponActivity.TAG, the same extra key this activity reads in
     * onCreate.
     */
    private void openShopping() {
        Intent i = new Intent(this, ShoppingActivity.class);
        i.putExtra(CouponActivity.TAG, couponId);
        startActivity(i);
    }

    /**
     * Closes the Realm opened in onCreate, after which coupon, as a Realm-managed object, can no
     * longer be read. Clearing the field keeps a repeated call from closing it twice.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (realm != null) {
            realm.close();
            realm = null;
        }
    }

    /**
     * The home (up) button behaves like back, and every other item goes to the default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }
}
