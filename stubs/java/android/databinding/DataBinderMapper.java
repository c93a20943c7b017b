/** Stand-in for the data binding library's DataBinderMapper: turns a layout id and its inflated root into a binding. */
package android.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * One mapper per module: it knows that module's binding layouts and can name the mappers of the
 * modules it depends on.
 */
public abstract class DataBinderMapper {

    /** Returns the binding for a layout this mapper knows, or null for any other layout id. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    /** Multi-root variant; returns null for a layout this mapper does not know. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId);

    /** Returns the layout id for a root tag "layout/<name>_0", or 0 when the tag is not known. */
    public abstract int getLayoutId(String tag);

    public abstract String convertBrIdToString(int id);

    /** Mappers of the modules this one depends on; none by default. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
