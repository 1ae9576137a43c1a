/*
 * Reports whether the device has a usable connection. isConnected walks the networks the
 * ConnectivityManager returns, and for each one that says it is connected it runs canReceiveFile.
 * That check makes a blocking HTTP GET for a fixed beacon file and counts only a 200 reply. So a
 * true result means both that the system reports a connection and that the request reached the
 * server.
 */
package com.ixvomex.nacda;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.StatusLine;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

public class Network {

	public static boolean isConnected(Context context) {
		boolean connected = false;
		
		ConnectivityManager cm = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo[] networks = cm.getAllNetworkInfo();

		// getAllNetworkInfo can return null, and the result is then false without any request.
		if (networks == null)
			return connected;

		for (NetworkInfo ni : networks) {
			// The probe runs only for networks that report connected. A failed probe moves on to
			// the next connected network, which requests the same URL again, so one call can make
			// several requests.
			if (ni != null && ni.isConnected() && canReceiveFile()) {
				connected = true;
				break;
			}
		}
		
		return connected;
	}
	
	public static boolean canReceiveFile() {
		HttpParams httpParameters = new BasicHttpParams();
		// Set the timeout in milliseconds until a connection is established.
		int timeoutConnection = 3000;
		HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
		// Set the default socket timeout (SO_TIMEOUT) 
		// in milliseconds which is the timeout for waiting for data.
		int timeoutSocket = 3000;
		// Each timeout is 3000 ms, so a single probe can block for several seconds before failing.
		HttpConnectionParams.setSoTimeout(httpParameters, timeoutSocket);

		HttpClient httpclient = new DefaultHttpClient(httpParameters);
		try {
		    HttpGet request = new HttpGet("http://mobile.beacon.example/apps/app/android_beacon.txt");
		    // A ClientProtocolException is an IOException too, so it is caught below and yields
		    // false.
		    HttpResponse response = httpclient.execute(request);
	        StatusLine status = response.getStatusLine();
	        // Any status other than 200, including redirects and errors, falls through to false.
	        if(status.getStatusCode() == HttpStatus.SC_OK)
	        	return true;
		} catch (IOException e) {
		} finally {
			// Closes the connection, so the unread response body holds no socket.
			httpclient.getConnectionManager().shutdown();
		}
		
		return false;
	}
	
}
