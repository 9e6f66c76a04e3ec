package com.valritor.wordrings;

class bb_{
	static c_Font g_thinFont=null;
	static c_AdManager g_adManager=null;
	/**
	 * Index 1 is the phone store: its link base and this app's id there.
	 */
	static String[] g_marketUriBase={"","market://details?id="};
	static String[] g_packageId={"","com.valritor.wordrings"};
	static int g_ratingInvitationMode=0;
	/**
	 * Entry point: building the game is the whole start-up here, and it always returns 0.
	 */
	public static int bbMain(){
		(new c_Game()).m_Game_new();
		return 0;
	}
}
