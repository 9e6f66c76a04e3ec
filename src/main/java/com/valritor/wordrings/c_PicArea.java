/*
 * Lays out two round pictures side by side with two word slots under each, and routes taps and
 * letter input to whichever slot holds focus. Focus is the first slot whose m_isFocused is set,
 * and p_getFocusIndex finds it by scanning. p_setFocusTo moves focus, clears the tile selection
 * and marks the new slot's syllables as hints in the scene's tile area. Slots 0–1 belong to
 * picture 0 and slots 2–3 to picture 1. The letter methods forward to the focused slot and do
 * nothing, or return false or null, when none is focused. Focus and input calls cast p_scene() to
 * c_WordScene, so the area must sit in such a scene first.
 */
package com.valritor.wordrings;

class c_PicArea extends c_Node2d implements c_IUserInputReceiver{
	/**
	 * Set to 5% of the height in the constructor and reserved at top and bottom, leaving height
	 * minus twice the margin for content.
	 */
	float m_margin=0.0f;
	c_Picture[] m_photos=new c_Picture[2];
	c_WordContainer[] m_words=new c_WordContainer[4];
	c_Label m_unlockLabel=null;
	boolean m_isFirstInit=true;
	public final c_PicArea m_PicArea_new(float width,float height) {
		super.m_Node2d_new();
		p_setSize(width,height,true,true);
		m_margin=p_height()*0.05f;
		float availableWidth=p_width()*0.45f;
		float availableHeight=(p_height()-m_margin*2.0f)*0.5f;
		// Each picture is limited to 45% of the width and half the content height, and the smaller
		// limit wins. Example: width 1000 and height 600 give margin 30, availableHeight 270 and
		// availableWidth 450, so pictures are 270 square.
		float maxPicSize=bb_math.g_Min2(availableHeight,availableWidth);
		for(int i=0;i<2;i=i+1){
			m_photos[i]=new c_Picture().m_Picture_new(maxPicSize);
			// Horizontal positions come out at 27% and 73% of the width (0.27 plus 0.46 per
			// picture).
			m_photos[i].p_setPosition(p_width()*0.27f+i*p_width()*0.46f,m_margin+(p_height()-m_margin*2.0f)*0.25f);
			p_addChild(m_photos[i]);
		}
		for(int i2=0;i2<4;i2=i2+1){
			m_words[i2]=new c_WordContainer().m_WordContainer_new(maxPicSize,(p_height()-m_margin*2.0f)*0.15f);
			// i2/2 puts slots 0 and 1 under picture 0 and slots 2 and 3 under picture 1. i2%2
			// picks the upper row at 66% of the content height or the lower row at 83%.
			float slotX=m_photos[i2/2].p_x();
			float slotY=(p_height()-m_margin*2.0f)*0.66f+(i2%2)*(p_height()-m_margin*2.0f)*0.17f;
			m_words[i2].p_setPosition(slotX,slotY);
			p_addChild(m_words[i2]);
		}
		m_unlockLabel=new c_Label().m_Label_new(c_TextManager.m_nextLevelUnlocked[c_Data.m_language],bb_uigraphics.g_smallFont,1.0f,1,false,false,0.0f,0.0f,"");
		// Scales the label to the tighter of two limits: 85% of the area width or 45% of a slot's
		// height.
		float newScale=bb_math.g_Min2(p_width()*0.85f/m_unlockLabel.p_width(),m_words[0].p_height()*0.45f/m_unlockLabel.p_height());
		m_unlockLabel.p_resizeBy2(newScale,true,true);
		m_unlockLabel.p_setAnchorPoint(0.5f,0.0f);
		// Sits below slot 1 in the lower row, half its own height below that slot's bottom.
		m_unlockLabel.p_setPosition(p_width()*0.5f,m_words[1].p_bottom()+m_unlockLabel.p_height()*0.5f);
		m_unlockLabel.p_setColor2(c_ImageManager.m_COLOR_GREY_160);
		m_unlockLabel.p_visible2(false);
		p_addChild(m_unlockLabel);
		return this;
	}
	public final c_PicArea m_PicArea_new2() {
		super.m_Node2d_new();
		return this;
	}
	/**
	 * Returns the first focused slot, or -1 when no slot is focused.
	 */
	public final int p_getFocusIndex() {
		for(int i=0;i<bb_std_lang.length(m_words);i=i+1){
			if(m_words[i].m_isFocused){
				return i;
			}
		}
		return -1;
	}
	public final void p_setFocusTo(int index) {
		// Focused, solved or empty slots are ignored, so repeated calls on the same slot do
		// nothing.
		if(m_words[index].m_isFocused || m_words[index].m_isSolved || m_words[index].m_wordData==null){
			return;
		}
		c_TileArea tileArea=bb_std_lang.as(c_WordScene.class, p_scene()).m_tileArea;
		int focusIndex=p_getFocusIndex();
		// The old focus is dropped and its tile selection cleared before the new slot's hints are
		// marked.
		if(focusIndex>=0){
			m_words[focusIndex].p_setFocus(false);
			tileArea.p_clearSelection();
		}
		m_words[index].p_setFocus(true);
		// Hints use the slot's current wordIndex, which p_onWordSolved can flip.
		tileArea.p_markAsHint2(m_words[index].m_wordData.m_syllables[m_words[index].m_wordIndex],m_words[index].m_wordData.m_purchasedCount[m_words[index].m_wordIndex]);
	}
	public final void p_moveFocus(boolean backwards) {
		int focusIndex=p_getFocusIndex();
		// Backwards picks the search start by group. Focus 2 or 3 sets the start to 1, so the
		// first candidate is 2. Focus 0, 1 or none sets it to 3, and g_wrapNumber brings the next
		// candidate into 0..3.
		if(backwards){
			if(focusIndex>=bb_std_lang.length(m_words)/2){
				focusIndex=bb_std_lang.length(m_words)/2;
			}else{
				focusIndex=bb_std_lang.length(m_words);
			}
			focusIndex-=1;
		}
		int originalIndex=focusIndex;
		// Tries successive slots and focuses the first unsolved one, stopping if it returns to the
		// start index.
		do{
			focusIndex+=1;
			focusIndex=bb_utilities.g_wrapNumber(focusIndex,0,bb_std_lang.length(m_words)-1);
			if(m_words[focusIndex].m_isSolved==false){
				p_setFocusTo(focusIndex);
				return;
			}
		}while(!(focusIndex==originalIndex));
	}
	public final boolean p_addPicture(c_WordData wordData) {
		int i=0;
		while(i<2){
			// A picture is free when it has no word or its word is solved. The new word fills the
			// first free picture, and its two slots take word parts 0 and 1.
			if(m_photos[i].m_wordData==null || m_photos[i].m_wordData.p_isSolved()==true){
				m_photos[i].p_setPhoto(wordData);
				for(int j=0;j<2;j=j+1){
					m_words[i*2+j].p_init8(wordData,j);
				}
				// Only the first successful add moves focus forward, to the first unsolved slot.
				if(m_isFirstInit){
					p_moveFocus(false);
					m_isFirstInit=false;
				}
				return true;
			}
			i=i+1;
		}
		// Both pictures hold unsolved words, so nothing was placed.
		return false;
	}
	public final boolean p_isSolved() {
		for(int i=0;i<bb_std_lang.length(m_photos);i=i+1){
			// Empty pictures count as solved, so an area with no words reports true.
			if(m_photos[i].m_wordData!=null && m_photos[i].m_wordData.p_isSolved()==false){
				return false;
			}
		}
		return true;
	}
	public final c_Picture p_getZoomedInPhoto() {
		for(int i=0;i<bb_std_lang.length(m_photos);i=i+1){
			// State 1 is a picture whose zoom-in animation has finished.
			if(m_photos[i].m_state==1){
				return m_photos[i];
			}
		}
		return null;
	}
	public final boolean p_receiveInput() {
		if(bb_input.g_TouchHit(0)!=0){
			for(int i=0;i<bb_std_lang.length(m_photos);i=i+1){
				// While a picture is zooming or zoomed, the touch is consumed even if it misses.
				// Only a tap on the picture asks it to change state, and c_Picture ignores that
				// except in state 1.
				if(m_photos[i].m_state>0 && m_photos[i].m_photo!=null){
					if(m_photos[i].p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
						m_photos[i].p_changeState();
					}
					return true;
				}
			}
			for(int i2=0;i2<bb_std_lang.length(m_photos);i2=i2+1){
				if(m_photos[i2].m_state==0 && m_photos[i2].m_photo!=null){
					if(m_photos[i2].p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
						// A tap on a picture at rest zooms it in. If focus is outside its slot
						// pair, focus moves to the first unsolved slot of that pair.
						m_photos[i2].p_changeState();
						int focusIndex=p_getFocusIndex();
						if(focusIndex!=i2*2 && focusIndex!=i2*2+1){
							if(m_words[i2*2].m_isSolved==false){
								p_setFocusTo(i2*2);
							}else{
								if(m_words[i2*2+1].m_isSolved==false){
									p_setFocusTo(i2*2+1);
								}
							}
						}
						return true;
					}
				}
			}
			for(int i3=0;i3<bb_std_lang.length(m_words);i3=i3+1){
				// Slots take focus by touch only while the tile area is unlocked, and only if they
				// are unsolved and not already focused.
				if(bb_std_lang.as(c_WordScene.class, p_scene()).m_tileArea.m_isLocked==false && m_words[i3].m_isSolved==false && m_words[i3].m_isFocused==false){
					if(m_words[i3].p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
						p_setFocusTo(i3);
						return true;
					}
				}
			}
		}
		return false;
	}
	public final boolean p_canAddLetters(String letters) {
		int focusIndex=p_getFocusIndex();
		if(focusIndex<0){
			return false;
		}
		return m_words[focusIndex].p_canAddLetters(letters);
	}
	public final void p_onTilesReplenished() {
		for(int i=0;i<bb_std_lang.length(m_photos);i=i+1){
			// One solved picture is enough to start the next word once, hence the break. Focus
			// then moves backwards.
			if(m_photos[i].m_wordData!=null && m_photos[i].m_wordData.p_isSolved()){
				bb_std_lang.as(c_WordScene.class, p_scene()).p_startNextWord();
				break;
			}
		}
		p_moveFocus(true);
	}
	public final void p_onWordSolved(c_WordData data,int wordIndex) {
		// Any unsolved slot still showing the part just solved for this word is switched to the
		// other part (0 becomes 1 and 1 becomes 0).
		bb_std_lang.as(c_WordScene.class, p_scene()).p_onWordSolved(data,wordIndex);
		for(int i=0;i<bb_std_lang.length(m_words);i=i+1){
			if(m_words[i].m_wordData==data && m_words[i].m_isSolved==false && m_words[i].m_wordIndex==wordIndex){
				m_words[i].m_wordIndex=1-wordIndex;
			}
		}
	}
	public final void p_addLetters(String input) {
		int focusIndex=p_getFocusIndex();
		if(focusIndex<0){
			return;
		}
		m_words[focusIndex].p_addLetters(input);
	}
	public final boolean p_canRemoveLetters(String input) {
		int focusIndex=p_getFocusIndex();
		if(focusIndex<0){
			return false;
		}
		return m_words[focusIndex].p_canRemoveLetters(input);
	}
	public final void p_removeLetters(String input) {
		int focusIndex=p_getFocusIndex();
		if(focusIndex<0){
			return;
		}
		m_words[focusIndex].p_removeLetters(input);
	}
	public final c_WordData p_revealSyllables(int amount) {
		int focusIndex=p_getFocusIndex();
		if(focusIndex<0){
			return null;
		}
		// Clears the slot's input and the tile selection before buying, so hints are marked on a
		// clean board.
		m_words[focusIndex].p_clearInput();
		bb_std_lang.as(c_WordScene.class, p_scene()).m_tileArea.p_clearSelection();
		c_WordData wordData=m_words[focusIndex].m_wordData;
		int wordIndex=m_words[focusIndex].m_wordIndex;
		int purchasedCount=wordData.m_purchasedCount[wordIndex];
		boolean mustUpdate=false;
		// Buys at most amount syllables and never more than the word part has. Example: 4
		// syllables, 3 bought and amount 2 give one purchase and return wordData. With all 4
		// already bought, it returns null.
		while(purchasedCount<wordData.m_syllables[wordIndex].p_Size() && amount>0){
			wordData.p_increasePurchaseCountFor(wordIndex);
			amount-=1;
			purchasedCount+=1;
			mustUpdate=true;
		}
		// Hints are re-marked even when nothing was bought.
		bb_std_lang.as(c_WordScene.class, p_scene()).m_tileArea.p_markAsHint2(wordData.m_syllables[wordIndex],wordData.m_purchasedCount[wordIndex]);
		if(mustUpdate){
			return wordData;
		}
		return null;
	}
}
