package com.valritor.wordrings;

/**
 * Runs on its target for a duration in ms, then removes itself and tells its callback, if any.
 */
class c_Action{
	c_Node2d m_target=null;
	int m_duration=0;
	int m_elapsed=0;
	c_IActionCallback m_callback=null;
	c_Tweener m_tweener=null;
	public final c_Action m_Action_new(int t_duration,c_IActionCallback t_callback,int t_tween){
		m_duration=t_duration;
		m_callback=t_callback;
		m_tweener=(new c_Tween()).m_Tween_new(t_tween);
		return this;
	}
	public void p_start(){
	}
	/**
	 * Called with the tweened progress, from 0 at the start to 1 at the end.
	 */
	public void p_step(float t_progress){
	}
	public final void p_update(int t_ms){
		// At least 1 ms is added below, so elapsed leaves 0 on the first update and p_start runs
		// once.
		if(m_elapsed==0){
			p_start();
		}
		m_elapsed=bb_math.g_Min(m_elapsed+bb_math.g_Max(t_ms,1),m_duration);
		// A zero duration is passed as 1, so the tween never gets 0.
		p_step(m_tweener.p_Do(m_elapsed,0.0f,1.0f,bb_math.g_Max(m_duration,1)));
		if(m_elapsed>=m_duration){
			m_target.p_removeAction(this);
			if(m_callback!=null){
				m_callback.p_onActionComplete(this,m_target);
			}
		}
	}
}
