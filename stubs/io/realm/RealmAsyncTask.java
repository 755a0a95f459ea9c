// Stand-in for Realm Java (io.realm), an in-memory store: Realm is native and Android-only and no registry here serves it.
package io.realm;

/** Handle of an async transaction; here the transaction has already run when it is returned. */
public class RealmAsyncTask {
}
