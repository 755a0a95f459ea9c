// Stand-in for Realm Java (io.realm), an in-memory store: Realm is native and Android-only and no registry here serves it.
package io.realm;

import io.realm.internal.RealmProxyMediator;

/**
 * Names a store (the default one; nothing is written to disk, so there is no file, schema version
 * or migration to configure).
 */
public class RealmConfiguration {
    private static final String DEFAULT_REALM_NAME = "default.realm";

    private RealmConfiguration() {
    }

    public String getPath() {
        return "memory:" + DEFAULT_REALM_NAME;
    }

    RealmProxyMediator getSchemaMediator() {
        try {
            return (RealmProxyMediator) Class.forName("io.realm.DefaultRealmModuleMediator")
                    .getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No module mediator (io.realm.DefaultRealmModuleMediator)", e);
        }
    }

    public static class Builder {

        public Builder() {
            Realm.checkInitialized();
        }

        // A store in memory never meets an older schema, so there is nothing to delete.
        public Builder deleteRealmIfMigrationNeeded() {
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration();
        }
    }
}
