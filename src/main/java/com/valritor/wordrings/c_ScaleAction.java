package com.valritor.wordrings;

/**
 * Scales the target, children and their positions too, by a factor of the size it has when the
 * action starts.
 */
class c_ScaleAction extends c_Action{
	float m_factor=1.0f;
	float m_startWidth=0.0f;
	float m_startHeight=0.0f;
	public final c_ScaleAction m_ScaleAction_new(float t_factor,int t_ms,c_IActionCallback t_callback,int t_tween){
		super.m_Action_new(t_ms,t_callback,t_tween);
		m_factor=t_factor;
		return this;
	}
	public final void p_start(){
		// Read when the action starts rather than when it is built, so the factor applies to the
		// size the target has then.
		m_startWidth=m_target.p_width();
		m_startHeight=m_target.p_height();
	}
	public final void p_step(float t_progress){
		// Linear from 1 to the factor: factor 0.5 at progress 0.5 gives 0.75.
		float t_scale=1.0f+(m_factor-1.0f)*t_progress;
		m_target.p_setSize(m_startWidth*t_scale,m_startHeight*t_scale,true,true);
	}
}
