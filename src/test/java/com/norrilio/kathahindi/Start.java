/*
 * Opens one screen the way the launcher would and prints its action bar title, the URL its WebView
 * loaded and its menu titles, then writes a picture of its window. The screen is found among the
 * package's launcher entries by full class name, so a -Dpage value without a launcher entry ends
 * in an IllegalArgumentException before anything is opened.
 */
package com.norrilio.kathahindi;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.webkit.WebView;

import com.actionbarsherlock.app.SherlockActivity;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenu;

/**
 * The start, in the app's host: opens the screen named by -Dpage from its launcher intent, with
 * -Dnav as its NAVIGATION_PAGE, and shows what it shows. Not a test; the plain test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start
	{
	@Test
	public void start() throws Exception
		{
		Context context = RuntimeEnvironment.getApplication();
		// With no -Dpage, Custompage422373 opens; -Dpage=Custompage422376 would open that screen
		// instead.
		String page = System.getProperty("page", "Custompage422373");
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
		Intent intent = null;
		for (ResolveInfo info : context.getPackageManager().queryIntentActivities(launcher, 0))
			{
			if (info.activityInfo.name.equals(context.getPackageName() + "." + page))
				{
				// Copies the launcher intent, keeping its action and category, and points it at
				// the matched class.
				intent = new Intent(launcher).setClassName(context, info.activityInfo.name);
				}
			}
		if (intent == null)
			{
			throw new IllegalArgumentException("No launcher intent for " + page);
			}
		if (System.getProperty("nav") != null)
			{
			// Only a given -Dnav sets the extra; -Dnav= with nothing after it sets an empty one,
			// which makes the screen load index.html.
			intent.putExtra("com.norrilio.kathahindi.NAVIGATION_PAGE", System.getProperty("nav"));
			}
		// setup runs create through resume, so the title, URL and menu read below are those of a
		// visible screen.
		SherlockActivity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(SherlockActivity.class), intent).setup().get();

		System.out.println("Title: " + activity.getSupportActionBar().getTitle());
		System.out.println("Loaded: " + shadowOf((WebView) activity.findViewById(R.id.webView1)).getLastLoadedUrl());
		RoboMenu menu = new RoboMenu(activity);
		activity.onCreateOptionsMenu(menu);
		for (int i = 0; i < menu.size(); i++)
			{
			System.out.println("Menu: " + menu.getItem(i).getTitle());
			}

		View window = activity.getWindow().getDecorView();
		Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
		// Draws the whole decor view, bar included; the class's native graphics mode makes these
		// real pixels.
		window.draw(new Canvas(picture));
		// The path is relative to the working directory, and opening fails if it has no target
		// folder; the stream is closed either way.
		try (FileOutputStream out = new FileOutputStream("target/screen.png"))
			{
			// PNG is lossless, so the quality value of 100 does not change the output.
			picture.compress(Bitmap.CompressFormat.PNG, 100, out);
			}
		System.out.println("Picture: target/screen.png");
		}
	}
