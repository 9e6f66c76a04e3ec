/*
 * Single-method contract: p_Do maps four floats to one float.
 */
package com.valritor.wordrings;

interface c_Tweener{
	public float p_Do(float t_t,float t_b,float t_c,float t_d);
}
