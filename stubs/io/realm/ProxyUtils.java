// Stand-in for Realm Java (io.realm), an in-memory store: Realm is native and Android-only and no registry here serves it.
package io.realm;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Fills a value list field from a JSON array. */
class ProxyUtils {

    @SuppressWarnings("unchecked")
    static <E> void setRealmListWithJsonObject(RealmList<E> realmList, JSONObject jsonObject, String fieldName)
            throws JSONException {
        if (!jsonObject.has(fieldName)) {
            return;
        }
        realmList.clear();
        if (jsonObject.isNull(fieldName)) {
            return;
        }
        JSONArray array = jsonObject.getJSONArray(fieldName);
        for (int i = 0; i < array.length(); i++) {
            realmList.add(array.isNull(i) ? null : (E) array.get(i));
        }
    }
}
