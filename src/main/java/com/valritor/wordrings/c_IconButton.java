package com.valritor.wordrings;

/**
 * A round button in the palette's first colour with a white icon; the icon dims while the
 * setting it stands for is off.
 */
class c_IconButton extends c_Sprite{
	c_Sprite m_icon=null;
	public final c_IconButton m_IconButton_new(String t_icon){
		super.m_Sprite_new(c_ImageManager.m_getCached("button_round_filled.png",1));
		m_icon=(new c_Sprite()).m_Sprite_new(c_ImageManager.m_getCached(t_icon,1));
		m_icon.p_resizeBy2(p_height()*0.6f/m_icon.p_height(),true,true);
		m_icon.p_setPosition(p_width()*0.5f,p_height()*0.5f);
		p_addChild(m_icon);
		return this;
	}
	public final void p_showState(boolean t_on){
		// The colour is reread from m_PALETTE on each call, so it follows a palette swap.
		p_setColor2(c_ImageManager.m_PALETTE[0]);
		m_icon.p_setAlpha(t_on ? 1.0f : 0.3f,true);
	}
	public final boolean p_isTapped(){
		// A hidden button never counts as tapped.
		return p_visible() && bb_input.g_TouchHit(0)!=0 && p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0));
	}
}
