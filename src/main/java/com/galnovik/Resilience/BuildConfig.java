package com.galnovik.Resilience;

public final class BuildConfig {
	public final static boolean DEBUG = false;
}
