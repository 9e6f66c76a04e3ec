/*
 * Builds a dialog from a background, a translucent border behind it, a header strip with a title
 * label, and a round exit button overlapping the header. p_show grows the popup from 10% to full
 * size over 250 ms and turns the callback's shade on. Hiding shrinks it, and when that shrink ends
 * p_onActionComplete hides the node and restores its standard size. Key code 27 (Escape), the
 * joystick button check, the activity's back press or a tap on the exit button closes it and
 * reports -1.
 */
package com.valritor.wordrings;

class c_Popup extends c_Node2d implements c_IUserInputReceiver,c_IActionCallback{
	c_IDialogCallback m_callback;
	float m_standardWidth;
	float m_standardHeight;
	c_Sprite m_bg;
	c_Sprite m_headerBg;
	c_Label m_headerLabel;
	c_Sprite m_exitButton;
	c_ScaleAction m_scaleAction;
	public final c_Popup m_Popup_new(float width,float height,String headerTitle,c_IDialogCallback callback) {
		super.m_Node2d_new();
		m_callback=callback;
		p_setSize(width,height,true,true);
		m_standardWidth=width;
		m_standardHeight=height;
		m_bg=new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("bg_tile_white.png",1));
		m_bg.p_setSize(width,height,true,true);
		m_bg.p_setPosition(width*0.5f,height*0.5f);
		m_bg.p_setColor2(c_ImageManager.m_COLOR_MD_YELLOW_FAINT);
		p_addChild(m_bg);
		c_Sprite borderBg=new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("bg_tile_white.png",1));
		borderBg.p_setSize(width+2.0f,height+2.0f,true,true);
		borderBg.p_setPosition(width*0.5f,height*0.5f);
		borderBg.p_setAlpha(0.5f,true);
		borderBg.p_setColor2(c_ImageManager.m_COLOR_GREY_64);
		// Layer -1 and the extra 2 in size place the grey border behind the background as a thin
		// edge.
		p_addChild2(borderBg,-1);
		m_headerBg=new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("bg_tile_white.png",1));
		float headerWidth=width*0.98f;
		m_headerBg.p_setSize(headerWidth,width*0.1f,true,true);
		m_headerBg.p_setAnchorPoint(0.5f,0.0f);
		// The header is 98% of the width and 10% of the width tall, set 1% of the width down from
		// the top.
		m_headerBg.p_setPosition(width*0.5f,width*0.01f);
		p_addChild(m_headerBg);
		m_headerLabel=new c_Label().m_Label_new(headerTitle,bb_uigraphics.g_boldFont,1.0f,1,false,false,0.0f,0.0f,"");
		// The title fits within 90% of the header height and 70% of the header width.
		float headerScale=bb_math.g_Min2(m_headerBg.p_height()*0.9f/m_headerLabel.p_height(),m_headerBg.p_width()*0.7f/m_headerLabel.p_width());
		m_headerLabel.p_resizeBy2(headerScale,true,true);
		if(c_ImageManager.m_isNightMode){
			m_headerLabel.p_setColor2(c_ImageManager.m_COLOR_N_BLUE);
		}else{
			m_headerLabel.p_setColor2(c_ImageManager.m_COLOR_MD_ORANGE);
		}
		m_headerLabel.p_setPosition(m_headerBg.p_width()*0.5f,m_headerBg.p_height()*0.5f);
		m_headerBg.p_addChild(m_headerLabel);
		m_exitButton=new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("button_round_filled.png",1));
		if(c_ImageManager.m_isNightMode){
			m_exitButton.p_setColor2(c_ImageManager.m_COLOR_N_RED);
		}else{
			m_exitButton.p_setColor2(c_ImageManager.m_COLOR_MD_ORANGE);
		}
		c_Sprite crossIcon=new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("cross.png",1));
		crossIcon.p_resizeBy2(m_exitButton.p_height()*0.4f/crossIcon.p_height(),true,true);
		crossIcon.p_setPosition(m_exitButton.p_width()*0.5f,m_exitButton.p_height()*0.5f);
		m_exitButton.p_addChild(crossIcon);
		// Scaled to 1.7 times the header height, so the exit button stands out beyond the header
		// strip.
		float exitButtonScale=m_headerBg.p_height()*1.7f/m_exitButton.p_height();
		m_exitButton.p_resizeBy2(exitButtonScale,true,true);
		m_exitButton.p_setPosition(m_headerBg.p_height()*0.5f,m_headerBg.p_centerY());
		p_addChild(m_exitButton);
		return this;
	}
	public final c_Popup m_Popup_new2() {
		super.m_Node2d_new();
		return this;
	}
	public final void p_show(boolean show) {
		// Removes any running scale first so a quick show after a hide, or a hide after a show,
		// does not combine two scales.
		if(m_scaleAction!=null){
			p_removeAction(m_scaleAction);
		}
		if(show){
			p_visible2(true);
			// Shrinking to 0.1 and then scaling by 10 returns to full size (0.1 × 10 = 1).
			p_resizeBy2(0.1f,true,true);
			m_scaleAction=new c_ScaleAction().m_ScaleAction_new(10.0f,250,null,23);
			p_addAction(m_scaleAction);
			if(m_callback!=null){
				m_callback.p_showShade(true);
			}
		}else{
			// Only the hide scale has this popup as callback, so only it reaches
			// p_onActionComplete.
			m_scaleAction=new c_ScaleAction().m_ScaleAction_new(0.1f,250,this,22);
			p_addAction(m_scaleAction);
			if(m_callback!=null){
				m_callback.p_showShade(false);
			}
		}
	}
	public final void p_exitPopup() {
		bb_director.g_soundManager.p_playSound(0,-1,1.0f);
		p_show(false);
		if(m_callback!=null){
			m_callback.p_onButtonPressed(this,-1);
		}
	}
	public boolean p_receiveInput() {
		if(bb_input.g_KeyHit(27)!=0 || bb_input.g_JoyHit(6,0)!=0 || bb_director.g_activity.p_isBackPressed(false)){
			p_exitPopup();
			return true;
		}else{
			if(bb_input.g_TouchHit(0)!=0 && m_exitButton.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
				p_exitPopup();
				return true;
			}
		}
		return false;
	}
	public final void p_onActionComplete(c_Action action,c_Node2d target) {
		// Acts only for the current scale action, so a hide that a later show replaced has no
		// effect.
		if(action==m_scaleAction){
			p_visible2(false);
			p_setSize(m_standardWidth,m_standardHeight,true,true);
		}
	}
}
