/*
 * Fills the scene with a background tile, a title label and one button per text, all laid out from
 * the safe area. p_receiveInput checks for back first, then finds the first enabled button under a
 * touch, plays the tap sound and calls p_onSelect. Subclasses override p_onSelect and p_isEnabled.
 */
package com.valritor.wordrings;

/**
 * A column of buttons under a title; back or Escape returns to the title scene.
 */
class c_ListScene extends c_Scene{
	c_SimpleButtonLocal[] m_buttons=new c_SimpleButtonLocal[0];
	public final c_ListScene m_ListScene_new(String t_title,String[] t_texts){
		super.m_Scene_new();
		c_Sprite t_bg=(new c_Sprite()).m_Sprite_new(c_ImageManager.m_getCached("bg_tile_white.png",1));
		// Anchored at the top-left so it covers the whole scene; it is tinted only at night.
		t_bg.p_setSize(p_width(),p_height(),true,true);
		t_bg.p_setAnchorPoint(0.0f,0.0f);
		if(c_ImageManager.m_isNightMode){
			t_bg.p_setColor2(c_ImageManager.m_COLOR_N_BLUE);
		}
		p_addChild(t_bg);
		c_Label t_label=(new c_Label()).m_Label_new(t_title,bb_uigraphics.g_boldFont,1.0f,1,false,false,0.0f,0.0f,"");
		t_label.p_resizeBy2(p_safeHeight()*0.06f/t_label.p_height(),true,true);
		t_label.p_setPosition(p_width()*0.5f,p_safeTopY()+p_safeHeight()*0.1f);
		t_label.p_setColor2(c_ImageManager.m_isNightMode ? c_ImageManager.m_COLOR_N_BLUEGREY : c_ImageManager.m_COLOR_MD_ORANGE);
		p_addChild(t_label);
		m_buttons=new c_SimpleButtonLocal[t_texts.length];
		for(int t_i=0;t_i<t_texts.length;t_i=t_i+1){
			// Button colours cycle through the palette: with four colours, the button at index 5
			// gets colour 1.
			m_buttons[t_i]=(new c_SimpleButtonLocal()).m_SimpleButtonLocal_new(p_width()*0.6f,p_safeHeight()*0.08f,t_texts[t_i],bb_uigraphics.g_boldFont,c_ImageManager.m_COLOR_WHITE,c_ImageManager.m_PALETTE[t_i%c_ImageManager.m_PALETTE.length]);
			// Rows start at 25% of the safe height and step down by 11%, so index 2 sits at 47%.
			m_buttons[t_i].p_setPosition(p_width()*0.5f,p_safeTopY()+p_safeHeight()*(0.25f+0.11f*t_i));
			p_addChild(m_buttons[t_i]);
		}
		return this;
	}
	/**
	 * Told the index of a tapped button that p_isEnabled allows.
	 */
	public void p_onSelect(int t_index){
	}
	public boolean p_isEnabled(int t_index){
		return true;
	}
	public final boolean p_receiveInput(){
		// Checked before touches, so a back press wins over a tap in the same frame.
		if(bb_input.g_KeyHit(27)!=0 || bb_input.g_JoyHit(6,0)!=0 || bb_director.g_activity.p_isBackPressed(false)){
			bb_director.g_replaceScene((new c_TitleScene()).m_TitleScene_new(),true,true);
			return true;
		}
		if(bb_input.g_TouchHit(0)!=0){
			for(int t_i=0;t_i<m_buttons.length;t_i=t_i+1){
				if(p_isEnabled(t_i) && m_buttons[t_i].p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
					bb_director.g_soundManager.p_playSound(0,-1,1.0f);
					p_onSelect(t_i);
					return true;
				}
			}
		}
		return false;
	}
}
