/*
 * Reads the video id from the launching intent and appends it to the embed string resource. It
 * loads that URL into a WebView with JavaScript enabled, and that WebView is the whole screen.
 */
package br.com.dravedex.chaves;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

/**
 * Plays the video whose id VideosActivity puts under the key held in the videoID string resource,
 * on its embed page.
 */
public class PlayerActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // If the intent has no such extra this is null, and string concatenation then adds the
        // text null to the URL.
        CharSequence video = getIntent().getCharSequenceExtra(getResources().getString(R.string.videoID));

        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(getResources().getString(R.string.embed) + video);
        setContentView(webView);
    }
}
