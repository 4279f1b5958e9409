package com.norrilio.kathahindi;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;

/**
 * Custompage422377's chrome client: answers a page's geolocation prompt with the screen's setting.
 */
public class Custompage422377ChromeClient extends WebChromeClient
	{
	private final Custompage422377 page;

	public Custompage422377ChromeClient(Custompage422377 page)
		{
		this.page = page;
		}

	@Override
	public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback)
		{
		callback.invoke(origin, page.geolocationEnabled, false);
		}
	}
