package com.norrilio.kathahindi;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;

/**
 * Custompage422373's chrome client: answers a page's geolocation prompt with the screen's setting.
 */
public class Custompage422373ChromeClient extends WebChromeClient
	{
	private final Custompage422373 page;

	public Custompage422373ChromeClient(Custompage422373 page)
		{
		this.page = page;
		}

	@Override
	public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback)
		{
		callback.invoke(origin, page.geolocationEnabled, false);
		}
	}
