/*
 * Scales an integer by the ratio second/first taken from a Pair2.
 */
package com.dordezo.farol.codebase.util;

public class Proportion {
    /**
     * Multiplies before dividing, with integer truncation: n = 5, second = 2 and first = 3 give 10
     * / 3 = 3, where dividing first would give 2.
     */
    public int scale(int n, Pair2 prop) {
        return n * prop.second / prop.first;
    }
}
