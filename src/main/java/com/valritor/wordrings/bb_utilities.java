package com.valritor.wordrings;

class bb_utilities{
	/**
	 * Wraps n into lo..hi, both included: hi+1 gives lo and lo-1 gives hi.
	 */
	public static int g_wrapNumber(int t_n,int t_lo,int t_hi){
		int t_range=t_hi-t_lo+1;
		// Adding range before the second % undoes Java's negative remainder: n=-1, lo=0, hi=3
		// gives 3.
		return t_lo+((t_n-t_lo)%t_range+t_range)%t_range;
	}
	public static void g_launchBrowser(String t_url){
		bb_app.g_OpenUrl(t_url);
	}
}
