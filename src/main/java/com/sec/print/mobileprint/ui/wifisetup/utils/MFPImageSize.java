/*
 * Immutable description of one photo print size. Its fields are set only by the constructor, and
 * no unit conversion is done here.
 */
package com.sec.print.mobileprint.ui.wifisetup.utils;

/**
 * A photo print size: its name, width and height at 300 dpi and its margin.
 */
public class MFPImageSize {
	private String imageName;
	private int width;
	private int height;
	private int margin;

	public MFPImageSize(String imageName, int width, int height, int margin) {
		this.imageName = imageName;
		this.width = width;
		this.height = height;
		this.margin = margin;
	}

	public String getImageName() {
		return imageName;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	public int getMargin() {
		return margin;
	}
}
