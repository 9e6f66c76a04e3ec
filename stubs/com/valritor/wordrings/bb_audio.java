// Engine stand-in: audio. There is no sound device here: playing only remembers the last sound.
package com.valritor.wordrings;

class bb_audio{
	static c_Sound m_lastPlayed;
	public static c_Sound g_LoadSound(String t_path){
		c_Sound t_sound=new c_Sound();
		t_sound.m_path=t_path;
		return t_sound;
	}
	/**
	 * Channel and flags are ignored.
	 */
	public static void g_PlaySound(c_Sound t_sound,int t_channel,int t_flags){
		m_lastPlayed=t_sound;
	}
}
