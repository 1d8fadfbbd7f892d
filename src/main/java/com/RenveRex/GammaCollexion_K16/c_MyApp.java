package com.RenveRex.GammaCollexion_K16;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	int m_KeyPadMouse=0;
	int m_J_Fullscreen=0;
	int m_FirstLoad_Jingle=0;
	int m_MostStars=100;
	float[] m_Star=new float[5100];
	int m_n=0;
	int[] m_Controller=new int[10];
	int m_GameMode=0;
	int m_J_WW=0;
	int m_J_WH=0;
	float m_J_AX_Level=0.0f;
	float m_J_AY_Level=0.0f;
	float m_J_CLS_R=0.0f;
	float m_J_CLS_G=0.0f;
	float m_J_CLS_B=0.0f;
	float m_J_CLS_A=0.0f;
	int m_J_Retina=0;
	float m_J_RetinaD=0.0f;
	c_Image[] m_img=new c_Image[100];
	int[] m_imgd=new int[300];
	int m_J_Font=0;
	int m_J_Loader=0;
	int m_MenuIn=0;
	int m_ToSprites=0;
	int m_Paused=0;
	int m_PausedMove=0;
	int m_PausedIn=0;
	int[] m_BadgeGet=new int[15];
	int[] m_BadgeTick=new int[15];
	boolean[] m_Badge=new boolean[256];
	int[] m_but=new int[20];
	int[] m_Set=new int[25];
	int[] m_High=new int[1300];
	int m_c=0;
	int m_v=0;
	int m_w=0;
	int m_b=0;
	int m_g=0;
	int m_h=0;
	int[] m_chan=new int[33];
	int m_r=0;
	int m_MenuSelect=0;
	int m_lmsr=0;
	int m_fpsr=0;
	int m_fpsra=0;
	float m_scaleX=0.0f;
	float m_scaleY=0.0f;
	int m_Orientation=0;
	int m_sprtup=0;
	float[] m_sprt=new float[37500];
	int m_a=0;
	int m_ScreenshotMode=0;
	int m_J_MusicPlaying=0;
	int m_lmsu=0;
	int m_fpsu=0;
	int m_fpsua=0;
	int m_mx=0;
	int m_mwx=0;
	int m_my=0;
	int m_mwy=0;
	int m_md=0;
	int m_mdAll=0;
	int m_mdAll2=0;
	int[] m_td=new int[10];
	int[] m_tx=new int[10];
	int[] m_ty=new int[10];
	int m_mdis=0;
	int m_mdel=0;
	int m_kdis=0;
	int m_CreditsOn=0;
	int m_OptionsOn=0;
	int m_BadgesOn=0;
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
	float m_BarWide=0.0f;
	int m_ForceTo=0;
	int m_GameType=0;
	int m_s=0;
	String m_NameA="";
	String m_NameB="";
	String m_NameDesc="";
	int m_x=0;
	int m_y=0;
	int m_i=0;
	int m_o=0;
	c_Sound[] m_sfx=new c_Sound[100];
	int m_LChan=0;
	float m_BadgesScr=0.0f;
	float m_BadgesAimScr=0.0f;
	int m_t=0;
	int m_l=0;
	int m_m=0;
	float m_dx=0.0f;
	float m_PSX=0.0f;
	float m_dy=0.0f;
	int[] m_wins=new int[10];
	int[] m_Point=new int[10];
	int m_f=0;
	float[] m_MenuBar=new float[500];
	float[] m_plr=new float[1012];
	int m_QuitOption=0;
	int m_MenuFocus=0;
	float m_MenuScrollAim=0.0f;
	float m_MenuAccel=0.0f;
	float m_MenuPush=0.0f;
	int m_PrimaryController=0;
	int m_OptionsSelect=0;
	int m_MenuOrientation=0;
	int m_u=0;
	int m_Score=0;
	int m_wr=0;
	float[] m_controls=new float[100];
	float m_scrx=0.0f;
	float m_aimx=0.0f;
	float m_scry=0.0f;
	float m_aimy=0.0f;
	float m_fzs=0.0f;
	int m_gw=0;
	int m_gh=0;
	float m_fz=0.0f;
	float m_cx=0.0f;
	float m_cy=0.0f;
	float[] m_grid=new float[5000000];
	int m_p=0;
	int m_StartGame=0;
	int m_d=0;
	int m_k=0;
	int m_q=0;
	int m_EndofGame=0;
	int m_MostParticles=250;
	float[] m_Part=new float[5100];
	int m_Crop=0;
	int m_ShowScore=0;
	int m_Winner=0;
	int m_e=0;
	float[] m_obj=new float[5100];
	int m_z=0;
	int m_TimeOutTick=0;
	int m_j=0;
	int m_PausedMenu=0;
	float m_PauseRot=0.0f;
	float m_PauseRotB=0.0f;
	float m_PausePulse=25.0f;
	float m_PauseRotC=0.0f;
	float m_PauseWave=25.0f;
	float[] m_PauseBit=new float[512];
	float m_CogSpin=0.0f;
	int m_ExtraLoad=0;
	float m_GfxShowf=480.0f;
	int m_Ending=0;
	int m_Tallied=0;
	int m_ScoreTopBot=0;
	int m_CreditsIn=0;
	int m_credx=0;
	int m_credy=0;
	float m_credscrA=0.0f;
	int m_credscrB=0;
	int m_OptionsIn=0;
	int m_Okdis=0;
	int m_Omdis=0;
	int m_DPadX=0;
	int m_DPadY=0;
	float m_DPadZ=0.0f;
	float m_J_AX=0.0f;
	float m_J_AY=0.0f;
	float m_J_AXU=0.0f;
	float m_J_AYU=0.0f;
	
	public final c_MyApp m_MyApp_new(){
		super.m_App_new();
		return this;
	}
	/**
	 * Returns a whole number from t_fa to t_fb inclusive: the upper bound is widened by 0.99
	 * before flooring, so p_Rand(0,255) can give 255.
	 */
	public final int p_Rand(float t_fa,float t_fb){
		return (int)(float)(Math.floor(bb_random.g_Rnd2(t_fa,0.99f+t_fb)));
	}
	/**
	 * Each star uses 10 floats in m_Star. A count outside 1..499 keeps the previous m_MostStars.
	 * The loop is inclusive, so m_MostStars+1 stars are reset.
	 */
	public final int p_ResetStars(int t_newfigure){
		if(t_newfigure>0 && t_newfigure<500){
			m_MostStars=t_newfigure;
		}
		{
			int t_astar=0;
			while(t_astar<=m_MostStars){
				m_Star[t_astar*10]=(float)p_Rand(0.0f,255.0f);
				m_Star[t_astar*10+1]=bb_random.g_Rnd2(-8.0f,bb_.g_jscrw+8.0f);
				m_Star[t_astar*10+2]=bb_random.g_Rnd2(-8.0f,bb_.g_jscrh+8.0f);
				m_Star[t_astar*10+3]=bb_random.g_Rnd2(0.2f,0.8f);
				// Slot 4 is never set here, so it keeps whatever value it already had.
				m_Star[t_astar*10+5]=bb_random.g_Rnd2(0.0f,360.0f);
				m_Star[t_astar*10+6]=bb_random.g_Rnd2(-0.5f,0.5f);
				t_astar=t_astar+1;
			}
		}
		return 0;
	}
	/**
	 * m_imgd holds three ints per image slot: pixel width, pixel height and frame count. Sizes are
	 * multiplied by m_J_Retina to match the -hd or -hd2 file.
	 */
	public final int p_LoadImg(int t_fi,String t_file,int t_width,int t_height,int t_frames,int t_flags){
		if(m_J_Retina==2){
			t_file=t_file+"-hd";
		}
		if(m_J_Retina==4){
			t_file=t_file+"-hd2";
		}
		t_file=t_file+".png";
		m_img[t_fi]=null;
		m_img[t_fi]=bb_graphics.g_LoadImage2(t_file,m_J_Retina*t_width,m_J_Retina*t_height,t_frames,t_flags);
		m_imgd[t_fi*3]=m_J_Retina*t_width;
		m_imgd[t_fi*3+1]=m_J_Retina*t_height;
		m_imgd[t_fi*3+2]=t_frames;
		return 0;
	}
	public final int p_LoadFont(int t_fi,String t_file,int t_fw,int t_fh){
		if(m_J_Retina==2){
			t_file=t_file+"-hd";
		}
		if(m_J_Retina==4){
			t_file=t_file+"-hd2";
		}
		t_file=t_file+".png";
		// Font glyphs are 128 frames of 16x16 base cells. m_imgd keeps the unscaled advance sizes
		// t_fw and t_fh instead of pixel sizes.
		m_img[t_fi]=bb_graphics.g_LoadImage2(t_file,m_J_Retina*16,m_J_Retina*16,128,1);
		m_imgd[t_fi*3]=t_fw;
		m_imgd[t_fi*3+1]=t_fh;
		m_imgd[t_fi*3+2]=128;
		m_J_Font=t_fi;
		return 0;
	}
	public final int p_Reload(){
		m_J_CLS_R=0.0f;
		m_J_CLS_G=0.0f;
		m_J_CLS_B=0.0f;
		m_J_CLS_A=1.0f;
		m_J_Retina=1;
		m_J_RetinaD=1.0f;
		// The checks run in order, so a device over 1230 ends at 4x. m_J_RetinaD is the inverse,
		// so scaled-up art still draws at its base size.
		if(bb_app.g_DeviceWidth()>630 || bb_app.g_DeviceHeight()>630){
			m_J_Retina=2;
			m_J_RetinaD=0.5f;
		}
		if(bb_app.g_DeviceWidth()>1230 || bb_app.g_DeviceHeight()>1230){
			m_J_Retina=4;
			m_J_RetinaD=0.25f;
		}
		p_LoadImg(93,"common/AGAWLogo",256,256,1,1);
		p_LoadFont(90,"fonts/shadow_editundo",7,10);
		m_J_Loader=1;
		return 0;
	}
	public final int p_Load(){
		String t_out=bb_app.g_LoadState();
		int t_sum=0;
		String[] t_bits=bb_std_lang.split(t_out,"|");
		m_c=0;
		if(bb_.g_DebugMode==1){
			bb_std_lang.print(t_out);
		}
		// Each saved block is followed by a checksum; a mismatch resets that block.
		if(bb_std_lang.length(t_bits)>24){
			{
				// Settings checksum is the sum of m_Set[n]*n. m_Set[0] has weight 0, so it is
				// never verified. The default m_Set[5]=1 adds 5.
				m_n=0;
				while(m_n<=24){
					m_Set[m_n]=Integer.parseInt(t_bits[m_n].trim());
					t_sum=t_sum+m_Set[m_n]*m_n;
					m_n=m_n+1;
				}
			}
			m_c+=25;
			m_v=Integer.parseInt(t_bits[m_c].trim());
			m_c+=1;
			if(t_sum==m_v){
				bb_std_lang.print("Settings Loaded");
			}
			if(t_sum!=m_v){
				bb_std_lang.print("Settings Checksum Invalid");
				{
					m_n=0;
					while(m_n<=24){
						m_Set[m_n]=0;
						m_n=m_n+1;
					}
				}
				m_Set[5]=1;
			}
			m_v=0;
		}
		// These minimums apply whether or not a settings block was read, so an empty save still
		// gets usable values.
		if(m_Set[10]<64){
			m_Set[10]=64;
		}
		if(m_Set[11]<64){
			m_Set[11]=64;
		}
		if(m_Set[12]<8){
			m_Set[12]=10;
		}
		if(m_Set[14]<1){
			m_Set[14]=64;
		}
		if(bb_.g_isOuya==1){
			bb_.g_overscan=(float)(m_Set[14]);
		}
		// Overscan only applies on Ouya. Elsewhere it is forced to 0 and m_Set[14] to 1.
		if(bb_.g_isOuya==0){
			m_Set[14]=1;
			bb_.g_overscan=0.0f;
		}
		// m_c is the read cursor. A block that is too short to be present is skipped without
		// moving it, so later blocks are still read from that position.
		if(bb_std_lang.length(t_bits)>m_c+8){
			t_sum=0;
			{
				m_w=0;
				while(m_w<=7){
					m_v=Integer.parseInt(t_bits[m_c+m_w].trim());
					{
						// each saved value packs 32 badges as bits
						m_b=0;
						while(m_b<=31){
							m_Badge[m_b+m_w*32]=(m_v>>m_b & 1)!=0;
							m_b=m_b+1;
						}
					}
					t_sum=t_sum+m_v;
					m_w=m_w+1;
				}
			}
			m_c+=8;
			m_v=Integer.parseInt(t_bits[m_c].trim());
			m_c+=1;
			if(t_sum==m_v){
				bb_std_lang.print("Badges Loaded");
			}
			if(t_sum!=m_v){
				bb_std_lang.print("Badge Checksum Invalid");
				{
					m_b=0;
					while(m_b<=255){
						m_Badge[m_b]=false;
						m_b=m_b+1;
					}
				}
			}
		}
		{
			m_g=0;
			// There are 26 score tables of 21 fields each: 10 pairs, then a checksum. The first
			// value of each pair goes to m_High[g*10+h] with weight h+4. The second goes 260
			// further on with weight g+h+3.
			while(m_g<=25){
				if(bb_std_lang.length(t_bits)>m_c+20){
					t_sum=0;
					{
						m_h=0;
						while(m_h<=9){
							m_High[m_g*10+m_h]=Integer.parseInt(t_bits[m_c+m_h*2].trim());
							t_sum=t_sum+m_High[m_g*10+m_h]*(m_h+4);
							m_High[m_g*10+m_h+260]=Integer.parseInt(t_bits[m_c+m_h*2+1].trim());
							t_sum=t_sum+m_High[m_g*10+m_h+260]*(m_g+m_h+3);
							m_h=m_h+1;
						}
					}
					m_c+=20;
					m_v=Integer.parseInt(t_bits[m_c].trim());
					m_c+=1;
					if(t_sum==m_v){
						bb_std_lang.print("Highscore "+String.valueOf(m_g)+" Loaded");
					}
					if(t_sum!=m_v){
						bb_std_lang.print("Highscore "+String.valueOf(m_g)+" Checksum Invalid");
						{
							m_h=0;
							while(m_h<=9){
								m_High[m_g*10+m_h]=0;
								m_High[m_g*10+m_h+260]=0;
								m_h=m_h+1;
							}
						}
					}
				}
				m_g=m_g+1;
			}
		}
		return 0;
	}
	@Override
	public final int p_OnCreate(){
		if(bb_.g_isOuya==1){
			bb_.g_overscan=64.0f;
			m_KeyPadMouse=1;
		}
		m_J_Fullscreen=0;
		m_FirstLoad_Jingle=0;
		p_ResetStars(100);
		{
			m_n=0;
			while(m_n<=9){
				m_Controller[m_n]=0;
				m_n=m_n+1;
			}
		}
		// Controller 0 defaults to -1 unless on Ouya.
		m_Controller[0]=-1;
		if(bb_.g_isOuya==1){
			m_Controller[0]=1;
		}
		m_GameMode=1;
		bb_app.g_SetUpdateRate(60);
		m_J_WW=bb_app.g_DeviceWidth();
		m_J_WH=bb_app.g_DeviceHeight();
		m_J_AX_Level=0.0f;
		m_J_AY_Level=0.0f;
		p_Reload();
		m_MenuIn=-32;
		m_ToSprites=50;
		m_Paused=0;
		m_PausedMove=-1;
		m_PausedIn=-64;
		{
			m_n=0;
			while(m_n<=14){
				m_BadgeGet[m_n]=0;
				m_BadgeTick[m_n]=0;
				m_n=m_n+1;
			}
		}
		{
			m_n=0;
			while(m_n<=127){
				m_Badge[m_n]=false;
				m_n=m_n+1;
			}
		}
		{
			m_n=0;
			while(m_n<=18){
				m_but[m_n]=0;
				m_n=m_n+1;
			}
		}
		{
			m_n=0;
			while(m_n<=24){
				m_Set[m_n]=0;
				m_n=m_n+1;
			}
		}
		m_Set[5]=1;
		{
			m_n=0;
			while(m_n<=260){
				m_High[m_n]=0;
				m_n=m_n+1;
			}
		}
		p_Load();
		{
			m_n=0;
			while(m_n<=32){
				m_chan[m_n]=m_n;
				m_n=m_n+1;
			}
		}
		int[] t_date=bb_app.g_GetDate2();
		String[] ss={"Jan","Feb","Mar","Apr","May","Jun","Jul","Aug","Sep","Oct","Nov","Dec"};
		int t_day=t_date[2];
		int t_month=t_date[1];
		int t_year=t_date[0];
		// seed from the date so the starting menu selection is the same all day
		bb_random.g_Seed=t_month*10+t_day+t_year*20;
		{
			m_n=0;
			while(m_n<=10){
				m_r=(int)bb_random.g_Rnd2(0.0f,1.0f);
				m_n=m_n+1;
			}
		}
		// Truncation gives 1..25. December days before the 26th override this with day+1.
		m_MenuSelect=(int)bb_random.g_Rnd2(1.0f,26.0f);
		if(t_month==11 && t_year==2016){
			m_MenuSelect=1;
		}
		if(t_month==12 && t_day<26){
			m_MenuSelect=t_day+1;
		}
		return 0;
	}
	@Override
	public final int p_OnRender(){
		// The guard avoids dividing by zero when two renders share a millisecond. The average
		// weights old:new 9:1, so 60 then 30 gives 57.
		if(bb_app.g_Millisecs()-m_lmsr>0){
			m_fpsr=1000/(bb_app.g_Millisecs()-m_lmsr);
		}
		m_fpsra=(m_fpsra*9+m_fpsr)/10;
		m_lmsr=bb_app.g_Millisecs();
		bb_graphics.g_SetColor(m_J_CLS_R,m_J_CLS_G,m_J_CLS_B);
		bb_graphics.g_SetAlpha(m_J_CLS_A);
		// The clear rectangle is one pixel larger on every side so that no edge is left uncleared.
		bb_graphics.g_DrawRect(-1.0f,-1.0f,(float)(bb_app.g_DeviceWidth()+2),(float)(bb_app.g_DeviceHeight()+2));
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		bb_graphics.g_SetAlpha(1.0f);
		// A size change sets m_J_Loader so the loader runs again.
		if(m_J_WW!=bb_app.g_DeviceWidth() || m_J_WH!=bb_app.g_DeviceHeight()){
			m_J_Loader=1;
			m_J_WW=bb_app.g_DeviceWidth();
			m_J_WH=bb_app.g_DeviceHeight();
		}
		if(m_J_WW==1920 && m_J_WH!=1080){
		}
		m_scaleX=((float)(bb_app.g_DeviceWidth())-bb_.g_overscan*2.0f)/bb_.g_rawscrw;
		m_scaleY=((float)(bb_app.g_DeviceHeight())-bb_.g_overscan*2.0f)/bb_.g_rawscrh;
		float t_rscaleX=(float)(bb_app.g_DeviceWidth())/bb_.g_rawscrw;
		float t_rscaleY=(float)(bb_app.g_DeviceHeight())/bb_.g_rawscrh;
		m_r=1;
		// The later comparisons override this one. The larger of the two scales decides which axis
		// sets the uniform scale. jscrw and jscrh become the virtual screen size.
		if(bb_math.g_Abs2(m_scaleY-1.0f)<bb_math.g_Abs2(m_scaleX-1.0f)){
			m_r=2;
		}
		if(m_scaleX>m_scaleY){
			m_r=1;
		}
		if(m_scaleY>m_scaleX){
			m_r=2;
		}
		if(m_r==2){
			m_scaleX=m_scaleY;
			t_rscaleX=t_rscaleY;
			bb_.g_jscrw=(float)(bb_app.g_DeviceWidth())/t_rscaleX;
			bb_.g_jscrh=(float)(bb_app.g_DeviceHeight())/t_rscaleX;
		}
		if(m_r==1){
			m_scaleY=m_scaleX;
			bb_.g_jscrw=(float)(bb_app.g_DeviceWidth())/t_rscaleX;
			bb_.g_jscrh=(float)(bb_app.g_DeviceHeight())/t_rscaleX;
		}
		m_Orientation=1;
		if(bb_.g_jscrh>bb_.g_jscrw){
			m_Orientation=0;
		}
		// Vertical overscan offset, scaled by the device aspect ratio.
		float t_o2=bb_.g_overscan*((float)(bb_app.g_DeviceHeight())/(float)(bb_app.g_DeviceWidth()));
		// queued sprites: 15 floats each; negative type codes mark rectangles, ellipses and lines
		if(m_sprtup>0){
			{
				m_n=0;
				// m_sprtup counts floats, not entries. Entry fields are: 0 type or image slot, 1-2
				// position, 3 rotation, 4-5 scale or size, 6 frame, 7 alpha, 10-12 colour.
				while(m_n<=m_sprtup-15){
					bb_graphics.g_SetAlpha(m_sprt[m_n+7]);
					bb_graphics.g_SetColor(m_sprt[m_n+10],m_sprt[m_n+11],m_sprt[m_n+12]);
					float t_6=m_sprt[m_n];
					if(t_6==-3717.0f){
						bb_graphics.g_DrawRect(m_sprt[m_n+1]*m_scaleX+bb_.g_overscan,m_sprt[m_n+2]*m_scaleY+t_o2,m_sprt[m_n+4]*m_scaleX,m_sprt[m_n+5]*m_scaleY);
					}else{
						if(t_6==-3716.0f){
							bb_graphics.g_DrawEllipse(m_sprt[m_n+1]*m_scaleX+bb_.g_overscan,m_sprt[m_n+2]*m_scaleY+t_o2,m_sprt[m_n+4]*m_scaleX,m_sprt[m_n+5]*m_scaleY);
						}else{
							if(t_6==-3715.0f){
								// For lines, fields 4-5 are the end point, so overscan is added to
								// both ends.
								bb_graphics.g_DrawLine(m_sprt[m_n+1]*m_scaleX+bb_.g_overscan,m_sprt[m_n+2]*m_scaleY+t_o2,m_sprt[m_n+4]*m_scaleX+bb_.g_overscan,m_sprt[m_n+5]*m_scaleY+t_o2);
							}else{
								// Images are multiplied by m_J_RetinaD so hi-res art appears at
								// its base size. Empty slots are skipped.
								if(m_sprt[m_n]>-1.0f && m_img[(int)(m_sprt[m_n])]!=null){
									bb_graphics.g_DrawImage2(m_img[(int)(m_sprt[m_n])],m_sprt[m_n+1]*m_scaleX+bb_.g_overscan,m_sprt[m_n+2]*m_scaleY+t_o2,m_sprt[m_n+3],m_sprt[m_n+4]*m_scaleX*m_J_RetinaD,m_sprt[m_n+5]*m_scaleY*m_J_RetinaD,(int)(m_sprt[m_n+6]));
								}
							}
						}
					}
					m_n=m_n+15;
				}
			}
		}
		bb_graphics.g_SetAlpha(0.5f);
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		return 0;
	}
	public final int p_iCade(int t_fn){
		if(t_fn==1){
			bb_input.g_EnableKeyboard();
			bb_.g_iCadeControls=1;
			// Any characters already pending are drained so earlier keystrokes are not read as
			// controller input.
			do{
				m_a=bb_input.g_GetChar();
			}while(!(m_a==0));
		}
		if(t_fn==0){
			bb_input.g_DisableKeyboard();
			bb_.g_iCadeControls=0;
			{
				// All buttons are cleared so none stays held after the keyboard is disabled.
				m_n=0;
				while(m_n<=18){
					m_but[m_n]=0;
					m_n=m_n+1;
				}
			}
		}
		return 0;
	}
}
