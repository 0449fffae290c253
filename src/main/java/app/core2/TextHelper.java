/*
 * Static text utilities for HTML-to-Spanned conversion, link decoration, share-text assembly,
 * first-letter capitalization and turning arbitrary objects into strings. asText and join call
 * each other, so nested arrays and collections flatten to comma-separated text. Streams and
 * readers are read to the end through copyReader.
 */
package app.core2;

import android.app.Activity;
import android.os.Build;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.CharacterStyle;
import android.text.style.ImageSpan;
import android.text.style.URLSpan;

import io.github.inflationx.calligraphy3.CalligraphyTypefaceSpan;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

import pl.evdedex.plotek.R;
import pl.evdedex.plotek.model.realm.EntryItem;
import pl.evdedex.plotek.util.CustomClickableSpan;

public final class TextHelper {

    public static String capitalize(String s) {
        // Null becomes the empty string, and non-strings go through asText.
        s = asText(s);

        // For example, "plotek" gives "Plotek" and "a" gives "A"; upper-casing uses the default
        // locale, and the empty string is returned as is.
        if(s.length() >= 2) {
            return s.substring(0, 1).toUpperCase() + s.substring(1);
        } else if(s.length() >= 1) {
            return s.toUpperCase();
        } else {
            return s;
        }
    }

    public static void copyReader(Reader reader, StringWriter writer) {
        try {
            // Reads in 4096-char chunks until read returns -1; the reader is not closed here, and
            // an IOException is rethrown unchecked.
            char[] buffer = new char[0x1000];
            for (int count; (count = reader.read(buffer)) != -1; ) {
                writer.write(buffer, 0, count);
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Example: title "T", url "u" and link "l" give "T - u", a blank line, "- - -", then the
     * Polish read-in-app sentence followed by "l". The separator is added even when both url and
     * link are empty.
     */
    public static String buildShareText(EntryItem entryItem, String link) {
        StringBuilder shareBody = new StringBuilder();
        // title
        shareBody.append(entryItem.getTitle());
        // url
        if (!TextUtils.isEmpty(entryItem.getUrl())) {
            shareBody.append(" - ").append(entryItem.getUrl());
        }
        shareBody.append("\n\n- - -\n");
        if (!TextUtils.isEmpty(link)) {
            shareBody.append("Przeczytaj w aplikacji Plotek na Androida: ").append(link);
        }
        return shareBody.toString();
    }

    /**
     * Sets proper font to the link, quite a hack..
     */
    public static SpannableString createLinkedHtml(Activity activity, CalligraphyTypefaceSpan robotoTypefaceSpan, String s) {
        // add something at the end of each link, we will replace that later
        // with external link icon
        final String sFinalPlaceholder = "[..link..]";
        final int i_linkLength = sFinalPlaceholder.length();
        // A space and the placeholder go after each closing anchor, so the rendered text carries a
        // marker where each link ends.
        s = s.replace("</a>", "</a> " + sFinalPlaceholder);

        SpannableString linkSpannableString = new SpannableString(htmlToSpanned(s));

        // a hack, add external link icon at the end of each link
        final String s2 = linkSpannableString.toString();
        int idx = s2.indexOf(sFinalPlaceholder);
        // Each placeholder found in the rendered text is covered by an ImageSpan of ic_launch, so
        // those characters draw as the icon; the search resumes after each covered marker.
        while (idx >= 0 && idx < s.length() - 1) {
            linkSpannableString.setSpan(
                    new ImageSpan(activity, R.drawable.ic_launch, ImageSpan.ALIGN_BASELINE),
                    idx,
                    idx + i_linkLength,
                    0);
            idx = s2.indexOf(sFinalPlaceholder, idx + i_linkLength);
        }

        // Each URLSpan is swapped for a CustomClickableSpan over the same range, built from the
        // span's URL and the Activity.
        URLSpan[] spans = linkSpannableString.getSpans(0, linkSpannableString.length(), URLSpan.class);
        for (URLSpan span : spans) {
            CustomClickableSpan clickable = new CustomClickableSpan(span.getURL(), activity);
            int start = linkSpannableString.getSpanStart(span);
            int end = linkSpannableString.getSpanEnd(span);
            linkSpannableString.setSpan(clickable, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            linkSpannableString.removeSpan(span);
            // CharacterStyle.wrap returns a new span object each time, because one span instance
            // can cover only one region; this lets the single typeface span style every link.
            linkSpannableString.setSpan(CharacterStyle.wrap(robotoTypefaceSpan), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return linkSpannableString;
    }

    public static Spanned htmlToSpanned(String html) {
        // From API 24 the overload with flags is used, and FROM_HTML_MODE_LEGACY keeps the
        // behavior of the older single-argument call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        } else {
            //noinspection deprecation
            return Html.fromHtml(html);
        }
    }

    /**
     * @param delim delimiter
     * @param values objects supporting toString()
     * @return string representation of values joined with delim
     */
    public static String join(String delim, Collection<?> values) {
        // Null or empty input gives the empty string.
        if (values == null || values.isEmpty()) {
            return "";
        }

        final Iterator<?> it = values.iterator();
        // The first element is kept even if blank, but later blank ones are skipped with no
        // delimiter: [" ", "a", " ", "b"] with ", " gives " , a, b".
        final StringBuilder result = new StringBuilder(asText(it.next()));
        while (it.hasNext()) {
            final Object value = it.next();
            final String text = asText(value);
            if (text.trim().length() == 0) {
                continue;
            }
            result.append(delim).append(asText(value));
        }
        return result.toString();
    }

    public static String asText(Object value) {
        if (value == null) {
            return "";
        } else if (value instanceof InputStream) {
            StringWriter writer = new StringWriter();
            copyReader(new InputStreamReader((InputStream) value), writer);
            return writer.toString();
        } else if (value instanceof Reader) {
            StringWriter writer = new StringWriter();
            copyReader((Reader) value, writer);
            return writer.toString();
        } else if (value instanceof Object[]) {
            return join(", ", Arrays.asList((Object[]) value));
        } else if (value instanceof Collection<?>) {
            return join(", ", (Collection<?>) value);
        } else {
            return value.toString();
        }
    }
}
