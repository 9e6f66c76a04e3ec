/*
 * A c_Action with no step of its own, used as a timed pause.
 */
package com.valritor.wordrings;

class c_TimerAction extends c_Action{
	public final c_TimerAction m_TimerAction_new(int t_ms,int t_repeat,c_IActionCallback t_callback,boolean t_b){
		super.m_Action_new(t_ms,t_callback,0);
		return this;
	}
}
