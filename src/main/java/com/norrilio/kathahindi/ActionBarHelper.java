package com.norrilio.kathahindi;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

/**
 * Sets up the screens' action bars and the menu items that all screens share.
 */
public final class ActionBarHelper
	{
	/** Shows Home as Up or not, and puts the theme's colour on the bar. */
	public static void setUpActionBar(ActionBar actionBar, boolean homeAsUp, int themeColor)
		{
		actionBar.setDisplayHomeAsUpEnabled(homeAsUp);
		actionBar.setBackgroundDrawable(new ColorDrawable(themeColor));
		}

	/** Returns the action bar's display options, as the app's resources give them. */
	public static int getActionBarStyle(Activity activity)
		{
		return activity.getResources().getInteger(R.integer.action_bar_style);
		}

	public static void applyActionBarStyle(Activity activity, ActionBar actionBar, int actionBarStyle)
		{
		updateActionBarStyle(actionBar, actionBarStyle);
		}

	/** Sets the style on the bar; a null bar is left alone. */
	public static void updateActionBarStyle(ActionBar actionBar, int actionBarStyle)
		{
		if (actionBar != null)
			{
			actionBar.setDisplayOptions(actionBarStyle);
			}
		}

	/** Adds the common menu below the screen's own items. */
	public static void addCommonMenuItems(MenuInflater inflater, Menu menu)
		{
		inflater.inflate(R.menu.common_menu, menu);
		}

	/** Consumes About by showing the screen's dialog 0; any other item is left to the screen. */
	public static boolean handleMenuItem(Activity activity, MenuItem item)
		{
		if (item.getItemId() == R.id.about)
			{
			activity.showDialog(0);
			return true;
			}
		return false;
		}
	}
