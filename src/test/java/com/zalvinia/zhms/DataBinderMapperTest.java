/*
 * Checks that each layout the app's DataBinderMapperImpl knows inflates into its generated
 * BindingImpl class. It walks every field of R.layout by reflection and keeps the layouts whose
 * layout/<name>_0 tag the mapper maps back to the same id. Each kept layout is inflated,
 * unattached, into a throwaway FrameLayout under a Robolectric activity, and the binding's simple
 * class name is compared.
 */
package com.zalvinia.zhms;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.app.AppCompatActivity;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;

/** Every layout the first commit's mapper lists inflates through the app-level mapper into its binding class. */
@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperTest {

    @Test
    public void everyListedLayoutBindsToItsClass() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        int bound = 0;
        for (Field field : R.layout.class.getFields()) {
            String name = field.getName();
            int layoutId = field.getInt(null);
            // Layouts whose tag the mapper does not map to this id are skipped and not counted.
            if (mapper.getLayoutId("layout/" + name + "_0") != layoutId) {
                continue;
            }
            ViewDataBinding binding = DataBindingUtil.inflate(activity.getLayoutInflater(), layoutId, new FrameLayout(activity), false);
            assertEquals(name, className(name) + "BindingImpl", binding.getClass().getSimpleName());
            bound++;
        }
        // Pins the number of mapped layouts at 51, so adding or removing a binding layout means
        // changing this count.
        assertEquals(51, bound);
    }

    /**
     * Turns snake_case into PascalCase, e.g. layout_tool_bar gives LayoutToolBar; an empty part
     * from a doubled underscore would throw at charAt(0).
     */
    private static String className(String layoutName) {
        StringBuilder sb = new StringBuilder();
        for (String part : layoutName.split("_")) {
            sb.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        return sb.toString();
    }
}
