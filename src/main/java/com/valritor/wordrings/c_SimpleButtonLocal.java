package com.valritor.wordrings;

/**
 * A coloured box with a centred label.
 */
class c_SimpleButtonLocal extends c_Sprite{
	c_Label m_label=null;
	public final c_SimpleButtonLocal m_SimpleButtonLocal_new(float t_width,float t_height,String t_text,c_Font t_font,int[] t_textRgb,int[] t_bgRgb){
		super.m_Sprite_new(c_ImageManager.m_getCached("bg_tile_white.png",1));
		p_setSize(t_width,t_height,true,true);
		p_setColor2(t_bgRgb);
		m_label=(new c_Label()).m_Label_new(t_text,t_font,1.0f,1,false,false,0.0f,0.0f,"");
		m_label.p_setColor2(t_textRgb);
		p_addChild(m_label);
		// Fits and centres the first text the same way as any later one.
		p_setText(t_text);
		return this;
	}
	/**
	 * The text is fitted into 90% of the width and 60% of the height.
	 */
	public final void p_setText(String t_text){
		m_label.p_setText(t_text,"");
		// The smaller factor keeps the label's proportions: a label 200 wide in a box 100 wide
		// scales by 0.45 at most.
		m_label.p_resizeBy2(bb_math.g_Min2(p_height()*0.6f/m_label.p_height(),p_width()*0.9f/m_label.p_width()),true,true);
		m_label.p_setPosition(p_width()*0.5f,p_height()*0.5f);
	}
}
