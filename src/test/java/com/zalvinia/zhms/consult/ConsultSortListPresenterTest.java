/*
 * Tests ConsultSortListPresenter directly, through a view that records each callback as a string
 * in calls and mirrors loaded items into items (load replaces them, loadMore appends). Each
 * presenter call is followed by next(), which runs the main looper until one new callback arrives
 * and returns it, so callbacks are checked strictly in order. The tests cover paging all news
 * until an empty page, listing by type, a type with no news, and which failure callback each
 * request reaches once the stub server is stopped.
 */
package com.zalvinia.zhms.consult;

import android.os.Looper;

import com.zalvinia.core.bean.BannerItem;
import com.zalvinia.testing.Backend;
import com.zalvinia.zhms.bean.consultDto.ConsultItem;
import com.zalvinia.zhms.presenter.consult.ConsultSortListPresenter;
import com.zalvinia.zhms.view.consult.ConsultSortListView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The news list's paging: which view callback each page, empty page and failure reaches. */
@RunWith(RobolectricTestRunner.class)
public class ConsultSortListPresenterTest {
    @Rule
    public Backend backend = new Backend();

    private final List<String> calls = new ArrayList<>();
    private final List<ConsultItem> items = new ArrayList<>();
    /**
     * Sizes are appended to the callback names, so a first page of ten items becomes "load 10" and
     * each assertion checks both which callback ran and how many items it carried.
     */
    private final ConsultSortListPresenter presenter = new ConsultSortListPresenter(new ConsultSortListView() {
        @Override
        public void load(List<ConsultItem> list) {
            items.clear();
            items.addAll(list);
            calls.add("load " + list.size());
        }

        @Override
        public void loadMore(List<ConsultItem> list) {
            items.addAll(list);
            calls.add("loadMore " + list.size());
        }

        @Override
        public void loadFail() {
            calls.add("loadFail");
        }

        @Override
        public void loadMoreFail() {
            calls.add("loadMoreFail");
        }

        @Override
        public void loadConsultBannerSuccess(List<BannerItem> itemList) {
            calls.add("banner " + itemList.size());
        }

        @Override
        public void loadConsultBannerFail() {
            calls.add("bannerFail");
        }

        @Override
        public void loadBannerEmpty() {
            calls.add("bannerEmpty");
        }

        @Override
        public void loadConsultEmpty() {
            calls.add("empty");
        }
    });

    @Test
    public void allNewsPagesUntilAnEmptyPageWithPinnedFirst() {
        presenter.getConsultBanner();
        assertEquals("banner 2", next());
        presenter.getConsultByAll(true);
        assertEquals("load 10", next());
        assertEquals(true, items.get(0).isTop());
        assertEquals(true, items.get(1).isTop());
        presenter.getConsultByAll(false);
        assertEquals("loadMore 2", next());
        presenter.getConsultByAll(false);
        // Here an exhausted page still reaches loadMore with size 0, not the empty callback.
        assertEquals("loadMore 0", next());
        // A reload of the "全部" tab after a bookmark asks by type with an empty code: still all news.
        presenter.getConsultByType(true, "");
        assertEquals("load 10", next());
    }

    @Test
    public void aTypeListsOnlyItsNewsAndATypeWithoutNewsIsEmpty() {
        presenter.getConsultByType(true, "NOTICE");
        assertEquals("load 4", next());
        for (ConsultItem item : items) {
            assertEquals("NOTICE", item.getNewsType());
        }
        presenter.getConsultByType(true, "NO_SUCH_TYPE");
        // A first page of a type with no news reaches loadConsultEmpty instead of load with size
        // 0.
        assertEquals("empty", next());
    }

    @Test
    public void failuresReachTheRefreshOrTheLoadMoreCallback() {
        backend.server.stop();
        presenter.getConsultByAll(true);
        assertEquals("loadFail", next());
        // With false this is a next-page request, so its failure reaches loadMoreFail, while the
        // first-page request above reached loadFail.
        presenter.getConsultByType(false, "POLICY");
        assertEquals("loadMoreFail", next());
        presenter.getConsultBanner();
        assertEquals("bannerFail", next());
    }

    /** Waits (running the main looper) for the next view callback. */
    private String next() {
        // Callbacks arrive on the main looper after the network work, so the loop alternates
        // idling the looper with a 10 ms sleep until calls grows or 10 seconds pass. On timeout it
        // returns "(none)" so the assertion fails with a readable value. Only the first new
        // callback is returned, even if several have arrived.
        int seen = calls.size();
        long end = System.currentTimeMillis() + 10000;
        while (calls.size() == seen && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // Rethrown unchecked so that next() does not need to declare InterruptedException.
                throw new IllegalStateException(e);
            }
        }
        return calls.size() == seen ? "(none)" : calls.get(seen);
    }
}
