/*
 * Holds the one shared purchase manager, which c_Game creates at start.
 */
package com.valritor.wordrings;

class bb_purchasemanager{
	static c_PurchaseManager g_purchaseManager=null;
}
