// Stand-in for Monkey's graphics module: loads PNG images from the classpath folder data/ and
// draws into the engine's frame buffer (MonkeyGame.g_frame) with Java2D.
package com.RenveRex.GammaCollexion_K16;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.awt.image.RescaleOp;
import java.io.IOException;
import java.io.InputStream;
import javax.imageio.ImageIO;

/**
 * Keeps the current colour and alpha as statics that p_Canvas applies to the shared canvas before
 * each draw. g_DrawImage2 cuts a frame from the sheet, tints it, caches it per frame and colour,
 * then draws it translated, rotated and scaled.
 */
final class bb_graphics{
	static float g_red=255.0f;
	static float g_green=255.0f;
	static float g_blue=255.0f;
	static float g_alpha=1.0f;

	static c_Image g_LoadImage2(String t_path,int t_frameWidth,int t_frameHeight,int t_frames,int t_flags){
		try(InputStream t_in=bb_graphics.class.getResourceAsStream("/data/"+t_path)){
			if(t_in==null){
				return null;
			}
			BufferedImage t_read=ImageIO.read(t_in);
			if(t_read==null){
				return null;
			}
			c_Image t_image=new c_Image();
			t_image.m_pixels=new BufferedImage(t_read.getWidth(),t_read.getHeight(),BufferedImage.TYPE_INT_ARGB);
			Graphics2D t_g=t_image.m_pixels.createGraphics();
			t_g.drawImage(t_read,0,0,null);
			t_g.dispose();
			t_image.m_frameWidth=t_frameWidth;
			t_image.m_frameHeight=t_frameHeight;
			t_image.m_frames=t_frames;
			t_image.m_flags=t_flags;
			return t_image;
		}catch(IOException t_bad){
			return null;
		}
	}
	static Graphics2D p_Canvas(){
		Graphics2D t_g=MonkeyGame.g_canvas;
		t_g.setColor(new Color((int)p_Clamp(g_red),(int)p_Clamp(g_green),(int)p_Clamp(g_blue)));
		t_g.setComposite(AlphaComposite.SrcOver.derive(Math.max(0.0f,Math.min(1.0f,g_alpha))));
		return t_g;
	}
	static float p_Clamp(float t_channel){
		return Math.max(0.0f,Math.min(255.0f,t_channel));
	}
	static int g_SetColor(float t_r,float t_g,float t_b){
		g_red=t_r;
		g_green=t_g;
		g_blue=t_b;
		return 0;
	}
	static int g_SetAlpha(float t_a){
		g_alpha=t_a;
		return 0;
	}
	static int g_DrawRect(float t_x,float t_y,float t_w,float t_h){
		p_Canvas().fill(new Rectangle2D.Float(t_x,t_y,t_w,t_h));
		return 0;
	}
	static int g_DrawEllipse(float t_x,float t_y,float t_rx,float t_ry){
		p_Canvas().fill(new Ellipse2D.Float(t_x-Math.abs(t_rx),t_y-Math.abs(t_ry),Math.abs(t_rx)*2.0f,Math.abs(t_ry)*2.0f));
		return 0;
	}
	static int g_DrawLine(float t_x1,float t_y1,float t_x2,float t_y2){
		p_Canvas().draw(new Line2D.Float(t_x1,t_y1,t_x2,t_y2));
		return 0;
	}
	static int g_DrawImage2(c_Image t_image,float t_x,float t_y,float t_rotation,float t_scaleX,float t_scaleY,int t_frame){
		int t_across=Math.max(1,t_image.m_pixels.getWidth()/Math.max(1,t_image.m_frameWidth));
		int t_fx=(t_frame%t_across)*t_image.m_frameWidth;
		int t_fy=(t_frame/t_across)*t_image.m_frameHeight;
		if(t_frame<0 || t_fx+t_image.m_frameWidth>t_image.m_pixels.getWidth() || t_fy+t_image.m_frameHeight>t_image.m_pixels.getHeight()){
			return 0;
		}
		int t_rgb=((int)p_Clamp(g_red)<<16)|((int)p_Clamp(g_green)<<8)|(int)p_Clamp(g_blue);
		long t_key=((long)t_frame<<24)|t_rgb;
		BufferedImage t_cell=t_image.m_tinted.get(t_key);
		if(t_cell==null){
			t_cell=t_image.m_pixels.getSubimage(t_fx,t_fy,t_image.m_frameWidth,t_image.m_frameHeight);
			float[] t_factors={(t_rgb>>16)/255.0f,((t_rgb>>8)&255)/255.0f,(t_rgb&255)/255.0f,1.0f};
			t_cell=new RescaleOp(t_factors,new float[4],null).filter(t_cell,null);
			if(t_image.m_tinted.size()>256){
				t_image.m_tinted.clear();
			}
			t_image.m_tinted.put(t_key,t_cell);
		}
		Graphics2D t_g=p_Canvas();
		AffineTransform t_saved=t_g.getTransform();
		t_g.translate(t_x,t_y);
		t_g.rotate(-t_rotation*bb_std_lang.D2R);
		t_g.scale(t_scaleX,t_scaleY);
		// Only bit 1, the mid handle, is read in this stub; the padding flags that Monkey's
		// LoadImage honours are ignored.
		if((t_image.m_flags&1)!=0){
			t_g.translate(-t_image.m_frameWidth/2.0,-t_image.m_frameHeight/2.0);
		}
		t_g.drawImage(t_cell,0,0,null);
		t_g.setTransform(t_saved);
		return 0;
	}
}
