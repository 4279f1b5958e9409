package com.norrilio.kathahindi;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;

/**
 * Custompage422376's chrome client: answers a page's geolocation prompt with the screen's setting.
 */
public class Custompage422376ChromeClient extends WebChromeClient
	{
	private final Custompage422376 page;

	public Custompage422376ChromeClient(Custompage422376 page)
		{
		this.page = page;
		}

	@Override
	public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback)
		{
		callback.invoke(origin, page.geolocationEnabled, false);
		}
	}
