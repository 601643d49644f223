/*
 * Static entry points that native game code calls for store and billing actions, a network check
 * and Umeng game analytics. The constructor stores the instance in pluginClass, which
 * callViewInMarket and isNetworkAvailable reach through getPluginClass, so it must be built with
 * the game activity before those are called. Purchases and activity results go to the
 * GooglePlayBillingUtil singleton, which this class sets up only when given a base key. The UM
 * methods pass their arguments straight to UMGameAgent and need no instance.
 */
package com.ixrotra;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.util.Log;

import com.umeng.analytics.game.UMGameAgent;
import com.utils.GooglePlayBillingUtil;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxHelper;

public class PluginClass {

	private static final String TAG = "PluginClass";
	Cocos2dxActivity  mActivity;

	/**
	 * Last constructed instance; null until the constructor has run.
	 */
	private static PluginClass pluginClass = null;
	public static PluginClass getPluginClass()
	{
		return pluginClass;
	}
	
	public PluginClass(Cocos2dxActivity activity,String BaseKey,String Sku)
	{
		pluginClass = this;
				
		mActivity = activity;
		
		// Billing is set up only with a non-null key; Sku is passed along unchanged.
		if(BaseKey!=null)
		{
			GooglePlayBillingUtil.getInstance().init(BaseKey,Sku);
		}
		
		SharedPreferences setting = mActivity.getSharedPreferences("Cocos2dxPrefsFile", 0);  
		setting.edit();
	    
	}
	
	public void googleConnet()
	{
		
	}


	public void onResume() 
	{
	
	}

	public void onPause()
	{

	}

	/**
	 * Releases the billing helper together with the activity; the other lifecycle hooks do
	 * nothing.
	 */
	public void onDestroy() 
	{
	
		GooglePlayBillingUtil.getInstance().onDestroy();
	}
	
	/**
	 * Purchase results arrive through the activity and are passed on so the billing helper can
	 * complete its flow.
	 */
	public void onActivityResult(final int requestCode, final int resultCode, final Intent data)
	{
		GooglePlayBillingUtil.getInstance().onActivityResult(requestCode, resultCode, data);
	}

	public Cocos2dxActivity getMainActivity() {
		return mActivity;

	}


	/**
	 * Opens the store listing for this app's own package through a market URI on the UI thread; if
	 * no installed app handles that URI, the ActivityNotFoundException is logged and nothing else
	 * happens.
	 */
	static public void callViewInMarket()
	{
				if(getPluginClass().getMainActivity()!=null)
				{
					getPluginClass().getMainActivity().runOnUiThread(new Runnable() 
					{
					
				        @Override
				        public void run() 
				        {
			            	String uri = "market://details?id=" + PluginClass.getPluginClass().getMainActivity().getPackageName();
			            	Intent it = new Intent("android.intent.action.VIEW");
			            	it.setData(Uri.parse(uri));
			            	try 
							{
			            		PluginClass.getPluginClass().getMainActivity().startActivity(it);

			            	} catch (ActivityNotFoundException nfe) 
								{
			            		Log.e("callViewInMarket error", "16842961: " + nfe.getMessage());
								}
						}
					});	
					
					
				}
	}

	static public void callLaunchPurchaseFlow(final String skuID)	
	{	
		System.out.println("callLaunchPurchaseFlow:" + skuID);
		GooglePlayBillingUtil.getInstance().callLaunchPurchaseFlow(skuID);	
	}

	/**
	 * Returns true as soon as any network reports CONNECTED; a null service, a null list or no
	 * connected entry gives false.
	 */
	static public boolean isNetworkAvailable(){
		System.out.println("isNetworkAvailable");
		ConnectivityManager cm = (ConnectivityManager) PluginClass.getPluginClass()
				.getMainActivity().getSystemService(Context.CONNECTIVITY_SERVICE);

		if (cm != null) {
			NetworkInfo[] info = cm.getAllNetworkInfo();
			if (info != null) {
				for (int i = 0; i < info.length; i++) {
					if (info[i].getState() == NetworkInfo.State.CONNECTED) {
						return true;
					}
				}
			}
		}
		return false;
	}

	static public void UMStartLevel(final String level) {
		UMGameAgent.startLevel(level);
		System.out.print("UMStartLevel "+ level);
	}

	static public void UMFailLevel(final String level) {
		UMGameAgent.failLevel(level);
	}

	static public void UMFinishLevel(final String level) {
		UMGameAgent.finishLevel(level);
	}

	/**
	 * Each UM method forwards to UMGameAgent; the pay and bonus calls append a fixed 1 as their
	 * last argument.
	 */
	static public void UMBuy(final String item, final int number, final double price) {
		UMGameAgent.buy(item, number, price);
	}

	static public void UMPay(final double money, final double coin) {
		UMGameAgent.pay(money, coin, 1);
	}

	static public void UMPay2(final double money, final String item, final int number, final double price) {
		UMGameAgent.pay(money, item, number, price, 1);
	}

	static public void UMExchange(final double currencyAmount, final String virtualType, final double virtualAmount, final int channel, final String orderId) {
		UMGameAgent.exchange(currencyAmount, virtualType, virtualAmount, channel, orderId);
	}

	static public void UMUse(final String item, final int number, final double price) {
		UMGameAgent.use(item, number, price);
	}

	static public void UMBonus(final double coin) {
		UMGameAgent.bonus(coin, 1);
	}

	static public void UMBonus2(final String item, final int num, final double price) {
		UMGameAgent.bonus(item, num, price, 1);
	}

	/**
	 * Events take their activity from Cocos2dxHelper rather than mActivity, so they do not depend
	 * on pluginClass being set.
	 */
	static public void UMEvent(final String event) {
		UMGameAgent.onEvent(Cocos2dxHelper.getActivity(), event);
	}

	static public void UMEvent2(final String eventId, final String label) {
		UMGameAgent.onEvent(Cocos2dxHelper.getActivity(), eventId, label);
	}

	static public void showLog(final String log) {
		System.out.println("showLog "+log);
	}

	public static native void paySucc(final String orderInfo);



	private static int videoCode = 0;


}
