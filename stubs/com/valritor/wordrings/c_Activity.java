// Phone stand-in: the activity's back button (Backspace in the window) and leaving the app.
package com.valritor.wordrings;

class c_Activity{
	boolean m_backPressed=false;
	public final c_Activity m_Activity_new(){
		return this;
	}
	public final boolean p_isBackPressed(boolean t_keep){
		boolean t_pressed=m_backPressed;
		if(!t_keep){
			m_backPressed=false;
		}
		return t_pressed;
	}
	public final void p_setBackPressed(boolean t_pressed){
		m_backPressed=t_pressed;
	}
	public final void p_exitApp(){
		bb_app.g_EndApp();
	}
}
