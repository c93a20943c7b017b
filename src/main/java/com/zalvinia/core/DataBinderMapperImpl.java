/*
 * Maps two layout resource IDs and their root view tags to generated binding classes, and back
 * again. A static table turns a resource ID into an internal code, and getDataBinder checks the
 * root view's tag against the expected tag string before building the binding. Reverse lookups go
 * from tag string to resource ID and from variable ID to name, each held in a nested class whose
 * table is built when it is first touched. A single extra mapper from the library is reported as a
 * dependency.
 */
package com.zalvinia.core;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.zalvinia.core.databinding.LayoutLoadingViewBindingImpl;
import com.zalvinia.core.databinding.LayoutPopVideoSpeedBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_LAYOUTLOADINGVIEW = 1;
    private static final int LAYOUT_LAYOUTPOPVIDEOSPEED = 2;
    /**
     * Resource ID to internal code 1 or 2; SparseIntArray.get answers 0 for any ID not put here.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

    public DataBinderMapperImpl() {
    }

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_loading_view, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pop_video_speed, 2);
    }

    @Override // android.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int i) {
        // An unknown layout ID gives 0, skips the tag checks and falls through to the null return.
        int i2 = INTERNAL_LAYOUT_ID_LOOKUP.get(i);
        if (i2 > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (i2) {
                case 1:
                    // The tag must match exactly, including the _0 suffix; any other tag on a
                    // known layout throws instead of returning null.
                    if ("layout/layout_loading_view_0".equals(tag)) {
                        return new LayoutLoadingViewBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_loading_view is invalid. Received: " + tag);
                case 2:
                    if ("layout/layout_pop_video_speed_0".equals(tag)) {
                        return new LayoutPopVideoSpeedBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_pop_video_speed is invalid. Received: " + tag);
            }
        }
        return null;
    }

    @Override // android.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] viewArr, int i) {
        if (viewArr != null && viewArr.length != 0) {
            // Only viewArr[0] is looked at: an unknown layout or a tagged first view returns null,
            // and only a known layout whose first view has no tag throws.
            if (INTERNAL_LAYOUT_ID_LOOKUP.get(i) <= 0 || viewArr[0].getTag() != null) {
                return null;
            }
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override // android.databinding.DataBinderMapper
    public int getLayoutId(String str) {
        Integer num;
        // A null or unlisted tag string yields 0.
        if (str == null || (num = InnerLayoutIdLookup.sKeys.get(str)) == null) {
            return 0;
        }
        return num.intValue();
    }

    @Override // android.databinding.DataBinderMapper
    public String convertBrIdToString(int i) {
        return InnerBrLookup.sKeys.get(i);
    }

    @Override // android.databinding.DataBinderMapper
    public List<DataBinderMapper> collectDependencies() {
        ArrayList arrayList = new ArrayList(1);
        // Returns a one-element list holding the base adapters mapper from the library package.
        arrayList.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

    /**
     * Java initialises this class on first use, so the table is built on the first
     * convertBrIdToString call rather than with the outer class.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<>(2);

        private InnerBrLookup() {
        }

        static {
            sKeys.put(0, "_all");
        }
    }

    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<>(2);

        private InnerLayoutIdLookup() {
        }

        static {
            sKeys.put("layout/layout_loading_view_0", Integer.valueOf((int) R.layout.layout_loading_view));
            sKeys.put("layout/layout_pop_video_speed_0", Integer.valueOf((int) R.layout.layout_pop_video_speed));
        }
    }
}
