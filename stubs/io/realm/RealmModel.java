// Stand-in for Realm Java (io.realm), an in-memory store: Realm is native and Android-only and no registry here serves it.
package io.realm;

/** Marks a model class (one table each). */
public interface RealmModel {
}
