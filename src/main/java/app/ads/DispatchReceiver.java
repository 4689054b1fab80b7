/*
 * Routes each broadcast to one of several handlers, chosen by a kind number fixed at construction,
 * and casts the stored target to the type that branch expects, so a mismatched kind and target
 * throws ClassCastException on receive. Branches update a PDF viewer's online or offline display,
 * fan a broadcast out to registered receivers whose filters match, refresh a network monitor,
 * track screen state and turn the active network into a numeric code for an observer. An instance
 * keeps no state beyond its kind and target.
 */
package app.ads;

import monitors.ReceiverRegistry;
import monitors.ScreenMonitor;

import logging.Logs;

import trackers.IntentSink;
import trackers.NetworkMonitor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import com.google.android.gms.internal.ads.Ju;
import com.google.android.gms.internal.ads.TH;
import com.google.android.gms.internal.ads.c6;
import com.google.android.gms.internal.ads.ov;
import com.google.android.gms.internal.ads.yc;
import com.google.android.gms.internal.ads.z5;

import hpa.application.tellero.PDF.PDFViewerActivity;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Shared receiver that routes each broadcast to its target according to {@code kind}.
 */
public final class DispatchReceiver extends BroadcastReceiver {
	
	/**
	 * Kinds 0 to 8 each have their own case; any other value, negative ones included, falls to the
	 * default branch.
	 */
	public final int kind;
	/**
	 * Its runtime type must match the cast done by the case for kind, which happens only when a
	 * broadcast arrives.
	 */
	public final Object target;

	public DispatchReceiver(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void onReceive(Context context, Intent intent) {
		switch(this.kind){
			case 0: {
				PDFViewerActivity activity = (PDFViewerActivity) this.target;
				// The listener is replaced on every broadcast, so it always captures the latest
				// context and intent.
				activity.dialog.setOnDismissListener(new DismissReceiver(this, context, intent));
				try {
					boolean connected;
					try {
						NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
						connected = activeNetworkInfo != null && activeNetworkInfo.isConnected();
					} catch (NullPointerException e) {
						Log.e("PdfViewer", e.getMessage() + " ");
						connected = false;
					}
					if (connected) {
						activity.isOnline = true;
						// Online: start loading pdfId, hide the page and show the progress bar
						// until loading ends, and close any offline dialog still open.
						activity.webView.loadUrl(activity.pdfId);
						activity.webView.setVisibility(View.GONE);
						activity.progressBar.setVisibility(View.VISIBLE);
						if (activity.dialog.isShowing()) {
							activity.dialog.dismiss();
						}
					} else {
						// No connection: hide the page and show the offline dialog
						activity.isOnline = false;
						activity.webView.setVisibility(View.INVISIBLE);
						activity.dialog.show();
						activity.dialog.setCancelable(true);
						if (activity.dialog.getWindow() != null) {
							activity.dialog.getWindow().setGravity(Gravity.CENTER);
						}
						// Tapping the dialog card is handled by ClickHandler with kind 0.
						activity.dialogCard.setOnClickListener(new ClickHandler(this, 0));
					}
				} catch (NullPointerException e) {
					Log.e("PdfViewer", e.getMessage() + " ");
				}
				return;
			}
			case 6:
				((c6) this.target).c(3);
				return;
			case 3:
				// Matches are collected first and delivered afterwards. The lock is reentrant, so
				// a receiver that registers or unregisters from its own onReceive would otherwise
				// change the map while it is being iterated.
				synchronized (((ReceiverRegistry)this.target)) {
					ArrayList matched = new ArrayList();
					WeakHashMap weakHashMap = ((ReceiverRegistry)this.target).receivers;
					for (Map.Entry entry : (Set<Map.Entry>) weakHashMap.entrySet()) {
						if (((IntentFilter)entry.getValue()).hasAction(intent.getAction())) {
							matched.add((BroadcastReceiver)entry.getKey());
						}
					}
					
					int size = matched.size();
					
					for(int i = 0; i < size; ++i) {
						((BroadcastReceiver)matched.get(i)).onReceive(context, intent);
					}
					
					return;
				}
			case 2:
				// Only connectivity-change broadcasts are handled; a null intent or any other
				// action is ignored.
				if (intent!=null && (intent.getAction() != null) && (intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION))) {
					Logs.get().debug(NetworkMonitor.TAG, "Network broadcast received");
					NetworkMonitor netMonitor = (NetworkMonitor) this.target;
					netMonitor.setState(netMonitor.readState());
				}
			return;				
				
			case 4: {
				// USER_PRESENT sets true and SCREEN_OFF sets false; any other action, including
				// screen-on, returns and leaves the field unchanged.
				boolean screenActive = true;
				if(Intent.ACTION_USER_PRESENT.equals(intent.getAction())) {
					screenActive = true;
				} else {
					if(!Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
						return;
					}
					screenActive = false;
				}
				
				((ScreenMonitor)this.target).screenActive=screenActive;
				return;				
			}
				
			case 7: {
				// Stays 0 when there is no connectivity manager, reading the network is denied, or
				// an NR subtype is seen below Android 10; 1 means no connected network.
				int networkType = 0;
				ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
				if(connectivityManager != null) {
					readNetwork: {
						NetworkInfo activeNetworkInfo;
						try {
							activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
						} catch (SecurityException e) {
							// Leaves the labeled block with the code still 0.
							break readNetwork;
						}
						
						if(activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
							switch(activeNetworkInfo.getType()) {
								case ConnectivityManager.TYPE_MOBILE:
								case ConnectivityManager.TYPE_MOBILE_DUN:
								case ConnectivityManager.TYPE_MOBILE_HIPRI:
									// Mobile connection: classify by the radio subtype
									switch(activeNetworkInfo.getSubtype()) {
										case TelephonyManager.NETWORK_TYPE_GPRS:
										case TelephonyManager.NETWORK_TYPE_EDGE:
											networkType = 3;
											break;
										case TelephonyManager.NETWORK_TYPE_UMTS:
										case TelephonyManager.NETWORK_TYPE_CDMA:
										case TelephonyManager.NETWORK_TYPE_EVDO_0:
										case TelephonyManager.NETWORK_TYPE_EVDO_A:
										case TelephonyManager.NETWORK_TYPE_1xRTT:
										case TelephonyManager.NETWORK_TYPE_HSDPA:
										case TelephonyManager.NETWORK_TYPE_HSUPA:
										case TelephonyManager.NETWORK_TYPE_HSPA:
										case TelephonyManager.NETWORK_TYPE_IDEN:
										case TelephonyManager.NETWORK_TYPE_EVDO_B:
										case TelephonyManager.NETWORK_TYPE_EHRPD:
										case TelephonyManager.NETWORK_TYPE_HSPAP:
										case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
											networkType = 4;
											break;
										case TelephonyManager.NETWORK_TYPE_LTE:
											networkType = 5;
											break;
										case TelephonyManager.NETWORK_TYPE_IWLAN:
											networkType = 2;
											break;
										case TelephonyManager.NETWORK_TYPE_NR:
											// Below Android 10 (API 29), an NR subtype leaves
											// networkType at 0.
											if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
												networkType = 9;
											}
											break;
										default:
											// Mobile subtypes not listed above map to 6.
											networkType = 6;
									}
									break;
								case ConnectivityManager.TYPE_WIFI:
									networkType = 2;
									break;
								case ConnectivityManager.TYPE_WIMAX:
									networkType = 5;
									break;
								case ConnectivityManager.TYPE_ETHERNET:
									networkType = 7;
									break;
								default:
									// Transports other than mobile, Wi-Fi, WiMAX and Ethernet map
									// to 8.
									networkType = 8;
							}
						} else {
							networkType = 1;
						}
					}
				}
			
				ov observer = (ov)this.target;
				// An LTE result is not reported directly here. The observer is wrapped in a
				// callback that is registered and unregistered at once. Any RuntimeException,
				// including a missing telephony service, falls back to reporting 5.
				if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && networkType == 5) {
					try {
						TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
						if (telephonyManager == null) {
							// Thrown on purpose so that a missing service takes the same fallback
							// as other runtime failures.
							throw new NullPointerException();
						}
						Ju callback = new Ju(observer);
						telephonyManager.registerTelephonyCallback(context.getMainExecutor(), callback);
						telephonyManager.unregisterTelephonyCallback(callback);
					} catch (RuntimeException e) {
						ov.d(observer, 5);
					}
				} else {
					// Every other code is reported directly; for example, Wi-Fi reports 2 at any
					// API level, and LTE below Android 12 reports 5.
					ov.d(observer, networkType);
				}
				
				return;
			}
			case 1:
				// A null intent is dropped rather than passed on.
				if(intent!=null) {
					((IntentSink)this.target).onBroadcast(intent);
				}
				
				return;
				
			case 5:
				((z5)this.target).c();
				return;

			case 8:
				// Skips the sticky broadcast replayed at registration, so only broadcasts sent
				// after registering reach the target.
				if(!this.isInitialStickyBroadcast()) {
					yc capabilitiesReceiver = (yc)this.target;
					// The context, the intent and the target's r and q fields go to TH.c, and its
					// result is passed to j.
					capabilitiesReceiver.j(TH.c(context, intent, capabilitiesReceiver.r, capabilitiesReceiver.q));
				}
				return;
			default:
				((androidx.fragment.app.g_2)this.target).j();
		}
		
	}
}
