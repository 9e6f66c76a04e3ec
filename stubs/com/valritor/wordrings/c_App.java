// Engine stand-in: the app base class that the host runs.
package com.valritor.wordrings;

class c_App{
	public final c_App m_App_new(){
		bb_app.g_app=this;
		return this;
	}
	public void p_OnCreate(){
	}
	public void p_OnUpdate(){
	}
	public void p_OnRender(){
	}
}
