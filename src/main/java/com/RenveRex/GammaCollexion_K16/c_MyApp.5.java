package com.RenveRex.GammaCollexion_K16;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	int m_KeyPadMouse = 0;
	
	int m_n = 0;
	int[] m_Controller = new int[10];

	int m_GameMode = 0;
	int[] m_imgd = new int[300];
	int m_J_Font = 0;
	int m_MenuIn = 0;
	int[] m_High = new int[1300];
	int m_w = 0;
	int m_g = 0;
	int m_h = 0;
	int m_r = 0;
	int m_MenuSelect = 0;
	int m_mx = 0;
	int m_mwx = 0;
	int m_my = 0;
	int m_mwy = 0;
	int m_mdAll = 0;
	int m_mdis = 0;
	int m_kdis = 0;
	int m_CreditsOn = 0;
	int m_OptionsOn = 0;
	int m_BadgesOn = 0;
	float m_J_Scale_Y = 0.0f;
	float m_BarWide = 0.0f;
	int m_ForceTo = 0;
	int m_GameType = 0;
	int m_s = 0;
	String m_NameA = "";
	String m_NameB = "";
	String m_NameDesc = "";
	int m_x = 0;
	int m_y = 0;
	int m_i = 0;
	int m_t = 0;
	int m_l = 0;
	int m_m = 0;
	float m_dx = 0.0f;
	float m_PSX = 0.0f;
	float m_dy = 0.0f;
	int[] m_wins = new int[10];
	int[] m_Point = new int[10];
	int m_f = 0;
	float[] m_MenuBar = new float[500];
	float[] m_plr = new float[1012];

	public final int p_GC_PostScore(int t_fn,int t_fs){
		return 0;
	}
	public final int p_GC_Badges(){
		return 0;
	}
	int m_QuitOption = 0;
	public final int p_Menu(){
		p_DoBG();
		p_DoSnow(0.0f,0.0f);
		// Reseeds from the clock and draws 11 values. Only the last one stays in m_r.
		bb_random.g_Seed = bb_app.g_Millisecs();
		m_n = 0;
		Loop2:
		do{
			m_r = (int)bb_random.g_Rnd2(0.0f,10.0f);
			m_n += 1;
		}while(!(m_n>10));
		if (m_MenuIn<0){
			// m_MenuIn is an int, so the float sum is truncated toward zero. From -4 it goes to -3
			// (-3.75 truncated), so it rises one per frame and stops at 0.
			m_MenuIn += 0.25f;
		}
		m_BarWide = 140.0f;
		p_SetCol(255.0f,255.0f,255.0f,0.15f);
		p_SetSize(3.0f,-3717.0f);
		p_SetRot((float)bb_app.g_Millisecs()/300.0f);
		p_DrawImg(99,bb_.g_jscrw/2.0f,bb_.g_jscrh/2.0f,0.0f);
		p_ResetDraw();
		// number of games unlocked, one more for each day of December 2016
		int date = 30;
		int[] t_date = bb_app.g_GetDate2();
		String[] t_months = {"Jan","Feb","Mar","Apr","May","Jun","Jul","Aug","Sep","Oct","Nov","Dec"};
		int t_day = t_date[2];
		int t_month = t_date[1];
		int t_year = t_date[0];
		if (t_month<12 && t_year==2016){
			date = 1;
		}
		if (t_month==12 && t_year==2016){
			date = t_day+1;
		}
		// Days past 25 and dates after 2016 are capped at all 26 games. Before December 2016 only
		// the first game is open.
		if (date>26){
			date = 26;
		}
		// Holding key 8 with 14 or 15 moves the unlock override by one. m_kdis=2 latches it until
		// both keys are released, so one press moves it one step.
		if (p_PlayKeyAll(8,1)!=0 && p_PlayKeyAll(14,1)!=0 && m_kdis<2){
			m_kdis = 2;
			m_ForceTo -= 1;
		}
		if (p_PlayKeyAll(8,1)!=0 && p_PlayKeyAll(15,1)!=0 && m_kdis<2){
			m_kdis = 2;
			m_ForceTo += 1;
		}
		if (p_PlayKeyAll(8,1)!=0 && m_kdis>0 && p_PlayKeyAll(14,1)==0 && p_PlayKeyAll(15,1)==0){
			m_kdis = 1;
		}
		// The override is kept in 0..26, and 0 leaves the date-based count in force.
		if (m_ForceTo<0){
			m_ForceTo = 0;
		}
		if (m_ForceTo>26){
			m_ForceTo = 26;
		}
		if (m_ForceTo>0){
			date = m_ForceTo;
		}
		if (m_kdis==0 && m_mdis==0 && p_PlayKeyAll(99,1)!=0 && bb_.g_isOuya==0){
			bb_std_lang.error("");
		}
		if (m_kdis==0 && m_mdis==0 && (p_PlayKeyAll(98,1)!=0 || bb_input.g_KeyDown(27)!=0) && bb_.g_isOuya==1){
			m_GameMode = 4;
			m_kdis = 1;
			m_mdis = 1;
		}
		p_ResetDraw();
		p_SetSize(8.0f,-3717.0f);
		if (m_MenuSelect<1 || m_MenuSelect>26){
			m_MenuSelect = 1;
		}
		m_GameType = m_MenuSelect;
		m_s = m_MenuSelect-1;
		if (m_s<0){
			m_s = 0;
		}
		if (m_s>63){
			m_s = 63;
		}
		// A locked selection shows frame 62 in place of its own picture.
		if (m_MenuSelect>date){
			m_s = 62;
		}
		p_Alpha(0.25f);
		p_DrawImg(70,(bb_.g_jscrw-m_BarWide)/2.0f,bb_.g_jscrh/2.0f-64.0f,(float)(m_s));
		p_GameID(m_s+1);
		p_SetSize(4.0f,-3717.0f);
		m_x = (int)((bb_.g_jscrw-m_BarWide)/2.0f);
		m_y = (int)(bb_.g_jscrh*0.2f);
		p_Alpha(1.0f);
		m_i = m_MenuSelect%7+1;
		p_Ink(m_i,5.0f);
		p_Text(64.0f,(float)(m_y-40),m_NameA,0.0f,1.0f);
		m_i = (m_MenuSelect+1)%7+1;
		p_Ink(m_i,5.0f);
		p_Text(96.0f,(float)(m_y+0),m_NameB,0.0f,1.0f);
		m_i = (m_MenuSelect+4)%7+1;
		p_Ink(m_i,5.0f);
		p_SetSize(2.0f,-3717.0f);
		p_Text(64.0f,(float)(m_y+32),m_NameDesc,0.0f,0.0f);
		p_SetCol(0.0f,0.0f,0.0f,0.4f);
		p_Rect(bb_.g_jscrw-m_BarWide-(float)(m_MenuIn)*4.0f,0.0f,m_BarWide,bb_.g_jscrh);
		p_ResetDraw();
		p_SetCol(255.0f,255.0f,255.0f,0.75f);
		p_SetSize(1.0f,-3717.0f);
		p_SetCol(255.0f,200.0f,100.0f,1.0f);
		p_SetSize(1.5f,-3717.0f);
		// Each game owns 10 high-score slots, and the last scores sit 260 slots further on (26
		// games × 10). Game 3 uses 20..29 for top scores and 280..289 for last scores.
		m_g = (m_GameType-1)*10;
		m_t = (int)(m_imgd[m_J_Font*3+1]*m_J_Scale_Y);
		m_s = (int)(bb_.g_jscrh-90.0f-bb_.g_jscrh/2.0f);
		// Rows that fit below mid-screen, kept in 1..10. With jscrh=720 and a font height of 30,
		// (720-90-360)/30 gives 9 rows.
		m_l = (int)Math.floor((float)(m_s/m_t));
		if (m_l<1){
			m_l = 1;
		}
		if (m_l>10){
			m_l = 10;
		}
		String t_temp = "Top "+String.valueOf(m_l);
		if (m_l==1){
			t_temp = "Highscore";
		}
		m_m = 0;
		Loop5:
		do{
			t_temp += "\\n" + p_rstr(m_High[m_g+m_m],11," ");
			m_m += 1;
		}while(!(m_m>m_l-1));
		p_SetCol(200.0f,255.0f,100.0f,1.0f);
		p_SetSize(1.5f,-3717.0f);
		m_g += 260;
		t_temp = "Last "+String.valueOf(m_l);
		if (m_l==1){
			t_temp = "Last";
		}
		m_m = 0;
		Loop6:
		do{
			t_temp += "\\n" + p_rstr(m_High[m_g+m_m],11," ");
			m_m += 1;
		}while(!(m_m>m_l-1));
		p_ResetDraw();
		p_SetSize(1.0f,-3717.0f);
		m_dx = (float)(bb_.g_jscrw-26.0f-(float)(m_MenuIn)*6.0f);
		m_KeyPadMouse = 1;
		if (bb_.g_isOuya==1){
			p_Text(m_dx,64.0f,"Join  : \u00acK",2.0f,1.0f);
			p_Text(m_dx,80.0f,"Leave : \u00acL",2.0f,1.0f);
		}
		m_dx = (float)(bb_.g_jscrw-m_BarWide-(float)(m_MenuIn)*4.0f+m_BarWide/2.0f);
		p_SetSize(2.0f,-3717.0f);
		m_h = (int)((bb_.g_jscrh-16.0f)/6.0f);
		m_dx = (float)(bb_.g_jscrw-m_BarWide-(float)(m_MenuIn)*4.0f+m_BarWide/2.0f);
		m_PSX = m_dx;
		m_y = 0;
		Loop7:
		do{
			m_dy = (float)((m_y+1)*m_h)+(float)(m_h)*1.5f;
			p_SetRot(0.0f);
			m_s = m_Controller[m_y];
			// Slot values outside -1..4, including -10, are drawn as CPU.
			if (m_s<-1){
				m_s = 0;
			}
			if (m_s>4){
				m_s = 0;
			}
			if (m_s==-1){
				p_SetRot(45.0f);
				p_Alpha(0.75f);
				p_DrawGfx(m_dx,m_dy,m_y);
				p_SetRot(0.0f);
				p_Alpha(1.0f);
				m_KeyPadMouse = 0;
				p_Text(m_dx,m_dy,"\u00acG\u00acJ",0.8f,1.0f);
			}
			if (m_s>0){
				p_SetRot(45.0f);
				p_Alpha(0.75f);
				p_DrawGfx(m_dx,m_dy,m_y);
				p_SetRot(0.0f);
				p_Alpha(1.0f);
				m_KeyPadMouse = 1;
				p_Text(m_dx,m_dy,"\u00acT\u00acY",0.8f,1.0f);
			}
			if (m_s==0){
				p_SetRot(0.0f);
				p_Alpha(0.35f);
				p_DrawGfx(m_dx,m_dy,m_y);
				p_SetRot(0.0f);
				p_Alpha(1.0f);
				p_Text(m_dx,m_dy,"CPU",1.0f,1.0f);
			}
			p_SetRot(0.0f);
			p_Text(m_dx-64.0f,m_dy,String.valueOf(m_wins[m_y]),1.0f,1.0f);
			if (m_Point[9]>0){
				p_Alpha(1.0f);
				// Each player's score slides out over up to 32 pixels as m_Point[9] counts down. A
				// player with p points starts moving at tick (2-p)*30, e.g. p=0 at tick 60 and p=2
				// at 0. x moves 3 per tick, so it hits -3 exactly once, and the wins are added
				// only on that frame.
				m_x = -((m_Point[9]-(2-m_Point[m_y])*30)*3);
				if (m_x>0){
					m_x = 0;
				}
				m_s = m_Point[m_y];
				if (m_x<-32){
					m_x = -32;
				}
				if (m_x<-1){
					p_Text(m_dx-64.0f+(float)(m_x),m_dy,String.valueOf(m_s),1.0f,1.0f);
				}
				if (m_x==-3){
					m_wins[m_y] = m_wins[m_y]+m_Point[m_y];
				}
			}
			m_y += 1;
		}while(!(m_y>3));
		p_ResetDraw();
		if (bb_input.g_KeyDown(80)==99){
			m_Point[9] = 120;
			m_m = 0;
			Loop8:
			do{
				m_Point[m_m] = p_Rand(0.0f,2.0f);
				m_m += 1;
			}while(!(m_m>3));
		}
		if (m_Point[9]>0){
			m_Point[9] -= 1;
		}
		if (m_Point[9]<0){
			m_Point[9] = 0;
		}
		if (m_Point[9]>120){
			m_Point[9] = 120;
		}
		// Joining and leaving are read only once the score animation is almost over. Player
		// numbers -1..4 are scanned, skipping 0.
		if (m_Point[9]<5){
			m_n = -1;
			Loop9:
			do{
				if (m_n!=0){
					if (p_PlayKey(11,0,m_n)!=0){
						m_w = 1;
						m_f = -1;
						m_y = 0;
						Loop10:
						do{
							if (m_Controller[m_y]==m_n){
								m_w = 0;
							}
							// A joiner takes the first slot holding 0 or -10, and only if not
							// already seated.
							if ((m_Controller[m_y]==0 || m_Controller[m_y]==-10) && m_f==-1){
								m_f = m_y;
							}
							m_y += 1;
						}while(!(m_y>3));
						if (m_f>-1 && m_w==1){
							m_Controller[m_f] = m_n;
						}
					}
					if (p_PlayKey(12,0,m_n)!=0){
						m_y = 0;
						Loop11:
						do{
							if (m_Controller[m_y]==m_n){
								m_Controller[m_y] = 0;
							}
							m_y += 1;
						}while(!(m_y>3));
					}
				}
				m_n += 1;
			}while(!(m_n>4));
		}
		if (m_MenuSelect<1 || m_MenuSelect>27){
			m_MenuSelect = 1;
		}
		m_w = (int)((bb_.g_jscrw-m_BarWide)/28.0f);
		m_x = m_w;
		m_n = 1;
		Loop12:
		do{
			p_ResetDraw();
			m_MenuBar[m_n*10+5] = 0.3f;
			m_MenuBar[m_n*10+6] = bb_.g_jscrh-100.0f;
			if (bb_math.g_Abs(m_MenuSelect-m_n)==2){
				m_MenuBar[m_n*10+5] = 0.5f;
				m_MenuBar[m_n*10+6] = bb_.g_jscrh-110.0f;
			}
			if (bb_math.g_Abs(m_MenuSelect-m_n)==1){
				m_MenuBar[m_n*10+5] = 0.7f;
				m_MenuBar[m_n*10+6] = bb_.g_jscrh-120.0f;
			}
			if (m_MenuSelect==m_n){
				p_SetBG(m_n%7+1,0.25f);
				m_MenuBar[m_n*10+5] = 1.0f;
				m_MenuBar[m_n*10+6] = bb_.g_jscrh-140.0f;
			}
			// Bar alpha and height ease one sixth of the way to their targets each frame. A height
			// of 600 aiming at 540 becomes 590.
			m_MenuBar[m_n*10+1] = m_MenuBar[m_n*10+1]-(m_MenuBar[m_n*10+1]-m_MenuBar[m_n*10+5])/6.0f;
			m_MenuBar[m_n*10+2] = m_MenuBar[m_n*10+2]-(m_MenuBar[m_n*10+2]-m_MenuBar[m_n*10+6])/6.0f;
			p_Ink(m_n%7+1,m_MenuBar[m_n*10+1]);
			m_y = (int)(m_MenuBar[m_n*10+2]);
			if (m_n>date){
				p_Ink(m_n%7+1,0.2f);
				m_y = (int)(bb_.g_jscrh-60.0f);
			}
			p_Rect((float)(m_x+1),(float)(m_y+16),(float)(m_w-2),180.0f);
			p_SetCol(255.0f,255.0f,255.0f,0.25f);
			p_Rect((float)(m_x),(float)(m_y+14),(float)(m_w),5.0f);
			p_Rect((float)(m_x-1),(float)(m_y+15),(float)(m_w+2),3.0f);
			p_SetCol(255.0f,255.0f,255.0f,0.5f);
			p_SetSize(0.5f,-3717.0f);
			m_s = m_n-1;
			if (m_n>date){
				m_s = 63;
			}
			if (m_MenuSelect==m_n){
				p_Alpha(1.0f);
				p_SetSize(2.0f,-3717.0f);
				p_DrawImg(70,(float)(m_x+m_w/2),(float)(m_y-14),(float)(m_s));
			}
			if (m_MenuSelect!=m_n){
				p_DrawImg(70,(float)(m_x+m_w/2),(float)(m_y+8),(float)(m_s));
			}
			if (p_MouseIn((float)(m_x+1),bb_.g_jscrh-160.0f,(float)(m_w-2),160.0f)!=0){
				// Pitch rises with bar number: bar 13 plays at 1.0. The sound plays only when
				// hovering changes the selection.
				float t_pitch = (float)(m_n)/26.0f+0.5f;
				if (m_MenuSelect!=m_n){
					p_PlaySFX(99,t_pitch,0.8f,0.0f);
				}
				m_MenuSelect = m_n;
			}
			m_x += m_w;
			m_n += 1;
		}while(!(m_n>26));
		if (m_Point[9]>0){
			// While scores animate, navigation and start stay locked through m_kdis.
			m_plr[21] = 5.0f;
			m_plr[22] = 5.0f;
			m_kdis = 1;
		}
		// With no direction, confirm or modifier held, the repeat resets so the next press steps
		// at once with a 20-frame first delay.
		if (p_PlayKeyAll(0,1)==0 && p_PlayKeyAll(3,1)==0 && p_PlayKeyAll(5,1)==0 && p_PlayKeyAll(8,1)==0){
			m_plr[21] = 0.0f;
			m_plr[22] = 20.0f;
		}
		if (p_PlayKeyAll(3,1)!=0 || p_PlayKeyAll(5,1)!=0){
			m_plr[21] += -1.0f;
			if (m_plr[21]<0.0f){
				m_kdis = 0;
			}
		}
		if (bb_.g_isOuya==1){
			if (p_PlayKeyAll(0,1)!=0){
				m_QuitOption = 1;
			}
			if (p_PlayKeyAll(8,1)!=0){
				m_QuitOption = 0;
			}
		}
		if (m_QuitOption==0){
		// Key-repeat: plr[21] is the countdown to the next step and plr[22] the next delay. Each
		// step shortens the delay by 6, down to 2, giving delays of 20, 14, 8, 2, 2 frames while
		// held.
		if ((p_PlayKeyAll(3,1)!=0 || p_PlayKeyAll(3,1)!=0) && m_MenuSelect>1 && m_kdis==0 && m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
			m_kdis = 1;
			m_MenuSelect -= 1;
			m_plr[21] = m_plr[22];
			m_plr[22] = m_plr[22]-6.0f;
			if (m_plr[22]<2.0f){
				m_plr[22] = 2.0f;
			}
			m_MenuFocus = m_MenuSelect;
			float t_pitch2 = (float)(m_MenuSelect)/26.0f+0.5f;
			p_PlaySFX(99,t_pitch2,0.8f,0.0f);
			m_MenuScrollAim = 0-(m_MenuSelect-1)*m_g;
			m_MenuAccel = 0.0f;
			m_MenuPush = 0.0f;
		}
		if ((p_PlayKeyAll(5,1)!=0 || p_PlayKeyAll(5,1)!=0) && m_MenuSelect<26 && m_kdis==0 && m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
			m_kdis = 1;
			m_MenuSelect += 1;
			m_plr[21] = m_plr[22];
			m_plr[22] = m_plr[22]-6.0f;
			if (m_plr[22]<2.0f){
				m_plr[22] = 2.0f;
			}
			m_MenuFocus = m_MenuSelect;
			float t_pitch22 = (float)(m_MenuSelect)/26.0f+0.5f;
			p_PlaySFX(99,t_pitch22,0.8f,0.0f);
			m_MenuScrollAim = 0-(m_MenuSelect-1)*m_g;
			m_MenuAccel = 0.0f;
			m_MenuPush = 0.0f;
		}
		m_GameType = m_MenuSelect;
		// && binds tighter than ||, so the Ouya check applies to key 13 alone.
		if ((p_PlayKeyAll(10,1)!=0 || p_PlayKeyAll(13,1)!=0 && bb_.g_isOuya==0 || p_PlayKeyAll(16,1)!=0 || p_PlayKeyAll(17,1)!=0) && m_kdis==0 && m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0 && m_MenuSelect<=date && m_Point[9]<1){
			if (m_MenuSelect<27){
				m_GameType = m_MenuSelect;
				m_GameMode = 11;
				m_mdis = 1;
				m_kdis = 1;
				p_PlaySFX(98,-1.0f,1.0f,0.0f);
				m_PrimaryController = 0;
				m_KeyPadMouse = 0;
				if (bb_.g_isOuya==1){
					m_KeyPadMouse = 1;
				}
			}
			if (m_MenuSelect==27){
				m_mdis = 1;
				m_kdis = 1;
				p_PlaySFX(98,-1.0f,1.0f,0.0f);
				m_OptionsOn = 1;
				m_OptionsSelect = 0;
			}
		}
		}
		if (m_QuitOption==1){
		if ((p_PlayKeyAll(10,1)!=0 || p_PlayKeyAll(11,1)!=0 || p_PlayKeyAll(12,1)!=0 || p_PlayKeyAll(13,1)!=0 && bb_.g_isOuya==0 || p_PlayKeyAll(16,1)!=0 || p_PlayKeyAll(17,1)!=0) && m_kdis==0 && m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
			bb_std_lang.error("");
		}
		}
		p_ResetDraw();
		p_SetSize(0.5f,-3717.0f);
		p_SetSize(0.35f,-3717.0f);
		if (p_Button(93,bb_.g_jscrw-70.0f,(float)(m_MenuIn)*4.0f+32.0f,0)!=0 && m_mdis==0 && m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
			m_mdis = 1;
			p_PlaySFX(99,-1.0f,1.0f,0.0f);
			m_CreditsOn = 1;
		}
		p_ResetDraw();
		if (bb_.g_isOuya==1){
			p_SetSize(1.0f,-3717.0f);
			if (m_QuitOption==1){
				p_SetSize(3.0f,-3717.0f);
			}
			p_DrawImg(97,64.0f,bb_.g_jscrh/2.0f,1.0f);
		}
		if (m_mdis!=1 && m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0 && m_mdAll>0){
			if (m_MenuOrientation==1){
				m_MenuPush = (float)(m_my-m_mwy)*1.5f;
			}
			if (m_MenuOrientation==0){
				m_MenuPush = (float)(m_mx-m_mwx)*1.5f;
			}
			// Mouse drags under 2 units each way are ignored. A larger one feeds the scroll and
			// marks m_mdis=2.
			if (m_MenuPush<-2.0f || m_MenuPush>2.0f){
				m_MenuAccel += m_MenuPush;
				m_mdis = 2;
			}
		}
		return 0;
	}
	int m_MenuFocus = 0;
	float m_MenuScrollAim = 0.0f;
	float m_MenuAccel = 0.0f;
	float m_MenuPush = 0.0f;
	int m_PrimaryController = 0;
	int m_OptionsSelect = 0;
	int m_MenuOrientation = 0;
}
