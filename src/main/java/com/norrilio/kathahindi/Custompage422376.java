package com.norrilio.kathahindi;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Shows one page in a WebView, taken from the intent extra, else saved state, else a string
 * resource.
 */
public class Custompage422376 extends SherlockActivity
	{
	WebView webView;
	/**
	 * -1 means not yet resolved; onCreate resolves it once and onStart reapplies it.
	 */
	int actionBarStyle = -1;
	private static ThemeResolver themeResolver = new ThemeResolver();
	private MenuItem refreshItem;   
    private int spareInt = -1;
    boolean spareFlag = true;
	boolean showProgress = false;
	boolean geolocationEnabled = false;
	/**
	 * Drives all four zoom and viewport settings, so they switch on or off together.
	 */
	private boolean zoomEnabled = true;

	/** Invokes the named no-argument method on the WebView, if it exists. */
	private void invokeWebViewMethod(String methodName) 
		{
		// Some WebView methods are only available on later API versions,
		// so we need to check at runtime whether the methods exist.
		// Using reflection, we get a dynamic reference to whatever methods
		// exist on WebView for the API level on which the code is
		// running, then invoke them -- assuming they were found.
		if (webView != null)
			{
			try 
				{
				// Only public no-argument methods are found; a missing method or one that throws
				// is silently skipped.
				Method webViewMethod = WebView.class.getMethod(methodName);
	
				// Found it -- call it.
				webViewMethod.invoke(webView);
				} 
			catch (NoSuchMethodException e) 
				{
				// This happens if you're on a OS older than the OS required to use this method.
				}
			catch (IllegalAccessException e) 
				{
				}
			catch (InvocationTargetException e) 
				{
				// This would be some exception specific to the call being made.
				}
			} 
		}

    /**
     * Has no effect until onCreateOptionsMenu sets refreshItem; showProgress applies the indicator
     * once the menu exists.
     */
    protected final void showProgressIndicator()
		{
        if (refreshItem != null)
        	{
        	refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
        	}
        }

    protected final void hideProgressIndicator()
		{
        if (refreshItem != null)
        	{
        	refreshItem.setActionView(null);
        	}
        }

	@Override
	public void onBackPressed()
		{
 		// Fire the "dismissing activity" event.
        ActivityLifecycleHelper.onActivityBackPressed(this);
        super.onBackPressed();
		}

	@Override
	public void onCreate(Bundle savedInstanceState)
		{
        super.onCreate(savedInstanceState);

        setContentView(R.layout.custompage422376);

        // Resolve the action bar style once: 
        if (this.actionBarStyle == -1)
        	{
        	this.actionBarStyle = ActionBarHelper.getActionBarStyle(this);
        	}

        // Build action bar for this activity: 
		ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null)
        	{
        	ActionBarHelper.setUpActionBar(actionBar, false, themeResolver.resolve(this, "classic") );
        	ActionBarHelper.applyActionBarStyle(this, actionBar, this.actionBarStyle);
           	}
		
		// Instantiate a container for cookies and force creation of an instance:
		CookieSyncManager.createInstance(this);

		// onKeyDown and onSaveInstanceState use webView without a null check, so the layout must
		// contain webView1.
		webView = (WebView) findViewById(R.id.webView1);
		webView.setWebChromeClient(new Custompage422376ChromeClient(this));

		if (geolocationEnabled)
			{
		    webView.getSettings().setGeolocationEnabled(true);			
			}
		
		webView.setWebViewClient(new Custompage422376WebViewClient(this));

		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		webView.getSettings().setLightTouchEnabled(true);
		webView.getSettings().setDatabaseEnabled(true);
		// Example: package "a.b" gives "/data/data/a.b/databases/".
		webView.getSettings().setDatabasePath("/data/data/" + getPackageName() + "/databases/");
		webView.getSettings().setDomStorageEnabled(true);
		// Set only above API level 7; lower levels keep the default plugin state.
		if(android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.ECLAIR_MR1)
			{
			webView.getSettings().setPluginState(WebSettings.PluginState.ON);
			}
		
		// WebView zoom settings:
		webView.getSettings().setBuiltInZoomControls(zoomEnabled);  
		webView.getSettings().setSupportZoom(zoomEnabled);  
		webView.getSettings().setLoadWithOverviewMode(zoomEnabled);  
		webView.getSettings().setUseWideViewPort(zoomEnabled);

		// Set a download listener for the web view:
		webView.setDownloadListener(new Custompage422376DownloadListener(this));      
		
		// getStringExtra returns null when the extra is absent, hence the null and empty checks
		// below.
		String assetLoc = "";
		// Look for a page requested by the calling intent:
		Intent callingIntent = getIntent();
		if (callingIntent != null)
			{
			assetLoc = callingIntent.getStringExtra("com.norrilio.kathahindi.NAVIGATION_PAGE");
			}
		
		// If a page was requested, load it from the assets...
		if (assetLoc != null && !assetLoc.equals(""))
			{
			assetLoc = "file:///android_asset/Custompage422376" + assetLoc;
			// ...and ignore any saved state.
			webView.loadUrl(assetLoc);
			}
		// If we have a valid bundle object, use it to restore state of web view:
		else if (savedInstanceState != null)
			{
			webView.restoreState(savedInstanceState);		
			} 

		else
			{
			// Otherwise display the initial page:
			webView.loadUrl(getString(R.string.Custompage422376_webview_content));
			}

		LinearLayout rootLayoutView = (LinearLayout)findViewById(R.id.contentLayout);
		// The cast fails unless contentLayout is a LinearLayout.
		ActivityLifecycleHelper.onActivityCreated(this, rootLayoutView, BannerPlacement.NONE);
		
		AppInitializer.initialize(this); 
		}
    
	@Override
    protected Dialog onCreateDialog(int id)
		{
    	Dialog dialog;
    	switch (id)
			{
    		// Only id 0 is built here; other ids go to the platform.
    		case 0:
	    		dialog = DialogFactory.createDialog(this);
				break;

    		default:
    			dialog = super.onCreateDialog(id);
				break;
			}
        return dialog;
        }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
		{
		    MenuInflater inflater = getSupportMenuInflater();
		    inflater.inflate(R.menu.webview_options_menu, menu);
		
        	ActionBarHelper.addCommonMenuItems(inflater, menu);
        	
			// Null if the menus have no refresh item; the indicator methods allow for that.
			refreshItem = menu.findItem(R.id.refresh);
			if (this.showProgress)
				{
				showProgressIndicator();
				}
			
			return super.onCreateOptionsMenu(menu);
        }

	@Override
	protected void onDestroy()
		{
		// Fire the "destroying activity" event 
		ActivityLifecycleHelper.onActivityDestroyed(this);
		super.onDestroy();
		}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) 
		{
		boolean eventConsumed = false;
		// Back walks the WebView history first; the key falls to the default handling only when
		// there is no earlier page.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack())
			{
			webView.goBack();
			eventConsumed = true;
			}
		else 
			{
			eventConsumed = super.onKeyDown(keyCode, event);
			}
	    
	    return eventConsumed;
		}    
	  
	@Override
    public boolean onOptionsItemSelected(MenuItem item)
    	{
    	boolean eventConsumed = false;
    	
        switch (item.getItemId())
    		{
        	case R.id.refresh:
        		if (this.webView != null)
        			{
        			this.webView.reload();
        			}
        		eventConsumed = true;

    			break;

    		default:
            	// super runs only if the helper returns false.
            	eventConsumed = ActionBarHelper.handleMenuItem(this, item) || super.onOptionsItemSelected(item);
                break;
            }
    	
    	return eventConsumed;
        }

	@Override
	protected void onPause()
		{
	    // Fire the "pausing activity" event  
		ActivityLifecycleHelper.onActivityPaused(this);
	    // Mirror of onResume: the event fires before super, and the WebView and cookie sync pause
	    // after it.
	    super.onPause();
		invokeWebViewMethod("onPause");
		// Needs the instance created in onCreate.
		CookieSyncManager.getInstance().stopSync();
		}

	@Override
	protected void onPrepareDialog(int id, Dialog dialog) 
		{
	    super.onPrepareDialog(id, dialog);
        }
	
	@Override
	protected void onResume()
		{
        super.onResume();
		invokeWebViewMethod("onResume");
		CookieSyncManager.getInstance().startSync();
	    // Fire the "resuming activity" event 
		ActivityLifecycleHelper.onActivityResumed(this);
		}

	/**
	 * Saves WebView history for onCreate, which ignores it when the intent names a page.
	 */
	@Override
    protected void onSaveInstanceState(Bundle outState)
		{
        // Save UI state changes to the instance state.
        // This bundle will be passed to onCreate if the process is
        // killed and restarted.

		this.webView.saveState(outState);
        }

	@Override
	protected void onStart()
		{
		super.onStart();
		// Fire the "starting activity" event
		ActivityLifecycleHelper.onActivityStarted(this);
        ActionBarHelper.updateActionBarStyle(this.getSupportActionBar(), this.actionBarStyle);
		}

	@Override
	protected void onStop()
	    {
        super.onStop();
		// Fire the "stopping activity" event
		ActivityLifecycleHelper.onActivityStopped(this);
		}
	}
