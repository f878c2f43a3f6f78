/*
 * Holds two process-wide thread-safe HTTP clients created once in the static initializer: a
 * general one with 20 s connect and 30 s read timeouts, and a document XML one with 1 s and 3 s.
 * getStreamData and getStreamDocumentXml issue GETs through them, buffer the entity and return
 * null instead of throwing. getInputStreamAndDate also collects the Last-Modified date, status
 * code and Content-Length into an InputStreamData.
 */
package com.tallarix.server.common.net;

import android.net.Proxy;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URL;
import java.util.Date;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpHost;
import org.apache.http.HttpResponse;
import org.apache.http.StatusLine;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.conn.params.ConnRoutePNames;
import org.apache.http.entity.BufferedHttpEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.impl.cookie.DateUtils;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

public class ControlHttpClient {
	/**
	 * Used by getStreamData and handed out by getHttpclient, so callers share its connection pool.
	 */
	private static final HttpClient httpclient;
	private static final HttpClient httpclientDocumentXml;
	/**
	 * Overwritten by each getStreamData or getStreamDocumentXml call from any thread; they hold
	 * only the most recent request.
	 */
	private static HttpGet httpRequest = null;
	private static HttpGet httpRequestDocumentXml = null;
	static {
		httpclient = getThreadSafeClient();
		httpclientDocumentXml = getThreadSafeClientImageDocumentXml();
	}
	public static HttpClient getHttpclient() {
		return httpclient;
	}

	/**
	 * These factories return a new client on each call rather than a cached one.
	 */
	public static DefaultHttpClient getThreadSafeClientCamera() {
		
		return getThreadSafeClient(1000, 3000);
	}	
	
	public static DefaultHttpClient getThreadSafeClientImage() {
		
		return getThreadSafeClient(1000, 3000);
	}	

	public static DefaultHttpClient getThreadSafeClientImageDocumentXml() {
		
		return getThreadSafeClient(1000, 3000);
	}
	
	public static DefaultHttpClient getThreadSafeClient() {
		
		// 10000*2 = 20000 ms to connect and 10000*3 = 30000 ms to wait for data.
		return getThreadSafeClient(10000*2, 10000*3);
	}

	/**
	 * A throwaway default client supplies the params and scheme registry, which are rewrapped in a
	 * ThreadSafeClientConnManager so one client can serve concurrent threads; timeouts are set on
	 * the new client's params afterwards.
	 */
	private static DefaultHttpClient getThreadSafeClient(int conTimeout, int sotimeout) {
		
		DefaultHttpClient client = new DefaultHttpClient();
		ClientConnectionManager mgr = client.getConnectionManager();
		HttpParams params = client.getParams();
		client = new DefaultHttpClient(new ThreadSafeClientConnManager(params,
				mgr.getSchemeRegistry()), params);
		
		params = client.getParams();

		HttpConnectionParams.setConnectionTimeout(params, conTimeout);
		HttpConnectionParams.setSoTimeout(params, sotimeout);

		return client;
	}

	public static InputStream getInputStreamData(HttpClient httpclient, HttpGet httpRequest) 
			throws IOException, ClientProtocolException {
		HttpResponse response = httpclient.execute(httpRequest);
		HttpEntity httpEntity = response.getEntity();
		// When the entity is not repeatable, BufferedHttpEntity reads the whole body into memory,
		// so the returned stream no longer depends on the connection.
		BufferedHttpEntity bufHttpEntity = new BufferedHttpEntity(httpEntity);
		InputStream inputStream = bufHttpEntity.getContent();
		return inputStream;
	}

	public static InputStreamData getInputStreamAndDate(HttpClient httpclient, HttpGet httpRequest) 
			throws IOException, ClientProtocolException {
		HttpResponse response = httpclient.execute(httpRequest);
		// Headers are read before the entity is buffered.
		final Date date = getDate(response);
		HttpEntity httpEntity = response.getEntity();
		BufferedHttpEntity bufHttpEntity = new BufferedHttpEntity(httpEntity);
		InputStream inputStream = bufHttpEntity.getContent();
		final String responseCode = getResponseCode(response);
		final String contentLength = getContentLength(response);
		InputStreamData inputStreamData = new InputStreamData(date, inputStream,contentLength, responseCode);
		return inputStreamData;
	}
	/**
	 * Yields an empty string when the header is missing or any error occurs.
	 */
	private static String getContentLength(HttpResponse response) {
		String contentLength = "";
		try{
			final Header t1 = response.getFirstHeader("Content-Length");
			contentLength = t1 == null ? "" : t1.getValue();
		}catch(Throwable t){
			t.printStackTrace();
		}
		return contentLength;
	}
	private static String getResponseCode(HttpResponse response) {
		String responseCode = "";
		try{
			final StatusLine statusLine = response.getStatusLine();
			// A 404 response gives "404"; a missing status line or an error gives "".
			responseCode = statusLine == null ? "" : (statusLine.getStatusCode()+"");
		}catch(Throwable t){
			t.printStackTrace();
		}
		return responseCode;
	}
	/**
	 * Prefers Last-Modified and falls back to If-Modified-Since when it is missing or parses to
	 * null; any exception, including a failed parse, is caught and leaves null.
	 */
	private static Date getDate(HttpResponse response) {
		Date date = null;
		try{
			final Header t1 = response.getFirstHeader("Last-Modified");
			if (t1 == null) {
				date = getDateIf(response);
			} else {
				date = DateUtils.parseDate(t1.getValue());
				if (date == null) {
					date = getDateIf(response);
				}
			}
		}catch(Throwable t){
			t.printStackTrace();
		}
		return date;
	}

	private static Date getDateIf(HttpResponse response) {
		Date date = null;
		try{
			final Header headerIf = response.getFirstHeader("If-Modified-Since");
			if (headerIf != null)
				date = DateUtils.parseDate(headerIf.getValue());
		}catch(Throwable t){
			t.printStackTrace();
		}
		return date;
	}

	/**
	 * Any failure, including URL-to-URI conversion, is printed and gives null.
	 */
	public static InputStream getStreamData(URL url) throws IOException,
	ClientProtocolException {
		InputStream inputStream = null;
		try {
			URI uri = url.toURI();
			inputStream = getStreamData(uri);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return inputStream;
	}

	/**
	 * Despite the throws clause, every exception is caught here, so callers get null on failure.
	 */
	public static InputStream getStreamData(URI uri) 
	throws IOException,
	ClientProtocolException {
		InputStream inputStream = null;
		try {
			HttpGet request = new HttpGet(uri);
			httpRequest = request;
			inputStream = getInputStreamData(httpclient, request);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return inputStream;
	}


	/**
	 * Same pattern as getStreamData, but through the short-timeout document client.
	 */
	public static InputStream getStreamDocumentXml(URI uri) throws IOException,
	ClientProtocolException {
		InputStream inputStream = null;
		try {
			httpRequestDocumentXml = new HttpGet(uri);
			inputStream = getInputStreamData(httpclientDocumentXml, httpRequestDocumentXml);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return inputStream;
	}

	

	/**
	 * Unlike the version in CommandHttpGetTest, it sets only the proxy route and no credentials.
	 */
	static void setProxy(DefaultHttpClient httpClient) {
		String proxyHost = Proxy.getDefaultHost();
		int port = Proxy.getDefaultPort();
		if ((proxyHost != null) && (port > 0)) {
			HttpHost proxy = new HttpHost(proxyHost, port, "http");
			httpClient.getParams().setParameter(ConnRoutePNames.DEFAULT_PROXY, proxy);
		}
	}

}
