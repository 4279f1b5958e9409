package com.norrilio.kathahindi;

import android.app.Activity;
import android.util.Log;
import android.widget.LinearLayout;

/**
 * Fires the screens' lifecycle events, logging each with the screen's name.
 */
public final class ActivityLifecycleHelper
	{
	private static final String TAG = "ActivityLifecycle";

	/** Fires the event; the placement NONE puts no banner in the root layout. */
	public static void onActivityCreated(Activity activity, LinearLayout rootLayout, BannerPlacement placement)
		{
		fire("created, banner " + placement, activity);
		}

	public static void onActivityStarted(Activity activity)
		{
		fire("started", activity);
		}

	public static void onActivityResumed(Activity activity)
		{
		fire("resumed", activity);
		}

	public static void onActivityPaused(Activity activity)
		{
		fire("paused", activity);
		}

	public static void onActivityStopped(Activity activity)
		{
		fire("stopped", activity);
		}

	public static void onActivityDestroyed(Activity activity)
		{
		fire("destroyed", activity);
		}

	public static void onActivityBackPressed(Activity activity)
		{
		fire("back pressed", activity);
		}

	private static void fire(String event, Activity activity)
		{
		Log.i(TAG, activity.getClass().getSimpleName() + " " + event);
		}
	}
