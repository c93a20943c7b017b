/** Stand-in for RichText's RichText: renders HTML into a TextView with clickable links. */
package com.zzhoujay.richtext;

import android.os.Build;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import com.zzhoujay.richtext.callback.OnUrlClickListener;

/**
 * Built by fromHtml, configured with urlClick, applied with into. The HTML is rendered with
 * android.text.Html; each link calls the url click listener, and falls back to the link's own
 * action when there is no listener or it returns false.
 */
public class RichText {

    private final String html;

    private OnUrlClickListener urlClickListener;

    private RichText(String html) {
        this.html = html;
    }

    public static RichText fromHtml(String html) {
        return new RichText(html);
    }

    public RichText urlClick(OnUrlClickListener listener) {
        urlClickListener = listener;
        return this;
    }

    @SuppressWarnings("deprecation")
    public void into(TextView textView) {
        String source = html == null ? "" : html;
        Spanned spanned = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY)
                : Html.fromHtml(source);
        SpannableStringBuilder text = new SpannableStringBuilder(spanned);
        for (final URLSpan span : text.getSpans(0, text.length(), URLSpan.class)) {
            int start = text.getSpanStart(span);
            int end = text.getSpanEnd(span);
            int flags = text.getSpanFlags(span);
            text.removeSpan(span);
            text.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (urlClickListener == null || !urlClickListener.urlClicked(span.getURL())) {
                        span.onClick(widget);
                    }
                }
            }, start, end, flags);
        }
        textView.setText(text);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
