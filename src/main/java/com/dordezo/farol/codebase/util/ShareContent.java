package com.dordezo.farol.codebase.util;

/**
 * Contain the content that will be shared.
 * Used by helper class ShareHelper.
 */

public class ShareContent {

	/**
	 * Both fields may stay null, and ShareHelper then omits the dialog title or the shared text.
	 */
	private String title;

	private String text;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

}
