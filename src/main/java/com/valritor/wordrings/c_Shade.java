package com.valritor.wordrings;

/**
 * A black sprite over the scene that dims what lies below it.
 */
class c_Shade extends c_Sprite{
	public final c_Shade m_Shade_new(boolean t_dark){
		super.m_Sprite_new(c_ImageManager.m_getCached("bg_tile_white.png",1));
		p_setColor2(c_ImageManager.m_COLOR_BLACK);
		// The white tile takes the black tint; at 60% over white it leaves 0x666666.
		p_setAlpha(t_dark ? 0.6f : 0.4f,true);
		return this;
	}
	public final void p_show(boolean t_show){
		p_visible2(t_show);
	}
}
