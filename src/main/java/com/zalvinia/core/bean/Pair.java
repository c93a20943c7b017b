/*
 * Immutable holder of two values of any types; create() infers the type arguments, and either
 * value may be null.
 */
package com.zalvinia.core.bean;

/**
 * Two values kept together, in order.
 */
public class Pair<F, S> {

    private final F first;
    private final S second;

    public Pair(F first, S second) {
        this.first = first;
        this.second = second;
    }

    public static <F, S> Pair<F, S> create(F first, S second) {
        return new Pair<>(first, second);
    }

    public F getFirst() {
        return first;
    }

    public S getSecond() {
        return second;
    }
}
