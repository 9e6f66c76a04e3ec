/*
 * While emitting, p_update turns the varied emission rate into a fractional count and emits whole
 * particles until m_maxEmittedParticles is reached, then stops. Each frame it moves, slows, grows,
 * fades and spins every live particle, and hands dead ones back to a cache that p_emit reuses.
 * p_draw draws each particle as a square of its size, centred on its offset from the emitter and
 * coloured from the palette in use when it was emitted.
 */
package com.valritor.wordrings;

/**
 * Emits bursts of particles from its position. Each setter takes a value and its random variation
 * (value plus or minus the variation); rates and speeds are per second, friction per 60th of one.
 */
class c_Emitter extends c_Node2d{
	c_Image m_image=null;
	boolean m_emitting=false;
	int m_maxEmittedParticles=0;
	int m_emittedParticleCount=0;
	float m_emissionAngleVar=0.0f;
	float m_particleAngleVar=0.0f;
	float[] m_size={0.0f,0.0f};
	float[] m_fade={0.0f,0.0f};
	float[] m_rate={0.0f,0.0f};
	float[] m_speed={0.0f,0.0f};
	float[] m_spin={0.0f,0.0f};
	float[] m_life={0.0f,0.0f};
	float m_friction=1.0f;
	float m_growth=0.0f;
	/**
	 * The fractional particles owed, carried over from frame to frame.
	 */
	float m_toEmit=0.0f;
	java.util.ArrayList<c_Particle> m_particles=new java.util.ArrayList<c_Particle>();
	/**
	 * p_emit takes particles from here before it allocates new ones.
	 */
	java.util.ArrayList<c_Particle> m_cache=new java.util.ArrayList<c_Particle>();
	/**
	 * Only the first image is kept.
	 */
	public final c_Emitter m_Emitter_new(c_Image t_image,c_Image t_image2,c_Image t_image3,boolean t_b){
		super.m_Node2d_new();
		m_image=t_image;
		return this;
	}
	public final void p_setParticleSize(float t_size,float t_var){
		m_size=new float[]{t_size,t_var};
	}
	public final void p_setFadeRate(float t_rate,float t_var){
		m_fade=new float[]{t_rate,t_var};
	}
	public final void p_setEmissionRate(float t_rate,float t_var){
		m_rate=new float[]{t_rate,t_var};
	}
	public final void p_setParticleSpeed(float t_speed,float t_var){
		m_speed=new float[]{t_speed,t_var};
	}
	public final void p_setFriction(float t_friction){
		m_friction=t_friction;
	}
	public final void p_setParticleAngularVelocity(float t_velocity,float t_var){
		m_spin=new float[]{t_velocity,t_var};
	}
	public final void p_setParticleGrowthRate2(float t_rate){
		m_growth=t_rate;
	}
	public final void p_setParticleLifespan(float t_seconds,float t_var){
		m_life=new float[]{t_seconds,t_var};
	}
	public final void p_cacheParticles(int t_count){
		while(m_cache.size()<t_count){
			m_cache.add(new c_Particle());
		}
	}
	static float m_vary(float[] t_value){
		return t_value[0]+t_value[1]*(bb_random.g_Rnd3(2.0f)-1.0f);
	}
	public final void p_emit(){
		c_Particle t_p=m_cache.isEmpty() ? new c_Particle() : m_cache.remove(m_cache.size()-1);
		double t_angle=Math.toRadians(m_emissionAngleVar*(bb_random.g_Rnd3(2.0f)-1.0f));
		float t_speed=m_vary(m_speed);
		// Particles start at the emitter's origin and are stored as offsets, so moving the emitter
		// moves the live particles too.
		t_p.m_x=0.0f;
		t_p.m_y=0.0f;
		t_p.m_vx=(float)(Math.cos(t_angle))*t_speed;
		t_p.m_vy=(float)(Math.sin(t_angle))*t_speed;
		t_p.m_size=m_vary(m_size);
		// Starts opaque. Fade is added per second, so a fade of -0.5 ends the particle after 2
		// seconds.
		t_p.m_alpha=1.0f;
		t_p.m_fade=m_vary(m_fade);
		t_p.m_spin=m_vary(m_spin);
		t_p.m_angle=m_particleAngleVar*(bb_random.g_Rnd3(2.0f)-1.0f);
		t_p.m_life=m_vary(m_life);
		int[][] t_palette=c_ImageManager.m_PALETTE;
		// The colour is fixed at emission, so a later palette switch leaves live particles as they
		// are.
		t_p.m_color=t_palette[(int)(bb_random.g_Rnd3(t_palette.length))];
		m_particles.add(t_p);
		m_emittedParticleCount+=1;
	}
	public final void p_update(int t_ms){
		super.p_update(t_ms);
		float t_dt=t_ms/1000.0f;
		if(m_emitting){
			// For example, a rate of 30 per second over a 16 ms frame adds 0.48, so a particle
			// goes out about every other frame.
			m_toEmit+=m_vary(m_rate)*t_dt;
			while(m_toEmit>=1.0f && m_emittedParticleCount<m_maxEmittedParticles){
				p_emit();
				m_toEmit-=1.0f;
			}
			// Once the cap is met, emission stops and the leftover fraction is dropped.
			if(m_emittedParticleCount>=m_maxEmittedParticles){
				m_emitting=false;
				m_toEmit=0.0f;
			}
		}
		// Friction is applied per 60th of a second: a friction of 0.9 over a 1/30-second frame
		// multiplies speed by 0.81.
		float t_slow=(float)(Math.pow(m_friction,t_dt*60.0f));
		// Walks a copy because dead particles are removed from m_particles inside the loop.
		for(c_Particle t_p : new java.util.ArrayList<c_Particle>(m_particles)){
			t_p.m_life-=t_dt;
			t_p.m_vx*=t_slow;
			t_p.m_vy*=t_slow;
			t_p.m_x+=t_p.m_vx*t_dt;
			t_p.m_y+=t_p.m_vy*t_dt;
			t_p.m_size+=m_growth*t_dt;
			t_p.m_alpha+=t_p.m_fade*t_dt;
			t_p.m_angle+=t_p.m_spin*t_dt;
			// A particle dies on whichever of life, size or alpha reaches zero first.
			if(t_p.m_life<=0.0f || t_p.m_size<=0.0f || t_p.m_alpha<=0.0f){
				m_particles.remove(t_p);
				m_cache.add(t_p);
			}
		}
	}
	public final void p_draw(){
		// Converted once per frame, and each particle's offset is added to this scene point.
		c_Point t_origin=p_toScene(0.0f,0.0f);
		for(c_Particle t_p : m_particles){
			bb_graphics.g_DrawImageRect(m_image,t_origin.m_x+t_p.m_x-t_p.m_size*0.5f,t_origin.m_y+t_p.m_y-t_p.m_size*0.5f,t_p.m_size,t_p.m_size,t_p.m_angle,t_p.m_color,t_p.m_alpha*p_drawAlpha());
		}
	}
}
