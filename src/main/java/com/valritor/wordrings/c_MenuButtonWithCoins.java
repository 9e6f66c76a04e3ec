/*
 * The constructor sizes a tile in a palette colour, puts the big label above and the small label
 * below a line near 60% of the height, and adds a coin and a right-aligned cost label.
 * p_setCostText then sets the enabled state and chooses whether the label shows a cost beside the
 * coin or a text at the right edge.
 */
package com.valritor.wordrings;

/**
 * A menu row: a big and a small text on the left, and on the right either a text or a cost beside
 * a coin. A disabled button is dimmed.
 */
class c_MenuButtonWithCoins extends c_Sprite{
	/**
	 * Set by p_setCostText together with the dimming.
	 */
	boolean m_isEnabled=false;
	c_Label m_costLabel=null;
	c_Sprite m_coin=null;
	public final c_MenuButtonWithCoins m_MenuButtonWithCoins_new(int t_id,float t_width,float t_height,String t_bigText,String t_smallText,int t_cost,boolean t_enabled,String t_text){
		super.m_Sprite_new(c_ImageManager.m_getCached("bg_tile_white.png",1));
		p_setSize(t_width,t_height,true,true);
		// Colours cycle by id through the palette, as the list buttons do.
		p_setColor2(c_ImageManager.m_PALETTE[t_id%c_ImageManager.m_PALETTE.length]);
		c_Label t_big=(new c_Label()).m_Label_new(t_bigText,bb_uigraphics.g_boldFont,1.0f,0,false,false,0.0f,0.0f,"");
		// The label takes the smaller of two scales: if fitting 45% of the height needs 2 and
		// fitting 60% of the width needs 1.5, it takes 1.5.
		t_big.p_resizeBy2(bb_math.g_Min2(t_height*0.45f/t_big.p_height(),t_width*0.6f/t_big.p_width()),true,true);
		t_big.p_setAnchorPoint(0.0f,1.0f);
		t_big.p_setPosition(t_height*0.2f,t_height*0.6f);
		p_addChild(t_big);
		c_Label t_small=(new c_Label()).m_Label_new(t_smallText,bb_uigraphics.g_smallFont,1.0f,0,false,false,0.0f,0.0f,"");
		t_small.p_resizeBy2(bb_math.g_Min2(t_height*0.25f/t_small.p_height(),t_width*0.6f/t_small.p_width()),true,true);
		t_small.p_setAnchorPoint(0.0f,0.0f);
		t_small.p_setPosition(t_height*0.2f,t_height*0.62f);
		p_addChild(t_small);
		m_coin=(new c_Sprite()).m_Sprite_new(c_ImageManager.m_getCached("coin.png",1));
		m_coin.p_resizeBy2(t_height*0.4f/m_coin.p_height(),true,true);
		m_coin.p_setColor2(c_ImageManager.m_COLOR_MD_YELLOW);
		m_coin.p_setPosition(t_width-t_height*0.4f,t_height*0.5f);
		p_addChild(m_coin);
		m_costLabel=(new c_Label()).m_Label_new("",bb_uigraphics.g_boldFont,1.0f,2,false,false,0.0f,0.0f,"");
		m_costLabel.p_resizeBy2(t_height*0.4f/m_costLabel.p_height(),true,true);
		m_costLabel.p_setAnchorPoint(1.0f,0.5f);
		p_addChild(m_costLabel);
		p_setCostText(t_cost,t_enabled,t_text);
		return this;
	}
	/**
	 * A text that is not empty shows in place of the cost and its coin.
	 */
	public final void p_setCostText(int t_cost,boolean t_enabled,String t_text){
		m_isEnabled=t_enabled;
		p_setAlpha(t_enabled ? 1.0f : 0.4f,true);
		// The coin shows only when no text replaces the cost.
		m_coin.p_visible2(t_text.length()==0);
		if(t_text.length()>0){
			m_costLabel.p_setText(t_text,"");
			m_costLabel.p_setPosition(p_width()-p_height()*0.2f,p_height()*0.5f);
		}else{
			m_costLabel.p_setText(String.valueOf(t_cost),"");
			// A cost ends a tenth of the height left of the coin, while a text ends a fifth of the
			// height from the right edge.
			m_costLabel.p_setPosition(m_coin.p_left()-p_height()*0.1f,p_height()*0.5f);
		}
	}
}
