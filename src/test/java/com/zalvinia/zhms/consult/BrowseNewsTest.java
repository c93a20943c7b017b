/*
 * Checks the news tab for a registered user: the four type tabs exist and the banner at list
 * position 0 holds two pages. The "全部" list starts with 10 items, holds 12 after scrolling to the
 * end twice, drops back to 10 on pull-to-refresh, and pages to 12 again. After switching to
 * "政策法规", that list must hold three items, all of type POLICY, with the first pinned. The first
 * helper finds the banner and its ViewPager inside the view tree.
 */
package com.zalvinia.zhms.consult;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.zalvinia.testing.Backend;
import com.zalvinia.zhms.adapter.ConsultSortListAdapter;
import com.zalvinia.zhms.bean.consultDto.ConsultItem;
import com.zalvinia.zhms.ui.custom.CustomBannerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import apphost.AppHost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The news tab's type tabs, the banner, paging and refresh of "全部" (paging again after it), and a type's own list. */
@RunWith(RobolectricTestRunner.class)
public class BrowseNewsTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void tabsBannerPagingAndTypedList() {
        backend.registered("13800000122", "护士小李");
        AppHost host = AppHost.launch(3000);
        host.tap("资讯");
        host.settle(1500);
        for (String tab : new String[]{"全部", "行业资讯", "政策法规", "通知公告"}) {
            assertNotNull(tab, host.find(tab));
        }
        RecyclerView list = (RecyclerView) host.find("@id/recycler_view");
        ConsultSortListAdapter all = (ConsultSortListAdapter) list.getAdapter();
        // The banner is the row at list position 0, so it is searched for inside that row's view
        // and not looked up by id.
        CustomBannerView banner = first((ViewGroup) list.getLayoutManager().findViewByPosition(0), CustomBannerView.class);
        assertEquals(2, first(banner, ViewPager.class).getAdapter().getCount());
        assertEquals(10, all.getData().size());

        // The count is checked only after both scrolls have settled: 10 before, 12 after.
        host.scrollList("@id/recycler_view", true);
        host.settle(1500);
        host.scrollList("@id/recycler_view", true);
        host.settle(1500);
        assertEquals(12, all.getData().size());
        // Refresh replaces the data rather than appending to it, so 12 drops back to 10. A
        // following scroll pages to 12 again, which shows paging restarts after a refresh.
        host.scrollList("@id/recycler_view", false);
        host.pullDown("@id/refresh");
        host.settle(1500);
        assertEquals(10, all.getData().size());
        host.scrollList("@id/recycler_view", true);
        host.settle(1500);
        assertEquals(12, all.getData().size());

        host.tap("政策法规");
        host.settle(1500);
        // Looked up again after the tab switch, because the visible recycler_view now shows the
        // type's own list, whose adapter holds 3 items where the "全部" adapter held 12.
        RecyclerView policyList = (RecyclerView) host.find("@id/recycler_view");
        ConsultSortListAdapter policy = (ConsultSortListAdapter) policyList.getAdapter();
        assertEquals(3, policy.getData().size());
        for (ConsultItem item : policy.getData()) {
            assertEquals("POLICY", item.getNewsType());
        }
        assertTrue(policy.getData().get(0).isTop());
    }

    /**
     * Depth-first search: each child is tested against the type before its own children are
     * searched, so the first match in child order wins. It returns null when nothing matches, for
     * example on a group with no children.
     */
    private static <T> T first(ViewGroup group, Class<T> type) {
        for (int i = 0; i < group.getChildCount(); i++) {
            if (type.isInstance(group.getChildAt(i))) {
                return type.cast(group.getChildAt(i));
            }
            if (group.getChildAt(i) instanceof ViewGroup) {
                T found = first((ViewGroup) group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
