/*
 * Stand-in for the legacy AdMob SDK's AdSize (not served by any registry): the banner size a
 * mediation request carries. Only what the project's custom events use.
 */
package com.google.ads;

public final class AdSize {

	public static final AdSize BANNER = new AdSize(320, 50);

	private final int width;
	private final int height;

	public AdSize(int width, int height) {
		this.width = width;
		this.height = height;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}
}
