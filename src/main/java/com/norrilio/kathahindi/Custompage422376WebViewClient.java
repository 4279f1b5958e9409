package com.norrilio.kathahindi;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Custompage422376's WebView client: as the WebView's client it keeps the pages' links inside the WebView, and
 * it drives the screen's loading indicator.
 */
public class Custompage422376WebViewClient extends WebViewClient
	{
	private final Custompage422376 page;

	public Custompage422376WebViewClient(Custompage422376 page)
		{
		this.page = page;
		}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon)
		{
		page.showProgress = true;
		page.showProgressIndicator();
		}

	@Override
	public void onPageFinished(WebView view, String url)
		{
		page.showProgress = false;
		page.hideProgressIndicator();
		}
	}
