/*
 * Mutable key-value holder with public fields; the empty constructor leaves both fields null.
 */
package com.dordezo.farol.codebase.util;

public class Pair<K, V> {

    public K key;
    public V value;

    public Pair() {}

    public Pair(K key, V value) {
        this.key = key;
        this.value = value;
    }
}
