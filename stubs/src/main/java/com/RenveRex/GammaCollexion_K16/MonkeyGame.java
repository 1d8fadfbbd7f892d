// Stand-in for Monkey's engine and its desktop start: a resizable Swing window whose frames show
// what the app drew, with keys and the mouse fed to bb_input. The same engine runs without a
// window (g_Start, g_Step and the g_Key/g_Mouse calls the window's listeners use) for tests.
package com.RenveRex.GammaCollexion_K16;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

/**
 * Runs the game loop. g_Start resets input and the clock, builds the frame buffer and creates the
 * app. Each g_Step advances the clock, calls OnUpdate, clears key hits and then calls OnRender.
 * g_Open wraps this in a Swing window whose listeners feed keys and the mouse in, and whose timer
 * resizes, steps and repaints.
 */
public final class MonkeyGame{
	static c_App g_app;
	static int g_width=1280;
	static int g_height=720;
	static int g_updateRate=60;
	static int g_clock=0;
	static boolean g_suspended=false;
	static BufferedImage g_frame;
	static Graphics2D g_canvas;

	/** Starts the program without a window: a drawing area of the given size, the app created and its OnCreate run. */
	static void g_Start(int t_width,int t_height){
		g_clock=0;
		g_updateRate=60;
		g_suspended=false;
		java.util.Arrays.fill(bb_input.g_down,false);
		java.util.Arrays.fill(bb_input.g_hits,0);
		bb_input.g_DisableKeyboard();
		g_Resize(t_width,t_height);
		bb_.bbMain();
		g_app.p_OnCreate();
	}
	/** One tick: an update, then a render into the frame buffer. */
	static void g_Step(){
		if(g_suspended){
			return;
		}
		if(g_updateRate>0){
			// The clock moves a fixed 1000/rate per tick and not by real time, unlike Monkey,
			// whose Millisecs gives elapsed milliseconds. At rate 60 that is 16 per tick, so 960
			// after 60 ticks, and at rate 0 the clock stands still.
			g_clock+=1000/g_updateRate;
		}
		try{
			g_app.p_OnUpdate();
		}finally{
			java.util.Arrays.fill(bb_input.g_hits,0);
		}
		g_app.p_OnRender();
	}
	static void g_Resize(int t_width,int t_height){
		g_width=Math.max(1,t_width);
		g_height=Math.max(1,t_height);
		if(g_canvas!=null){
			g_canvas.dispose();
		}
		g_frame=new BufferedImage(g_width,g_height,BufferedImage.TYPE_INT_RGB);
		g_canvas=g_frame.createGraphics();
	}
	static void g_KeyDown(int t_key){
		if(t_key>=0 && t_key<512){
			if(!bb_input.g_down[t_key]){
				bb_input.g_hits[t_key]+=1;
			}
			bb_input.g_down[t_key]=true;
		}
	}
	static void g_KeyUp(int t_key){
		if(t_key>=0 && t_key<512){
			bb_input.g_down[t_key]=false;
		}
	}
	static void g_Type(char t_char){
		if(bb_input.g_keyboardOn){
			bb_input.g_typed.add((int)t_char);
		}
	}
	static void g_MouseMove(float t_x,float t_y){
		bb_input.g_mouseX=t_x;
		bb_input.g_mouseY=t_y;
	}
	static void g_Suspend(){
		if(!g_suspended){
			g_app.p_OnSuspend();
			g_suspended=true;
		}
	}
	static void g_Resume(){
		if(g_suspended){
			g_suspended=false;
			g_app.p_OnResume();
		}
	}
	/** Closing the window is a hit of key 432. */
	static void g_Close(){
		g_KeyDown(432);
		g_KeyUp(432);
	}
	/** Monkey's key codes are Java's, but for Enter (13) and Delete (46). */
	static int g_KeyCode(int t_javaKey){
		if(t_javaKey==KeyEvent.VK_ENTER){
			return 13;
		}
		if(t_javaKey==KeyEvent.VK_DELETE){
			return 46;
		}
		return t_javaKey;
	}

	public static void main(String[] t_args){
		int t_width=t_args.length>1 ? Integer.parseInt(t_args[0]) : 1280;
		int t_height=t_args.length>1 ? Integer.parseInt(t_args[1]) : 720;
		SwingUtilities.invokeLater(()->g_Open(t_width,t_height));
	}
	static void g_Open(int t_width,int t_height){
		JFrame t_window=new JFrame("GammaCollexion K16");
		JPanel t_view=new JPanel(){
			@Override
			protected void paintComponent(Graphics t_g){
				t_g.drawImage(g_frame,0,0,null);
			}
		};
		t_view.setPreferredSize(new Dimension(t_width,t_height));
		t_view.setFocusable(true);
		t_window.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
		t_window.add(t_view);
		t_window.pack();
		t_window.setLocationRelativeTo(null);
		t_view.addKeyListener(new KeyAdapter(){
			@Override
			public void keyPressed(KeyEvent t_e){
				g_KeyDown(g_KeyCode(t_e.getKeyCode()));
			}
			@Override
			public void keyReleased(KeyEvent t_e){
				g_KeyUp(g_KeyCode(t_e.getKeyCode()));
			}
			@Override
			public void keyTyped(KeyEvent t_e){
				g_Type(t_e.getKeyChar());
			}
		});
		MouseAdapter t_mouse=new MouseAdapter(){
			@Override
			public void mousePressed(MouseEvent t_e){
				g_MouseMove(t_e.getX(),t_e.getY());
				g_KeyDown(1);
			}
			@Override
			public void mouseReleased(MouseEvent t_e){
				g_MouseMove(t_e.getX(),t_e.getY());
				g_KeyUp(1);
			}
			@Override
			public void mouseMoved(MouseEvent t_e){
				g_MouseMove(t_e.getX(),t_e.getY());
			}
			@Override
			public void mouseDragged(MouseEvent t_e){
				g_MouseMove(t_e.getX(),t_e.getY());
			}
		};
		t_view.addMouseListener(t_mouse);
		t_view.addMouseMotionListener(t_mouse);
		t_window.addWindowListener(new WindowAdapter(){
			@Override
			public void windowClosing(WindowEvent t_e){
				g_Close();
			}
			@Override
			public void windowIconified(WindowEvent t_e){
				g_Suspend();
			}
			@Override
			public void windowDeiconified(WindowEvent t_e){
				g_Resume();
			}
		});
		g_Start(t_width,t_height);
		t_window.setVisible(true);
		t_view.requestFocusInWindow();
		Timer t_ticker=new Timer(1000/60,null);
		t_ticker.addActionListener(t_tick->{
			if(t_view.getWidth()>0 && t_view.getHeight()>0 && (t_view.getWidth()!=g_width || t_view.getHeight()!=g_height)){
				g_Resize(t_view.getWidth(),t_view.getHeight());
			}
			try{
				g_Step();
			}catch(bb_std_lang.ThrowableObject t_end){
				if(t_end.getMessage().isEmpty()){
					System.exit(0);
				}
				System.err.println(t_end.getMessage());
				System.exit(1);
			}
			t_ticker.setDelay(1000/Math.max(1,g_updateRate));
			t_view.repaint();
		});
		t_ticker.start();
	}
}
