/*
 * A WebView that shows one banner ad and routes its clicks elsewhere. setZoneId fills an HTML
 * template with the zone number and a random value, then loads it into the view. The client
 * installed by init sends any link whose URL contains a click-through path to AdActivity, passing
 * the URL as the "url" extra. All other navigation loads inside the view. Cookies are synced after
 * each page finishes.
 */
package com.ixvomex.nacda;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.Random;

public class AdView extends WebView {

	public AdView(Context context) {
		super(context);
		init(context);
	}

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public AdView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	/**
	 * Every constructor calls this, so the view gets the same client however it is created. The
	 * context is final because the anonymous client captures it to start AdActivity.
	 */
	protected void init(final Context _context) {
		setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);		
		getSettings().setSupportMultipleWindows(false);
		
		setWebViewClient(new WebViewClient() {
			@Override
			public void onPageFinished(WebView view, String url) {
				CookieSyncManager.getInstance().sync();
			}
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Returning false lets the WebView load the URL itself, and a null URL also ends
				// up here.
				boolean handled = false;
				// Ad click-through links open in AdActivity
				if(url != null && (url.contains("mw/1.0/rc") || url.contains("ma/1.0/rc"))) {
					Intent intent = new Intent(_context, AdActivity.class);
					intent.putExtra("url", url);
					_context.startActivity(intent);
					handled = true;
				}
				return handled;
			}
		});
	}
		
	public void setZoneId(int zoneId) {
		String openx = "<style type=\"text/css\">* { margin: 0; padding: 0; } body { background-color: black; }</style><center><a href='http://ox-d.adserver.example/mw/1.0/rc?cs=OPENX_CS_PLACEHOLDER&cb={random}' target='_blank'><img src='http://ox-d.adserver.example/mw/1.0/ai?auid={zone_id}&cs=OPENX_CS_PLACEHOLDER&cb={random}' border='0' alt='' /></a></center>";

		// For example, zone 123 becomes auid=123 in the image URL.
		openx = openx.replace("{zone_id}", Integer.toString(zoneId));
		Random random = new Random();
		// nextInt(65536) gives a value from 0 to 65535. The one value replaces both {random}
		// markers, so the link and the image carry the same cb number.
		openx = openx.replace("{random}", Integer.toString(random.nextInt(65536)));
		
		loadData(openx, "text/html", "utf-8");        
	}
	
}
