/*
 * Holds one answer slot: an underline and a label into which letter chunks are appended or
 * removed. Each added chunk is recorded in m_syllables so that a removal can rebuild the text from
 * the chunks that remain. After each change the text is compared against both words of the
 * attached c_WordData. A match on an unsolved word marks it solved in that data and notifies the
 * scene's picture area. Solved slots refuse edits, and losing focus clears unfinished input.
 */
package com.valritor.wordrings;

class c_WordContainer extends c_Node2d{
	c_Sprite m_line=null;
	c_Label m_wordLabel=null;
	boolean m_isFocused=false;
	/**
	 * A focused slot shows its underline at full alpha and an unfocused one at a quarter.
	 */
	public final void p_setFocus(boolean t_focused){
		this.m_isFocused=t_focused;
		if(t_focused){
			this.m_line.p_setAlpha(1.0f,true);
		}else{
			this.m_line.p_setAlpha(0.25f,true);
			if(!(this.m_isSolved)){
				this.p_clearInput();
			}
		}
	}
	boolean m_isSolved=false;
	/**
	 * In night mode the label color is left as it is. In day mode it turns grey when solved and
	 * red otherwise.
	 */
	public final void p_setSolved(boolean t_solved){
		this.m_isSolved=t_solved;
		if(this.m_isSolved){
			this.m_line.p_visible2(false);
			if(!(c_ImageManager.m_isNightMode)){
				this.m_wordLabel.p_setColor2(c_ImageManager.m_COLOR_GREY_64);
			}
			this.m_wordLabel.p_setAlpha(0.5f,true);
		}else{
			if(!(c_ImageManager.m_isNightMode)){
				this.m_wordLabel.p_setColor2(c_ImageManager.m_COLOR_N_RED);
			}
			this.m_line.p_visible2(true);
			this.m_wordLabel.p_setAlpha(1.0f,true);
		}
	}
	c_StringArrayList m_syllables=(new c_StringArrayList()).m_StringArrayList_new();
	public final void p_clearInput(){
		this.m_syllables.p_Clear();
		this.m_wordLabel.p_setText("","");
	}
	c_WordData m_wordData=null;
	int m_wordIndex=0;
	public final void p_init8(c_WordData t_data,int t_wordIndex){
		this.m_wordData=t_data;
		this.m_wordIndex=t_wordIndex;
		// The solved state is restored from the data's status, where 1 means solved.
		this.p_setSolved(t_data.m_status[t_wordIndex]==1);
		if(this.m_isSolved){
			this.m_wordLabel.p_setText(t_data.m_word[t_wordIndex],"");
		}else{
			this.m_wordLabel.p_setText("","");
		}
		this.m_syllables.p_Clear();
		// The cap is the longer of the two words, so either word can be typed. For example, 5 and
		// 7 letters give a cap of 7.
		this.m_maxLetters=bb_math.g_Max(t_data.m_word[0].length(),t_data.m_word[1].length());
	}
	public final c_WordContainer m_WordContainer_new(float t_width,float t_height){
		super.m_Node2d_new();
		this.p_setSize(t_width,t_height,true,true);
		this.m_line=(new c_Sprite()).m_Sprite_new(c_ImageManager.m_getCached("bg_tile_white.png",1));
		// The underline is 1 pixel thick when the device height is below 900 and 2 pixels
		// otherwise.
		if(bb_app.g_DeviceHeight()<900){
			this.m_line.p_setSize(this.p_width(),1.0f,true,true);
		}else{
			this.m_line.p_setSize(this.p_width(),2.0f,true,true);
		}
		this.m_line.p_setAnchorPoint(0.0f,0.0f);
		this.m_line.p_setPosition(0.0f,this.p_height());
		this.p_addChild(this.m_line);
		this.m_wordLabel=(new c_Label()).m_Label_new("",bb_.g_thinFont,1.0f,1,false,false,0.0f,0.0f,"");
		this.m_wordLabel.p_resizeBy2(this.p_height()*0.9f/this.m_wordLabel.p_height(),true,true);
		this.m_wordLabel.p_setPosition(this.p_width()*0.5f,this.p_height()*0.6f);
		this.p_addChild(this.m_wordLabel);
		if(!(c_ImageManager.m_isNightMode)){
			this.m_line.p_setColor2(c_ImageManager.m_COLOR_GREY_160);
		}
		this.p_setFocus(false);
		return this;
	}
	public final c_WordContainer m_WordContainer_new2(){
		super.m_Node2d_new();
		return this;
	}
	int m_maxLetters=0;
	public final boolean p_canAddLetters(String t_letters){
		// The length check counts characters. For example, "ab" plus "cd" with a cap of 4 gives 4
		// <= 4, so it is allowed.
		return this.m_wordLabel.p_text().length()+t_letters.length()<=this.m_maxLetters && !this.m_isSolved;
	}
	public final void p_checkIfSolved(){
		if(this.m_wordLabel.p_text().length()==0){
			return;
		}
		// The first word that matches exactly and is still unsolved wins. m_wordIndex is moved to
		// it, so a slot may solve a different word than the one it was given. The scene must be a
		// c_WordScene.
		for(int t_i=0;t_i<bb_std_lang.length(this.m_wordData.m_word);t_i=t_i+1){
			if(this.m_wordLabel.p_text().compareTo(this.m_wordData.m_word[t_i])==0 && this.m_wordData.m_status[t_i]==0){
				this.p_setSolved(true);
				this.m_wordData.m_status[t_i]=1;
				this.m_wordIndex=t_i;
				bb_std_lang.as(c_WordScene.class, this.p_scene()).m_picArea.p_onWordSolved(this.m_wordData,t_i);
				break;
			}
		}
	}
	public final void p_addLetters(String t_letters){
		if(!((this.p_canAddLetters(t_letters)))){
			return;
		}
		this.m_wordLabel.p_setText(this.m_wordLabel.p_text()+t_letters,"");
		this.m_syllables.p_Add5((new c_StringObject()).m_StringObject_new3(t_letters));
		// Rescales the label to fit within both 90% of the slot's height and its full width.
		this.m_wordLabel.p_resizeBy2(bb_math.g_Min2(this.p_height()*0.9f/this.m_wordLabel.p_height(),this.p_width()/this.m_wordLabel.p_width()),true,true);
		this.p_checkIfSolved();
	}
	public final boolean p_canRemoveLetters(String t_letters){
		if(this.m_isSolved){
			return false;
		}
		return this.m_syllables.p_ContainsString(t_letters);
	}
	public final void p_removeLetters(String t_letters){
		if(this.m_isSolved){
			return;
		}
		// The last occurrence is removed. For example, chunks ["ab","cd","ab"] minus "ab" leave
		// "abcd".
		int t_index=this.m_syllables.p_LastIndexOfString(t_letters);
		if(t_index<0){
			return;
		}
		this.m_syllables.p_RemoveAt(t_index);
		String t_newWord="";
		for(int t_i=0;t_i<this.m_syllables.p_Size();t_i=t_i+1){
			t_newWord=t_newWord+this.m_syllables.p_Get2(t_i).p_ToString();
		}
		this.m_wordLabel.p_setText(t_newWord,"");
		this.m_wordLabel.p_resizeBy2(bb_math.g_Min2(this.p_height()*0.9f/this.m_wordLabel.p_height(),this.p_width()/this.m_wordLabel.p_width()),true,true);
		this.p_checkIfSolved();
	}
}
