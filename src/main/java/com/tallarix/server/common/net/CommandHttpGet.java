/*
 * Abstract GET command whose subclasses turn the server's response stream into a ResponseMessage
 * through handleData. execute delegates to executeVersion1, which builds the link with
 * CommandHttpCommon's short createLink, fetches a buffered stream through ControlHttpClient's
 * shared client and hands both to the protected execute. That method converts any handleData
 * exception into a not-completed message. The static SHUTDOWN flag is shared by every instance and
 * decides whether the client's connection manager is shut down after each request.
 */
package com.tallarix.server.common.net;

import android.content.Context;

import com.tallarix.android.text.ConstText;
import com.tallarix.pda.enumdata.EnumAction;
import com.tallarix.server.common.util.ResponseMessage;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;

import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;

/**
 * commands to server
 */
public abstract class CommandHttpGet {
	/**
	 * When true, the connection manager is shut down after each request.
	 */
	public static boolean SHUTDOWN = false;
	
	

	public ResponseMessage execute(EnumAction enumAction, String syncServletURL, Long userId, boolean logAllUsers, Context context)
	throws URISyntaxException,
			IOException, ClientProtocolException {
		
		return executeVersion1(enumAction, syncServletURL, userId, logAllUsers, context);
	}
	
	public ResponseMessage executeVersion1(EnumAction enumAction, String syncServletURL, Long userId, boolean logAllUsers, Context context)
			throws URISyntaxException,
			IOException, ClientProtocolException {
		String link = CommandHttpCommon.createLink(enumAction, syncServletURL, userId, logAllUsers, context);
		final URI uri = new URI(link);
		// getStreamData catches its own failures and returns null, so handleData can receive a
		// null stream.
		final InputStream stream = ControlHttpClient.getStreamData(uri);
		HttpClient client = ControlHttpClient.getHttpclient();
		return execute(client, stream);
	}

	/**
	 * 
	 * @param urString
	 *            "http://server.example/list.xml"
	 * @return
	 * @throws IOException
	 * @throws MalformedURLException
	 * @throws URISyntaxException
	 */
	public static InputStream getUrlStream(String urString) throws IOException,
			MalformedURLException, URISyntaxException {
		// Tries the short-timeout document client first and falls back to a plain URLConnection
		// only when that returns null; a malformed string throws URISyntaxException before either.
		URI uri = new URI(urString);
		InputStream inputStream = ControlHttpClient.getStreamDocumentXml(uri);
		if(inputStream == null){
			inputStream = new URL(urString).openConnection().getInputStream();
		}
		return inputStream;
	}

	protected ResponseMessage execute(HttpClient client,
			InputStream inputStream) {
		ResponseMessage responseMessage = null;
		try {
			responseMessage = handleData(inputStream);
		} catch (Exception e) {
			final String message = e.getMessage();
			e.printStackTrace();
			// String concatenation appends "null" when the exception has no message.
			responseMessage = ResponseMessage.createMessageNotCompleted(ConstText.ГРЕШКА_ПРИ_УЧИТАВАЊУ_ПОДАТАКА_СА_СЕРВЕРА
					+ message);
		}finally{
			// Runs after success and failure alike; the manager shut down is that of the client
			// passed in.
			if(SHUTDOWN)
				client.getConnectionManager().shutdown();
		}
		return responseMessage;
	}

	/**
	 * Must consume the stream and build the result; any exception it throws becomes a
	 * not-completed message in execute.
	 */
	public abstract ResponseMessage handleData(InputStream inputStream)
			throws Exception;

}
