// Billing stand-in: the app store. No payment is taken here: every purchase is cancelled (status 3) unless a test sets m_paid.
package com.valritor.wordrings;

class c_Store{
	static boolean m_paid=false;
	public static int m_buy(String t_sku){
		return m_paid ? 0 : 3;
	}
}
