package com.norrilio.kathahindi;

import android.content.Context;
import android.content.res.Resources;

/**
 * Resolves a theme by name to the colour that it puts on the action bar: the app's colour resource
 * of that name.
 */
public class ThemeResolver
	{
	public int resolve(Context context, String themeName)
		{
		Resources resources = context.getResources();
		return resources.getColor(resources.getIdentifier(themeName, "color", context.getPackageName()));
		}
	}
