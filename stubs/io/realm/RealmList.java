// Stand-in for Realm Java (io.realm), an in-memory store: Realm is native and Android-only and no registry here serves it.
package io.realm;

import io.realm.internal.OsList;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A list field. Unmanaged it is a plain list; managed it reads and writes the list cell of its
 * row (model objects added to it are copied into the realm first, as Realm does).
 */
public class RealmList<E> extends AbstractList<E> implements OrderedRealmCollection<E> {
    private final List<E> unmanaged;
    private final Class<E> clazz;
    private final OsList osList;
    private final BaseRealm realm;

    public RealmList() {
        this.unmanaged = new ArrayList<>();
        this.clazz = null;
        this.osList = null;
        this.realm = null;
    }

    @SafeVarargs
    public RealmList(E... objects) {
        this();
        unmanaged.addAll(Arrays.asList(objects));
    }

    public RealmList(Class<E> clazz, OsList osList, BaseRealm realm) {
        this.unmanaged = null;
        this.clazz = clazz;
        this.osList = osList;
        this.realm = realm;
    }

    @Override
    public boolean isManaged() {
        return realm != null;
    }

    // isManaged under the short name a generated proxy calls.
    public boolean d() {
        return isManaged();
    }

    @Override
    public boolean isValid() {
        return !isManaged() || (!realm.isClosed() && osList.isValid());
    }

    private boolean holdsModels() {
        return RealmModel.class.isAssignableFrom(clazz);
    }

    private void checkManaged() {
        if (!isManaged()) {
            throw new UnsupportedOperationException("This method is only available in managed mode.");
        }
        realm.checkIfValid();
    }

    @SuppressWarnings("unchecked")
    @Override
    public E get(int location) {
        if (!isManaged()) {
            return unmanaged.get(location);
        }
        realm.checkIfValid();
        if (holdsModels()) {
            return (E) ((Realm) realm).get((Class<? extends RealmModel>) clazz, osList.getUncheckedRow(location));
        }
        return (E) osList.getValue(location);
    }

    @Override
    public int size() {
        if (!isManaged()) {
            return unmanaged.size();
        }
        realm.checkIfValid();
        return (int) osList.size();
    }

    /** The row index of an object, copied into the realm first when it is not managed yet. */
    private long rowOf(E object) {
        if (object == null) {
            throw new IllegalArgumentException("RealmList does not accept null values.");
        }
        RealmModel model = (RealmModel) object;
        // A managed object is used by its row index whichever realm it belongs to, whereas Realm
        // copies an object managed by a realm at another path and throws IllegalArgumentException
        // for one from another instance of the same realm.
        if (!RealmObject.isManaged(model)) {
            Realm r = (Realm) realm;
            Table table = r.getTable(model.getClass());
            model = table.getPrimaryKeyColumnIndex() == Table.NO_MATCH ? r.copyToRealm(model) : r.copyToRealmOrUpdate(model);
        }
        return ((RealmObjectProxy) model).realmGet$proxyState().getRow$realm().getIndex();
    }

    @Override
    public void add(int location, E object) {
        if (!isManaged()) {
            unmanaged.add(location, object);
        } else {
            realm.checkIfValid();
            if (holdsModels()) {
                osList.insertRow(location, rowOf(object));
            } else {
                osList.insertValue(location, object);
            }
        }
        modCount++;
    }

    @Override
    public E set(int location, E object) {
        E old = get(location);
        if (!isManaged()) {
            unmanaged.set(location, object);
        } else if (holdsModels()) {
            osList.setRow(location, rowOf(object));
        } else {
            osList.setValue(location, object);
        }
        return old;
    }

    @Override
    public E remove(int location) {
        E old = get(location);
        if (!isManaged()) {
            unmanaged.remove(location);
        } else {
            osList.remove(location);
        }
        modCount++;
        return old;
    }

    @Override
    public void clear() {
        if (!isManaged()) {
            unmanaged.clear();
        } else {
            realm.checkIfValid();
            osList.removeAll();
        }
        modCount++;
    }

    private List<UncheckedRow> rows() {
        List<UncheckedRow> rows = new ArrayList<>();
        for (int i = 0; i < osList.size(); i++) {
            rows.add(osList.getUncheckedRow(i));
        }
        return rows;
    }

    public E last() {
        return get(size() - 1);
    }

    @Override
    public RealmQuery<E> where() {
        checkManaged();
        return new RealmQuery<>((Realm) realm, clazz, this::rows);
    }

    @Override
    public RealmResults<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    @Override
    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        return sort(new String[]{fieldName}, new Sort[]{sortOrder});
    }

    @Override
    public RealmResults<E> sort(String[] fieldNames, Sort[] sortOrders) {
        return where().sort(fieldNames, sortOrders).findAll();
    }

    @Override
    public boolean deleteAllFromRealm() {
        checkManaged();
        boolean any = osList.size() > 0;
        osList.deleteAll();
        return any;
    }
}
