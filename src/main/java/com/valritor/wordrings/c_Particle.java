package com.valritor.wordrings;

/**
 * One particle of a c_Emitter, relative to the emitter's position.
 */
class c_Particle{
	float m_x=0.0f;
	float m_y=0.0f;
	float m_vx=0.0f;
	float m_vy=0.0f;
	float m_size=0.0f;
	/**
	 * Particles start fully opaque; every other field starts at zero.
	 */
	float m_alpha=1.0f;
	float m_fade=0.0f;
	float m_spin=0.0f;
	float m_angle=0.0f;
	float m_life=0.0f;
	int[] m_color=null;
}
