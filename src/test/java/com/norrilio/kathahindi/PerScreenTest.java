/*
 * Runs the same checks once for each of the four screens, passing each screen's class name to the
 * constructor. Every check opens the screen through open(), then reads what the screen did from
 * the shadow of its WebView with id webView1. The native graphics mode on the class makes drawing
 * produce real pixels, which the colour check reads.
 */
package com.norrilio.kathahindi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.WebView;

import com.actionbarsherlock.app.SherlockActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowWebView;

/**
 * The jobs that run through each screen's own parts: its layout, start page, asset folder and WebView
 * classes.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PerScreenTest
	{
	/**
	 * Extra key the screens read for a page inside their own asset folder; Start uses the same
	 * literal.
	 */
	private static final String NAVIGATION_PAGE = "com.norrilio.kathahindi.NAVIGATION_PAGE";

	@ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
	public static List<Object[]> screens()
		{
		// One row per screen; a new screen needs a row here and a change to ScreenTest's launcher
		// check, which expects exactly four.
		return Arrays.asList(new Object[][] {{"Custompage422373"}, {"Custompage422374"}, {"Custompage422376"}, {"Custompage422377"}});
		}

	private final String screen;

	public PerScreenTest(String screen)
		{
		this.screen = screen;
		}

	private SherlockActivity open(Intent intent, Bundle savedState) throws Exception
		{
		intent.setClassName("com.norrilio.kathahindi", "com.norrilio.kathahindi." + screen);
		// Loads the class named by the intent's component, and asSubclass fails at once if that
		// class is not a SherlockActivity.
		ActivityController<? extends SherlockActivity> controller = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(SherlockActivity.class), intent);
		// A non-null bundle, even an empty one, reaches the screen's create and restore steps as
		// saved state.
		return (savedState == null ? controller.setup() : controller.setup(savedState)).get();
		}

	private static ShadowWebView webView(SherlockActivity activity)
		{
		return shadowOf((WebView) activity.findViewById(R.id.webView1));
		}

	@Test
	public void opensStartPageUnderThemedActionBar() throws Exception
		{
		SherlockActivity activity = open(new Intent(), null);
		// The start page is the string resource named after the screen, such as
		// Custompage422373_webview_content.
		String startPage = activity.getString(activity.getResources().getIdentifier(screen + "_webview_content", "string", activity.getPackageName()));
		assertEquals("file:///android_asset/" + screen + "/index.html", startPage);
		assertEquals(startPage, webView(activity).getLastLoadedUrl());
		// Opening throws if the folder has no index.html, so the start page cannot name an
		// unpackaged file.
		activity.getAssets().open(screen + "/index.html").close();

		assertEquals(activity.getResources().getInteger(R.integer.action_bar_style), activity.getSupportActionBar().getDisplayOptions());
		View window = activity.getWindow().getDecorView();
		Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
		window.draw(new Canvas(picture));
		int[] content = new int[2];
		activity.findViewById(android.R.id.content).getLocationInWindow(content);
		// content[1] is the content view's top in window coordinates, so half of it falls in the
		// band above the content where the bar is drawn: with content at 56, row 28. Column 2
		// keeps clear of the title.
		assertEquals(activity.getResources().getColor(R.color.classic), picture.getPixel(2, content[1] / 2));
		}

	@Test
	public void navigationPageLoadsFromAssetFolderOverSavedState() throws Exception
		{
		// The extra wins over saved state: /other.html is joined to the screen's asset folder.
		SherlockActivity activity = open(new Intent().putExtra(NAVIGATION_PAGE, "/other.html"), new Bundle());
		assertEquals("file:///android_asset/" + screen + "/other.html", webView(activity).getLastLoadedUrl());

		// An empty extra falls back to index.html.
		activity = open(new Intent().putExtra(NAVIGATION_PAGE, ""), null);
		assertEquals("file:///android_asset/" + screen + "/index.html", webView(activity).getLastLoadedUrl());
		}

	@Test
	public void pageLoadShowsProgressOnRefreshItem() throws Exception
		{
		SherlockActivity activity = open(new Intent(), null);
		WebView view = (WebView) activity.findViewById(R.id.webView1);
		RoboMenu menu = new RoboMenu(activity);
		activity.onCreateOptionsMenu(menu);

		// The refresh item holds an action view only between the client's start and finish
		// callbacks.
		webView(activity).getWebViewClient().onPageStarted(view, "file:///android_asset/a.html", null);
		assertNotNull(menu.findItem(R.id.refresh).getActionView());
		webView(activity).getWebViewClient().onPageFinished(view, "file:///android_asset/a.html");
		assertNull(menu.findItem(R.id.refresh).getActionView());

		// A load started before a menu exists still shows in a menu built later.
		webView(activity).getWebViewClient().onPageStarted(view, "file:///android_asset/b.html", null);
		RoboMenu laterMenu = new RoboMenu(activity);
		activity.onCreateOptionsMenu(laterMenu);
		assertNotNull(laterMenu.findItem(R.id.refresh).getActionView());
		}

	@Test
	public void downloadStartsViewIntent() throws Exception
		{
		SherlockActivity activity = open(new Intent(), null);
		// Only the URL reaches the intent; the other arguments are ignored.
		webView(activity).getDownloadListener().onDownloadStart("http://localhost/book.pdf", "agent", "attachment", "application/pdf", 10);
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		assertEquals(Uri.parse("http://localhost/book.pdf"), started.getData());
		}

	@Test
	public void geolocationPromptGetsScreenSetting() throws Exception
		{
		SherlockActivity activity = open(new Intent(), null);
		List<Object> answer = new ArrayList<>();
		GeolocationPermissions.Callback callback = (origin, allow, retain) -> answer.addAll(Arrays.asList(origin, allow, retain));
		webView(activity).getWebChromeClient().onGeolocationPermissionsShowPrompt("http://localhost", callback);
		// Allow is the screen's geolocation setting, expected false on every screen; retain is
		// always false.
		assertEquals(Arrays.asList("http://localhost", false, false), answer);
		}
	}
