/*
 * Starts WebViewActivity with the first Topic from Utils.getTopicsFromJson2 as the "topic" extra.
 * It checks the window title and the exact HTML and MIME type handed to the WebView.
 */
package com.caldetec.rashifal2022hindi;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    @Test
    public void showsTheTopicsHtmlUnderItsName() {
        Topic topic = Utils.getTopicsFromJson2(RuntimeEnvironment.getApplication()).get(0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class).putExtra("topic", topic);
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();

        assertEquals("Aries Horoscope 2022", activity.getTitle().toString());
        // WebViewActivity passes the WebView itself to setContentView, so it is the only child of
        // android.R.id.content.
        WebView webView = (WebView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        // Robolectric's shadow records the arguments of the load instead of rendering, so the HTML
        // is compared as the string that was passed in.
        ShadowWebView.LoadDataWithBaseURL loaded = shadowOf(webView).getLastLoadDataWithBaseURL();
        // The expected title and HTML are the first entry of the bundled data; editing that entry
        // changes what this test must expect.
        assertEquals("<h2>Aries Horoscope 2022</h2><p>New work brings success this year.</p>", loaded.data);
        assertEquals("text/html", loaded.mimeType);
    }
}
