package com.norrilio.kathahindi;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.pm.PackageManager;

/**
 * Builds dialog 0 of every screen: the About dialog.
 */
public final class DialogFactory
	{
	/** Shows the app's name and its version name, with a button that closes the dialog. */
	public static Dialog createDialog(Activity activity)
		{
		String versionName;
		try
			{
			versionName = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
			}
		catch (PackageManager.NameNotFoundException e)
			{
			throw new IllegalStateException(e);
			}
		return new AlertDialog.Builder(activity)
			.setTitle(R.string.app_name)
			.setMessage(activity.getString(R.string.about_version, versionName))
			.setPositiveButton(android.R.string.ok, null)
			.create();
		}
	}
