package com.valritor.wordrings;

class c_SoundButton extends c_IconButton{
	public final c_SoundButton m_SoundButton_new(){
		super.m_IconButton_new("sound.png");
		p_updateColors();
		return this;
	}
	public final void p_updateColors(){
		p_showState(c_Data.m_soundOn);
	}
	/**
	 * A tap turns sound off or on and saves the choice.
	 */
	public final boolean p_receiveInput(){
		if(!p_isTapped()){
			return false;
		}
		// Flipped before the click plays, so turning sound on clicks and turning it off stays
		// silent.
		c_Data.m_soundOn=!c_Data.m_soundOn;
		c_Data.m_saveData();
		bb_director.g_soundManager.p_playSound(0,-1,1.0f);
		p_updateColors();
		return true;
	}
}
