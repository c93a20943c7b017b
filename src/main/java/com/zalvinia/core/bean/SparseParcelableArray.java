package com.zalvinia.core.bean;

import android.util.SparseArray;

import java.io.Serializable;

/**
 * Describe: SparseArray包装类，让SparseArray可序列化传递
 */
public class SparseParcelableArray<E> extends SparseArray<E> implements Serializable {

    /**
     * The capacity is only an initial size hint. The array still grows as entries are added.
     */
    public SparseParcelableArray(int initialCapacity) {
        super(initialCapacity);
    }
}
