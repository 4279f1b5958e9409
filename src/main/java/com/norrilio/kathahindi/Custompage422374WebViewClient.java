package com.norrilio.kathahindi;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Custompage422374's WebView client: as the WebView's client it keeps the pages' links inside the WebView, and
 * it drives the screen's loading indicator.
 */
public class Custompage422374WebViewClient extends WebViewClient
	{
	private final Custompage422374 page;

	public Custompage422374WebViewClient(Custompage422374 page)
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
