package com.norrilio.kathahindi;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;

/**
 * Custompage422374's chrome client: answers a page's geolocation prompt with the screen's setting.
 */
public class Custompage422374ChromeClient extends WebChromeClient
	{
	private final Custompage422374 page;

	public Custompage422374ChromeClient(Custompage422374 page)
		{
		this.page = page;
		}

	@Override
	public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback)
		{
		callback.invoke(origin, page.geolocationEnabled, false);
		}
	}
