/*
 * Shows a popup with three coin-cost buttons stacked below the header. Tapping an enabled button
 * plays a sound, closes the dialog and reports the button index 0–2 to the callback. Closing
 * through the base popup reports -1. Costs start at zero until p_setItemCosts is called.
 */
package com.valritor.wordrings;

class c_PictureHelpDialog extends c_Popup{
	int[] m_cost=new int[]{0,0,0};
	c_MenuButtonWithCoins[] m_buttons=new c_MenuButtonWithCoins[3];
	public final c_PictureHelpDialog m_PictureHelpDialog_new(float width,float height,String title,c_IDialogCallback callback) {
		super.m_Popup_new(width,height,title,callback);
		m_bg.p_clearColor();
		m_headerBg.p_setColor2(c_ImageManager.m_COLOR_MD_YELLOW_FAINT);
		float availableVerticalSpace=height-m_headerBg.p_bottom();
		float buttonWidth=width*0.85f;
		float buttonHeight=buttonWidth*0.25f;
		// Splits the height left after three buttons into four equal gaps: above, between and
		// below. Example: width 400 with 400 free gives 340×85 buttons and a spacing of
		// (400−255)/4 = 36.25.
		float spacing=(availableVerticalSpace-buttonHeight*3.0f)/4.0f;
		float currentY=m_headerBg.p_bottom()+spacing;
		for(int i=0;i<3;i=i+1){
			m_buttons[i]=new c_MenuButtonWithCoins().m_MenuButtonWithCoins_new(i,buttonWidth,buttonHeight,c_TextManager.m_hbBigText[c_Data.m_language][i],c_TextManager.m_hbSmallText[c_Data.m_language][i],m_cost[i],false,"");
			m_buttons[i].p_setAnchorPoint(0.5f,0.0f);
			m_buttons[i].p_setPosition(width*0.5f,currentY);
			currentY+=spacing+buttonHeight;
			p_addChild(m_buttons[i]);
		}
		return this;
	}
	public final c_PictureHelpDialog m_PictureHelpDialog_new2() {
		super.m_Popup_new2();
		return this;
	}
	/**
	 * costs needs at least three entries, one per button.
	 */
	public final void p_setItemCosts(int[] costs) {
		m_cost=costs;
		for(int i=0;i<bb_std_lang.length(m_buttons);i=i+1){
			m_buttons[i].p_setCostText(costs[i],true,"");
		}
	}
	/**
	 * Reapplies the stored costs to the buttons.
	 */
	public final void p_updateButtonStatus() {
		for(int i=0;i<bb_std_lang.length(m_buttons);i=i+1){
			m_buttons[i].p_setCostText(m_cost[i],true,"");
		}
	}
	public final boolean p_receiveInput() {
		// The base popup gets first chance at back and exit-button input.
		if(super.p_receiveInput()){
			return true;
		}
		if(bb_input.g_TouchHit(0)!=0){
			for(int i=0;i<bb_std_lang.length(m_buttons);i=i+1){
				if(m_buttons[i].m_isEnabled==true){
					if(m_buttons[i].p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
						bb_director.g_soundManager.p_playSound(0,-1,1.0f);
						p_show(false);
						m_callback.p_onButtonPressed(this,i);
						return true;
					}
				}
			}
		}
		return false;
	}
}
