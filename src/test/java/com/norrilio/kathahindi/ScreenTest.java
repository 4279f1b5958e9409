/*
 * Checks, on Custompage422373, the behaviour every screen gets from shared code: restoring the
 * WebView on recreation, back navigation through its history, the menu's refresh and About items,
 * forwarding pause and resume to the WebView, and the set of launcher screens. The last check
 * opens two screens in one application to show that start-up runs only once for it.
 */
package com.norrilio.kathahindi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.KeyEvent;
import android.view.Window;
import android.webkit.CookieManager;
import android.webkit.WebView;

import com.actionbarsherlock.internal.view.menu.MenuItemWrapper;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

/**
 * The jobs that every screen does through the same shared code, run on one screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreenTest
	{
	private static ShadowWebView webView(Custompage422373 activity)
		{
		return shadowOf((WebView) activity.findViewById(R.id.webView1));
		}

	@Test
	public void recreatingRestoresWebViewInsteadOfStartPage()
		{
		ActivityController<Custompage422373> controller = Robolectric.buildActivity(Custompage422373.class).setup();
		// Makes other.html the current history entry, so a screen that reloads its start page
		// after recreation fails the check.
		webView(controller.get()).pushEntryToHistory("file:///android_asset/Custompage422373/other.html");
		Custompage422373 recreated = controller.recreate().get();
		assertEquals("file:///android_asset/Custompage422373/other.html", webView(recreated).getLastLoadedUrl());
		}

	@Test
	public void backWalksWebViewHistoryBeforeFinishing()
		{
		Custompage422373 activity = Robolectric.buildActivity(Custompage422373.class).setup().get();
		webView(activity).setCanGoBack(true);
		// Both key events are sent because the platform runs the back action on the key up that
		// follows a tracked down press.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertEquals(1, webView(activity).getGoBackInvocations());
		// With history to go back through, back moves the WebView and the screen stays open.
		assertFalse(activity.isFinishing());

		webView(activity).setCanGoBack(false);
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertEquals(1, webView(activity).getGoBackInvocations());
		// Without history the count stays at 1 and back finishes the screen.
		assertTrue(activity.isFinishing());
		}

	@Test
	public void menuRefreshesAndShowsAbout()
		{
		Custompage422373 activity = Robolectric.buildActivity(Custompage422373.class).setup().get();
		RoboMenu menu = new RoboMenu(activity);
		activity.onCreateOptionsMenu(menu);
		assertEquals(2, menu.size());
		assertEquals("Refresh", menu.getItem(0).getTitle());
		// The screen's own Refresh comes first, then About from the common menu added below it.
		assertEquals("About", menu.getItem(1).getTitle());

		assertTrue(activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, menu.findItem(R.id.refresh)));
		assertEquals(1, webView(activity).getReloadInvocations());

		assertTrue(activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, menu.findItem(R.id.about)));
		// About is consumed by showing dialog 0, built by DialogFactory.
		assertEquals(Integer.valueOf(0), shadowOf(activity).getLastShownDialogId());
		AlertDialog about = (AlertDialog) ShadowDialog.getLatestDialog();
		assertTrue(about.isShowing());
		assertEquals("Kathahindi", shadowOf(about).getTitle());
		// The message is the version name formatted into the about_version string.
		assertEquals("Version 1.0", shadowOf(about).getMessage());

		// The ActionBarSherlock wrapper is needed because the screen's handler takes that
		// library's MenuItem; an unhandled home item returns false.
		assertFalse(activity.onOptionsItemSelected(new MenuItemWrapper(new RoboMenuItem(android.R.id.home))));
		}

	@Test
	public void pauseAndResumeReachWebView()
		{
		// Stops before resume, so the first check sees no resume reaching the WebView yet.
		ActivityController<Custompage422373> controller = Robolectric.buildActivity(Custompage422373.class).create().start();
		assertFalse(webView(controller.get()).wasOnResumeCalled());
		controller.resume();
		assertTrue(webView(controller.get()).wasOnResumeCalled());
		controller.pause();
		assertTrue(webView(controller.get()).wasOnPauseCalled());
		}

	@Test
	public void launcherIntentsResolveToFourScreens()
		{
		Set<String> screens = new HashSet<>();
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.norrilio.kathahindi");
		for (ResolveInfo info : RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0))
			{
			screens.add(info.activityInfo.name);
			}
		// Exactly these four: one more or one fewer launcher entry fails.
		assertEquals(new HashSet<>(Arrays.asList(Custompage422373.class.getName(), Custompage422374.class.getName(),
			Custompage422376.class.getName(), Custompage422377.class.getName())), screens);
		}

	@Test
	public void startUpRunsOnceForTwoScreens()
		{
		// Robolectric gives each test a fresh Application, so this first screen runs start-up and
		// turns cookies on.
		Robolectric.buildActivity(Custompage422373.class).setup();
		assertTrue(CookieManager.getInstance().acceptCookie());
		CookieManager.getInstance().setAcceptCookie(false);
		// The second screen shares that Application, so start-up is skipped and the cookie setting
		// stays off.
		Robolectric.buildActivity(Custompage422374.class).setup();
		assertFalse(CookieManager.getInstance().acceptCookie());
		}
	}
