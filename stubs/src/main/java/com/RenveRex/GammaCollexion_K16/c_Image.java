// Stand-in for Monkey's graphics Image: the picture bb_graphics.g_LoadImage2 loaded, with its
// frame size, frame count and handle flag.
package com.RenveRex.GammaCollexion_K16;

import java.awt.image.BufferedImage;
import java.util.HashMap;

class c_Image{
	BufferedImage m_pixels;
	int m_frameWidth;
	int m_frameHeight;
	int m_frames;
	int m_flags;
	/** Frames already tinted, by frame and colour. */
	HashMap<Long,BufferedImage> m_tinted=new HashMap<Long,BufferedImage>();
}
