/*
 * Lays out one button per store item below the header and, on a touch, hides itself and hands that
 * button's index to the callback. Each row's label joins the pack's coin count with the localized
 * word for coins, and its price comes from the same index in c_Data.m_SKU_PRICES.
 */
package com.valritor.wordrings;

/**
 * One coin pack a row; a tap hides the dialog and reports the pack's index, the item id that
 * c_Data.m_getSku takes.
 */
class c_PurchaseDialog extends c_Popup{
	c_MenuButtonWithCoins[] m_packs=new c_MenuButtonWithCoins[bb_std_lang.length(c_Data.m_SKUS)];
	public final c_PurchaseDialog m_PurchaseDialog_new(float t_width,float t_height,String t_title,c_IDialogCallback t_callback){
		super.m_Popup_new(t_width,t_height,t_title,t_callback);
		float t_rowHeight=t_width*0.2f;
		// The height left below the header is split into one more gap than there are rows, so the
		// gaps above, between and below the rows are equal; a 400x600 popup with its header ending
		// at 100 and 3 packs (rows 80 high) gets (600-100-240)/4 = 65.
		float t_spacing=(t_height-m_headerBg.p_bottom()-t_rowHeight*m_packs.length)/(m_packs.length+1);
		for(int t_i=0;t_i<m_packs.length;t_i=t_i+1){
			String t_name=c_Data.m_SKU_COINS[t_i]+" "+c_TextManager.m_coins[c_Data.m_language];
			m_packs[t_i]=(new c_MenuButtonWithCoins()).m_MenuButtonWithCoins_new(t_i,t_width*0.85f,t_rowHeight,t_name,"",0,true,c_Data.m_SKU_PRICES[t_i]);
			// The anchor sits at the top centre, so the y set below is the row's top edge.
			m_packs[t_i].p_setAnchorPoint(0.5f,0.0f);
			m_packs[t_i].p_setPosition(t_width*0.5f,m_headerBg.p_bottom()+t_spacing+t_i*(t_spacing+t_rowHeight));
			p_addChild(m_packs[t_i]);
		}
		return this;
	}
	public final boolean p_receiveInput(){
		// A touch the base popup handles is not also taken as a pack tap.
		if(super.p_receiveInput()){
			return true;
		}
		if(bb_input.g_TouchHit(0)!=0){
			for(int t_i=0;t_i<m_packs.length;t_i=t_i+1){
				if(m_packs[t_i].p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
					bb_director.g_soundManager.p_playSound(0,-1,1.0f);
					// The popup is already hidden when the callback runs.
					p_show(false);
					m_callback.p_onButtonPressed(this,t_i);
					return true;
				}
			}
		}
		return false;
	}
}
