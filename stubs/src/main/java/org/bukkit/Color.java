// Stand-in for the Bukkit API (not served by any registry reached here): only what this project calls.
package org.bukkit;

public final class Color {
	public static final Color RED = fromRGB(255, 0, 0);
	public static final Color ORANGE = fromRGB(255, 165, 0);
	public static final Color LIME = fromRGB(0, 255, 0);
	public static final Color BLACK = fromRGB(0, 0, 0);
	public static final Color AQUA = fromRGB(0, 255, 255);
	public static final Color PURPLE = fromRGB(128, 0, 128);

	private final int red, green, blue;

	private Color(int red, int green, int blue) {
		this.red = red;
		this.green = green;
		this.blue = blue;
	}

	/**
	 * There is no 0 to 255 check here; Bukkit throws IllegalArgumentException out of range.
	 */
	public static Color fromRGB(int red, int green, int blue) {
		return new Color(red, green, blue);
	}

	@Override
	public String toString() {
		return red + "," + green + "," + blue;
	}
}
