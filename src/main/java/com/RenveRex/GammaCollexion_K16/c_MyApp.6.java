package com.RenveRex.GammaCollexion_K16;

/**
 * Scores are stored in m_High: ten best per game type at (GameType-1)*10, and ten most recent at
 * that base plus 260. For example, type 3 keeps its best at 20..29 and its recent at 280..289.
 */
class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	int m_n = 0;
	int[] m_Controller = new int[10];
	int m_GameMode = 0;
	int[] m_High = new int[1300];
	int m_g = 0;
	int m_sprtup = 0;
	float[] m_sprt = new float[37500];
	int m_mdis = 0;
	int m_kdis = 0;
	float m_J_Scale_X = .0f;
	float m_J_Scale_Y = .0f;
	float m_J_Rot = .0f;
	float m_J_R = .0f;
	float m_J_G = .0f;
	float m_J_B = .0f;
	float m_J_A = .0f;
	int m_J_Blend = 0;
	int m_GameType = 0;
	int m_x = 0;
	int m_y = 0;
	int m_u = 0;
	int m_Score = 0;
	int m_wr = 0;
	float[] m_controls = new float[100];
	float m_scrx = .0f;
	float m_scry = .0f;
	int m_MostParticles = 250;
	float[] m_Part = new float[5100];
	public final int p_LoadMenu(){
		m_g=(m_GameType-1)*10;
		m_u=-1;
		for(m_n=0;m_n<=9;m_n=m_n+1){
			// The comparison is strict, so a score equal to a stored one does not go above it. m_u
			// ends as the first slot the score beats, or -1 if it beats none.
			if(m_Score>m_High[m_g+m_n]){
				if(m_u==-1){
					m_u=m_n;
				}
			}
		}
		if(m_u>-1){
			// Shift the lower entries down one place so the tenth drops off, then write the new
			// score into slot m_u.
			for(m_n=9;m_n>=m_u+1;m_n=m_n-1){
				m_High[m_g+m_n]=m_High[m_g+m_n-1];
			}
			m_High[m_g+m_u]=m_Score;
		}
		// m_g still points at the best-scores table here, so the top entry is posted. It must come
		// before m_g is moved by 260.
		p_GC_PostScore(m_GameType,m_High[m_g]);
		p_GC_Badges();
		m_g+=260;
		// The recent list is shifted on every call, whether or not the score made the table.
		for(m_n=9;m_n>=(1);m_n=m_n-1){
			m_High[m_g+m_n]=m_High[m_g+m_n-1];
		}
		m_High[m_g]=m_Score;
		p_Save();
		return 0;
	}
	public final int p_OuyaQuit(){
		p_CLS2D(180.0f,180.0f,180.0f,-1.0f);
		p_SetSize(3.0f,-3717.0f);
		p_DrawImg(91,bb_.g_jscrw/(2.0f),bb_.g_jscrh/(2.0f),0.0f);
		p_SetSize(2.0f,-3717.0f);
		m_x=(int)(bb_.g_jscrw*(.65f));
		m_y=(int)(bb_.g_jscrh*(.3f));
		p_SetSize(3.0f,-3717.0f);
		p_Text((float)(m_x),(float)(m_y),"It looks like you're",1.0f,1.0f);
		m_y+=32;
		p_Text((float)(m_x),(float)(m_y),"trying to QUIT!",1.0f,1.0f);
		m_y+=36;
		p_SetSize(2.0f,-3717.0f);
		p_Text((float)(m_x),(float)(m_y),"Are you absolutely sure",1.0f,1.0f);
		m_y+=20;
		p_Text((float)(m_x),(float)(m_y),"you want to quit the game?",1.0f,1.0f);
		m_y+=28;
		p_Text((float)(m_x),(float)(m_y),"Isn't this fun?",1.0f,1.0f);
		m_y+=20;
		m_y+=18;
		p_Text((float)(m_x),(float)(m_y),"It'll be a shame to see you go.",1.0f,1.0f);
		m_y+=20;
		m_y+=18;
		p_Text((float)(m_x),(float)(m_y),"Press \u00acK to Quit",1.0f,1.0f);
		m_y+=20;
		p_Text((float)(m_x),(float)(m_y),"or \u00acJ to return to the fun!",1.0f,1.0f);
		m_y+=20;
		if(m_mdis==0 && m_kdis==0){
			// Key 10 goes back to mode 1 and sets both disable flags so this check is skipped
			// while they stay set.
			if(p_PlayKeyAll(10,1)!=0){
				m_GameMode=1;
				m_kdis=1;
				m_mdis=1;
			}
			if(p_PlayKeyAll(11,1)!=0 || p_PlayKeyAll(12,1)!=0 || p_PlayKeyAll(99,1)!=0){
				bb_std_lang.error("");
			}
		}
		return 0;
	}
	public final int p_Oval(float t_fx,float t_fy,float t_fw,float t_fh){
		// Each record is 15 floats, so the 37500-float buffer holds 2500 shapes. The check leaves
		// room for one full record, and calls made once it is full draw nothing.
		if(m_sprtup<37485){
			m_sprt[m_sprtup]=-3716.0f;
			m_sprt[m_sprtup+1]=t_fx;
			m_sprt[m_sprtup+2]=t_fy;
			m_sprt[m_sprtup+6]=.0f;
			m_sprt[m_sprtup+4]=t_fw;
			m_sprt[m_sprtup+5]=t_fh;
			m_sprt[m_sprtup+3]=m_J_Rot;
			m_sprt[m_sprtup+7]=m_J_A;
			m_sprt[m_sprtup+10]=m_J_R;
			m_sprt[m_sprtup+11]=m_J_G;
			m_sprt[m_sprtup+12]=m_J_B;
			m_sprt[m_sprtup+13]=(float)(m_J_Blend);
			m_sprtup+=15;
		}
		return 0;
	}
	public final int p_WaitStart(int t_fn){
		p_CLS2D(40.0f,40.0f,80.0f,1.0f);
		// m_u is the smaller screen side. The spinner orbits at a quarter of it, advancing 16
		// degrees per call.
		m_u=(int)(bb_.g_jscrw);
		if(bb_.g_jscrh<bb_.g_jscrw){
			m_u=(int)(bb_.g_jscrh);
		}
		m_wr+=16;
		if(t_fn==1){
			for(m_n=0;m_n<=10;m_n=m_n+1){
				p_SetCol(250.0f,250.0f,250.0f,(float)(m_n)/(10.0f));
				p_Oval(bb_.g_jscrw*(.5f)+(float)Math.sin((m_wr+180+m_n*16)*bb_std_lang.D2R)*(float)(m_u)*(.25f),bb_.g_jscrh*(.5f)-(float)Math.cos((m_wr+180+m_n*16)*bb_std_lang.D2R)*(float)(m_u)*(.25f),8.0f,8.0f);
			}
		}
		p_SetCol(255.0f,255.0f,0.0f,.8f);
		p_Oval(bb_.g_jscrw*(.5f),bb_.g_jscrh*(.5f),(float)(m_u)*(.3f),(float)(m_u)*(.3f));
		p_SetCol(250.0f,160.0f,60.0f,.7f);
		p_Rect(0.0f,bb_.g_jscrh*(.4f),bb_.g_jscrw,bb_.g_jscrh*(.2f));
		p_ResetDraw();
		p_DrawImg(93,bb_.g_jscrw*(.5f),bb_.g_jscrh*(.48f),0);
		if(t_fn==1){
			for(m_n=0;m_n<=10;m_n=m_n+1){
				p_SetCol(50.0f,50.0f,50.0f,(float)(m_n)/(10.0f));
				p_Oval(bb_.g_jscrw*(.5f)+(float)Math.sin((m_wr+m_n*16)*bb_std_lang.D2R)*(float)(m_u)*(.25f),bb_.g_jscrh*(.5f)-(float)Math.cos((m_wr+m_n*16)*bb_std_lang.D2R)*(float)(m_u)*(.25f),8.0f,8.0f);
			}
		}
		if(t_fn==0){
			p_SetSize(1.0f,-3717.0f);
			p_SetCol(0.0f,0.0f,0.0f,.2f);
			p_Oval(bb_.g_jscrw*(.5f),bb_.g_jscrh*(.7f),136.0f,24.0f);
			p_Oval(bb_.g_jscrw*(.5f),bb_.g_jscrh*(.7f),132.0f,20.0f);
			p_Oval(bb_.g_jscrw*(.5f),bb_.g_jscrh*(.7f),128.0f,16.0f);
			p_SetSize(2.0f,-3717.0f);
			p_SetCol(255.0f,255.0f,255.0f,1.0f);
			p_Text(bb_.g_jscrw*(.5f),bb_.g_jscrh*(.7f),"Click to Start",1.0f,1.0f);
			m_mdis=1;
			m_GameMode=1;
			p_Reload();
			bb_app.g_SetUpdateRate(60);
		}
		return 0;
	}
	public final int p_DoControls(){
		int t_activea;
		int t_activeb;
		for(int t_fn=-1;t_fn<=4;t_fn=t_fn+1){
			// Source t_fn is stored at (t_fn+2)*10: -1 maps to 10, 4 maps to 60. Offset 1 holds x,
			// 2 holds y, and 7..9 hold buttons.
			int t_fi=(t_fn+2)*10;
			t_activea=0;
			t_activeb=0;
			if(t_fn==-1){
				if(p_PlayKey(0,0,-1)!=0){
					t_activeb=1;
					m_controls[t_fi+2]=m_controls[t_fi+2]-.3f;
				}
				if(p_PlayKey(8,0,-1)!=0){
					t_activeb=1;
					m_controls[t_fi+2]=m_controls[t_fi+2]+.3f;
				}
				if(p_PlayKey(3,0,-1)!=0){
					t_activea=1;
					m_controls[t_fi+1]=m_controls[t_fi+1]-.3f;
				}
				if(p_PlayKey(5,0,-1)!=0){
					t_activea=1;
					m_controls[t_fi+1]=m_controls[t_fi+1]+.3f;
				}
			}
			if(t_fn>0){
				if(bb_math.g_Abs2(p_StickX(0,0))>.29f || bb_math.g_Abs2(p_StickY(0,0))>.29f){
					t_activea=1;
					t_activeb=1;
					m_controls[t_fi+1]=p_StickX(0,t_fn-1);
					m_controls[t_fi+2]=p_StickY(0,t_fn-1);
				}
				if(p_PlayKey(0,0,t_fn)!=0){
					t_activeb=1;
					m_controls[t_fi+2]=m_controls[t_fi+2]-.3f;
				}
				if(p_PlayKey(8,0,t_fn)!=0){
					t_activeb=1;
					m_controls[t_fi+2]=m_controls[t_fi+2]+.3f;
				}
				if(p_PlayKey(3,0,t_fn)!=0){
					t_activea=1;
					m_controls[t_fi+1]=m_controls[t_fi+1]-.3f;
				}
				if(p_PlayKey(5,0,t_fn)!=0){
					t_activea=1;
					m_controls[t_fi+1]=m_controls[t_fi+1]+.3f;
				}
			}
			// With no input on an axis, it returns toward 0 by 0.4 per frame and stops at 0. Keys
			// push it by 0.3 per frame, and the result is clamped to [-1,1].
			if(t_activea==0){
				if(m_controls[t_fi+1]<0.0f){
					m_controls[t_fi+1]=m_controls[t_fi+1]+.4f;
					if(m_controls[t_fi+1]>0.0f){
						m_controls[t_fi+1]=0.0f;
					}
				}
				if(m_controls[t_fi+1]>0.0f){
					m_controls[t_fi+1]=m_controls[t_fi+1]-.4f;
					if(m_controls[t_fi+1]<0.0f){
						m_controls[t_fi+1]=0.0f;
					}
				}
			}
			if(t_activeb==0){
				if(m_controls[t_fi+2]<0.0f){
					m_controls[t_fi+2]=m_controls[t_fi+2]+.4f;
					if(m_controls[t_fi+2]>0.0f){
						m_controls[t_fi+2]=0.0f;
					}
				}
				if(m_controls[t_fi+2]>0.0f){
					m_controls[t_fi+2]=m_controls[t_fi+2]-.4f;
					if(m_controls[t_fi+2]<0.0f){
						m_controls[t_fi+2]=0.0f;
					}
				}
			}
			if(m_controls[t_fi+1]<-1.0f){
				m_controls[t_fi+1]=-1.0f;
			}
			if(m_controls[t_fi+2]<-1.0f){
				m_controls[t_fi+2]=-1.0f;
			}
			if(m_controls[t_fi+1]>1.0f){
				m_controls[t_fi+1]=1.0f;
			}
			if(m_controls[t_fi+2]>1.0f){
				m_controls[t_fi+2]=1.0f;
			}
			if(t_fn<0){
				m_controls[t_fi+7]=p_PlayKey(10,0,t_fn);
				m_controls[t_fi+8]=p_PlayKey(11,0,t_fn);
				m_controls[t_fi+9]=p_PlayKey(12,0,t_fn);
			}
			if(t_fn>0){
				m_controls[t_fi+7]=p_PlayKey(10,0,t_fn);
				m_controls[t_fi+8]=p_PlayKey(11,0,t_fn);
				m_controls[t_fi+9]=p_PlayKey(12,0,t_fn);
			}
		}
		return 0;
	}
	public final float p_Control(int t_fs,int t_fp){
		int t_fc=m_Controller[t_fp];
		// A controller number of -2 or less reads as no input and returns 0.
		if(t_fc>-2){
			return m_controls[(t_fc+2)*10+t_fs];
		}else{
			return 0.0f;
		}
	}
	public final int p_DoParticles(float t_fz){
		p_ResetDraw();
		// The loop runs while the index is <= m_MostParticles, so 251 slots of 10 floats are used.
		// Slot 0 is the type (0 means free), 1-2 position, 3-4 velocity, 5 angle (for type 3, a
		// floor y), 6 spin, 7 life, 8 ink, 9 frame or number.
		for(int t_apart=0;t_apart<=m_MostParticles;t_apart=t_apart+1){
			int t_ID2=t_apart*10;
			if(m_Part[t_ID2]>0.0f){
				m_Part[t_ID2+1]=m_Part[t_ID2+1]+m_Part[t_ID2+3];
				m_Part[t_ID2+2]=m_Part[t_ID2+2]+m_Part[t_ID2+4];
				m_Part[t_ID2+5]=m_Part[t_ID2+5]+m_Part[t_ID2+6];
				p_SetRot(m_Part[t_ID2+5]);
				if(m_Part[t_ID2]==99.0f){
					p_SetRot(0.0f);
				}
				if(m_Part[t_ID2]==2.0f){
					m_Part[t_ID2+3]=m_Part[t_ID2+3]*.95f;
					m_Part[t_ID2+4]=m_Part[t_ID2+4]+.2f;
				}
				if(m_Part[t_ID2]==5.0f){
					m_Part[t_ID2+3]=m_Part[t_ID2+3]*.98f;
					m_Part[t_ID2+4]=m_Part[t_ID2+4]+.1f;
				}
				if(m_Part[t_ID2]==3.0f){
					m_Part[t_ID2+3]=m_Part[t_ID2+3]*.98f;
					m_Part[t_ID2+4]=m_Part[t_ID2+4]+.2f;
					// Once a type 3 particle falls below its floor, it gets a random upward speed
					// of -3 to -1.
					if(m_Part[t_ID2+2]>m_Part[t_ID2+5]){
						m_Part[t_ID2+4]=bb_random.g_Rnd2(-3.0f,-1.0f);
					}
				}
				if(m_Part[t_ID2]==4.0f){
					m_Part[t_ID2+3]=m_Part[t_ID2+3]*bb_random.g_Rnd2(.94f,.98f);
					m_Part[t_ID2+4]=m_Part[t_ID2+4]*bb_random.g_Rnd2(.94f,.98f);
				}
				p_Alpha(m_Part[t_ID2+7]);
				// Life may start above 1, which lengthens the particle's life, but alpha is capped
				// at 1 for drawing.
				if(m_Part[t_ID2+7]>1.0f){
					p_Alpha(1.0f);
				}
				m_J_Scale_X=.5f;
				m_J_Scale_Y=.4f;
				m_J_R=255.0f;
				m_J_G=255.0f;
				m_J_B=255.0f;
				p_Ink((int)(m_Part[t_ID2+8]),1.0f);
				if(m_Part[t_ID2]>0.0f && m_Part[t_ID2]<10.0f){
					p_DrawImg(96,m_Part[t_ID2+1]-m_scrx,m_Part[t_ID2+2]-m_scry,m_Part[t_ID2+9]);
				}
				if(m_Part[t_ID2]==16.0f){
					p_Ink((int)(m_Part[t_ID2+8]),1.0f);
					p_Rect((float)Math.floor((m_Part[t_ID2+1]-m_scrx)/16.0f)*16.0f,(float)Math.floor((m_Part[t_ID2+2]-m_scry)/16.0f)*16.0f,16.0f,16.0f);
				}
				if(m_Part[t_ID2]==99.0f){
					p_Text(m_Part[t_ID2+1]-m_scrx,m_Part[t_ID2+2]-m_scry,String.valueOf((int)(m_Part[t_ID2+9])),1.0f,1.0f);
				}
				if(m_Part[t_ID2]==5.0f){
					m_Part[t_ID2+7]=m_Part[t_ID2+7]-.02f;
				}
				if(m_Part[t_ID2]==6.0f){
					m_Part[t_ID2+7]=m_Part[t_ID2+7]-.05f;
				}
				// Every type loses 0.01 of life per frame. Type 6 loses 0.06 in total, so a life
				// of 1.0 lasts about 17 frames.
				m_Part[t_ID2+7]=m_Part[t_ID2+7]-.01f;
				if(m_Part[t_ID2]==16.0f){
					m_Part[t_ID2+7]=m_Part[t_ID2+7]-.003f;
				}
				if(m_Part[t_ID2+7]<0.0f){
					m_Part[t_ID2]=0.0f;
				}
			}
		}
		p_ResetDraw();
		return 0;
	}
	public final int p_PlayCol(int t_fp){
		if(t_fp==0){
			return 1;
		}else{
			if(t_fp==1){
				return 5;
			}else{
				if(t_fp==2){
					return 3;
				}else{
					if(t_fp==3){
						return 4;
					}else{
						return 0;
					}
				}
			}
		}
	}
	public final int p_FreeParticle(){
		int t_fc=-1;
		for(int t_fn=0;t_fn<=m_MostParticles;t_fn=t_fn+1){
			// The scan does not stop, so the last free slot wins. The result is a base index
			// (slot*10), or -1 when all slots are taken.
			if(m_Part[t_fn*10]==0.0f){
				t_fc=t_fn*10;
			}
		}
		return t_fc;
	}
	public final int p_ThrowParticle(float t_fx,float t_fy,int t_ftype,int t_fink,float t_fdirection,float t_fpower){
		// -3717 means "pick at random" for direction and power.
		if(t_fdirection==-3717.0f){
			t_fdirection=bb_random.g_Rnd2(0.0f,360.0f);
		}
		if(t_fpower==-3717.0f){
			t_fpower=bb_random.g_Rnd2(3.0f,8.0f);
		}
		int t_ff=p_FreeParticle();
		if(t_ff>-1){
			m_Part[t_ff]=(float)(t_ftype);
			m_Part[t_ff+1]=t_fx;
			m_Part[t_ff+2]=t_fy;
			// Direction 0 throws straight up, since vy is -cos. At 90 degrees with power 5, vx is
			// 5 and vy is about 0.
			m_Part[t_ff+3]=(float)Math.sin(bb_std_lang.D2R*t_fdirection)*t_fpower;
			m_Part[t_ff+4]=-(float)Math.cos(bb_std_lang.D2R*t_fdirection)*t_fpower;
			m_Part[t_ff+5]=bb_random.g_Rnd2(0.0f,360.0f);
			m_Part[t_ff+6]=bb_random.g_Rnd2(-8.0f,8.0f);
			if(t_ftype==3){
				m_Part[t_ff+5]=m_Part[t_ff+2]+bb_random.g_Rnd2(-16.0f,16.0f);
				m_Part[t_ff+6]=0.0f;
			}
			m_Part[t_ff+7]=bb_random.g_Rnd2(.7f,1.3f);
			m_Part[t_ff+8]=(float)(t_fink);
			m_Part[t_ff+9]=p_Rand(0.0f,255.0f);
		}
		return 0;
	}
}
