// Engine stand-in: image loading and drawing. Drawing goes to the host window's canvas and does nothing without one.
package com.valritor.wordrings;

import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;

class bb_graphics{
	static Graphics2D m_canvas;
	/**
	 * t_frames and t_flags are ignored, so the file stays one image; the engine would cut it into
	 * that many frames.
	 */
	public static c_Image g_LoadImage(String t_path,int t_frames,int t_flags){
		try(java.io.InputStream t_in=bb_graphics.class.getResourceAsStream("/"+t_path)){
			if(t_in==null){
				return null;
			}
			c_Image t_image=new c_Image();
			t_image.m_image=javax.imageio.ImageIO.read(t_in);
			return t_image;
		}catch(java.io.IOException t_e){
			return null;
		}
	}
	/**
	 * This always clears to black, whereas the engine's Cls takes a colour.
	 */
	public static void g_Cls(){
		if(m_canvas!=null){
			m_canvas.setColor(java.awt.Color.BLACK);
			m_canvas.fillRect(0,0,bb_app.g_DeviceWidth(),bb_app.g_DeviceHeight());
		}
	}
	static java.awt.Color m_color(int[] t_rgb,float t_alpha){
		return new java.awt.Color(t_rgb[0],t_rgb[1],t_rgb[2],Math.round(255.0f*Math.max(0.0f,Math.min(1.0f,t_alpha))));
	}
	/**
	 * The image, tinted by rgb, is stretched into the rectangle and turned about its centre.
	 */
	public static void g_DrawImageRect(c_Image t_image,float t_x,float t_y,float t_w,float t_h,float t_rotation,int[] t_rgb,float t_alpha){
		if(m_canvas==null || t_image==null || t_w<=0.0f || t_h<=0.0f){
			return;
		}
		float[] t_scales={t_rgb[0]/255.0f,t_rgb[1]/255.0f,t_rgb[2]/255.0f,Math.max(0.0f,Math.min(1.0f,t_alpha))};
		java.awt.image.BufferedImage t_tinted=new java.awt.image.RescaleOp(t_scales,new float[4],null).filter(t_image.m_image,null);
		AffineTransform t_old=m_canvas.getTransform();
		m_canvas.rotate(Math.toRadians(t_rotation),t_x+t_w/2.0f,t_y+t_h/2.0f);
		m_canvas.drawImage(t_tinted,Math.round(t_x),Math.round(t_y),Math.round(t_w),Math.round(t_h),null);
		m_canvas.setTransform(t_old);
	}
	/**
	 * The lines are stretched into the rectangle; align 0, 1 and 2 are left, centre and right.
	 */
	public static void g_DrawText(String[] t_lines,c_Font t_font,float t_x,float t_y,float t_w,float t_h,int t_align,int[] t_rgb,float t_alpha){
		float t_textWidth=0.0f;
		for(String t_line : t_lines){
			t_textWidth=Math.max(t_textWidth,t_font.p_TextWidth(t_line));
		}
		if(m_canvas==null || t_textWidth<=0.0f || t_h<=0.0f){
			return;
		}
		AffineTransform t_old=m_canvas.getTransform();
		m_canvas.setRenderingHint(java.awt.RenderingHints.KEY_TEXT_ANTIALIASING,java.awt.RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
		m_canvas.translate(t_x,t_y);
		m_canvas.scale(t_w/t_textWidth,t_h/(t_font.p_LineHeight()*t_lines.length));
		m_canvas.setFont(t_font.m_font);
		m_canvas.setColor(m_color(t_rgb,t_alpha));
		for(int t_i=0;t_i<t_lines.length;t_i=t_i+1){
			float t_offset=(t_textWidth-t_font.p_TextWidth(t_lines[t_i]))*t_align*0.5f;
			m_canvas.drawString(t_lines[t_i],t_offset,t_font.m_metrics.getAscent()+t_i*t_font.p_LineHeight());
		}
		m_canvas.setTransform(t_old);
	}
}
