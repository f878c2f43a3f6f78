/*
 * Posts a caller-supplied entity to the link built by CommandHttpCommon's long createLink, which
 * carries the action, user and caller parameters in the query string. The whole response body is
 * read into a string, the client is shut down, and the body decides the result: a match with the
 * TRANSFER_OK code gives a completed message, anything else a not-completed one carrying the
 * server's text.
 */
package com.tallarix.server.common.net;

import static com.tallarix.server.common.net.ConstNet.CONNECTION_TIMEOUT;
import static com.tallarix.server.common.net.ConstNet.SOCKET_BUFFER_SIZE;
import static com.tallarix.server.common.net.ConstNet.SO_TIMEOUT;

import android.content.Context;

import com.tallarix.android.params.CommandParam;
import com.tallarix.android.text.ConstText;
import com.tallarix.pda.enumdata.EnumAction;
import com.tallarix.pda.enumdata.EnumResponseCode;
import com.tallarix.server.common.util.ConvertUtil;
import com.tallarix.server.common.util.ResponseMessage;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.CoreConnectionPNames;
import org.apache.http.params.HttpParams;

/**
 * commands to server
 */
public class CommandHttpPost {

	/**
	 * A new client is created per call and no proxy is applied, unlike the GET paths.
	 */
	public ResponseMessage execute(HttpEntity requestContent,
			EnumAction enumAction, List<CommandParam> listCommandParam,
			String syncServletURL, Long userId, boolean logAllUsers, Context context) throws URISyntaxException,
			IOException, ClientProtocolException {
		String link = CommandHttpCommon.createLink(enumAction,
				listCommandParam, syncServletURL,userId, logAllUsers, context);
		final URI uri = new URI(link);

		HttpPost httpPost = new HttpPost(uri);
		HttpParams params = httpPost.getParams();
		// Ten-minute connect and read timeouts from ConstNet, with a 200000-byte socket buffer.
		params.setIntParameter(CoreConnectionPNames.CONNECTION_TIMEOUT,
				CONNECTION_TIMEOUT);
		params.setIntParameter(CoreConnectionPNames.SO_TIMEOUT, SO_TIMEOUT);
		params.setIntParameter(CoreConnectionPNames.SOCKET_BUFFER_SIZE,
				SOCKET_BUFFER_SIZE);

		httpPost.setEntity(requestContent);
		final DefaultHttpClient defaultHttpClient = new DefaultHttpClient();
		// Execute HTTP Request
		HttpResponse response = defaultHttpClient.execute(httpPost);
		// Get the response
		final InputStream stream = response.getEntity().getContent();
		// The body is read completely before shutdown, since shutting down the manager releases
		// the connection the stream reads from.
		String serverReturnMessage = ConvertUtil.convertStreamToString(stream);
		defaultHttpClient.getConnectionManager().shutdown();
		// The comparison ignores letter case; a body differing from the code in any other way,
		// even by extra text, gives a not-completed message prefixed with the server-says text.
		ResponseMessage m = serverReturnMessage
				.equalsIgnoreCase(EnumResponseCode.TRANSFER_OK.getCode()) ? ResponseMessage.createMessageCompleted(serverReturnMessage)
				: ResponseMessage.createMessageNotCompleted(ConstText.СЕРВЕР_КАЖЕ
						+ serverReturnMessage);
		return m;
	}
}
