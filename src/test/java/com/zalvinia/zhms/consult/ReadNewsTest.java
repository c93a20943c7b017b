/*
 * Walks three news items from the news tab as a registered user. The first item's PDF attachment
 * must open PdfAnalysisActivity with the item's docUrl as its url extra, and the cached news-1.pdf
 * must match byte for byte what the server serves at that url. A link in a policy item's text must
 * open LinkWebActivity on the stub server's pages/guide. A .doc attachment in a notice item must
 * open LinkWebActivity on Constant.PDF_DOC_URL followed by its doc url.
 */
package com.zalvinia.zhms.consult;

import android.app.Activity;
import android.content.Intent;

import com.zalvinia.core.config.Constant;
import com.zalvinia.testing.Backend;
import com.zalvinia.zhms.R;
import com.zalvinia.zhms.bean.consultDto.ConsultItem;
import com.zalvinia.zhms.ui.activity.consult.PdfAnalysisActivity;
import com.zalvinia.zhms.ui.activity.web.LinkWebActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import apphost.AppHost;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** A news item's PDF attachment in the in-app viewer, a link in its text, and a document in the web viewer. */
@RunWith(RobolectricTestRunner.class)
public class ReadNewsTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void pdfLinkAndDocumentOpenTheirViewers() throws Exception {
        backend.registered("13800000123", "护士小李");
        AppHost host = AppHost.launch(3000);
        host.tap("资讯");
        host.settle(1500);
        host.tap("关于开展年度护理技能培训的通知");
        host.settle(500);
        // Read from the detail screen's intent before the tap, because host.current() becomes the
        // viewer afterward.
        String pdfUrl = docUrl(host.current());
        host.tap("护理技能培训通知.pdf");
        host.settle(2000);
        Activity pdf = host.current();
        assertEquals(PdfAnalysisActivity.class, pdf.getClass());
        assertEquals(pdfUrl, pdf.getIntent().getStringExtra("url"));
        assertNotNull(pdf.findViewById(R.id.pdfViewPager));
        byte[] served;
        // Fetched from the server again, so the cached file is compared with what the server
        // actually serves.
        try (InputStream in = new URL(pdfUrl).openStream()) {
            served = in.readAllBytes();
        }
        assertArrayEquals(served, Files.readAllBytes(new File(pdf.getCacheDir(), "news-1.pdf").toPath()));
        // Two backs: out of the viewer, then out of the detail screen, back to the tab list.
        host.back();
        host.settle(500);
        host.back();
        host.settle(500);

        host.tap("政策法规");
        host.settle(1500);
        host.tap("关于加强护理人力资源管理的指导意见");
        host.settle(500);
        host.tapLink("学习指南");
        host.settle(500);
        assertEquals(LinkWebActivity.class, host.current().getClass());
        assertEquals(backendUrl("pages/guide"), host.current().getIntent().getStringExtra("url"));
        host.back();
        host.settle(500);
        host.back();
        host.settle(500);

        host.tap("通知公告");
        host.settle(1500);
        host.scrollList("@id/recycler_view", true);
        host.tap("护理操作规范（新版）发布");
        host.settle(500);
        String docUrl = docUrl(host.current());
        host.tap("护理操作规范.doc");
        host.settle(500);
        Intent web = host.current().getIntent();
        assertEquals(LinkWebActivity.class, host.current().getClass());
        // Unlike the PDF, the .doc opens in the web viewer, with the doc url prefixed by
        // Constant.PDF_DOC_URL.
        assertEquals(Constant.PDF_DOC_URL + docUrl, web.getStringExtra("url"));
    }

    /**
     * The detail screen carries the tapped ConsultItem serialized under "consult" inside a bundle
     * extra named "bundle".
     */
    private static String docUrl(Activity detail) {
        return ((ConsultItem) detail.getIntent().getBundleExtra("bundle").getSerializable("consult")).getDocUrl();
    }

    /**
     * Built from the server's current port, not a fixed one, so it matches the address the app was
     * given.
     */
    private String backendUrl(String path) {
        return "http://127.0.0.1:" + backend.server.getPort() + "/" + path;
    }
}
