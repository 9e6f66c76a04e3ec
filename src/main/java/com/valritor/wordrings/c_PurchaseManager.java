package com.valritor.wordrings;

/**
 * Buys a coin pack from the store; a paid pack's coins are added and saved before the current
 * scene, when it listens, hears the result.
 */
class c_PurchaseManager{
	public final c_PurchaseManager m_PurchaseManager_new(){
		return this;
	}
	public final void p_sendPurchaseRequest(String t_sku){
		int t_status=c_Store.m_buy(t_sku);
		// The pack's index in m_SKUS goes to the listener whether or not the purchase paid.
		int t_item=java.util.Arrays.asList(c_Data.m_SKUS).indexOf(t_sku);
		// Status 0 means paid, and only then are coins added and saved, before the listener hears.
		if(t_status==0){
			c_Data.m_addCoins(c_Data.m_SKU_COINS[t_item]);
			c_Data.m_saveData();
		}
		c_IPurchaseListener t_listener=bb_std_lang.as(c_IPurchaseListener.class,bb_director.g_currentScene);
		if(t_listener!=null){
			t_listener.p_onPurchaseComplete(t_status,null,t_item,"");
		}
	}
}
