/*
 * Assembles a URL in a single StringBuffer purely by appending: createUrl writes a base followed
 * by "?", the addParametarNameAndValue overloads pass the parameter's name and value to
 * ControlNetCore to append, addAnchor adds the anchor sign and then the anchor text, and getData
 * returns the text so far. Nothing is reordered or checked, so the calls must come in the order
 * the finished URL needs.
 */
package com.garritia.library.net;

import com.tallarix.common.util.ControlObjectsTallarix;
import com.garritia.library.consts.ConstMethods;

public class VisionLink {
	/**
	 * Protected so subclasses can append to the same URL text directly.
	 */
	protected final StringBuffer buffer;
	
	public VisionLink() {
		buffer = ControlObjectsTallarix.createStringBuffer();
	}
	
	public void addAnchor(String anchor) {
		String anchorSign = String.valueOf(ConstMethods.getAnchorSign());
		buffer.append(anchorSign);
		addQueryString(anchor);
	}
	public void addParametarNameAndValue(RequestParametar requestParametar, boolean parametarValue) {
		final String name = requestParametar.getName();
		ControlNetCore.addParametarNameAndValue(buffer, name, parametarValue);
	}
	public void addParametarNameAndValue(RequestParametar requestParametar, int parametarValue) {
		final String name = requestParametar.getName();
		ControlNetCore.addParametarNameAndValue(buffer, name, parametarValue);
	}
	public void addParametarNameAndValue(RequestParametar requestParametar, long parametarValue) {
		final String name = requestParametar.getName();
		ControlNetCore.addParametarNameAndValue(buffer, name, parametarValue);
	}
	/**
	 * The value object supplies its text through getParametarValue before it is appended.
	 */
	public void addParametarNameAndValue(RequestParametar requestParametar, RequestParametarValue requestParametarValue) {
		final String name = requestParametar.getName();
		final String id = requestParametarValue.getParametarValue();
		ControlNetCore.addParametarNameAndValue(buffer, name, id);
	}
	public void addParametarNameAndValue(RequestParametar requestParametar, String parametarValue) {
		final String name = requestParametar.getName();
		ControlNetCore.addParametarNameAndValue(buffer, name, parametarValue);
	}
	public void addQueryString(final String queryString) {
		buffer.append(queryString);
	}
	/**
	 * createUrl("page") leaves "page?" in the buffer, and whatever comes next is appended straight
	 * after the question mark.
	 */
	public void createUrl(final String href) {
		addQueryString(href);
		buffer.append("?");
	}
	public void createUrl(VisionUrl visionUrl) {
		String url = visionUrl.getUrl();
		addQueryString(url);
		buffer.append("?");
	}
	public String getData() {
		return buffer.toString();
	}
}
