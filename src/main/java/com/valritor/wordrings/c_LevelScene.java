package com.valritor.wordrings;

/**
 * A button a level; locked levels are dimmed and ignore taps.
 */
class c_LevelScene extends c_ListScene{
	public final c_LevelScene m_LevelScene_new(){
		String[] t_texts=new String[c_Data.m_getLevelCount()];
		for(int t_i=0;t_i<t_texts.length;t_i=t_i+1){
			t_texts[t_i]=c_TextManager.m_level[c_Data.m_language]+" "+String.valueOf(t_i+1);
		}
		super.m_ListScene_new(c_TextManager.m_play[c_Data.m_language],t_texts);
		for(int t_i=0;t_i<t_texts.length;t_i=t_i+1){
			// Locked rows are drawn at 30%, and p_isEnabled stops them being tapped.
			m_buttons[t_i].p_setAlpha(p_isEnabled(t_i) ? 1.0f : 0.3f,true);
		}
		return this;
	}
	public final boolean p_isEnabled(int t_level){
		// Levels 0 to m_unlockedLevel are playable.
		return t_level<=c_Data.m_unlockedLevel;
	}
	/**
	 * A level with no unsolved card left is played again as a revisit.
	 */
	public final void p_onSelect(int t_level){
		c_WordScene t_scene=(new c_WordScene()).m_WordScene_new();
		bb_director.g_replaceScene(t_scene,true,true);
		// p_initWith runs after the scene is current and its p_onCreate has run.
		t_scene.p_initWith(t_level,c_Data.m_getAllWordsForLevel(t_level,true).p_Size()==0);
	}
}
