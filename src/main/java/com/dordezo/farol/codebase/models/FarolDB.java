/*
 * Static helper that prepares the default Realm database and fills it from JSON files bundled as
 * raw resources. setup initializes Realm, then either wipes everything or only the app-definition
 * and theme tables, and both paths reload that master data. Every database step opens the default
 * Realm in try-with-resources and runs one transaction. A RealmException is only logged, and the
 * steps after it still run. The initialized flag is shared static state: setup turns it on and
 * clear turns it off.
 */
package com.dordezo.farol.codebase.models;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.dordezo.R;
import com.dordezo.farol.codebase.models.app.App;
import com.dordezo.farol.codebase.models.app.AppFeature;
import com.dordezo.farol.codebase.models.app.AppFeatureAttribute;
import com.dordezo.farol.codebase.models.app.AppMenu;
import com.dordezo.farol.codebase.models.app.AppMenuItem;
import com.dordezo.farol.codebase.models.app.AppMenuSection;
import com.dordezo.farol.codebase.models.theme.Colors;
import com.dordezo.farol.codebase.models.theme.Fonts;
import com.dordezo.farol.codebase.models.theme.Properties;
import com.dordezo.farol.codebase.models.theme.Theme;
import com.dordezo.farol.codebase.models.util.JSONDefinition;
import com.dordezo.farol.codebase.util.AppStateChecker;

import io.realm.RealmConfiguration;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.exceptions.RealmException;
import io.realm.Realm;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class FarolDB {

    private static String TAG = "FarolDB";
    /**
     * clear sets this to false yet still reloads master data through reset. A false flag therefore
     * does not mean the database is empty.
     */
    private static Boolean initialized = false;

    /**
     * Setup database;
     *
     * @param context
     */
    public static void setup(Context context) {
        // The flag is set before Realm.init, so it is already true if a later step throws.
        initialized = true;
        Realm.init(context);

        // A schema change deletes the whole database file instead of migrating it.
        Realm.setDefaultConfiguration(
                new RealmConfiguration.Builder()
                        .deleteRealmIfMigrationNeeded()
                        .build()
        );

        // Prevent to reset data onUpdate the app;
        if (AppStateChecker.shouldResetData(context)) {
            // reset empties every table. resetUpdate clears only the app-definition and theme
            // tables, so other rows such as UserEventORM and NextEventORM survive.
            reset(context);
        } else {
            resetUpdate(context);
        }
    }

    /**
     * Reseta banco de dados;
     * Apaga os dados existentes e carrega o conteúdo padrão;
     *
     */
    private static void reset(Context context) {
        try (Realm realm = Realm.getDefaultInstance()) {
            // If this deletion fails it is only logged, and master data is still loaded on top of
            // any existing rows.
            realm.executeTransaction(Realm::deleteAll);
        } catch (RealmException e) {
            Log.e(TAG, e.toString());
        }

        loadMasterData(context);
    }

    /**
     * Reseta somente os dados essênciais do banco de dados;
     * Soubescreve os dados existentes e carrega o conteúdo padrão atualizado.
     *
     */
    private static void resetUpdate(Context context) {
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(r -> {
                r.delete(App.class);
                r.delete(AppFeature.class);
                r.delete(AppFeatureAttribute.class);
                r.delete(AppMenu.class);
                r.delete(AppMenuItem.class);
                r.delete(AppMenuSection.class);
                // RealmString rows are removed because loadApp stores the app's privateDomains as
                // RealmString objects.
                r.delete(RealmString.class);
                // loadTheme inserts with copyToRealm instead of updating, so the previous theme
                // rows must be cleared first.
                r.delete(Theme.class);
                r.delete(Colors.class);
                r.delete(Fonts.class);
                r.delete(Properties.class);
            });
        } catch (RealmException e) {
            Log.e(TAG, e.toString());
        }

        loadMasterData(context);
    }

    /**
     * Limpar banco de dados;
     * Remove os dados existentes;
     *
     * @param context
     */
    public static void clear(Context context) {
        initialized = false;
        reset(context);
    }

    /**
     * Carrega dados iniciais no banco de dados;
     * Dados considerados essênciais para funcionamento do app.
     */
    public static void loadMasterData(Context context) {
        // App and theme load in separate transactions, so a failed theme load leaves the app data
        // in place.
        loadApp(context);
        loadTheme(context);
    }

    /**
     * Carrega dados do Aplicativo em JSON no banco de dados;
     *
     * @param context
     */
    public static void loadApp(Context context) {
        String json = JSONDefinition.load(context, R.raw.app);
        Gson g = new Gson();
        JsonObject jsonObject = g.fromJson(json, JsonObject.class);

        // Remove lista de result parcial;
        ArrayList list = g.fromJson(jsonObject.getAsJsonArray("privateDomains"), ArrayList.class);
        RealmList<RealmString> objects = new RealmList<>();
        for (int i = 0; i < list.size(); i++) {
            RealmString realmString = new RealmString(list.get(i).toString());
            objects.add(realmString);
        }
        // The key is removed so that mapping App from the JSON does not see the raw array. The
        // wrapped RealmStrings are set afterwards.
        jsonObject.remove("privateDomains");

        App app = g.fromJson(jsonObject.toString(), App.class);
        app.setPrivateDomains(objects);
        // A TypeToken keeps the generic type, so Gson can build a RealmList of AppFeature instead
        // of a raw list.
        Type listType = new TypeToken<RealmList<AppFeature>>() {
        }.getType();
        // Features and menu come from their own raw files and are attached before saving, so one
        // copy stores the whole object graph.
        app.setFeatures(g.fromJson(JSONDefinition.load(context, R.raw.feature), listType));
        app.setMenu(g.fromJson(JSONDefinition.load(context, R.raw.menu), AppMenu.class));
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction((r) -> {
                r.copyToRealmOrUpdate(app);
            });
        } catch (RealmException e) {
            Log.e(TAG, e.toString());
        }
    }

    /**
     * Carrega dados do Evento em JSON no banco de dados;
     *
     * @param context
     */
    public static void loadEvent(Context context) {
        // Neither setup nor loadMasterData calls this method. Realm parses the JSON itself, and
        // each call creates a new UserEventORM object.
        String json = JSONDefinition.load(context, R.raw.event);
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction((r) -> {
                r.createObjectFromJson(UserEventORM.class, json);
            });
        } catch (RealmException e) {
            Log.e(TAG, e.toString());
        }
    }

    /**
     * Carrega dados do Tema em JSON no banco de dados;
     */
    public static void loadTheme(Context context) {
        String json = JSONDefinition.load(context, R.raw.theme);
        Gson g = new Gson();
        Theme theme = g.fromJson(json, Theme.class);
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction((r) -> {
                // Each call inserts a new theme. resetUpdate and reset are what keep earlier
                // copies from piling up.
                r.copyToRealm(theme);
            });
        } catch (RealmException e) {
            Log.e(TAG, e.toString());
        }
    }

    public static Boolean isInitialized() {
        return initialized;
    }

    @SuppressWarnings("unchecked")
    public static void deleteDownloadedData() {
        // Only NextEventORM is counted as downloaded data. App, theme and event rows are left
        // untouched.
        deleteTables(new Class[]{
                NextEventORM.class
        });
    }

    /**
     * All listed tables are deleted in one transaction, so either all of them are cleared or none
     * are.
     */
    private static void deleteTables(Class<RealmObject>[] classes) {
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(r -> {
                for (Class<RealmObject> aClass : classes) {
                    r.delete(aClass);
                }
            });
        } catch (RealmException e) {
            Log.e(TAG, e.toString());
        }
    }
}
