package com.garritia.android.thememusicians;

import org.junit.rules.ExternalResource;

import service.MusiciansService;

/**
 * Starts the service stand-in of stubs/service on a free port of this machine and points the app at it: the
 * setting thememusicians.service.port for its service address, and a proxy setting for the image addresses
 * that the code names with their own host, so that they are fetched from the stand-in too.
 */
public class ServiceRule extends ExternalResource {
	private MusiciansService service;

	@Override
	public void before() throws Exception {
		start();
	}

	@Override
	public void after() {
		stop();
	}

	public void start() throws Exception {
		// Port 0 lets the system pick a free port.
		service = MusiciansService.start(0);
		String port = String.valueOf(service.getPort());
		System.setProperty("thememusicians.service.port", port);
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", port);
	}

	public void stop() {
		if (service != null) {
			// Nulled after stopping, so a second stop() or an after() following a manual stop does
			// nothing.
			service.stop();
			service = null;
		}
	}
}
