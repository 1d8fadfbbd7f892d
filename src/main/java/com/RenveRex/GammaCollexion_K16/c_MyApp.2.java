package com.RenveRex.GammaCollexion_K16;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	int m_MostStars=100;
	// 10 floats per star: frame, x, y, speed, -, rotation, spin
	float[] m_Star=new float[5100];
	int m_n=0;
	int m_GameMode=0;
	float m_J_CLS_R=0.0f;
	float m_J_CLS_G=0.0f;
	float m_J_CLS_B=0.0f;
	float m_J_CLS_A=0.0f;
	int m_Paused=0;
	int m_PausedMove=0;
	int m_PausedIn=0;
	boolean[] m_Badge=new boolean[256];
	int[] m_but=new int[20];
	int[] m_Set=new int[25];
	int[] m_High=new int[1300];
	int m_v=0;
	int m_w=0;
	int m_b=0;
	int m_g=0;
	int m_h=0;
	int m_sprtup=0;
	// 15 floats per queued sprite
	float[] m_sprt=new float[37500];
	float m_br=0.0f;
	float m_braim=0.0f;
	float m_bg=0.0f;
	float m_bgaim=0.0f;
	float m_bb=0.0f;
	float m_bbaim=0.0f;
	float m_J_ClipA=0.0f;
	float m_J_ClipB=0.0f;
	float m_J_ClipC=0.0f;
	float m_J_ClipD=0.0f;
	float m_J_Scale_X=0.0f;
	float m_J_Scale_Y=0.0f;
	float m_J_Rot=0.0f;
	float m_J_R=0.0f;
	float m_J_G=0.0f;
	float m_J_B=0.0f;
	float m_J_A=0.0f;
	int m_J_Blend=0;
	// Writes settings, badges (packed 32 per int) and high scores, each block followed by a checksum
	public final int p_Save(){
		String t_out="";
		int t_sum=0;
		m_n=0;
		while(m_n<=24){
			t_out=t_out+String.valueOf(m_Set[m_n])+"|";
			// The weight is the index, so m_Set[0] never affects this checksum.
			t_sum+=m_Set[m_n]*m_n;
			m_n+=1;
		}
		t_out=t_out+String.valueOf(t_sum)+"|";
		t_sum=0;
		m_w=0;
		while(m_w<=7){
			m_v=0;
			m_b=0;
			while(m_b<=31){
				// Bit b of word w holds Badge[w*32+b]. A set bit 31 makes the int negative, and
				// the sum of the eight words may wrap, so the loader has to read them as Java
				// ints.
				m_v=((m_Badge[m_w*32+m_b]?1:0)<<m_b)+m_v;
				m_b+=1;
			}
			t_out=t_out+String.valueOf(m_v)+"|";
			t_sum+=m_v;
			m_w+=1;
		}
		t_out=t_out+String.valueOf(t_sum)+"|";
		t_sum=0;
		c_StringStack t_buf=(new c_StringStack().m_StringStack_new2());
		m_g=0;
		// 31 groups of 10 pairs are written. First-table indices run 0 to 309 and second-table
		// indices 260 to 569, so the two ranges share 260 to 309. Each group's checksum is written
		// and reset before the next group.
		while(m_g<=30){
			m_h=0;
			while(m_h<=9){
				t_buf.p_Push4(String.valueOf(m_High[m_g*10+m_h]));
				t_buf.p_Push4("|");
				// Each group's checksum weights the first table by h+4 and the second by g+h+3, so
				// a swapped or edited entry changes the sum. For g=1, h=0 the sum gains High[10]*4
				// + High[270]*4.
				t_sum+=m_High[m_g*10+m_h]*(m_h+4);
				t_buf.p_Push4(String.valueOf(m_High[m_g*10+m_h+260]));
				t_buf.p_Push4("|");
				t_sum+=m_High[m_g*10+m_h+260]*(m_g+m_h+3);
				m_h+=1;
			}
			t_buf.p_Push4(String.valueOf(t_sum));
			t_buf.p_Push4("|");
			t_sum=0;
			m_g+=1;
		}
		String t_result=t_buf.p_Join("");
		t_out=t_out+t_result;
		if(bb_.g_DebugMode==1){
			bb_std_lang.print(t_out);
		}
		bb_app.g_SaveState(t_out);
		return 0;
	}
	@Override
	public final int p_OnSuspend(){
		p_iCade(0);
		if(m_GameMode<10){
			m_Paused=0;
			m_PausedMove=0;
			m_PausedIn=0;
		}
		// Only modes 10 and up come back paused. Lower modes clear every pause field.
		if(m_GameMode>9){
			m_Paused=1;
			m_PausedMove=1;
			m_PausedIn=(int)(bb_.g_jscrh/2.0f);
		}
		// The update rate drops to 5 while suspended and is restored to 60 in p_OnResume. Settings
		// are saved on every suspend.
		bb_app.g_SetUpdateRate(5);
		p_Save();
		return 0;
	}
	@Override
	public final int p_OnResume(){
		if(m_GameMode<10){
			m_Paused=0;
			m_PausedMove=0;
			m_PausedIn=0;
		}
		if(m_GameMode>9){
			m_Paused=1;
			m_PausedMove=1;
			m_PausedIn=(int)(bb_.g_jscrh/2.0f);
		}
		bb_app.g_SetUpdateRate(60);
		p_iCade(0);
		return 0;
	}
	public final int p_FullscreenFlip(){
		return 0;
	}
	public final float p_StickY(int t_fStick,int t_fController){
		// A negative controller returns 0 without querying any joypad.
		if(t_fController>-1){
			return bb_input.g_JoyY(t_fStick,t_fController);
		}else{
			return 0.0f;
		}
	}
	public final float p_StickX(int t_fStick,int t_fController){
		if(t_fController>-1){
			return bb_input.g_JoyX(t_fStick,t_fController);
		}else{
			return 0.0f;
		}
	}
	// t_fController: -1 keyboard/touch, 1 and up a joypad (index plus one)
	public final int p_PlayKey(int t_fn,int t_fAllowStick,int t_fController){
		int t_result=0;
		// The value is shifted down to a joypad index. A controller of 0, or below -1, matches no
		// branch and returns 0.
		if(t_fController>0){
			t_fController-=1;
			if(bb_.g_iCadeControls==0){
				if(t_fn==0){
					// The stick counts only past 0.4 and only when t_fAllowStick is 1. The &&
					// binds tighter than ||.
					if(bb_input.g_JoyDown(9,t_fController)!=0 || p_StickY(0,t_fController)<-0.4f && t_fAllowStick==1 || m_but[0]!=0){
						return 1;
					}else{
						return t_result;
					}
				}else if(t_fn==3){
					if(bb_input.g_JoyDown(8,t_fController)!=0 || p_StickX(0,t_fController)<-0.4f && t_fAllowStick==1 || m_but[3]!=0){
						return 1;
					}else{
						return t_result;
					}
				}else if(t_fn==5){
					if(bb_input.g_JoyDown(10,t_fController)!=0 || p_StickX(0,t_fController)>0.4f && t_fAllowStick==1 || m_but[5]!=0){
						return 1;
					}else{
						return t_result;
					}
				}else if(t_fn==8){
					if(bb_input.g_JoyDown(11,t_fController)!=0 || p_StickY(0,t_fController)>0.4f && t_fAllowStick==1 || m_but[8]!=0){
						return 1;
					}else{
						return t_result;
					}
				}else if(t_fn==10){
					if(bb_input.g_JoyDown(0,t_fController)!=0 || m_but[10]!=0){
						return 1;
					}else{
						return t_result;
					}
				}else if(t_fn==11){
					if(bb_input.g_JoyDown(1,t_fController)!=0 || m_but[11]!=0){
						return 1;
					}else{
						return t_result;
					}
				}else if(t_fn==12){
					if(bb_input.g_JoyDown(2,t_fController)!=0 || m_but[12]!=0){
						return 1;
					}else{
						return t_result;
					}
				}else if(t_fn==13){
					if(bb_input.g_JoyDown(3,t_fController)!=0 || m_but[13]!=0){
						return 1;
					}else{
						return t_result;
					}
				}else if(t_fn==14){
					if(bb_input.g_JoyDown(4,t_fController)!=0 || m_but[14]!=0){
						return 1;
					}else{
						return t_result;
					}
				}else if(t_fn==15){
					if(bb_input.g_JoyDown(5,t_fController)!=0 || m_but[15]!=0){
						return 1;
					}else{
						return t_result;
					}
				}else if(t_fn==98){
					if(bb_.g_isOuya==0){
						if(bb_input.g_KeyDown(27)!=0 || bb_input.g_JoyDown(6,t_fController)!=0 || bb_input.g_JoyDown(7,t_fController)!=0 || bb_input.g_JoyDown(14,t_fController)!=0 || m_but[16]!=0 || m_but[17]!=0 || m_but[19]!=0){
							return 1;
						}else{
							return t_result;
						}
					}else if(bb_.g_isOuya==1){
						if(bb_input.g_KeyDown(27)!=0 || m_but[19]!=0 || bb_input.g_JoyDown(6,t_fController)!=0){
							return 1;
						}else{
							return t_result;
						}
					}
				}else if(t_fn==99){
					if(bb_.g_isOuya==0){
						if(bb_input.g_KeyDown(27)!=0 || bb_input.g_JoyDown(6,t_fController)!=0 || bb_input.g_JoyDown(7,t_fController)!=0 || bb_input.g_JoyDown(14,t_fController)!=0 || m_but[16]!=0 || m_but[17]!=0 || m_but[19]!=0){
							return 1;
						}else{
							return t_result;
						}
					}else if(bb_.g_isOuya==1){
						if(bb_input.g_KeyDown(27)!=0 || m_but[19]!=0 || bb_input.g_JoyDown(6,t_fController)!=0 || bb_input.g_JoyDown(7,t_fController)!=0){
							return 1;
						}else{
							return t_result;
						}
					}
				}
			}
			if(bb_.g_iCadeControls==1){
				if(t_fn==0){
					if(bb_input.g_KeyDown(38)!=0 || bb_input.g_JoyDown(9,t_fController)!=0 || m_but[0]!=0){
						return 1;
					}else{
						return t_result;
					}
				}else if(t_fn==3){
					if(bb_input.g_KeyDown(37)!=0 || bb_input.g_JoyDown(8,t_fController)!=0 || m_but[3]!=0){
						return 1;
					}else{
						return t_result;
					}
				}else if(t_fn==5){
					if(bb_input.g_KeyDown(39)!=0 || bb_input.g_JoyDown(10,t_fController)!=0 || m_but[5]!=0){
						return 1;
					}else{
						return t_result;
					}
				}else if(t_fn==8){
					if(bb_input.g_KeyDown(40)!=0 || bb_input.g_JoyDown(11,t_fController)!=0 || m_but[8]!=0){
						return 1;
					}else{
						return t_result;
					}
				}else if(t_fn==10){
					if(bb_input.g_KeyDown(32)!=0 || bb_input.g_KeyDown(13)!=0 || bb_input.g_JoyDown(0,t_fController)!=0 || m_but[10]!=0){
						return 1;
					}else{
						return t_result;
					}
				}else if(t_fn==11){
					if(bb_input.g_KeyDown(17)!=0 || bb_input.g_JoyDown(1,t_fController)!=0 || m_but[11]!=0){
						return 1;
					}else{
						return t_result;
					}
				}else if(t_fn==12){
					if(bb_input.g_KeyDown(16)!=0 || bb_input.g_JoyDown(2,t_fController)!=0 || m_but[12]!=0){
						return 1;
					}else{
						return t_result;
					}
				}else if(t_fn==13){
					if(bb_input.g_JoyDown(3,t_fController)!=0 || m_but[13]!=0){
						return 1;
					}else{
						return t_result;
					}
				}else if(t_fn==14){
					if(bb_input.g_JoyDown(4,t_fController)!=0 || m_but[14]!=0){
						return 1;
					}else{
						return t_result;
					}
				}else if(t_fn==15){
					if(bb_input.g_JoyDown(5,t_fController)!=0 || m_but[15]!=0){
						return 1;
					}else{
						return t_result;
					}
				}else if(t_fn==99){
					if(bb_input.g_KeyDown(27)!=0 || bb_input.g_KeyDown(46)!=0 || bb_input.g_KeyDown(8)!=0 || bb_input.g_JoyDown(7,t_fController)!=0 || bb_input.g_JoyDown(6,t_fController)!=0 || bb_input.g_JoyDown(14,t_fController)!=0 || m_but[16]!=0 || m_but[17]!=0 || m_but[19]!=0){
						return 1;
					}else{
						return t_result;
					}
				}
			}
		}
		if(t_fController==-1){
			if(bb_.g_iCadeControls==0){
				if(t_fn==0){
					if(bb_input.g_KeyDown(38)!=0 || bb_input.g_KeyDown(87)!=0 || m_but[0]!=0){
						return 1;
					}else{
						return t_result;
					}
				}else if(t_fn==3){
					if(bb_input.g_KeyDown(37)!=0 || bb_input.g_KeyDown(65)!=0 || m_but[3]!=0){
						return 1;
					}else{
						return t_result;
					}
				}else if(t_fn==5){
					if(bb_input.g_KeyDown(39)!=0 || bb_input.g_KeyDown(68)!=0 || m_but[5]!=0){
						return 1;
					}else{
						return t_result;
					}
				}else if(t_fn==8){
					if(bb_input.g_KeyDown(40)!=0 || bb_input.g_KeyDown(83)!=0 || m_but[8]!=0){
						return 1;
					}else{
						return t_result;
					}
				}else if(t_fn==10){
					if(bb_input.g_KeyDown(90)!=0 || bb_input.g_KeyDown(74)!=0 || bb_input.g_KeyDown(32)!=0 || bb_input.g_KeyDown(13)!=0 || m_but[10]!=0){
						return 1;
					}else{
						return t_result;
					}
				}else if(t_fn==11){
					if(bb_input.g_KeyDown(88)!=0 || bb_input.g_KeyDown(75)!=0 || bb_input.g_KeyDown(17)!=0 || m_but[11]!=0){
						return 1;
					}else{
						return t_result;
					}
				}else if(t_fn==12){
					if(bb_input.g_KeyDown(67)!=0 || bb_input.g_KeyDown(76)!=0 || bb_input.g_KeyDown(16)!=0 || m_but[12]!=0){
						return 1;
					}else{
						return t_result;
					}
				}else if(t_fn==13){
					if(bb_input.g_KeyDown(86)!=0 || bb_input.g_KeyDown(73)!=0 || m_but[13]!=0){
						return 1;
					}else{
						return t_result;
					}
				}else if(t_fn==14){
					if(bb_input.g_KeyDown(66)!=0 || bb_input.g_KeyDown(85)!=0 || m_but[14]!=0){
						return 1;
					}else{
						return t_result;
					}
				}else if(t_fn==15){
					if(bb_input.g_KeyDown(78)!=0 || bb_input.g_KeyDown(79)!=0 || m_but[15]!=0){
						return 1;
					}else{
						return t_result;
					}
				}else if(t_fn==99){
					if(bb_.g_isOuya==0){
						if(bb_input.g_KeyDown(27)!=0 || bb_input.g_KeyDown(192)!=0 || bb_input.g_KeyDown(46)!=0 || bb_input.g_KeyDown(8)!=0 || m_but[16]!=0 || m_but[17]!=0 || m_but[19]!=0){
							return 1;
						}else{
							return t_result;
						}
					}else if(bb_.g_isOuya==1){
						// Returns the raw m_but value rather than 0 or 1, as do codes 13 to 15 in
						// the iCade keyboard branch.
						return m_but[19];
					}
				}
			}
			if(bb_.g_iCadeControls==1){
				if(t_fn==0){
					if(bb_input.g_KeyDown(38)!=0 || m_but[0]!=0){
						t_result=1;
					}
				}else if(t_fn==3){
					if(bb_input.g_KeyDown(37)!=0 || m_but[3]!=0){
						t_result=1;
					}
				}else if(t_fn==5){
					if(bb_input.g_KeyDown(39)!=0 || m_but[5]!=0){
						t_result=1;
					}
				}else if(t_fn==8){
					if(bb_input.g_KeyDown(40)!=0 || m_but[8]!=0){
						t_result=1;
					}
				}else if(t_fn==10){
					if(bb_input.g_KeyDown(32)!=0 || bb_input.g_KeyDown(13)!=0 || m_but[10]!=0){
						t_result=1;
					}
				}else if(t_fn==11){
					if(bb_input.g_KeyDown(17)!=0 || m_but[11]!=0){
						t_result=1;
					}
				}else if(t_fn==12){
					if(bb_input.g_KeyDown(16)!=0 || m_but[12]!=0){
						t_result=1;
					}
				}else if(t_fn==13){
					t_result=m_but[13];
				}else if(t_fn==14){
					t_result=m_but[14];
				}else if(t_fn==15){
					t_result=m_but[15];
				}else if(t_fn==99){
					if(bb_input.g_KeyDown(27)!=0 || bb_input.g_KeyDown(46)!=0 || bb_input.g_KeyDown(8)!=0 || m_but[16]!=0 || m_but[17]!=0 || m_but[19]!=0){
						t_result=1;
					}
				}
			}
		}
		return t_result;
	}
	/**
	 * Returns a count, not a flag: controllers -1 and 1 to 4 are polled, and 0 always adds
	 * nothing. Touch buttons in m_but are checked on every poll, so one touch press alone yields
	 * 5. Test for nonzero.
	 */
	public final int p_PlayKeyAll(int t_fn,int t_fAllowStick){
		int t_fout=0;
		int t_fstick=-1;
		while(t_fstick<=4){
			t_fout+=p_PlayKey(t_fn,t_fAllowStick,t_fstick);
			t_fstick+=1;
		}
		return t_fout;
	}
	public final int p_ResetDraw(){
		m_J_Scale_X=1.0f;
		m_J_Scale_Y=1.0f;
		m_J_Rot=0.0f;
		m_J_R=255.0f;
		m_J_G=255.0f;
		m_J_B=255.0f;
		m_J_A=1.0f;
		m_J_Blend=1;
		return 0;
	}
	public final int p_CLS2D(float t_fr,float t_fg,float t_fb,float t_fa){
		m_J_ClipA=0.0f;
		m_J_ClipB=0.0f;
		m_J_ClipC=bb_.g_jscrw;
		m_J_ClipD=bb_.g_jscrh;
		// a red of -3717 or below keeps the current clear colour
		if(t_fr>-3717.0f){
			m_J_CLS_R=t_fr;
			m_J_CLS_G=t_fg;
			m_J_CLS_B=t_fb;
			m_J_CLS_A=t_fa;
		}
		// Besides setting the clear colour, this resets the clip to the full screen and the draw
		// state, and empties the sprite queue.
		p_ResetDraw();
		m_sprtup=0;
		return 0;
	}
	public final int p_DoBG(){
		// Each channel eases one thirty-second of the remaining gap per call; red at 0 aiming for
		// 64 becomes 2 after one call.
		m_br-=(m_br-m_braim)/32.0f;
		m_bg-=(m_bg-m_bgaim)/32.0f;
		m_bb-=(m_bb-m_bbaim)/32.0f;
		p_CLS2D(m_br,m_bg,m_bb,1.0f);
		return 0;
	}
	public final int p_SetRot(float t_fr){
		// The rotation is stored negated.
		m_J_Rot=-t_fr;
		return 0;
	}
	public final int p_Alpha(float t_fa){
		if(t_fa<0.0f){
			t_fa=0.0f;
		}
		// Alpha is clamped to 0..1.
		m_J_A=t_fa>1.0f?1.0f:t_fa;
		return 0;
	}
	public final int p_DrawImg(int t_fi,float t_fx,float t_fy,float t_ff){
		// Layout per slot: 0 image, 1 x, 2 y, 3 rotation, 4 and 5 scale, 6 frame, 7 alpha, 10 to
		// 12 colour, 13 blend. Slots 8, 9 and 14 are not written. The bound allows 2500 sprites;
		// once full, further draws are dropped silently.
		if(m_sprtup<37485){
			m_sprt[m_sprtup]=t_fi;
			m_sprt[m_sprtup+1]=t_fx;
			m_sprt[m_sprtup+2]=t_fy;
			m_sprt[m_sprtup+6]=t_ff;
			m_sprt[m_sprtup+4]=m_J_Scale_X;
			m_sprt[m_sprtup+5]=m_J_Scale_Y;
			m_sprt[m_sprtup+3]=m_J_Rot;
			m_sprt[m_sprtup+7]=m_J_A;
			m_sprt[m_sprtup+10]=m_J_R;
			m_sprt[m_sprtup+11]=m_J_G;
			m_sprt[m_sprtup+12]=m_J_B;
			m_sprt[m_sprtup+13]=m_J_Blend;
			m_sprtup+=15;
		}
		return 0;
	}
	public final int p_DoSnow(float t_movex,float t_movey){
		p_ResetDraw();
		int t_astar=0;
		// The loop is inclusive, so 101 stars are moved when m_MostStars is 100. m_MostStars may
		// not exceed 509 or the array overruns.
		while(t_astar<=m_MostStars){
			m_Star[t_astar*10+1]=m_Star[t_astar*10+1]+m_Star[t_astar*10+3]*t_movex+bb_random.g_Rnd2(-0.3f,0.3f);
			// The vertical jitter is biased by +0.15 per frame, so stars drift down even with no
			// movement.
			m_Star[t_astar*10+2]=m_Star[t_astar*10+2]+m_Star[t_astar*10+3]*t_movey+bb_random.g_Rnd2(-0.3f,0.6f);
			// stars leaving the screen wrap round to the opposite edge with new values
			if(m_Star[t_astar*10+1]<-(16.0f+bb_.g_overscan)){
				// Shifting by one full wrap width puts the star just inside the far margin. With
				// width 640 and no overscan, x=-17 becomes 655, below the right threshold of 656,
				// so it does not bounce back.
				m_Star[t_astar*10+1]=m_Star[t_astar*10+1]+(bb_.g_jscrw+(32.0f+bb_.g_overscan*2.0f));
				m_Star[t_astar*10+2]=bb_random.g_Rnd2(-8.0f,bb_.g_jscrh+8.0f);
				m_Star[t_astar*10+3]=bb_random.g_Rnd2(0.2f,0.8f);
				m_Star[t_astar*10]=p_Rand(0.0f,255.0f);
			}
			if(m_Star[t_astar*10+1]>bb_.g_jscrw+(16.0f+bb_.g_overscan)){
				m_Star[t_astar*10+1]=m_Star[t_astar*10+1]-(bb_.g_jscrw+(32.0f+bb_.g_overscan*2.0f));
				m_Star[t_astar*10+2]=bb_random.g_Rnd2(-8.0f,bb_.g_jscrh+8.0f);
				m_Star[t_astar*10+3]=bb_random.g_Rnd2(0.2f,0.8f);
				m_Star[t_astar*10]=p_Rand(0.0f,255.0f);
			}
			if(m_Star[t_astar*10+2]<-(16.0f+bb_.g_overscan)){
				m_Star[t_astar*10+2]=m_Star[t_astar*10+2]+(bb_.g_jscrh+(32.0f+bb_.g_overscan*2.0f));
				m_Star[t_astar*10+1]=bb_random.g_Rnd2(-8.0f,bb_.g_jscrw+8.0f);
				m_Star[t_astar*10+3]=bb_random.g_Rnd2(0.2f,0.8f);
				m_Star[t_astar*10]=p_Rand(0.0f,255.0f);
			}
			if(m_Star[t_astar*10+2]>bb_.g_jscrh+(16.0f+bb_.g_overscan)){
				m_Star[t_astar*10+2]=m_Star[t_astar*10+2]-(bb_.g_jscrh+(32.0f+bb_.g_overscan*2.0f));
				m_Star[t_astar*10+1]=bb_random.g_Rnd2(-8.0f,bb_.g_jscrw+8.0f);
				m_Star[t_astar*10+3]=bb_random.g_Rnd2(0.2f,0.8f);
				m_Star[t_astar*10]=p_Rand(0.0f,255.0f);
			}
			m_Star[t_astar*10+5]=m_Star[t_astar*10+5]+m_Star[t_astar*10+6];
			p_SetRot(m_Star[t_astar*10+5]);
			// The star's speed doubles as its alpha, so slower stars are fainter (0.2 to 0.8).
			p_Alpha(m_Star[t_astar*10+3]);
			p_DrawImg(96,m_Star[t_astar*10+1],m_Star[t_astar*10+2],m_Star[t_astar*10]);
			t_astar+=1;
		}
		p_ResetDraw();
		return 0;
	}
}
