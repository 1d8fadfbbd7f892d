package com.RenveRex.GammaCollexion_K16;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	int[] m_td = new int[10];
	int[] m_tx = new int[10];
	int[] m_ty = new int[10];
	float m_braim = 0;
	float m_bgaim = 0;
	float m_bbaim = 0;
	// Sets the target background colour from a palette index, scaled by brightness and clamped to 0..255
	public final int p_SetBG(int col,float alpha){
		float r, g, b;
		if (col == 1){
			r = 1; g = 0.1f; b = 0.1f;
		}else if(col == 2){
			r = 1; g = 0.5f; b = 0.1f;
		}else if(col == 3){
			r = 1; g = 1f; b = 0.1f;
		}else if(col == 4){
			r = 0.1f; g = 1; b = 0.1f;
		}else if(col == 5){
			r = 0.1f; g = 1; b = 1f;
		}else if(col == 6){
			r = 0.1f; g = 0.1f; b = 1;
		}else if(col == 7){
			r = 0.5f; g = 0.1f; b = 1;
		}else if(col == 8){
			r = 1; g = 0.1f; b = 0.5f;
		}else if(col == 9){
			r = 1; g = 1f; b = 1f;
		}else{
			r = 0.3f; g = 0.3f; b = 0.3f;
		}
		// For example, col 2 with alpha 0.5 gives g = 0.5 × 0.5 × 255 = 63.75.
		r = r * alpha * 255;
		g = g * alpha * 255;
		b = b * alpha * 255;
		if (r < 0){
			r = 0;
		}
		if (r > 255){
			r = 255;
		}
		if (g < 0){
			g = 0;
		}
		if (g > 255){
			g = 255;
		}
		if (b < 0){
			b = 0;
		}
		if (b > 255){
			b = 255;
		}
		this.m_braim = r;
		this.m_bgaim = g;
		this.m_bbaim = b;
		return 0;
	}
	/**
	 * Returns 1 if any of the ten touch slots with a nonzero m_td lies strictly inside the
	 * rectangle, else 0.
	 */
	public final int p_MouseIn(float x,float y,float w,float h){
		boolean mouseIn = false;
		for(int t=0;	t<=9;t=t+1 ){
			// The comparisons are strict, so a touch exactly on an edge does not count.
			if(this.m_td[t]!=0 && this.m_tx[t]>x && this.m_ty[t]>y && this.m_tx[t]<x+w && this.m_ty[t]<y+h){
				mouseIn=true;
			}
		}
		if(mouseIn==true){
			return 1;
		}else{
			return 0;
		}
	}
}
