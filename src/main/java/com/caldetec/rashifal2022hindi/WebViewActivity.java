/*
 * Renders one Topic's HTML in a WebView that fills the whole window.
 */
package com.caldetec.rashifal2022hindi;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

/**
 * Shows the HTML of the topic passed as the extra "topic", titled with its name.
 */
public class WebViewActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Precondition: the launching Intent must carry a Topic under the key "topic". A missing
        // extra gives null here.
        Topic topic = (Topic) getIntent().getSerializableExtra("topic");
        setTitle(topic.getName());
        WebView webView = new WebView(this);
        setContentView(webView);
        // With a null base URL the HTML is loaded as data, and UTF-8 is declared so that
        // Devanagari text decodes correctly.
        webView.loadDataWithBaseURL(null, topic.getContent(), "text/html", "UTF-8", null);
    }
}
