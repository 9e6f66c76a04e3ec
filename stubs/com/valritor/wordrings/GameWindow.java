// Engine stand-in, the host: a 480 x 800 window that runs the registered app. Mouse press is touch 0, Escape key 27, Backspace the back button.
package com.valritor.wordrings;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import javax.swing.JFrame;
import javax.swing.JPanel;

public class GameWindow{
	static JFrame m_frame;
	public static void main(String[] t_args){
		bb_.bbMain();
		c_App t_app=bb_app.g_app;
		t_app.p_OnCreate();
		javax.swing.SwingUtilities.invokeLater(()->{
			JPanel t_panel=new JPanel(){
				protected void paintComponent(Graphics t_g){
					bb_graphics.m_canvas=(Graphics2D)t_g;
					t_app.p_OnRender();
					bb_graphics.m_canvas=null;
				}
			};
			t_panel.setPreferredSize(new java.awt.Dimension(bb_app.g_DeviceWidth(),bb_app.g_DeviceHeight()));
			t_panel.addMouseListener(new MouseAdapter(){
				public void mousePressed(MouseEvent t_e){
					bb_input.g_Touch(t_e.getX(),t_e.getY());
				}
			});
			m_frame=new JFrame("Word Rings");
			m_frame.addKeyListener(new KeyAdapter(){
				public void keyPressed(KeyEvent t_e){
					if(t_e.getKeyCode()==KeyEvent.VK_ESCAPE){
						bb_input.g_Key(27);
					}else if(t_e.getKeyCode()==KeyEvent.VK_BACK_SPACE){
						bb_director.g_activity.p_setBackPressed(true);
					}
				}
			});
			m_frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
			m_frame.setResizable(false);
			m_frame.add(t_panel);
			m_frame.pack();
			m_frame.setVisible(true);
			// 1000/60 truncates to 16 ms, so updates run near 62 a second, not the 60 asked for.
			new javax.swing.Timer(1000/bb_app.m_updateRate,t_e->{
				t_app.p_OnUpdate();
				bb_input.g_ClearHits();
				bb_director.g_activity.p_setBackPressed(false);
				t_panel.repaint();
			}).start();
		});
	}
}
