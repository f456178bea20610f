/*
 * Loads whatever URL string it is given, asset or otherwise, without checks or rewriting, and
 * keeps no state of its own.
 */
package com.renvevo.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

// A WebView that shows a picture or an animated GIF from the assets.
public class GifWebView extends WebView {

	public GifWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setGifAssetPath(String path) {
		loadUrl(path);
	}
}
