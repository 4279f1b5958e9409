package com.norrilio.kathahindi;

import android.content.Intent;
import android.net.Uri;

/**
 * Custompage422376's download listener: hands a download's URL to the system, whose browser or download manager
 * takes the file.
 */
public class Custompage422376DownloadListener implements android.webkit.DownloadListener
	{
	private final Custompage422376 page;

	public Custompage422376DownloadListener(Custompage422376 page)
		{
		this.page = page;
		}

	@Override
	public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength)
		{
		page.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
		}
	}
