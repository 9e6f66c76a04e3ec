package com.valritor.wordrings;

/**
 * Status 0 paid, 1 pending, 2 and 3 cancelled, anything else an error.
 */
interface c_IPurchaseListener{
	public void p_onPurchaseComplete(int t_status,c_Product t_product,int t_itemId,String t_message);
	public void p_onRestorePurchasesComplete(int t_status,c_Product[] t_products);
}
