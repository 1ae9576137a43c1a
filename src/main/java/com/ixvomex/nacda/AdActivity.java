/*
 * Opens a single web page full screen: inflates the webview layout and loads into it the URL that
 * the starting intent carries under the "url" extra.
 */
package com.ixvomex.nacda;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

public class AdActivity extends Activity {

	/**
	 * Shows the page passed under the "url" extra by StartActivity and AdView.
	 */
	@Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.webview);

        WebView webView = (WebView)findViewById(R.id.webview);
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
