/*
 * Builds a navigation drawer from the app's menu definition and sends each selection to a
 * FeatureNavigator. The constructor shows the default feature first. It then fills the drawer from
 * the side sections of App.get().getMenu(), or removes the NavigationView when there are none.
 * Each item's id is the order value AppMenu gives its feature, so onNavigationItemSelected and
 * setFeatureActionView turn ids back into feature ids through the same AppMenu. An optional header
 * shows the logged-in user and lets them pick an avatar, which onActivityResult scales, shows and
 * uploads. An optional footer button opens one more feature.
 */
package com.dordezo.farol.codebase.features;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.dordezo.R;
import com.dordezo.farol.FarolSdk;
import com.dordezo.farol.codebase.models.app.App;
import com.dordezo.farol.codebase.models.app.AppFeature;
import com.dordezo.farol.codebase.models.app.AppMenu;
import com.dordezo.farol.codebase.models.app.AppMenuItem;
import com.dordezo.farol.codebase.models.app.AppMenuSection;
import com.dordezo.farol.codebase.models.theme.Theme;
import com.dordezo.farol.codebase.util.AppUtils;
import com.dordezo.farol.codebase.util.ImageUtils;
import com.dordezo.farol.codebase.util.LocaleFormatter;
import com.dordezo.farol.codebase.util.Pair2;
import com.dordezo.farol.codebase.util.RealmListUtils;
import com.dordezo.farol.codebase.util.SessionPreferences;
import com.dordezo.farol.file.FileData;

import io.realm.RealmList;

/**
 * Acts as the drawer's item listener only after setupSideMenu registers it, so a removed drawer
 * never reaches onNavigationItemSelected.
 */
public class SideMenu implements NavigationView.OnNavigationItemSelectedListener {
    private static final String TAG = "b";

    private AppCompatActivity activity;
    private DrawerLayout drawerLayout;
    private NavigationView navigationView;
    private Toolbar toolbar;

    private ImageView profileImage;
    /**
     * Fixed in the constructor from the user id held at that moment, then reused to load,
     * invalidate and prefetch the same avatar image.
     */
    private String avatarPath;

    private TextView userNameText;
    private TextView userEmailText;

    /**
     * Shared by the default feature, menu selections and the footer button, so all of them render
     * into R.id.placeholder.
     */
    private FeatureNavigator featureContainer;

    /**
     * Stays null when the app has no menu; then setupSideMenu never runs and navMenu is never
     * assigned.
     */
    private AppMenu appMenu = null;
    /**
     * Top-level menu of the NavigationView; sections become sub menus of it, and unnamed sections
     * add their items directly here.
     */
    private Menu navMenu;

    public SideMenu(AppFeature defaultFeature, AppCompatActivity activity, DrawerLayout drawerLayout, NavigationView navigationView, Toolbar toolbar) {
        this.activity = activity;
        this.drawerLayout = drawerLayout;
        this.navigationView = navigationView;
        this.toolbar = toolbar;

        SessionPreferences sessionPreferences = SessionPreferences.getInstance(activity);
        this.avatarPath = FarolSdk.getFileUrl("bas_app_user", sessionPreferences.getUserId(), "avatar", "png").toString();

        featureContainer = new FeatureNavigator(activity, R.id.placeholder);
        // Runs before the menu is examined, so the default feature appears even when the drawer is
        // removed below.
        featureContainer.handleFeature(defaultFeature);

        // Init the menu
        appMenu = App.get().getMenu();
        if (appMenu != null) {
            RealmList<AppMenuSection> appMenuSections = appMenu.getSide();
            // A null or empty section list is treated like a missing menu: the drawer view is
            // removed and an error is logged.
            if(appMenuSections != null && appMenuSections.size() > 0)
                setupSideMenu(appMenuSections);
            else {
                removeSideMenu();
                Log.e(TAG,"'Side menu' definition not present in app.json!");
            }
        } else {
            removeSideMenu();
            Log.w(TAG, "No 'Menu' description loaded from app.json file!");
        }
    }

    private void setupSideMenu(RealmList<AppMenuSection> appMenuSections){
        // Setup the navigation drawer
        android.support.v7.app.ActionBarDrawerToggle toggle = new android.support.v7.app.ActionBarDrawerToggle(activity,
                drawerLayout,
                toolbar,
                R.string.NAVIGATION_DRAWER_OPEN,
                R.string.NAVIGATION_DRAWER_CLOSE);
        drawerLayout.setDrawerListener(toggle);
        toggle.syncState();
        // The listener is set only here, together with the toggle that ties the drawer to the
        // toolbar icon.
        navigationView.setNavigationItemSelectedListener(this);

        // Setup the dynamic menu items
        navMenu = navigationView.getMenu();
        // Órdenes las secciones
        RealmList<AppMenuSection> appMenuSections_ = RealmListUtils.subListCopy(appMenuSections, "order");

        for(int j = 0; j < appMenuSections_.size(); j++) {
            AppMenuSection appMenuSection = appMenuSections_.get(j);
            LocaleFormatter localeFormatter = new LocaleFormatter(activity);
            SubMenu navMenu_ = null;

            String menuSectionName = appMenuSection.getName();
            // With an empty section name navMenu_ stays null, and that section's items are added
            // to the top-level menu without a heading.
            if(!menuSectionName.isEmpty())
                navMenu_ = navMenu.addSubMenu(localeFormatter.getStringByName(menuSectionName));

            // Setup the items of the section
            RealmList<AppMenuItem> appMenuItems = appMenuSection.getFeatures();

            if(appMenuItems != null && appMenuItems.size() > 0) {
                RealmList<AppMenuItem> appMenuItems_ = RealmListUtils.subListCopy(appMenuItems, "order");

                for (int i = 0; i < appMenuItems_.size(); i++) {
                    AppFeature feature = App.getFeature(appMenuItems_.get(i).getFeatureId());

                    // Menu entries whose feature id is unknown to App are skipped without a log.
                    if (feature != null) {
                        String title = localeFormatter.getStringByName(feature.getName());

                        // The logout entry is relabelled as login for a user who isn't logged in;
                        // its id and feature stay the same, so selecting it still opens the logout
                        // feature.
                        if (feature.getId().equals("logout")) {
                            if(!SessionPreferences.getInstance(activity).isLoggedIn()) {
                                title = activity.getString(R.string.LOGIN);
                            }
                        }

                        MenuItem menuItem;
                        // The item id is the feature's order in AppMenu, not a view id;
                        // onNavigationItemSelected relies on getFeatureIdByOrder reversing this
                        // mapping.
                        if(navMenu_ != null)
                            menuItem = navMenu_.add(Menu.NONE, appMenu.getOrderByFeatureId(feature.getId()), Menu.NONE, title);
                        else
                            menuItem = navMenu.add(Menu.NONE, appMenu.getOrderByFeatureId(feature.getId()), Menu.NONE, title);

                        int iconResId = getIconResId(feature.getIcon());
                        // getResourceId yields 0 or less when no drawable has that name, so both a
                        // missing resource and a null drawable fall back to the empty_list
                        // placeholder.
                        if (iconResId > 0) {
                            Drawable icon =
                                    android.support.v4.content.ContextCompat.getDrawable(activity, iconResId);
                            if (icon != null)
                                menuItem.setIcon(icon);
                            else
                                menuItem.setIcon(R.drawable.empty_list);
                        } else {
                            menuItem.setIcon(R.drawable.empty_list);
                            Log.e(TAG, "No resource icon found! [Icon: " + feature.getIcon() + "]");
                        }
                    }
                }
            }
            else  Log.e(TAG,"'Side menu features' definition not present in app.json!");
        }

        // Setup menu background
        int menuBackgroundResourceId = AppUtils.getResourceId("menu_background", "drawable", activity);
        // The background image is applied only when the app ships a drawable named
        // menu_background.
        if (menuBackgroundResourceId > 0) {
            ImageView sideMenuBackground = (ImageView) activity.findViewById(R.id.side_menu_background);
            Drawable drawable = activity.getResources().getDrawable(menuBackgroundResourceId);
            sideMenuBackground.setImageDrawable(drawable);

            // If side menu should use "centerCrop" image scaling mode
            Boolean useCenterCrop = Theme.get().getProperties().getFillMenuBackground() != null ? Theme.get().getProperties().getFillMenuBackground() : false;
            if (useCenterCrop) {
                sideMenuBackground.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // Otherwise adjust positioning depending on the image size
            } else {
                // The intrinsic size is read now, but the padding has to wait for layout, because
                // the parent's width and height are zero before it.
                View parent = (View) sideMenuBackground.getParent();
                final int backgroundWidth = sideMenuBackground.getDrawable().getIntrinsicWidth();
                final int backgroundHeight = sideMenuBackground.getDrawable().getIntrinsicHeight();

                parent.getViewTreeObserver().addOnGlobalLayoutListener(
                        new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            public void onGlobalLayout() {
                                // The listener removes itself first, so the padding is computed
                                // only once, after the first layout pass.
                                parent.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                int width = parent.getWidth();
                                // The top padding equals the parent height minus the curved
                                // shape's height scaled to the parent width. For example, a parent
                                // 1000 px high with a scaled height of 400 px gets 600 px of
                                // padding, which pushes the image to the bottom.
                                int offset = parent.getHeight() - AppUtils.createCurvedShape().getScaledHeight(width, new Pair2(backgroundWidth, backgroundHeight));
                                sideMenuBackground.setPadding(0, offset, 0, 0);
                            }
                        });
            }
        }

        // Setup profile picture with callback if picture is clicked
        if(App.getFeature("menuHeader") != null && SessionPreferences.getInstance(activity).isLoggedIn()) {
            SessionPreferences sessionPreferences = SessionPreferences.getInstance(activity);

            // The header is built only for a logged-in user when a menuHeader feature exists;
            // otherwise profileImage stays null, and setProfileBitmap ignores picked images.
            View headerView = activity.getLayoutInflater().inflate(R.layout.nav_header_main, null);
            navigationView.addHeaderView(headerView);

            // The name, email and picture views are looked up in the first header view.
            View navHeader = navigationView.getHeaderView(0);

            profileImage = (ImageView) navHeader.findViewById(R.id.profilePicture);
            userNameText = (TextView) navHeader.findViewById(R.id.user_name_text);
            userEmailText = (TextView) navHeader.findViewById(R.id.user_email_text);

            final ImageView profilePictureButton = (ImageView) navHeader.findViewById(R.id.profilePictureButton);
            // Tapping the picture starts the image picker; the result comes back through the
            // activity into onActivityResult.
            profilePictureButton.setOnClickListener(this::onProfilePictureClicked);

            userNameText.setText(sessionPreferences.getUserFullName());
            userEmailText.setText(sessionPreferences.getUserEmail());

            final int pictureResourceId = AppUtils.getResourceId("cust_profile_picture", "drawable", activity);
            // FarolSdk loads the avatar from avatarPath into the header image.
            FarolSdk.getInstance().loadImage(avatarPath, this.profileImage);
        }

        // Check if footer button feature exists
        final AppFeature footerFeature = App.getFeature("menuFooter");

        // The footer exists only when the app defines a menuFooter feature.
        if (footerFeature != null) {
            final View sideMenuContainer = activity.findViewById(R.id.side_menu_container);
            LayoutInflater inflater = activity.getLayoutInflater();

            // Inflate the view into the side menu container
            final View buttonContainer = inflater.inflate(R.layout.footer_button, (ViewGroup) sideMenuContainer);

            // Localize and set callback for button
            final Button footerButton = (Button) buttonContainer.findViewById(R.id.footerButton);
            // A footer click opens its feature the same way as a menu selection and then closes
            // the drawer.
            footerButton.setOnClickListener(view -> onFooterButtonClicked(footerFeature, view));

            final LocaleFormatter formatter = new LocaleFormatter(activity);
            footerButton.setText(formatter.getStringByName(footerFeature.getName()));

            navigationView.getViewTreeObserver().addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {

                        @Override
                        public void onGlobalLayout() {
                            // The listener runs once, after layout, when the footer button has a
                            // measured height.
                            navigationView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            int height = footerButton.getHeight();
                            // Bottom padding on the NavigationView equal to the button's height
                            // keeps that strip of the drawer free for the button.
                            navigationView.setPadding(0, 0, 0, height);
                        }
                    }
            );

        }
    }

    /**
     * Only starts the picker; the chosen image is handled in onActivityResult.
     */
    private void onProfilePictureClicked(View view) {
        ImageUtils.getInstance().pickImage(activity);
    }
    private void onFooterButtonClicked(AppFeature footerFeature, View view) {
        // Handle click on button
        featureContainer.handleFeature(footerFeature);
        closeDrawer();
    }

    private void closeDrawer() {
        drawerLayout.closeDrawer(GravityCompat.START);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Process item selection and find the related feature
        int navId = item.getItemId();
        // Turns the item id back into a feature id through AppMenu, the reverse of the mapping
        // used when the item was added.
        AppFeature feature = App.getFeature(appMenu.getFeatureIdByOrder(navId));
        featureContainer.handleFeature(feature);
        closeDrawer();
        return true;
    }

    /**
     * Detaches the NavigationView from its parent, so no drawer content is shown.
     */
    private void removeSideMenu(){
        ViewGroup sideMenuContainer = (ViewGroup) navigationView.getParent();
        sideMenuContainer.removeView(navigationView);
    }

    public FeatureNavigator getFeatureContainer() {
        return featureContainer;
    }

    // Helper methods to get the resource ID of the icons used in the menu
    private int getIconResId(String iconResource) {
        return AppUtils.getResourceId(iconResource, "drawable", activity);
    }

    /**
     * Does nothing when no header was built, so a picked image is still uploaded but not
     * displayed.
     */
    private void setProfileBitmap(Bitmap bitmap) {
        if (profileImage != null) {
            profileImage.setImageBitmap(bitmap);
        }
    }

    // Finds the menu item of the feature (also inside sub menus) and sets or clears its action view
    private void setFeatureActionView(String featureId, Integer actionViewId) {
        // Walks the top-level items. A plain item is checked once, and an item with a sub menu is
        // replaced by that sub menu's items, checked in turn.
        for(int i = 0; i < navMenu.size(); i++) {
            SubMenu menu_ = null;
            MenuItem menuItem = navMenu.getItem(i);

            boolean moreSubmenuItems = true;
            int j = 0;
            if(menuItem.hasSubMenu()) {
                menu_ = menuItem.getSubMenu();
                // An empty sub menu has nothing to compare, so the loop moves on to the next
                // top-level item.
                if(menu_.size() == 0)
                    continue;
                menuItem = menu_.getItem(j);
                j++;
            }

            // This loop ends at the first matching item within the current group, or when the
            // group's items run out.
            while(moreSubmenuItems) {
                int itemId = menuItem.getItemId();
                String menuFeatureId = appMenu.getFeatureIdByOrder(itemId);
                // Items are matched by mapping their id (an order value) back to a feature id, so
                // both the ids and the AppMenu must come from setupSideMenu.
                if(menuFeatureId.equals(featureId)) {
                    // A non-null id inflates that layout as the item's action view, and null
                    // removes any action view shown.
                    if(actionViewId != null) {
                        menuItem.setActionView(actionViewId);
                    }
                    else {
                        menuItem.setActionView(null);
                    }
                    moreSubmenuItems = false;
                }

                if(menu_ != null && j < menu_.size()) {
                    menuItem = menu_.getItem(j);
                    j++;
                }
                else {
                    moreSubmenuItems = false;
                }
            }
        }
    }

    /**
     * Public entry that boxes the layout id, so the private overload can use null to mean "clear".
     */
    public void setFeatureActionView(String featureId, int actionViewId) {
        setFeatureActionView(featureId, Integer.valueOf(actionViewId));
    }

    /**
     * Removes the action view from the feature's menu item through the same search.
     */
    public void clearFeatureActionView(String featureId) {
        setFeatureActionView(featureId, null);
    }

    /**
     * Must be forwarded from the hosting activity's onActivityResult so that an image picked from
     * the header gets processed.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Bitmap mBitmap = ImageUtils.getInstance().onImagePicked(requestCode, resultCode, data, activity);

        // A null bitmap from the picker ends the handling, so nothing is shown or uploaded.
        if(mBitmap == null) {
            return;
        }

        // Resize bitmap before uploading
        Bitmap resized = Bitmap.createScaledBitmap(mBitmap, 512, 512, false);

        // Set image to image view
        setProfileBitmap(resized);

        // The 512 by 512 copy is encoded and uploaded with the same entity, user id and file name
        // that avatarPath was built from.
        String encodedImage = ImageUtils.getInstance().encodeBitmap(resized);
        FileData fileData = new FileData();
        fileData.setEntityId("bas_app_user");
        fileData.setEntityItemId(SessionPreferences.getInstance(activity).getUserId());
        fileData.setFileName("avatar");
        fileData.setFile(encodedImage);

        // Upload the avatar; refresh the cached image on success, log on error
        ImageUtils.uploadImage(fileData, () -> deleteAvatar(), (result) -> retryActivityResult(requestCode, resultCode, data, result));
    }

    /**
     * Runs after a successful upload: drops the cached image at avatarPath and fetches it again,
     * so later loads show the new avatar.
     */
    private void deleteAvatar() {
        FarolSdk.getInstance().invalidateImage(avatarPath);
        FarolSdk.getInstance().prefetchImage(avatarPath);
    }

    /**
     * Runs when the upload fails; it only logs the error message.
     */
    private void retryActivityResult(int requestCode, int resultCode, Intent data, String errorMessage) {
        Log.e(TAG, "Avatar upload failed: " + errorMessage);
    }
}
