/*
 * Puts a yellow coin at the right edge and a right-aligned number just left of it, both scaled
 * from the height; p_value changes the number shown.
 */
package com.valritor.wordrings;

/**
 * A coin and the number beside it.
 */
class c_CoinCounter extends c_Node2d{
	int m_value=0;
	c_Label m_label=null;
	public final c_CoinCounter m_CoinCounter_new(float t_width,float t_height){
		super.m_Node2d_new();
		p_setSize(t_width,t_height,true,true);
		c_Sprite t_coin=(new c_Sprite()).m_Sprite_new(c_ImageManager.m_getCached("coin.png",1));
		// The coin fills 70% of the height: a height of 100 gives a 70-pixel coin whose centre
		// sits 50 in from the right.
		t_coin.p_resizeBy2(t_height*0.7f/t_coin.p_height(),true,true);
		t_coin.p_setColor2(c_ImageManager.m_COLOR_MD_YELLOW);
		t_coin.p_setPosition(t_width-t_height*0.5f,t_height*0.5f);
		p_addChild(t_coin);
		m_label=(new c_Label()).m_Label_new("0",bb_uigraphics.g_boldFont,1.0f,2,false,false,0.0f,0.0f,"");
		m_label.p_resizeBy2(t_height*0.6f/m_label.p_height(),true,true);
		m_label.p_setAnchorPoint(1.0f,0.5f);
		// The anchor is at the right end, so a longer number grows leftwards, away from the coin.
		m_label.p_setPosition(t_coin.p_left()-t_height*0.15f,t_height*0.5f);
		p_addChild(m_label);
		return this;
	}
	public final void p_value(int t_value){
		m_value=t_value;
		m_label.p_setText(String.valueOf(t_value),"");
	}
	public final int p_value2(){
		return m_value;
	}
}
