/*
 * Sets up data, fonts, the shared managers and the palette, then shows the title scene. Each
 * update advances the current scene by the ms elapsed and then hands it the input. Each render
 * clears the screen and draws that scene.
 */
package com.valritor.wordrings;

class c_Game extends c_App{
	int m_lastUpdate=0;
	public final c_Game m_Game_new(){
		super.m_App_new();
		return this;
	}
	public final void p_OnCreate(){
		bb_app.g_SetUpdateRate(60);
		// Data must load before the palette line, since m_loadData sets the night flag that picks
		// the palette.
		c_Data.m_loadData();
		bb_uigraphics.g_boldFont=(new c_Font()).m_Font_new(48,true);
		bb_uigraphics.g_smallFont=(new c_Font()).m_Font_new(32,false);
		bb_.g_thinFont=(new c_Font()).m_Font_new(48,false);
		bb_director.g_soundManager=(new c_SoundManager()).m_SoundManager_new();
		bb_director.g_activity=(new c_Activity()).m_Activity_new();
		bb_.g_adManager=(new c_AdManager()).m_AdManager_new();
		bb_purchasemanager.g_purchaseManager=(new c_PurchaseManager()).m_PurchaseManager_new();
		c_ImageManager.m_PALETTE=c_ImageManager.m_isNightMode ? c_ImageManager.m_N_PALETTE : c_ImageManager.m_MD_PALETTE;
		bb_director.g_replaceScene((new c_TitleScene()).m_TitleScene_new(),true,true);
		m_lastUpdate=bb_app.g_Millisecs();
	}
	public final void p_OnUpdate(){
		int t_now=bb_app.g_Millisecs();
		bb_director.g_currentScene.p_update(t_now-m_lastUpdate);
		m_lastUpdate=t_now;
		bb_director.g_currentScene.p_receiveInput();
	}
	public final void p_OnRender(){
		bb_graphics.g_Cls();
		bb_director.g_currentScene.p_render();
	}
}
