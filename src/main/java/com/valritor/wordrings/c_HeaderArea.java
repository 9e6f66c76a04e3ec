/*
 * Builds a tinted bar holding a left-aligned level label, a centred solved-count label and a coin
 * counter at the right edge, with colours set by night mode. p_init7 fills them in for a level.
 * p_updateSolvedCount redraws the count against the stored card total. A tap on the coin counter
 * opens the purchase dialog of the word scene the bar belongs to.
 */
package com.valritor.wordrings;

/**
 * The word scene's top bar: the level, the level's solved cards and the coins.
 */
class c_HeaderArea extends c_Sprite{
	c_Label m_levelLabel=null;
	c_Label m_solvedLabel=null;
	c_CoinCounter m_coinCounter=null;
	/**
	 * The level's card total, set by p_init7 and shown as the denominator of the solved count.
	 */
	int m_cardCount=0;
	public final c_HeaderArea m_HeaderArea_new(float t_width,float t_height){
		super.m_Sprite_new(c_ImageManager.m_getCached("bg_tile_white.png",1));
		p_setSize(t_width,t_height,true,true);
		int[] t_textRgb=c_ImageManager.m_isNightMode ? c_ImageManager.m_COLOR_WHITE : c_ImageManager.m_COLOR_GREY_64;
		p_setColor2(c_ImageManager.m_isNightMode ? c_ImageManager.m_COLOR_N_BLUEGREY : c_ImageManager.m_COLOR_MD_YELLOW_FAINT);
		m_levelLabel=(new c_Label()).m_Label_new("",bb_uigraphics.g_boldFont,1.0f,0,false,false,0.0f,0.0f,"");
		// Each label is scaled to 60% of the bar height. The level label is anchored at its left
		// middle, 3% in from the left edge.
		m_levelLabel.p_resizeBy2(t_height*0.6f/m_levelLabel.p_height(),true,true);
		m_levelLabel.p_setAnchorPoint(0.0f,0.5f);
		m_levelLabel.p_setPosition(t_width*0.03f,t_height*0.5f);
		m_levelLabel.p_setColor2(t_textRgb);
		p_addChild(m_levelLabel);
		m_solvedLabel=(new c_Label()).m_Label_new("",bb_uigraphics.g_boldFont,1.0f,1,false,false,0.0f,0.0f,"");
		m_solvedLabel.p_resizeBy2(t_height*0.6f/m_solvedLabel.p_height(),true,true);
		m_solvedLabel.p_setPosition(t_width*0.5f,t_height*0.5f);
		m_solvedLabel.p_setColor2(t_textRgb);
		p_addChild(m_solvedLabel);
		m_coinCounter=(new c_CoinCounter()).m_CoinCounter_new(t_width*0.3f,t_height);
		// Anchored at its top-right corner at 97% of the width, so the counter ends 3% from the
		// right edge.
		m_coinCounter.p_setAnchorPoint(1.0f,0.0f);
		m_coinCounter.p_setPosition(t_width*0.97f,0.0f);
		m_coinCounter.m_label.p_setColor2(t_textRgb);
		p_addChild(m_coinCounter);
		return this;
	}
	/**
	 * The level is counted from 0 and shown from 1.
	 */
	public final void p_init7(int t_level,int t_solved){
		m_levelLabel.p_setText(c_TextManager.m_level[c_Data.m_language]+" "+String.valueOf(t_level+1),"");
		// Comes from c_Data.m_getWordCount, so 3 solved out of 12 cards shows 3/12.
		m_cardCount=c_Data.m_getWordCount(t_level);
		p_updateSolvedCount(t_solved);
		m_coinCounter.p_value(c_Data.m_getCoinCount());
	}
	public final void p_updateSolvedCount(int t_solved){
		m_solvedLabel.p_setText(String.valueOf(t_solved)+"/"+String.valueOf(m_cardCount),"");
	}
	/**
	 * A tap on the coins opens the scene's purchase dialog.
	 */
	public final boolean p_receiveInput(){
		// The touch is in scene coordinates, and p_containsPoint converts the counter's own
		// rectangle to match.
		if(bb_input.g_TouchHit(0)!=0 && m_coinCounter.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
			bb_director.g_soundManager.p_playSound(0,-1,1.0f);
			// The header must sit in a c_WordScene for this cast.
			bb_std_lang.as(c_WordScene.class,p_scene()).m_purchaseDialog.p_show(true);
			return true;
		}
		return false;
	}
}
