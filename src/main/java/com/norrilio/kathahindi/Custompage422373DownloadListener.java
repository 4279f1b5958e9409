package com.norrilio.kathahindi;

import android.content.Intent;
import android.net.Uri;

/**
 * Custompage422373's download listener: hands a download's URL to the system, whose browser or download manager
 * takes the file.
 */
public class Custompage422373DownloadListener implements android.webkit.DownloadListener
	{
	private final Custompage422373 page;

	public Custompage422373DownloadListener(Custompage422373 page)
		{
		this.page = page;
		}

	@Override
	public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength)
		{
		page.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
		}
	}
