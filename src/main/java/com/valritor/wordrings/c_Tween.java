package com.valritor.wordrings;

/**
 * The tweens by id: 22 eases in, 23 eases out, any other id is linear.
 */
class c_Tween implements c_Tweener{
	int m_id=0;
	public final c_Tween m_Tween_new(int t_id){
		m_id=t_id;
		return this;
	}
	public final float p_Do(float t_t,float t_b,float t_c,float t_d){
		// t over duration d gives p; c is the change from the start value b.
		float t_p=t_t/t_d;
		if(m_id==22){
			return t_b+t_c*t_p*t_p;
		}
		if(m_id==23){
			// Ease-out: p = 0.5 gives b + 0.75c; both curves reach b + c at p = 1.
			return t_b-t_c*t_p*(t_p-2.0f);
		}
		return t_b+t_c*t_p;
	}
}
