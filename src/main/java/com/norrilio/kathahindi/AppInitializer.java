package com.norrilio.kathahindi;

import android.app.Activity;
import android.app.Application;
import android.webkit.CookieManager;

/**
 * The app's one-time start-up: sets up the cookie store that every screen's WebView syncs.
 */
public final class AppInitializer
	{
	/** An Application lives as long as its process, so start-up runs once for each. */
	private static Application initializedApplication;

	public static void initialize(Activity activity)
		{
		if (initializedApplication != activity.getApplication())
			{
			initializedApplication = activity.getApplication();
			CookieManager.getInstance().setAcceptCookie(true);
			}
		}
	}
