// Stand-in for Realm Java (io.realm), an in-memory store: Realm is native and Android-only and no registry here serves it.
package io.realm;

import io.realm.internal.RealmObjectProxy;

/**
 * Base class of the models. There is no bytecode transformer here, so the constructor hands a
 * proxy (a managed object under construction) its object context, as the transformer would.
 */
public abstract class RealmObject extends af {

    public RealmObject() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public final boolean isValid() {
        return isValid(this);
    }

    public final void deleteFromRealm() {
        deleteFromRealm(this);
    }
}
