/*
 * Builds the title screen: a background, play and reset tile buttons, a reset confirmation dialog,
 * and a bottom row with sound, color-mode and language controls, all sized from the scene's safe
 * area. Every button starts hidden. p_onCreate schedules a timer action, and its completion
 * callback reveals the buttons, decides whether reset is offered and sets the flag that gates
 * touch handling. Back and touch input go first to a visible reset dialog or message popup, then
 * to the buttons in a fixed order. The scene also receives the dialog's button callback and
 * purchase results, which it reports in a message popup created on first use.
 */
package com.valritor.wordrings;

class c_TitleScene extends c_Scene implements c_IDialogCallback, c_IActionCallback, c_IPurchaseListener{
	c_Sprite m_bg=null;
	c_Shade m_dlgShade=null;
	c_TileButton m_playButton=null;
	c_TileButton m_resetButton=null;
	c_ResetDialog m_resetDialog=null;
	c_SoundButton m_soundButton=null;
	c_Node2d m_languageButton=null;
	c_Sprite m_globe=null;
	c_Label m_langLabel=null;
	c_ColorModeButton m_colorModeButton=null;
	
	/**
	 * Whether the reset button may appear. It is set from c_Data.m_allLevelsUnlocked() when the
	 * startup timer completes and cleared after the player confirms a reset.
	 */
	boolean m_isResetVisible=false;
	/**
	 * Hiding always hides the reset button, but showing restores it only if m_isResetVisible is
	 * true, so the flag survives a hide/show cycle.
	 */
	public final void p_showButtons(boolean show){
		m_languageButton.p_visible2(show);
		m_soundButton.p_visible2(show);
		m_playButton.p_visible2(show);
		m_colorModeButton.p_visible2(show);
		if(show){
			m_resetButton.p_visible2(m_isResetVisible);
		}else{
			m_resetButton.p_visible2(false);
		}
	}
	public final c_TitleScene m_TitleScene_new(){
		super.m_Scene_new();
		this.m_bg=(new c_Sprite()).m_Sprite_new(c_ImageManager.m_getCached("bg_tile_white.png",1));
		if(c_ImageManager.m_isNightMode){
			this.m_bg.p_setColor2(c_ImageManager.m_COLOR_N_BLUE);
		}
		this.m_bg.p_setSize(this.p_width(),this.p_height(),true,true);
		this.m_bg.p_setAnchorPoint(0.0f,0.0f);
		this.p_addChild(this.m_bg);
		this.m_dlgShade=(new c_Shade()).m_Shade_new(true);
		this.m_dlgShade.p_setSize(this.p_width(),this.p_height(),true,true);
		this.m_dlgShade.p_setPosition(this.p_width()*0.5f,this.p_height()*0.5f);
		// The shade sits on layer 10, and the dialog and popup on layer 11, so they draw above it
		// when shown.
		this.p_addChild2(this.m_dlgShade,10);
		this.m_dlgShade.p_visible2(false);
		this.m_playButton=(new c_TileButton()).m_TileButton_new(c_TextManager.m_play[c_Data.m_language].toLowerCase(),false);
		// The smaller of two factors is used: 10% of safe height over button height, or 80% of
		// width over button width. For example, safe height 1000, button 50x300 and width 600 give
		// min(2, 1.6) = 1.6, so width limits the size.
		float t_scale=bb_math.g_Min2(this.p_safeHeight()*0.1f/this.m_playButton.p_height(),this.p_width()*0.8f/this.m_playButton.p_width());
		this.m_playButton.p_resizeBy2(t_scale,true,true);
		this.m_playButton.p_setPosition(this.p_width()*0.5f,this.p_safeTopY()+this.p_safeHeight()*0.35f);
		this.p_addChild(this.m_playButton);
		this.m_resetButton=(new c_TileButton()).m_TileButton_new(c_TextManager.m_reset[c_Data.m_language].toLowerCase(),true);
		// The reset button aims for 60% of the play button's already scaled height, again capped
		// at 80% of the scene width, so it must follow the play button's resize.
		float t_scale2=bb_math.g_Min2(this.m_playButton.p_height()*0.6f/this.m_resetButton.p_height(),this.p_width()*0.8f/this.m_resetButton.p_width());
		this.m_resetButton.p_resizeBy2(t_scale2,true,true);
		this.m_resetButton.p_setPosition(this.p_width()*0.5f,this.p_safeTopY()+this.p_safeHeight()*0.6f);
		this.p_addChild(this.m_resetButton);
		this.m_resetDialog=(new c_ResetDialog()).m_ResetDialog_new(this.p_safeHeight()*0.4f,this.p_safeHeight()*0.4f,c_TextManager.m_reset[c_Data.m_language]+"?",this);
		this.m_resetDialog.p_setPosition(this.p_centerX(),this.p_safeTopY()+this.p_safeHeight()*0.45f);
		this.m_resetDialog.p_visible2(false);
		this.p_addChild2(this.m_resetDialog,11);
		this.m_soundButton=(new c_SoundButton()).m_SoundButton_new();
		this.m_soundButton.p_setAnchorPoint(0.0f,0.5f);
		this.m_soundButton.p_resizeBy2(this.p_safeHeight()*0.065f/this.m_soundButton.p_height(),true,true);
		this.p_addChild(this.m_soundButton);
		this.m_languageButton=(new c_Node2d()).m_Node2d_new();
		this.m_globe=(new c_Sprite()).m_Sprite_new(bb_graphics.g_LoadImage("images/globe.png",1,c_Image.m_DefaultFlags));
		// The globe is scaled to the sound button's height so the whole bottom row shares one
		// height.
		this.m_globe.p_resizeBy2(this.m_soundButton.p_height()/this.m_globe.p_height(),true,true);
		this.m_globe.p_setAnchorPoint(1.0f,0.0f);
		this.m_langLabel=(new c_Label()).m_Label_new(c_TextManager.m_languageLabel[c_Data.m_language].toLowerCase(),bb_uigraphics.g_smallFont,1.0f,1,false,false,0.0f,0.0f,"");
		if(c_ImageManager.m_isNightMode){
			this.m_langLabel.p_setColor2(c_ImageManager.m_COLOR_N_BLUEGREY);
		}else{
			this.m_langLabel.p_setColor2(c_ImageManager.m_COLOR_MD_YELLOW);
		}
		this.m_langLabel.p_resizeBy2(this.m_globe.p_height()*0.6f/this.m_langLabel.p_height(),true,true);
		this.m_langLabel.p_setAnchorPoint(0.0f,0.5f);
		// The width is the label plus the globe plus a tenth of the globe as a gap. The globe is
		// anchored top-right at that width, and the label left-middle at x=0.
		this.m_languageButton.p_setSize(this.m_langLabel.p_width()+this.m_globe.p_width()*1.1f,this.m_globe.p_height(),true,true);
		this.m_globe.p_setPosition(this.m_languageButton.p_width(),0.0f);
		if(c_ImageManager.m_isNightMode){
			this.m_globe.p_setColor2(c_ImageManager.m_COLOR_N_GREEN);
		}else{
			this.m_globe.p_setColor2(c_ImageManager.m_COLOR_MD_BLUE);
		}
		this.m_globe.p_setAlpha(0.8f,true);
		this.m_languageButton.p_addChild(this.m_globe);
		this.m_langLabel.p_setPosition(0.0f,this.m_languageButton.p_height()*0.5f);
		this.m_languageButton.p_addChild(this.m_langLabel);
		this.m_languageButton.p_setAnchorPoint(1.0f,1.0f);
		// The language button is anchored bottom-right and inset by 2% of the scene width from the
		// right edge and from the safe bottom.
		this.m_languageButton.p_setPosition(this.p_width()*0.98f,this.p_safeBottomY()-this.p_width()*0.02f);
		this.p_addChild(this.m_languageButton);
		// The sound button is positioned only now because its vertical centre is taken from the
		// language button placed just above.
		this.m_soundButton.p_setPosition(this.p_width()*0.02f,this.m_languageButton.p_centerY());
		this.m_colorModeButton=(new c_ColorModeButton()).m_ColorModeButton_new();
		this.m_colorModeButton.p_setAnchorPoint(0.0f,0.5f);
		this.m_colorModeButton.p_resizeBy2(this.p_safeHeight()*0.06f/this.m_colorModeButton.p_height(),true,true);
		// This depends on the sound button's final position, leaving a gap of 2% of the width
		// between the two.
		this.m_colorModeButton.p_setPosition(this.m_soundButton.p_right()+this.p_width()*0.02f,this.m_languageButton.p_centerY());
		this.p_addChild(this.m_colorModeButton);
		// The buttons stay hidden until p_onActionComplete runs after the startup timer.
		this.p_showButtons(false);
		return this;
	}
	public final void p_onCreate(){
		// The timer reports back to this scene, as its callback, through p_onActionComplete.
		this.p_addAction((new c_TimerAction()).m_TimerAction_new(200,0,this,false));
	}
	/**
	 * Applies night or day colors to the background, label and globe and swaps the shared palette
	 * before the buttons refresh. In day mode the background tint is cleared, matching the
	 * constructor, which tints only at night.
	 */
	public final void p_updateColors(){
		if(c_ImageManager.m_isNightMode){
			this.m_bg.p_setColor2(c_ImageManager.m_COLOR_N_BLUE);
			this.m_langLabel.p_setColor2(c_ImageManager.m_COLOR_N_BLUEGREY);
			this.m_globe.p_setColor2(c_ImageManager.m_COLOR_N_GREEN);
			c_ImageManager.m_PALETTE=c_ImageManager.m_N_PALETTE;
		}else{
			this.m_bg.p_clearColor();
			this.m_langLabel.p_setColor2(c_ImageManager.m_COLOR_MD_YELLOW);
			this.m_globe.p_setColor2(c_ImageManager.m_COLOR_MD_BLUE);
			c_ImageManager.m_PALETTE=c_ImageManager.m_MD_PALETTE;
		}
		this.m_playButton.p_updateColors();
		this.m_soundButton.p_updateColors();
		this.m_colorModeButton.p_updateColors();
	}
	/**
	 * Returns true when the input was consumed, and the base scene gets the first chance. Until
	 * initialization, every call returns true, so early touches are swallowed.
	 */
	public final boolean p_receiveInput(){
		if(super.p_receiveInput()){
			return true;
		}
		// A back signal goes to a visible dialog or popup first. Otherwise the app exits only if
		// p_isBackPressed(false) also reports it, and the signal counts as consumed either way.
		if(bb_input.g_KeyHit(27)!=0 || bb_input.g_JoyHit(6,0)!=0 || bb_director.g_activity.p_isBackPressed(true)){
			if(this.m_resetDialog!=null && this.m_resetDialog.p_visible()){
				return this.m_resetDialog.p_receiveInput();
			}
			if(this.m_msgPopup!=null && this.m_msgPopup.p_visible()){
				return this.m_msgPopup.p_receiveInput();
			}
			if(bb_director.g_activity.p_isBackPressed(false)){
				bb_director.g_activity.p_exitApp();
			}
			return true;
		}
		if(this.m_isInitialized){
			if(bb_input.g_TouchHit(0)!=0){
				if(this.m_resetDialog!=null && this.m_resetDialog.p_visible()){
					return this.m_resetDialog.p_receiveInput();
				}
				if(this.m_msgPopup!=null && this.m_msgPopup.p_visible()){
					return this.m_msgPopup.p_receiveInput();
				}
				// The play button plays sound 0 and replaces this scene with a new level scene.
				if(this.m_playButton.p_visible() && this.m_playButton.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
					bb_director.g_soundManager.p_playSound(0,-1,1.0f);
					bb_director.g_replaceScene((new c_LevelScene()).m_LevelScene_new(),true,true);
					return true;
				}
				if(this.m_resetButton!=null && this.m_resetButton.p_visible() && this.m_resetButton.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
					bb_director.g_soundManager.p_playSound(0,-1,1.0f);
					if(this.m_resetDialog!=null){
						this.m_resetDialog.p_show(true);
					}
					return true;
				}
				// The sound and color-mode buttons do their own hit tests and report whether they
				// handled the touch.
				if(this.m_soundButton.p_receiveInput()){
					return true;
				}
				if(this.m_colorModeButton.p_receiveInput()){
					return true;
				}
				if(this.m_languageButton.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
					bb_director.g_soundManager.p_playSound(0,-1,1.0f);
					bb_director.g_replaceScene((new c_LanguageScene()).m_LanguageScene_new(),true,true);
					return true;
				}
			}
			// After initialization, a touch that hits nothing returns false.
			return false;
		}
		return true;
	}
	/**
	 * Only reacts to the reset dialog. Index 0 erases saved data and hides reset from then on,
	 * while every index closes the dialog and shows the buttons again.
	 */
	public final void p_onButtonPressed(c_Popup t_sender,int t_index){
		if(t_sender==this.m_resetDialog){
			if(t_index==0){
				c_Data.m_eraseData();
				this.m_isResetVisible=false;
			}
			this.m_resetDialog.p_show(false);
			this.p_showButtons(true);
		}
	}
	public final void p_showShade(boolean t_show){
		this.m_dlgShade.p_show(t_show);
	}
	public final void p_onActionComplete(c_Action t_action,c_Node2d t_node){
		// Reset is offered only once all levels are unlocked.
		this.m_isResetVisible=c_Data.m_allLevelsUnlocked();
		this.p_showButtons(true);
		this.m_isInitialized=true;
	}
	boolean m_isInitialized=false;
	c_TextPopup m_msgPopup=null;
	/**
	 * The popup is created on first use, 40% by 35% of the safe height, on layer 11. Later calls
	 * reuse it and only replace the title and message.
	 */
	public final void p_showPopup(String t_title,String t_msg){
		if(this.m_msgPopup!=null){
			this.m_msgPopup.p_setMsg(t_title,t_msg);
		}else{
			float t_w=this.p_safeHeight()*0.4f;
			float t_h=this.p_safeHeight()*0.35f;
			this.m_msgPopup=(new c_TextPopup()).m_TextPopup_new(t_w,t_h,t_title,t_msg,this,0.15f);
			this.m_msgPopup.p_setPosition(this.p_width()*0.5f,this.p_safeTopY()+this.p_safeHeight()*0.5f);
			this.m_msgPopup.p_visible2(false);
			this.p_addChild2(this.m_msgPopup,11);
		}
		this.m_msgPopup.p_show(true);
	}
	/**
	 * Result 0 uses the success title, results 2 and 3 the cancelled title, and each of these
	 * takes the message at its own index. Any other result uses the error title with message index
	 * 4.
	 */
	public final void p_onPurchaseComplete(int t_result,c_Product t_product,int t_itemId,String t_message){
		if(t_result==0){
			this.p_showPopup(c_TextManager.m_success[c_Data.m_language],c_TextManager.m_iapMsg[c_Data.m_language][t_result]);
		}else if(t_result==3){
			this.p_showPopup(c_TextManager.m_cancelled[c_Data.m_language],c_TextManager.m_iapMsg[c_Data.m_language][t_result]);
		}else if(t_result==2){
			this.p_showPopup(c_TextManager.m_cancelled[c_Data.m_language],c_TextManager.m_iapMsg[c_Data.m_language][t_result]);
		}else{
			this.p_showPopup(c_TextManager.m_error[c_Data.m_language],c_TextManager.m_iapMsg[c_Data.m_language][4]);
		}
	}
	/**
	 * Restore results are ignored here.
	 */
	public final void p_onRestorePurchasesComplete(int t_result,c_Product[] t_products){
	}
}
