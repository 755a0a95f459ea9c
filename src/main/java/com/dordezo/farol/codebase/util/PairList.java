/*
 * Ordered list of Pair entries, read by ChoiceDialog through getItems, with a hand-written
 * iterator.
 */
package com.dordezo.farol.codebase.util;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class PairList<K, V> {

    private List<Pair<K,V>> items = new ArrayList<>();

    public int size() {
        return this.items.size();
    }

    public void add(Pair keyValue) {
        this.items.add(keyValue);
    }

    public void clear() {
        this.items.clear();
    }

    public List<Pair<K,V>> getItems() {
        return items;
    }

    public Iterator<Pair<K, V>> iterator() {

        // The iterator reads the live list by index, so entries added during iteration are also
        // visited; remove() falls back to Iterator's default, which throws
        // UnsupportedOperationException.
        return new Iterator() {

            private int index = 0;

            @Override
            public boolean hasNext() {
                return items.size() != 0 && index < items.size();
            }

            public Pair<K, V> nextPair() {
                return items.get(index++);
            }

            @Override
            public Object next() {
                return nextPair();
            }
        };
    }
}
