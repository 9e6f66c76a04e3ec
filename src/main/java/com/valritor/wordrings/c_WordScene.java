/*
 * Runs one level of the picture-and-syllable word game: it builds the screen, loads the level's
 * words, rewards solved words with coins and saves progress. The constructor stacks a header, a
 * picture area and a tile area from top to bottom, then adds star emitters and hidden dialogs that
 * report back through p_onButtonPressed. p_initWith must run after construction: it fills the tile
 * pool and calls p_startNextWord, which moves words into the picture area and calls p_finishLevel
 * once no words remain and all are solved. p_receiveInput gives input to the first visible popup,
 * then to the back key, then to the areas. Purchase results arrive through p_onPurchaseComplete.
 */
package com.valritor.wordrings;

class c_WordScene extends c_Scene implements c_IDialogCallback, c_IPurchaseListener{
	c_Shade m_picShade = null;
	c_Shade m_dlgShade = null;
	c_HeaderArea m_headerArea = null;
	c_PicArea m_picArea = null;
	c_TileArea m_tileArea = null;
	/**
	 * p_finishLevel fires only indices 1 to 5 at random spots.
	 */
	c_Emitter m_starEmitters[] = new c_Emitter[6];
	/**
	 * Static, so all scenes share it; every constructor call overwrites it according to night
	 * mode.
	 */
	static int m_bgColor[];
	c_PictureHelpDialog m_helpDialog = null;
	c_PurchaseDialog m_purchaseDialog = null;
	int m_level = 0;
	boolean m_isRevisiting = false;
	c_ArrayList9 m_words = (new c_ArrayList9()).m_ArrayList_new();
	/**
	 * Count of the level's words already solved before this visit plus those solved since; it
	 * drives the header counter and the unlock check.
	 */
	int m_solvedCount = 0;
	c_TextPopup m_helpPopup = null;
	c_Label m_msgLabel = null;
	c_SimpleButtonLocal m_nextButton = null;
	c_TextPopup m_msgPopup = null;
	c_RateUsDialog m_rateUsDialog = null;
	c_AdDialog m_adDialog = null;
	public c_WordScene() {
		super();
	}
	public final c_WordScene m_WordScene_new() {
		super.m_Scene_new();
		c_Sprite l_background = (new c_Sprite()).m_Sprite_new(c_ImageManager.m_getCached("bg_tile_white.png",1));
		if(c_ImageManager.m_isNightMode){
			m_bgColor = c_ImageManager.m_COLOR_N_BLUE;
			l_background.p_setColor2(m_bgColor);
		}else{
			m_bgColor = c_ImageManager.m_COLOR_WHITE;
			l_background.p_clearColor();
		}
		l_background.p_setSize(p_width(),p_height(),true,true);
		l_background.p_setAnchorPoint(0.0f,0.0f);
		p_addChild(l_background);
		m_picShade = (new c_Shade()).m_Shade_new(false);
		m_picShade.p_setSize(p_width(),p_height(),true,true);
		m_picShade.p_setPosition(p_width()*0.5f,p_height()*0.5f);
		// Layers used here: areas and effects at 5 or 6, the dialog shade at 8, and all dialogs
		// and popups at 9.
		p_addChild2(m_picShade,6);
		m_picShade.p_visible2(false);
		m_dlgShade = (new c_Shade()).m_Shade_new(true);
		m_dlgShade.p_setSize(p_width(),p_height(),true,true);
		m_dlgShade.p_setPosition(p_width()*0.5f,p_height()*0.5f);
		p_addChild2(m_dlgShade,8);
		m_dlgShade.p_visible2(false);
		// The header gets 6.5% of the safe height, the picture area 43%, and the tile area the
		// rest: with a safe height of 1000 that is 65, 430 and 505.
		m_headerArea = (new c_HeaderArea()).m_HeaderArea_new(p_width(),p_safeHeight()*0.065f);
		m_headerArea.p_setAnchorPoint(0.0f,0.0f);
		m_headerArea.p_setPosition(0.0f,p_safeTopY());
		p_addChild2(m_headerArea,5);
		m_picArea = (new c_PicArea()).m_PicArea_new(p_width(),p_safeHeight()*0.43f);
		m_picArea.p_setAnchorPoint(0.0f,0.0f);
		m_picArea.p_setPosition(0.0f,m_headerArea.p_bottom());
		p_addChild(m_picArea);
		m_tileArea = (new c_TileArea()).m_TileArea_new(p_width(),p_safeHeight() - m_headerArea.p_height() - m_picArea.p_height());
		m_tileArea.p_setAnchorPoint(0.0f,0.0f);
		// The tile area starts one margin above the picture area's bottom, so the two overlap by
		// that margin.
		m_tileArea.p_setPosition(0.0f,m_picArea.p_bottom() - m_picArea.m_margin);
		p_addChild(m_tileArea);
		// Every emitter gets the same burst setup: up to 20 fading, shrinking stars thrown in any
		// direction, with 15 particles cached ahead of time.
		for(int i = 0;i<bb_std_lang.length(m_starEmitters);i=i+1){
			m_starEmitters[i] = (new c_Emitter()).m_Emitter_new(c_ImageManager.m_getCached("star.png",1),null,null,true);
			m_starEmitters[i].p_setParticleSize(p_height()*0.03f,0.25f);
			m_starEmitters[i].p_setFadeRate(-0.5f,0.1f);
			m_starEmitters[i].p_setEmissionRate(2000.0f,0.0f);
			m_starEmitters[i].m_maxEmittedParticles = 20;
			m_starEmitters[i].m_emissionAngleVar = 180.0f;
			m_starEmitters[i].p_setParticleSpeed(p_height()*0.3f,p_height()*0.01f);
			m_starEmitters[i].p_setFriction(0.9f);
			m_starEmitters[i].p_setParticleAngularVelocity(0.0f,90.0f);
			m_starEmitters[i].p_setParticleGrowthRate2(-p_height()*0.02f);
			m_starEmitters[i].p_setParticleLifespan(2.0f,0.0f);
			m_starEmitters[i].m_particleAngleVar = 180.0f;
			p_addChild2(m_starEmitters[i],6);
			m_starEmitters[i].p_cacheParticles(15);
		}
		// Both dialogs start hidden and take this scene as callback, so their buttons come back to
		// p_onButtonPressed.
		m_helpDialog = (new c_PictureHelpDialog()).m_PictureHelpDialog_new(p_safeHeight()*0.45f,p_safeHeight()*0.5f,c_TextManager.m_help[c_Data.m_language],this);
		m_helpDialog.p_setPosition(p_width()*0.5f,p_safeTopY() + p_safeHeight()*0.5f);
		m_helpDialog.p_visible2(false);
		p_addChild2(m_helpDialog,9);
		m_purchaseDialog = (new c_PurchaseDialog()).m_PurchaseDialog_new(p_safeHeight()*0.45f,p_safeHeight()*0.5f,c_TextManager.m_getCoins[c_Data.m_language],this);
		m_purchaseDialog.p_setPosition(p_width()*0.5f,p_safeTopY() + p_safeHeight()*0.5f);
		m_purchaseDialog.p_visible2(false);
		p_addChild2(m_purchaseDialog,9);
		return this;
	}
	/**
	 * Moving the emitter and zeroing its emitted count restarts a full burst at (t_x, t_y).
	 */
	public final void p_fireEmitter(int t_id,float t_x,float t_y){
		m_starEmitters[t_id].p_setPosition(t_x,t_y);
		m_starEmitters[t_id].m_emittedParticleCount = 0;
		m_starEmitters[t_id].m_emitting = true;
	}
	public final void p_finishLevel(){
		m_tileArea.p_visible2(false);
		for(int i = 1;i<bb_std_lang.length(m_starEmitters);i=i+1){
			p_fireEmitter(i,bb_random.g_Rnd3(p_width()),bb_random.g_Rnd3(p_height()));
		}
		bb_director.g_soundManager.p_playSound(1,-1,1.0f);
		String t_txt = c_TextManager.m_bravoText[c_Data.m_language][(int)bb_random.g_Rnd3(4.0f)];
		// The message label and the next button are built on the first finish only and reused when
		// the level ends again.
		if(m_msgLabel==null){
			m_msgLabel = (new c_Label()).m_Label_new(t_txt,bb_uigraphics.g_boldFont,1.0f,2,false,false,0.0f,0.0f,"");
			p_addChild2(m_msgLabel,6);
		}else{
			m_msgLabel.p_visible2(true);
			m_msgLabel.p_setText(t_txt,"");
		}
		// Scales by the smaller of two ratios so the label fits both 8% of the safe height and 80%
		// of the width: a 40x200 label with a safe height of 1000 and a width of 600 gives min(2,
		// 2.4) = 2.
		m_msgLabel.p_resizeBy2(bb_math.g_Min2(p_safeHeight()*0.08f/m_msgLabel.p_height(),p_width()*0.8f/m_msgLabel.p_width()),true,true);
		m_msgLabel.p_setPosition(p_width()*0.5f,m_tileArea.p_top() + m_msgLabel.p_height()*1.5f);
		if(!c_ImageManager.m_isNightMode){
			m_msgLabel.p_setColor2(c_ImageManager.m_COLOR_MD_ORANGE);
		}
		if(m_nextButton==null){
			float l_h = p_safeHeight()*0.08f;
			// The button is five heights wide but never wider than half the screen.
			float l_w = bb_math.g_Min2(l_h*5.0f,p_width()*0.5f);
			if(c_ImageManager.m_isNightMode){
				m_nextButton = (new c_SimpleButtonLocal()).m_SimpleButtonLocal_new(l_w,l_h,c_TextManager.m_nxt[c_Data.m_language],bb_uigraphics.g_boldFont,c_ImageManager.m_COLOR_WHITE,c_ImageManager.m_COLOR_N_GREEN);
			}else{
				m_nextButton = (new c_SimpleButtonLocal()).m_SimpleButtonLocal_new(l_w,l_h,c_TextManager.m_nxt[c_Data.m_language],bb_uigraphics.g_boldFont,c_ImageManager.m_COLOR_WHITE,c_ImageManager.m_COLOR_MD_GREEN);
			}
			p_addChild2(m_nextButton,6);
		}else{
			m_nextButton.p_visible2(true);
		}
		m_nextButton.p_setPosition(p_width()*0.5f,m_msgLabel.p_bottom() + m_nextButton.p_height());
	}
	/**
	 * Refills the letters, then moves words into the picture area until it refuses one or the list
	 * runs out. A refused word stays first in the list for the next call.
	 */
	public final void p_startNextWord(){
		if(m_words.p_Size()>0){
			m_tileArea.p_addLetters2();
			while(true){
				c_WordData t_word = m_words.p_GetFirst();
				if(!m_picArea.p_addPicture(t_word)){
					break;
				}
				m_words.p_RemoveFirst();
				if(m_words.p_Size()==0){
					break;
				}
			}
		}else{
			// With no words left, the level ends only when the picture area reports everything
			// solved; otherwise the letters are just refilled.
			if(m_picArea.p_isSolved()){
				p_finishLevel();
			}else{
				m_tileArea.p_addLetters2();
			}
		}
	}
	public final void p_initWith(int t_lev,boolean t_revisit){
		m_level = t_lev;
		m_isRevisiting = t_revisit;
		// The second argument is true on a normal visit and false on a revisit.
		m_words = c_Data.m_getAllWordsForLevel(m_level,!m_isRevisiting);
		// Example: 12 words in the level with 9 returned gives 3 already solved.
		m_solvedCount = c_Data.m_getWordCount(m_level) - m_words.p_Size();
		m_headerArea.p_init7(m_level,m_solvedCount);
		c_StringArrayList l_syllables = (new c_StringArrayList()).m_StringArrayList_new();
		// Each word has two halves; only the syllables of halves with status 0 go into the tile
		// pool.
		for(int i = 0;i<m_words.p_Size();i=i+1){
			c_WordData t_data = m_words.p_Get2(i);
			for(int j = 0;j<2;j=j+1){
				if(t_data.m_status[j]==0){
					l_syllables.p_AddAll(t_data.m_syllables[j]);
				}
			}
		}
		m_tileArea.m_pool = l_syllables;
		// Each cost is read at the level index, clamped to the table's last entry (level 5 with a
		// 3-entry table uses index 2). The third item, matched to the shuffle button 2, costs
		// nothing.
		int[] l_costs = new int[]{c_Data.m_letterCost[bb_math.g_Min(bb_std_lang.length(c_Data.m_letterCost) - 1,m_level)],c_Data.m_highlightCost[bb_math.g_Min(bb_std_lang.length(c_Data.m_highlightCost) - 1,m_level)],0};
		m_helpDialog.p_setItemCosts(l_costs);
		m_helpDialog.p_updateButtonStatus();
		// The rules popup appears only on level 0 with at most one word solved, and only once per
		// scene because of the null check.
		if(m_level==0 && m_solvedCount<=1){
			if(m_helpPopup==null){
				m_helpPopup = (new c_TextPopup()).m_TextPopup_new(p_safeHeight()*0.45f,p_safeHeight()*0.6f,c_TextManager.m_rules[c_Data.m_language],c_TextManager.m_helpText[c_Data.m_language],null,0.06f);
				m_helpPopup.p_setPosition(p_width()*0.5f,p_safeTopY() + p_safeHeight()*0.5f);
				m_helpPopup.p_visible2(true);
				p_addChild2(m_helpPopup,9);
				m_helpPopup.p_show(true);
			}
		}
		p_startNextWord();
	}
	public final boolean p_showAdDialog(){
		// Returns false when no ad is chosen, so p_exitScene2 goes on to replace the scene. A new
		// ad dialog is built on every successful call.
		if(!bb_.g_adManager.p_chooseNextAd()){
			return false;
		}
		String t_msg = bb_.g_adManager.p_adText();
		if(bb_.g_adManager.p_adCoins()>0){
			t_msg = t_msg + "\n" + c_TextManager.m_bonus[c_Data.m_language] + ": " + String.valueOf(bb_.g_adManager.p_adCoins()) + " " + c_TextManager.m_coins[c_Data.m_language];
		}
		m_adDialog = (new c_AdDialog()).m_AdDialog_new(p_height()*0.45f,p_height()*0.45f,bb_.g_adManager.p_adTitle(),t_msg,this);
		m_adDialog.p_setPosition(p_width()*0.5f,p_safeTopY() + p_safeHeight()*0.5f);
		p_addChild2(m_adDialog,9);
		m_adDialog.p_show(true);
		return true;
	}
	public final void p_exitScene2(boolean t_showAd){
		if(t_showAd){
			// When an ad dialog opens, the scene stays; the ad's callback later calls
			// p_exitScene2(false).
			if(p_showAdDialog()){
				return;
			}
		}
		bb_director.g_replaceScene((new c_LevelScene()).m_LevelScene_new(),true,true);
	}
	public final void p_onNextButton(){
		// The rating offer appears only when the invitation mode is below 2, a market link and
		// package id exist, and the player has not rated. Otherwise the scene exits and may show
		// an ad.
		if(bb_.g_ratingInvitationMode<2 && bb_.g_marketUriBase[1].length()>0 && bb_.g_packageId[1].length()>0 && !c_Data.m_hasRated()){
			m_rateUsDialog = (new c_RateUsDialog()).m_RateUsDialog_new(p_safeHeight()*0.45f,p_safeHeight()*0.5f,c_TextManager.m_bonus[c_Data.m_language],this);
			m_rateUsDialog.p_setPosition(p_width()*0.5f,p_safeTopY() + p_safeHeight()*0.5f);
			m_rateUsDialog.p_visible2(false);
			p_addChild2(m_rateUsDialog,9);
			m_rateUsDialog.p_show(true);
		}else{
			p_exitScene2(true);
		}
	}
	/**
	 * t_coinVal goes to the stored total while t_dispVal is added to the counter's shown value.
	 * The help dialog is refreshed because what the player can afford may have changed.
	 */
	public final void p_addCoins(int t_coinVal,int t_dispVal){
		c_Data.m_addCoins(t_coinVal);
		m_headerArea.m_coinCounter.p_value(m_headerArea.m_coinCounter.p_value2()+t_dispVal);
		m_helpDialog.p_updateButtonStatus();
	}
	public final void p_addCoins2(int t_val){
		p_addCoins(t_val,t_val);
	}
	public final void p_onWordSolved(c_WordData t_solved,int t_j){
		// t_j selects which half of the word was just solved.
		m_tileArea.p_collapseSelected(t_solved.m_syllables[t_j]);
		// The solved count rises only once both halves are done.
		if(t_solved.p_isSolved()){
			m_solvedCount+=1;
			m_headerArea.p_updateSolvedCount(m_solvedCount);
		}
		// Revisits change nothing persistent: no status update, no coins, no unlock, no save.
		if(!m_isRevisiting){
			c_Data.m_updateWordStatus(t_solved.m_id,t_j,1,t_solved.m_purchasedCount[t_j]);
			p_addCoins2(c_Data.m_points[bb_math.g_Min(bb_std_lang.length(c_Data.m_points) - 1,m_level)]);
			int l_unlockCount = 0;
			// Levels past the end of the threshold table use a threshold of 0, so all their words
			// must be solved to unlock the next level.
			if(m_level<bb_std_lang.length(c_Data.m_UNLOCK_THRESHOLD)){
				l_unlockCount = c_Data.m_UNLOCK_THRESHOLD[m_level];
			}
			// Example: 20 words, threshold 5, 15 solved leaves 5 remaining, which unlocks the next
			// level.
			if(c_Data.m_getWordCount(m_level) - m_solvedCount<=l_unlockCount){
				c_Data.m_unlockLevel(m_level + 1);
				m_picArea.m_unlockLabel.p_visible2(true);
			}
			c_Data.m_saveData();
		}
	}
	public final boolean p_receiveInput(){
		if(super.p_receiveInput()){
			return true;
		}
		// The first visible popup in this order takes the input exclusively, even when it reports
		// it unused, so nothing below it reacts.
		if(m_msgPopup!=null && m_msgPopup.p_visible()){
			return m_msgPopup.p_receiveInput();
		}
		if(m_helpPopup!=null && m_helpPopup.p_visible()){
			return m_helpPopup.p_receiveInput();
		}
		if(m_helpDialog.p_visible()){
			return m_helpDialog.p_receiveInput();
		}
		if(m_purchaseDialog!=null && m_purchaseDialog.p_visible()){
			return m_purchaseDialog.p_receiveInput();
		}
		if(m_rateUsDialog!=null && m_rateUsDialog.p_visible()){
			return m_rateUsDialog.p_receiveInput();
		}
		if(m_adDialog!=null && m_adDialog.p_visible()){
			return m_adDialog.p_receiveInput();
		}
		// Back input first zooms out a zoomed picture; only when none is zoomed does it clear the
		// back flag and leave the scene.
		if(bb_input.g_KeyHit(27)!=0 || bb_input.g_JoyHit(6,0)!=0 || bb_director.g_activity.p_isBackPressed(true)){
			c_Picture t_zoomed = m_picArea.p_getZoomedInPhoto();
			if(t_zoomed!=null){
				t_zoomed.p_changeState();
			}else{
				bb_director.g_activity.p_setBackPressed(false);
				p_exitScene2(true);
			}
			return true;
		}
		if(bb_input.g_TouchHit(0)!=0){
			// While the next button is visible, touches outside it are ignored and the areas get
			// no input.
			if(m_nextButton!=null && m_nextButton.p_visible()){
				if(m_nextButton.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
					bb_director.g_soundManager.p_playSound(0,-1,1.0f);
					p_onNextButton();
					return true;
				}
			}else{
				if(m_picArea.p_receiveInput()){
					return true;
				}
				if(m_tileArea.p_receiveInput()){
					return true;
				}
				if(m_headerArea.p_receiveInput()){
					return true;
				}
			}
		}
		return false;
	}
	public final void p_initPurchaseRequest(int t_itemId){
		String t_sku = c_Data.m_getSku(t_itemId);
		bb_purchasemanager.g_purchaseManager.p_sendPurchaseRequest(t_sku);
	}
	public final void p_onButtonPressed(c_Popup t_popup,int t_buttonId){
		// Help dialog buttons: -1 closes it, 0 buys one syllable, 1 buys a reveal with the
		// highlight price, 2 shuffles for free.
		if(t_popup==m_helpDialog){
			if(t_buttonId==-1){
				m_tileArea.m_animatedHelpButton = true;
			}else{
				if(t_buttonId==0){
					int l_coinCount = c_Data.m_getCoinCount();
					int l_price = c_Data.m_letterCost[bb_math.g_Min(bb_std_lang.length(c_Data.m_letterCost) - 1,m_level)];
					// Coins are taken only when p_revealSyllables returns a word, and the status
					// of the half at its m_lastPurchaseIndex is saved. With too few coins, the
					// purchase dialog opens instead.
					if(l_coinCount>=l_price){
						c_WordData t_prevWord = m_picArea.p_revealSyllables(1);
						if(t_prevWord!=null){
							p_addCoins2(-l_price);
							int l_purchaseIndex = t_prevWord.m_lastPurchaseIndex;
							c_Data.m_updateWordStatus(t_prevWord.m_id,l_purchaseIndex,t_prevWord.m_status[l_purchaseIndex],t_prevWord.m_purchasedCount[l_purchaseIndex]);
							c_Data.m_saveData();
						}
						m_tileArea.m_animatedHelpButton = true;
					}else{
						m_purchaseDialog.p_show(true);
					}
				}else{
					if(t_buttonId==1){
						int l_coinCount2 = c_Data.m_getCoinCount();
						int l_price2 = c_Data.m_highlightCost[bb_math.g_Min(bb_std_lang.length(c_Data.m_highlightCost) - 1,m_level)];
						if(l_coinCount2>=l_price2){
							c_WordData t_prevWord2 = m_picArea.p_revealSyllables(1000);
							if(t_prevWord2!=null){
								p_addCoins2(-l_price2);
								int l_purchaseIndex2 = t_prevWord2.m_lastPurchaseIndex;
								c_Data.m_updateWordStatus(t_prevWord2.m_id,l_purchaseIndex2,t_prevWord2.m_status[l_purchaseIndex2],t_prevWord2.m_purchasedCount[l_purchaseIndex2]);
								c_Data.m_saveData();
							}
							m_tileArea.m_animatedHelpButton = true;
						}else{
							m_purchaseDialog.p_show(true);
						}
					}else{
						if(t_buttonId==2){
							m_tileArea.p_shuffleSyllables();
							m_tileArea.m_animatedHelpButton = true;
						}
					}
				}
			}
		}else{
			// Accepting the rating gives 100 coins, opens the store page when a link exists, and
			// exits without an ad; declining exits with a chance of an ad.
			if(t_popup==m_rateUsDialog){
				m_rateUsDialog.p_show(false);
				if(t_buttonId==0){
					c_Data.m_setRated(true);
					p_addCoins2(100);
					c_Data.m_saveData();
					if(bb_.g_marketUriBase[1].length()>0 && bb_.g_packageId[1].length()>0){
						bb_utilities.g_launchBrowser(bb_.g_marketUriBase[1] + bb_.g_packageId[1]);
					}
					p_exitScene2(false);
				}else{
					p_exitScene2(true);
				}
			}else{
				if(t_popup==m_adDialog){
					// Button 0 records the click, pays any ad bonus and opens the advertised app's
					// store page; button 1 snoozes the ad. Every choice leaves without another ad.
					if(t_buttonId==0){
						bb_.g_adManager.p_setAdClicked();
						if(bb_.g_adManager.p_adCoins()>0){
							p_addCoins2(bb_.g_adManager.p_adCoins());
							c_Data.m_saveData();
						}
						bb_utilities.g_launchBrowser(bb_.g_marketUriBase[1] + bb_.g_adManager.p_appId());
					}else{
						if(t_buttonId==1){
							bb_.g_adManager.p_snoozeAd();
						}
					}
					p_exitScene2(false);
				}else{
					if(t_popup==m_purchaseDialog){
						// A non-negative button id is the item id sent as a purchase request; a
						// negative one closes the dialog.
						if(t_buttonId>=0){
							p_initPurchaseRequest(t_buttonId);
						}else{
							m_tileArea.m_animatedHelpButton = true;
						}
					}else{
						// Closing the message popup reopens the help dialog.
						if(t_popup==m_msgPopup){
							m_helpDialog.p_show(true);
						}
					}
				}
			}
		}
	}
	public final void p_showShade(boolean t_visible){
		m_dlgShade.p_show(t_visible);
	}
	public final void p_showPopup(String t_title,String t_msg){
		// The popup is built once, hidden, and then reused with new text.
		if(m_msgPopup!=null){
			m_msgPopup.p_setMsg(t_title,t_msg);
		}else{
			m_msgPopup = (new c_TextPopup()).m_TextPopup_new(0.45f*p_safeHeight(),0.35f*p_safeHeight(),t_title,t_msg,this,0.15f);
			m_msgPopup.p_setPosition(p_width()*0.5f,p_safeTopY() + p_safeHeight()*0.5f);
			m_msgPopup.p_visible2(false);
			p_addChild2(m_msgPopup,9);
		}
		m_msgPopup.p_show(true);
		m_tileArea.m_animatedHelpButton = true;
	}
	public final void p_onRestorePurchasesComplete(int t_status,c_Product[] t_purchases){
	}
	public final void p_onPurchaseComplete(int t_status,c_Product t_product,int t_itemId,String t_msg){
		// On status 0 the counter is reset from the stored total rather than increased. Statuses 2
		// and 3 show the cancelled text, status 1 shows nothing, and any other status shows
		// message 4.
		if(t_status==0){
			p_showPopup(c_TextManager.m_success[c_Data.m_language],c_TextManager.m_iapMsg[c_Data.m_language][t_status]);
			m_headerArea.m_coinCounter.p_value(c_Data.m_getCoinCount());
			m_helpDialog.p_updateButtonStatus();
		}else{
			if(t_status==3){
				p_showPopup(c_TextManager.m_cancelled[c_Data.m_language],c_TextManager.m_iapMsg[c_Data.m_language][t_status]);
			}else{
				if(t_status==1){
					m_tileArea.m_animatedHelpButton = true;
				}else{
					if(t_status==2){
						p_showPopup(c_TextManager.m_cancelled[c_Data.m_language],c_TextManager.m_iapMsg[c_Data.m_language][t_status]);
					}else{
						p_showPopup(c_TextManager.m_error[c_Data.m_language],c_TextManager.m_iapMsg[c_Data.m_language][4]);
					}
				}
			}
		}
	}
}
