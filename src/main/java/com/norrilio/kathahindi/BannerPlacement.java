package com.norrilio.kathahindi;

/**
 * Where a screen's banner goes in its root layout.
 */
public enum BannerPlacement
	{
	NONE
	}
