/*
 * Holds a pair of float coordinates, used here for scene positions.
 */
package com.valritor.wordrings;

class c_Point{
	float m_x;
	float m_y;
	public final c_Point m_Point_new2(float x,float y) {
		m_x=x;
		m_y=y;
		return this;
	}
	public final c_Point m_Point_new() {
		return this;
	}
}
