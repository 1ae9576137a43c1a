/*
 * Robolectric tests of Network.isConnected. Each test rebuilds the shadow ConnectivityManager's
 * network list and expects false: first with no network or a disconnected one, then with a
 * connected Wi-Fi network whose beacon fetch fails.
 */
package com.ixvomex.nacda;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class NetworkTest {

	private final Context context = RuntimeEnvironment.getApplication();
	/**
	 * JUnit creates a new instance for each test, so both are looked up again for every test.
	 */
	private final ConnectivityManager cm = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);

	@Test
	public void notConnectedWithNoNetworkOrNoneConnected() {
		shadowOf(cm).clearAllNetworks();
		assertFalse(Network.isConnected(context));
		// A registered network in the DISCONNECTED state must still count as offline.
		shadowOf(cm).addNetwork(ShadowNetwork.newInstance(1), ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
		assertFalse(Network.isConnected(context));
	}

	/** The beacon host does not resolve here, so the fetch fails with an IOException. */
	@Test
	public void notConnectedWhenBeaconCannotBeFetched() {
		// Clearing first makes the connected Wi-Fi entry the only network.
		shadowOf(cm).clearAllNetworks();
		shadowOf(cm).addNetwork(ShadowNetwork.newInstance(1), ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
		assertFalse(Network.isConnected(context));
	}
}
