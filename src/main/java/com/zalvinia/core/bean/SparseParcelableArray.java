/*
 * Lets an Android SparseArray go through Java serialization. writeObject stores the size and then
 * each key and value in index order, and readObject puts them back with put. Every value must
 * itself be serializable, or writing fails.
 */
package com.zalvinia.core.bean;

import android.util.SparseArray;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * Describe: SparseArray包装类，让SparseArray可序列化传递
 */
public class SparseParcelableArray<E> extends SparseArray<E> implements Serializable {

    public SparseParcelableArray(int initialCapacity) {
        super(initialCapacity);
    }

    // SparseArray is not Serializable, so its entries are written and read here as key/value pairs.
    private void writeObject(ObjectOutputStream out) throws IOException {
        out.writeInt(size());
        for (int i = 0; i < size(); i++) {
            out.writeInt(keyAt(i));
            out.writeObject(valueAt(i));
        }
    }

    /**
     * The count is read first, so the loop reads exactly the pairs that writeObject wrote. The
     * cast to E is unchecked, so a value of the wrong type only surfaces later, when it is used.
     */
    @SuppressWarnings("unchecked")
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        int size = in.readInt();
        for (int i = 0; i < size; i++) {
            put(in.readInt(), (E) in.readObject());
        }
    }
}
