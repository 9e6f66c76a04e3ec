/*
 * Moves its target in a straight line, along the tweened progress, from where it stands at its
 * first update to the given point.
 */
package com.valritor.wordrings;

class c_MoveToWithTweenAction extends c_Action{
	float m_toX=0.0f;
	float m_toY=0.0f;
	float m_fromX=0.0f;
	float m_fromY=0.0f;
	public final c_MoveToWithTweenAction m_MoveToWithTweenAction_new(float t_x,float t_y,int t_ms,c_IActionCallback t_callback,int t_tween,int t_i){
		super.m_Action_new(t_ms,t_callback,t_tween);
		m_toX=t_x;
		m_toY=t_y;
		return this;
	}
	public final void p_start(){
		// Read at start rather than at construction, so a node moved in between starts from its
		// new place.
		m_fromX=m_target.p_x();
		m_fromY=m_target.p_y();
	}
	public final void p_step(float t_progress){
		m_target.p_setPosition(m_fromX+(m_toX-m_fromX)*t_progress,m_fromY+(m_toY-m_fromY)*t_progress);
	}
}
