package com.valritor.wordrings;

class c_ColorModeButton extends c_IconButton{
	public final c_ColorModeButton m_ColorModeButton_new(){
		super.m_IconButton_new("moon.png");
		p_updateColors();
		return this;
	}
	public final void p_updateColors(){
		p_showState(c_ImageManager.m_isNightMode);
	}
	/**
	 * A tap switches night and day, saves the choice and recolours the title scene.
	 */
	public final boolean p_receiveInput(){
		if(!p_isTapped()){
			return false;
		}
		bb_director.g_soundManager.p_playSound(0,-1,1.0f);
		c_ImageManager.m_isNightMode=!c_ImageManager.m_isNightMode;
		// Saved at once, so m_loadData reads the new mode next time.
		c_Data.m_saveData();
		// The button must belong to a c_TitleScene.
		bb_std_lang.as(c_TitleScene.class,p_scene()).p_updateColors();
		return true;
	}
}
