/*
 * Alternative transports for the same GET commands, each building its link with
 * CommandHttpCommon's short createLink. executeVersion2 uses HttpURLConnection, while
 * executeVersion3 and getInputStream create a fresh DefaultHttpClient per call, set the ConstNet
 * timeouts and buffer size on the request, and apply the system proxy through setProxy.
 * executeVersion2 and executeVersion3 hand the response to the subclass's handleData, the first
 * directly and the second through the inherited execute with its SHUTDOWN handling, while
 * getInputStream returns the raw stream.
 */
package com.tallarix.server.common.net;

import static com.tallarix.server.common.net.ConstNet.CONNECTION_TIMEOUT;
import static com.tallarix.server.common.net.ConstNet.SOCKET_BUFFER_SIZE;
import static com.tallarix.server.common.net.ConstNet.SO_TIMEOUT;

import android.content.Context;
import android.net.Proxy;

import com.tallarix.android.text.ConstText;
import com.tallarix.pda.enumdata.EnumAction;
import com.tallarix.server.common.util.ResponseMessage;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;

import org.apache.http.HttpHost;
import org.apache.http.HttpResponse;
import org.apache.http.auth.AuthScope;
import org.apache.http.auth.UsernamePasswordCredentials;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.conn.params.ConnRoutePNames;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.CoreConnectionPNames;
import org.apache.http.params.HttpParams;

public abstract class CommandHttpGetTest extends CommandHttpGet {

	/**
	 * Opening the connection happens before the try, so its exceptions propagate; reading the
	 * stream happens inside, so HTTP read errors become a not-completed message.
	 */
	public ResponseMessage executeVersion2(EnumAction enumAction, String syncServletURL, Long userId, boolean logAllUsers, Context context)
			throws URISyntaxException,
			IOException, ClientProtocolException {
		String link = CommandHttpCommon.createLink(enumAction, syncServletURL, userId, logAllUsers, context);
		
		URL url = new URL(link);
		ResponseMessage responseMessage = null;
		HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
		try{
			InputStream inp = new BufferedInputStream(urlConnection.getInputStream());
			responseMessage = handleData(inp);
		}catch(Exception e){
			final String message = e.getMessage();
			e.printStackTrace();
			responseMessage = ResponseMessage.createMessageNotCompleted(ConstText.ГРЕШКА_ПРИ_УЧИТАВАЊУ_ПОДАТАКА_СА_СЕРВЕРА
					+ message);
		}finally{
			// The connection closes as soon as handleData returns, so handleData must finish
			// reading before it returns.
			urlConnection.disconnect();
		}
		return responseMessage;
	}
	

	/**
	 * Failures while sending the request propagate to the caller; only errors in handleData are
	 * turned into a not-completed message.
	 */
	public ResponseMessage executeVersion3(EnumAction enumAction, String syncServletURL, Long userId, boolean logAllUsers, Context context)
			throws URISyntaxException,
			IOException, ClientProtocolException {
		String link = CommandHttpCommon.createLink(enumAction, syncServletURL, userId, logAllUsers, context);
		URI uri = new URI(link);


		HttpGet request = new HttpGet(uri);
		HttpParams params = request.getParams();
		// Both timeouts are ten minutes (1000*60*10 ms) and the buffer 200000 bytes, far longer
		// than the shared clients in ControlHttpClient.
		params.setIntParameter(CoreConnectionPNames.CONNECTION_TIMEOUT,
				CONNECTION_TIMEOUT);
		params.setIntParameter(CoreConnectionPNames.SO_TIMEOUT, SO_TIMEOUT);
		params.setIntParameter(CoreConnectionPNames.SOCKET_BUFFER_SIZE,
				SOCKET_BUFFER_SIZE);
		final DefaultHttpClient defaultHttpClient = new DefaultHttpClient();
		setProxy(defaultHttpClient);
		
		// Execute HTTP Request
		HttpResponse response = defaultHttpClient.execute(request);
		// Get the response
		final InputStream stream = response.getEntity().getContent();
		// The stream is read straight from the open connection without buffering.
		ResponseMessage m = execute(defaultHttpClient, stream);
		return m;
	}

	/**
	 * Returns null for the four caught exception types; other runtime exceptions propagate to the
	 * caller.
	 */
	public static InputStream getInputStream(String urString) {
		InputStream inputStream = null;
		try {
			URI uri = new URI(urString);
			HttpGet request = new HttpGet(uri);
			HttpParams params = request.getParams();
			params.setIntParameter(CoreConnectionPNames.CONNECTION_TIMEOUT,
					CONNECTION_TIMEOUT);
			params.setIntParameter(CoreConnectionPNames.SO_TIMEOUT, SO_TIMEOUT);
			params.setIntParameter(CoreConnectionPNames.SOCKET_BUFFER_SIZE,
					SOCKET_BUFFER_SIZE);
			final DefaultHttpClient defaultHttpClient = new DefaultHttpClient();
			setProxy(defaultHttpClient);
			// Execute HTTP Request
			HttpResponse response = defaultHttpClient.execute(request);
			// Get the response
			final InputStream stream = response.getEntity().getContent();
			inputStream = stream;
		} catch (ClientProtocolException e){
			e.printStackTrace();
		} catch (IllegalStateException e){
			e.printStackTrace();
		} catch (URISyntaxException e){
			e.printStackTrace();
		} catch (IOException e){
			e.printStackTrace();
		}
		return inputStream;
	}
	/**
	 * Acts only when the system reports a default proxy host and a positive port; credentials are
	 * registered for any host and port, and the host and port are printed to standard output.
	 */
	static void setProxy(DefaultHttpClient httpClient) {
		String proxyHost = Proxy.getDefaultHost();
		int port = Proxy.getDefaultPort();

		if ((proxyHost != null) && (port > 0)) {
			HttpHost proxy = new HttpHost(proxyHost, port, "http");
			System.out.println("CommandHttpGet.setProxy()");
			System.out.println(proxyHost);
			System.out.println(port);
			httpClient.getCredentialsProvider()
			.setCredentials(
					new AuthScope(AuthScope.ANY_HOST, AuthScope.ANY_PORT),
					new UsernamePasswordCredentials("YOUR_PROXY_USER",
							"YOUR_PROXY_PASSWORD"));
			httpClient.getParams().setParameter(ConnRoutePNames.DEFAULT_PROXY, proxy);
		}
	}
}
