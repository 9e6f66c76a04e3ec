// Ad service stand-in: one house ad that shows until it was clicked or snoozed.
package com.valritor.wordrings;

class c_AdManager{
	boolean m_done=false;
	public final c_AdManager m_AdManager_new(){
		return this;
	}
	public final boolean p_chooseNextAd(){
		return !m_done;
	}
	public final String p_adTitle(){
		return "House ad";
	}
	public final String p_adText(){
		return "Another puzzle game";
	}
	public final int p_adCoins(){
		return 50;
	}
	public final String p_appId(){
		return "house.ad.app";
	}
	public final void p_setAdClicked(){
		m_done=true;
	}
	public final void p_snoozeAd(){
		m_done=true;
	}
}
