package com.valritor.wordrings;

/**
 * A 4 x 4 grid of syllable tiles over the help button. m_pool holds the level's syllables not yet
 * on the board, in card order; a used tile's syllable stands in the focused word slot.
 */
class c_TileArea extends c_Node2d implements c_IActionCallback{
	c_StringArrayList m_pool=(new c_StringArrayList()).m_StringArrayList_new();
	boolean m_isLocked=false;
	boolean m_animatedHelpButton=true;
	/**
	 * Each place holds a syllable, or the empty string when the place is empty.
	 */
	String[] m_texts=bb_std_lang.stringArray(16);
	boolean[] m_used=new boolean[16];
	boolean[] m_hints=new boolean[16];
	c_SimpleButtonLocal[] m_tiles=new c_SimpleButtonLocal[16];
	c_SimpleButtonLocal m_helpButton=null;
	float m_helpSize=0.0f;
	int m_time=0;
	c_StringArrayList m_collapsing=null;
	public final c_TileArea m_TileArea_new(float t_width,float t_height){
		super.m_Node2d_new();
		p_setSize(t_width,t_height,true,true);
		// The cell fits 4 columns into 90% of the width and 5 rows, 4 of tiles and one for the
		// help button, into 80% of the height. For 480 x 500 that is min(108, 80) = 80.
		float t_cell=bb_math.g_Min2(t_width*0.9f/4.0f,t_height*0.8f/5.0f);
		for(int t_i=0;t_i<16;t_i=t_i+1){
			m_tiles[t_i]=(new c_SimpleButtonLocal()).m_SimpleButtonLocal_new(t_cell*0.9f,t_cell*0.9f,"",bb_uigraphics.g_boldFont,c_ImageManager.m_COLOR_WHITE,c_ImageManager.m_COLOR_GREY_160);
			// Columns are centred on the middle at -1.5 to 1.5 cells; rows start 5% down, using
			// integer division for the row.
			m_tiles[t_i].p_setPosition(t_width*0.5f+(t_i%4-1.5f)*t_cell,t_height*0.05f+(t_i/4+0.5f)*t_cell);
			p_addChild(m_tiles[t_i]);
		}
		m_helpSize=t_cell*0.8f;
		m_helpButton=(new c_SimpleButtonLocal()).m_SimpleButtonLocal_new(m_helpSize,m_helpSize,"?",bb_uigraphics.g_boldFont,c_ImageManager.m_COLOR_WHITE,c_ImageManager.m_PALETTE[1]);
		m_helpButton.p_setPosition(t_width*0.5f,t_height*0.05f+t_cell*4.6f);
		p_addChild(m_helpButton);
		p_refresh();
		return this;
	}
	/**
	 * Shows each place's syllable; used tiles are faded and hints take the hint colour.
	 */
	public final void p_refresh(){
		for(int t_i=0;t_i<16;t_i=t_i+1){
			// Empty places hide their tile.
			m_tiles[t_i].p_visible2(m_texts[t_i].length()>0);
			m_tiles[t_i].p_setText(m_texts[t_i]);
			// The colour goes with the place, not the syllable, so a shuffle recolours syllables.
			m_tiles[t_i].p_setColor2(m_hints[t_i] ? c_ImageManager.m_COLOR_MD_GREEN : c_ImageManager.m_PALETTE[t_i%c_ImageManager.m_PALETTE.length]);
			m_tiles[t_i].p_setAlpha(m_used[t_i] ? 0.3f : 1.0f,true);
		}
	}
	/**
	 * Moves syllables from the front of the pool to random empty places.
	 */
	public final void p_addLetters2(){
		java.util.ArrayList<Integer> t_empty=new java.util.ArrayList<Integer>();
		for(int t_i=0;t_i<16;t_i=t_i+1){
			if(m_texts[t_i].length()==0){
				t_empty.add(t_i);
			}
		}
		// Stops when either the pool or the free places run out; leftovers stay in the pool in
		// their order.
		while(m_pool.p_Size()>0 && t_empty.size()>0){
			// The int cast picks remove by index, so the chosen place leaves the free list.
			int t_place=t_empty.remove((int)(bb_random.g_Rnd3(t_empty.size())));
			m_texts[t_place]=m_pool.p_GetFirst().p_ToString();
			m_pool.p_RemoveFirst();
		}
		p_refresh();
	}
	public final void p_clearSelection(){
		java.util.Arrays.fill(m_used,false);
		p_refresh();
	}
	/**
	 * Marks a tile for each of the first n syllables and clears every other hint.
	 */
	public final void p_markAsHint2(c_StringArrayList t_syllables,int t_count){
		java.util.Arrays.fill(m_hints,false);
		// Capped at the list's length, so a larger count marks every syllable.
		for(int t_k=0;t_k<bb_math.g_Min(t_count,t_syllables.p_Size());t_k=t_k+1){
			// Places already hinted are skipped, so a repeated syllable marks a second tile. A
			// syllable with no unhinted tile stays unmarked.
			int t_i=p_findTile(t_syllables.p_Get2(t_k).p_ToString(),false);
			if(t_i>=0){
				m_hints[t_i]=true;
			}
		}
		p_refresh();
	}
	/**
	 * The first place with this syllable that is used (or, with t_used false, not yet a hint).
	 */
	final int p_findTile(String t_text,boolean t_used){
		for(int t_i=0;t_i<16;t_i=t_i+1){
			if(m_texts[t_i].equals(t_text) && (t_used ? m_used[t_i] : !m_hints[t_i])){
				return t_i;
			}
		}
		return -1;
	}
	/**
	 * Puts every place, with its marks, at a random other place.
	 */
	public final void p_shuffleSyllables(){
		// Fisher-Yates over all 16 places; empty places move too.
		for(int t_i=15;t_i>0;t_i=t_i-1){
			p_swap(t_i,(int)(bb_random.g_Rnd3(t_i+1)));
		}
		p_refresh();
	}
	/**
	 * Marks move with the text, so a tile keeps its used and hint state.
	 */
	final void p_swap(int t_a,int t_b){
		String t_text=m_texts[t_a];
		m_texts[t_a]=m_texts[t_b];
		m_texts[t_b]=t_text;
		boolean t_used=m_used[t_a];
		m_used[t_a]=m_used[t_b];
		m_used[t_b]=t_used;
		boolean t_hint=m_hints[t_a];
		m_hints[t_a]=m_hints[t_b];
		m_hints[t_b]=t_hint;
	}
	/**
	 * Locks the area; after a short pause the used tiles of these syllables drop out.
	 */
	public final void p_collapseSelected(c_StringArrayList t_syllables){
		m_isLocked=true;
		// Read again when the timer ends, so the list must not change before then.
		m_collapsing=t_syllables;
		// A 400 ms pause; tile taps are ignored while locked.
		p_addAction((new c_TimerAction()).m_TimerAction_new(400,0,this,false));
	}
	/**
	 * Drops the solved syllables, closes the gaps, refills from the pool and lets the picture
	 * area move on.
	 */
	public final void p_onActionComplete(c_Action t_action,c_Node2d t_target){
		for(int t_k=0;t_k<m_collapsing.p_Size();t_k=t_k+1){
			// One used tile is cleared per list entry, so a syllable listed twice clears two
			// tiles.
			int t_i=p_findTile(m_collapsing.p_Get2(t_k).p_ToString(),true);
			if(t_i>=0){
				m_texts[t_i]="";
				m_used[t_i]=false;
				m_hints[t_i]=false;
			}
		}
		// Packs the remaining syllables toward place 0 in their order, leaving the gaps at the end
		// before the refill.
		int t_free=0;
		for(int t_i=0;t_i<16;t_i=t_i+1){
			if(m_texts[t_i].length()>0){
				p_swap(t_i,t_free);
				t_free+=1;
			}
		}
		p_addLetters2();
		m_isLocked=false;
		// Runs after unlocking and refilling, so the picture area sees the full board.
		bb_std_lang.as(c_WordScene.class,p_scene()).m_picArea.p_onTilesReplenished();
	}
	/**
	 * The help button opens the help dialog; a free tile goes into the focused slot and a used one
	 * comes back out of it.
	 */
	public final boolean p_receiveInput(){
		float t_x=bb_input.g_TouchX(0);
		float t_y=bb_input.g_TouchY(0);
		c_WordScene t_scene=bb_std_lang.as(c_WordScene.class,p_scene());
		// The help button answers even while the area is locked.
		if(m_helpButton.p_containsPoint(t_x,t_y)){
			bb_director.g_soundManager.p_playSound(0,-1,1.0f);
			m_animatedHelpButton=false;
			t_scene.m_helpDialog.p_show(true);
			return true;
		}
		for(int t_i=0;t_i<16;t_i=t_i+1){
			if(!m_isLocked && m_tiles[t_i].p_visible() && m_tiles[t_i].p_containsPoint(t_x,t_y)){
				bb_director.g_soundManager.p_playSound(0,-1,1.0f);
				// The picture area may refuse; the tap still clicks and is taken.
				if(!m_used[t_i] && t_scene.m_picArea.p_canAddLetters(m_texts[t_i])){
					// Marked and redrawn before the picture area hears of the syllable.
					m_used[t_i]=true;
					p_refresh();
					t_scene.m_picArea.p_addLetters(m_texts[t_i]);
				}else if(m_used[t_i] && t_scene.m_picArea.p_canRemoveLetters(m_texts[t_i])){
					m_used[t_i]=false;
					p_refresh();
					t_scene.m_picArea.p_removeLetters(m_texts[t_i]);
				}
				return true;
			}
		}
		return false;
	}
	/**
	 * While m_animatedHelpButton is set, the help button pulses.
	 */
	public final void p_update(int t_ms){
		super.p_update(t_ms);
		// Time drops to 0 once the pulse stops, so the button returns to m_helpSize.
		m_time=m_animatedHelpButton ? m_time+t_ms : 0;
		// Plus or minus 8% with a 1000 ms period: at 250 ms the size is 1.08 times m_helpSize.
		float t_size=m_helpSize*(1.0f+0.08f*(float)(Math.sin(m_time*Math.PI/500.0)));
		m_helpButton.p_setSize(t_size,t_size,true,true);
	}
}
