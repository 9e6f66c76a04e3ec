package com.valritor.wordrings;

/**
 * Sound 0 is the click, 1 the level fanfare; nothing plays while the player has sound off.
 */
class c_SoundManager{
	/**
	 * Ids index this array in this order.
	 */
	c_Sound[] m_sounds=new c_Sound[]{bb_audio.g_LoadSound("sounds/click.wav"),bb_audio.g_LoadSound("sounds/level_done.wav")};
	public final c_SoundManager m_SoundManager_new(){
		return this;
	}
	public final void p_playSound(int t_id,int t_channel,float t_volume){
		// Checked on every call, so a change of the setting takes effect at once.
		if(c_Data.m_soundOn){
			bb_audio.g_PlaySound(m_sounds[t_id],t_channel,0);
		}
	}
}
