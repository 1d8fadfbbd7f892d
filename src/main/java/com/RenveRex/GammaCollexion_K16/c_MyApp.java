package com.RenveRex.GammaCollexion_K16;

/**
 * Game state lives in flat float arrays. m_plr gives each of the 4 players a 100-slot block at
 * n*100, and m_obj gives each of 251 objects a 10-slot block at n*10. m_plr[66] is used as a
 * shared counter and lies inside player 0's block.
 */
//6////////////////////////////////////////////// My APP
/**
 * Top-level app. p_OnUpdate handles input, the current game mode and the overlay boxes on each
 * update.
 */
class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	//Keypad mouse emulation
	int m_KeyPadMouse=0;
	int m_J_Fullscreen=0;
	int m_FirstLoad_Jingle=0;
	int m_MostStars=100;
	// 10 floats per star: frame, x, y, speed, -, rotation, spin
	float[] m_Star=new float[5100];
	//Shared loop counter
	int m_n=0;
	int[] m_Controller=new int[10];
	int m_GameMode=0;
	int m_J_WW=0;
	int m_J_WH=0;
	//Accelerometer zero point
	float m_J_AX_Level=0.0f;
	float m_J_AY_Level=0.0f;
	float m_J_CLS_R=0.0f;
	float m_J_CLS_G=0.0f;
	float m_J_CLS_B=0.0f;
	float m_J_CLS_A=0.0f;
	int m_J_Retina=0;
	float m_J_RetinaD=0.0f;
	c_Image[] m_img=new c_Image[100];
	/**
	 * Three ints per image, so 100 images. Slot img*3 is used as the cell width and img*3+1 as the
	 * cell height.
	 */
	int[] m_imgd=new int[300];
	int m_J_Font=0;
	int m_J_Loader=0;
	int m_MenuIn=0;
	int m_ToSprites=0;
	//Pause flag
	int m_Paused=0;
	int m_PausedMove=0;
	int m_PausedIn=0;
	int[] m_BadgeGet=new int[15];
	int[] m_BadgeTick=new int[15];
	boolean[] m_Badge=new boolean[256];
	//Button states
	int[] m_but=new int[20];
	//Settings; 10 to 12 hold the on screen D-pad position and size
	int[] m_Set=new int[25];
	/**
	 * Scores are stored in m_High: ten best per game type at (GameType-1)*10, and ten most recent at
	 * that base plus 260. For example, type 3 keeps its best at 20..29 and its recent at 280..289.
	 */
	int[] m_High=new int[1300];
	int m_c=0;
	int m_v=0;//number of human controlled players alive
	int m_w=0;//num players alive
	int m_b=0;
	//Tune index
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
	// 15 floats per queued sprite
	float[] m_sprt=new float[37500];
	//Last character read from the key queue
	int m_a=0;
	//Screenshot mode toggle
	int m_ScreenshotMode=0;
	//Whether music is playing
	int m_J_MusicPlaying=0;
	//Time of the last update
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
	//Touch states and positions
	int[] m_td=new int[10];
	int[] m_tx=new int[10];
	int[] m_ty=new int[10];
	//Blocks mouse input until the mouse or touch is released
	int m_mdis=0;
	//Countdown to stop jittery user interface
	int m_mdel=0;
	//Blocks key input until the keys are released
	int m_kdis=0;
	//Credits box shown
	int m_CreditsOn=0;
	//Options box shown
	int m_OptionsOn=0;
	//Badges box shown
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
	int m_x=0;//位置
	int m_y=0;
	int m_i=0;//start of the current player's data in the player list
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
	int m_f=0;//loop index
	float[] m_MenuBar=new float[500];
	// Player state: 100 slots per player
	// per player block of 100 values: 1/2 position, 5/6 aim, 8 fire held, 9 tank animation (90 = in play),
	// 10 missile arc, 11-15 missile, 20-25 AI state, 98 hit timer, 99 lives; 90 counts end-of-game frames
	/**
	 * Each player owns a 100-slot block starting at n*100: +1/+2 position, +4 vertical speed, +5
	 * angle, +7 grounded, +9 row or ring y, +95 score, +99 alive. Shared state sits in slots 51–79
	 * of player 0's block, so new per-player offsets must stay clear of those.
	 */
	/**
	 * Four player records of 100 floats each: +1/+2 position, +3 x velocity, +5 rotation, +11
	 * steering target x, +15 dodge side, +99 alive when above 0.
	 */
	//player data, 100 entries per player: 1 = x, 2 = y, 4 = vsp, 7 = ground wait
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
	float m_aimx=0.0f;//(aim)
	float m_scry=0.0f;
	float m_aimy=0.0f;//(aim)
	float m_fzs=0.0f;
	int m_gw=0;
	int m_gh=0;
	float m_fz=0.0f;
	float m_cx=0.0f;
	float m_cy=0.0f;
	/**
	 * Ten floats per grid cell: slot 0 tile type, slot 1 step count along the road, slot 2
	 * heading.
	 */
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
	int m_e=0;//index for loop
	// shots, 10 slots each:
	// [0] owner (player number + 1), 0 = free
	// [1] x
	// [2] y
	// [3] x speed
	// [4] y speed
	// [5] angle
	// [7] lifetime
	/**
	 * Ten floats per falling object: type, x, y, fall speed, rotation at +5 and spin at +6.
	 */
	//the object list
	float[] m_obj=new float[5100];
	int m_z=0;
	int m_TimeOutTick=0;
	int m_j=0;//jump request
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
	//Fade counters for the credits and options boxes
	int m_CreditsIn=0;
	int m_credx=0;
	int m_credy=0;
	float m_credscrA=0.0f;
	int m_credscrB=0;
	int m_OptionsIn=0;
	int m_Okdis=0;
	int m_Omdis=0;
	//On screen D-pad position and scale
	int m_DPadX=0;
	int m_DPadY=0;
	float m_DPadZ=0.0f;
	//Accelerometer values and their smoothed versions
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
					float t_type=m_sprt[m_n];
					if(t_type==-3717.0f){
						bb_graphics.g_DrawRect(m_sprt[m_n+1]*m_scaleX+bb_.g_overscan,m_sprt[m_n+2]*m_scaleY+t_o2,m_sprt[m_n+4]*m_scaleX,m_sprt[m_n+5]*m_scaleY);
					}else{
						if(t_type==-3716.0f){
							bb_graphics.g_DrawEllipse(m_sprt[m_n+1]*m_scaleX+bb_.g_overscan,m_sprt[m_n+2]*m_scaleY+t_o2,m_sprt[m_n+4]*m_scaleX,m_sprt[m_n+5]*m_scaleY);
						}else{
							if(t_type==-3715.0f){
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

	public final int p_SetCol( float t_r,float t_g,float t_b,float t_a){
		m_J_R=t_r;
		m_J_G=t_g;
		m_J_B=t_b;
		// -3717 marks the alpha as not given
		if(t_a>-3717.0f){
			m_J_A=t_a;
		}
		return 0;
	}
	public final int p_SetSize( float t_sX,float t_sY){
		m_J_Scale_X=t_sX;
		// Y starts equal to X, so passing -3717 or less for sY gives a uniform scale.
		m_J_Scale_Y=t_sX;
		if(t_sY>-3717.0f){
			m_J_Scale_Y=t_sY;
		}
		return 0;
	}
	public final String p_Nth( int t_n){
		// Ordinals exist only for 1..26; any other value returns "".
		String t_s="";
		if(t_n==1){
			t_s="1st";
		}else{
			if(t_n==2){
				t_s="2nd";
			}else{
				if(t_n==3){
					t_s="3rd";
				}else{
					if(t_n==4){
						t_s="4th";
					}else{
						if(t_n==5){
							t_s="5th";
						}else{
							if(t_n==6){
								t_s="6th";
							}else{
								if(t_n==7){
									t_s="7th";
								}else{
									if(t_n==8){
										t_s="8th";
									}else{
										if(t_n==9){
											t_s="9th";
										}else{
											if(t_n==10){
												t_s="10th";
											}else{
												if(t_n==11){
													t_s="11th";
												}else{
													if(t_n==12){
														t_s="12th";
													}else{
														if(t_n==13){
															t_s="13th";
														}else{
															if(t_n==14){
																t_s="14th";
															}else{
																if(t_n==15){
																	t_s="15th";
																}else{
																	if(t_n==16){
																		t_s="16th";
																	}else{
																		if(t_n==17){
																			t_s="17th";
																		}else{
																			if(t_n==18){
																				t_s="18th";
																			}else{
																				if(t_n==19){
																					t_s="19th";
																				}else{
																					if(t_n==20){
																						t_s="20th";
																					}else{
																						if(t_n==21){
																							t_s="21st";
																						}else{
																							if(t_n==22){
																								t_s="22nd";
																							}else{
																								if(t_n==23){
																									t_s="23rd";
																								}else{
																									if(t_n==24){
																										t_s="24th";
																									}else{
																										if(t_n==25){
																											t_s="25th";
																										}else{
																											if(t_n==26){
																												t_s="26th";
																											}
																										}
																									}
																								}
																							}
																						}
																					}
																				}
																			}
																		}
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		return t_s;
	}
	public final int p_GameID( int t_n){
		// Ids 1..26 set titles and descriptions, 27..36 set the digit names "0".."9", and 63 is
		// the locked entry. Any other id leaves the three fields as they were.
		if(t_n==1){
			m_NameA="Anaconda";
			m_NameB="Arena";
			m_NameDesc="Gather up the pills\\n  to extend your Anaconda.";
		}else{
			if(t_n==2){
				m_NameA="Bumpy";
				m_NameB="Bugs";
				m_NameDesc="Bump your opponents\\n  off the board.";
			}else{
				if(t_n==3){
					m_NameA="Catching";
					m_NameB="Fishies";
					m_NameDesc="Catch as many fishies\\n  as you can!";
				}else{
					if(t_n==4){
						m_NameA="Duelling";
						m_NameB="Ostriches";
						m_NameDesc="Bop your enemies on their heads\\n   to steal their eggs.";
					}else{
						if(t_n==5){
							m_NameA="Elevator";
							m_NameB="Patrol";
							m_NameDesc="Collect as many gems as you can\\n   whilst avoiding the Robot Patrol";
						}else{
							if(t_n==6){
								m_NameA="Flappin'";
								m_NameB="Fishies";
								m_NameDesc="Flap as far as you can.\\n        Furthest Flapper Wins";
							}else{
								if(t_n==7){
									m_NameA="Galactic";
									m_NameB="Defenders";
									m_NameDesc="Defend the planet from the\\n   evil swarms of alien invaders.";
								}else{
									if(t_n==8){
										m_NameA="Hectic";
										m_NameB="Headers";
										m_NameDesc="Head the bomb for points\\n    Run away if it lands!";
									}else{
										if(t_n==9){
											m_NameA="Ice";
											m_NameB="Hoppers";
											m_NameDesc="Jump on the ice\\n  and avoid the darts.";
										}else{
											if(t_n==10){
												m_NameA="Jet";
												m_NameB="Fighters";
												m_NameDesc="Destroy your enemies.\\n  Be the Best!";
											}else{
												if(t_n==11){
													m_NameA="Kane";
													m_NameB="Adventure";
													m_NameDesc="Jump over the many Cacti.\\n   So very far to go.";
												}else{
													if(t_n==12){
														m_NameA="Leaping";
														m_NameB="Frogs";
														m_NameDesc="Try to stay afloat\\n  as the Lily Pads rise and fall.";
													}else{
														if(t_n==13){
															m_NameA="Missile";
															m_NameB="Mayhem";
															m_NameDesc="Ensure the ultimate annihilation\\n  of your enemy, with missiles.";
														}else{
															if(t_n==14){
																m_NameA="Nightmare";
																m_NameB="Paths";
																m_NameDesc="Collect the coins\\n  and stay on the path.";
															}else{
																if(t_n==15){
																	m_NameA="Octagon";
																	m_NameB="Of Obstacles";
																	m_NameDesc="Fly around the Octagons\\n  but try not to get hit.";
																}else{
																	if(t_n==16){
																		m_NameA="Popcorn";
																		m_NameB="Panic";
																		m_NameDesc="Avoid the Popcorn.\\n       Last man standing wins!";
																	}else{
																		if(t_n==17){
																			m_NameA="Quartz";
																			m_NameB="Rocks";
																			m_NameDesc="Dodge the falling rocks\\n   They're deadly!";
																		}else{
																			if(t_n==18){
																				m_NameA="Retro";
																				m_NameB="Racing";
																				m_NameDesc="Start Your Engines!\\n   3 Laps to win";
																			}else{
																				if(t_n==19){
																					m_NameA="Senseless";
																					m_NameB="Soccer";
																					m_NameDesc="First to 5 goals wins\\n  Aim for your net!";
																				}else{
																					if(t_n==20){
																						m_NameA="Tank";
																						m_NameB="Warfare";
																						m_NameDesc="Blast away your enemies.\\n   First to 5 points wins.";
																					}else{
																						if(t_n==21){
																							m_NameA="Upside";
																							m_NameB="Downside";
																							m_NameDesc="Collect the Gems\\n   And avoid the rocks.";
																						}else{
																							if(t_n==22){
																								m_NameA="Virus";
																								m_NameB="Vengeance";
																								m_NameDesc="The Virus is gonna get ya\\n   Fight to survive!";
																							}else{
																								if(t_n==23){
																									m_NameA="Wandering";
																									m_NameB="Sheep";
																									m_NameDesc="Wandering Sheep will wander\\n   whichever way they will";
																								}else{
																									if(t_n==24){
																										m_NameA="Xtreme";
																										m_NameB="X-Fire";
																										m_NameDesc="Shoot the balls\\n   Don't let them hit you!";
																									}else{
																										if(t_n==25){
																											m_NameA="Yarn";
																											m_NameB="Loops";
																											m_NameDesc="Catch the balls inside\\n   your trail's loops.";
																										}else{
																											if(t_n==26){
																												m_NameA="Zap";
																												m_NameB="Everything";
																												m_NameDesc="Destroy them all!\\n  Blast for your llfe.";
																											}else{
																												if(t_n==27){
																													m_NameA="0";
																													m_NameB="0";
																													m_NameDesc="";
																												}else{
																													if(t_n==28){
																														m_NameA="1";
																														m_NameB="1";
																														m_NameDesc="";
																													}else{
																														if(t_n==29){
																															m_NameA="2";
																															m_NameB="2";
																															m_NameDesc="";
																														}else{
																															if(t_n==30){
																																m_NameA="3";
																																m_NameB="3";
																																m_NameDesc="";
																															}else{
																																if(t_n==31){
																																	m_NameA="4";
																																	m_NameB="4";
																																	m_NameDesc="";
																																}else{
																																	if(t_n==32){
																																		m_NameA="5";
																																		m_NameB="5";
																																		m_NameDesc="";
																																	}else{
																																		if(t_n==33){
																																			m_NameA="6";
																																			m_NameB="6";
																																			m_NameDesc="";
																																		}else{
																																			if(t_n==34){
																																				m_NameA="7";
																																				m_NameB="7";
																																				m_NameDesc="";
																																			}else{
																																				if(t_n==35){
																																					m_NameA="8";
																																					m_NameB="8";
																																					m_NameDesc="";
																																				}else{
																																					if(t_n==36){
																																						m_NameA="9";
																																						m_NameB="9";
																																						m_NameDesc="";
																																					}else{
																																						if(t_n==63){
																																							// Locked text for id 63 depends on m_GameType. Below
																																							// 25 it names the day via p_Nth(m_GameType-1), which
																																							// is empty when m_GameType is 1 or less. For 25 and
																																							// 26 it uses fixed text, and above 26 the names stay
																																							// unchanged.
																																							if(m_GameType<25){
																																								m_NameA="Locked";
																																								m_NameB="Game";
																																								m_NameDesc="This game is currently locked.\\n Come back on December "+p_Nth(m_GameType-1)+"\\n               to play it!";
																																							}
																																							if(m_GameType==25){
																																								m_NameA="Locked";
																																								m_NameB="Game";
																																								m_NameDesc="This game is currently locked.\\n Come back on Xmas Eve\\n               to play it!";
																																							}
																																							if(m_GameType==26){
																																								m_NameA="Locked";
																																								m_NameB="Game";
																																								m_NameDesc="This game is currently locked.\\n Come back on Xmas Day\\n               to play it!";
																																							}
																																						}
																																					}
																																				}
																																			}
																																		}
																																	}
																																}
																															}
																														}
																													}
																												}
																											}
																										}
																									}
																								}
																							}
																						}
																					}
																				}
																			}
																		}
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		return 0;
	}
	public final int p_Ink( int t_col,float t_bright){
		float t_dr=0.0f;
		float t_dg=.0f;
		float t_db=.0f;
		// Palette 1..9; any other value gives grey 0.3.
		if(t_col==1){
			t_dr=1.0f;
			t_dg=0.1f;
			t_db=0.1f;
		}else{
			if(t_col==2){
				t_dr=1.0f;
				t_dg=0.5f;
				t_db=0.1f;
			}else{
				if(t_col==3){
					t_dr=1.0f;
					t_dg=1.0f;
					t_db=0.1f;
				}else{
					if(t_col==4){
						t_dr=0.1f;
						t_dg=1.0f;
						t_db=0.1f;
					}else{
						if(t_col==5){
							t_dr=0.1f;
							t_dg=1.0f;
							t_db=1.0f;
						}else{
							if(t_col==6){
								t_dr=0.1f;
								t_dg=0.1f;
								t_db=1.0f;
							}else{
								if(t_col==7){
									t_dr=0.5f;
									t_dg=0.1f;
									t_db=1.0f;
								}else{
									if(t_col==8){
										t_dr=1.0f;
										t_dg=0.1f;
										t_db=0.5f;
									}else{
										if(t_col==9){
											t_dr=1.0f;
											t_dg=1.0f;
											t_db=1.0f;
										}else{
											t_dr=0.3f;
											t_dg=0.3f;
											t_db=0.3f;
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// Scales 0..1 channel values by brightness into 0..255 and clamps them. For example,
		// colour 2 at 0.5 gives 127.5, 63.75, 12.75, and colour 9 at 2.0 gives 510, clamped to
		// 255. Alpha is not touched.
		t_dr=t_dr*t_bright*255.0f;
		t_dg=t_dg*t_bright*255.0f;
		t_db=t_db*t_bright*255.0f;
		if(t_dr<0.0f){
			t_dr=0.0f;
		}
		if(t_dr>255.0f){
			t_dr=255.0f;
		}
		if(t_dg<0.0f){
			t_dg=0.0f;
		}
		if(t_dg>255.0f){
			t_dg=255.0f;
		}
		if(t_db<0.0f){
			t_db=0.0f;
		}
		if(t_db>255.0f){
			t_db=255.0f;
		}
		m_J_R=t_dr;
		m_J_G=t_dg;
		m_J_B=t_db;
		return 0;
	}
	/**
	 * Draws t_s2 in font m_J_Font at the current scale and rotation. A space is put in front, so
	 * the first glyph sits one space advance past the anchor.
	 */
	public final int p_Text( float t_dx,float t_dy,String t_s2,float t_ax,float t_ay){
		String t_s=" "+t_s2;
		int t_w=0;
		// Measure the text width; code 140 starts a two-character control glyph
		for(int t_i=0;t_i<=t_s.length()-2;t_i=t_i+1){
			int t_ascii=(int)t_s.charAt(t_i)-32;
			int t_charx=0;
			if(t_ascii==140){
				t_i=t_i+1;
				t_charx=2;
			}
			if(t_ascii==77 || t_ascii==87){
				t_charx=2;
			}
			if(t_ascii==45 || t_ascii==55){
				t_charx=1;
			}
			if(t_ascii==70 || t_ascii==73 || t_ascii==76){
				t_charx=-3;
			}
			if(t_ascii==83 || t_ascii==74 || t_ascii==75 || t_ascii==82 || t_ascii==84 || t_ascii==78 || t_ascii==90){
				t_charx=-1;
			}
			t_w=(int)(t_w+(m_imgd[m_J_Font*3]+t_charx)*m_J_Scale_X);
		}
		// Anchors with the text rotation 0. ax 0 leaves x as given, ax 1 subtracts half the width,
		// ax 2 subtracts the full width. ayc is ay-1, so ay 1 leaves y, ay 0 adds half the cell
		// height and ay 2 subtracts it.
		float t_ayc=t_ay-1.0f;
		t_dx=t_dx+(float)Math.sin((-m_J_Rot-90.0f)*bb_std_lang.D2R)*(float)t_w*(t_ax/2.0f);
		t_dy=t_dy-(float)Math.cos((-m_J_Rot-90.0f)*bb_std_lang.D2R)*(float)t_w*(t_ax/2.0f);
		t_dx=t_dx+(float)Math.sin(-m_J_Rot*bb_std_lang.D2R)*(float)(m_imgd[m_J_Font*3+1]*m_J_Scale_Y)*(t_ayc/2.0f);
		t_dy=t_dy-(float)Math.cos(-m_J_Rot*bb_std_lang.D2R)*(float)(m_imgd[m_J_Font*3+1]*m_J_Scale_Y)*(t_ayc/2.0f);
		float t_startx=t_dx;
		float t_starty=t_dy;
		int t_line=0;
		for(int t_i2=0;t_i2<=t_s.length()-1;t_i2=t_i2+1){
			int t_ascii2=(int)t_s.charAt(t_i2)-32;
			int t_charx2=0;
			// Code 140 (raw char 172) is a two-character control glyph. The raw code of the
			// following char, not minus 32, picks a font frame. While m_KeyPadMouse is 1, most
			// glyphs swap to an alternate frame for 200 ms of every 500 ms. The advance is 4, or 6
			// for raw codes 85 and 79, before the adjustments below.
			if(t_ascii2==140){
				t_i2=t_i2+1;
				t_charx2=4;
				t_ascii2=(int)t_s.charAt(t_i2);
				int t_letter=t_ascii2;
				if(t_letter==74){
					t_ascii2=96;
					if(bb_app.g_Millisecs()%500<200 && m_KeyPadMouse==1){
						t_ascii2=109;
					}
				}else{
					if(t_letter==75){
						t_ascii2=97;
						if(bb_app.g_Millisecs()%500<200 && m_KeyPadMouse==1){
							t_ascii2=109;
						}
					}else{
						if(t_letter==76){
							t_ascii2=98;
							if(bb_app.g_Millisecs()%500<200 && m_KeyPadMouse==1){
								t_ascii2=109;
							}
						}else{
							if(t_letter==73){
								t_ascii2=99;
								if(bb_app.g_Millisecs()%500<200 && m_KeyPadMouse==1){
									t_ascii2=109;
								}
							}else{
								if(t_letter==85){
									t_ascii2=100;
									t_charx2=6;
									if(bb_app.g_Millisecs()%500<200 && m_KeyPadMouse==1){
										t_ascii2=110;
									}
								}else{
									if(t_letter==79){
										t_ascii2=101;
										t_charx2=6;
										if(bb_app.g_Millisecs()%500<200 && m_KeyPadMouse==1){
											t_ascii2=110;
										}
									}else{
										if(t_letter==81){
											t_ascii2=102;
										}else{
											if(t_letter==69){
												t_ascii2=103;
											}else{
												if(t_letter==70){
													t_ascii2=104;
												}else{
													if(t_letter==87){
														t_ascii2=105;
														if(bb_app.g_Millisecs()%500<200 && m_KeyPadMouse==1){
															t_ascii2=104;
														}
													}else{
														if(t_letter==83){
															t_ascii2=106;
															if(bb_app.g_Millisecs()%500<200 && m_KeyPadMouse==1){
																t_ascii2=104;
															}
														}else{
															if(t_letter==65){
																t_ascii2=107;
																if(bb_app.g_Millisecs()%500<200 && m_KeyPadMouse==1){
																	t_ascii2=104;
																}
															}else{
																if(t_letter==68){
																	t_ascii2=108;
																	if(bb_app.g_Millisecs()%500<200 && m_KeyPadMouse==1){
																		t_ascii2=104;
																	}
																}else{
																	if(t_letter==84){
																		t_ascii2=104;
																	}else{
																		if(t_letter==89){
																			t_ascii2=109;
																		}else{
																			if(t_letter==71){
																				t_ascii2=120;
																			}else{
																				if(t_letter==72){
																					t_ascii2=125;
																				}
																			}
																		}
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
				// With m_KeyPadMouse 0, the mapped frames move 16 on, except 104, 109, 120 and
				// 125, which stay shared by both modes.
				if(m_KeyPadMouse==0 && t_ascii2!=104 && t_ascii2!=109 && t_ascii2!=120 && t_ascii2!=125){
					t_ascii2=t_ascii2+16;
				}
			}
			if(t_ascii2==77 || t_ascii2==87){
				t_charx2=2;
			}
			if(t_ascii2==45 || t_ascii2==55){
				t_charx2=1;
			}
			if(t_ascii2==70 || t_ascii2==73 || t_ascii2==76){
				t_charx2=-3;
			}
			if(t_ascii2==83 || t_ascii2==74 || t_ascii2==75 || t_ascii2==82 || t_ascii2==84 || t_ascii2==78 || t_ascii2==90){
				t_charx2=-1;
			}
			// A literal "\n" in the text starts a new line
			if(t_s.charAt(t_i2)=='\\' && t_s.charAt(t_i2+1)=='n'){
				t_i2=t_i2+1;
				t_ascii2=-32;
				t_line=t_line+1;
				t_dx=t_startx+(float)Math.sin((-m_J_Rot+180.0f)*bb_std_lang.D2R)*(float)((m_imgd[m_J_Font*3+1]+t_charx2)*m_J_Scale_Y*t_line);
				t_dy=t_starty-(float)Math.cos((-m_J_Rot+180.0f)*bb_std_lang.D2R)*(float)((m_imgd[m_J_Font*3+1]+t_charx2)*m_J_Scale_Y*t_line);
			}
			// Only frames 1..127 are drawn. A space (0) draws nothing but still advances.
			if(t_ascii2>0 && t_ascii2<128){
				p_DrawImg(m_J_Font,t_dx,t_dy,t_ascii2);
			}
			if(t_ascii2>-32){
				t_dx=t_dx+(float)Math.sin((-m_J_Rot+90.0f)*bb_std_lang.D2R)*(float)((m_imgd[m_J_Font*3]+t_charx2)*m_J_Scale_X);
				t_dy=t_dy-(float)Math.cos((-m_J_Rot+90.0f)*bb_std_lang.D2R)*(float)((m_imgd[m_J_Font*3]+t_charx2)*m_J_Scale_X);
			}
		}
		return 0;
	}
	public final int p_Rect( float t_dx,float t_dy,float t_width,float t_height){
		// Each sprite entry takes 15 floats; -3717 in the first slot marks a plain rectangle
		if(m_sprtup<37485){
			m_sprt[m_sprtup]=-3717.0f;
			m_sprt[m_sprtup+1]=t_dx;
			m_sprt[m_sprtup+2]=t_dy;
			m_sprt[m_sprtup+6]=0.0f;
			m_sprt[m_sprtup+4]=t_width;
			m_sprt[m_sprtup+5]=t_height;
			m_sprt[m_sprtup+3]=m_J_Rot;
			m_sprt[m_sprtup+7]=m_J_A;
			m_sprt[m_sprtup+10]=m_J_R;
			m_sprt[m_sprtup+11]=m_J_G;
			m_sprt[m_sprtup+12]=m_J_B;
			m_sprt[m_sprtup+13]=(float)m_J_Blend;
			m_sprtup=m_sprtup+15;
		}
		return 0;
	}
	/**
	 * Draws the image and reports 1 if any of the 10 touch points falls inside it, else 0. The
	 * result is also left in m_o.
	 */
	public final int p_Button( int t_IOimg,float t_dx,float t_dy,int t_fr){
		int t_d=0;
		p_DrawImg(t_IOimg,t_dx,t_dy,t_fr);
		m_o=0;
		for(t_d=0;t_d<=9;t_d=t_d+1){
			// The hit box is centred on (dx,dy), with half-size = cell size * m_J_RetinaD * scale
			// * 0.5. The edges are strict, and the test only counts while m_mdAll > 0.
			if(m_tx[t_d]>t_dx-(float)m_imgd[t_IOimg*3]*m_J_RetinaD*m_J_Scale_X*0.5f && m_tx[t_d]<(float)m_imgd[t_IOimg*3]*m_J_RetinaD*m_J_Scale_X*0.5f+t_dx && m_ty[t_d]>t_dy-(float)m_imgd[t_IOimg*3+1]*m_J_RetinaD*m_J_Scale_Y*0.5f && m_ty[t_d]<(float)m_imgd[t_IOimg*3+1]*m_J_RetinaD*m_J_Scale_Y*0.5f+t_dy && m_mdAll>0){
				m_o=1;
			}
		}
		return m_o;
	}
	public final int p_PlaySFX( int t_aud,float t_rate,float t_vol,float t_pann){
		// A rate of -1 asks for a random pitch between 0.7 and 1.3. Sounds above index 90 always
		// get rate 1.0 instead.
		if(t_rate==-1.0f){
			t_rate=bb_random.g_Rnd2(0.7f,1.3f);
			if(t_aud>90){
				t_rate=1.0f;
			}
		}
		// Sound only plays while m_Set[5] is 1 or 2. Empty m_sfx slots are skipped.
		if(m_Set[5]==1 || m_Set[5]==2){
			if(m_sfx[t_aud]!=null){
				// Plays round-robin through the first 24 entries of m_chan, stopping whatever was
				// still playing there. A 25th sound cuts off the oldest.
				m_LChan=(m_LChan+1)%24;
				if(m_LChan<0){
					m_LChan=0;
				}
				if(m_LChan>31){
					m_LChan=0;
				}
				bb_audio.g_StopChannel(m_chan[m_LChan]);
				bb_audio.g_PlaySound(m_sfx[t_aud],m_chan[m_LChan],0);
				bb_audio.g_SetChannelRate(m_chan[m_LChan],t_rate);
				bb_audio.g_SetChannelVolume(m_chan[m_LChan],t_vol);
				bb_audio.g_SetChannelPan(m_chan[m_LChan],t_pann);
			}
		}
		return 0;
	}
	/**
	 * Left-pads t_num with t_text and keeps the last t_digits chars. For example, 42 with 5 and
	 * "0" gives "00000042" and then "00042". A longer number loses its leading digits, so 123456
	 * with 3 gives "456". This also overwrites the field m_n.
	 */
	public final String p_rstr( int t_num,int t_digits,String t_text){
		String t_s=t_text;
		m_n=1;
		while(m_n<=t_digits){
			t_s=t_s+t_text;
			m_n+=1;
		}
		t_s=t_s+String.valueOf(t_num);
		return bb_std_lang.slice(t_s,-t_digits);
	}
	/**
	 * t_frm packs image and frame as image*64 + frame. For example, 130 draws image 2, frame 2.
	 */
	public final int p_DrawGfx( float t_x,float t_y,int t_frm){
		int t_img=(int)(float)Math.floor((float)(t_frm/64));
		p_DrawImg(t_img,t_x,t_y,t_frm%64);
		return 0;
	}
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

	public final int p_GC_PostScore(int t_fn,int t_fs){
		return 0;
	}
	public final int p_GC_Badges(){
		return 0;
	}
	public final int p_Menu(){
		p_DoBG();
		p_DoSnow(0.0f,0.0f);
		// Reseeds from the clock and draws 11 values. Only the last one stays in m_r.
		bb_random.g_Seed = bb_app.g_Millisecs();
		m_n = 0;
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
		String t_scores = "Top "+String.valueOf(m_l);
		if (m_l==1){
			t_scores = "Highscore";
		}
		m_m = 0;
		do{
			t_scores += "\\n" + p_rstr(m_High[m_g+m_m],11," ");
			m_m += 1;
		}while(!(m_m>m_l-1));
		p_Text(64.0f,bb_.g_jscrh/2.0f,t_scores,0.0f,1.0f);
		p_SetCol(200.0f,255.0f,100.0f,1.0f);
		p_SetSize(1.5f,-3717.0f);
		m_g += 260;
		t_scores = "Last "+String.valueOf(m_l);
		if (m_l==1){
			t_scores = "Last";
		}
		m_m = 0;
		do{
			t_scores += "\\n" + p_rstr(m_High[m_g+m_m],11," ");
			m_m += 1;
		}while(!(m_m>m_l-1));
		p_Text(256.0f,bb_.g_jscrh/2.0f,t_scores,0.0f,1.0f);
		p_ResetDraw();
		p_SetSize(1.0f,-3717.0f);
		m_dx = bb_.g_jscrw-26.0f-(float)(m_MenuIn)*6.0f;
		m_KeyPadMouse = 1;
		if (bb_.g_isOuya==1){
			p_Text(m_dx,64.0f,"Join  : \u00acK",2.0f,1.0f);
			p_Text(m_dx,80.0f,"Leave : \u00acL",2.0f,1.0f);
		}
		m_dx = bb_.g_jscrw-m_BarWide-(float)(m_MenuIn)*4.0f+m_BarWide/2.0f;
		p_SetSize(2.0f,-3717.0f);
		m_h = (int)((bb_.g_jscrh-16.0f)/6.0f);
		m_dx = bb_.g_jscrw-m_BarWide-(float)(m_MenuIn)*4.0f+m_BarWide/2.0f;
		m_PSX = m_dx;
		m_y = 0;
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
			do{
				if (m_n!=0){
					if (p_PlayKey(11,0,m_n)!=0){
						m_w = 1;
						m_f = -1;
						m_y = 0;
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
			p_PlaySFX(99,(float)(m_MenuSelect)/26.0f+0.5f,0.8f,0.0f);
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
			p_PlaySFX(99,(float)(m_MenuSelect)/26.0f+0.5f,0.8f,0.0f);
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
				if(bb_math.g_Abs2(p_StickX(0,t_fn-1))>.29f || bb_math.g_Abs2(p_StickY(0,t_fn-1))>.29f){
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
	final public int p_PreAction(){
		if(m_StartGame>0){
			p_SetSize(2.0f,-3717.0f );
			m_y=0;
			while(m_y<=3){
				if(m_ScreenshotMode==0){
					// Alpha stays at 0.75 while StartGame is 70 or more and fades to 0 by 47.5.
					// CPU players start from 0.45.
					m_dy=.75f-(float)(70-m_StartGame)/30.0f;
					p_SetRot(45.0f);
					if(m_Controller[m_y]==0){
						m_dy=.45f-(float)(70-m_StartGame)/30.0f;
						p_SetRot(0.0f);
					}
					if(m_dy<0.0f){
						m_dy=0.0f;
					}
					if(m_dy>.75f){
						m_dy=.75f;
					}
					p_Alpha(m_dy);
					// Positions ease by 1/(StartGame-140) of the gap. From 141 down the divisor is
					// 1, so they jump straight to the target.
					m_dx=(float)(m_StartGame-140);
					if(m_dx<1.0f){
						m_dx=1.0f;
					}
					m_plr[m_y*100+91]=m_plr[m_y*100+91]-(m_plr[m_y*100+91]-m_plr[m_y*100+93])/m_dx;
					m_plr[m_y*100+92]=m_plr[m_y*100+92]-(m_plr[m_y*100+92]-m_plr[m_y*100+94])/m_dx;
					if(bb_math.g_Abs2(m_plr[m_y*100+91]-m_plr[m_y*100+93])<1.0f){
						m_plr[m_y*100+91]=m_plr[m_y*100+93];
					}
					if(bb_math.g_Abs2(m_plr[m_y*100+92]-m_plr[m_y*100+94])<1.0f){
						m_plr[m_y*100+92]=m_plr[m_y*100+94];
					}
					m_dx=m_plr[m_y*100+91];
					m_dy=m_plr[m_y*100+92];
					p_DrawGfx(m_dx,m_dy,m_y);
					m_dy=.75f-(float)(90-m_StartGame)/30.0f;
					if(m_Controller[m_y]==0){
						m_dy=.45f-(float)(90-m_StartGame)/30.0f;
					}
					if(m_dy<0.0f){
						m_dy=0.0f;
					}
					if(m_dy>.75f){
						m_dy=.75f;
					}
					p_SetRot(0.0f);
					p_Alpha(m_dy);
					m_dy=m_plr[m_y*100+92];
					if(m_Controller[m_y]==0){
						p_Text(m_dx,m_dy,"CPU",1.0f,1.0f);
					}
					if(m_Controller[m_y]==-1){
						p_Text(m_dx,m_dy,"\u00acG\u00acJ",.8f,1.0f);
					}
					if(m_Controller[m_y]>0){
						p_Text(m_dx,m_dy,"\u00acT\u00acY",.8f,1.0f);
					}
					if(m_StartGame==1){
						m_c=p_PlayCol(m_y);
						m_e=0;
						while(m_e<=15){
							// Sixteen steps of 22.5 degrees make a full ring, which is thrown
							// twice at two speed ranges.
							p_ThrowParticle(m_dx,m_dy,5,m_c,22.5f*(float)(m_e),bb_random.g_Rnd2(1.0f,3.0f));
							p_ThrowParticle(m_dx,m_dy,5,m_c,22.5f*(float)(m_e),bb_random.g_Rnd2(4.0f,5.0f));
							m_e+=1;
						}
					}
				}
				m_y+=1;
			}
			p_SetSize(1.0f,-3717.0f );
			// Each count lasts forty frames: the dot turns 9 degrees a frame, one full turn per
			// digit, and "GO" shows below 40.
			m_r=9*(m_StartGame%40);
			m_t=m_StartGame/40;
			if(m_t<1){
				m_t=0;
			}
			p_ResetDraw();
			m_x=(int)((bb_.g_jscrw-m_Crop)/2.0f);
			m_dx=(float)(m_x)+(float)Math.sin(m_r*bb_std_lang.D2R)*45.0f;
			m_dy=bb_.g_jscrh/2.0f-(float)Math.cos(m_r*bb_std_lang.D2R)*45.0f;
			p_SetCol(100.0f,255.0f,100.0f,1.0f);
			p_Oval(m_dx,m_dy,8.0f,8.0f);
			p_SetSize(4.0f,-3717.0f );
			p_SetCol(255.0f,255.0f,255.0f,.75f);
			if(m_t>0){
				p_Text((float)(m_x),bb_.g_jscrh/2.0f,String.valueOf(m_t),1.0f,1.0f);
			}
			if(m_t==0){
				p_Text((float)(m_x),bb_.g_jscrh/2.0f,"GO",1.0f,1.0f);
			}
			p_ResetDraw();
		}
		return 0;
	}
	final public int p_ScoreDisplay(int t_wCrop,float t_falp){
		p_ResetDraw();
		m_Point[9]=120;
		if(m_ScreenshotMode==1){
			m_Crop=0;
		}
		if(t_wCrop==0 || t_wCrop==2){
			m_n=0;
			while(m_n<=3){
				// Only modes 0 and 2 award points, adding one to the score of every living player
				// on each call.
				if(t_wCrop>-1 && m_plr[m_n*100+99]>0.0f){
					m_plr[m_n*100+95]=m_plr[m_n*100+95]+1.0f;
				}
				m_n+=1;
			}
		}
		m_h=0;
		m_g=0;
		m_n=0;
		while(m_n<=3){
			m_Point[m_n]=0;
			if(m_plr[m_n*100+95]>(float)(m_h)){
				m_h=(int)(m_plr[m_n*100+95]);
			}
			m_n+=1;
		}
		m_n=0;
		while(m_n<=3){
			// m_g ends as the highest score strictly below the leader's, so tied leaders all get 2
			// points and the next score gets 1.
			if(m_plr[m_n*100+95]>(float)(m_g) && m_plr[m_n*100+95]<(float)(m_h)){
				m_g=(int)(m_plr[m_n*100+95]);
			}
			m_n+=1;
		}
		// Integer division stalls once the gap is under 6 (5/6 = 0), which is why the snap below
		// is needed. A gap of 30 closes by 5.
		m_ShowScore-=(m_ShowScore-m_Score)/6;
		if(bb_math.g_Abs(m_ShowScore-m_Score)<6){
			m_ShowScore=m_Score;
		}
		if(m_ScreenshotMode==0){
			m_Crop=0;
			if(t_wCrop==1 || t_wCrop==2){
				m_Crop=96;
				p_SetCol(0.0f,0.0f,0.0f,t_falp);
				p_Rect(bb_.g_jscrw-m_Crop,-128.0f,(float)(m_Crop*2),bb_.g_jscrh+256.0f);
				p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
				m_n=0;
				while(m_n<=3){
					m_y=(int)(bb_.g_jscrh/5.0f*(float)(m_n+1));
					p_SetSize(1.5f,-3717.0f );
					m_J_A=.8f;
					if(m_plr[m_n*100+99]<1.0f){
						m_J_A=.15f;
						p_SetSize(.75f,-3717.0f );
					}
					p_DrawGfx(bb_.g_jscrw-m_Crop/2,(float)(m_y),m_n);
					m_J_A=1.0f;
					p_SetSize(1.5f,-3717.0f );
					// Using >= lets the later player win ties for the enlarged score.
					if(m_plr[m_n*100+95]>=(float)(m_h)){
						m_Winner=m_n;
						m_h=(int)(m_plr[m_n*100+95]);
					}
					if(m_Winner==m_n){
						p_SetSize(2.5f,-3717.0f );
					}
					m_s=(int)(m_plr[m_n*100+95]);
					if(t_wCrop==2){
						m_s=(int)(m_plr[m_n*100+99]);
					}
					if(m_s<0){
						m_s=0;
					}
					p_Text(bb_.g_jscrw-m_Crop/2,(float)(m_y),String.valueOf(m_s),1.0f,1.0f);
					m_n+=1;
				}
			}
		}
		m_n=0;
		while(m_n<=3){
			if(m_plr[m_n*100+95]==(float)(m_g)){
				m_Point[m_n]=1;
			}
			if(m_plr[m_n*100+95]==(float)(m_h)){
				m_Point[m_n]=2;
				m_Winner=m_n;
			}
			m_n+=1;
		}
		p_PreAction();
		if(m_StartGame>0){
			m_StartGame-=1;
		}
		return 0;
	}
	final public int p_Game_A(){
		/* Move screen */
		float t_dx=(m_scrx-m_aimx)/8.0f;
		float t_dy=(m_scry-m_aimy)/8.0f;
		m_scrx=m_scrx-t_dx;
		m_scry=m_scry-t_dy;
		/* Show snow and move with screen */
		p_ResetDraw();
		p_DoSnow(t_dx,t_dy);
		/* Grid scaling */
		p_SetSize(m_fzs,-3717.0f );
		// Slots 30 and 31 of the player array are shared counters, not player 0 data. Slot 30
		// holds the boosts counted last frame and rises with each spawn, so no new boost appears
		// while eight or more exist.
		m_plr[30]=m_plr[31];
		m_plr[31]=0.0f;
		/* Draw grid and boost generating */
		m_x=0;
		while(m_x<=m_gw){
			m_y=0;
			while(m_y<=m_gh){
				// Each cell takes ten floats: slot 0 is the owner id 1 to 4, or 20 for an ink
				// boost, and slot 1 is the frames it has left.
				m_i=(m_x+m_y*m_gw)*10;
				t_dx=(float)(m_x)*m_fz+m_cx;
				t_dy=(float)(m_y)*m_fz+m_cy;
				if(m_grid[m_i]==20.0f){
					//Ink Boost
					m_plr[31]=m_plr[31]+1.0f;
				}
				m_c=1;
				if(m_x<2 || m_y<2 || m_x>m_gw-2 || m_y>m_gh-2){
					m_c=0;
				}//no boosts near the edges
				// A free inner cell spawns a boost with odds of about 1 in 6400 per frame, and the
				// boost lasts 60*40 = 2400 frames.
				if(m_grid[m_i]==0.0f && m_plr[30]<8.0f && bb_random.g_Rnd2(0.0f,6400.0f)<1.0f && m_c==1){
					//Ink Boost
					m_grid[m_i]=20.0f;
					m_grid[m_i+1]=60.0f*40.0f;
					m_plr[30]=m_plr[30]+1.0f;
				}
				if(m_grid[m_i]>0.0f){
					//If the player with this id is inactive then show the art at a lower Alpha.
					m_J_A=1.0f;
					m_p=(int)(m_grid[m_i]-1.0f);
					if(m_p<4 && m_plr[m_p*100+99]==0.0f){
						m_J_A=.6f;
					}
					p_DrawGfx(t_dx,t_dy,(int)(m_grid[m_i]-1.0f));
					m_grid[m_i+1]=m_grid[m_i+1]-1.0f;
					//block has expired?
					if(m_grid[m_i+1]<1.0f){
						m_grid[m_i]=0.0f;
						m_grid[m_i+1]=0.0f;
					}
				}
				if(m_x==0 || m_y==0 || m_x==m_gw || m_y==m_gh){
					//border cells cycle through the player ids 1 to 4
					m_grid[m_i]=((m_x+m_y)%4+1);
					// Border cells are rewritten every frame with ten frames left, so they never
					// expire and always kill on contact.
					m_grid[m_i+1]=10.0f;
				}
				m_y+=1;
			}
			m_x+=1;
		}
		//living human players counted last frame
		m_plr[67]=m_plr[66];
		m_plr[66]=0.0f;
		//Count down to the next move step
		m_plr[20]=m_plr[20]+1.0f;
		//no living human players: make the steps faster
		if(m_plr[67]==0.0f){
			m_plr[20]=m_plr[20]+3.0f;
		}
		if(m_plr[20]>6.0f){
			m_plr[20]=0.0f;
		}
		//update players
		m_w=0;
		m_n=0;
		while(m_n<=3){
			m_i=m_n*100;
			//count the living players
			if(m_plr[m_i+99]>0.0f){
				m_w=m_w+1;
				if(m_Controller[m_n]!=0){
					//count the living human players
					m_plr[66]=m_plr[66]+1.0f;
				}
			}
			//if this player is alive then do something
			if(m_plr[m_i+99]>0.0f && m_plr[20]==0.0f  && m_StartGame<1){
				// Direction 1 is up (y-1), 2 is right (x+1), 3 is down (y+1) and 4 is left (x-1).
				if(m_plr[m_i+5]==1.0f){
					m_plr[m_i+4]=m_plr[m_i+4]-1.0f;
				}
				if(m_plr[m_i+5]==2.0f){
					m_plr[m_i+3]=m_plr[m_i+3]+1.0f;
				}
				if(m_plr[m_i+5]==3.0f){
					m_plr[m_i+4]=m_plr[m_i+4]+1.0f;
				}
				if(m_plr[m_i+5]==4.0f){
					m_plr[m_i+3]=m_plr[m_i+3]-1.0f;
				}
				// A turn is accepted only at right angles to the current heading, and only one per
				// step, so a player can never reverse into its own trail.
				if(p_Control(1,m_n)<-.3f && (m_plr[m_i+5]==1.0f || m_plr[m_i+5]==3.0f)){
					m_plr[m_i+5]=4.0f;
				}//LEFT
				else if(p_Control(2,m_n)<-.3f && (m_plr[m_i+5]==2.0f || m_plr[m_i+5]==4.0f)){
					m_plr[m_i+5]=1.0f;
				}//UP
				else if(p_Control(1,m_n)>.3f && (m_plr[m_i+5]==1.0f || m_plr[m_i+5]==3.0f)){
					m_plr[m_i+5]=2.0f;
				}//RIGHT
				else if(p_Control(2,m_n)>.3f && (m_plr[m_i+5]==2.0f || m_plr[m_i+5]==4.0f)){
					m_plr[m_i+5]=3.0f;
				}//DOWN
				if(m_Controller[m_n]==0){
					//CPU player: measure the free distance in each direction (1 = up, 2 = right, 3 = down, 4 = left)
					m_u=0;
					m_d=0;
					m_l=0;
					m_r=0;
					m_k=0;
					m_f=p_Rand(3.0f,5.0f);
					m_b = p_Rand(1.0f,2.0f);
					m_q=8;
					m_a=1;
					// Each run length counts only unbroken free cells outward from the player, up
					// to eight. A boost sets m_k only when the run reaches it.
					while(m_a<=m_q ){
						m_x=(int)(m_plr[m_i+3]+(float)(m_a));
						m_y=(int)(m_plr[m_i+4]);
						if(m_x<m_gw){
							if((m_grid[(m_x+m_y*m_gw)*10]==0.0f || m_grid[(m_x+m_y*m_gw)*10]==20.0f) && m_r==m_a-1){
								m_r=m_a;
							}
							if(m_grid[(m_x+m_y*m_gw)*10]==20.0f && m_r==m_a){
								m_k=2;
							}
						}
						m_x=(int)(m_plr[m_i+3]-(float)(m_a));
						m_y=(int)(m_plr[m_i+4]);
						if(m_x>0){
							if((m_grid[(m_x+m_y*m_gw)*10]==0.0f || m_grid[(m_x+m_y*m_gw)*10]==20.0f) && m_l==m_a-1){
								m_l=m_a;
							}
							if(m_grid[(m_x+m_y*m_gw)*10]==20.0f && m_l==m_a){
								m_k=4;
							}
						}
						m_x=(int)(m_plr[m_i+3]);
						m_y=(int)(m_plr[m_i+4]+(float)(m_a));
						if(m_y<m_gh){
							if((m_grid[(m_x+m_y*m_gw)*10]==0.0f || m_grid[(m_x+m_y*m_gw)*10]==20.0f) && m_d==m_a-1){
								m_d=m_a;
							}
							if(m_grid[(m_x+m_y*m_gw)*10]==20.0f && m_d==m_a){
								m_k=3;
							}
						}
						m_x=(int)(m_plr[m_i+3]);
						m_y=(int)(m_plr[m_i+4]-(float)(m_a));
						if(m_y>0){
							if((m_grid[(m_x+m_y*m_gw)*10]==0.0f || m_grid[(m_x+m_y*m_gw)*10]==20.0f) && m_u==m_a-1){
								m_u=m_a;
							}
							if(m_grid[(m_x+m_y*m_gw)*10]==20.0f && m_u==m_a){
								m_k=1;
							}
						}
						m_a=m_a+1;
					}
					m_g=p_Rand(1.0f,2.0f);
					m_h=p_Rand(0.0f,4.0f);
					// About half the time, short runs are raised to 2 so that small gaps look
					// equal and the choice below is less predictable.
					if(bb_random.g_Rnd2(0.0f,2.0f)<1.0f){
						if(m_l<2){
							m_l=2;
						}
						if(m_r<2){
							m_r=2;
						}
						if(m_u<2){
							m_u=2;
						}
						if(m_d<2){
							m_d=2;
						}
					}
					if((m_plr[m_i+5]==1.0f && m_u<4) || (m_plr[m_i+5]==3.0f && m_d<4) || (m_h==1 && (m_plr[m_i+5]==1.0f || m_plr[m_i+5]==3.0f))){
						//go the R or L
						m_plr[m_i+5]=(float)(m_g*2);
						if(m_l>m_r){
							m_plr[m_i+5]=4.0f;
						}
						if(m_r>m_l){
							m_plr[m_i+5]=2.0f;
						}
						if(m_u>m_l && m_u>m_r){
							m_plr[m_i+5]=1.0f;
						}
						if(m_d>m_l && m_d>m_r){
							m_plr[m_i+5]=3.0f;
						}
					}
					if((m_plr[m_i+5]==2.0f && m_r<4) || (m_plr[m_i+5]==4.0f && m_l<4) || (m_h==1 && (m_plr[m_i+5]==2.0f || m_plr[m_i+5]==4.0f))){
						//go the U or D
						m_plr[m_i+5]=(float)(m_g*2-1);
						if(m_u>m_d){
							m_plr[m_i+5]=1.0f;
						}
						if(m_d>m_u){
							m_plr[m_i+5]=3.0f;
						}
						if(m_l>m_u && m_l>m_d){
							m_plr[m_i+5]=4.0f;
						}
						if(m_r>m_u && m_r>m_d){
							m_plr[m_i+5]=2.0f;
						}
					}
					// A reachable boost overrides the chosen heading unless following it would
					// reverse the player.
					if(m_k==1 && m_plr[m_i+5]!=3.0f){
						m_plr[m_i+5]=1.0f;
					}//UP
					if(m_k==3 && m_plr[m_i+5]!=1.0f){
						m_plr[m_i+5]=3.0f;
					}//DOWN
					if(m_k==2 && m_plr[m_i+5]!=4.0f){
						m_plr[m_i+5]=2.0f;
					}//RIGHT
					if(m_k==4 && m_plr[m_i+5]!=2.0f){
						m_plr[m_i+5]=4.0f;
					}//LEFT
				}
				//hit detection
				m_h=(int)(((m_plr[m_i+4]*(float)(m_gw)+m_plr[m_i+3])*10.0f));
				// Any owned cell kills, including this player's own trail; a boost cell is claimed
				// instead.
				if(m_grid[m_h]>0.0f && m_grid[m_h]!=20.0f){
					m_plr[m_i+99]=0.0f;
					p_PlaySFX(4,-1.0f,1.0f,0.0f);
					p_PlaySFX(6,-1.0f,1.0f,0.0f);
				}
				if(m_grid[m_h]==0.0f){
					m_grid[m_h]=(float)(m_n+1);
					m_grid[m_h+1]=m_plr[m_i+21];
				}
				if(m_grid[m_h]==20.0f){
					//Ink Boost
					p_PlaySFX(14,-1.0f,1.0f,0.0f);
					m_grid[m_h]=(float)(m_n+1);
					m_grid[m_h+1]=m_plr[m_i+21];
					// Each boost adds 40 frames (60*2/3) to how long this player's trail cells
					// last.
					m_plr[m_i+21]=m_plr[m_i+21]+(60.0f*2.0f/3.0f);
				}
			}
			if(m_StartGame>0) {
				m_h=(int)(((m_plr[m_i+4]*(float)(m_gw)+m_plr[m_i+3])*10.0f));
					m_grid[m_h]=(float)(m_n+1);
					m_grid[m_h+1]=m_plr[21];
			}
			m_n+=1;
		}
		if(m_w<2){
			m_plr[25]=m_plr[25]+1.0f;
		}
		// Slot 25 is never reset here, so frames with fewer than two players alive add up over the
		// whole game; the 61st such frame ends it.
		if(m_plr[25]>60.0f) {
			//fewer than two players alive for long enough: the game is over
			m_EndofGame=1;
		}
		/* Draw particles */
		p_DoParticles(1.0f);
		/* Show scores */
		p_ScoreDisplay(0,.5f);
		return 0;
	}
	/**
	 * Returns the signed step from ImAt to WantToGo within a wrapping range BotLimit..TopLimit.
	 * With 0..359, at 350 wanting 10 gives 20. Past half the range the result turns negative, as
	 * -((Top-Bot)-difference).
	 */
	final public  static int m_WhichWayDoIGo(float t_ImAt, float t_WantToGo, int t_BotLimit, int t_TopLimit)
	{

			final float t_dip=  (t_TopLimit-t_BotLimit+1);
			float imAtMod = t_ImAt%t_dip;
			float wantMod = t_WantToGo%t_dip;

			// Java's % keeps the sign of the dividend, so negative values are shifted into
			// 0..dip-1.
			imAtMod = imAtMod<0?imAtMod+t_dip:imAtMod;
			wantMod = wantMod<0?wantMod+t_dip:wantMod;

			float t_Difference =   (wantMod) -  (imAtMod);

			t_Difference %= t_dip;
			t_Difference = t_Difference<0?t_Difference + t_dip : t_Difference;

			 t_Difference +=  (t_BotLimit);

			int t_out =  (int)(t_Difference);
			if(t_Difference>((t_TopLimit-t_BotLimit)/2)+t_BotLimit){

				t_out = (int)(-((t_TopLimit-t_BotLimit)-t_Difference));
			}


		return t_out;
	}

/**
 * Each bug i (0 to 3) owns m_plr[i*100] to m_plr[i*100+99]; offsets 1/2 are position, 5 rotation,
 * 6 heading, 8/9 velocity, 11/12 destination, 15 seek target, 97 spawn/death timer, 99 lives.
 */
public final int p_Game_B()
	{
	float t_difx,t_dify,t_dist;

	// The view eases one eighth of the remaining gap per frame, so an 80 px gap closes by 10.
	t_difx=(m_scrx-m_aimx)/8.0f;
	t_dify=(m_scry-m_aimy)/8.0f;

	m_scrx-=t_difx;
	m_scry-=t_dify;
	p_ResetDraw();
	
	p_DoSnow(t_difx,t_dify);

	//center board
	m_s=(int)(bb_.g_jscrw/2.0f);
	if((bb_.g_jscrh/2.0f)<m_s)
	{
		m_s=(int)(bb_.g_jscrh/2.0f);
	}
	
	m_v=(int)(m_s*0.6f);	
	
	p_SetCol(255,255,255,1);
	p_Oval((bb_.g_jscrw-m_Crop)/2.0f,bb_.g_jscrh/2.0f,m_s,m_s);
	p_SetCol(m_braim,m_bgaim,m_bbaim,0.85f);
	p_Oval((bb_.g_jscrw-m_Crop)/2.0f,bb_.g_jscrh/2.0f,m_s-8,m_s-8);

	m_plr[52]=0;//smash sound not played yet this frame
	p_ResetDraw();
		
	m_w=0;//count alive bugs

	// Slots 44, 45, 52 and 57 hold frame-wide values, and no per-bug offset shown uses them.
	m_plr[44]=0;//extra simulation passes
	// m_plr[45] still holds the last frame's count, so a frame with no controlled bugs runs three
	// passes instead of one.
	if(m_plr[45]==0){m_plr[44]=2;}
	for(m_k=0;m_k<=m_plr[44];m_k++)
	{
		m_plr[45]=0;//count controlled players
	for(m_n=0;m_n<=3;m_n++)
	{ 
		m_i=m_n*100;
		
		if(m_plr[m_i+99]>0 && m_Controller[m_n]!=0){m_plr[45]+=1;}//how many players/owners	
		if(m_plr[m_i+99]>0){m_w+=1;}//how many alive
		
		//growing spawned
		if(m_plr[m_i+97]>0 && m_plr[m_i+99]>0) 
		{
			m_plr[m_i+3]=0;//cached direction
			m_plr[m_i+4]=0;//distance
			m_plr[m_i+8]=0;//xvelocity
			m_plr[m_i+9]=0;//yvelocity
			m_plr[m_i+5]+=2;//spin when spawn
			m_plr[m_i+5]%=360;
			
			m_plr[m_i+97]-=bb_random.g_Rnd2(0.4f,1.0f);
			if(m_plr[m_i+97]<0){m_plr[m_i+97]=0;}
			
			// Size grows from 0 to 1 as the timer falls from 60 to 0, so a timer of 30 draws at
			// half size.
			t_difx=(60-m_plr[m_i+97])/60;
			if(t_difx<0){t_difx=0;}
			if(t_difx>1){t_difx=1;}
			p_SetSize(t_difx,-3717.0f);
			
			p_SetRot(m_plr[m_i+5]);
			p_DrawGfx(m_plr[m_i+1],m_plr[m_i+2],m_n+32);

		}

		//dead shrink
		if(m_plr[m_i+97]<0 && m_plr[m_i+99]>0) 
		{
			m_plr[m_i+3]=0;//cached direction
			m_plr[m_i+4]=0;//distance
			m_plr[m_i+8]=0;//xvelocity
			m_plr[m_i+9]=0;//yvelocity
			m_plr[m_i+5]-=2;//spin when dead
			m_plr[m_i+5]%=360;
			
			m_plr[m_i+97]-=bb_random.g_Rnd2(0.4f,1.0f);
			//respawn at a random spot
			if(m_plr[m_i+97]<-60)
			{
				m_plr[m_i+97]=60;
				m_a=p_Rand(0,360);
				m_d=p_Rand(32,m_v);
				m_plr[m_i+1]=(bb_.g_jscrw-m_Crop)/2.0f+(float)Math.sin(m_a*bb_std_lang.D2R)*m_d;
				m_plr[m_i+2]=bb_.g_jscrh/2.0f+(float)Math.cos(m_a*bb_std_lang.D2R)*m_d;
				// Every branch needs lives above 0, so this bug is never updated or drawn again.
				if(m_plr[m_i+99]<1)//no lives left, move off screen
				{
					m_plr[m_i+1]=-p_Rand(200,500);
					m_plr[m_i+2]=-p_Rand(200,500);
				}
			}
			// This shrinks from 1 to 0 as the timer falls from -1 to -60, then the bug respawns
			// with a timer of 60.
			t_difx=(60-bb_math.g_Abs2(m_plr[m_i+97]))/60;
			if(t_difx<0){t_difx=0;}
			if(t_difx>1){t_difx=1;}
			p_SetSize(t_difx,-3717.0f);
			p_SetRot(m_plr[m_i+5]);
			p_DrawGfx(m_plr[m_i+1],m_plr[m_i+2],m_n+32);
		}
		
		//alive
		if(m_plr[m_i+97]==0 && m_plr[m_i+99]>0) 
		{
			p_SetSize(1,-3717.0f);
			p_SetRot(m_plr[m_i+5]);
			p_DrawGfx(m_plr[m_i+1],m_plr[m_i+2],m_n+32);
				
			
				m_plr[m_i+1]+=m_plr[m_i+8]*0.4f; 
				m_plr[m_i+2]+=m_plr[m_i+9]*0.4f; //move 
				
				t_difx=m_plr[m_i+1]-(bb_.g_jscrw-m_Crop)/2.0f; 
				t_dify=m_plr[m_i+2]-bb_.g_jscrh/2.0f; 
				t_dist=(t_difx*t_difx)+(t_dify*t_dify); 
				
				// Squared distance is compared with a squared radius, so m_v of 120 gives a 220 px
				// wall and a limit of 48400.
				if(t_dist>((m_v-10)*2*((m_v-10)*2)))//bug hits the wall
				{
					p_PlaySFX(9,-1,1,0);
					m_plr[m_i+97]=-1;
					m_plr[m_i+99]-=1;//lose a life
				}
				// A bug that is nearly still keeps its last heading.
				if((bb_math.g_Abs2(m_plr[m_i+8])>0.15f || bb_math.g_Abs2(m_plr[m_i+9])>0.15f))//only turn if moving fast enough
            	{
					m_plr[m_i+6]=(float)(Math.atan2(m_plr[m_i+8],-m_plr[m_i+9])*bb_std_lang.R2D);//face direction
				}
            	
            	m_d=m_WhichWayDoIGo(m_plr[m_i+5],m_plr[m_i+6],0,359);
            	
				// Turning is limited to 16 degrees per pass.
				if(m_d <-16){m_d=-16;}//turn limit
				if(m_d >16){m_d= 16;}//turn limit
				m_plr[m_i+5]+=m_d;//turn
				
				if(m_StartGame<1)
				{
				m_plr[m_i+8]+=p_Control(1,m_n)*0.3f;
				m_plr[m_i+9]+=p_Control(2,m_n)*0.3f;	
				}
				
				// Friction takes 0.1 off toward zero and snaps anything below 0.1 to zero, so 0.15
				// becomes 0.
				if(m_plr[m_i+8]>0){m_plr[m_i+8]-=0.1f;if(m_plr[m_i+8]<0.1f){m_plr[m_i+8]=0;}}// slow down
				if(m_plr[m_i+8]<0){m_plr[m_i+8]+=0.1f;if(m_plr[m_i+8]>-0.1f){m_plr[m_i+8]=0;}}// slow down
				if(m_plr[m_i+9]>0){m_plr[m_i+9]-=0.1f;if(m_plr[m_i+9]<0.1f){m_plr[m_i+9]=0;}}// slow down
				if(m_plr[m_i+9]<0){m_plr[m_i+9]+=0.1f;if(m_plr[m_i+9]>-0.1f){m_plr[m_i+9]=0;}}// slow down				
				
				//computer controlled
				if(m_Controller[m_n]==0)
            	{
					t_difx=bb_math.g_Abs2(m_plr[m_i+11]-m_plr[m_i+1]);
					t_dify=bb_math.g_Abs2(m_plr[m_i+12]-m_plr[m_i+2]);
					m_t=(int)(float)Math.sqrt(t_difx*t_difx+t_dify*t_dify);
					
					m_a=p_Rand(0,360);//pick dest
            		m_d=p_Rand(0,m_v-64);//pick radius
            		
            		//random destination
            		m_x=(int)((bb_.g_jscrw-m_Crop)/2.0f+(float)Math.sin(m_a*bb_std_lang.D2R)*m_d);
            		m_y=(int)(bb_.g_jscrh/2.0f+(float)Math.cos(m_a*bb_std_lang.D2R)*m_d);
            		
            		// A new destination is taken at random about once in 300 passes, or when
            		// within 8 px of the old one.
            		if(bb_random.g_Rnd2(0,300)<1 || m_t<8)//change destination
            		{
					m_plr[m_i+11]=m_x;
					m_plr[m_i+12]=m_y;
					m_plr[m_i+15]=0;//stop seeking
					}
					
					if(bb_random.g_Rnd2(0,200)<1)//chance to seek another bug
            		{
					m_plr[m_i+15]=p_Rand(1,4);
					// Targets 1 to 4 are bug index plus one, and a bug that picks itself goes back
					// to wandering.
					if(m_plr[m_i+15]-1==m_n){m_plr[m_i+15]=0;m_plr[m_i+11]=m_x;m_plr[m_i+12]=m_y;}
					}
            		//dont seek dead or spawning
            		m_p=(int)(m_plr[m_i+15]-1);
			if(m_p>-1 && m_p<4)
			{			
					if(m_plr[(m_p*100)+99]<1 || m_plr[(m_p*100)+97]!=0)
            		{
					m_plr[m_i+15]=0;//drop target
					m_plr[m_i+11]=m_x;
					m_plr[m_i+12]=m_y;
					}
			}
					
					//seek the target bug
					if(m_plr[m_i+15]==1){m_plr[m_i+11]=m_plr[1];m_plr[m_i+12]=m_plr[2];}
					if(m_plr[m_i+15]==2){m_plr[m_i+11]=m_plr[101];m_plr[m_i+12]=m_plr[102];}
					if(m_plr[m_i+15]==3){m_plr[m_i+11]=m_plr[201];m_plr[m_i+12]=m_plr[202];}
					if(m_plr[m_i+15]==4){m_plr[m_i+11]=m_plr[301];m_plr[m_i+12]=m_plr[302];}
					
            		if(m_StartGame<1)
					{         
            		if(m_plr[m_i+1]>m_plr[m_i+11])
            		{m_plr[m_i+8]-=bb_random.g_Rnd2(0.15f,0.25f);}//move toward aim with silly randomness
            		
            		if(m_plr[m_i+1]<m_plr[m_i+11])
            		{m_plr[m_i+8]+=bb_random.g_Rnd2(0.15f,0.25f);}//move toward aim with silly randomness
					           		
            		if(m_plr[m_i+2]>m_plr[m_i+12])
            		{m_plr[m_i+9]-=bb_random.g_Rnd2(0.15f,0.25f);}//move toward aim with silly randomness
            		
            		if(m_plr[m_i+2]<m_plr[m_i+12])
            		{m_plr[m_i+9]+=bb_random.g_Rnd2(0.15f,0.25f);}//move toward aim with silly randomness            		
					}
					}
					
				
		}//end any life events
		
	}//end players sim

		// After more than 30 counts with fewer than two bugs alive, the game ends.
		if(m_w<2){m_plr[57]+=1;}
		if(m_plr[57]>30 )
		{
			m_EndofGame=1;
		}
			
		m_a=0;
		//collide each pair of bugs
		while (m_a<=3)
		{
		// Starting at m_a+1 tests each pair once, and collisions push harder when no bug is
		// controlled.
		m_b=m_a+1;
		while (m_b<=3)
		{
				if(m_a!=m_b && m_plr[45]>0)
				{
					p_SmashBugs(m_a*100,m_b*100,1.25f);
				}
				if(m_a!=m_b && m_plr[45]<1)
				{
					p_SmashBugs(m_a*100,m_b*100,1.75f);
				}
			m_b+=1;
		}
			m_a+=1;
		}
	}//end passes
			
	p_DoParticles(1);
	p_ScoreDisplay(2,0.5f);
	return 0;
	}
	
///////////////////////////////////////////////////////////////////////
	public final int p_SmashBugs(int t_ba, int t_bb, float t_force)
	{ 

	if(m_plr[t_ba+97]==0 && m_plr[t_bb+97]==0)//only bugs that are not spawning or dying
	{

		float t_i=22.0f;
		
		if(t_ba!=t_bb)
		{
			
		// The cheap box test runs first, then the exact 22 px circle test.
		if(!(bb_math.g_Abs2(m_plr[t_ba+1]-m_plr[t_bb+1])>t_i  || bb_math.g_Abs2(m_plr[t_ba+2]-m_plr[t_bb+2])>t_i))//bounding box overlap
		{
			float t_difx=m_plr[t_bb+1]-m_plr[t_ba+1];
			float t_dify=m_plr[t_bb+2]-m_plr[t_ba+2];
			float t_dire=(float)((Math.atan2(-t_difx,t_dify))*bb_std_lang.R2D);	
			float t_dist=(float)((t_difx*t_difx)+(t_dify*t_dify));
			
			if(t_dist>(t_i*t_i)){return 0;}
				
			// The push grows with the summed speed of both bugs, and two still bugs get no push.
			float t_xvelc=bb_math.g_Abs2(m_plr[t_ba+8])+bb_math.g_Abs2(m_plr[t_bb+8]);//combined speed of both
			float t_yvelc=bb_math.g_Abs2(m_plr[t_ba+9])+bb_math.g_Abs2(m_plr[t_bb+9]);//combined speed of both
				
			float t_velc=(float)(Math.sqrt(t_xvelc*t_xvelc+t_yvelc*t_yvelc));
			
			// These equal minus the unit vector from A to B, so A is pushed away from B and B the
			// opposite way.
			float t_num=(float)Math.sin(bb_std_lang.D2R*t_dire)*(t_velc*t_force);
			float t_numb=-(float)Math.cos(bb_std_lang.D2R*t_dire)*(t_velc*t_force);
			//push apart
			m_plr[t_ba+8]+=t_num;
			m_plr[t_ba+9]+=t_numb;
			m_plr[t_bb+8]-=t_num;
			m_plr[t_bb+9]-=t_numb;
			//store direction and speed of A
			t_difx=(float)(Math.atan2(m_plr[t_ba+8],-m_plr[t_ba+9])*bb_std_lang.R2D);
			t_dify=(float)(Math.sqrt(m_plr[t_ba+8]*m_plr[t_ba+8]+m_plr[t_ba+9]*m_plr[t_ba+9]));	
			m_plr[t_ba+3]=t_difx;
			m_plr[t_ba+4]=t_dify;
			//store direction and speed of B
			t_difx=(float)(Math.atan2(m_plr[t_bb+8],-m_plr[t_bb+9])*bb_std_lang.R2D);
			t_dify=(float)(Math.sqrt(m_plr[t_bb+8]*m_plr[t_bb+8]+m_plr[t_bb+9]*m_plr[t_bb+9]));	
			m_plr[t_bb+3]=t_difx;
			m_plr[t_bb+4]=t_dify;
			
			// Volume is a tenth of the impact speed, capped at 1, so speed 5 plays at 0.5.
			t_difx=t_velc*0.1f;
			if(t_difx>1){t_difx=1;}
			if(t_difx>0 && m_plr[52]==0)
			{
			//smash sound, once per frame
			p_PlaySFX(4,bb_random.g_Rnd2(0.7f,1.3f),t_difx,0);
			m_plr[52]=1;
			}
						
		}
		}
	}		
	
	return 0;
	}
    // Per-frame update for this game mode: moves and draws the four players, moves the objects and
    // removes those a player touches, and ends the round once none have been left for a while.
    public final int p_Game_C2(){
        // The view moves an eighth of the remaining distance each frame: 80 pixels away moves 10,
        // then 8.75.
        float t_dx=(m_scrx-m_aimx)/8.0f;
        float t_dy=(m_scry-m_aimy)/8.0f;
        m_scrx-=t_dx;
        m_scry-=t_dy;
        p_ResetDraw();
        p_DoSnow(t_dx,t_dy);
        this.m_n=0;
        while(this.m_n<=3){
            this.m_i=this.m_n*100;
            p_SetRot(((float)(Math.sin(this.m_plr[this.m_i+5]*bb_std_lang.D2R))*12.0f));
            // The player is drawn before the update below, so the sprite shows last frame's
            // position.
            p_DrawGfx(this.m_plr[this.m_i+1],this.m_plr[this.m_i+2],this.m_n);
            t_dx=p_Control(1,this.m_n);
            t_dy=p_Control(2,this.m_n);
            // Computer-controlled player: steer towards its target object, picking a new one now and then
            if(this.m_Controller[this.m_n]==0){
                this.m_p=(int)this.m_plr[this.m_i+18];
                if(this.m_obj[this.m_p*10]==0.0f || bb_random.g_Rnd2(0.0f,100.0f)<1.0f){
                    // The new target only takes effect from the next frame, since m_p still holds
                    // the old one here.
                    this.m_plr[this.m_i+18]=(float)(p_Rand(0.0f,this.m_plr[55]));
                }
                this.m_u=this.m_p*10;
                // These four checks replace the control reading with -1 or 1 on each axis. On an
                // axis where the positions are equal, the control reading stays.
                if(this.m_obj[this.m_u+1]>this.m_plr[this.m_i+1]){
                    t_dx=1.0f;
                }
                if(this.m_obj[this.m_u+2]>this.m_plr[this.m_i+2]){
                    t_dy=1.0f;
                }
                if(this.m_obj[this.m_u+1]<this.m_plr[this.m_i+1]){
                    t_dx=-1.0f;
                }
                if(this.m_obj[this.m_u+2]<this.m_plr[this.m_i+2]){
                    t_dy=-1.0f;
                }
            }
            if(this.m_StartGame>0){
                t_dx=0.0f;
                t_dy=0.0f;
            }
            // Input accelerates 0.5 per frame, up to a clamp of 2 either way.
            this.m_plr[this.m_i+3]+=t_dx*0.5f;
            this.m_plr[this.m_i+4]+=t_dy*0.5f;
            if(this.m_plr[this.m_i+3]<-2.0f){
                this.m_plr[this.m_i+3]=-2.0f;
            }
            if(this.m_plr[this.m_i+4]<-2.0f){
                this.m_plr[this.m_i+4]=-2.0f;
            }
            if(this.m_plr[this.m_i+3]>2.0f){
                this.m_plr[this.m_i+3]=2.0f;
            }
            if(this.m_plr[this.m_i+4]>2.0f){
                this.m_plr[this.m_i+4]=2.0f;
            }
            // Without input, speed falls 0.3 per frame and stops at 0 without crossing it. From 2
            // it takes seven frames.
            if(bb_math.g_Abs2(t_dx)<0.2f){
                if(this.m_plr[this.m_i+3]>0.0f){
                    this.m_plr[this.m_i+3]-=0.3f;
                    if(this.m_plr[this.m_i+3]<0.0f){
                        this.m_plr[this.m_i+3]=0.0f;
                    }
                }
                if(this.m_plr[this.m_i+3]<0.0f){
                    this.m_plr[this.m_i+3]+=0.3f;
                    if(this.m_plr[this.m_i+3]>0.0f){
                        this.m_plr[this.m_i+3]=0.0f;
                    }
                }
            }
            if(bb_math.g_Abs2(t_dy)<0.2f){
                if(this.m_plr[this.m_i+4]>0.0f){
                    this.m_plr[this.m_i+4]-=0.3f;
                    if(this.m_plr[this.m_i+4]<0.0f){
                        this.m_plr[this.m_i+4]=0.0f;
                    }
                }
                if(this.m_plr[this.m_i+4]<0.0f){
                    this.m_plr[this.m_i+4]+=0.3f;
                    if(this.m_plr[this.m_i+4]>0.0f){
                        this.m_plr[this.m_i+4]=0.0f;
                    }
                }
            }
            // Spin grows with speed, with vertical motion counting four times as much. It is kept
            // in 0 to 360 for the tilt above.
            this.m_plr[this.m_i+5]=(this.m_plr[this.m_i+5]+(bb_math.g_Abs2(this.m_plr[this.m_i+3])+(bb_math.g_Abs2(this.m_plr[this.m_i+4])*4.0f)))%360.0f;
            this.m_plr[this.m_i+1]+=this.m_plr[this.m_i+3];
            this.m_plr[this.m_i+2]+=this.m_plr[this.m_i+4];
            if(this.m_plr[this.m_i+1]<8.0f){
                this.m_plr[this.m_i+1]=8.0f;
            }
            if(this.m_plr[this.m_i+2]<8.0f){
                this.m_plr[this.m_i+2]=8.0f;
            }
            // Players stay 8 pixels inside the screen, with m_Crop taken off the right edge.
            if(this.m_plr[this.m_i+1]>bb_.g_jscrw-this.m_Crop-8.0f){
                this.m_plr[this.m_i+1]=bb_.g_jscrw-this.m_Crop-8.0f;
            }
            if(this.m_plr[this.m_i+2]>bb_.g_jscrh-8.0f){
                this.m_plr[this.m_i+2]=bb_.g_jscrh-8.0f;
            }
            this.m_n++;
        }
        this.m_w=0;
        this.m_n=0;
        // Each object uses 10 floats: +0 is alive when above 0, +1/+2 position, +3/+4 velocity, +5
        // heading in degrees, +6 push frames left, +7 edge margin. m_plr[55] is read as the
        // highest object slot, inclusive.
        while(this.m_n<=this.m_plr[55]){
            this.m_i=this.m_n*10;
            if(this.m_obj[this.m_i]>0.0f){
                // This count is taken before any pickup below, so an object collected this frame
                // still keeps the round going for this frame.
                this.m_w++;
                if(bb_random.g_Rnd2(0.0f,100.0f)<1.0f){
                    this.m_obj[this.m_i+5]=bb_random.g_Rnd2(0.0f,360.0f);
                    this.m_obj[this.m_i+6]=bb_random.g_Rnd2(20.0f,50.0f);
                }
                this.m_m=0;
                while(this.m_m<=3){
                    this.m_u=this.m_m*100;
                    // A nearby player pushes the object away from itself
                    if(bb_math.g_Abs2(this.m_plr[this.m_u+1]-this.m_obj[this.m_i+1])<64.0f && bb_math.g_Abs2(this.m_plr[this.m_u+2]-this.m_obj[this.m_i+2])<64.0f){
                        // Heading 0 points up and 90 points right, matching the sin and -cos
                        // motion below. An object directly right of the player gets 90 and moves
                        // right. The cast truncates to whole degrees.
                        this.m_d=(int)((float)(Math.atan2(this.m_obj[this.m_i+1]-this.m_plr[this.m_u+1],this.m_plr[this.m_u+2]-this.m_obj[this.m_i+2])*bb_std_lang.R2D));
                        this.m_obj[this.m_i+6]=10.0f;
                        this.m_obj[this.m_i+5]=(float)this.m_d;
                    }
                    // The alive check stops a second player from scoring the same object in the
                    // same frame. The object still moves and is drawn once more this frame.
                    if(bb_math.g_Abs2(this.m_plr[this.m_u+1]-this.m_obj[this.m_i+1])<16.0f && bb_math.g_Abs2(this.m_plr[this.m_u+2]-this.m_obj[this.m_i+2])<16.0f && this.m_obj[this.m_i]>0.0f){
                        this.m_plr[this.m_u+95]+=1.0f;
                        this.m_e=0;
                        while(this.m_e<=7){
                            p_ThrowParticle(this.m_obj[this.m_i+1],this.m_obj[this.m_i+2],1,9,this.m_e*45,3.0f);
                            // The sound and the clearing run once per particle, so eight times per
                            // pickup.
                            p_PlaySFX(14,-1.0f,1.0f,0.0f);
                            this.m_obj[this.m_i]=0.0f;
                            this.m_e++;
                        }
                    }
                    this.m_m++;
                }
                // While push frames remain, the object accelerates 0.5 per frame along its
                // heading. Friction applies once the count has run out.
                if(this.m_obj[this.m_i+6]>0.0f){
                    this.m_obj[this.m_i+6]-=1.0f;
                    this.m_obj[this.m_i+3]+=((float)(Math.sin(this.m_obj[this.m_i+5]*bb_std_lang.D2R))*0.5f);
                    this.m_obj[this.m_i+4]-=((float)(Math.cos(this.m_obj[this.m_i+5]*bb_std_lang.D2R))*0.5f);
                }
                if(this.m_obj[this.m_i+3]<-2.0f){
                    this.m_obj[this.m_i+3]=-2.0f;
                }
                if(this.m_obj[this.m_i+4]<-2.0f){
                    this.m_obj[this.m_i+4]=-2.0f;
                }
                if(this.m_obj[this.m_i+3]>2.0f){
                    this.m_obj[this.m_i+3]=2.0f;
                }
                if(this.m_obj[this.m_i+4]>2.0f){
                    this.m_obj[this.m_i+4]=2.0f;
                }
                if(this.m_obj[this.m_i+6]<=0.0f){
                    if(this.m_obj[this.m_i+3]>0.0f){
                        this.m_obj[this.m_i+3]-=0.3f;
                        if(this.m_obj[this.m_i+3]<0.0f){
                            this.m_obj[this.m_i+3]=0.0f;
                        }
                    }
                    if(this.m_obj[this.m_i+3]<0.0f){
                        this.m_obj[this.m_i+3]+=0.3f;
                        if(this.m_obj[this.m_i+3]>0.0f){
                            this.m_obj[this.m_i+3]=0.0f;
                        }
                    }
                    if(this.m_obj[this.m_i+4]>0.0f){
                        this.m_obj[this.m_i+4]-=0.3f;
                        if(this.m_obj[this.m_i+4]<0.0f){
                            this.m_obj[this.m_i+4]=0.0f;
                        }
                    }
                    if(this.m_obj[this.m_i+4]<0.0f){
                        this.m_obj[this.m_i+4]+=0.3f;
                        if(this.m_obj[this.m_i+4]>0.0f){
                            this.m_obj[this.m_i+4]=0.0f;
                        }
                    }
                }
                if(bb_random.g_Rnd2(0.0f,32.0f)<1.0f){
                    this.m_obj[this.m_i+7]=bb_random.g_Rnd2(32.0f,80.0f);
                }
                this.m_obj[this.m_i+1]+=this.m_obj[this.m_i+3];
                this.m_obj[this.m_i+2]+=this.m_obj[this.m_i+4];
                // Bounce off a margin of m_obj[+7] from the screen edges
                if(this.m_obj[this.m_i+1]<this.m_obj[this.m_i+7]){
                    this.m_obj[this.m_i+3]=bb_math.g_Abs2(this.m_obj[this.m_i+3]);
                }
                if(this.m_obj[this.m_i+2]<this.m_obj[this.m_i+7]){
                    this.m_obj[this.m_i+4]=bb_math.g_Abs2(this.m_obj[this.m_i+4]);
                }
                // A bounce only turns the velocity inward. The hard clamp below still keeps the
                // object 8 pixels inside.
                if(this.m_obj[this.m_i+1]>bb_.g_jscrw-this.m_Crop-this.m_obj[this.m_i+7]){
                    this.m_obj[this.m_i+3]=-bb_math.g_Abs2(this.m_obj[this.m_i+3]);
                }
                if(this.m_obj[this.m_i+2]>bb_.g_jscrh-this.m_obj[this.m_i+7]){
                    this.m_obj[this.m_i+4]=-bb_math.g_Abs2(this.m_obj[this.m_i+4]);
                }
                if(this.m_obj[this.m_i+1]<8.0f){
                    this.m_obj[this.m_i+1]=8.0f;
                }
                if(this.m_obj[this.m_i+2]<8.0f){
                    this.m_obj[this.m_i+2]=8.0f;
                }
                if(this.m_obj[this.m_i+1]>bb_.g_jscrw-this.m_Crop-8.0f){
                    this.m_obj[this.m_i+1]=bb_.g_jscrw-this.m_Crop-8.0f;
                }
                if(this.m_obj[this.m_i+2]>bb_.g_jscrh-8.0f){
                    this.m_obj[this.m_i+2]=bb_.g_jscrh-8.0f;
                }
                p_DrawGfx(this.m_obj[this.m_i+1],this.m_obj[this.m_i+2],5);
            }
            this.m_n++;
        }
        // m_plr[66] is not reset here when objects exist, so the round ends on the 91st frame with
        // no live object, whether or not those frames are consecutive.
        if(this.m_w==0){
            this.m_plr[66]+=1.0f;
        }
        if(this.m_plr[66]>90.0f){
            this.m_EndofGame=1;
        }
        p_DoParticles(1.0f);
        p_ScoreDisplay(1,0.5f);
        return 0;
    }
    // Returns the base index of the first free object slot from 50 up to t_MaxObj, or -1 if none is free
    public final int p_FreeObjB(int t_MaxObj){
        int t_ff=-1;
        int t_fn=50;
        while(t_fn<=t_MaxObj){
            if(this.m_obj[t_fn*10]==0.0f){
                // This is the base index, not the slot number: a free slot 52 gives 520.
                t_ff=t_fn*10;
                // Setting t_fn to 500 ends the scan at the first free slot whenever t_MaxObj is
                // 500 or less.
                t_fn=500;
            }
            t_fn++;
        }
        return t_ff;
    }
	/**
	 * Duelling Ostriches. Per player: +1/+2 position, +3/+4 velocity, +5 facing (1 or -1), +6
	 * flap held, +7 on the ground, +15 CPU target (player number + 1), +20 bop wait, +21 fade of
	 * an ostrich that is out, +99 eggs. Dragon land pieces are m_obj records of type 1 (x, y),
	 * m_plr[55] of them; m_plr[57] counts the frames with fewer than two ostriches left.
	 */
	public final int p_Game_D(){
		m_braim=60.0f;
		m_bgaim=30.0f;
		m_bbaim=90.0f;
		float t_dx=(m_scrx-m_aimx)/8.0f;
		float t_dy=(m_scry-m_aimy)/8.0f;
		m_scrx-=t_dx;
		m_scry-=t_dy;
		p_ResetDraw();
		p_DoSnow(t_dx,t_dy);
		float t_wide=bb_.g_jscrw-(float)m_Crop;
		// dragon land: each piece is 96 px wide and 32 px tall, its top 16 px above its y
		p_SetCol(200.0f,120.0f,60.0f,1.0f);
		p_SetSize(2.4f,0.8f);
		for(m_m=0;m_m<m_plr[55];m_m=m_m+1){
			p_DrawGfx(m_obj[m_m*10+1],m_obj[m_m*10+2],72);
		}
		p_ResetDraw();
		m_w=0;
		for(m_n=0;m_n<=3;m_n=m_n+1){
			m_i=m_n*100;
			if(m_plr[m_i+5]==0.0f){
				m_plr[m_i+5]=1.0f;
			}
			// an ostrich with no eggs left is out: it fades where it stood
			if(m_plr[m_i+99]<1.0f){
				m_plr[m_i+21]=m_plr[m_i+21]+0.02f;
				p_Alpha(1.0f-m_plr[m_i+21]);
				p_SetSize(m_plr[m_i+5],1.0f);
				p_DrawGfx(m_plr[m_i+1],m_plr[m_i+2],64+m_n);
				p_ResetDraw();
				continue;
			}
			m_w+=1;
			t_dx=p_Control(1,m_n);
			m_t=0;
			if(p_Control(7,m_n)!=0.0f){
				m_t=1;
			}
			if(m_Controller[m_n]==0){
				// CPU: chase a live ostrich and flap to get above it
				m_p=(int)(m_plr[m_i+15]-1.0f);
				if(m_p<0 || m_p>3 || m_p==m_n || m_plr[m_p*100+99]<1.0f || bb_random.g_Rnd2(0.0f,300.0f)<1.0f){
					m_plr[m_i+15]=(float)(p_Rand(1.0f,4.0f));
					m_p=-1;
				}
				t_dx=0.0f;
				m_t=0;
				if(m_p>-1){
					if(m_plr[m_p*100+1]<m_plr[m_i+1]-8.0f){
						t_dx=-1.0f;
					}
					if(m_plr[m_p*100+1]>m_plr[m_i+1]+8.0f){
						t_dx=1.0f;
					}
					if(m_plr[m_i+2]>m_plr[m_p*100+2]-40.0f && m_plr[m_i+2]>64.0f && bb_random.g_Rnd2(0.0f,10.0f)<3.0f){
						m_t=1;
					}
				}
				if(m_plr[m_i+2]>bb_.g_jscrh*0.8f && bb_random.g_Rnd2(0.0f,10.0f)<1.0f){
					m_t=1;
				}
			}
			if(m_StartGame>0){
				t_dx=0.0f;
				m_t=0;
			}
			// one flap a press: the held flag must clear before the next flap
			if(m_t==1 && m_plr[m_i+6]==0.0f){
				m_plr[m_i+4]=m_plr[m_i+4]-4.5f;
				if(m_plr[m_i+4]<-7.0f){
					m_plr[m_i+4]=-7.0f;
				}
				m_plr[m_i+7]=0.0f;
				p_PlaySFX(4,-1.0f,0.6f,0.0f);
			}
			m_plr[m_i+6]=(float)(m_t);
			m_plr[m_i+3]=m_plr[m_i+3]+t_dx*0.4f;
			if(t_dx<0.0f){
				m_plr[m_i+5]=-1.0f;
			}
			if(t_dx>0.0f){
				m_plr[m_i+5]=1.0f;
			}
			if(t_dx==0.0f && m_plr[m_i+7]==1.0f){
				m_plr[m_i+3]=m_plr[m_i+3]*0.85f;
			}
			if(m_plr[m_i+3]>5.0f){
				m_plr[m_i+3]=5.0f;
			}
			if(m_plr[m_i+3]<-5.0f){
				m_plr[m_i+3]=-5.0f;
			}
			t_dy=m_plr[m_i+2];
			if(m_StartGame<1){
				m_plr[m_i+4]=m_plr[m_i+4]+0.25f;
				if(m_plr[m_i+4]>8.0f){
					m_plr[m_i+4]=8.0f;
				}
				m_plr[m_i+1]=m_plr[m_i+1]+m_plr[m_i+3];
				m_plr[m_i+2]=m_plr[m_i+2]+m_plr[m_i+4];
			}
			// wrap across the cropped width
			if(m_plr[m_i+1]<0.0f){
				m_plr[m_i+1]=m_plr[m_i+1]+t_wide;
			}
			if(m_plr[m_i+1]>t_wide){
				m_plr[m_i+1]=m_plr[m_i+1]-t_wide;
			}
			if(m_plr[m_i+2]<16.0f){
				m_plr[m_i+2]=16.0f;
				m_plr[m_i+4]=0.0f;
			}
			// land on a piece when the feet (16 px below the centre) pass its top while falling
			m_plr[m_i+7]=0.0f;
			for(m_m=0;m_m<m_plr[55];m_m=m_m+1){
				float t_top=m_obj[m_m*10+2]-16.0f;
				if(m_plr[m_i+4]>=0.0f && bb_math.g_Abs2(m_plr[m_i+1]-m_obj[m_m*10+1])<56.0f && m_plr[m_i+2]+16.0f>=t_top && t_dy+16.0f<=t_top+8.0f){
					m_plr[m_i+2]=t_top-16.0f;
					m_plr[m_i+4]=0.0f;
					m_plr[m_i+7]=1.0f;
				}
			}
			if(m_plr[m_i+2]>bb_.g_jscrh-48.0f){
				m_plr[m_i+2]=bb_.g_jscrh-48.0f;
				m_plr[m_i+4]=0.0f;
				m_plr[m_i+7]=1.0f;
			}
			if(m_plr[m_i+20]>0.0f){
				m_plr[m_i+20]=m_plr[m_i+20]-1.0f;
			}
			p_SetSize(m_plr[m_i+5],1.0f);
			p_SetRot(-m_plr[m_i+3]*3.0f);
			p_DrawGfx(m_plr[m_i+1],m_plr[m_i+2],64+m_n);
			p_ResetDraw();
		}
		// when two meet, the higher one bops the lower and takes one of its eggs
		for(m_a=0;m_a<=3;m_a=m_a+1){
			for(m_b=m_a+1;m_b<=3;m_b=m_b+1){
				int t_ia=m_a*100;
				int t_ib=m_b*100;
				if(m_StartGame<1 && m_plr[t_ia+99]>0.0f && m_plr[t_ib+99]>0.0f && m_plr[t_ia+20]==0.0f && m_plr[t_ib+20]==0.0f && bb_math.g_Abs2(m_plr[t_ia+1]-m_plr[t_ib+1])<28.0f && bb_math.g_Abs2(m_plr[t_ia+2]-m_plr[t_ib+2])<28.0f){
					int t_up=t_ia;
					int t_down=t_ib;
					if(m_plr[t_ib+2]<m_plr[t_ia+2]){
						t_up=t_ib;
						t_down=t_ia;
					}
					if(m_plr[t_down+2]-m_plr[t_up+2]>4.0f){
						m_plr[t_down+99]=m_plr[t_down+99]-1.0f;
						m_plr[t_up+99]=m_plr[t_up+99]+1.0f;
						p_PlaySFX(9,-1.0f,1.0f,0.0f);
						for(m_e=0;m_e<=7;m_e=m_e+1){
							p_ThrowParticle(m_plr[t_down+1],m_plr[t_down+2]-16.0f,1,p_PlayCol(t_up/100),-3717.0f,-3717.0f);
						}
					}else{
						p_PlaySFX(2,-1.0f,1.0f,0.0f);
					}
					// both bounce apart
					m_s=1;
					if(m_plr[t_ia+1]<m_plr[t_ib+1]){
						m_s=-1;
					}
					m_plr[t_ia+3]=4.0f*(float)(m_s);
					m_plr[t_ib+3]=-4.0f*(float)(m_s);
					m_plr[t_up+4]=-4.0f;
					m_plr[t_down+4]=2.0f;
					m_plr[t_ia+20]=30.0f;
					m_plr[t_ib+20]=30.0f;
				}
			}
		}
		// the last ostrich with eggs wins, after a short count
		if(m_w<2){
			m_plr[57]=m_plr[57]+1.0f;
		}
		if(m_plr[57]>30.0f){
			m_EndofGame=1;
		}
		p_DoParticles(1.0f);
		p_ScoreDisplay(2,0.5f);
		return 0;
	}

    public final int p_Game_E() {
        // The view moves 1/8 of the remaining distance per call. For example, scrx 80 with aimx 0
        // gives 70, then 61.25.
        float t_dx = (this.m_scrx - this.m_aimx) / 8.0f;
        float t_dy = (this.m_scry - this.m_aimy) / 8.0f;
        this.m_scrx -= t_dx;
        this.m_scry -= t_dy;
        p_ResetDraw();
        p_SetSize(this.m_fzs, -3717.0f);
        this.m_x = 0;
        while (this.m_x <= this.m_gw) {
            this.m_y = 0;
            while (this.m_y <= this.m_gh) {
                // Each cell takes 10 floats. The largest index reached is ((gh*gw)+gw)*10+2, which
                // must stay below 5,000,000.
                this.m_i = ((this.m_y * this.m_gw) + this.m_x) * 10;
                t_dx = (this.m_x * this.m_fz) + this.m_cx;
                t_dy = (this.m_y * this.m_fz) + this.m_cy;
                if (this.m_grid[this.m_i] > 0.0f) {
                    p_DrawGfx(t_dx, t_dy, (int) (this.m_grid[this.m_i] + 119.0f));
                }
                if (this.m_grid[this.m_i] == 3.0f) {
                    t_dy = (this.m_y + this.m_grid[this.m_i + 1]) * this.m_fz;
                    t_dy += this.m_cy;
                    p_DrawGfx(t_dx, t_dy, 123);
                }
                if (this.m_grid[this.m_i + 2] != 0.0f) {
                    this.m_grid[this.m_i + 1] = this.m_grid[this.m_i + 1] + this.m_grid[this.m_i + 2];
                    // The offset is clamped to the range -1 to 0, and its rate is cleared at
                    // either end so the motion stops.
                    if (this.m_grid[this.m_i + 1] < -1.0f) {
                        this.m_grid[this.m_i + 1] = -1.0f;
                        this.m_grid[this.m_i + 2] = 0.0f;
                    }
                    if (this.m_grid[this.m_i + 1] > 0.0f) {
                        this.m_grid[this.m_i + 1] = 0.0f;
                        this.m_grid[this.m_i + 2] = 0.0f;
                    }
                }
                this.m_y++;
            }
            this.m_x++;
        }
        float playerSpeed = 0.1f;
        this.m_w = 0;
        this.m_n = 0;
        while (this.m_n <= 3) {
            // Each player takes 100 floats, and only players 0 to 3 are read. A value above 0 at
            // +99 marks a player as active.
            this.m_i = this.m_n * 100;
            if (this.m_plr[this.m_i + 99] > 0.0f) {
                this.m_w++;
                this.m_plr[this.m_i + 15] = this.m_plr[this.m_i + 15] + bb_random.g_Rnd2(0.5f, 1.0f);
                if (this.m_plr[this.m_i + 16] == 1.0f) {
                    this.m_plr[this.m_i + 15] = this.m_plr[this.m_i + 15] + bb_random.g_Rnd2(0.5f, 1.0f);
                }
                // The counter toggles +16 between 0 and 1 and advances twice as fast while +16 is
                // 1. A new random rotation is drawn each time +16 returns to 0.
                if (this.m_plr[this.m_i + 15] > 6.0f) {
                    this.m_plr[this.m_i + 15] = 0.0f;
                    this.m_plr[this.m_i + 16] = 1.0f - this.m_plr[this.m_i + 16];
                    if (this.m_plr[this.m_i + 16] == 0.0f) {
                        this.m_plr[this.m_i + 17] = bb_random.g_Rnd2(-8.0f, 8.0f);
                    }
                }
                p_SetSize(this.m_fzs, -3717.0f);
                // A player facing -1 gets a negated first size.
                if (this.m_plr[this.m_i + 5] == -1.0f) {
                    p_SetSize(-this.m_fzs, this.m_fzs);
                }
                p_SetRot(this.m_plr[this.m_i + 17]);
                p_DrawGfx(this.m_plr[this.m_i + 1], this.m_plr[this.m_i + 2], (int) (((this.m_n * 2) + this.m_plr[this.m_i + 16]) + 104.0f));
                this.m_l = 0;
                this.m_r = 0;
                // Values between -0.3 and 0.3 set neither flag.
                if (p_Control(1, this.m_n) < -0.3f) {
                    this.m_l = 1;
                }
                if (p_Control(1, this.m_n) > 0.3f) {
                    this.m_r = 1;
                }
                this.m_u = 0;
                this.m_d = 0;
                if (p_Control(2, this.m_n) < -0.3f) {
                    this.m_u = 1;
                }
                if (p_Control(2, this.m_n) > 0.3f) {
                    this.m_d = 1;
                }
                int wayU = 0;
                int wayD = 0;
                int wayF = 0;
                this.m_x = (int) this.m_plr[this.m_i + 11];
                this.m_y = (int) this.m_plr[this.m_i + 12];
                this.m_h = ((this.m_y * this.m_gw) + this.m_x) * 10;
                // h is the player's own cell and b is the cell directly below it.
                this.m_b = (((this.m_y + 1) * this.m_gw) + this.m_x) * 10;
                if (this.m_grid[this.m_h] == 3.0f && this.m_grid[this.m_h + 1] == 0.0f) {
                    wayU = 1;
                }
                if (this.m_grid[this.m_b] == 3.0f && this.m_grid[this.m_b + 1] == -1.0f) {
                    wayD = 1;
                }
                if (this.m_grid[this.m_h] == 2.0f && this.m_grid[this.m_b + 1] == 0.0f) {
                    wayF = 1;
                }
                // A player with controller 0 has its inputs discarded here and chosen by the rules
                // below.
                if (this.m_Controller[this.m_n] == 0) {
                    this.m_l = 0;
                    this.m_r = 0;
                    this.m_u = 0;
                    this.m_d = 0;
                    // The direction is re-rolled with roughly a 1 in 120 chance per call, or
                    // whenever it is 0.
                    if (bb_random.g_Rnd2(0.0f, 120.0f) < 1.0f || this.m_plr[this.m_i + 35] == 0.0f) {
                        this.m_plr[this.m_i + 35] = (float) p_Rand(-1.0f, 1.0f);
                    }
                    if (this.m_plr[this.m_i + 11] < 2.0f) {
                        this.m_plr[this.m_i + 35] = 1.0f;
                    }
                    if (this.m_plr[this.m_i + 11] > ((float) (this.m_gw - 2))) {
                        this.m_plr[this.m_i + 35] = -1.0f;
                    }
                    if (this.m_plr[this.m_i + 35] == -1.0f) {
                        this.m_l = 1;
                        this.m_r = 0;
                    }
                    if (this.m_plr[this.m_i + 35] == 1.0f) {
                        this.m_r = 1;
                        this.m_l = 0;
                    }
                    this.m_plr[this.m_i + 38] = this.m_plr[this.m_i + 38] - 1.0f;
                    this.m_plr[this.m_i + 39] = 0.0f;
                    // When the countdown runs out, the target row is dropped and the search
                    // distance resets to 5 rows.
                    if (this.m_plr[this.m_i + 38] < 1.0f) {
                        this.m_plr[this.m_i + 37] = 0.0f;
                        this.m_plr[this.m_i + 36] = 5.0f;
                    }
                    this.m_p = 0;
                    this.m_o = 0;
                    // Slots 0 to gh+2 are read at 10 floats each, so gh+2 must not exceed 509 for
                    // a 5100-float array.
                    while (this.m_o <= this.m_gh + 2) {
                        // m_u doubles as the slot offset in this loop. Afterwards it holds
                        // (gh+2)*10, which never equals 1, so the up test below fires only when
                        // set again at 212 or 225.
                        this.m_u = this.m_o * 10;
                        if (this.m_obj[this.m_u] == 2.0f) {
                            // The nearest pickup by row distance sets the vertical goal (+37) and
                            // restarts the countdown at 30.
                            if (bb_math.g_Abs2(this.m_plr[this.m_i + 12] - this.m_obj[this.m_u + 2]) < this.m_plr[this.m_i + 36]) {
                                this.m_plr[this.m_i + 36] = bb_math.g_Abs2(this.m_plr[this.m_i + 12] - this.m_obj[this.m_u + 2]);
                                this.m_plr[this.m_i + 37] = -1.0f;
                                if (this.m_plr[this.m_i + 12] < this.m_obj[this.m_u + 2]) {
                                    this.m_plr[this.m_i + 37] = 1.0f;
                                }
                                this.m_plr[this.m_i + 38] = 30.0f;
                            }
                            if (bb_math.g_Abs2(this.m_plr[this.m_i + 12] - this.m_obj[this.m_u + 2]) < 1.0f) {
                                this.m_plr[this.m_i + 37] = 0.0f;
                                this.m_plr[this.m_i + 38] = 0.0f;
                                this.m_plr[this.m_i + 39] = 1.0f;
                            }
                            // When a pickup is within 2 rows and 8 columns, the player heads
                            // straight toward it.
                            if (bb_math.g_Abs2(this.m_plr[this.m_i + 12] - this.m_obj[this.m_u + 2]) < 2.0f && bb_math.g_Abs2(this.m_plr[this.m_i + 11] - this.m_obj[this.m_u + 1]) < 8.0f) {
                                if (this.m_obj[this.m_u + 1] < this.m_plr[this.m_i + 11]) {
                                    this.m_plr[this.m_i + 35] = -1.0f;
                                    this.m_l = 1;
                                    this.m_r = 0;
                                }
                                if (this.m_obj[this.m_u + 1] > this.m_plr[this.m_i + 11]) {
                                    this.m_plr[this.m_i + 35] = 1.0f;
                                    this.m_l = 0;
                                    this.m_r = 1;
                                }
                            }
                        }
                        // When a hazard is within 1 row and 3 columns, the player turns away from
                        // it.
                        if (this.m_obj[this.m_u] == 1.0f && bb_math.g_Abs2(this.m_plr[this.m_i + 12] - this.m_obj[this.m_u + 2]) < 1.0f && bb_math.g_Abs2(this.m_plr[this.m_i + 11] - this.m_obj[this.m_u + 1]) < 3.0f) {
                            if (this.m_obj[this.m_u + 1] < this.m_plr[this.m_i + 11]) {
                                this.m_plr[this.m_i + 35] = 1.0f;
                                this.m_l = 0;
                                this.m_r = 1;
                                this.m_p = 1;
                            }
                            if (this.m_obj[this.m_u + 1] > this.m_plr[this.m_i + 11]) {
                                this.m_plr[this.m_i + 35] = -1.0f;
                                this.m_l = 1;
                                this.m_r = 0;
                                this.m_p = 1;
                            }
                        }
                        this.m_o++;
                    }
                    this.m_plr[this.m_i + 25] = this.m_plr[this.m_i + 25] - 1.0f;
                    this.m_plr[this.m_i + 26] = this.m_plr[this.m_i + 26] - 1.0f;
                    // Once the player is on the pickup's row and no hazard has been met, up and
                    // down moves are ignored.
                    if (this.m_p == 0 && this.m_plr[this.m_i + 39] == 1.0f) {
                        wayU = 0;
                        wayD = 0;
                    }
                    // +25 and +26 are cooldowns of 30 calls, which stop a down move right after an
                    // up move and the reverse.
                    if (wayU == 1 && this.m_plr[this.m_i + 37] == -1.0f && this.m_plr[this.m_i + 26] < 1.0f) {
                        this.m_u = 1;
                        this.m_l = 0;
                        this.m_r = 0;
                        this.m_plr[this.m_i + 25] = 30.0f;
                    }
                    if (wayD == 1 && this.m_plr[this.m_i + 37] == 1.0f && this.m_plr[this.m_i + 25] < 1.0f) {
                        this.m_d = 1;
                        this.m_l = 0;
                        this.m_r = 0;
                        this.m_plr[this.m_i + 26] = 30.0f;
                    }
                    // There is a 2 in 5 chance per call of taking any available up or down move
                    // regardless of the goal.
                    if (bb_random.g_Rnd2(0.0f, 5.0f) < 2.0f) {
                        if (wayU == 1 && this.m_plr[this.m_i + 26] < 1.0f) {
                            this.m_u = 1;
                            this.m_l = 0;
                            this.m_r = 0;
                            this.m_plr[this.m_i + 25] = 30.0f;
                        }
                        if (wayD == 1 && this.m_plr[this.m_i + 25] < 1.0f) {
                            this.m_d = 1;
                            this.m_l = 0;
                            this.m_r = 0;
                            this.m_plr[this.m_i + 26] = 30.0f;
                        }
                    }
                }
                // While StartGame is above 0 all moves are held, but steps already in progress
                // still finish.
                if (this.m_StartGame > 0) {
                    this.m_l = 0;
                    this.m_r = 0;
                    this.m_u = 0;
                    this.m_d = 0;
                }
                // wayF forces a downward step without any input whenever the player is idle.
                if (wayF == 1 && this.m_plr[this.m_i + 13] == 0.0f && this.m_plr[this.m_i + 14] == 0.0f) {
                    this.m_plr[this.m_i + 14] = playerSpeed;
                }
                if (this.m_u == 1 && this.m_plr[this.m_i + 13] == 0.0f && this.m_plr[this.m_i + 14] == 0.0f && wayU == 1) {
                    this.m_plr[this.m_i + 14] = -playerSpeed;
                    // Leaving the current cell's offset heading from 0 to -1 means that after the
                    // step the cell below the player sits at -1, which is what the down test
                    // needs. Up and down moves therefore alternate on the same cell.
                    this.m_grid[this.m_h + 1] = -playerSpeed;
                    this.m_grid[this.m_h + 2] = -playerSpeed;
                    p_PlaySFX(4, -1.0f, 1.0f, 0.0f);
                }
                if (this.m_d == 1 && this.m_plr[this.m_i + 13] == 0.0f && this.m_plr[this.m_i + 14] == 0.0f && wayD == 1) {
                    this.m_plr[this.m_i + 14] = playerSpeed;
                    // The cell below starts at -0.9 and climbs back to 0, the state the up test
                    // needs.
                    this.m_grid[this.m_b + 1] = -(1.0f - playerSpeed);
                    this.m_grid[this.m_b + 2] = playerSpeed;
                    p_PlaySFX(4, -1.0f, 1.0f, 0.0f);
                }
                // All four starts require both offsets to be 0, so a player moves along only one
                // axis and by one cell at a time.
                if (this.m_l == 1 && this.m_plr[this.m_i + 13] == 0.0f && this.m_plr[this.m_i + 14] == 0.0f && this.m_plr[this.m_i + 11] > 1.0f) {
                    this.m_plr[this.m_i + 13] = -playerSpeed;
                    this.m_plr[this.m_i + 5] = -1.0f;
                }
                if (this.m_r == 1 && this.m_plr[this.m_i + 13] == 0.0f && this.m_plr[this.m_i + 14] == 0.0f && this.m_plr[this.m_i + 11] < ((float) (this.m_gw - 1))) {
                    this.m_plr[this.m_i + 13] = playerSpeed;
                    this.m_plr[this.m_i + 5] = 1.0f;
                }
                // A step starts at ±0.1 and grows by 0.1 per call, beginning in the same call. For
                // example, 0.2, 0.3, ... 1.0 snaps to the next cell after about nine calls. The
                // 0.95 limit allows for rounding in repeated 0.1f additions.
                if (this.m_plr[this.m_i + 13] < 0.0f) {
                    this.m_plr[this.m_i + 13] = this.m_plr[this.m_i + 13] - playerSpeed;
                    if (this.m_plr[this.m_i + 13] < -0.95f) {
                        this.m_plr[this.m_i + 13] = 0.0f;
                        this.m_plr[this.m_i + 11] = (float) (((int) this.m_plr[this.m_i + 11]) - 1);
                    }
                }
                if (this.m_plr[this.m_i + 13] > 0.0f) {
                    this.m_plr[this.m_i + 13] = this.m_plr[this.m_i + 13] + playerSpeed;
                    if (this.m_plr[this.m_i + 13] > 0.95f) {
                        this.m_plr[this.m_i + 13] = 0.0f;
                        this.m_plr[this.m_i + 11] = (float) (((int) this.m_plr[this.m_i + 11]) + 1);
                    }
                }
                if (this.m_plr[this.m_i + 14] < 0.0f) {
                    this.m_plr[this.m_i + 14] = this.m_plr[this.m_i + 14] - playerSpeed;
                    if (this.m_plr[this.m_i + 14] < -0.95f) {
                        this.m_plr[this.m_i + 14] = 0.0f;
                        this.m_plr[this.m_i + 12] = (float) (((int) this.m_plr[this.m_i + 12]) - 1);
                    }
                }
                if (this.m_plr[this.m_i + 14] > 0.0f) {
                    this.m_plr[this.m_i + 14] = this.m_plr[this.m_i + 14] + playerSpeed;
                    if (this.m_plr[this.m_i + 14] > 0.95f) {
                        this.m_plr[this.m_i + 14] = 0.0f;
                        this.m_plr[this.m_i + 12] = (float) (((int) this.m_plr[this.m_i + 12]) + 1);
                    }
                }
                // Screen position is (cell + offset) * fz + c, so the sprite moves smoothly
                // between cells.
                this.m_plr[this.m_i + 1] = ((this.m_plr[this.m_i + 11] + this.m_plr[this.m_i + 13]) * this.m_fz) + this.m_cx;
                this.m_plr[this.m_i + 2] = ((this.m_plr[this.m_i + 12] + this.m_plr[this.m_i + 14]) * this.m_fz) + this.m_cy;
            }
            this.m_n++;
        }
        // With exactly one active player left p_TimeOut runs, and with none the game ends.
        if (this.m_w == 1) {
            p_TimeOut();
        }
        if (this.m_w < 1) {
            this.m_EndofGame = 1;
        }
        p_ResetDraw();
        p_SetSize(this.m_fzs, -3717.0f);
        this.m_n = 0;
        while (this.m_n <= this.m_gh + 2) {
            this.m_i = this.m_n * 10;
            if (this.m_obj[this.m_i] == 1.0f) {
                this.m_obj[this.m_i + 1] = this.m_obj[this.m_i + 1] + (this.m_obj[this.m_i + 3] * this.m_obj[this.m_i + 5]);
                // The hazard reverses at columns 1 and gw-1 and picks a new speed from 0.05 to
                // 0.12.
                if (this.m_obj[this.m_i + 1] < 1.0f) {
                    this.m_obj[this.m_i + 5] = 1.0f;
                    this.m_obj[this.m_i + 3] = bb_random.g_Rnd2(0.05f, 0.12f);
                }
                if (this.m_obj[this.m_i + 1] > ((float) (this.m_gw - 1))) {
                    this.m_obj[this.m_i + 5] = -1.0f;
                    this.m_obj[this.m_i + 3] = bb_random.g_Rnd2(0.05f, 0.12f);
                }
                t_dx = (this.m_obj[this.m_i + 1] * this.m_fz) + this.m_cx;
                t_dy = (this.m_obj[this.m_i + 2] * this.m_fz) + this.m_cy;
                p_SetRot(0.0f);
                p_SetSize(this.m_fzs, -3717.0f);
                if (this.m_obj[this.m_i + 5] == -1.0f) {
                    p_SetSize(-this.m_fzs, this.m_fzs);
                }
                // Integer division advances the frame every 250 ms, and each slot is phase-shifted
                // by n*15. For example, n=2 and 5000 ms gives (30+1000)/50 = 20, and 20 % 3 = 2.
                // Java's % can return a negative value, hence the +3 below.
                this.m_s = (((this.m_n * 15) + (bb_app.g_Millisecs() / 5)) / 50) % 3;
                if (this.m_s < 0) {
                    this.m_s += 3;
                }
                p_DrawGfx(t_dx, t_dy, this.m_s + 96);
                this.m_m = 0;
                while (this.m_m <= 3) {
                    this.m_u = this.m_m * 100;
                    // The hit box is 0.6 fz wide and 0.8 fz tall around the hazard. Only players
                    // with +99 above 0 can be hit, and a hit sets +99 to 0.
                    if (bb_math.g_Abs2(t_dx - this.m_plr[(this.m_m * 100) + 1]) < this.m_fz * 0.6f && bb_math.g_Abs2(t_dy - this.m_plr[(this.m_m * 100) + 2]) < this.m_fz * 0.8f && this.m_plr[this.m_u + 99] > 0.0f) {
                        p_PlaySFX(9, -1.0f, 1.0f, 0.0f);
                        this.m_plr[this.m_u + 99] = 0.0f;
                        this.m_e = 0;
                        while (this.m_e <= 31) {
                            // 32 directions at 11.25 each cover 360, each thrown at two speeds,
                            // giving 64 particles per hit.
                            p_ThrowParticle(this.m_plr[this.m_u + 1], this.m_plr[this.m_u + 2], 2, 2, 11.25f * this.m_e, 4.0f);
                            p_ThrowParticle(this.m_plr[this.m_u + 1], this.m_plr[this.m_u + 2], 2, 2, 11.25f * this.m_e, 6.0f);
                            this.m_e++;
                        }
                    }
                    this.m_m++;
                }
            }
            if (this.m_obj[this.m_i] == 2.0f) {
                t_dx = (this.m_obj[this.m_i + 1] * this.m_fz) + this.m_cx;
                t_dy = (this.m_obj[this.m_i + 2] * this.m_fz) + this.m_cy;
                p_SetRot((float) ((this.m_n * 15) + (bb_app.g_Millisecs() / 5)));
                p_SetSize(this.m_fzs, -3717.0f);
                p_DrawGfx(t_dx, t_dy, 57);
                this.m_m = 0;
                while (this.m_m <= 3) {
                    if (this.m_plr[(this.m_m * 100) + 99] > 0.0f && bb_math.g_Abs2(t_dx - this.m_plr[(this.m_m * 100) + 1]) < this.m_fz * 0.8f && bb_math.g_Abs2(t_dy - this.m_plr[(this.m_m * 100) + 2]) < this.m_fz * 0.8f) {
                        // The loop keeps going after the type is cleared, so every active player
                        // overlapping this pickup in the same call gets +95 raised.
                        this.m_obj[this.m_i] = 0.0f;
                        this.m_plr[(this.m_m * 100) + 95] = this.m_plr[(this.m_m * 100) + 95] + 1.0f;
                        p_PlaySFX(14, -1.0f, 1.0f, 0.0f);
                    }
                    this.m_m++;
                }
            }
            // Any slot still at 0 becomes a pickup in the same call, including a slot that was
            // never filled, so every slot up to gh+2 is always a hazard or a pickup.
            if (this.m_obj[this.m_i] == 0.0f) {
                this.m_obj[this.m_i] = 2.0f;
                // Pick a new spot, retrying while it lies too close to a player
                do {
                    this.m_x = p_Rand(2.0f, (float) (this.m_gw - 2));
                    this.m_y = p_Rand(2.0f, (float) (this.m_gh - 2));
                    this.m_m = 0;
                    while (this.m_m <= 3) {
                        // Players with +99 at 0 are checked too. -1 serves as the retry marker,
                        // which p_Rand cannot return with a lower bound of 2.
                        if (bb_math.g_Abs2(this.m_plr[(this.m_m * 100) + 11] - ((float) this.m_x)) < 4.0f && bb_math.g_Abs2(this.m_plr[(this.m_m * 100) + 12] - ((float) this.m_y)) < 4.0f) {
                            this.m_x = -1;
                        }
                        this.m_m++;
                    }
                } while (this.m_x <= -1);
                this.m_obj[this.m_i + 1] = (float) this.m_x;
                this.m_obj[this.m_i + 2] = (float) this.m_y;
            }
            this.m_n++;
        }
        p_DoParticles(1.0f);
        p_ScoreDisplay(1, 0.5f);
        return 0;
    }
	/**
	 * Each frame eases the camera an eighth of the way toward its aim, scrolls the tile grid,
	 * moves up to four players and ends the game when none are left in play.
	 */
	public final int p_Game_F(){
		float t_dx=0;
		float t_dy=0;
		t_dx=(m_scrx-m_aimx)/8.0F;
		t_dy=(m_scry-m_aimy)/8.0F;
		m_scrx-=t_dx;
		m_scry-=t_dy;
		p_ResetDraw();
		p_DoSnow(t_dx,t_dy);
		m_plr[55]+=m_plr[50]*0.5F;
		// The grid scrolls by plr[55] until it passes -32; adding 40 (one cell width) and shifting
		// every column left keeps the drawn tiles in place.
		if(m_plr[55]<-32.0F){
			m_plr[55]+=40.0F;
			m_plr[56]+=0.1F;
			if(m_plr[56]>0.0F){
				m_plr[56]=0.0F;
			}
			m_f=p_Rand(m_plr[56],8.0F);
			m_e=p_Rand(m_plr[56],8.0F);
			m_x=0;
			while(m_x<=19){
				m_y=0;
				while(m_y<=8){
					// Rows have a stride of 50; only columns 0 to 20 are used, and column 20 is
					// refilled after the shift.
					m_grid[m_y*50+m_x]=m_grid[m_y*50+m_x+1];
					if(m_x==19){
						m_grid[m_y*50+20]=0.0F;
						if(m_y==m_f){
							m_grid[m_y*50+20]=p_Rand(1.0F,4.0F);
						}
						// A second tile row is added only once plr[56] has climbed to zero.
						if((m_plr[56])==0.0F){
							if(m_e==m_y){
								m_grid[m_y*50+20]=p_Rand(1.0F,4.0F);
							}
						}
					}
					m_y+=1;
				}
				m_x+=1;
			}
		}
		if(m_StartGame<30){
			m_plr[50]=m_plr[50]-0.025F;
		}
		if(m_plr[50]<-4.0F){
			m_plr[50]=-4.0F;
		}
		m_plr[51]=m_plr[51]-m_plr[50];
		m_aimx=m_plr[51]-64.0F;
		m_n=0;
		while(m_n<=8){
			m_obj[m_n]=1.0F;
			m_n+=1;
		}
		// The screen is split into nine row bands, for example 720 / 9 = 80 pixels each.
		m_h=(int)(bb_.g_jscrh/9.0F);
		m_y=0;
		while(m_y<=8){
			m_x=0;
			while(m_x<=19){
				t_dx=(float)(m_x*40)+m_plr[55];
				t_dy=(float)(m_y*m_h);
				if(m_grid[m_y*50+m_x]>0.0F){
					// A tile in the first five columns marks its row as blocked in m_obj[0..8] for
					// the steering code below.
					if(m_x<5){
						m_obj[m_y]=0.0F;
					}
					m_n=0;
					while(m_n<=3){
						m_i=m_n*100;
						if(bb_math.g_Abs2(m_plr[m_i+1]-t_dx)<24.0F){
							if(bb_math.g_Abs2(m_plr[m_i+2]-t_dy)<20.0F){
								if(m_plr[m_i+99]>0.0F){
									m_plr[m_i+99]=0.0F;
									p_PlaySFX(4,-1.0F,1.0F,0.0F);
									m_e=0;
									while(m_e<=16){
										p_ThrowParticle(t_dx+m_scrx,t_dy,2,p_Rand(1.0F,9.0F),bb_random.g_Rnd2(0.0F,360.0F),bb_random.g_Rnd2(2.0F,4.0F));
										m_e+=1;
									}
								}
							}
						}
						m_n+=1;
					}
					p_DrawGfx(t_dx,t_dy,(int)(m_grid[m_y*50+m_x]-1.0F));
				}
				m_x+=1;
			}
			m_y+=1;
		}
		m_a=0;
		m_b=-1;
		m_n=0;
		while(m_n<=3){
			m_i=m_n*100;
			if((m_plr[m_i+99])==0.0F){
				p_SetSize(1.0F,-1.0F);
				m_plr[m_i+1]+=m_plr[50]*0.5F;
				p_DrawGfx(m_plr[m_i+1],m_plr[m_i+2],m_n+4);
				if(m_plr[m_i+2]>bb_.g_jscrh+256.0F){
					m_plr[m_i+2]=bb_.g_jscrh+256.0F;
					m_plr[m_i+4]=0.0F;
				}
			}
			if((m_plr[m_i+99])==1.0F){
				m_a+=1;
				m_b=m_n;
				p_SetSize((float)Math.sin((bb_app.g_Millisecs()+m_n*90)*bb_std_lang.D2R)*0.2F+1.0F,(float)Math.sin((bb_app.g_Millisecs()+90+m_n*90)*bb_std_lang.D2R)*0.2F+1.0F);
				p_DrawGfx(m_plr[m_i+1],m_plr[m_i+2],m_n+4);
				m_plr[m_i+1]+=p_Control(1,m_n)*3.0F;
				m_plr[m_i+2]+=m_plr[m_i+4];
				if(m_plr[m_i+1]<32.0F){
					m_plr[m_i+1]=32.0F;
				}
				if(m_plr[m_i+1]>bb_.g_jscrw-64.0F){
					m_plr[m_i+1]=bb_.g_jscrw-64.0F;
				}
				// Players with no controller steer themselves toward a row whose neighbours are
				// clear.
				if(m_Controller[m_n]==0){
					m_t=0;
					if(bb_random.g_Rnd2(0.0F,100.0F)<1.0F){
						m_plr[m_i+11]=p_Rand(16.0F,128.0F);
					}
					if(m_plr[m_i+11]<m_plr[m_i+1]){
						m_plr[m_i+1]=m_plr[m_i+1]-0.25F;
					}
					if(m_plr[m_i+11]>m_plr[m_i+1]){
						m_plr[m_i+1]=m_plr[m_i+1]+0.25F;
					}
					m_y=(int)(m_plr[m_i+12]/m_h);
					m_d=0;
					if(m_y>-1 && m_y<9){
						if((m_obj[m_y])==0.0F){
							m_d=1;
						}
					}
					if(m_y>0 && m_y<9){
						if((m_obj[m_y-1])==0.0F){
							m_d=1;
						}
					}
					if(m_y>-1 && m_y<8){
						if((m_obj[m_y+1])==0.0F){
							m_d=1;
						}
					}
					if(m_d==0){
						m_plr[m_i+13]=-1.0F;
					}
					if(m_d==1){
						m_t=0;
						// A row is accepted at once if it and both neighbours are clear, or after
						// 40 tries if two are. The loop always stops by the 50th try.
						do{
							m_s=p_Rand(2.0F,7.0F);
							if(m_plr[m_i+13]>-1.0F){
								m_s=(int)(m_plr[m_i+13]);
								m_plr[m_i+13]=-1.0F;
							}
							m_t+=1;
							m_k=0;
							if((m_obj[m_s])==1.0F){
								m_k+=1;
							}
							if((m_obj[m_s-1])==1.0F){
								m_k+=1;
							}
							if((m_obj[m_s+1])==1.0F){
								m_k+=1;
							}
							if(m_k==3){
								m_t=50;
							}
							if(m_k>1){
								if(m_t>40){
									m_t=50;
								}
							}
						}while(!(m_t>49));
						// For example, row 3 with 80-pixel bands gives a target y of 224.
						m_plr[m_i+12]=(float)(m_s*m_h-16);
						m_plr[m_i+13]=(float)(m_s);
					}
					if(m_plr[m_i+12]==0.0F){
						m_plr[m_i+12]=bb_random.g_Rnd2(64.0F,bb_.g_jscrh-64.0F);
					}
					if(m_plr[m_i+2]>m_plr[m_i+12]){
						if(bb_random.g_Rnd2(0.0F,10.0F)<7.0F){
							m_t=1;
						}
					}
					if(m_t==1){
						m_plr[m_i+4]=-bb_math.g_Abs2(m_plr[50]);
						if(m_plr[50]<-1.0F){
							if((m_plr[m_i+66])==0.0F){
								p_PlaySFX(7,-1.0F,1.0F,0.0F);
								m_plr[m_i+66]=8.0F;
							}
						}
					}
				}
				if(m_plr[m_i+66]>0.0F){
					m_plr[m_i+66]=m_plr[m_i+66]-1.0F;
				}
				if(m_plr[m_i+66]<1.0F){
					m_plr[m_i+66]=0.0F;
				}
				if(m_plr[m_i+2]<8.0F){
					m_plr[m_i+2]=8.0F;
					m_plr[m_i+4]=1.0F;
				}
				if(m_plr[m_i+2]>bb_.g_jscrh){
					m_plr[m_i+99]=0.0F;
				}
				if(m_plr[m_i+1]<8.0F){
					m_plr[m_i+1]=8.0F;
				}
				if(m_plr[m_i+1]>72.0F){
					m_plr[m_i+1]=72.0F;
				}
				if((p_Control(7,m_n))!=0.0F || (p_Control(8,m_n))!=0.0F){
					// plr[+5] latches the button, so holding it flaps only once.
					if((m_plr[m_i+5])==0.0F){
						m_plr[m_i+4]=-bb_math.g_Abs2(m_plr[50]);
						m_plr[m_i+5]=1.0F;
						if(m_plr[50]<-1.0F){
							p_PlaySFX(7,-1.0F,1.0F,0.0F);
						}
					}
				}
				if((p_Control(7,m_n))==0.0F && (p_Control(8,m_n))==0.0F){
					m_plr[m_i+5]=0.0F;
				}
				m_plr[m_i+4]+=bb_math.g_Abs2(m_plr[50]*0.05F);
			}
			m_n+=1;
		}
		if(m_a==1){
			m_Winner=m_b;
		}
		if(m_a==0){
			m_EndofGame=1;
		}
		p_DoParticles(1.0F);
		p_ScoreDisplay(0,0.5F);
		return 0;
	}
	public final int p_FreeObj(int t_MaxObj){
		int t_fn=0;
		int t_ff=0;
		t_ff=-1;
		t_fn=0;
		while(t_fn<=t_MaxObj){
			if((m_obj[t_fn*10])==0.0F){
				t_ff=t_fn*10;
				// Jumping to 500 ends the scan at the first free slot only while t_MaxObj is at
				// most 500.
				t_fn=500;
			}
			t_fn+=1;
		}
		return t_ff;
	}

	public final int p_Game_G() {
		//SCROLL
		float t_dx = (m_scrx - m_aimx) / 8.0f;
		float t_dy = (m_scry - m_aimy) / 8.0f;
		m_scrx -= t_dx;
		m_scry -= t_dy;
		//BACKGROUND BANDS
		m_e = (int)(float)(Math.floor(bb_app.g_Millisecs() / 32.0f));
		m_y = -128;
		while (m_y <= bb_.g_jscrh + 128.0f) {
			m_d = (int)(bb_math.g_Abs2((float)(Math.sin((m_y - m_e) * bb_std_lang.D2R) * 40.0f)));
			m_J_R = m_d;
			m_J_B = m_d;
			m_J_G = m_d * 2;
			p_Rect(-128.0f, m_y, bb_.g_jscrw + 256.0f, 17.0f);
			m_y += 16;
		}
		p_ResetDraw();
		float t_spd = 4.0f;
		//PLAYER PROCESSING
		m_w = 0;
		m_n = 0;
		while (m_n <= 3) {
			// Each player owns 100 floats: +1 x, +2 y, +3 x speed, +5 rotation, +11 AI target x,
			// +17 shot cooldown, +95 score, +99 alive flag. Indices 61, 62 and 66 fall inside
			// player 0's block and hold shared values.
			m_i = m_n * 100;
			if (m_plr[m_i + 99] > 0.0f) {
				p_SetRot(m_plr[m_i + 5]);
				p_DrawGfx(m_plr[m_i + 1], m_plr[m_i + 2], m_n + 100);
				m_plr[m_i + 2] = bb_.g_jscrh - 32.0f;
				m_plr[m_i + 1] = m_plr[m_i + 1] + m_plr[m_i + 3];
				if (m_plr[m_i + 1] < 8.0f) {
					m_plr[m_i + 1] = 8.0f;
				}
				if (m_plr[m_i + 1] > bb_.g_jscrw - m_Crop - 8.0f) {
					m_plr[m_i + 1] = bb_.g_jscrw - m_Crop - 8.0f;
				}
				m_t = 0;
				t_dx = 0.0f;
				//OBJECT HIT DETECT
				m_m = 0;
				while (m_m <= 100) {
					m_b = m_m * 10;
					// Type 10 and above are enemy shots; 1..9 are player shots.
					if (m_obj[m_b] > 9.0f) {
						if (bb_math.g_Abs2(m_obj[m_b + 1] - m_plr[m_i + 1]) < 12.0f && bb_math.g_Abs2(m_obj[
								m_b + 2] - m_plr[m_i + 2]) < 8.0f) {
							m_plr[m_i + 99] = 0.0f;
							m_e = 0;
							while (m_e <= 120) {
								p_ThrowParticle(m_plr[m_i + 1], m_plr[m_i + 2], 3, p_Rand(1.0f, 3.0f), bb_random.g_Rnd2(-80.0f,
										80.0f), bb_random.g_Rnd2(3.0f, 6.0f));
								m_e += 1;
							}
							p_PlaySFX(9, -1.0f, 1.0f, 0.0f);
							p_PlaySFX(6, -1.0f, 1.0f, 0.0f);
						}
						if (bb_math.g_Abs2(m_obj[m_b + 1] - m_plr[m_i + 1]) < 20.0f && bb_math.g_Abs2(m_obj[
								m_b + 2] - m_plr[m_i + 2]) < 30.0f) {
							if (bb_math.g_Abs2(m_obj[m_b + 1] - m_plr[m_i + 11]) < 20.0f) {
								// plr[61] still holds last frame's AI target, because it is
								// rebuilt further down.
								m_plr[m_i + 11] = (m_plr[61] + bb_random.g_Rnd2(-32.0f, 32.0f));
							}
						}
					}
					m_m += 1;
				}
				if (m_Controller[m_n] != 0) {
					//{PLAYER XSPEED}
					t_dx = p_Control(1, m_n);
					if (p_Control(7, m_n) != 0.0f) {
						m_t = 1;
					}
					// A human fires once per press: cooldown clears only while fire is released,
					// and only the AI counts it down.
					if (m_t == 0) {
						m_plr[m_i + 17] = 0.0f;
					}
					if (m_plr[m_i + 17] > 0.0f) {
						m_t = 0;
					}
				}
				if (m_Controller[m_n] == 0) {
					//{PLAYER AI}
					if (bb_random.g_Rnd2(0.0f, 60.0f) < 1.0f) {
						m_plr[m_i + 11] = bb_random.g_Rnd2(8.0f, bb_.g_jscrw - m_Crop - 8.0f);
					}
					//{MOVE AI}
					if (m_plr[m_i + 11] < m_plr[m_i + 1] - 15.0f) {
						t_dx = -0.75f;
					}
					if (m_plr[m_i + 11] > m_plr[m_i + 1] + 15.0f) {
						t_dx = 0.75f;
					}
					if (bb_random.g_Rnd2(0.0f, 3.0f) < 1.0f) {
						m_t = 1;
					}
					if (m_plr[m_i + 17] > 0.0f) {
						m_t = 0;
						m_plr[m_i + 17] = m_plr[m_i + 17] - 1.0f;
					}
				}
				m_plr[m_i + 3] = m_plr[m_i + 3] + t_dx;
				if (m_plr[m_i + 3] < -t_spd) {
					m_plr[m_i + 3] = -t_spd;
				}
				if (m_plr[m_i + 3] > t_spd) {
					m_plr[m_i + 3] = t_spd;
				}
				// Friction of 1 per frame applies unless input pushes at least 0.3 the same way.
				if (m_plr[m_i + 3] > 0.0f && t_dx < 0.3f) {
					m_plr[m_i + 3] = m_plr[m_i + 3] - 1.0f;
					if (m_plr[m_i + 3] < 0.0f) {
						m_plr[m_i + 3] = 0.0f;
					}
				}
				if (m_plr[m_i + 3] < 0.0f && t_dx > -0.3f) {
					m_plr[m_i + 3] = m_plr[m_i + 3] + 1.0f;
					if (m_plr[m_i + 3] > 0.0f) {
						m_plr[m_i + 3] = 0.0f;
					}
				}
				if (m_StartGame > 0) {
					m_plr[m_i + 3] = 0.0f;
				}
				//{PLAYER SHOOT}
				if (m_t == 1 && m_StartGame < 1) {
					m_plr[m_i + 17] = bb_random.g_Rnd2(8.0f, 15.0f);
					m_f = p_FreeObj(100);
					if (m_f > -1) {
						// The type stores owner index + 1, which the badge logic turns back into a
						// player block.
						m_obj[m_f] = m_n + 1;
						m_obj[m_f + 1] = m_plr[m_i + 1];
						m_obj[m_f + 2] = m_plr[m_i + 2];
						p_PlaySFX(5, bb_random.g_Rnd2(0.7f, 1.4f), 0.25f, 0.0f);
					}
				}
				m_w += 1;
			}
			m_n += 1;
		}
		//{GRID PROCESSING}
		m_m = 6 - m_w;
		m_r = m_w * 45;
		m_y = 0;
		while (m_y <= 4) {
			// grid[50000..50004] count live enemies in each of the five rows.
			m_grid[50000 + m_y] = 0.0f;
			m_y += 1;
		}
		// first free grid slot, -1 if none
		m_t = -1;
		m_n = 0;
		while (m_n <= 100) {
			m_i = m_n * 20;
			if (m_grid[m_i] == 0.0f && m_t == -1) {
				m_t = m_i;
			}
			if (m_grid[m_i] > 0.0f) {
				m_y = (int)(m_grid[m_i + 14]);
				m_grid[50000 + m_y] = m_grid[50000 + m_y] + 1.0f;
				// An enemy drops an sixteenth of the gap toward its row each frame and only drifts
				// and fires once it snaps into place.
				m_grid[m_i + 2] = m_grid[m_i + 2] - (m_grid[m_i + 2] - m_grid[m_i + 12]) / 16.0f;
				if (bb_math.g_Abs2(m_grid[m_i + 2] - m_grid[m_i + 12]) < 1.0f) {
					m_grid[m_i + 2] = m_grid[m_i + 12];
					m_grid[m_i + 1] = m_grid[m_i + 1] + m_grid[m_i + 3];
					if (m_grid[m_i + 1] < 8.0f) {
						m_grid[m_i + 3] = 2.0f;
					}
					if (m_grid[m_i + 1] > bb_.g_jscrw - m_Crop - 8.0f) {
						m_grid[m_i + 3] = -2.0f;
					}
					m_grid[m_i + 15] = m_grid[m_i + 15] - bb_random.g_Rnd2(0.5f, 1.0f);
					if (m_grid[m_i + 15] > m_r + 45) {
						m_grid[m_i + 15] = p_Rand(m_r, m_r + 45);
					}
					// With no free object or after the game ends the timer stays negative, so
					// firing is retried next frame.
					if (m_grid[m_i + 15] < 0.0f) {
						m_f = p_FreeObjB(100);
						if (m_f > -1 && m_EndofGame == 0) {
							m_obj[m_f] = 10.0f;
							m_obj[m_f + 1] = m_grid[m_i + 1];
							m_obj[m_f + 2] = m_grid[m_i + 2];
							m_grid[m_i + 15] = p_Rand(m_r, m_r + 45);
						}
					}
				}
				p_DrawGfx(m_grid[m_i + 1], m_grid[m_i + 2], (int)(112.0f + m_grid[m_i]));
				m_m = 0;
				while (m_m <= 100) {
					m_b = m_m * 10;
					if (m_obj[m_b] > 0.0f && m_obj[m_b] < 10.0f) {
						if (bb_math.g_Abs2(m_obj[m_b + 1] - m_grid[m_i + 1]) < 16.0f) {
							if (bb_math.g_Abs2(m_obj[m_b + 2] - m_grid[m_i + 2]) < 16.0f && m_grid[m_i] > 0.0f) {
								if (m_obj[m_b] > 0.0f) {
									//SCORE BADGE LOGIC
									m_grid[m_i] = 0.0f;
									m_p = (int)(m_obj[m_b] - 1.0f);
									m_plr[m_p * 100 + 95] = m_plr[m_p * 100 + 95] + 1.0f;
									m_s = 2;
									m_e = p_Rand(0.0f, 2.0f);
									if (m_e == 1) {
										m_s = 6;
									}
									if (m_e == 2) {
										m_s = 4;
									}
									p_PlaySFX(m_s, -1.0f, 1.0f, 0.0f);
									m_obj[m_b] = 0.0f;
									m_e = 0;
									while (m_e <= 15) {
										// 16 particles 22.5 degrees apart make a full circle.
										p_ThrowParticle(m_grid[m_i + 1], m_grid[m_i + 2], 2, 4, 22.5f * m_e, bb_random.g_Rnd2(
												2.0f, 4.0f));
										m_e += 1;
									}
								}
							}
						}
					}
					m_m += 1;
				}
			}
			m_n += 1;
		}
		//NO PLAYERS LEFT: END GAME AFTER A DELAY
		if (m_w < 1) {
			// 60 frames with nobody alive end the game.
			m_plr[66] = m_plr[66] + 1.0f;
			if (m_plr[66] > 60.0f) {
				m_EndofGame = 1;
			}
		}
		//{SPAWN LOGIC}
		m_m = 6 - m_w;
		// Recomputed because the hit check overwrites m_m.
		m_r = m_w * 45;
		m_f = m_t;
		m_y = 0;
		while (m_y <= 4) {
			if (m_grid[50000 + m_y] < m_m && bb_random.g_Rnd2(0.0f, 30.0f) < 1.0f && m_f > -1 && m_StartGame < 1) {
				//INITIALIZE GRID OBJECT
				m_grid[m_f] = p_Rand(1.0f, 3.0f);
				m_x = p_Rand(8.0f, bb_.g_jscrw - m_Crop - 8.0f);
				m_grid[m_f + 1] = m_x;
				m_grid[m_f + 2] = -128.0f;
				m_grid[m_f + 3] = 2.0f;
				if (bb_random.g_Rnd2(0.0f, 2.0f) < 1.0f) {
					m_grid[m_f + 3] = -2.0f;
				}
				m_grid[m_f + 11] = m_x;
				// Row 0 sits at y 32, row 4 at y 184.
				m_grid[m_f + 12] = m_y * 38 + 32;
				m_grid[m_f + 14] = m_y;
				m_grid[m_f + 15] = bb_random.g_Rnd2(2.0f, 8.0f);
			}
			m_y += 1;
		}
		//{AI TARGET}
		m_plr[61] = (bb_.g_jscrw - m_Crop) / 2.0f;
		m_plr[62] = bb_.g_jscrh - 128.0f;
		m_d = 32;
		// The dodge offset flips side every second.
		if (bb_app.g_Millisecs() % 2000 < 1000) {
			m_d = -32;
		}
		// Enemy shots slow down as more players live: 3.0 with one, 1.5 with four.
		t_spd = 3.5f - m_w / 2.0f;
		//OBJECT PROCESSING
		m_n = 0;
		while (m_n <= 100) {
			m_i = m_n * 10;
			if (m_obj[m_i] > 0.0f) {
				if (m_obj[m_i] < 10.0f) {
					m_obj[m_i + 2] = m_obj[m_i + 2] - 5.0f;
					p_DrawGfx(m_obj[m_i + 1], m_obj[m_i + 2], (int)(115.0f + m_obj[m_i]));
				}
				if (m_obj[m_i] > 9.0f) {
					m_obj[m_i + 2] = m_obj[m_i + 2] + t_spd;
					p_DrawGfx(m_obj[m_i + 1], m_obj[m_i + 2], p_Rand(0.0f, 3.0f) + 116);
					if (m_obj[m_i + 2] > m_plr[62] && m_obj[m_i + 2] < bb_.g_jscrh - 32.0f) {
						if (bb_math.g_Abs2(m_plr[61] - m_obj[m_i + 1]) < 32.0f) {
							m_plr[61] = m_obj[m_i + 1] + m_d;
							m_plr[62] = m_obj[m_i + 2];
						}
					}
				}
				if (m_obj[m_i + 2] < -32.0f || m_obj[m_i + 2] > bb_.g_jscrh + 32.0f) {
					m_obj[m_i] = 0.0f;
				}
			}
			m_n += 1;
		}
		p_DoParticles(1.0f);
		p_ScoreDisplay(1, 0.5f);
		return 0;
	}
    /**
     * Runs one frame: eases the camera, updates and draws the four players, then steps the bomb
     * and draws the floor, particles and score.
     */
    public final int p_Game_Header(){
        // The view closes 1/8 of the remaining gap each frame, so a gap of 80 moves 10 now and
        // 8.75 next; the snow gets the same step.
        float t_dx=(m_scrx-m_aimx)/8.0f;
        float t_dy=(m_scry-m_aimy)/8.0f;
        m_scrx-=t_dx;
        m_scry-=t_dy;
        p_ResetDraw();
        p_DoSnow(t_dx,t_dy);
        m_l=0;
        m_w=-1;
        m_s=0;
        // update the four players; each one uses a block of 100 entries in m_plr
        m_n=0;
        while(m_n<=3){
            m_j=0;
            m_i=m_n*100;
            // Slot 99 above zero means alive; slot 98 picks the leader, and a tie keeps the
            // lower-numbered player.
            if(m_plr[m_i+99]>0.0f){
                m_l++;
                if(m_plr[m_i+98]>m_s){
                    m_s=(int)m_plr[m_i+98];
                    m_w=m_n;
                }
                p_SetSize(1.0f,-3717.0f);
                // Tilt eases 1/8 of the way toward six times the distance moved last frame; slot
                // 31 holds last frame's x, so it must be stored after this line and before the
                // move.
                m_plr[m_i+32]=m_plr[m_i+32]-(m_plr[m_i+32]-(m_plr[m_i+1]-m_plr[m_i+31])*6.0f)/8.0f;
                p_SetRot(m_plr[m_i+32]);
                p_DrawGfx(m_plr[m_i+1],m_plr[m_i+2],m_n+8);
                m_plr[m_i+31]=m_plr[m_i+1];
                m_plr[m_i+1]=m_plr[m_i+1]+p_Control(1,m_n)*5.0f;
                m_plr[m_i+2]=m_plr[m_i+2]+m_plr[m_i+4];
                if(m_plr[m_i+1]<16.0f){
                    m_plr[m_i+1]=16.0f;
                }
                if(m_plr[m_i+1]>bb_.g_jscrw-m_Crop-16.0f){
                    m_plr[m_i+1]=bb_.g_jscrw-m_Crop-16.0f;
                }
                // computer-controlled player
                if(m_Controller[m_n]==0){
                    // Snapping within 3 keeps the player from stepping past its target and back
                    // each frame.
                    if(bb_math.g_Abs2(m_plr[m_i+11]-m_plr[m_i+1])<3.0f){
                        m_plr[m_i+1]=m_plr[m_i+11];
                    }
                    if(m_plr[m_i+11]<m_plr[m_i+1]){
                        m_plr[m_i+1]=m_plr[m_i+1]-m_plr[m_i+3];
                    }
                    if(m_plr[m_i+11]>m_plr[m_i+1]){
                        m_plr[m_i+1]=m_plr[m_i+1]+m_plr[m_i+3];
                    }
                    m_r=0;
                    m_c=1;
                    // m_c 1 means chase the bomb; it is cleared once the bomb has landed, or while
                    // it is low and still falling.
                    if(m_plr[50]<2.0f && m_plr[54]>-1.0f && m_plr[52]>bb_.g_jscrh-128.0f){
                        m_c=0;
                    }
                    if(m_plr[50]>1.0f){
                        m_c=0;
                    }
                    if(bb_random.g_Rnd2(0.0f,10.0f)<2.0f){
                        m_plr[m_i+3]=bb_random.g_Rnd2(2.0f,4.0f);
                    }
                    if(bb_math.g_Abs2(m_plr[51]-m_plr[m_i+1])<48.0f && bb_random.g_Rnd2(0.0f,120.0f)<3.0f
                            && m_plr[52]>bb_.g_jscrh-300.0f && m_plr[54]>0.0f){
                        m_j=1;
                    }
                    if(m_c==1 && m_plr[50]==1.0f && bb_random.g_Rnd2(0.0f,30.0f)<2.0f){
                        m_plr[m_i+11]=m_plr[51]+bb_random.g_Rnd2(-32.0f,32.0f);
                    }
                    if(m_plr[m_i+12]!=m_c && bb_random.g_Rnd2(0.0f,30.0f)<4.0f){
                        m_plr[m_i+12]=m_c;
                        if(m_c==0){
                            // pick a target away from the bomb
                            do{
                                m_x=p_Rand(8.0f,bb_.g_jscrw-m_Crop-8.0f);
                                if(bb_math.g_Abs2(m_x-m_plr[51])<220.0f){
                                    m_x=-1;
                                }
                            }while(m_x<=-1);
                            m_plr[m_i+11]=m_x;
                        }
                    }
                }
                // Slot 9 keeps the last nonzero sideways step, so a standing player still passes
                // its last direction to the bomb.
                if(m_plr[m_i+1]!=m_plr[m_i+8]){
                    m_plr[m_i+9]=m_plr[m_i+1]-m_plr[m_i+8];
                    m_plr[m_i+8]=m_plr[m_i+1];
                }
                if(m_plr[m_i+2]>bb_.g_jscrh-32.0f){
                    m_plr[m_i+2]=bb_.g_jscrh-32.0f;
                    m_plr[m_i+4]=1.0f;
                    if(m_Controller[m_n]!=0){
                        m_j=p_Control(7,m_n)==0.0f && p_Control(8,m_n)==0.0f ? 0 : 1;
                    }
                    // Slot 6 latches the jump, so holding the button jumps once; it clears only
                    // when landed without jumping.
                    if(m_j!=0 && m_plr[m_i+6]==0.0f){
                        m_plr[m_i+4]=-12.0f;
                        m_plr[m_i+6]=1.0f;
                        p_PlaySFX(3,-1.0f,1.0f,0.0f);
                    }
                    if(m_j==0){
                        m_plr[m_i+6]=0.0f;
                    }
                }
                m_plr[m_i+4]=m_plr[m_i+4]+0.5f;
            }
            m_n++;
        }
        if(m_l==0){
            m_EndofGame=1;
        }
        // bomb state in m_plr[50]: 0 spawn, 1 falling, 2 fuse, 3 blast growing, 4 blast shrinking
        if(m_plr[50]==0.0f && m_StartGame<1){
            m_plr[51]=bb_random.g_Rnd2(64.0f,bb_.g_jscrw-m_Crop-64.0f);
            m_plr[52]=-512.0f;
            m_plr[53]=0.0f;
            m_plr[54]=0.0f;
            m_plr[50]=1.0f;
        }
        if(m_plr[50]==1.0f){
            p_SetCol((float)Math.sin(bb_app.g_Millisecs()/8*bb_std_lang.D2R)*64.0f+190.0f,0.0f,0.0f,1.0f);
            m_y=(int)m_plr[52];
            m_z=16;
            // Above the screen it is drawn as a small marker at the top edge.
            if(m_y<0){
                m_y=16;
                m_z=8;
            }
            p_Oval(m_plr[51],m_y,m_z,m_z);
            m_plr[54]=m_plr[54]+0.35f;
            m_plr[51]=m_plr[51]+m_plr[53];
            if(m_plr[51]<8.0f){
                m_plr[51]=8.0f;
                m_plr[53]=bb_math.g_Abs2(m_plr[53])+bb_random.g_Rnd2(0.2f,0.5f);
            }
            if(m_plr[51]>bb_.g_jscrw-m_Crop-8.0f){
                m_plr[51]=bb_.g_jscrw-m_Crop-8.0f;
                m_plr[53]=-(bb_math.g_Abs2(m_plr[53])+bb_random.g_Rnd2(0.2f,0.5f));
            }
            m_plr[52]=m_plr[52]+m_plr[54];
            if(m_plr[54]>6.0f){
                m_plr[54]=6.0f;
            }
            // players jumping into the falling bomb knock it back up
            m_n=0;
            while(m_n<=3){
                t_dx=m_plr[51]-m_plr[m_n*100+1];
                t_dy=m_plr[52]-(m_plr[m_n*100+2]+16.0f);
                // Hits only count while the bomb falls and the player rises; 576 is a 24-unit
                // radius, and a -12 jump sends it up at -14.
                if(t_dx*t_dx+t_dy*t_dy<576.0f && m_plr[m_n*100+99]>0.0f && m_plr[54]>0.0f
                        && m_plr[m_n*100+4]<0.0f){
                    m_plr[m_n*100+95]=m_plr[m_n*100+95]+1.0f;
                    m_plr[54]=0.0f-(8.0f+bb_math.g_Abs2(m_plr[m_n*100+4]*0.5f));
                    m_plr[53]=m_plr[m_n*100+9]+bb_random.g_Rnd2(-0.3f,0.3f);
                    p_PlaySFX(4,-1.0f,1.0f,0.0f);
                    m_e=0;
                    while(m_e<=7){
                        p_ThrowParticle(m_plr[51],m_plr[52],2,p_Rand(1.0f,9.0f),bb_random.g_Rnd2(-20.0f,20.0f),
                                bb_random.g_Rnd2(3.0f,6.0f));
                        m_e++;
                    }
                }
                m_n++;
            }
            if(m_plr[52]>bb_.g_jscrh-32.0f){
                m_plr[52]=bb_.g_jscrh-32.0f;
                m_plr[50]=2.0f;
                p_PlaySFX(8,-1.0f,1.0f,0.0f);
            }
        }
        if(m_plr[50]==2.0f){
            // The fuse counter climbs by 1 to 3 per frame until past 60.
            m_plr[57]=m_plr[57]+p_Rand(1.0f,3.0f);
            if(m_plr[57]>60.0f){
                m_plr[50]=3.0f;
                m_plr[57]=0.0f;
                p_PlaySFX(6,-1.0f,1.0f,0.0f);
                p_PlaySFX(2,-1.0f,1.0f,0.0f);
            }
            p_SetCol(150.0f,0.0f,0.0f,-3717.0f);
            p_Oval(m_plr[51],m_plr[52],16.0f,16.0f);
            m_e=0;
            while(m_e<=3){
                p_SetCol(bb_random.g_Rnd2(150.0f,255.0f),20.0f,20.0f,-3717.0f);
                p_Alpha(bb_random.g_Rnd2(0.2f,0.4f));
                p_Oval(m_plr[51],m_plr[52],bb_random.g_Rnd2(12.0f,26.0f),bb_random.g_Rnd2(12.0f,26.0f));
                m_e++;
            }
            m_plr[58]=128.0f;
            // With fewer than two alive the blast reaches 512 instead of 128.
            if(m_l<2){
                m_plr[58]=512.0f;
            }
        }
        m_b=(int)m_plr[58];
        // Kills use last frame's radius plus 4.
        m_z=(int)(m_plr[56]+4.0f);
        // Shrinking runs before growing, so a blast switching to state 4 this frame starts
        // shrinking next frame; from 128 at 2 per frame that takes 64 frames.
        if(m_plr[50]==4.0f){
            m_plr[56]=m_plr[56]-2.0f;
            p_SetCol(255.0f,150.0f+(float)Math.sin(bb_app.g_Millisecs()*bb_std_lang.D2R)*50.0f,50.0f,0.5f);
            p_Oval(m_plr[51],m_plr[52],m_plr[56],m_plr[56]);
            m_n=0;
            while(m_n<=3){
                t_dx=m_plr[51]-m_plr[m_n*100+1];
                t_dy=m_plr[52]-m_plr[m_n*100+2];
                if(t_dx*t_dx+t_dy*t_dy<m_z*m_z && m_plr[m_n*100+99]>0.0f){
                    m_plr[m_n*100+99]=0.0f;
                    p_PlaySFX(9,-1.0f,1.0f,0.0f);
                    m_e=0;
                    while(m_e<=32){
                        p_ThrowParticle(m_plr[m_n*100+1],m_plr[m_n*100+2],2,p_Rand(1.0f,9.0f),
                                bb_random.g_Rnd2(0.0f,360.0f),bb_random.g_Rnd2(3.0f,6.0f));
                        m_e++;
                    }
                }
                m_n++;
            }
            if(m_plr[56]<2.0f){
                m_plr[56]=0.0f;
                m_plr[57]=0.0f;
                m_plr[50]=0.0f;
            }
        }
        if(m_plr[50]==3.0f){
            // Growing at 16 per frame reaches 128 in 8 frames, then holds at full size for 61
            // frames.
            m_plr[56]=m_plr[56]+16.0f;
            p_SetCol(255.0f,150.0f+(float)Math.sin(bb_app.g_Millisecs()*bb_std_lang.D2R)*50.0f,100.0f,0.5f);
            p_Oval(m_plr[51],m_plr[52],m_plr[56],m_plr[56]);
            if(m_plr[56]>m_b){
                m_plr[56]=m_b;
                m_plr[57]=m_plr[57]+1.0f;
            }
            if(m_plr[57]>60.0f){
                m_plr[50]=4.0f;
            }
            m_n=0;
            while(m_n<=3){
                t_dx=m_plr[51]-m_plr[m_n*100+1];
                t_dy=m_plr[52]-m_plr[m_n*100+2];
                if(t_dx*t_dx+t_dy*t_dy<m_z*m_z && m_plr[m_n*100+99]>0.0f){
                    m_plr[m_n*100+99]=0.0f;
                    p_PlaySFX(9,-1.0f,1.0f,0.0f);
                    m_e=0;
                    while(m_e<=32){
                        p_ThrowParticle(m_plr[m_n*100+1],m_plr[m_n*100+2],2,p_Rand(1.0f,9.0f),
                                bb_random.g_Rnd2(0.0f,360.0f),bb_random.g_Rnd2(3.0f,6.0f));
                        m_e++;
                    }
                }
                m_n++;
            }
        }
        p_SetCol(80.0f,0.0f,0.0f,1.0f);
        p_Rect(-128.0f,bb_.g_jscrh-16.0f,bb_.g_jscrw+256.0f,160.0f);
        p_DoParticles(1.0f);
        p_ScoreDisplay(1,0.5f);
        return 0;
    }

	public final int p_Game_I(){
		// The camera eases an eighth of the remaining distance per frame, so 80 px away moves 10.
		float t_dx = (m_scrx - m_aimx) / 8.0f;
		float t_dy = (m_scry - m_aimy) / 8.0f;
		m_scrx -= t_dx;
		m_scry -= t_dy;
		p_ResetDraw();
		p_DoSnow(t_dx, t_dy);
		m_y = 0;
		while (m_y <= bb_.g_jscrh - 224.0f) {
			// Red drops by 2 for each 8 px band and clamps to 0 from y=1000.
			m_r = 250 - m_y / 4;
			m_g = 180;
			m_b = 250;
			if (m_r < 0) {
				m_r = 0;
			}
			p_SetCol((float)(m_r), (float)(m_g), (float)(m_b), -3717.0f);
			p_Rect(-128.0f, (float)(m_y), bb_.g_jscrw + 256.0f, 8.0f);
			m_y = m_y + 8;
		}
		p_SetCol(0.0f, 0.0f, 80.0f, -3717.0f);
		p_Rect(-128.0f, bb_.g_jscrh - 176.0f, bb_.g_jscrw + 256.0f, bb_.g_jscrh);
		p_SetCol(160.0f, 160.0f, 160.0f, -3717.0f);
		p_Rect(-128.0f, bb_.g_jscrh - 208.0f, bb_.g_jscrw + 256.0f, 48.0f);
		p_SetCol(255.0f, 255.0f, 255.0f, -3717.0f);
		p_Rect(-128.0f, bb_.g_jscrh - 224.0f, bb_.g_jscrw + 256.0f, 48.0f);
		m_n = 0;
		while (m_n <= 3) {
			// Reset the nearest-block search each frame. 100 is beyond the 36 px match radius, and
			// -100 in slots 13 and 14 means no block above or below.
			m_plr[m_n * 100 + 11] = 100.0f;
			m_plr[m_n * 100 + 12] = 100.0f;
			m_plr[m_n * 100 + 13] = -100.0f;
			m_plr[m_n * 100 + 14] = -100.0f;
			m_plr[m_n * 100 + 32] = -100.0f;
			m_n = m_n + 1;
		}
		p_SetSize(1.5f, 0.75f);
		m_y = 0;
		while (m_y <= 4) {
			// Even rows move left and odd rows right, with lower rows faster. Row 0 moves -1.2 px
			// per frame and row 1 moves +1.35.
			float t_spd = ((float)(m_y) + 8.0f) * 0.15f;
			if (m_y % 2 == 0) {
				t_spd = -t_spd;
			}
			m_x = 0;
			while (m_x <= 5) {
				// Five rows of six blocks, ten floats each: slot 0 is growth up to 160 and slot 1
				// is x. Block (2,3) starts at index 230.
				m_i = (m_y * 10 + m_x) * 10;
				m_grid[m_i + 1] = m_grid[m_i + 1] + t_spd;
				if (m_grid[m_i] < 160.0f) {
					t_dx = 0.5f;
					// Regrowth slows as players drop out. m_plr[61] still holds last frame's
					// living count here, because it is cleared and recounted only after this loop.
					// With 3 left blocks grow 0.4 per frame, with 1 left 0.2.
					if (m_plr[61] == 3.0f) {
						t_dx = 0.4f;
					}
					if (m_plr[61] == 2.0f) {
						t_dx = 0.3f;
					}
					if (m_plr[61] == 1.0f) {
						t_dx = 0.2f;
					}
					m_grid[m_i] = m_grid[m_i] + t_dx;
					if (m_grid[m_i] > 160.0f) {
						m_grid[m_i] = 160.0f;
					}
				}
				t_dx = m_grid[m_i + 1];
				t_dy = bb_.g_jscrh - 144.0f + m_y * 24;
				m_s = 216;
				if (m_grid[m_i] < 160.0f) {
					m_s = 218;
				}
				if (m_grid[m_i] > 150.0f) {
					p_DrawGfx(t_dx, t_dy, m_s);
				}
				if (m_grid[m_i + 1] < -16.0f) {
					m_grid[m_i + 1] = m_grid[m_i + 1] + ((bb_.g_jscrw - m_Crop) + 32.0f);
				}
				if (m_grid[m_i + 1] > (bb_.g_jscrw - m_Crop) + 16.0f) {
					m_grid[m_i + 1] = m_grid[m_i + 1] - ((bb_.g_jscrw - m_Crop) + 32.0f);
				}
				m_n = 0;
				while (m_n <= 3) {
					t_dy = m_plr[m_n * 100 + 1] - m_grid[m_i + 1];
					// Row 22-2 is where a jump up lands and row 22 where a drop lands. The nearest
					// block over 158 within 36 px wins, and its x and a y 16 px above its row
					// become the move target.
					if (m_y == m_plr[m_n * 100 + 22] - 2.0f && bb_math.g_Abs2(t_dy) < 36.0f && bb_math.g_Abs2(t_dy) < m_plr[m_n * 100 + 11] && m_grid[m_i] > 158.0f) {
						m_plr[m_n * 100 + 11] = bb_math.g_Abs2(t_dy);
						m_plr[m_n * 100 + 13] = (float)(m_x);
						m_plr[m_n * 100 + 15] = t_dx;
						m_plr[m_n * 100 + 16] = (bb_.g_jscrh - 144.0f + m_y * 24) - 16.0f;
					}
					if (m_y == m_plr[m_n * 100 + 22] && bb_math.g_Abs2(t_dy) < 36.0f && bb_math.g_Abs2(t_dy) < m_plr[m_n * 100 + 12] && m_grid[m_i] > 158.0f) {
						m_plr[m_n * 100 + 12] = bb_math.g_Abs2(t_dy);
						m_plr[m_n * 100 + 14] = (float)(m_x);
						m_plr[m_n * 100 + 17] = t_dx;
						m_plr[m_n * 100 + 18] = (bb_.g_jscrh - 144.0f + m_y * 24) - 16.0f;
					}
					// Row 22-1 is the row being stood on. Slot 34 keeps that block's flat grid
					// index so a move can clear it. Standing within 16 px of a block still under
					// 155 kills the player.
					if (m_y == m_plr[m_n * 100 + 22] - 1.0f && bb_math.g_Abs2(t_dy) < 36.0f && bb_math.g_Abs2(t_dy) < bb_math.g_Abs2(m_plr[m_n * 100 + 32]) && m_plr[m_n * 100 + 99] > 0.0f) {
						m_plr[m_n * 100 + 32] = (float)(bb_math.g_Abs2(t_dy));
						m_plr[m_n * 100 + 34] = (float)(m_i);
						if (m_grid[m_i] < 155.0f) {
							if (bb_math.g_Abs2(t_dy) < 16.0f) {
								m_plr[m_n * 100 + 99] = 0.0f;
								p_PlaySFX(9, -1.0f, 1.0f, 0.0f);
							}
						}
					}
					m_n = m_n + 1;
				}
				m_x = m_x + 1;
			}
			m_y = m_y + 1;
		}
		m_plr[61] = 0.0f;
		m_plr[62] = 0.0f;
		p_ResetDraw();
		m_n = 0;
		while (m_n <= 3) {
			m_i = m_n * 100;
			if (m_plr[m_i + 99] < 1.0f && m_plr[m_i + 50] > 0.0f) {
				m_plr[m_i + 1] = m_plr[m_i + 1] - (m_plr[m_i + 1] - m_plr[m_i + 3]) / 3.0f;
				m_plr[m_i + 2] = m_plr[m_i + 2] - (m_plr[m_i + 2] - m_plr[m_i + 4]) / 3.0f;
				if (bb_math.g_Abs2(m_plr[m_i + 1] - m_plr[m_i + 3]) < 2.0f) {
					m_plr[m_i + 1] = m_plr[m_i + 3];
				}
				if (bb_math.g_Abs2(m_plr[m_i + 2] - m_plr[m_i + 4]) < 2.0f) {
					m_plr[m_i + 2] = m_plr[m_i + 4];
				}
				m_plr[m_i + 4] = m_plr[m_i + 4] + 0.25f;
				p_Alpha(m_plr[m_i + 50]);
				m_plr[m_i + 50] = m_plr[m_i + 50] - 0.025f;
				p_DrawGfx(m_plr[m_i + 1], m_plr[m_i + 2], m_n * 4 + 226);
			}
			if (m_plr[m_i + 99] > 0.0f) {
				p_Alpha(1.0f);
				m_plr[61] = m_plr[61] + 1.0f;
				if (m_Controller[m_n] != 0) {
					m_plr[62] = m_plr[62] + 1.0f;
				}
				m_s = 0;
				if (m_plr[m_i + 2] != m_plr[m_i + 4]) {
					m_s = 1;
				}
				// Within 2 px of the target both tests pass, so the player faces right. It faces
				// left only when at least 2 px right of the target.
				if (m_plr[m_i + 1] > m_plr[m_i + 3] - 2.0f) {
					m_plr[m_i + 5] = -1.0f;
				}
				if (m_plr[m_i + 1] < m_plr[m_i + 3] + 2.0f) {
					m_plr[m_i + 5] = 1.0f;
				}
				p_SetSize(1.0f, 1.0f);
				if (m_plr[m_i + 5] < 0.0f) {
					p_SetSize(-1.0f, 1.0f);
				}
				p_DrawGfx(m_plr[m_i + 1] + (float)(m_n) * 2.0f, m_plr[m_i + 2], m_n * 4 + m_s + 224);
				m_plr[m_i + 1] = m_plr[m_i + 1] - (m_plr[m_i + 1] - m_plr[m_i + 3]) / 3.0f;
				m_plr[m_i + 2] = m_plr[m_i + 2] - (m_plr[m_i + 2] - m_plr[m_i + 4]) / 3.0f;
				if (bb_math.g_Abs2(m_plr[m_i + 1] - m_plr[m_i + 3]) < 2.0f) {
					m_plr[m_i + 1] = m_plr[m_i + 3];
				}
				if (bb_math.g_Abs2(m_plr[m_i + 2] - m_plr[m_i + 4]) < 2.0f) {
					m_plr[m_i + 2] = m_plr[m_i + 4];
				}
				m_y = (int)(m_plr[m_i + 22] - 1.0f);
				float t_spd = ((float)(m_y) + 8.0f) * 0.15f;
				if (m_y % 2 == 0) {
					t_spd = -t_spd;
				}
				if (m_y > -1) {
					// Carry the target x along with the row being stood on. Row -1 is the top
					// bank, which does not move.
					m_plr[m_i + 3] = m_plr[m_i + 3] + t_spd;
				}
				if (m_plr[m_i + 1] < -16.0f) {
					// Shift current and target x together so the wrap keeps the remaining easing
					// distance.
					m_plr[m_i + 1] = m_plr[m_i + 1] + ((bb_.g_jscrw - m_Crop) + 32.0f);
					m_plr[m_i + 3] = m_plr[m_i + 3] + ((bb_.g_jscrw - m_Crop) + 32.0f);
				}
				if (m_plr[m_i + 1] > (bb_.g_jscrw - m_Crop) + 16.0f) {
					m_plr[m_i + 1] = m_plr[m_i + 1] - ((bb_.g_jscrw - m_Crop) + 32.0f);
					m_plr[m_i + 3] = m_plr[m_i + 3] - ((bb_.g_jscrw - m_Crop) + 32.0f);
				}
				m_u = 0;
				m_d = 0;
				if ((float)(p_Control(2, m_n)) < -0.3f) {
					m_u = 1;
				}
				if ((float)(p_Control(2, m_n)) > 0.3f) {
					m_d = 1;
				}
				// computer-controlled player
				if (m_Controller[m_n] == 0) {
					m_u = 0;
					m_d = 0;
					if (m_plr[m_i + 13] > -1.0f && bb_random.g_Rnd2(0.0f, 30.0f) < 1.0f) {
						m_u = 1;
						m_d = 0;
					}
					// This is checked after the up roll, so down wins when both fire.
					if (m_plr[m_i + 14] > -1.0f && bb_random.g_Rnd2(0.0f, 30.0f) < 1.0f) {
						m_d = 1;
						m_u = 0;
					}
					// After a move the computer waits while slot 40 runs down from 30 by 0.7 to
					// 1.5 per frame, about 20 to 43 frames.
					if (m_plr[m_i + 40] > 0.0f) {
						m_plr[m_i + 40] = m_plr[m_i + 40] - bb_random.g_Rnd2(0.7f, 1.5f);
						m_d = 0;
						m_u = 0;
					}
				}
				if (m_StartGame > 0) {
					m_u = 0;
					m_d = 0;
				}
				if (m_u == 0 && m_d == 0) {
					m_plr[m_i + 28] = 0.0f;
				}
				// Slot 28 latches after a move so a held stick moves only one row; it clears when
				// neither direction is held. Slot 22 is 0 on the top bank and 5 on the lowest row.
				if (m_u == 1 && m_plr[m_i + 28] == 0.0f && m_plr[m_i + 22] > 1.0f && m_plr[m_i + 13] > -100.0f) {
					// The block being left is used up and must regrow from 0.
					if (m_plr[m_i + 34] > -1.0f && m_plr[m_i + 22] > 0.0f) {
						m_s = (int)(m_plr[m_i + 34]);
						m_grid[m_s] = 0.0f;
					}
					m_plr[m_i + 28] = 1.0f;
					m_plr[m_i + 22] = m_plr[m_i + 22] - 1.0f;
					m_plr[m_i + 3] = m_plr[m_i + 15];
					m_plr[m_i + 4] = m_plr[m_i + 16];
					m_plr[m_i + 40] = (float)(30);
					m_plr[m_i + 95] = m_plr[m_i + 95] + 1.0f;
					p_PlaySFX(3, -1.0f, 1.0f, 0.0f);
				}
				// From the top row a jump up always reaches the bank and needs no block.
				if (m_u == 1 && m_plr[m_i + 28] == 0.0f && m_plr[m_i + 22] == 1.0f) {
					if (m_plr[m_i + 34] > -1.0f && m_plr[m_i + 22] > 0.0f) {
						m_s = (int)(m_plr[m_i + 34]);
						m_grid[m_s] = 0.0f;
					}
					m_plr[m_i + 28] = 1.0f;
					m_plr[m_i + 22] = m_plr[m_i + 22] - 1.0f;
					m_plr[m_i + 3] = m_plr[m_i + 1];
					m_plr[m_i + 4] = bb_.g_jscrh - 208.0f;
					m_plr[m_i + 40] = (float)(30);
					p_PlaySFX(3, -1.0f, 1.0f, 0.0f);
				}
				if (m_d == 1 && m_plr[m_i + 28] == 0.0f && m_plr[m_i + 22] < 5.0f && m_plr[m_i + 14] > -100.0f) {
					if (m_plr[m_i + 34] > -1.0f && m_plr[m_i + 22] > 0.0f) {
						m_s = (int)(m_plr[m_i + 34]);
						m_grid[m_s] = 0.0f;
					}
					m_plr[m_i + 28] = 1.0f;
					m_plr[m_i + 22] = m_plr[m_i + 22] + 1.0f;
					m_plr[m_i + 3] = m_plr[m_i + 17];
					m_plr[m_i + 4] = m_plr[m_i + 18];
					m_plr[m_i + 40] = (float)(30);
					m_plr[m_i + 95] = m_plr[m_i + 95] + 1.0f;
					p_PlaySFX(3, -1.0f, 1.0f, 0.0f);
				}
				// Jumping up or dropping with no block in reach kills the player. A drop from the
				// bank falls 48 px instead of 24.
				if (m_u == 1 && m_plr[m_i + 28] == 0.0f && m_plr[m_i + 22] > 1.0f && m_plr[m_i + 13] == -100.0f) {
					if (m_plr[m_i + 34] > -1.0f && m_plr[m_i + 22] > 0.0f) {
						m_s = (int)(m_plr[m_i + 34]);
						m_grid[m_s] = 0.0f;
					}
					m_plr[m_i + 28] = 1.0f;
					m_plr[m_i + 3] = m_plr[m_i + 1];
					m_plr[m_i + 4] = m_plr[m_i + 2] - 24.0f;
					m_plr[m_i + 99] = 0.0f;
					m_plr[m_i + 40] = (float)(30);
					p_PlaySFX(3, -1.0f, 1.0f, 0.0f);
					p_PlaySFX(9, -1.0f, 1.0f, 0.0f);
				}
				if (m_d == 1 && m_plr[m_i + 28] == 0.0f && m_plr[m_i + 22] < 5.0f && m_plr[m_i + 14] == -100.0f) {
					m_plr[m_i + 28] = 1.0f;
					m_plr[m_i + 3] = m_plr[m_i + 1];
					m_plr[m_i + 4] = m_plr[m_i + 2] + 24.0f;
					if (m_plr[m_i + 22] == 0.0f) {
						m_plr[m_i + 4] = m_plr[m_i + 2] + 48.0f;
					}
					m_plr[m_i + 99] = 0.0f;
					m_plr[m_i + 40] = (float)(30);
					p_PlaySFX(3, -1.0f, 1.0f, 0.0f);
					p_PlaySFX(9, -1.0f, 1.0f, 0.0f);
				}
			}
			m_n = m_n + 1;
		}
		// Slot 61 now holds the living count and slot 62 the living human count.
		if (m_plr[61] < 1.0f) {
			m_EndofGame = 1;
		}
		if (m_plr[61] == 1.0f) {
			p_TimeOut();
		}
		if (m_obj[0] > 0.0f) {
			m_obj[1] = m_obj[1] + m_obj[3];
			if (m_obj[1] < -64.0f) {
				m_obj[0] = 0.0f;
			}
			if (m_obj[1] > (bb_.g_jscrw - m_Crop) + 64.0f) {
				m_obj[0] = 0.0f;
			}
			m_n = 0;
			while (m_n <= 3) {
				if (m_plr[m_n * 100 + 99] > 0.0f && bb_math.g_Abs2(m_plr[m_n * 100 + 2] - m_obj[2]) < 16.0f && bb_math.g_Abs2(m_plr[m_n * 100 + 1] - m_obj[1]) < 32.0f) {
					p_PlaySFX(9, -1.0f, 1.0f, 0.0f);
					m_plr[m_n * 100 + 99] = 0.0f;
					m_obj[0] = 0.0f;
				}
				m_n = m_n + 1;
			}
			p_SetSize(1.0f, (float)Math.sin(bb_app.g_Millisecs() * bb_std_lang.D2R));
			if (m_obj[3] < 0.0f) {
				p_SetSize(-1.0f, (float)Math.sin(bb_app.g_Millisecs() * bb_std_lang.D2R));
			}
			p_DrawGfx(m_obj[1], m_obj[2], 227);
		}
		// The hazard speeds up as players drop out, from 2.5 up to 3.5 with one left.
		float t_spd = 2.5f;
		if (m_plr[61] == 3.0f) {
			t_spd = 2.8f;
		}
		if (m_plr[61] == 2.0f) {
			t_spd = 3.1f;
		}
		if (m_plr[61] == 1.0f) {
			t_spd = 3.5f;
		}
		// About a 1% chance per frame to spawn. Half enter from the right moving left, and row -1
		// puts the hazard on the bank.
		if (m_obj[0] == 0.0f && bb_random.g_Rnd2(0.0f, 100.0f) < 1.0f) {
			m_obj[0] = 1.0f;
			m_obj[1] = -32.0f;
			m_obj[3] = t_spd;
			if (bb_random.g_Rnd2(0.0f, 10.0f) < 5.0f) {
				m_obj[1] = (bb_.g_jscrw - m_Crop) + 32.0f;
				m_obj[3] = -t_spd;
			}
			m_y = p_Rand(-1.0f, 4.0f);
			m_obj[2] = (bb_.g_jscrh - 144.0f + m_y * 24) - 8.0f;
			if (m_y == -1) {
				m_obj[2] = bb_.g_jscrh - 208.0f;
			}
			p_PlaySFX(5, -1.0f, 1.0f, 0.0f);
		}
		p_DoParticles(1.0f);
		p_ScoreDisplay(1, 1.0f);
		return 0;
	}
	
	public final int p_Game_J(){
		m_braim=0;
		m_bgaim=40;
		m_bbaim=80;
		float t_dx=0;
		float t_dy=0;
		// Eases the view toward its aim by an eighth of the gap each frame, e.g. scrx 16, aimx 0
		// gives dx 2, so scrx becomes 14.
		t_dx=(m_scrx-m_aimx)/8;
		t_dy=(m_scry-m_aimy)/8;
		m_scrx-=t_dx;
		m_scry-=t_dy;
		
		p_ResetDraw();
			p_DoSnow(t_dx,t_dy);
			m_w=0;
			for(m_n=0;m_n<=3;m_n=m_n+1){
				// Each player owns 100 floats: [1] x, [2] y, [5] angle in degrees, [15] fire
				// cooldown, [16] next cooldown, [19] forced turn direction, [20] target player
				// number + 1 (0 = none), [99] health.
				m_i=m_n*100;
				if(m_plr[m_i+99]>0){
				p_SetRot(m_plr[m_i+5]);
				p_DrawGfx(m_plr[m_i+1], m_plr[m_i+2],208+m_n);
					t_dx=p_Control(1,m_n)*4;
					m_t=(int)(p_Control(7,m_n));
					
					if(m_Controller[m_n]==0){
						// this is the AI stuff
						t_dx=0;m_t=0;m_d=0;
						m_u=(int)(m_plr[m_i+20]-1);if(m_u==-1){m_d=1;}
						// pick a new target when there is none or it is dead
						if(m_u>-1){if(m_plr[m_u*100+99]<1){m_d=1;}}
							m_p=(int)(p_Rand(1,4));
							// && binds tighter than ||, so m_d==1 alone forces a retarget, even
							// onto a dead ship or this one.
							if(bb_random.g_Rnd2(0,60)<1 && m_p-1!=m_n && m_plr[(m_p-1)*100+99]>0 || m_d==1){
								m_plr[m_i+20]=m_p;
							}
							if(bb_random.g_Rnd2(0,360)<1 && m_plr[m_i+19]==0)
							{
								m_plr[m_i+19]=-1;
							}
							if(bb_random.g_Rnd2(0,360)<1 && m_plr[m_i+5]<0 && m_plr[m_i+19]==0)
							{
								m_plr[m_i+19]=1;
							}
							if(bb_random.g_Rnd2(0,5)<1)
							{
								m_t=1;
							}
							if(m_plr[m_i+20]>0){
								m_u=(int)(m_plr[m_i+20]-1);//find the other player
								// now we need to turn towards the other player
								m_x=(int)(m_plr[m_i+2]);
								m_y=(int)(m_plr[m_u*100+2]);
								//compare our height with the other ship
								if(m_x<m_y){
									m_a=120;
								}
								if(m_x>m_y){
									m_a=60;
								}
								// A negative angle means facing left, so the aim angles are
								// mirrored.
								if(m_plr[m_i+5]<0){
									if(m_x<m_y){
										m_a=-120;
									}	
									if(m_x>m_y){
										m_a=-60;
									}								
								}
								if(bb_math.g_Abs(m_x-m_y)<20){
									m_a=90;
									if(m_plr[m_i+5]<0){m_a=-90;}
								}							
								if(m_plr[m_i+19]==-1){
								t_dx-=4;
									if(m_plr[m_i+5]<-60){
										m_plr[m_i+19]=0;
									}
								}
								if(m_plr[m_i+19]==1){
								t_dx+=4;
									if(m_plr[m_i+5]>60){
										m_plr[m_i+19]=0;
									}
								}								
								if(m_plr[m_i+19]==0){
									if(m_a<m_plr[m_i+5])
									{
										t_dx=-bb_random.g_Rnd2(2,4);
									}
									if(m_a>m_plr[m_i+5])
									{
										t_dx=+bb_random.g_Rnd2(2,4);
									}
								}
							}
						}
							if(m_StartGame<1){
									m_plr[m_i+1]+=(float)Math.sin(m_plr[m_i+5]*bb_std_lang.D2R)*2;
									m_plr[m_i+2]-=(float)Math.cos(m_plr[m_i+5]*bb_std_lang.D2R)*2.5f;
									
						m_plr[m_i+5]+=t_dx;
						// Keeps the angle within -180..180, which the sign tests in the AI depend
						// on.
						if (m_plr[m_i+5]<-180){m_plr[m_i+5]+=360;}
						if (m_plr[m_i+5]>180){m_plr[m_i+5]-=360;}
							
						if (m_plr[m_i+15]>0){m_plr[m_i+15]-=1;}
							if(m_t==0){m_plr[m_i+16]=20;}
							// Holding fire slows the refire: the first wait is 20 frames, then 21,
							// 22 and so on until fire is released.
							if(m_t==1 && m_plr[m_i+15]<1){
								m_plr[m_i+15]=m_plr[m_i+16];
								m_plr[m_i+16]=m_plr[m_i+16]+1;
								p_PlaySFX(4,-1,1,0);
								m_f=p_FreeObj(100);
								if(m_f>-1){								
									m_obj[m_f]=m_n+1;
									m_obj[m_f+1]=m_plr[m_i+1];
									m_obj[m_f+2]=m_plr[m_i+2];
									m_obj[m_f+3]=(float)Math.sin(m_plr[m_i+5]*bb_std_lang.D2R)*6;
									m_obj[m_f+4]=(float)Math.cos(m_plr[m_i+5]*bb_std_lang.D2R)*7.5f;
									m_obj[m_f+5]=m_plr[m_i+5];
									m_obj[m_f+7]=60;								
								}
							}
							// fix for flip offscreen
							if (m_plr[m_i+1]<8 ){m_plr[m_i+1]+=(bb_.g_jscrw-m_Crop-16);}
							if (m_plr[m_i+1]>bb_.g_jscrw-m_Crop-8 ){m_plr[m_i+1]-=(bb_.g_jscrw-m_Crop-16);}
							if (m_plr[m_i+2]<8 ){m_plr[m_i+2]+=(bb_.g_jscrh-16);}
							if (m_plr[m_i+2]>bb_.g_jscrh-8 ){m_plr[m_i+2]-=(bb_.g_jscrh-16);}
						}
				m_w=m_w+1;
				}
				}
				// m_w counts live ships; once fewer than two remain for more than 60 frames the
				// game ends.
				if(m_w<2){m_plr[66]=m_plr[66]+1;}
				if(m_plr[66]>60){m_EndofGame=1;}
				//shot collision
		for(m_n=0;m_n<=100;m_n=m_n+1){
			m_i=m_n*10;
			
			if(m_obj[m_i]>0){			
				m_obj[m_i+1]+=m_obj[m_i+3];
				m_obj[m_i+2]-=m_obj[m_i+4];																			
					// fix for flip offscreen
					if (m_obj[m_i+1]<8 ){m_obj[m_i+1]+=(bb_.g_jscrw-m_Crop-16);}
					if (m_obj[m_i+1]>bb_.g_jscrw-m_Crop-8 ){m_obj[m_i+1]-=(bb_.g_jscrw-m_Crop-16);}
					if (m_obj[m_i+2]<8 ){m_obj[m_i+2]+=(bb_.g_jscrh-16);}
					if (m_obj[m_i+2]>bb_.g_jscrh-8 ){m_obj[m_i+2]-=(bb_.g_jscrh-16);}
					//end fix
					p_SetRot(m_obj[m_i+5]);
					p_DrawGfx(m_obj[m_i+1], m_obj[m_i+2],(int)(211+m_obj[m_i]));
						//player collision
					for(m_m=0;m_m<=3;m_m=m_m+1){
						m_u=m_m*100;
						if(m_plr[m_u+99]>0){
							// Own shots never hit the shooter, and the owner is tested again
							// because a hit earlier in this loop frees the slot, so one shot hits
							// at most one ship.
							if(m_m!=m_obj[m_i]-1 && m_obj[m_i]>0){
									if(bb_math.g_Abs2(m_plr[m_u+1]-m_obj[m_i+1])<12){
										if(bb_math.g_Abs2(m_plr[m_u+2]-m_obj[m_i+2])<12){
										//player hit boxes
											m_obj[m_i]=0;
											//hit	
												m_plr[m_u+99]=m_plr[m_u+99]-10;
												for(m_e=0;m_e<=4;m_e=m_e+1){	
													p_ThrowParticle(m_plr[m_u+1],m_plr[m_u+2],p_Rand(1,2),p_Rand(1,9),bb_random.g_Rnd2(0,360),bb_random.g_Rnd2(2,5));
												}
												//sfx
												p_PlaySFX(1,-1,1,0);							
												//explode
											if(m_plr[m_u+99]<1){
												for(m_e=0;m_e<=40;m_e=m_e+1){	
													p_ThrowParticle(m_plr[m_u+1],m_plr[m_u+2],p_Rand(1,2),p_Rand(1,9),bb_random.g_Rnd2(0,360),bb_random.g_Rnd2(3,8));
												}
												//sfx
												p_PlaySFX(9,-1,1,0);												
											}							
										}
									}	
							}
						}
					}
				// Lifetime 60 falling by 1.5 a frame gives a shot 40 frames.
				m_obj[m_i+7]=m_obj[m_i+7]-1.5f;
				if(m_obj[m_i+7]<1){
					m_obj[m_i]=0;
				}
		}
		}
		p_DoParticles(1);	
		p_ScoreDisplay(2,0.5f);
		
		return 0;
	}
	public final int p_Game_K(){
		m_braim=80;
		m_bgaim=180;
		m_bbaim=255;
		float t_dx=0;
		float t_dy=0;
		t_dx=(m_scrx-m_aimx)/8;
		t_dy=(m_scry-m_aimy)/8;
		m_scrx-=t_dx;
		m_scry-=t_dy;
		p_ResetDraw();
			p_DoSnow(-(m_plr[55]*0.75f),0);
			p_ResetDraw();
			// Speed climbs by 0.1 a frame up to 4, then by 0.1 every 97 frames with no cap.
			if(m_plr[55]<4){m_plr[55]+=0.1f;}
			m_plr[56]+=1;
			if(m_plr[56]>96){m_plr[56]=0;m_plr[55]+=0.1f;}
			m_plr[57]-=m_plr[55];
			
			// Each 32 px of scroll, one block width, shifts every lane's grid left by one cell.
			if(m_plr[57]<-128){
				m_plr[57]+=32;
				for(m_n=0;m_n<=3;m_n=m_n+1){
					m_plr[m_n*100+9]-=1;
				 
					// scroll this lane's blocks one step left
					for(m_x=0;m_x<=98;m_x=m_x+1){
						m_grid[m_n*100+m_x]=m_grid[m_n*100+m_x+1];
					}
					m_grid[m_n*100+99]=0;
					// && binds tighter than ||: a countdown below -2 forces a block whatever the
					// roll.
					if(bb_random.g_Rnd2(0,6)<1 && m_plr[m_n*100+9]<1 || m_plr[m_n*100+9]<-2){
						m_grid[m_n*100+99]=1;
						m_plr[m_n*100+9]=bb_random.g_Rnd2(5,8);
					}
					if(m_grid[m_n*100+99]==0 && bb_random.g_Rnd2(0,10)<2){
						m_grid[m_n*100+99]=p_Rand(2,5);
					}
				}
			}
			m_w=0;
			for(m_n=0;m_n<=3;m_n=m_n+1){
				m_i=m_n*100;
				t_dy=bb_.g_jscrh-220+m_n*64;
					if(m_plr[m_i+99]>0){m_w=m_w+1;}
					//AI jump trigger
					m_plr[m_i+25]=0;						
					p_SetSize(1,-3717);					
					p_SetCol(220-m_n*20,180-m_n*20,60-m_n*20,-3717);
					// cliff
					p_Rect(-128,t_dy-32,bb_.g_jscrw+256,64);
					
					// blocks
					p_SetCol(255,255,255,-3717);
					p_SetRot(0);
					p_SetSize(2,-3717);
					for (m_x=0;m_x<=30;m_x=m_x+1){
					
								t_dx=m_x*32;t_dx+=m_plr[57];
								m_p=0;
								if (t_dx<0){m_p=-1;}							
								
								// Lower lanes are spread wider, 2.5% per lane, so they line up
								// with the scaled sprites.
								t_dx*=m_n*0.025f+1;
								if(m_p==-1 && t_dx>0){t_dx=-t_dx;}
								if(m_grid[m_n*100+m_x]==1){
									p_DrawGfx(t_dx,t_dy-24,112);
									// obstacles
									if (m_plr[m_i+99]>0){
										if(bb_math.g_Abs2(t_dx-m_plr[m_i+1])<24){
											// sin(angle)*128 is jump height; a block kills a ship
											// less than 32 px up.
											if((float)Math.sin(m_plr[m_i+5]*bb_std_lang.D2R)*128<32){
												if(m_plr[m_i+99]>0){
													m_plr[m_i+99]=0;
													p_PlaySFX(2,-1,1,0);
												}
												}										
											}
										// AI jump cue: a block about 96 px ahead gives a 20%
										// chance per frame.
										if(bb_math.g_Abs2(t_dx-(m_plr[m_i+1]+96))<32){
											if(bb_random.g_Rnd2(0,10)<2){
												m_plr[m_i+25]=1;
											}											
											}	
									}
									
								}
					}
					//draw ships
				p_SetSize(2,-3717);
				
				// Angle 0 means grounded; a jump sweeps 0 to 180 at scroll speed, so faster play
				// means shorter jumps.
				if(m_plr[m_i+5]>0){m_plr[m_i+5]+=m_plr[55];if(m_plr[m_i+5]>=180){m_plr[m_i+5]=0;p_PlaySFX(4,-1,1,0);}}// turn amt
					t_dy-=(float)Math.sin(m_plr[m_i+5]*bb_std_lang.D2R)*128;//max height
					p_SetRot((float)Math.sin((m_plr[m_i+5]-90)*bb_std_lang.D2R)*30);
					if(m_plr[m_i+5]==0){p_SetRot(0);}//lean
					m_plr[m_i+15]+=m_plr[55]*0.05f;
					m_s=(int)((float)Math.floor(m_plr[m_i+15])%7);
					// Frame 6 is the airborne or dead pose; 0 to 6 otherwise cycles as the run.
					if (m_plr[m_i+5]>0||m_plr[m_i+99]==0){m_s=6;}
					//dies
					if (m_plr[m_i+99]==0){
					m_plr[m_i+1]-=m_plr[55];
					}
					//fix falling back right
					if (m_plr[m_i+1]<-256 ){m_plr[m_i+1]=-256;}
					p_DrawGfx(m_plr[m_i+1],t_dy-24,128+m_s+m_n*7);
					//shoot
					m_t=0;
					if(p_Control(7,m_n)!=0){m_t=1;}
											if(m_Controller[m_n]==0){
												//ai
												m_t=0;
												if (m_plr[m_i+25]==1){m_t=1;}
											}
					if(m_t==0){m_plr[m_i+6]=0;}		
					// [6] latches until fire is released, so holding the button gives one jump.
					if(m_t!=0 && m_plr[m_i+6]==0 && m_StartGame<1){
						if(m_plr[m_i+5]==0 && m_plr[m_i+99]>0){
							m_plr[m_i+5]=m_plr[55];//shoot
							m_plr[m_i+6]=1;
							p_PlaySFX(3,-1,1,0);
						}
					}

			}
			if(m_w<2){
				// The clear sound plays only on the first frame of the end countdown.
				if(m_plr[65]==0){
					// area clear clip
	p_PlaySFX(8,-1,1,0);
	}
			 m_plr[65]=m_plr[65]+1;
			}
					if(m_plr[65]>60){m_EndofGame=1;}
		
		p_DoParticles(1);	
		p_ScoreDisplay(0,0.5f);
		
		return 0;
	}
	
	public final int p_DoStars(float t_movex,float t_movey){	
	
		p_ResetDraw();
		// Inclusive bound: MostStars 100 means 101 stars of 10 floats each.
		for(int t_astar=0;t_astar<=m_MostStars;t_astar=t_astar+1){
			// [3] is both parallax speed and alpha, so slower stars are fainter.
			m_Star[t_astar*10+1]+=m_Star[t_astar*10+3]*t_movex;
			m_Star[t_astar*10+2]+=m_Star[t_astar*10+3]*t_movey;
				
				if(m_Star[t_astar*10+1]<-(16+bb_.g_overscan)){
				m_Star[t_astar*10+1]+=(bb_.g_jscrw+(32+bb_.g_overscan*2));
				m_Star[t_astar*10+2]=bb_random.g_Rnd2(-8.0f,bb_.g_jscrh+8.0f);
				m_Star[t_astar*10+3]=bb_random.g_Rnd2(0.2f,0.8f);
				m_Star[t_astar*10]=p_Rand(0.0f,255.0f);
			}
			if(m_Star[t_astar*10+1]>bb_.g_jscrw+(16+bb_.g_overscan)){
				m_Star[t_astar*10+1]-=(bb_.g_jscrw+(32+bb_.g_overscan*2));
				m_Star[t_astar*10+2]=bb_random.g_Rnd2(-8.0f,bb_.g_jscrh+8.0f);
				m_Star[t_astar*10+3]=bb_random.g_Rnd2(0.2f,0.8f);
				m_Star[t_astar*10]=p_Rand(0.0f,255.0f);
			}
				if(m_Star[t_astar*10+2]<-(16+bb_.g_overscan)){
				m_Star[t_astar*10+2]+=(bb_.g_jscrh+(32+bb_.g_overscan*2));
				m_Star[t_astar*10+1]=bb_random.g_Rnd2(-8.0f,bb_.g_jscrw+8.0f);
				m_Star[t_astar*10+3]=bb_random.g_Rnd2(0.2f,0.8f);
				m_Star[t_astar*10]=p_Rand(0.0f,255.0f);
			}
			if(m_Star[t_astar*10+2]>bb_.g_jscrh+(16+bb_.g_overscan)){
				m_Star[t_astar*10+2]-=(bb_.g_jscrh+(32+bb_.g_overscan*2));
				m_Star[t_astar*10+1]=bb_random.g_Rnd2(-8.0f,bb_.g_jscrw+8.0f);
				m_Star[t_astar*10+3]=bb_random.g_Rnd2(0.2f,0.8f);
				m_Star[t_astar*10]=p_Rand(0.0f,255.0f);
			}
			m_Star[t_astar*10+5]+=m_Star[t_astar*10+6];
			p_Alpha(m_Star[t_astar*10+3]);
			p_DrawImg(96,m_Star[t_astar*10+1],m_Star[t_astar*10+2],m_Star[t_astar*10]);
			
		}
		
		p_ResetDraw();
		return 0;
	}
	public final int p_Game_L(){
		// The camera closes one twelfth of its gap to the aim point each frame, and the stars are
		// moved by that same step.
		float dx=(m_scrx-m_aimx)/12.0f;
		float dy=(m_scry-m_aimy)/12.0f;
		m_scrx-=dx;
		m_scry-=dy;
		p_ResetDraw();
		p_DoStars(dx,dy);
		m_braim=100.0f;
		m_bgaim=150.0f;
		m_bbaim=200.0f;
		m_aimx=m_plr[21]-(bb_.g_jscrw-m_Crop)/2.0f;
		m_aimy=m_plr[(22)]-((bb_.g_jscrh)/2.0f);
		// Offset 17 is the "on a tile" flag. It is cleared every frame and then set again below,
		// so a player who has left every tile falls this frame.
		m_n=(0);
		while(m_n<=3){
			m_plr[m_n*100+17]=0.0f;
			m_n=m_n+1;
		}
		m_n=(0);
		// The object table holds 101 slots of 10 floats each. Offset 0 is the tile's life: it
		// starts at 130 and drops 0.6 per frame while StartGame<1.
		while(m_n<=100){
			m_i=m_n*10;
			if(m_obj[m_i]>0.0f){
				if(m_StartGame<1){
					m_obj[m_i]=m_obj[m_i]-0.6f;
				}
				p_Alpha(1.0f);
				// The size factor grows from 0 to 2 while life goes from 130 to 110, stays at 2,
				// then shrinks with the alpha below 20. For example, at life 120 it is 1.
				dy=2.0f;
				if(m_obj[m_i]<20.0f){
					p_Alpha(m_obj[m_i]/20.0f);
					dy=m_obj[m_i]/10.0f;
				}
				if(m_obj[m_i]>110.0f){
					dy=(130.0f-m_obj[m_i])/10.0f;
				}
				p_SetSize(1.3f*dy,-3717.0f);
				dx=m_obj[m_i+1]-m_scrx;
				dy=m_obj[m_i+2]-m_scry;
				p_SetRot(m_obj[m_i+5]);
				p_DrawGfx(dx,dy,260);
				// mark every player standing on this tile
				m_m=(0);
				while(m_m<=3){
					if(bb_math.g_Abs2(m_plr[m_m*100+11]-m_obj[m_i+1])<52.0f){
						if(bb_math.g_Abs2(m_plr[m_m*100+12]-m_obj[m_i+2])<52.0f){
							m_plr[m_m*100+17]=1.0f;
						}
					}
					m_m=m_m+1;
				}
			}
			// Any life left under one decrement is zeroed so the slot reads as free.
			if(m_obj[m_i]<0.6f){
				m_obj[m_i]=0.0f;
			}
			m_n=m_n+1;
		}
		p_ResetDraw();
		m_w=(0);
		m_n=(0);
		while(m_n<=3){
			m_i=m_n*100;
			if(m_plr[m_i+99]>0.0f){
				p_SetRot(m_plr[m_i+5]);
				p_DrawGfx(m_plr[m_i+11]-m_scrx,m_plr[m_i+12]-m_scry,(int)((m_n+256)));
				// The drawn position eases a quarter of the way toward the target each frame, and
				// each move shifts the target by 80.
				m_plr[m_i+11]-=(m_plr[m_i+11]-m_plr[m_i+3])/4.0f;
				m_plr[m_i+12]-=(m_plr[m_i+12]-m_plr[m_i+4])/4.0f;
				m_w=m_w+1;
				m_u=(0);
				m_d=(0);
				m_l=(0);
				m_r=(0);
				if(p_Control(1,m_n)<-0.3f){
					m_l=(1);
				}
				if(p_Control(1,m_n)>0.3f){
					m_r=(1);
				}
				if(p_Control(2,m_n)<-0.3f){
					m_u=(1);
				}
				if(p_Control(2,m_n)>0.3f){
					m_d=(1);
				}
				// computer-controlled player: randomly follow the announced direction
				if(m_Controller[m_n]==0){
					m_u=(0);
					m_d=(0);
					m_l=(0);
					m_r=(0);
					// The shared countdown at plr[80] is set to 40 when a tile is laid. The AI
					// acts only once it falls below 20, with a 2 in 9 chance per frame.
					if(m_plr[80]>0.0f){
						if(m_plr[80]<20.0f){
							if(m_plr[m_i+81]==-1.0f){
								if(bb_random.g_Rnd2(0.0f,9.0f)<2.0f){
									m_l=(1);
									m_plr[m_i+81]=0.0f;
									m_plr[m_i+82]=0.0f;
								}
							}
							if(m_plr[m_i+81]==1.0f){
								if(bb_random.g_Rnd2(0.0f,9.0f)<2.0f){
									m_r=(1);
									m_plr[m_i+81]=0.0f;
									m_plr[m_i+82]=0.0f;
								}
							}
							if(m_plr[m_i+82]==-1.0f){
								if(bb_random.g_Rnd2(0.0f,9.0f)<2.0f){
									m_u=(1);
									m_plr[m_i+81]=0.0f;
									m_plr[m_i+82]=0.0f;
								}
							}
							if(m_plr[m_i+82]==1.0f){
								if(bb_random.g_Rnd2(0.0f,9.0f)<2.0f){
									m_d=(1);
									m_plr[m_i+81]=0.0f;
									m_plr[m_i+82]=0.0f;
								}
							}
						}
					}
				}
				if(m_plr[m_i+17]==0.0f){
					if(m_plr[m_i+99]>0.0f){
						m_plr[m_i+99]=0.0f;
						p_PlaySFX(9,-1.0f,1.0f,0.0f);
					}
				}
				if(m_l==0){
					if(m_r==0){
						m_plr[m_i+13]=0.0f;
					}
				}
				if(m_u==0){
					if(m_d==0){
						m_plr[m_i+14]=0.0f;
					}
				}
				// Offsets 13 and 14 latch each axis, so a held input moves only one step until it
				// is released.
				if(m_l==1){
					if(m_plr[m_i+13]==0.0f){
						m_plr[m_i+3]=m_plr[m_i+3]-80.0f;
						m_plr[m_i+13]=1.0f;
						m_plr[m_i+35]=-90.0f;
						p_PlaySFX(3,-1.0f,1.0f,0.0f);
					}
				}
				if(m_r==1){
					if(m_plr[m_i+13]==0.0f){
						m_plr[m_i+3]=m_plr[m_i+3]+80.0f;
						m_plr[m_i+13]=1.0f;
						m_plr[m_i+35]=90.0f;
						p_PlaySFX(3,-1.0f,1.0f,0.0f);
					}
				}
				if(m_u==1){
					if(m_plr[m_i+14]==0.0f){
						m_plr[m_i+4]=m_plr[m_i+4]-80.0f;
						m_plr[m_i+14]=1.0f;
						m_plr[m_i+35]=0.0f;
						p_PlaySFX(3,-1.0f,1.0f,0.0f);
					}
				}
				if(m_d==1){
					if(m_plr[m_i+14]==0.0f){
						m_plr[m_i+4]=m_plr[m_i+4]+80.0f;
						m_plr[m_i+14]=1.0f;
						m_plr[m_i+35]=180.0f;
						p_PlaySFX(3,-1.0f,1.0f,0.0f);
					}
				}
				// turn towards the facing angle, at most 16 degrees per frame
				m_d=m_WhichWayDoIGo(m_plr[m_i+5],m_plr[m_i+35],0,359);
				// The turn is clamped to 16 degrees per frame.
				if(m_d<-16){
					m_d=(-16);
				}
				if(m_d>16){
					m_d=(16);
				}
				m_plr[m_i+5]=m_plr[m_i+5]+(float)(m_d);
			}
			// A falling player drops 4 px per frame. Once it is 128 px below the screen it is
			// marked -1 and is neither updated nor drawn.
			if(m_plr[m_i+99]==0.0f){
				m_plr[m_i+12]=m_plr[m_i+12]+4.0f;
				m_plr[m_i+5]=m_plr[m_i+5]+bb_random.g_Rnd2(4.0f,6.0f);
				p_SetRot(m_plr[m_i+5]);
				p_DrawGfx(m_plr[m_i+11]-m_scrx,m_plr[m_i+12]-m_scry,(int)((m_n+256)));
				if(m_plr[m_i+12]-m_scry>bb_.g_jscrh+128.0f){
					m_plr[m_i+99]=-1.0f;
				}
			}
			m_n=m_n+1;
		}
		if(m_plr[80]>0.0f){
			m_plr[80]=m_plr[80]-bb_random.g_Rnd2(0.5f,2.0f);
		}
		// With fewer than two players standing, the end timer counts up and the game ends after
		// 120 frames.
		if(m_w<2){
			m_plr[66]=m_plr[66]+1.0f;
		}
		if(m_plr[66]>120.0f){
			m_EndofGame=(1);
		}
		if(m_StartGame<1){
			m_plr[27]=m_plr[27]-1.0f;
		}
		// lay the next tile in the current direction
		if(m_plr[27]<0.0f){
			m_f=p_FreeObj(100);
			if(m_f>-1){
				if(m_plr[25]==1.0f){
					m_plr[22]=m_plr[22]-80.0f;
					m_a=(0);
					m_b=(-1);
					m_c=(1);
				}
				if(m_plr[25]==2.0f){
					m_plr[21]=m_plr[21]+80.0f;
					m_a=(1);
					m_b=(0);
					m_c=(1);
				}
				if(m_plr[25]==3.0f){
					m_plr[22]=m_plr[22]+80.0f;
					m_a=(0);
					m_b=(1);
					m_c=(1);
				}
				if(m_plr[25]==4.0f){
					m_plr[21]=m_plr[21]-80.0f;
					m_a=(-1);
					m_b=(0);
					m_c=(1);
				}
				m_plr[80]=40.0f;
				m_n=(0);
				while(m_n<=3){
					m_plr[m_n*100+81]=(float)(m_a);
					m_plr[m_n*100+82]=(float)(m_b);
					m_n=m_n+1;
				}
				m_obj[m_f]=130.0f;
				m_obj[m_f+1]=m_plr[21];
				m_obj[m_f+2]=m_plr[22];
				m_obj[m_f+5]=bb_random.g_Rnd2(0.0f,360.0f);
				// The gap between tiles shrinks by 2 per tile, down to a floor of 30 frames.
				m_plr[27]=m_plr[28];
				m_plr[28]=m_plr[28]-2.0f;
				if(m_plr[28]<30.0f){
					m_plr[28]=30.0f;
				}
				m_plr[26]=m_plr[26]-1.0f;
				if(m_plr[26]<1.0f){
					m_plr[26]=p_Rand(2.0f,5.0f);
					// The direction (1 up, 2 right, 3 down, 4 left) wraps around at both ends.
					m_plr[25]=m_plr[25]+p_Rand(-1.0f,1.0f);
					if(m_plr[25]<1.0f){
						m_plr[25]=4.0f;
					}
					if(m_plr[25]>4.0f){
						m_plr[25]=1.0f;
					}
				}
			}
		}
		p_DoParticles(1.0f);
		p_ScoreDisplay(0,0.5f);
		return 0;
	}
	public final int p_AddMissile(int n){
		// pick a grid cell not too close to any placed player
		do{
			// This is rejection sampling: setting m_x to -1 forces another draw. Only players
			// whose offset 1 exceeds -1 count.
			m_x=(int)(p_Rand(1.0f,6.0f)*((bb_.g_jscrw-m_Crop)/7.0f));
			m_y=(int)(p_Rand(1.0f,5.0f)*(bb_.g_jscrh/6.0f));
			for(int pl=0;pl<=3;pl=pl+1){
				if(m_plr[pl*100+1]>-1.0f){
					if(bb_math.g_Abs2(m_x-m_plr[pl*100+1])<64.0f){
						if(bb_math.g_Abs2(m_y-m_plr[pl*100+2])<64.0f){
							m_x=-1;
						}
					}
				}
			}
			m_plr[n*100+5]=0.0f;
			m_plr[n*100+6]=0.0f;
		}while(!(m_x>-1));
		m_plr[n*100+9]=0.0f;
		m_plr[n*100+10]=0.0f;
		m_h=(int)((bb_.g_jscrh/5.0f));
		// Rows are a fifth of the screen tall, and player n sits in the middle of row n+1. For
		// example, jscrh 600 gives h 120, so player 0 is at 180.
		m_dy=(n+1)*m_h+m_h/2;
		m_plr[n*100+91]=m_PSX;
		m_plr[n*100+92]=m_dy;
		m_plr[n*100+93]=(float)(m_x);
		m_plr[n*100+94]=(float)(m_y);
		m_plr[n*100+1]=(float)(m_x);
		m_plr[n*100+2]=(float)(m_y);
		m_plr[n*100+21]=(float)(m_x);
		m_plr[n*100+22]=(float)(m_y);
		m_plr[n*100+20]=(float)(n);
		m_plr[n*100+8]=1.0f;
		return 0;
	}
	public final int p_Line(float x,float y,float x2,float y2){
		// Records are 15 floats long, and 37485 leaves room for one full record. Once the buffer
		// is full, further lines are dropped.
		if(m_sprtup<37485){
			m_sprt[m_sprtup]=-3715.0f;
			m_sprt[m_sprtup+1]=x;
			m_sprt[m_sprtup+2]=y;
			m_sprt[m_sprtup+6]=0.0f;
			m_sprt[m_sprtup+4]=x2;
			m_sprt[m_sprtup+5]=y2;
			m_sprt[m_sprtup+3]=m_J_Rot;
			m_sprt[m_sprtup+7]=m_J_A;
			m_sprt[m_sprtup+10]=m_J_R;
			m_sprt[m_sprtup+11]=m_J_G;
			m_sprt[m_sprtup+12]=m_J_B;
			m_sprt[m_sprtup+13]=(float)(m_J_Blend);
			m_sprtup=m_sprtup+15;
		}
		return 0;
	}

	public final int p_Game_Missile(){
		m_braim=0.0f;m_bgaim=70f;m_bbaim=160f;
		float t_dx=(m_scrx-m_aimx)/8.0f;
		float t_dy=(m_scry-m_aimy)/8.0f;		
		m_scrx-=t_dx;
		m_scry-=t_dy;
		this.p_ResetDraw();
		this.p_SetRot(0);
		// Last frame's live-tank count is kept before m_a is recounted, so the AI below only fires
		// while at least two tanks were alive.
		m_q=m_a;
		m_a=0;
		m_n=0;
		while(m_n<=3){
			//if hit
			if (m_plr[(m_n*100)+98]>0){
				m_plr[(m_n*100)+98]-=1;
				m_e=0;
				while(m_e<=3){
					p_ThrowParticle(m_plr[(m_n*100)+1],m_plr[(m_n*100)+2],2,this.p_Rand(1.0f,3.0f),bb_random.g_Rnd2(-90.0f,90.0f),bb_random.g_Rnd2(3.0f,6.0f));
					m_e+=1;
				}
			}
			if (m_plr[(m_n*100)+99]>0){
				m_a+=1;
				this.p_ResetDraw();
				m_i=(m_n*100);
				// The flicker is 0 at state 90 and 90 at states 0 or 180, so alpha fades to
				// nothing and the tank sinks up to 27 pixels.
				float t_flicker=bb_math.g_Abs2(m_plr[m_i+9]-90.0f);
				p_Alpha(1.0f-(t_flicker/90.0f));
				t_dy=m_plr[m_i+2];
				if (m_plr[m_i+9]!=90){
					t_dy+=t_flicker*0.3f;
				}
				this.p_DrawGfx(m_plr[m_i+1],t_dy,24+m_n);
				p_Alpha(1.0f);
				//move aim based on controller
				m_plr[m_i+5]+=this.p_Control(1,m_n)*4;
				m_plr[m_i+6]+=this.p_Control(2,m_n)*4;
				if(m_plr[m_i+5]<-100.0f) m_plr[m_i+5]=-100.0f;
				if(m_plr[m_i+5]>100.0f) m_plr[m_i+5]=100.0f;
				if(m_plr[m_i+6]<-100.0f) m_plr[m_i+6]=-100.0f;
				if(m_plr[m_i+6]>100.0f) m_plr[m_i+6]=100.0f;
				//tank in or out of base
				if (m_plr[(m_i)+9]<90){
					m_plr[(m_i)+9]+=1;
					if (m_plr[(m_i)+9]>89) m_plr[(m_i)+9]=90;
				}
				if (m_plr[(m_i)+9]>90){
					m_plr[(m_i)+9]+=1;
					// p_AddMissile must run before lives are zeroed, since its guard reads slot
					// 99.
					if (m_plr[(m_i)+9]>179 && m_plr[(m_i)+99]>0) this.p_AddMissile(m_n);
					if (m_plr[(m_i)+9]>179){
						m_plr[(m_i)+9]=0;
						m_plr[(m_i)+99]=0;
					}
				}
				//draw aiming cursor
				if (m_plr[(m_i)+9]==90){
					t_dx=m_plr[m_i+1];t_dy=m_plr[m_i+2]-24;
					this.p_SetCol(255,255,255,-3717f);
					this.p_Line(t_dx-16,t_dy-16,t_dx+16,t_dy-16);         //top
					this.p_Line(t_dx-16,t_dy+16,t_dx+16,t_dy+16);
					this.p_Line(t_dx-16,t_dy-16,t_dx-16,t_dy+16);
					this.p_Line(t_dx+16,t_dy-16,t_dx+16,t_dy+16);
					// An aim of ±100 divided by 6.25 gives ±16, which keeps the crosshair inside
					// the 32-pixel box.
					t_dx=t_dx+(m_plr[(m_i)+5]/6.25f);t_dy=t_dy+(m_plr[(m_i)+6]/6.25f);
					this.p_SetCol(180,0,0,-3717f);
					this.p_Oval(t_dx,t_dy,2,2);
					this.p_SetCol(255,100,100,-3717f);
					this.p_Line(t_dx-2,t_dy-2,t_dx+2,t_dy+2);
					this.p_Line(t_dx+2,t_dy-2,t_dx-2,t_dy+2);
				}
				//fire missile
					if (m_Controller[m_n]!=0){
						// The held flag clears only on release, so holding fire gives one shot.
						if (this.p_Control(7,m_n)==0) m_plr[(m_i)+8]=0;
						if (this.p_Control(7,m_n)!=0 && m_plr[(m_i)+10]==0 && m_plr[(m_i)+8]==0 && m_plr[(m_i)+9]==90 && m_StartGame<1){
							m_plr[(m_i)+8]=1;
							m_plr[(m_i)+10]=1;
							p_PlaySFX(5,-1,1,0);
							p_PlaySFX(15,-1,1,0);
							m_plr[(m_i)+11]=m_plr[m_i+1];
							m_plr[(m_i)+12]=m_plr[m_i+2];
							m_plr[(m_i)+13]=m_plr[(m_i)+5]*4.0f;
							m_plr[(m_i)+14]=m_plr[(m_i)+6]*4.0f;
							m_plr[(m_i)+15]=0;
						}
					}
				//AI
					if (m_Controller[m_n]==0){
						// m_t is read before any re-pick, so a new target only takes effect next
						// frame.
						m_t=(int)(m_plr[(m_i)+20]*100.0f);
						if (m_plr[m_t+9]!=90  || m_plr[(m_i)+20]==m_n) do{
							m_plr[(m_i)+20]=this.p_Rand(0.0f,3.0f);
						}while(m_plr[(m_i)+20]==m_n);
						
						m_plr[(m_i)+25]-=1;
						
						if(m_plr[m_t+9]==90  && m_plr[(m_i)+10]==0 && (m_plr[(m_i)+25]>0 || bb_random.g_Rnd2(0.0f,40.0f)<4)){
							if (m_plr[m_t+1]<m_plr[(m_i)+21]) m_plr[(m_i)+5]-=bb_random.g_Rnd2(1.0f,5);
							if (m_plr[m_t+2]<m_plr[(m_i)+22]) m_plr[(m_i)+6]-=bb_random.g_Rnd2(1.0f,5);
							if (m_plr[m_t+1]>m_plr[(m_i)+21]) m_plr[(m_i)+5]+=bb_random.g_Rnd2(1.0f,5);
							if (m_plr[m_t+2]>m_plr[(m_i)+22]) m_plr[(m_i)+6]+=bb_random.g_Rnd2(1.0f,5);
							m_plr[(m_i)+23]=m_plr[m_t+1];
							m_plr[(m_i)+24]=m_plr[m_t+2];
						}
						m_d=1;
						if (bb_math.g_Abs2(m_plr[(m_i)+5])<5 && bb_math.g_Abs2(m_plr[(m_i)+6])<5) m_d=0;
						
						if (m_plr[(m_i)+25]<1 && m_plr[(m_i)+10]==0 && m_plr[(m_i)+9]==90 && m_d==1 && (bb_math.g_Abs2(m_plr[(m_i)+5])+ bb_math.g_Abs2(m_plr[(m_i)+6]))>16  && (bb_random.g_Rnd2(0.0f,20.0f))<2 && m_q>1 && m_StartGame<1){
							m_plr[(m_i)+10]=1;
							p_PlaySFX(5,-1,1,0);
							p_PlaySFX(15,-1,1,0);
							m_plr[m_i+11]=m_plr[m_i+1];
							m_plr[m_i+12]=m_plr[m_i+2];
							m_plr[m_i+13]=m_plr[(m_i)+5]*4.0f;
							m_plr[m_i+14]=m_plr[(m_i)+6]*4.0f;
							m_plr[(m_i)+15]=0;
						}
					}//end AI
				}
			m_n+=1;
		}
		// This counts frames with fewer than two tanks alive, and the game ends once there are
		// more than 30.
		if (m_a<2) m_plr[90]+=1;
		if (m_plr[90]>30) m_EndofGame=1;
		//missile move
		m_n=0;
		while(m_n<=3){
			if (m_plr[(m_n*100)+99]>0){
				m_i=(m_n*100);
				//missile
				if (m_plr[m_i+10]>0){
					// The arc starts at 1 and rises 1.5 per frame, so it lands after 120 frames.
					// An aim of 100 gives a velocity of 400 and travels 400*0.01*120 = 480 pixels.
					m_plr[(m_n*100)+10]+=1.5f;
					m_plr[(m_n*100)+11]+=m_plr[(m_n*100)+13]*.01f;
					m_plr[(m_n*100)+12]+=m_plr[(m_n*100)+14]*.01f;
					//shadow
					float t_arcX=m_plr[(m_n*100)+11]+2;
					float t_arcY=m_plr[(m_n*100)+12]+2;
					this.p_SetCol(0,0,0,0.4f);
					p_Oval(t_arcX,t_arcY,4,4);
					t_arcX=m_plr[(m_n*100)+11];
					// Height is |sin(arc)|*64, peaking 64 pixels up at 90 and back near the ground
					// on landing.
					t_arcY=m_plr[(m_n*100)+12]-(bb_math.g_Abs2((float)Math.sin(m_plr[m_i+10] * bb_std_lang.D2R))*64);
					switch(m_n){
						case 0:p_SetCol(255,120,120,1);break;
						case 1:p_SetCol(120,200,255,1);break;
						case 2:p_SetCol(255,255,120,1);break;
						case 3:p_SetCol(120,255,120,1);break;
					}
					p_Oval(t_arcX,t_arcY,4,4);
					if (m_plr[m_i+10]>180){
						m_plr[m_i+10]=0;
						p_PlaySFX(1,-1,1,0);
						m_plr[(m_i)+21]=m_plr[m_i+11];
						m_plr[(m_i)+22]=m_plr[m_i+12];
						// The AI cooldown is the landing miss distance (|dx|+|dy|) divided by 24.
						// A miss of 48+24 gives 3 frames of steady aim correction.
						m_f=(int)((bb_math.g_Abs2(m_plr[(m_i)+21]-m_plr[(m_i)+23])+bb_math.g_Abs2(m_plr[(m_i)+22]-m_plr[(m_i)+24]))/24f);
						m_plr[(m_i)+25]=m_f;
						m_m=0;
						while(m_m<=3){
							// Only tanks in play (state 90) can be hit, and that includes the
							// shooter. Setting state 91 starts the knock-out animation.
							if (m_plr[m_m*100+9]==90 && bb_math.g_Abs2(t_arcX-m_plr[m_m*100+1])<30 && bb_math.g_Abs2(t_arcY-m_plr[m_m*100+2])<14){
								m_plr[m_m*100+9]=91;
								p_PlaySFX(2,-1,1,0);
								m_plr[m_m*100+99]-=1;
								if (m_plr[m_m*100+99]<1){
									p_PlaySFX(6,-1,1,0);
									p_PlaySFX(9,-1,1,0);
								}
								m_plr[m_m*100+98]=20;
							}
							m_m+=1;
						}
					    m_e=0;
						while(m_e<=31){
							// 32 steps of 11.25 degrees cover 360, and speed scales with |sin| of
							// the angle.
							float t_area=m_e+bb_random.g_Rnd2(-1f,1f);
							float t_aniStep=bb_math.g_Abs2((float)(Math.sin((t_area*11.25f)* bb_std_lang.D2R))*0.5f);
							p_ThrowParticle(t_arcX,t_arcY,4,5,t_area*11.25f,bb_random.g_Rnd2(1.0f,2.0f)*t_aniStep);
							t_aniStep=bb_math.g_Abs2((float)(Math.sin((t_area*11.25f)* bb_std_lang.D2R))*0.5f);
							p_ThrowParticle(t_arcX,t_arcY,4,5,t_area*11.25f,bb_random.g_Rnd2(3.0f,4.0f)*t_aniStep);
							m_e+=1;
						 }
					}
				}//end missile
			}// end missile update
			m_n+=1;
		}
		this.p_DoParticles(1);
		this.p_ScoreDisplay(2,0.5f);
		
		return 0;
	}
	
	public final int p_GetFlag(int t_n,int t_flag){
		// Flags are 1-based, so flag 2 of 6 (binary 110) returns 1.
		return (t_n>>(t_flag-1)) & 1;
	}

	public final int p_Game_N2(){
		// The camera eases 1/8 of the remaining distance each frame. For example, scrx=80 and
		// aimx=0 gives dx=10, so scrx becomes 70.
		float t_dx=(m_scrx-m_aimx)/8.0F;
		float t_dy=(m_scry-m_aimy)/8.0F;
		m_scrx-=t_dx;
		m_scry-=t_dy;
		p_ResetDraw();
		p_DoSnow(t_dx,t_dy);
		m_plr[51]-=2.0F;
		// The blocks scroll 2px per frame. Each time the offset passes -256, shift the grid by one
		// 64px column and add 64 back.
		if(m_plr[51]<-256.0F){
			m_plr[51]+=64.0F;
			// scroll the grid one column to the left
			m_x=0;
			while(m_x<=31){
				m_y=0;
				while(m_y<=7){
					m_grid[m_y*100+m_x]=m_grid[m_y*100+(m_x+1)];
					m_y+=1;
				}
				m_x+=1;
			}
			m_plr[58]-=1.0F;
			m_plr[52]-=1.0F;
			if(m_plr[52]<0.0F){
				m_plr[53]=p_Rand(1.0F,255.0F);
				m_plr[52]=p_Rand(2.0F,5.0F);
			}
			// build the new column from the bits of the current pattern
			m_x=24;
			m_b=0;
			m_y=0;
			while(m_y<=7){
				m_a=p_GetFlag((int)m_plr[53],m_y+1);
				m_grid[m_y*100+m_x]=m_a;
				m_r=p_Rand(-10.0F,3.0F);
				if(m_a==1 && m_r>1){
					m_grid[m_y*100+m_x]=m_r;
				}
				if(m_a==1 && m_plr[58]<1.0F){
					m_plr[58]=bb_random.g_Rnd2(0.0F,2.0F);
					m_grid[m_y*100+m_x]=0.0F;
				}
				if(m_grid[m_y*100+m_x]>0.0F){
					m_b=1;
				}
				m_y+=1;
			}
			// A column with no solid block gets one in row 3, so no column is ever entirely empty.
			if(m_b==0){
				m_grid[m_x+300]=1.0F;
			}
		}
		m_x=0;
		while(m_x<=31){
			m_y=0;
			while(m_y<=7){
				if(m_grid[m_y*100+m_x]>0.0F){
					p_SetSize(2.0F,0.25F);
					t_dx=m_x*64+m_plr[51];
					p_DrawGfx(t_dx,bb_.g_jscrh-256.0F+m_y*32,0);
					// A value of 2 marks a collectible. Touching it turns the block back into a
					// plain 1 and adds to the player's score in +95.
					if(m_grid[m_y*100+m_x]==2.0F){
						p_SetSize((float)Math.sin((m_x*4+m_y*8+bb_app.g_Millisecs()/2)*bb_std_lang.D2R),1.0F);
						p_DrawGfx(m_x*64+m_plr[51],bb_.g_jscrh-256.0F+m_y*32-12.0F,193);
						m_n=0;
						while(m_n<=3){
							m_i=m_n*100;
							if(m_plr[m_i+9]==m_y && t_dx>64.0F && t_dx<bb_.g_jscrw*0.9F){
								m_plr[m_i+11]=t_dx;
							}
							if(m_plr[m_i+9]<m_y && t_dx>64.0F && t_dx<bb_.g_jscrw*0.9F){
								m_plr[m_i+11]=t_dx;
							}
							if(bb_math.g_Abs2(m_plr[m_i+2]-(bb_.g_jscrh-256.0F+m_y*32-12.0F))<12.0F
									&& bb_math.g_Abs2(m_plr[m_i+1]-(m_x*64+m_plr[51]))<12.0F){
								m_grid[m_y*100+m_x]=1.0F;
								m_plr[m_i+95]+=1.0F;
								p_PlaySFX(14,-1.0F,1.0F,0.0F);
							}
							m_n+=1;
						}
					}
					// land players standing on this block
					m_n=0;
					while(m_n<=3){
						m_i=m_n*100;
						if(bb_math.g_Abs2(m_plr[m_i+1]-(m_x*64+m_plr[51]))<40.0F
								&& bb_math.g_Abs2(m_plr[m_i+2]-(bb_.g_jscrh-256.0F+m_y*32-12.0F))<12.0F
								&& m_plr[m_i+4]>0.0F){
							m_plr[m_i+4]=0.25F;
							m_plr[m_i+2]=bb_.g_jscrh-256.0F+m_y*32-12.0F;
							m_plr[m_i+7]=1.0F;
							m_plr[m_i+9]=m_y;
						}
						m_n+=1;
					}
				}
				m_y+=1;
			}
			m_x+=1;
		}
		p_ResetDraw();
		m_w=0;
		m_v=0;
		m_n=0;
		while(m_n<=3){
			m_i=m_n*100;
			if(m_plr[m_i+95]>m_v){
				m_v=((int)(m_plr[m_i+95]));
			}
			if(m_plr[m_i+99]>0.0F){
				m_w+=1;
				if(bb_random.g_Rnd2(0.0F,10.0F)<2.0F){
					m_plr[m_i+5]=bb_random.g_Rnd2(-20.0F,20.0F);
				}
				p_SetRot(m_plr[m_i+5]);
				p_DrawGfx(m_plr[m_i+1],m_plr[m_i+2],m_n+20);
				m_t=0;
				t_dx=p_Control(1,m_n);
				if(p_Control(7,m_n)!=0.0F){
					m_t=1;
				}
				if(m_Controller[m_n]==0){
					t_dx=0.0F;
					m_t=0;
					if(bb_random.g_Rnd2(0.0F,100.0F)<1.0F){
						m_plr[m_i+11]=p_Rand(96.0F,bb_.g_jscrw*0.7F);
					}
					if(m_plr[m_i+7]==1.0F){
						t_dx=bb_random.g_Rnd2(0.6F,0.8F);
						if(m_plr[m_i+11]<m_plr[m_i+1]){
							t_dx=0.0F;
						}
					}
					if(m_plr[m_i+7]==0.0F){
						if(m_plr[m_i+11]<m_plr[m_i+1]){
							t_dx=-bb_random.g_Rnd2(0.3F,0.6F);
						}
						if(m_plr[m_i+11]>m_plr[m_i+1]){
							t_dx=bb_random.g_Rnd2(0.3F,0.6F);
						}
					}
					if(bb_random.g_Rnd2(0.0F,60.0F)<1.0F){
						m_t=1;
					}
				}
				if(m_plr[m_i+7]==0.0F){
					m_t=0;
				}
				if(m_StartGame<1){
					// A grounded player is carried left at the 2px-per-frame scroll speed.
					if(m_plr[m_i+7]==1.0F){
						m_plr[m_i+1]-=2.0F;
					}
					m_plr[m_i+4]+=0.4F;
					if(m_plr[m_i+4]>12.0F){
						m_plr[m_i+4]=12.0F;
					}
					m_plr[m_i+1]+=2.5F*t_dx;
					m_plr[m_i+2]+=m_plr[m_i+4];
					if(m_t==0){
						m_plr[m_i+12]=0.0F;
					}
					// The +12 latch means a held button jumps only once. It has to be released
					// before the next jump.
					if(m_t==1 && m_plr[m_i+12]==0.0F && m_plr[m_i+7]>0.0F){
						m_plr[m_i+12]=1.0F;
						m_plr[m_i+4]=-8.0F;
						p_PlaySFX(3,-1.0F,1.0F,0.0F);
					}
				}
				// The grounded flag is cleared every frame. The block loop above sets it again
				// before the next update whenever the player is still standing.
				m_plr[m_i+7]=0.0F;
				if(m_plr[m_i+1]<8.0F){
					m_plr[m_i+99]=0.0F;
				}
				if(m_plr[m_i+2]>bb_.g_jscrh+16.0F){
					m_plr[m_i+99]=0.0F;
				}
			}
			m_n+=1;
		}
		m_t=0;
		m_n=0;
		while(m_n<=3){
			if(m_plr[m_n*100+95]==m_v){
				m_t+=1;
			}
			m_n+=1;
		}
		// The countdown also runs with one player left who holds the sole top score. When nobody
		// is alive and the top score is unique, both lines apply and it counts 2 per frame.
		if(m_w<2 && m_t==1){
			m_plr[66]+=1.0F;
		}
		if(m_w<1){
			m_plr[66]+=1.0F;
		}
		if(m_plr[66]>90.0F){
			m_EndofGame=1;
		}
		p_ResetDraw();
		m_y=0;
		while(m_y<=bb_.g_jscrh){
			p_Text((float)Math.sin((bb_app.g_Millisecs()+m_y*16)*bb_std_lang.D2R)*8.0F+4.0F,m_y,">",1.0F,1.0F);
			m_y+=16;
		}
		p_DoParticles(1.0F);
		p_ScoreDisplay(1,0.5F);
		return 0;
	}
	
	public final int p_DoStarfield(float flx){
		p_ResetDraw();
		int t_astar=0;
		// The loop includes m_MostStars itself. With stride 10, m_Star holds 510 stars, so
		// m_MostStars must stay at or below 509.
		while(t_astar<=m_MostStars){
			// The angle points from the star toward the centre, and +180 pushes the star outward.
			// A star right of centre gets -90°, so sin(90°)=1 moves it right.
			m_Star[4+t_astar*10]=(float)(Math.atan2(bb_.g_jscrw/2.0F-m_Star[1+t_astar*10],m_Star[2+t_astar*10]-bb_.g_jscrh/2.0F)*bb_std_lang.R2D);
			m_Star[1+t_astar*10]=m_Star[1+t_astar*10]+(float)Math.sin((m_Star[4+t_astar*10]+180.0F)*bb_std_lang.D2R)*(m_Star[3+t_astar*10]*flx);
			m_Star[2+t_astar*10]=m_Star[2+t_astar*10]-(float)Math.cos((m_Star[4+t_astar*10]+180.0F)*bb_std_lang.D2R)*(m_Star[3+t_astar*10]*flx);
			if(m_Star[1+t_astar*10]<-(16.0F+bb_.g_overscan)){
				m_Star[1+t_astar*10]=bb_.g_jscrw/2.0F+bb_random.g_Rnd2(-4.0F,4.0F);
				m_Star[2+t_astar*10]=bb_.g_jscrh/2.0F+bb_random.g_Rnd2(-4.0F,4.0F);
				m_Star[3+t_astar*10]=bb_random.g_Rnd2(0.5F,0.8F);
				m_Star[0+t_astar*10]=p_Rand(0.0F,255.0F);
			}
			if(m_Star[1+t_astar*10]>bb_.g_jscrw+(16.0F+bb_.g_overscan)){
				m_Star[1+t_astar*10]=bb_.g_jscrw/2.0F+bb_random.g_Rnd2(-4.0F,4.0F);
				m_Star[2+t_astar*10]=bb_.g_jscrh/2.0F+bb_random.g_Rnd2(-4.0F,4.0F);
				m_Star[3+t_astar*10]=bb_random.g_Rnd2(0.5F,0.8F);
				m_Star[0+t_astar*10]=p_Rand(0.0F,255.0F);
			}
			if(m_Star[2+t_astar*10]<-(16.0F+bb_.g_overscan)){
				m_Star[1+t_astar*10]=bb_.g_jscrw/2.0F+bb_random.g_Rnd2(-4.0F,4.0F);
				m_Star[2+t_astar*10]=bb_.g_jscrh/2.0F+bb_random.g_Rnd2(-4.0F,4.0F);
				m_Star[3+t_astar*10]=bb_random.g_Rnd2(0.5F,0.8F);
				m_Star[0+t_astar*10]=p_Rand(0.0F,255.0F);
			}
			if(m_Star[2+t_astar*10]>bb_.g_jscrh+(16.0F+bb_.g_overscan)){
				m_Star[1+t_astar*10]=bb_.g_jscrw/2.0F+bb_random.g_Rnd2(-4.0F,4.0F);
				m_Star[2+t_astar*10]=bb_.g_jscrh/2.0F+bb_random.g_Rnd2(-4.0F,4.0F);
				m_Star[3+t_astar*10]=bb_random.g_Rnd2(0.5F,0.8F);
				m_Star[0+t_astar*10]=p_Rand(0.0F,255.0F);
			}
			m_Star[5+t_astar*10]+=m_Star[6+t_astar*10];
			p_Alpha(m_Star[3+t_astar*10]);
			p_DrawImg(96,m_Star[1+t_astar*10],m_Star[2+t_astar*10],m_Star[0+t_astar*10]);
			t_astar+=1;
		}
		p_ResetDraw();
		return 0;
	}
	
	public final int p_SetFlag(int index,int i2,int mode){
		if(mode==0){
			// Bit positions are 1-based, and `1<<i2-1` shifts by i2-1 because subtraction binds
			// tighter than shift. Mode 0 clears the bit (-1-mask equals ~mask), mode 1 sets it,
			// and any other mode returns 0.
			return (-1-(1<<i2-1))& index;
		}
		if(mode==1){
			return (1<<i2-1)| index;
		}
		return 0;
	}
	
	public final int p_Game_O(){
		float t_dx=(m_scrx-m_aimx)/8.0F;
		float t_dy=(m_scry-m_aimy)/8.0F;
		m_scrx-=t_dx;
		m_scry-=t_dy;
		p_ResetDraw();
		//defines starfield speed/direction
		p_DoStarfield(m_plr[58]);
		m_cx=bb_.g_jscrw/2.0F;
		m_cy=bb_.g_jscrh/2.0F;
		if(m_StartGame==1){
			m_plr[56]=0.0F;
			m_plr[55]=0.0F;
		}
		if(m_StartGame<1){
			m_plr[56]-=m_plr[58];
			m_plr[58]+=0.01F;
			if(m_plr[58]>1.0F){
				m_plr[58]=1.0F;
			}
		}
		m_t=256;
		m_k=-1;
		m_x=m_t;
		// Walk the rings from the outside in, so that copying m_grid[m_x-1] into m_grid[m_x] moves
		// each ring out by one slot without the same value being carried all the way to the edge.
		while(m_x>=1){
			if(m_grid[m_x]>0.0F){
				if(m_x==30){
					m_k=((int)(m_grid[m_x]));
				}
				if(m_x==40){
					m_q=((int)(m_grid[m_x]));
				}
				m_n=0;
				while(m_n<=7){
					m_b=p_GetFlag((int)m_grid[m_x],m_n+1);
					if(m_b==1){
						m_J_Scale_X=m_x/30.0F;
						m_J_Scale_Y=m_J_Scale_X/3.0F;
						m_J_Rot=-(m_n*45.0F);
						t_dx=m_cx+(float)Math.sin(m_n*45*bb_std_lang.D2R)*(m_x*2);
						t_dy=m_cy-(float)Math.cos(m_n*45*bb_std_lang.D2R)*(m_x*2);
						m_p=-2;
						float t_fx;
						float t_fy;
						while(m_p<=2){
							t_fx=t_dx+(float)Math.sin((m_n*45+90)*bb_std_lang.D2R)*m_p*(m_x/6.0F);
							t_fy=t_dy-(float)Math.cos((m_n*45+90)*bb_std_lang.D2R)*m_p*(m_x/6.0F);
							p_DrawGfx(t_fx,t_fy,192);
							m_p+=1;
						}
						if(m_n>-1){
							m_p=-14;
							while(m_p<=14){
								// Walls sit at radius m_x*2 and the ships orbit at radius 160, so
								// only rings near 80 can actually touch a ship. The 29 sample
								// points cover ±3.5*m_x/6 across the segment.
								t_fx=t_dx+(float)Math.sin((m_n*45+90)*bb_std_lang.D2R)*(m_p/4.0F)*(m_x/6.0F);
								t_fy=t_dy-(float)Math.cos((m_n*45+90)*bb_std_lang.D2R)*(m_p/4.0F)*(m_x/6.0F);
								m_m=0;
								while(m_m<=3){
									if(m_plr[m_m*100+99]>0.0F
											&& bb_math.g_Abs2(m_plr[m_m*100+8]-t_fx)<18.0F
											&& bb_math.g_Abs2(m_plr[m_m*100+9]-t_fy)<18.0F){
										//make sparks
										m_e=0;
										while(m_e<=32){
											p_ThrowParticle(m_plr[m_m*100+8],m_plr[m_m*100+9],1,9,bb_random.g_Rnd2(0.0F,360.0F),bb_random.g_Rnd2(0.0F,5.0F));
											m_e+=1;
										}
										m_plr[m_m*100+99]=0.0F;
										p_PlaySFX(9,-1.0F,1.0F,0.0F);
									}
									m_m+=1;
								}
								m_p+=1;
							}
						}
					}
					m_n+=1;
				}
			}
			if(m_plr[56]<=0.0F){
				m_grid[m_x]=m_grid[m_x-1];
			}
			m_x-=1;
		}
		if(m_plr[56]<=0.0F){
			m_plr[56]=1.0F;
			m_plr[55]-=1.0F;
			m_grid[0]=0.0F;
			if(m_plr[55]<1.0F){
				// Java's % keeps the sign of the left side, so a negative drift would leave a
				// negative direction. Add 8 to wrap it back into 0..7.
				m_plr[71]=((int)(m_plr[71]+m_plr[72]))%8;
				if(m_plr[71]<0.0F){
					m_plr[71]=8.0F+m_plr[71];
				}
				if(bb_random.g_Rnd2(0.0F,3.0F)<1.0F || m_plr[72]==0.0F){
					m_plr[72]=p_Rand(-2.0F,2.0F);
				}
				// start with a full ring, then open random gaps plus the guaranteed one
				m_m=0;
				m_e=1;
				while(m_e<=8){
					m_m=p_SetFlag(m_m,m_e,1);
					m_e+=1;
				}
				// The loop runs while m_e<=m_r, so a roll of -2 or -1 opens no extra gaps, 0 opens
				// one and 1 opens two. They may land on the same bit.
				m_r=p_Rand(-2.0F,1.0F);
				m_e=0;
				while(m_e<=m_r){
					m_m=p_SetFlag(m_m,p_Rand(1.0F,8.0F),0);
					m_e+=1;
				}
				m_i=((int)(m_plr[71]%8.0F));
				if(m_i<0){
					m_i+=8;
				}
				// This bit is always cleared, so every ring keeps at least one gap.
				m_m=p_SetFlag(m_m,m_i+1,0);
				m_plr[55]=bb_random.g_Rnd2(m_plr[57]-5.0F,m_plr[57]+5.0F);
				m_grid[0]=m_m;
				m_plr[57]=m_plr[57]-0.25F;
				// plr[78] and plr[79] still hold last frame's counts here, because they are reset
				// and recounted further down.
				if(m_plr[78]<2.0F){
					m_plr[57]=m_plr[57]-0.5F;
				}
				if(m_plr[79]<1.0F){
					m_plr[57]=m_plr[57]-2.0F;
				}
			}
			if(m_plr[57]<30.0F){
				m_plr[57]=30.0F;
			}
		}
		p_SetSize(1.0F,-3717.0F);
		m_plr[78]=0.0F;
		m_plr[79]=0.0F;
		m_n=0;
		while(m_n<=3){
			m_i=m_n*100;
			if(m_plr[m_i+99]>0.0F){
				m_plr[78]+=1.0F;
				if(m_Controller[m_n]!=0){
					m_plr[79]+=1.0F;
				}
				t_dx=0.0F;
				if(m_Controller[m_n]!=0){
					t_dx=p_Control(1,m_n)*6.0F;
				}
				m_f=500;
				//direction wanted
				if(m_k>-1){
					m_m=0;
					while(m_m<=7){
						m_b=p_GetFlag(m_k,m_m+1);
						if(m_b==0){
							m_r=((int)(m_m*45+bb_random.g_Rnd2(-20.0F,20.0F)));
							m_e=m_WhichWayDoIGo(m_plr[m_i+5],m_r,0,359);
							if(bb_math.g_Abs(m_e)<m_f){
								m_f=bb_math.g_Abs(m_e);
								m_plr[m_i+15]=m_r;
							}
						}
						m_m+=1;
					}
				}
				if(bb_random.g_Rnd2(0.0F,100.0F)<1.0F){
					m_plr[m_i+21]=bb_random.g_Rnd2(0.4F,1.0F);
				}
				if(m_Controller[m_n]==0){
					if(bb_random.g_Rnd2(0.0F,140.0F)<2.0F){
						m_plr[m_i+15]=m_plr[m_i+15]+bb_random.g_Rnd2(-2.0F,2.0F);
					}
					m_d=m_WhichWayDoIGo(m_plr[m_i+5],m_plr[m_i+15],0,359);
					t_dx=m_d;
					if(t_dx<-6.0F){
						t_dx=-6.0F;
					}
					if(t_dx>6.0F){
						t_dx=6.0F;
					}
					t_dx*=m_plr[m_i+21];
					// Within 4° of the target heading, the CPU adopts its current heading as the
					// target, so it stops hunting.
					if(bb_math.g_Abs(m_d)<4){
						m_plr[m_i+15]=m_plr[m_i+5];
					}
				}
				m_plr[m_i+5]=m_plr[m_i+5]+t_dx;
				t_dx=m_cx+(float)Math.sin(m_plr[m_i+5]*bb_std_lang.D2R)*160.0F;
				t_dy=m_cy-(float)Math.cos(m_plr[m_i+5]*bb_std_lang.D2R)*160.0F;
				m_plr[m_i+8]=t_dx;
				m_plr[m_i+9]=t_dy;
				p_SetRot(m_plr[m_i+5]);
				p_Alpha(0.75F);
				p_SetSize(0.75F,-3717.0F);
				p_DrawGfx(t_dx,t_dy,m_n+204);
			}
			m_n+=1;
		}
		if(m_plr[78]==0.0F){
			m_plr[61]=m_plr[61]+1.0F;
			if(m_plr[61]>60.0F){
				m_EndofGame=1;
			}
		}
		p_DoParticles(1.0F);
		p_ScoreDisplay(0,0.5F);
		return 0;
	}
public final int p_Game_Popcorn(){
	float t_dx = 0.0f;
	float t_dy = 0.0f;
	float t_fast = 0.0f;
	// The camera closes 1/8 of the remaining gap each frame.
	t_dx = (m_scrx-m_aimx)/8.0f;
	t_dy = (m_scry-m_aimy)/8.0f;
	m_scrx -= t_dx;
	m_scry -= t_dy;
	p_ResetDraw();
	// m_plr[55] caps how many object slots are scanned. It grows faster past 45, 60 and 75 (0.2
	// per frame past 75) and stops at 250.
	m_plr[55] += 0.025f;
	if(m_plr[55]>45.0f){
		m_plr[55] += 0.025f;
	}
	if(m_plr[55]>60.0f){
		m_plr[55] += 0.05f;
	}
	if(m_plr[55]>75.0f){
		m_plr[55] += 0.1f;
	}
	if(m_plr[55]>250.0f){
		m_plr[55] = 250.0f;
	}
	t_fast = 2.0f;
	m_w = 0;
	m_n = 0;
	while(m_n<=3){
		m_i = m_n*100;
		if(m_plr[m_i+99]>0.0f){
			m_w += 1;
			// The heading only changes while moving, so a still player keeps its last angle. Zero
			// degrees points up.
			if(bb_math.g_Abs2(m_plr[m_i+3])>0.25f || bb_math.g_Abs2(m_plr[m_i+4])>0.25f){
				m_plr[m_i+6] = (float)(Math.atan2(m_plr[m_i+3],-m_plr[m_i+4])*bb_std_lang.R2D);
			}
			// Turning is limited to 16 degrees per frame.
			m_g = m_WhichWayDoIGo(m_plr[m_i+5],m_plr[m_i+6],0,359);
			if(m_g<-16){
				m_g = -16;
			}
			if(m_g>16){
				m_g = 16;
			}
			m_plr[m_i+5] += m_g;
			p_SetRot(m_plr[m_i+5]);
			p_Alpha(1.0f);
			if(m_plr[m_i+97]>0.0f){
				p_Alpha(0.35f);
				m_plr[m_i+97] -= 1.0f;
				if(m_plr[m_i+97]<1.0f){
					m_plr[m_i+97] = 0.0f;
				}
			}
			// Each player block is 100 floats at m_n*100. This resets the nearest-hazard distance
			// to 48 squared, so only hazards within 48 px are fled from, and only in the object
			// loop that runs after this.
			m_plr[m_i+15] = 2304.0f;
			t_dx = m_plr[m_i+1]-m_plr[m_i+11];
			t_dy = m_plr[m_i+2]-m_plr[m_i+12];
			if(m_plr[m_i+14]>-1.0f && m_plr[m_i+14]<4.0f && m_obj[(int)(m_plr[m_i+14]*10.0f)]==0.0f){
				m_plr[m_i+14] = -1.0f;
			}
			if(bb_random.g_Rnd2(0.0f,640.0f)<10.0f && m_plr[m_i+14]==-1.0f){
				m_plr[m_i+14] = p_Rand(0.0f,3.0f);
			}
			if(bb_random.g_Rnd2(0.0f,640.0f)<2.0f && m_plr[m_i+14]>-1.0f){
				m_plr[m_i+14] = p_Rand(0.0f,3.0f);
			}
			if(m_plr[m_i+14]>-1.0f && m_plr[m_i+14]<4.0f && bb_random.g_Rnd2(0.0f,10.0f)<2.0f){
				m_x = (int)(m_obj[(int)(m_plr[m_i+14]*10.0f+1.0f)]);
				m_y = (int)(m_obj[(int)(m_plr[m_i+14]*10.0f+2.0f)]);
				if(m_x>8 && m_y>8 && m_x<bb_.g_jscrw-m_Crop-8.0f && m_y<bb_.g_jscrh-8.0f){
					if(bb_math.g_Abs2(m_x-m_plr[m_i+1])<240.0f && bb_math.g_Abs2(m_y-m_plr[m_i+2])<240.0f){
						m_plr[m_i+11] = m_obj[(int)(m_plr[m_i+14]*10.0f+1.0f)];
						m_plr[m_i+12] = m_obj[(int)(m_plr[m_i+14]*10.0f+2.0f)];
					}
				}
			}
			m_q = 0;
			while(m_q<=3){
				m_x = (int)(m_obj[m_q*10+1]);
				m_y = (int)(m_obj[m_q*10+2]);
				if(m_x>8 && m_y>8 && m_x<bb_.g_jscrw-m_Crop-8.0f && m_y<bb_.g_jscrh-8.0f){
					if(bb_math.g_Abs2(m_x-m_plr[m_i+1])<96.0f && bb_math.g_Abs2(m_y-m_plr[m_i+2])<96.0f){
						m_plr[m_i+11] = m_obj[m_q*10+1];
						m_plr[m_i+12] = m_obj[m_q*10+2];
					}
				}
				m_q += 1;
			}
			// && binds tighter than ||, so the target moves on a 1-in-120 chance, or on a 1-in-30
			// chance once within 3 px of it.
			if(bb_random.g_Rnd2(0.0f,120.0f)<1.0f || t_dx*t_dx+t_dy*t_dy<9.0f && bb_random.g_Rnd2(0.0f,30.0f)<1.0f){
				m_plr[m_i+11] += bb_random.g_Rnd2(-32.0f,32.0f);
				m_plr[m_i+12] += bb_random.g_Rnd2(-32.0f,32.0f);
			}
			if(m_plr[m_i+11]<32.0f){
				m_plr[m_i+11] = 32.0f;
			}
			if(m_plr[m_i+12]<32.0f){
				m_plr[m_i+12] = 32.0f;
			}
			if(m_plr[m_i+11]>bb_.g_jscrw-m_Crop-32.0f){
				m_plr[m_i+11] = bb_.g_jscrw-m_Crop-32.0f;
			}
			if(m_plr[m_i+12]>bb_.g_jscrh-32.0f){
				m_plr[m_i+12] = bb_.g_jscrh-32.0f;
			}
			p_DrawImg(11,m_plr[m_i+1],m_plr[m_i+2],m_n);
			if(m_Controller[m_n]!=0){
				// Velocity eases 1/8 of the way toward twice the stick input each frame.
				m_plr[m_i+3] -= (m_plr[m_i+3]-p_Control(1,m_n)*2.0f)/8.0f;
				m_plr[m_i+4] -= (m_plr[m_i+4]-p_Control(2,m_n)*2.0f)/8.0f;
			}
			if(m_Controller[m_n]==0 && m_StartGame<5){
				if(m_plr[m_i+11]<m_plr[m_i+1]){
					m_x = (int)(-t_fast);
				}
				if(m_plr[m_i+11]>m_plr[m_i+1]){
					m_x = (int)(t_fast);
				}
				if(m_plr[m_i+12]<m_plr[m_i+2]){
					m_y = (int)(-t_fast);
				}
				if(m_plr[m_i+12]>m_plr[m_i+2]){
					m_y = (int)(t_fast);
				}
				m_plr[m_i+3] -= (m_plr[m_i+3]-m_x)/32.0f;
				m_plr[m_i+4] -= (m_plr[m_i+4]-m_y)/32.0f;
			}
			m_plr[m_i+1] += m_plr[m_i+3];
			m_plr[m_i+2] += m_plr[m_i+4];
			// Wraps the player across the play area, which is inset 4 px on each side.
			if(m_plr[m_i+1]<4.0f){
				m_plr[m_i+1] += (bb_.g_jscrw-m_Crop-8.0f);
			}
			if(m_plr[m_i+2]<4.0f){
				m_plr[m_i+2] += (bb_.g_jscrh-8.0f);
			}
			if(m_plr[m_i+1]>bb_.g_jscrw-m_Crop-4.0f){
				m_plr[m_i+1] -= (bb_.g_jscrw-m_Crop-8.0f);
			}
			if(m_plr[m_i+2]>bb_.g_jscrh-4.0f){
				m_plr[m_i+2] -= (bb_.g_jscrh-8.0f);
			}
		}
		m_n += 1;
	}
	// The game ends when no player is alive.
	if(m_w<1){
		m_EndofGame = 1;
	}
	p_ResetDraw();
	if(bb_random.g_Rnd2(0.0f,60.0f)<2.0f && m_StartGame<10){
		// pick a spawn point outside the visible screen
		do{
			m_x = p_Rand(-128.0f,bb_.g_jscrw+128.0f);
			m_y = p_Rand(-128.0f,bb_.g_jscrh+128.0f);
			m_f = 0;
			if(m_x<0 || m_x>bb_.g_jscrw){
				m_f = 1;
			}
			if(m_y<0 || m_y>bb_.g_jscrh){
				m_f = 1;
			}
		}while(!(m_f==1));
		m_f = p_FreeObj((int)(m_plr[55]));
		if(m_f>-1){
			m_obj[m_f] = p_Rand(5.0f,16.0f);
			m_obj[m_f+1] = m_x;
			m_obj[m_f+2] = m_y;
			p_PlaySFX(p_Rand(10.0f,12.0f),-1.0f,1.0f,0.0f);
			do{
				m_obj[m_f+3] = bb_random.g_Rnd2(-1.0f,1.0f);
				m_obj[m_f+4] = bb_random.g_Rnd2(-1.0f,1.0f);
			}while(!(bb_math.g_Abs2(m_obj[m_f+3])>0.6f) && !(bb_math.g_Abs2(m_obj[m_f+4])>0.6f));
			m_obj[m_f+5] = bb_random.g_Rnd2(0.0f,360.0f);
			m_obj[m_f+6] = bb_random.g_Rnd2(-2.0f,2.0f);
			m_obj[m_f+7] = 2.0f;
		}
	}
	// One free slot per frame for hazard splitting. Setting it to -1 after a split allows at most
	// one split each frame.
	m_q = p_FreeObj((int)(m_plr[55]));
	t_fast = 0.8f;
	m_n = 0;
	while(m_n<=m_plr[55]){
		m_f = m_n*10;
		if(m_obj[m_f]>0.0f){
			m_obj[m_f+1] += m_obj[m_f+3];
			m_obj[m_f+2] += m_obj[m_f+4];
			m_obj[m_f+5] += m_obj[m_f+6];
			// Objects wrap across a band 128 px past each edge. Each wrap uses one life, and the
			// life starts at 2, so an object is removed after two wraps.
			if(m_obj[m_f+1]<-128.0f){
				m_obj[m_f+1] = m_obj[m_f+1]+bb_.g_jscrw+256.0f;
				m_obj[m_f+7] -= 1.0f;
			}
			if(m_obj[m_f+1]>bb_.g_jscrw+128.0f){
				m_obj[m_f+1] -= (bb_.g_jscrw+256.0f);
				m_obj[m_f+7] -= 1.0f;
			}
			if(m_obj[m_f+2]<-128.0f){
				m_obj[m_f+2] = m_obj[m_f+2]+bb_.g_jscrh+256.0f;
				m_obj[m_f+7] -= 1.0f;
			}
			if(m_obj[m_f+2]>bb_.g_jscrh+128.0f){
				m_obj[m_f+2] -= (bb_.g_jscrh+256.0f);
				m_obj[m_f+7] -= 1.0f;
			}
			// Slots 0 to 3 are pickups. They are pushed back inside the screen edge and their
			// speed is clamped to 0.8 per axis.
			if(m_n<4){
				if(m_obj[m_f+1]<8.0f){
					m_obj[m_f+3] += 0.1f;
				}
				if(m_obj[m_f+1]>bb_.g_jscrw-8.0f){
					m_obj[m_f+3] -= 0.1f;
				}
				if(m_obj[m_f+2]<8.0f){
					m_obj[m_f+4] += 0.1f;
				}
				if(m_obj[m_f+2]>bb_.g_jscrh-8.0f){
					m_obj[m_f+4] -= 0.1f;
				}
				if(m_obj[m_f+3]<-t_fast){
					m_obj[m_f+3] = -t_fast;
				}
				if(m_obj[m_f+4]<-t_fast){
					m_obj[m_f+4] = -t_fast;
				}
				if(m_obj[m_f+3]>t_fast){
					m_obj[m_f+3] = t_fast;
				}
				if(m_obj[m_f+4]>t_fast){
					m_obj[m_f+4] = t_fast;
				}
			}
			p_SetRot(m_obj[m_f+5]);
			if(m_n>3){
				p_DrawImg(11,m_obj[m_f+1],m_obj[m_f+2],m_obj[m_f]-1.0f);
			}
			if(m_n<4){
				p_SetSize(0.35f,-3717.0f);
				p_Alpha(0.5f);
				// Four animation frames, changing every 140 ms.
				m_s = bb_app.g_Millisecs()/140%4;
				p_DrawGfx(m_obj[m_f+1],m_obj[m_f+2],m_s);
				p_SetSize(0.2f,-3717.0f);
				p_SetRot(m_obj[m_f+5]+45.0f);
				m_s = bb_app.g_Millisecs()/170%4;
				p_DrawGfx(m_obj[m_f+1],m_obj[m_f+2],m_s);
				p_SetSize(1.0f,-3717.0f);
				p_Alpha(1.0f);
			}
			m_m = 0;
			while(m_m<=3){
				t_dx = m_obj[m_f+1]-m_plr[m_m*100+1];
				t_dy = m_obj[m_f+2]-m_plr[m_m*100+2];
				// A pickup is collected within 15 px and a hazard kills within 7 px. Both need the
				// player's +97 countdown to be zero.
				if(t_dx*t_dx+t_dy*t_dy<225.0f && m_plr[m_m*100+97]==0.0f && m_n<4){
					m_plr[m_m*100+95] = m_plr[m_m*100+95]+1.0f;
					m_e = 0;
					while(m_e<=7){
						p_ThrowParticle(m_obj[m_f+1],m_obj[m_f+2],1,(int)bb_random.g_Rnd2(1.0f,9.0f),m_e*45,bb_random.g_Rnd2(2.0f,3.0f));
						m_e += 1;
					}
					m_obj[m_f] = 0.0f;
					p_PlaySFX(14,-1.0f,1.0f,0.0f);
				}
				if(t_dx*t_dx+t_dy*t_dy<49.0f && m_plr[m_m*100+97]==0.0f && m_n>3){
					p_PlaySFX(2,-1.0f,1.0f,0.0f);
					p_PlaySFX(9,-1.0f,1.0f,0.0f);
					m_plr[m_m*100+99] = m_plr[m_m*100+99]-1.0f;
					m_plr[m_m*100+99] = 0.0f;
					m_plr[m_m*100+97] = 60.0f;
					m_e = 0;
					while(m_e<=50){
						p_ThrowParticle(m_plr[m_m*100+1],m_plr[m_m*100+2],1,p_Rand(1.0f,9.0f),bb_random.g_Rnd2(0.0f,360.0f),bb_random.g_Rnd2(0.2f,0.4f));
						m_e += 1;
					}
				}
				// Sets the target to the player position minus the offset, which is the point
				// mirrored away from the hazard. The closest hazard within the limit wins.
				if(t_dx*t_dx+t_dy*t_dy<m_plr[m_m*100+15] && m_n>3){
					m_plr[m_m*100+11] = m_plr[m_m*100+1]-t_dx;
					m_plr[m_m*100+12] = m_plr[m_m*100+2]-t_dy;
					m_plr[m_m*100+15] = t_dx*t_dx+t_dy*t_dy;
				}
				m_m += 1;
			}
			if(m_obj[m_f+7]<1.0f){
				m_obj[m_f] = 0.0f;
			}
			if(bb_random.g_Rnd2(0.0f,240.0f)<1.0f && m_q>-1 && m_n>3){
				m_obj[m_q] = p_Rand(5.0f,16.0f);
				m_obj[m_q+1] = m_obj[m_f+1];
				m_obj[m_q+2] = m_obj[m_f+2];
				do{
					m_obj[m_q+3] = bb_random.g_Rnd2(-1.0f,1.0f);
					m_obj[m_q+4] = bb_random.g_Rnd2(-1.0f,1.0f);
				}while(!(bb_math.g_Abs2(m_obj[m_q+3])>0.6f) && !(bb_math.g_Abs2(m_obj[m_q+4])>0.6f));
				m_obj[m_q+5] = bb_random.g_Rnd2(0.0f,360.0f);
				p_PlaySFX(p_Rand(10.0f,12.0f),-1.0f,1.0f,0.0f);
				m_obj[m_q+6] = bb_random.g_Rnd2(-2.0f,2.0f);
				m_obj[m_q+7] = 2.0f;
				m_q = -1;
			}
		}
		m_n += 1;
	}
	p_DoParticles(1.0f);
	p_ScoreDisplay(1,0.5f);
	return 0;
}
	public final int p_Game_Q(){
		m_braim=0.0f;
		m_bgaim=0.0f;
		m_bbaim=0.0f;
		float t_dx=0.0f;
		float t_dy=0.0f;
		// The camera closes one eighth of the gap each frame, so a gap of 80 becomes 70.
		t_dx=(m_scrx-m_aimx)/8.0f;
		t_dy=(m_scry-m_aimy)/8.0f;
		m_scrx-=t_dx;
		m_scry-=t_dy;
		p_ResetDraw();
		p_DoSnow(t_dx,2.0f+t_dy);
		m_w=0;
		for(m_n=0;m_n<=3;m_n=m_n+1){
			m_i=m_n*100;
			if(m_plr[m_i+99]>0.0f){
				m_w+=1;
				p_SetRot(m_plr[m_i+5]);
				p_SetSize(2.0f,-3717.0f);
				p_DrawGfx(m_plr[m_i+1],m_plr[m_i+2],m_n+212);
				t_dx=p_Control(1,m_n);
				if(bb_random.g_Rnd2(0.0f,100.0f)<2.0f){
					m_plr[m_i+15]=p_Rand(0.0f,1.0f);
				}
				// A controller value of 0 steers toward the target in slot 11, with a 5 px dead
				// zone so the player does not jitter around it.
				if(m_Controller[m_n]==0){
					t_dx=0.0f;
					if(m_plr[m_i+11]<m_plr[m_i+1]-4.0f){
						t_dx=-1.0f;
					}
					if(m_plr[m_i+11]>m_plr[m_i+1]+4.0f){
						t_dx=1.0f;
					}
					if(bb_math.g_Abs2(m_plr[m_i+1]-m_plr[m_i+11])<5.0f){
						t_dx=0.0f;
					}
					if(bb_random.g_Rnd2(0.0f,50.0f)<1.0f){
						m_plr[m_i+11]=m_plr[m_i+11]+bb_random.g_Rnd2(-32.0f,32.0f);
					}
					// The bound is inclusive, so m_plr[55] holds the last object index, not the
					// count.
					for(m_m=0;m_m<=m_plr[55];m_m=m_m+1){
						if(bb_math.g_Abs2(m_obj[m_m*10+1]-m_plr[m_i+11])<36.0f && m_obj[m_m*10+2]>bb_.g_jscrh-120.0f){
							if(m_plr[m_i+15]==1.0f){
								m_plr[m_i+11]=m_plr[m_i+11]-4.0f;
							}
							if(m_plr[m_i+15]==0.0f){
								m_plr[m_i+11]=m_plr[m_i+11]+4.0f;
							}
						}
						// Checks the point halfway to the target, so the target snaps back to 32
						// px away when an object is low in that path.
						m_x=(int)((m_plr[m_i+11]-m_plr[m_i+1])/2.0f+m_plr[m_i+1]);
						if(bb_math.g_Abs2(m_obj[m_m*10+1]-(float)m_x)<36.0f && m_obj[m_m*10+2]>bb_.g_jscrh-60.0f && bb_math.g_Abs2(m_plr[m_i+11]-m_plr[m_i+1])>32.0f){
							if(m_plr[m_i+15]==1.0f){
								m_plr[m_i+11]=m_plr[m_i+1]+32.0f;
							}
							if(m_plr[m_i+15]==0.0f){
								m_plr[m_i+11]=m_plr[m_i+1]-32.0f;
							}
						}
					}
				}
				// At either edge the target is clamped and the dodge side flips to point back
				// inward.
				if(m_plr[m_i+11]<32.0f){
					m_plr[m_i+11]=32.0f;
					m_plr[m_i+15]=0.0f;
				}
				if(m_plr[m_i+11]>bb_.g_jscrw-(float)m_Crop-32.0f){
					m_plr[m_i+11]=bb_.g_jscrw-(float)m_Crop-32.0f;
					m_plr[m_i+15]=1.0f;
				}
				// Input is ignored while the start countdown is above 1.
				if(m_StartGame>1){
					t_dx=0.0f;
				}
				// Position moves by last frame's velocity before this frame's input is applied.
				m_plr[m_i+1]=m_plr[m_i+1]+m_plr[m_i+3];
				if(m_plr[m_i+1]<32.0f){
					m_plr[m_i+1]=32.0f;
				}
				if(m_plr[m_i+1]>bb_.g_jscrw-(float)m_Crop-32.0f){
					m_plr[m_i+1]=bb_.g_jscrw-(float)m_Crop-32.0f;
				}
				// Accelerates 0.25 per frame up to ±8, so 32 frames from rest to full speed.
				m_plr[m_i+3]=m_plr[m_i+3]+0.25f*t_dx;
				if(m_plr[m_i+3]>8.0f){
					m_plr[m_i+3]=8.0f;
				}
				if(m_plr[m_i+3]<-8.0f){
					m_plr[m_i+3]=-8.0f;
				}
				// With no input, speed decays by 0.5 per frame and is clamped at 0 so it cannot
				// overshoot and change sign.
				if(bb_math.g_Abs2(t_dx)<0.25f){
					if(m_plr[m_i+3]>0.0f){
						m_plr[m_i+3]=m_plr[m_i+3]-0.5f;
						if(m_plr[m_i+3]<0.0f){
							m_plr[m_i+3]=0.0f;
						}
					}
					if(m_plr[m_i+3]<0.0f){
						m_plr[m_i+3]=m_plr[m_i+3]+0.5f;
						if(m_plr[m_i+3]>0.0f){
							m_plr[m_i+3]=0.0f;
						}
					}
				}
			}
		}
		// With fewer than two players alive this counts frames, and the game ends after 60 more.
		if(m_w<2){
			m_plr[66]=m_plr[66]+1.0f;
		}
		if(m_plr[66]>60.0f){
			m_EndofGame=1;
		}
		p_SetSize(1.0f,-3717.0f);
		for(m_m=0;m_m<=m_plr[55];m_m=m_m+1){
			m_i=m_m*10;
			p_SetRot(m_obj[m_i+5]);
			p_DrawGfx(m_obj[m_i+1],m_obj[m_i+2],(int)(m_obj[m_i]+239.0f));
			for(m_n=0;m_n<=3;m_n=m_n+1){
				// A 20 px box hit kills only a living player; the loop throws 42 particles.
				if(bb_math.g_Abs2(m_obj[m_i+1]-m_plr[m_n*100+1])<20.0f && bb_math.g_Abs2(m_obj[m_i+2]-m_plr[m_n*100+2])<20.0f && m_plr[m_n*100+99]>0.0f){
					m_plr[m_n*100+99]=0.0f;
					p_PlaySFX(9,-1.0f,1.0f,0.0f);
					p_PlaySFX(6,-1.0f,1.0f,0.0f);
					for(m_e=0;m_e<=20;m_e=m_e+1){
						p_ThrowParticle(m_plr[m_n*100+1],m_plr[m_n*100+2],1,p_Rand(1.0f,9.0f),bb_random.g_Rnd2(0.0f,360.0f),6.0f);
						p_ThrowParticle(m_plr[m_n*100+1],m_plr[m_n*100+2],1,p_Rand(1.0f,9.0f),bb_random.g_Rnd2(0.0f,360.0f),9.0f);
					}
				}
			}
			m_obj[m_i+5]=m_obj[m_i+5]+m_obj[m_i+6];
			if(m_StartGame<1){
				m_obj[m_i+2]=m_obj[m_i+2]+m_obj[m_i+3]*m_plr[56];
			}
			// An object that leaves the bottom is respawned above the top, and every respawn
			// raises the fall speed multiplier by 0.001.
			if(m_obj[m_i+2]>bb_.g_jscrh+128.0f){
				m_plr[56]=m_plr[56]+0.001f;
				m_obj[m_i]=p_Rand(1.0f,4.0f);
				m_obj[m_i+1]=p_Rand(16.0f,bb_.g_jscrw-(float)m_Crop-16.0f);
				m_obj[m_i+2]=bb_random.g_Rnd2(-32.0f,-96.0f);
				m_obj[m_i+3]=bb_random.g_Rnd2(2.0f,5.0f);
				m_obj[m_i+6]=bb_random.g_Rnd2(-5.0f,5.0f);
			}
		}
		p_DoParticles(1.0f);
		p_ScoreDisplay(0,0.5f);
		return 0;
	}
	//将网格大小设置为x,y，并计算zoomsize，网格宽度，高度，单元大小和偏移
	public final int p_SetGrid(int t_fx,int t_fy){
		m_gw=t_fx;
		m_gh=t_fy;
		// Integer cell size that fits both axes: 1280x720 on 80x44 gives 16, so fzs 0.5, cx 0 and
		// cy 8.
		m_fz=bb_.g_jscrw/m_gw;
		if(bb_.g_jscrh/m_gh<m_fz){
			m_fz=bb_.g_jscrh/m_gh;
		}
		m_fzs=m_fz/32.0f;
		m_cx=bb_.g_jscrw/2.0f-m_fz*(float)m_gw*0.5f;
		m_cy=bb_.g_jscrh/2.0f-m_fz*(float)m_gh*0.5f;
		return 0;
	}
	public final int p_Start(int t_player,int t_startX,int t_startY){
		m_h=(int)(bb_.g_jscrh/5.0f);
		// Screen height is split into five bands and player n sits mid band n+1: with height 720,
		// player 0 is at 216.
		float t_dy=(float)((t_player+1)*m_h+m_h/2);
		m_plr[t_player*100+91]=m_PSX;
		m_plr[t_player*100+92]=t_dy;
		m_plr[t_player*100+93]=(float)t_startX;
		m_plr[t_player*100+94]=(float)t_startY;
		m_plr[t_player*100+1]=(float)t_startX;
		m_plr[t_player*100+2]=(float)t_startY;
		m_plr[t_player*100+99]=3.0f;
		return 0;
	}
	//创建道路
	public final int p_MakeRoad(){
		p_SetGrid(40,22);
		p_SetGrid(80,44);
		m_plr[82]=10.0f;
		int t_tries=0;
		int t_retry;
		do{
			t_retry=0;
			int t_dist=0;
			m_plr[66]=-1.0f;
			for(m_x=0;m_x<=m_gw-1;m_x=m_x+1){
				for(m_y=0;m_y<=m_gh-1;m_y=m_y+1){
					m_grid[(m_y*m_gw+m_x)*10]=0.0f;
					m_grid[(m_y*m_gw+m_x)*10+1]=0.0f;
				}
			}
			m_p=25;
			float t_fx=20.0f;
			float t_fy=4.0f;
			m_x=20;
			m_y=4;
			m_g=4;
			m_d=2;
			do{
				// The heading d counts steps of 45 degrees; d=2 moves +x by 0.25 cells per step.
				t_fx+=(float)Math.sin((float)m_d*45.0f*bb_std_lang.D2R)*0.25f;
				t_fy-=(float)Math.cos((float)m_d*45.0f*bb_std_lang.D2R)*0.25f;
				// Hitting the 4 cell margin turns the heading by 45 degrees.
				if(t_fx>(float)(m_gw-m_g)){
					t_fx=(float)(m_gw-m_g);
					m_d+=1;
				}
				if(t_fy>(float)(m_gh-m_g)){
					t_fy=(float)(m_gh-m_g);
					m_d+=1;
				}
				if(t_fx<(float)m_g){
					t_fx=(float)m_g;
					m_d+=1;
				}
				if(t_fy<(float)m_g){
					t_fy=(float)m_g;
					m_d+=1;
				}
				m_s=p_Rand(-3.0f,3.0f);
				if(bb_random.g_Rnd2(0.0f,10.0f)<1.0f){
					m_d+=p_Rand(-1.0f,1.0f);
				}
				if(t_fx<20.0f && t_fy<8.0f && m_d==2 && bb_random.g_Rnd2(0.0f,4.0f)<3.0f){
					if(t_fy<4.0f){
						t_fy+=bb_random.g_Rnd2(0.3f,0.7f);
					}
					if(t_fy>4.0f){
						t_fy-=bb_random.g_Rnd2(0.3f,0.7f);
					}
				}
				// Five cells across the path are tested for crossings, but only the middle three
				// are laid as road.
				for(m_w=-2;m_w<=2;m_w=m_w+1){
					m_x=(int)(float)Math.floor((float)Math.sin((float)(m_d*45-90)*bb_std_lang.D2R)*(float)m_w+t_fx);
					m_y=(int)(float)Math.floor(t_fy-(float)Math.cos((float)(m_d*45-90)*bb_std_lang.D2R)*(float)m_w);
					if(m_x>-1 && m_y>-1 && m_x<m_gw+1 && m_y<m_gh+1){
						// Road laid more than 50 steps earlier means the path crossed itself.
						if(m_grid[(m_y*m_gw+m_x)*10+1]>0.0f && m_grid[(m_y*m_gw+m_x)*10+1]<(float)(t_dist-50)){
							t_retry=1;
						}
						if(m_w>-2 && m_w<2 && m_grid[(m_y*m_gw+m_x)*10]!=3.0f){
							m_s=1;
							if(t_dist==0){
								m_s=3;
							}
							m_grid[(m_y*m_gw+m_x)*10]=(float)m_s;
							m_grid[(m_y*m_gw+m_x)*10+1]=(float)t_dist;
							m_grid[(m_y*m_gw+m_x)*10+2]=(float)m_d;
						}
					}
				}
				t_dist+=1;
				m_p-=1;
				// Every 8 steps a checkpoint position in pixels is stored at obj[2k] and
				// obj[2k+1].
				if(t_dist%8==1){
					m_plr[66]=m_plr[66]+1.0f;
					if(m_plr[66]<2400.0f){
						m_o=(int)(m_plr[66]*2.0f);
						m_obj[m_o]=m_fz*t_fx;
						m_obj[m_o+1]=m_fz*t_fy;
					}
				}
				if(m_plr[66]>2300.0f){
					t_retry=1;
				}
			}while((!(bb_math.g_Abs2(t_fx-20.0f)<1.0f) || !(bb_math.g_Abs2(t_fy-4.0f)<1.0f) || m_p>=1) && t_dist<=2500);
			if(t_dist<500){
				t_retry=1;
			}
			t_tries+=1;
			if(t_retry==0){
				m_l=m_gw;
				m_r=0;
				m_u=m_gh;
				m_d=0;
				for(m_x=0;m_x<=m_gw;m_x=m_x+1){
					for(m_y=0;m_y<=m_gh;m_y=m_y+1){
						// Slot 2 is overwritten with the road type before border cells are added.
						m_grid[(m_y*m_gw+m_x)*10+2]=m_grid[(m_y*m_gw+m_x)*10];
						if(m_grid[(m_y*m_gw+m_x)*10]==0.0f){
							if(m_x>0){
								if(m_grid[(m_y*m_gw+(m_x-1))*10]==1.0f || m_grid[(m_y*m_gw+(m_x-1))*10]==3.0f){
									m_grid[(m_y*m_gw+m_x)*10]=2.0f;
								}
							}
							if(m_y>0){
								if(m_grid[((m_y-1)*m_gw+m_x)*10]==1.0f || m_grid[((m_y-1)*m_gw+m_x)*10]==3.0f){
									m_grid[(m_y*m_gw+m_x)*10]=2.0f;
								}
							}
							if(m_x<m_gw){
								if(m_grid[(m_y*m_gw+(m_x+1))*10]==1.0f || m_grid[(m_y*m_gw+(m_x+1))*10]==3.0f){
									m_grid[(m_y*m_gw+m_x)*10]=2.0f;
								}
							}
							if(m_y<m_gh){
								if(m_grid[((m_y+1)*m_gw+m_x)*10]==1.0f || m_grid[((m_y+1)*m_gw+m_x)*10]==3.0f){
									m_grid[(m_y*m_gw+m_x)*10]=2.0f;
								}
							}
						}
						if(m_grid[(m_y*m_gw+m_x)*10]>0.0f){
							if(m_x<m_l){
								m_l=m_x;
							}
							if(m_x>m_r){
								m_r=m_x;
							}
							if(m_y<m_u){
								m_u=m_y;
							}
							if(m_y>m_d){
								m_d=m_y;
							}
						}
					}
				}
				m_plr[61]=(float)m_r/4.0f*m_fz*0.5f;
				m_plr[62]=(float)m_d/4.0f*m_fz*0.5f;
				m_dx=20.0f*m_fz+m_cx;
				m_dy=4.0f*m_fz+m_cy;
				p_Start(0,(int)m_dx,(int)(m_dy-12.0f));
				p_Start(1,(int)m_dx,(int)(m_dy-4.0f));
				p_Start(2,(int)m_dx,(int)(m_dy+4.0f));
				p_Start(3,(int)m_dx,(int)(m_dy+12.0f));
				m_plr[5]=90.0f;
				m_plr[105]=90.0f;
				m_plr[205]=90.0f;
				m_plr[305]=90.0f;
			}
			if(t_tries>1 && t_retry==1){
				t_retry=0;
				for(m_x=0;m_x<=m_gw;m_x=m_x+1){
					for(m_y=0;m_y<=m_gh;m_y=m_y+1){
						m_grid[(m_y*m_gw+m_x)*10]=0.0f;
					}
				}
			}
		}while(!(t_retry==0));
		m_plr[55]=0.0f;
		// Countdown frames before input and falling objects start.
		m_StartGame=160;
		for(m_n=0;m_n<=3;m_n=m_n+1){
			m_plr[m_n*100+13]=bb_random.g_Rnd2(0.95f,1.15f);
			m_plr[m_n*100+7]=0.0f;
			m_plr[m_n*100+3]=0.0f;
			m_plr[m_n*100+4]=0.0f;
			m_plr[m_n*100+5]=90.0f;
		}
		return 0;
	}
	public final int p_Game_R(){
		m_braim=0.0f;
		m_bgaim=220.0f;
		m_bbaim=0.0f;
		// ease the scroll position towards its target
		float t_dx=(m_scrx-m_aimx)/8.0f;
		float t_dy=(m_scry-m_aimy)/8.0f;
		m_scrx-=t_dx;
		m_scry-=t_dy;
		p_ResetDraw();
		if(bb_input.g_KeyDown(80)==99){
			p_MakeRoad();
		}
		p_SetSize(m_fzs,-3717.0f);
		// draw the road tiles
		m_a=0;
		m_x=0;
		while(m_x<=m_gw){
			m_y=0;
			while(m_y<=m_gh){
				m_i=(m_y*m_gw+m_x)*10;
				t_dx=m_x*m_fz+m_cx;
				t_dy=m_y*m_fz+m_cy;
				if(m_grid[m_i]==1.0f){
					m_a=1;
					p_DrawGfx(t_dx,t_dy,((m_x+m_y)%2+36));
				}
				if(m_grid[m_i]==3.0f){
					m_a=1;
					p_DrawGfx(t_dx,t_dy,39);
				}
				if(m_grid[m_i]==2.0f){
					p_DrawGfx(t_dx,t_dy,38);
				}
				m_y++;
			}
			m_x++;
		}
		if(m_a==0){
			p_MakeRoad();
		}
		// update and draw the four cars; m_plr[32] counts those still alive
		m_plr[32]=0.0f;
		m_n=0;
		while(m_n<=3){
			// Each car owns 100 floats of m_plr. Slots 32, 35, 55 and 66 are used as shared values
			// inside car 0's block, so per-car fields must not use those offsets.
			m_i=m_n*100;
			p_SetRot(m_plr[m_i+5]);
			p_DrawGfx(m_plr[m_i+1],m_plr[m_i+2],40+m_n);
			m_g=0;
			m_x=(int)((m_plr[m_i+1]-m_cx)/m_fz);
			m_y=(int)((m_plr[m_i+2]-m_cy)/m_fz);
			if(m_x<0 || m_y<0 || m_x>m_gw || m_y>m_gh){
				m_g=1;
			}
			if(m_x>-1 && m_y>-1 && m_x<m_gw && m_y<m_gh){
				m_u=(int)(m_grid[(m_y*m_gw+m_x)*10]);
				if(m_u==0){
					m_g=1;
				}
			}
			if(m_g==1 && m_plr[m_i+4]>4.0f){
				m_plr[m_i+4]=m_plr[m_i+4]-0.8f;
			}
			if(m_g==0 && m_plr[m_i+4]<14.0f){
				m_plr[m_i+4]=m_plr[m_i+4]+0.8f;
			}
			m_plr[m_i+5]=m_plr[m_i+5]+p_Control(1,m_n)*3.0f;
			if(m_StartGame<1){
				if(m_Controller[m_n]!=0){
					// Heading is in degrees with 0 pointing up, so x uses sin and y uses -cos.
					m_plr[m_i+1]=m_plr[m_i+1]+(float)Math.sin(m_plr[m_i+5]*bb_std_lang.D2R)*(m_plr[m_i+3]*0.1f);
					m_plr[m_i+2]=m_plr[m_i+2]-(float)Math.cos(m_plr[m_i+5]*bb_std_lang.D2R)*(m_plr[m_i+3]*0.1f);
				}
				if(m_Controller[m_n]==0){
					m_plr[m_i+1]=m_plr[m_i+1]+(float)Math.sin(m_plr[m_i+5]*bb_std_lang.D2R)*(m_plr[m_i+3]*0.1f*m_plr[m_i+13]);
					m_plr[m_i+2]=m_plr[m_i+2]-(float)Math.cos(m_plr[m_i+5]*bb_std_lang.D2R)*(m_plr[m_i+3]*0.1f*m_plr[m_i+13]);
					if(bb_random.g_Rnd2(0.0f,600.0f)<1.0f){
						m_plr[m_i+13]=bb_random.g_Rnd2(0.95f,1.15f);
					}
				}
			}
			if(bb_math.g_Abs2(p_Control(1,m_n))>0.3f){
				m_plr[m_i+4]=m_plr[m_i+4]-0.4f;
			}
			m_t=(int)p_Control(7,m_n);
			m_b=(int)p_Control(8,m_n);
			// computer-driven car steers towards a point a few waypoints ahead
			if(m_Controller[m_n]==0 && m_StartGame<1){
				m_t=1;
				// Aims three waypoints ahead and wraps on the waypoint count in m_plr[66]. With 40
				// waypoints and waypoint 38 last passed, the target is (38+3)%40 = 1.
				m_u=(int)((m_plr[m_i+7]+3.0f)%m_plr[66]);
				t_dx=m_obj[m_u*2]+m_cx-m_plr[m_i+1];
				// The y difference is reversed so atan2 uses the same 0-is-up convention as the
				// heading.
				t_dy=m_plr[m_i+2]-(m_obj[m_u*2+1]+m_cy);
				t_dx=(float)(Math.atan2(t_dx,t_dy)*bb_std_lang.R2D);
				m_d=m_WhichWayDoIGo(m_plr[m_i+5],t_dx,0,359);
				if(bb_math.g_Abs(m_d)>20 && bb_random.g_Rnd2(0.0f,8.0f)<2.0f){
					if(m_plr[m_i+3]>10.0f){
						m_t=0;
					}
				}
				if(bb_math.g_Abs(m_d)>40 && bb_random.g_Rnd2(0.0f,6.0f)<2.0f){
					if(m_plr[m_i+3]>8.0f){
						m_t=0;
					}
				}
				if(bb_math.g_Abs(m_d)>70 && bb_random.g_Rnd2(0.0f,4.0f)<3.0f){
					if(m_plr[m_i+3]>6.0f){
						m_t=0;
					}
				}
				if(bb_random.g_Rnd2(0.0f,125.0f)<1.0f){
					m_t=0;
				}
				t_dx=bb_random.g_Rnd2(0.75f,2.25f)*m_plr[m_i+13];
				// Braking uses the heading to the jittered next waypoint, not the three-ahead
				// target.
				m_d=m_WhichWayDoIGo(m_plr[m_i+5],m_plr[m_i+15],0,359);
				if(bb_math.g_Abs(m_d)>10){
					if(m_plr[m_i+3]>10.0f){
						m_plr[m_i+3]=m_plr[m_i+3]-bb_random.g_Rnd2(0.2f,0.4f);
					}
				}
				if(bb_math.g_Abs(m_d)>20){
					if(m_plr[m_i+3]>10.0f){
						m_plr[m_i+3]=m_plr[m_i+3]-bb_random.g_Rnd2(0.15f,0.25f);
					}
				}
				if(bb_math.g_Abs(m_d)>30){
					if(m_plr[m_i+3]>10.0f){
						m_plr[m_i+3]=m_plr[m_i+3]-bb_random.g_Rnd2(0.1f,0.15f);
					}
				}
				if(bb_math.g_Abs(m_d)>45){
					if(m_plr[m_i+3]>10.0f){
						m_plr[m_i+3]=m_plr[m_i+3]-bb_random.g_Rnd2(0.1f,0.15f);
					}
				}
				// A 3-degree dead zone stops the car from oscillating around the target heading.
				if(m_d<-3){
					m_plr[m_i+5]=m_plr[m_i+5]-t_dx;
					m_plr[m_i+4]=m_plr[m_i+4]-0.2f;
				}
				if(m_d>3){
					m_plr[m_i+5]=m_plr[m_i+5]+t_dx;
					m_plr[m_i+4]=m_plr[m_i+4]-0.2f;
				}
			}
			if(m_StartGame>0){
				m_t=0;
				m_b=0;
			}
			if(m_plr[m_i+99]<1.0f){
				m_plr[m_i+95]=m_plr[m_i+95]+1.0f;
				m_t=0;
				m_b=0;
			}
			if(m_t!=0){
				m_plr[m_i+3]=m_plr[m_i+3]+0.5f;
			}
			if(m_b!=0){
				m_plr[m_i+3]=m_plr[m_i+3]-1.5f;
				m_plr[m_i+4]=m_plr[m_i+4]-0.5f;
			}
			if(m_t==0 && m_b==0){
				if(m_plr[m_i+3]>0.0f){
					m_plr[m_i+3]=m_plr[m_i+3]-0.3f;
					if(m_plr[m_i+3]<0.0f){
						m_plr[m_i+3]=0.0f;
					}
				}
				if(m_plr[m_i+3]<0.0f){
					m_plr[m_i+3]=m_plr[m_i+3]+0.3f;
					if(m_plr[m_i+3]>0.0f){
						m_plr[m_i+3]=0.0f;
					}
				}
			}
			// These floors run after every cap reduction above, so the cap never ends a frame
			// below 14/12 for computer cars or 11/9 for human cars.
			if(m_Controller[m_n]==0){
				if(m_plr[m_i+4]<14.0f && m_g==0){
					m_plr[m_i+4]=14.0f;
				}
				if(m_plr[m_i+4]<12.0f && m_g==1){
					m_plr[m_i+4]=12.0f;
				}
			}
			if(m_Controller[m_n]!=0){
				if(m_plr[m_i+4]<11.0f && m_g==0){
					m_plr[m_i+4]=11.0f;
				}
				if(m_plr[m_i+4]<9.0f && m_g==1){
					m_plr[m_i+4]=9.0f;
				}
			}
			// Slot 77 counts frames since the last waypoint. At 90 and 120 frames a hint line is
			// drawn, and at 150 frames the car is put back on its last waypoint.
			m_plr[m_i+77]=m_plr[m_i+77]+1.0f;
			if(m_StartGame>0){
				m_plr[m_i+77]=0.0f;
			}
			// When speed is clipped to the cap, the cap creeps up 0.1 per frame.
			if(m_plr[m_i+3]>m_plr[m_i+4]){
				m_plr[m_i+3]=m_plr[m_i+4];
				m_plr[m_i+4]=m_plr[m_i+4]+0.1f;
			}
			if(m_plr[m_i+3]<-3.0f){
				m_plr[m_i+3]=-3.0f;
			}
			if(m_plr[m_i+99]>0.0f){
				m_plr[32]=m_plr[32]+1.0f;
			}
			m_n++;
		}
		// With one car left, the end counter rises 1 per frame (about 360 frames). With none left
		// it rises 10 per frame (37 frames).
		if(m_plr[32]==1.0f){
			m_plr[35]=m_plr[35]+1.0f;
		}
		if(m_plr[32]<1.0f){
			m_plr[35]=m_plr[35]+10.0f;
		}
		if(m_plr[35]>360.0f){
			m_EndofGame=1;
		}
		// The fade-in overlay clears over 20 frames.
		m_plr[55]=m_plr[55]+0.05f;
		if(m_plr[55]>1.0f){
			m_plr[55]=1.0f;
		}
		if(m_plr[55]<1.0f){
			p_SetCol(0.0f,0.0f,0.0f,1.0f-m_plr[55]);
			p_Rect(-128.0f,-128.0f,bb_.g_jscrw+256.0f,bb_.g_jscrh+256.0f);
		}
		p_ResetDraw();
		// walk the waypoints: checkpoint progress, laps and respawn markers
		if(m_plr[66]<2400.0f){
			m_n=0;
			while(m_n<=m_plr[66]){
				t_dx=m_obj[m_n*2]+m_cx;
				t_dy=m_obj[m_n*2+1]+m_cy;
				float t_qx=m_obj[(m_n+1)*2]+m_cx;
				float t_qy=m_obj[(m_n+1)*2+1]+m_cy;
				float t_qr=(float)(Math.atan2(t_qx-t_dx,t_dy-t_qy)*bb_std_lang.R2D);
				if(m_StartGame<1){
					m_q=0;
					while(m_q<=3){
						m_p=m_q*100;
						if(m_plr[m_p+99]>0.0f){
							if(m_plr[m_p+7]==m_n && m_plr[m_p+77]>90.0f){
								if(m_q==0){
									p_SetCol(80.0f,0.0f,0.0f,-3717.0f);
								}
								if(m_q==1){
									p_SetCol(0.0f,0.0f,80.0f,-3717.0f);
								}
								if(m_q==2){
									p_SetCol(80.0f,80.0f,0.0f,-3717.0f);
								}
								if(m_q==3){
									p_SetCol(0.0f,80.0f,0.0f,-3717.0f);
								}
								m_e=-2;
								while(m_e<=2){
									p_Line(m_plr[m_p+1]+m_e*0.5f,m_plr[m_p+2]+m_e*0.5f,m_e*0.5f+t_dx,m_e*0.5f+t_dy);
									m_e++;
								}
								p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
								p_SetRot(t_qr);
								p_Alpha(0.5f);
								p_DrawGfx(t_dx,t_dy,m_q+40);
								p_Alpha(1.0f);
								p_SetRot(0.0f);
							}
							if(m_plr[m_p+7]==m_n && m_plr[m_p+77]>120.0f){
								if(m_q==0){
									p_SetCol(250.0f,0.0f,0.0f,-3717.0f);
								}
								if(m_q==1){
									p_SetCol(0.0f,0.0f,250.0f,-3717.0f);
								}
								if(m_q==2){
									p_SetCol(250.0f,250.0f,0.0f,-3717.0f);
								}
								if(m_q==3){
									p_SetCol(0.0f,250.0f,0.0f,-3717.0f);
								}
								m_e=-2;
								while(m_e<=2){
									p_Line(m_plr[m_p+1]+m_e*0.5f,m_plr[m_p+2]+m_e*0.5f,m_e*0.5f+t_dx,m_e*0.5f+t_dy);
									m_e++;
								}
								p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
								p_SetRot(t_qr);
								p_DrawGfx(t_dx,t_dy,m_q+40);
								p_Alpha(1.0f);
								p_SetRot(0.0f);
							}
							if(m_plr[m_p+7]==m_n && m_plr[m_p+77]>150.0f){
								m_plr[m_p+1]=t_dx;
								m_plr[m_p+2]=t_dy;
								m_plr[m_p+5]=t_qr;
								m_plr[m_p+77]=0.0f;
							}
						}
						// Coming within 2.5 tiles on both axes reaches the waypoint. It only
						// advances from n, n-1 or n-2, so at most one waypoint can be skipped.
						if(bb_math.g_Abs2(t_dx-m_plr[m_p+1])<m_fz*2.5f && bb_math.g_Abs2(t_dy-m_plr[m_p+2])<m_fz*2.5f){
							if(m_plr[m_p+7]==m_n || m_plr[m_p+7]==m_n-1 || m_plr[m_p+7]==m_n-2){
								m_plr[m_p+7]=m_n;
								m_plr[m_p+77]=0.0f;
							}
							// Going from the last or second-last waypoint to 0 or 1 completes a
							// lap and decrements slot 99. A car whose slot 99 drops below 1 stops
							// counting as alive.
							if((m_plr[m_p+7]==m_plr[66] || m_plr[m_p+7]==m_plr[66]-1.0f) && (m_n==0 || m_n==1)){
								m_plr[m_p+7]=m_n;
								m_plr[m_p+77]=0.0f;
								m_plr[m_p+99]=m_plr[m_p+99]-1.0f;
								p_PlaySFX(14,-1.0f,1.0f,0.0f);
								if(m_plr[m_p+99]<1.0f){
									p_PlaySFX(5,-1.0f,1.0f,0.0f);
								}
							}
						}
						// Picks a jittered point within 0.3 tiles of the next waypoint, only once
						// per waypoint (slot 17 remembers which). Slot 15 then holds the heading
						// to that point.
						if((m_plr[m_p+7]+1.0f)%m_plr[66]==m_n){
							if(m_plr[m_p+17]!=m_n){
								m_plr[m_p+11]=bb_random.g_Rnd2(-m_fz*0.3f,m_fz*0.3f)+t_dx;
								m_plr[m_p+12]=bb_random.g_Rnd2(-m_fz*0.3f,m_fz*0.3f)+t_dy;
								m_plr[m_p+17]=m_n;
							}
							m_plr[m_p+15]=(float)(Math.atan2(m_plr[m_p+11]-m_plr[m_p+1],0.0f-(m_plr[m_p+12]-m_plr[m_p+2]))*bb_std_lang.R2D);
						}
						m_q++;
					}
				}
				m_n++;
			}
		}
		p_DoParticles(1.0f);
		p_ScoreDisplay(-1,0.5f);
		return 0;
	}
	public final int p_Game_S(){
		m_braim=30.0f;
		m_bgaim=180.0f;
		m_bbaim=30.0f;
		// Camera closes one eighth of the remaining gap to its aim point each frame, so it eases
		// in rather than snapping.
		float t_dx=(m_scrx-m_aimx)/8.0f;
		float t_dy=(m_scry-m_aimy)/8.0f;
		m_scrx-=t_dx;
		m_scry-=t_dy;
		p_ResetDraw();
		// Ball moves by angle (slot 55, degrees, 0 pointing up) and speed (slot 56); velocity
		// slots 53/54 are rebuilt from them each frame.
		m_plr[53]=(float)Math.sin(m_plr[55]*bb_std_lang.D2R)*m_plr[56];
		m_plr[54]=-(float)Math.cos(m_plr[55]*bb_std_lang.D2R)*m_plr[56];
		m_plr[51]+=m_plr[53];
		m_plr[52]+=m_plr[54];
		// Bounces clamp the ball inside a 4px margin and force the velocity sign away from the
		// wall, so a ball still overlapping next frame is not flipped back in.
		if(m_plr[51]<(float)4){
			m_plr[51]=(float)4;
			m_plr[53]=bb_math.g_Abs2(m_plr[53]);
		}
		if(m_plr[51]>bb_.g_jscrw-(float)m_Crop-(float)4){
			m_plr[51]=bb_.g_jscrw-(float)m_Crop-(float)4;
			m_plr[53]=-bb_math.g_Abs2(m_plr[53]);
		}
		if(m_plr[52]<(float)4){
			m_plr[52]=(float)4;
			m_plr[54]=bb_math.g_Abs2(m_plr[54]);
		}
		if(m_plr[52]>bb_.g_jscrh-4.0f){
			m_plr[52]=bb_.g_jscrh-4.0f;
			m_plr[54]=-bb_math.g_Abs2(m_plr[54]);
		}
		// Within 24px of a wall, speed along that axis is kept at least 0.2 away from it, so the
		// ball cannot stall against the edge.
		if(m_plr[51]<24.0f){
			if(bb_math.g_Abs2(m_plr[53])<0.2f){
				m_plr[53]=0.2f;
			}
		}
		if(m_plr[52]<24.0f){
			if(bb_math.g_Abs2(m_plr[54])<0.2f){
				m_plr[54]=0.2f;
			}
		}
		if(m_plr[51]>bb_.g_jscrw-(float)m_Crop-24.0f){
			if(bb_math.g_Abs2(m_plr[53])<0.2f){
				m_plr[53]=-0.2f;
			}
		}
		if(m_plr[52]>bb_.g_jscrh-24.0f){
			if(bb_math.g_Abs2(m_plr[54])<0.2f){
				m_plr[54]=-0.2f;
			}
		}
		m_plr[55]=(float)(Math.atan2(m_plr[53],-m_plr[54])*bb_std_lang.R2D);
		// Friction of 0.1 per frame; a kick at speed 8 comes to rest after about 80 frames.
		m_plr[56]=(float)Math.sqrt(m_plr[53]*m_plr[53]+m_plr[54]*m_plr[54])-0.1f;
		if(m_plr[56]<0.1f){
			m_plr[56]=0.0f;
			m_plr[55]=0.0f;
		}
		p_Oval(m_plr[51],m_plr[52],12.0f,12.0f);
		// Goal mouth width is 20% of screen height.
		m_h=(int)(bb_.g_jscrh*0.2f);
		{
			m_n=0;
			while(m_n<=3){
				// Each frame, every slot 95 value above 4 adds 1 to slot 66; once slot 66 exceeds
				// 60 the game ends.
				if(m_plr[m_n*100+95]>4.0f){
					m_plr[66]+=1.0f;
				}
				if(m_n==0){
					m_x=(int)((bb_.g_jscrw-m_Crop)*0.25f);
					m_y=4;
					p_SetCol(50.0f,0.0f,0.0f,-3717.0f);
					m_r=180;
				}else if(m_n==1){
					m_x=(int)((bb_.g_jscrw-m_Crop)*0.75f);
					m_y=(int)(bb_.g_jscrh-4.0f);
					p_SetCol(0.0f,25.0f,50.0f,-3717.0f);
					m_r=0;
				}else if(m_n==2){
					m_x=(int)((bb_.g_jscrw-m_Crop)*0.75f);
					m_y=4;
					p_SetCol(50.0f,50.0f,0.0f,-3717.0f);
					m_r=180;
				}else if(m_n==3){
					m_x=(int)((bb_.g_jscrw-m_Crop)*0.25f);
					m_y=(int)(bb_.g_jscrh-4.0f);
					p_SetCol(0.0f,50.0f,0.0f,-3717.0f);
					m_r=0;
				}
				m_e=3;
				while(m_e>=0){
					// Four nested rects, widest first; scaling the colour by 1.7 each pass
					// brightens the inner ones.
					p_Rect(m_x-m_h/2-m_e,m_y-m_e,m_h+m_e*2,m_e*2);
					m_J_R*=1.7f;
					m_J_G*=1.7f;
					m_J_B*=1.7f;
					m_e+=-1;
				}
				// ball reached this player's goal
				if(m_plr[51]>m_x-m_h/2&&m_plr[51]<m_x+m_h/2&&bb_math.g_Abs2(m_plr[52]-m_y)<6.0f){
					m_e=0;
					while(m_e<=50){
						float t_x2=bb_random.g_Rnd2(m_x-m_h/2,m_x+m_h/2);
						float t_y2=m_y;
						int t_type=p_Rand(1.0f,9.0f);
						float t_dir=bb_random.g_Rnd2(-12.0f,12.0f);
						p_ThrowParticle(t_x2,t_y2,t_type,1,m_r+t_dir,bb_random.g_Rnd2(5.0f,12.0f));
						m_e+=1;
					}
					m_plr[m_n*100+95]=m_plr[m_n*100+95]+1.0f;
					// Respawn at rest, at least 100px from the sides and 64px from top and bottom.
					m_plr[51]=bb_random.g_Rnd2(100.0f,bb_.g_jscrw-(float)m_Crop-100.0f);
					m_plr[52]=bb_random.g_Rnd2(64.0f,bb_.g_jscrh-64.0f);
					m_plr[53]=0.0f;
					m_plr[54]=0.0f;
					m_plr[55]=0.0f;
					m_plr[56]=0.0f;
					m_e=0;
					while(m_e<=15){
						// 16 particles at 22.5 degree steps make a full ring; the second loop adds
						// a faster ring.
						p_ThrowParticle(m_plr[51],m_plr[52],9,4,22.5f*(float)m_e,2.0f);
						m_e+=1;
					}
					m_e=0;
					while(m_e<=15){
						p_ThrowParticle(m_plr[51],m_plr[52],9,4,22.5f*(float)m_e,4.0f);
						m_e+=1;
					}
				}
				m_n+=1;
			}
		}
		p_ResetDraw();
		{
			m_n=0;
			while(m_n<=3){
				m_i=m_n*100;
				p_SetRot(m_plr[m_i+5]);
				m_t=8;
				if(m_plr[m_i+17]>0.0f){m_t=44;};
				if(bb_random.g_Rnd2(0.0f,10.0f)<2.0f){m_plr[m_i+26]=bb_random.g_Rnd2(-8.0f,8.0f);};
				m_plr[m_i+25]=(m_plr[m_i+25]-(m_plr[m_i+25]-m_plr[m_i+26])/4.0f);
				p_SetRot(m_plr[m_i+25]);
				p_DrawGfx(m_plr[m_i+1],m_plr[m_i+2],m_n+m_t);
				// Clamping runs after drawing and before movement, so the drawn position can sit
				// outside the 24px margin for a frame.
				if(m_plr[m_i+1]<24.0f){m_plr[m_i+1]=(float)24;};
				if(m_plr[m_i+2]<24.0f){m_plr[m_i+2]=(float)24;};
				if(m_plr[m_i+1]>bb_.g_jscrw-(float)m_Crop-24.0f){m_plr[m_i+1]=bb_.g_jscrw-(float)m_Crop-24.0f;};
				if(m_plr[m_i+2]>bb_.g_jscrh-24.0f){m_plr[m_i+2]=bb_.g_jscrh-24.0f;};
				if(m_StartGame<1){
					m_plr[m_i+1]=m_plr[m_i+1]+p_Control(1,m_n)*2.0f;
					m_plr[m_i+2]=m_plr[m_i+2]+p_Control(2,m_n)*2.0f;
				}
				m_t=0;
				float t_ang;
				float t_dist;
				// computer-controlled player
				if(m_Controller[m_n]==0){
					m_t=0;
					if(bb_random.g_Rnd2(0.0f,60.0f)<1.0f){m_plr[m_i+15]=bb_random.g_Rnd2(-16.0f,16.0f);};
					if(bb_random.g_Rnd2(0.0f,60.0f)<1.0f){m_plr[m_i+16]=bb_random.g_Rnd2(1.5f,2.2f);};
					if(m_n==0){
						m_x=(int)((bb_.g_jscrw-m_Crop)*0.25f);
						m_y=4;
					}else if(m_n==1){
						m_x=(int)((bb_.g_jscrw-m_Crop)*0.75f);
						m_y=(int)(bb_.g_jscrh-4.0f);
					}else if(m_n==2){
						m_x=(int)((bb_.g_jscrw-m_Crop)*0.75f);
						m_y=4;
					}else if(m_n==3){
						m_x=(int)((bb_.g_jscrw-m_Crop)*0.25f);
						m_y=(int)(bb_.g_jscrh-4.0f);
					}
					t_dx=m_plr[51]-m_x;
					t_dy=m_plr[52]-m_y;
					t_ang=(float)(Math.atan2(-t_dx,t_dy)*bb_std_lang.R2D)+180.0f;
					t_dx=m_plr[m_i+1]-m_plr[51];
					t_dy=m_plr[m_i+2]-m_plr[52];
					t_dist=64.0f;
					m_d=(int)(t_dx*t_dx+t_dy*t_dy);
					// 5184 is 72 squared: within 72px the stand-off distance drops from 64 to 6.
					if(m_d<5184){
						t_dist=6.0f;
					}
					t_dx=(float)(Math.atan2(-t_dx,t_dy)*bb_std_lang.R2D);
					m_e=m_WhichWayDoIGo(t_dx,180.0f+t_ang,0,359);
					if(m_d>1600){
					}
					if(bb_math.g_Abs(m_e)<20&&m_d<144&&bb_random.g_Rnd2(0.0f,10.0f)<6.0f){
						m_t=1;
					}
					if(m_d<144&&p_Rand(0.0f,60.0f)<6){
						m_t=1;
					}
					if(bb_random.g_Rnd2(0.0f,60.0f)<3.0f){
						// Target lies on the line from this goal through the ball, t_dist past the
						// ball, turned by slot 15 degrees.
						m_plr[m_i+11]=m_plr[51]+(float)Math.sin((m_plr[m_i+15]+t_ang)*bb_std_lang.D2R)*t_dist;
						m_plr[m_i+12]=m_plr[52]-(float)Math.cos((m_plr[m_i+15]+t_ang)*bb_std_lang.D2R)*t_dist;
					}
					if(bb_random.g_Rnd2(0.0f,10.0f)<1.0f){
						if(t_dist<12.0f){
							m_plr[m_i+11]=m_plr[51]+(float)Math.sin((m_plr[m_i+15]+t_ang)*bb_std_lang.D2R)*t_dist;
							m_plr[m_i+12]=m_plr[52]-(float)Math.cos((m_plr[m_i+15]+t_ang)*bb_std_lang.D2R)*t_dist;
						}
					}
					if(m_StartGame<1){
						if(m_plr[m_i+1]<m_plr[m_i+11]){m_plr[m_i+1]=m_plr[m_i+1]+m_plr[m_i+16];};
						if(m_plr[m_i+1]>m_plr[m_i+11]){m_plr[m_i+1]=m_plr[m_i+1]-m_plr[m_i+16];};
						if(m_plr[m_i+2]<m_plr[m_i+12]){m_plr[m_i+2]=m_plr[m_i+2]+m_plr[m_i+16];};
						if(m_plr[m_i+2]>m_plr[m_i+12]){m_plr[m_i+2]=m_plr[m_i+2]-m_plr[m_i+16];};
					}
				}
				t_dx=m_plr[m_i+1]-m_plr[51];
				t_dy=m_plr[m_i+2]-m_plr[52];
				t_dist=t_dx*t_dx+t_dy*t_dy;
				t_ang=(float)(Math.atan2(-t_dx,t_dy)*bb_std_lang.R2D);
				// m_t was reset above, so for human players only control 7 can trigger a kick.
				if(p_Control(7,m_n)!=0.0f){if(m_Controller[m_n]!=0){m_t=1;};};
				if(m_t==0){m_plr[m_i+7]=0.0f;};
				// kick the ball when close enough
				if(m_t==1&&t_dist<324.0f){
					if(m_plr[m_i+7]==0.0f){
						m_plr[55]=t_ang;
						m_plr[56]=8.0f;
						m_plr[m_i+7]=1.0f;
						m_plr[m_i+17]=30.0f;
					}
				}
				m_plr[m_i+17]=m_plr[m_i+17]-1.0f;
				if(m_plr[m_i+17]<0.0f){m_plr[m_i+17]=(float)0;};
				m_n+=1;
			}
		}
		if(m_plr[66]>60.0f){
			m_EndofGame=1;
		}
		p_DoParticles(1.0f);
		p_ScoreDisplay(1,0.5f);
		return 0;
	}
	// Spreads step counts outward from (SX,SY) into the last layer of each grid cell.
	public final int p_SeekLocale(int t_SX,int t_SY,int t_XSize,int t_YSize,int t_Depth,int t_Far){
		for(int t_i2=1;t_i2<=t_Far;t_i2=t_i2+1){
			for(int t_x=0;t_x<=t_XSize;t_x=t_x+1){
				for(int t_y=0;t_y<=t_YSize;t_y=t_y+1){
					int t_bit=(t_y*t_XSize+t_x)*t_Depth;
					if(t_i2==1){
						m_grid[t_bit+t_Depth-1]=0.0f;
						if(t_y==t_SY&&t_x==t_SX){
							m_grid[t_bit+t_Depth-1]=1.0f;
						}
					}
					// A cell is filled only when it is unreached and its layer Depth-2 is zero,
					// which marks it open.
					if(t_i2>1&&m_grid[t_bit+t_Depth-1]==0.0f){
						if(m_grid[t_bit+t_Depth-1-1]==0.0f){
							if(t_x>0){
								int t_Xt=(t_y*t_XSize+(t_x-1))*t_Depth;
								// Cells filled this pass hold i, not i-1, so they cannot spread
								// within the same pass; each cell ends with its step count from
								// the start, or 0 if farther than t_Far.
								if(m_grid[t_Xt+t_Depth-1]==t_i2-1){
									m_grid[t_bit+t_Depth-1]=(float)(t_i2);
								}
							}
							if(t_x<t_XSize){
								int t_Xt2=(t_y*t_XSize+(t_x+1))*t_Depth;
								if(m_grid[t_Xt2+t_Depth-1]==t_i2-1){
									m_grid[t_bit+t_Depth-1]=(float)(t_i2);
								}
							}
							if(t_y>0){
								int t_Yt=((t_y-1)*t_XSize+t_x)*t_Depth;
								if(m_grid[t_Yt+t_Depth-1]==t_i2-1){
									m_grid[t_bit+t_Depth-1]=(float)(t_i2);
								}
							}
							if(t_y<t_YSize){
								int t_Yt2=((t_y+1)*t_XSize+t_x)*t_Depth;
								if(m_grid[t_Yt2+t_Depth-1]==t_i2-1){
									m_grid[t_bit+t_Depth-1]=(float)(t_i2);
								}
							}
						}
					}
				}
			}
		}
		return 0;
	}
	
	public final int p_Game_T(){
		// The camera closes one eighth of the remaining gap each frame; an 80 px gap shrinks by 10
		// px.
		float t_dx=(m_scrx-m_aimx)/8.0f;
		float t_dy=(m_scry-m_aimy)/8.0f;
		m_scrx-=t_dx;
		m_scry-=t_dy;
		p_ResetDraw();
		p_SetSize(m_fzs,-3717.0f);
		m_x=0;
		while(m_x<=m_gw){
			m_y=0;
			while(m_y<=m_gh){
				// Each grid cell is 10 floats, row-major with row width m_gw. Slot 0 set to 1
				// marks a blocking cell, and slot 9 holds the step value that the AI follows
				// downhill.
				m_i=(m_y*m_gw+m_x)*10;
				if(m_grid[m_i]>0.0f){
					p_DrawGfx((float)(m_x)*m_fz+m_cx,(float)(m_y)*m_fz+m_cy,168);
				}
				m_u=(int)(m_grid[m_i+9]);
				m_y+=1;
			}
			m_x+=1;
		}
		// Index 55 cycles through 0..3, so p_SeekLocale runs from one player's cell per frame. For
		// example, 2 reads the player block at 200.
		m_plr[55]+=1.0f;
		if(m_plr[55]>(float)(3)){
			m_plr[55]=0.0f;
		}
		m_i=(int)(m_plr[55]*100.0f);
		m_x=(int)((m_plr[m_i+1]-m_cx)/m_fz+0.5f);
		m_y=(int)((m_plr[m_i+2]-m_cy)/m_fz+0.5f);
		if(m_x>-1 && m_y>-1 && m_x<m_gw && m_y<m_gh){
			p_SeekLocale(m_x,m_y,m_gw,m_gh,10,64);
		}
		p_ResetDraw();
		p_SetSize(m_fzs,-3717.0f);
		m_n=0;
		while(m_n<=3){
			m_i=m_n*100;
			// Each player has 100 floats at n*100. Slot 0 is a countdown: 120 is set on a hit, it
			// drops by 1 per frame, and only at 0 can the player act.
			if(m_plr[m_i]>0.0f){
				m_plr[m_i]-=1.0f;
				if(bb_math.g_Abs2((m_plr[m_i]-120.0f))<10.0f){
					m_e=0;
					while(m_e<=4){
						p_ThrowParticle(m_plr[m_i+1],m_plr[m_i+2],1,p_Rand(1.0f,3.0f),bb_random.g_Rnd2(0.0f,360.0f),bb_random.g_Rnd2(2.0f,4.0f));
						m_e+=1;
					}
				}
				// This window spans several frames, so the search repeats until a target is found.
				// Each search makes at most 26 tries, and setting m_t to 50 ends it.
				if(bb_math.g_Abs2((m_plr[m_i]-100.0f))<9.0f){
					// Try random cells until one is free and away from the other players
					m_t=0;
					while(m_t<=25){
						m_c=1;
						m_x=p_Rand(3.0f,(float)(m_gw-3));
						m_y=p_Rand(3.0f,(float)(m_gh-3));
						m_e=0;
						while(m_e<=3){
							if(m_e!=m_n && bb_math.g_Abs2((float)(m_x)*m_fz+m_cx-m_plr[m_e*100+1])<120.0f && bb_math.g_Abs2((float)(m_y)*m_fz+m_cy-m_plr[m_e*100+2])<120.0f){
								m_c=0;
							}
							m_e+=1;
						}
						if(m_grid[(m_y*m_gw+m_x)*10]==1.0f){
							m_c=0;
						}
						if(m_c==1){
							m_plr[m_i+11]=(float)(m_x)*m_fz+m_cx;
							m_plr[m_i+12]=(float)(m_y)*m_fz+m_cy;
							m_t=50;
						}
						m_t+=1;
					}
				}
				// The divisors stack as the countdown falls, so the glide toward the target at
				// slots 11/12 speeds up. Below 2 it snaps onto the target.
				if(m_plr[m_i]<90.0f && m_plr[m_i]>0.0f){
					m_plr[m_i+1]-=(m_plr[m_i+1]-m_plr[m_i+11])/40.0f;
					m_plr[m_i+2]-=(m_plr[m_i+2]-m_plr[m_i+12])/40.0f;
					if(m_plr[m_i]<40.0f){
						m_plr[m_i+1]-=(m_plr[m_i+1]-m_plr[m_i+11])/30.0f;
						m_plr[m_i+2]-=(m_plr[m_i+2]-m_plr[m_i+12])/30.0f;
					}
					if(m_plr[m_i]<30.0f){
						m_plr[m_i+1]-=(m_plr[m_i+1]-m_plr[m_i+11])/20.0f;
						m_plr[m_i+2]-=(m_plr[m_i+2]-m_plr[m_i+12])/20.0f;
					}
					if(m_plr[m_i]<10.0f){
						m_plr[m_i+1]-=(m_plr[m_i+1]-m_plr[m_i+11])/10.0f;
						m_plr[m_i+2]-=(m_plr[m_i+2]-m_plr[m_i+12])/10.0f;
					}
					if(m_plr[m_i]<3.0f){
						m_plr[m_i+1]-=(m_plr[m_i+1]-m_plr[m_i+11])/2.0f;
						m_plr[m_i+2]-=(m_plr[m_i+2]-m_plr[m_i+12])/2.0f;
					}
					if(m_plr[m_i]<2.0f){
						m_plr[m_i+1]=m_plr[m_i+11];
						m_plr[m_i+2]=m_plr[m_i+12];
					}
					p_Alpha(0.75f);
					p_SetRot(m_plr[m_i+5]);
					p_DrawGfx(m_plr[m_i+1],m_plr[m_i+2],(160+m_n));
					if(m_n==0){
						p_SetCol(255.0f,100.0f,100.0f,0.15f);
					}
					if(m_n==1){
						p_SetCol(100.0f,180.0f,255.0f,0.15f);
					}
					if(m_n==2){
						p_SetCol(255.0f,255.0f,100.0f,0.15f);
					}
					if(m_n==3){
						p_SetCol(100.0f,255.0f,100.0f,0.15f);
					}
					t_dx=m_plr[m_i+1];
					t_dy=m_plr[m_i+2];
					p_Oval(t_dx,t_dy,m_fz,m_fz);
					p_Oval(t_dx,t_dy,m_fz*1.5f,m_fz*1.5f);
					p_Oval(t_dx,t_dy,m_fz*2.0f,m_fz*2.0f);
					p_Alpha(1.0f);
					p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
				}
				// A strict "<1" around whole-number counts fires each burst on exactly one frame.
				if(bb_math.g_Abs2((m_plr[m_i]-20.0f))<1.0f || bb_math.g_Abs2((m_plr[m_i]-30.0f))<1.0f || bb_math.g_Abs2((m_plr[m_i]-60.0f))<1.0f){
					m_e=0;
					while(m_e<=7){
						p_ThrowParticle(m_plr[m_i+1],m_plr[m_i+2],1,p_Rand(1.0f,3.0f),m_e*45,bb_random.g_Rnd2(1.0f,2.0f));
						m_e+=1;
					}
				}
			}
			if(m_plr[m_i]<1.0f){
				m_plr[m_i]=0.0f;
				p_SetRot(m_plr[m_i+5]);
				p_DrawGfx(m_plr[m_i+1],m_plr[m_i+2],(160+m_n));
				m_l=0;
				m_r=0;
				m_f=0;
				m_t=0;
				if(m_Controller[m_n]!=0){
					// Axis 1 steers, axis 2 throttles (negative means forward), and axis 7 fires.
					// There is a 0.3 dead zone.
					if(p_Control(1,m_n)<-0.3f){
						m_l=1;
					}
					if(p_Control(1,m_n)>0.3f){
						m_r=1;
					}
					if(p_Control(2,m_n)<-0.3f){
						m_f=1;
					}
					if(p_Control(2,m_n)>0.3f){
						m_f=-1;
					}
					if(p_Control(7,m_n)!=0.0f){
						m_t=1;
					}
				}
				if(m_Controller[m_n]==0){
					// Slot 61 picks which of the four frame slots this AI replans on. This spreads
					// path updates across frames.
					if(bb_random.g_Rnd2(0.0f,240.0f)<1.0f || m_plr[m_i+61]==(float)(m_n)){
						m_plr[m_i+61]=p_Rand(0.0f,3.0f);
					}
					float t_SlotToPick=m_plr[m_i+5];
					m_d=-1;
					m_x=(int)((m_plr[m_i+1]+m_fz/2.0f-m_cx)/m_fz);
					m_y=(int)((m_plr[m_i+2]+m_fz/2.0f-m_cy)/m_fz);
					m_v=(int)(m_grid[(m_y*m_gw+m_x)*10+9]);
					if(m_plr[55]==m_plr[m_i+61]){
						if(m_x>0 && m_y>0 && m_x<m_gw && m_y<m_gh){
							m_q=m_v;
							if(m_v==0){
								m_q=100;
							}
							// Later matches override earlier ones, so down beats up, up beats
							// right, and right beats left. Direction d becomes heading (d-1)*90: 1
							// is up, 3 is down.
							m_w=(int)(m_grid[(m_y*m_gw+(m_x-1))*10+9]);
							if(m_w==m_v-1){
								m_d=4;
							}
							m_w=(int)(m_grid[(m_y*m_gw+(m_x+1))*10+9]);
							if(m_w==m_v-1){
								m_d=2;
							}
							m_w=(int)(m_grid[((m_y-1)*m_gw+m_x)*10+9]);
							if(m_w==m_v-1){
								m_d=1;
							}
							m_w=(int)(m_grid[((m_y+1)*m_gw+m_x)*10+9]);
							if(m_w==m_v-1){
								m_d=3;
							}
						}
						m_plr[m_i+63]=(float)(m_d);
					}
					m_d=(int)(m_plr[m_i+63]);
					if(m_d>-1 && m_v>0){
						t_dx=(float)((m_d-1)*90);
						m_d=m_WhichWayDoIGo(m_plr[m_i+5],t_dx,0,359);
						if(m_d<-0.3f){
							m_l=1;
						}
						if(m_d>0.3f){
							m_r=1;
						}
					}
					if(m_v==0){
						if(bb_random.g_Rnd2(0.0f,40.0f)<1.0f){
							// Index 62 is absolute, so all AI players share one wander choice.
							m_plr[62]=p_Rand(0.0f,1.0f);
						}
						if(m_plr[62]<0.5f){
							m_l=1;
						}
						if(m_plr[62]>0.5f){
							m_r=1;
						}
					}
					m_f=1;
					if(bb_random.g_Rnd2(0.0f,60.0f)<0.0f){
						m_plr[m_i+26]=p_Rand(5.0f,10.0f);
					}
					if(m_plr[m_i+26]>0.0f){
						m_plr[m_i+26]-=1.0f;
						m_f=0;
					}
					if(bb_random.g_Rnd2(0.0f,30.0f)<1.0f){
						m_t=1;
					}
				}
				if(m_StartGame>0){
					m_t=0;
					m_l=0;
					m_f=0;
					m_r=0;
				}
				// Each player has one shot slot at n*10. The shot starts with 6 lives and moves 2
				// px per frame along the heading.
				if(m_t==1 && m_obj[m_n*10]==0.0f){
					m_obj[m_n*10]=6.0f;
					m_obj[m_n*10+1]=m_plr[m_i+1];
					m_obj[m_n*10+2]=m_plr[m_i+2];
					m_obj[m_n*10+3]=((float)Math.sin(m_plr[m_i+5]*bb_std_lang.D2R))*2.0f;
					m_obj[m_n*10+4]=(-(float)Math.cos(m_plr[m_i+5]*bb_std_lang.D2R))*2.0f;
					m_obj[m_n*10+5]=0.0f;
					p_PlaySFX(5,-1.0f,1.0f,0.0f);
				}
				m_plr[m_i+5]=m_plr[m_i+5]+((float)(m_r)-(float)(m_l))*1.5f;
				t_dx=0.0f;
				t_dy=0.0f;
				if(m_f==1){
					t_dx=((float)Math.sin(m_plr[m_i+5]*bb_std_lang.D2R))*0.5f;
					t_dy=(-(float)Math.cos(m_plr[m_i+5]*bb_std_lang.D2R))*0.5f;
				}
				if(m_f==-1){
					t_dx=((float)Math.sin((m_plr[m_i+5]+180.0f)*bb_std_lang.D2R))*0.15f;
					t_dy=(-(float)Math.cos((m_plr[m_i+5]+180.0f)*bb_std_lang.D2R))*0.15f;
				}
				// X and Y are probed separately at twice the step, so a blocked axis stops while
				// the other keeps moving, letting the player slide along walls.
				m_x=(int)((m_plr[m_i+1]+t_dx*2.0f-m_cx+m_fz/2.0f)/m_fz);
				m_y=(int)((m_plr[m_i+2]-m_cy+m_fz/2.0f)/m_fz);
				if(m_x>-1 && m_y>-1 && m_x<m_gw+1 && m_y<m_gh+1){
					m_u=(m_y*m_gw+m_x)*10;
					if(m_grid[m_u]==1.0f){
						t_dx=0.0f;
					}
				}
				m_x=(int)((m_plr[m_i+1]-m_cx+m_fz/2.0f)/m_fz);
				m_y=(int)((m_plr[m_i+2]+t_dy*2.0f-m_cy+m_fz/2.0f)/m_fz);
				if(m_x>-1 && m_y>-1 && m_x<m_gw+1 && m_y<m_gh+1){
					m_u=(m_y*m_gw+m_x)*10;
					if(m_grid[m_u]==1.0f){
						t_dy=0.0f;
					}
				}
				m_plr[m_i+1]=m_plr[m_i+1]+t_dx;
				m_plr[m_i+2]=m_plr[m_i+2]+t_dy;
			}
			m_n+=1;
		}
		p_ResetDraw();
		p_SetSize(m_fzs*0.35f,-3717.0f);
		m_n=0;
		while(m_n<=3){
			m_i=m_n*10;
			if(m_obj[m_i]>0.0f){
				t_dx=m_obj[m_i+3];
				t_dy=m_obj[m_i+4];
				m_x=(int)((m_obj[m_i+1]+t_dx*2.0f-m_cx+m_fz/2.0f)/m_fz);
				m_y=(int)((m_obj[m_i+2]-m_cy+m_fz/2.0f)/m_fz);
				m_b=0;
				if(m_x>-1 && m_y>-1 && m_x<m_gw+1 && m_y<m_gh+1){
					m_u=(m_y*m_gw+m_x)*10;
					if(m_grid[m_u]==1.0f){
						t_dx=-t_dx;
						m_obj[m_i+3]=-m_obj[m_i+3];
						m_b=1;
					}
				}
				m_x=(int)((m_obj[m_i+1]-m_cx+m_fz/2.0f)/m_fz);
				m_y=(int)((m_obj[m_i+2]+t_dy*2.0f-m_cy+m_fz/2.0f)/m_fz);
				if(m_x>-1 && m_y>-1 && m_x<m_gw+1 && m_y<m_gh+1){
					m_u=(m_y*m_gw+m_x)*10;
					if(m_grid[m_u]==1.0f){
						t_dy=-t_dy;
						m_obj[m_i+4]=-m_obj[m_i+4];
						m_b=1;
					}
				}
				m_obj[m_i+1]=m_obj[m_i+1]+t_dx;
				m_obj[m_i+2]=m_obj[m_i+2]+t_dy;
				// Each frame with a bounce costs one life.
				if(m_b==1){
					m_obj[m_i]-=1.0f;
					p_PlaySFX(4,-1.0f,1.0f,0.0f);
				}
				if(m_obj[m_i]<1.0f){
					m_obj[m_i]=0.0f;
				}
				m_obj[m_i+5]+=3.0f;
				p_SetRot(m_obj[m_i+5]);
				p_DrawGfx(m_obj[m_i+1],m_obj[m_i+2],m_n);
				m_m=0;
				while(m_m<=3){
					if(m_m!=m_n){
						m_u=m_m*100;
						// Only a player whose countdown is 0 can be hit. The shooter's score is
						// kept at slot 95.
						if(bb_math.g_Abs2((m_plr[m_u+1]-m_obj[m_i+1]))<m_fz*0.5f && bb_math.g_Abs2((m_plr[m_u+2]-m_obj[m_i+2]))<m_fz*0.5f && m_plr[m_u]==0.0f){
							m_obj[m_i]=0.0f;
							m_plr[m_n*100+95]+=1.0f;
							m_plr[m_u]=120.0f;
							p_PlaySFX(6,-1.0f,1.0f,0.0f);
						}
					}
					m_m+=1;
				}
			}
			m_n+=1;
		}
		m_n=0;
		while(m_n<=3){
			// The game ends when any score passes 4, which means 5 hits.
			if(m_plr[m_n*100+95]>4.0f){
				m_EndofGame=1;
			}
			m_n+=1;
		}
		p_DoParticles(1.0f);
		p_ScoreDisplay(1,0.5f);
		return 0;
	}
	public final int p_Game_U(){
		// The camera eases 1/8 of the remaining gap per frame, so an 80 gap becomes 70.
		float t_dx = (m_scrx - m_aimx) / 8.0f;
		float t_dy = (m_scry - m_aimy) / 8.0f;
		m_scrx -= t_dx;
		m_scry -= t_dy;
		p_ResetDraw();
		if (m_plr[50] == 0.0f) {
			m_braim = 40.0f;
			m_bgaim = 20.0f;
			m_bbaim = 0.0f;
		}
		if (m_plr[50] == 1.0f) {
			m_braim = 40.0f;
			m_bgaim = 60.0f;
			m_bbaim = 80.0f;
		}
		if (m_plr[51] > 0.0f) {
			m_plr[51] = m_plr[51] - 1.0f;
		}
		if (m_plr[51] < 1.0f) {
			m_plr[51] = 0.0f;
		}
		m_w = 0;
		m_n = 0;
		// Each of the four players owns a 100-float block of m_plr starting at n*100 (+1 x, +2 y,
		// +3 x speed, +4 y speed, +5 angle, +11/+12 target, +95 pickup count, +99 alive). Slots 50
		// to 62 are shared state.
		while (m_n <= 3) {
			m_i = m_n * 100;
			m_f = 1;
			m_r = (int)m_plr[m_i + 5];
			// Players 1 and 2 fall the other way and have their angle mirrored. When m_plr[50] is
			// 1, every player flips again.
			if (m_n == 1 || m_n == 2) {
				m_f = -1;
				m_r = 180 - m_r;
			}
			if (m_plr[50] == 1.0f) {
				m_f = -m_f;
				m_r = 180 - m_r;
			}
			if (m_plr[m_i + 99] > 0.0f) {
				m_w++;
			}
			p_SetRot((float)(m_r));
			if (m_plr[m_i + 99] > 0.0f) {
				p_DrawImg(11, m_plr[m_i + 1], m_plr[m_i + 2], (float)(m_n));
			}
			// Position is frozen before the start, but velocity still builds up and is clamped.
			if (m_StartGame < 1) {
				m_plr[m_i + 1] += m_plr[m_i + 3] * 0.5f;
				m_plr[m_i + 2] += m_plr[m_i + 4] * 0.5f;
			}
			m_plr[m_i + 4] = m_plr[m_i + 4] + (float)(m_f) * 0.2f;
			if (m_plr[m_i + 4] < -4.0f) {
				m_plr[m_i + 4] = -4.0f;
			}
			if (m_plr[m_i + 4] > 4.0f) {
				m_plr[m_i + 4] = 4.0f;
			}
			if (m_plr[m_i + 2] < 8.0f) {
				m_plr[m_i + 2] = 8.0f;
			}
			if (m_plr[m_i + 2] > bb_.g_jscrh - 8.0f) {
				m_plr[m_i + 2] = bb_.g_jscrh - 8.0f;
			}
			if (m_plr[m_i + 1] < 8.0f) {
				m_plr[m_i + 1] = 8.0f;
			}
			if (m_plr[m_i + 1] > bb_.g_jscrw - (float)(m_Crop) - 8.0f) {
				m_plr[m_i + 1] = bb_.g_jscrw - (float)(m_Crop) - 8.0f;
			}
			m_plr[m_i + 5] = m_plr[m_i + 5] + p_Control(1, m_n) * 3.0f;
			if (m_plr[m_i + 5] < -25.0f) {
				m_plr[m_i + 5] = -25.0f;
			}
			if (m_plr[m_i + 5] > 25.0f) {
				m_plr[m_i + 5] = 25.0f;
			}
			if (m_plr[m_i + 3] < -4.0f) {
				m_plr[m_i + 3] = -4.0f;
			}
			if (m_plr[m_i + 3] > 4.0f) {
				m_plr[m_i + 3] = 4.0f;
			}
			// Each player has a 2/20 chance per frame to pick a new target.
			if (bb_random.g_Rnd2(0.0f, 20.0f) < 2.0f) {
				if (m_plr[61] < 16.0f || m_plr[61] > bb_.g_jscrw - (float)(m_Crop) - 16.0f) {
					m_plr[m_i + 11] = bb_random.g_Rnd2(16.0f, bb_.g_jscrw - (float)(m_Crop) - 16.0f);
					m_plr[m_i + 12] = bb_random.g_Rnd2(0.0f, bb_.g_jscrh);
				}
				if (m_plr[61] > 16.0f && m_plr[61] < bb_.g_jscrw - (float)(m_Crop) - 16.0f) {
					m_plr[m_i + 11] = m_plr[61];
					m_plr[m_i + 12] = m_plr[62];
				}
			}
			m_t = (int)p_Control(7, m_n);
			// A zero controller means the AI drives this player. It thrusts with a 15/20 chance
			// when its target lies against its gravity.
			if (m_Controller[m_n] == 0) {
				m_t = 0;
				if (m_plr[m_i + 2] < m_plr[m_i + 12] && m_f == -1 && bb_random.g_Rnd2(0.0f, 20.0f) < 15.0f) {
					m_t = 1;
				}
				if (m_plr[m_i + 2] > m_plr[m_i + 12] && m_f == 1 && bb_random.g_Rnd2(0.0f, 20.0f) < 15.0f) {
					m_t = 1;
				}
				if (m_plr[m_i + 11] < m_plr[m_i + 1] - 16.0f) {
					m_plr[m_i + 5] = m_plr[m_i + 5] - 3.0f;
				}
				if (m_plr[m_i + 11] > m_plr[m_i + 1] + 16.0f) {
					m_plr[m_i + 5] = m_plr[m_i + 5] + 3.0f;
				}
				if (bb_math.g_Abs2(m_plr[m_i + 11] - m_plr[m_i + 1]) < 16.0f) {
					if (m_plr[m_i + 5] > 2.0f) {
						m_plr[m_i + 5] = m_plr[m_i + 5] - 3.0f;
					}
					if (m_plr[m_i + 5] < -2.0f) {
						m_plr[m_i + 5] = m_plr[m_i + 5] + 3.0f;
					}
				}
			}
			if (m_plr[m_i + 99] > 0.0f) {
				if (m_t != 0) {
					m_plr[m_i + 4] = m_plr[m_i + 4] - (float)(m_f) * 0.4f;
					m_plr[m_i + 3] = m_plr[m_i + 3] + m_plr[m_i + 5] * 0.005f;
					t_dx = (float)(Math.atan2(-m_plr[m_i + 5] * 0.05f, -((float)m_f * 2.0f)) * bb_std_lang.R2D);
					m_c = 1;
					if (m_n == 1) {
						m_c = 5;
					}
					if (m_n == 2) {
						m_c = 3;
					}
					if (m_n == 3) {
						m_c = 4;
					}
					if (bb_random.g_Rnd2(0.0f, 3.0f) < 1.0f) {
						p_ThrowParticle(m_plr[m_i + 1], m_plr[m_i + 2], 6, m_c, t_dx, 3.0f);
					}
				}
				// Without thrust, x speed decays by 0.02 per frame to exactly zero, without
				// overshooting: 0.05, 0.03, 0.01, 0.
				if (m_t == 0) {
					if (m_plr[m_i + 3] > 0.0f) {
						m_plr[m_i + 3] = m_plr[m_i + 3] - 0.02f;
						if (m_plr[m_i + 3] < 0.0f) {
							m_plr[m_i + 3] = 0.0f;
						}
					}
					if (m_plr[m_i + 3] < 0.0f) {
						m_plr[m_i + 3] = m_plr[m_i + 3] + 0.02f;
						if (m_plr[m_i + 3] > 0.0f) {
							m_plr[m_i + 3] = 0.0f;
						}
					}
				}
			}
			if (m_plr[m_i + 99] == 0.0f) {
				m_plr[m_i + 3] = 0.0f;
				m_plr[m_i + 4] = 0.0f;
			}
			m_n++;
		}
		if (m_w == 0) {
			m_EndofGame = 1;
		}
		m_r = 0;
		m_g = 0;
		m_f = -1;
		m_n = 0;
		// There are 26 object slots of 10 floats each. Field +0 is 0 when free, 1 for a pickup and
		// 2 for a hazard.
		while (m_n <= 25) {
			m_u = m_n * 10;
			if (m_plr[51] > 0.0f) {
				m_obj[m_u + 0] = 0.0f;
			}
			// m_f ends holding the offset of the highest free slot, which is the one the spawn
			// below fills.
			if (m_obj[m_u + 0] == 0.0f) {
				m_f = m_u;
			}
			if (m_obj[m_u + 0] > 0.0f) {
				m_r++;
				if (m_obj[m_u + 0] == 1.0f) {
					m_g++;
				}
				// The position of the last active object is kept in m_plr[61]/[62] and becomes the
				// AI target on the next frame.
				m_plr[61] = m_obj[m_u + 1];
				m_plr[62] = m_obj[m_u + 2];
				m_obj[m_u + 1] += m_obj[m_u + 3];
				m_obj[m_u + 5] = (m_obj[m_u + 5] + m_obj[m_u + 6]) % 360.0f;
				p_SetSize(2.0f, -3717.0f);
				p_SetRot(m_obj[m_u + 5]);
				if (m_obj[m_u + 0] == 1.0f) {
					p_DrawGfx(m_obj[m_u + 1], m_obj[m_u + 2], 59);
				}
				if (m_obj[m_u + 0] == 2.0f) {
					p_DrawImg(11, m_obj[m_u + 1], m_obj[m_u + 2], m_obj[m_u + 7]);
				}
				// Objects are freed once 64 past either edge. A pickup that escapes still raises
				// the cap.
				if (m_obj[m_u + 1] < -64.0f || m_obj[m_u + 1] > bb_.g_jscrw - (float)(m_Crop) + 64.0f) {
					if (m_obj[m_u + 0] == 1.0f) {
						m_plr[55] += 2.0f;
					}
					m_obj[m_u + 0] = 0.0f;
				}
				m_m = 0;
				while (m_m <= 3) {
					m_i = m_m * 100;
					m_s = 16;
					// The hit box half-size is 16 for pickups and 9 for hazards.
					if (m_obj[m_u + 0] > 1.0f) {
						m_s = 9;
					}
					if (bb_math.g_Abs2(m_plr[m_i + 1] - m_obj[m_u + 1]) < (float)(m_s) && bb_math.g_Abs2(m_plr[m_i + 2] - m_obj[m_u + 2]) < (float)(m_s) && m_plr[m_i + 99] > 0.0f) {
						if (m_obj[m_u + 0] == 2.0f) {
							if (m_plr[m_i + 99] > 0.0f) {
								m_e = 0;
								while (m_e <= 64) {
									p_ThrowParticle(m_plr[m_i + 1], m_plr[m_i + 2], 1, p_Rand(1.0f, 9.0f), bb_random.g_Rnd2(0.0f, 360.0f), bb_random.g_Rnd2(3.0f, 5.0f));
									m_e++;
								}
								p_PlaySFX(9, -1.0f, 1.0f, 0.0f);
								p_PlaySFX(6, -1.0f, 1.0f, 0.0f);
							}
							m_plr[m_i + 99] = 0.0f;
						}
						// A pickup flips gravity, clears all objects for 30 frames and raises the
						// object cap by 2.
						if (m_obj[m_u + 0] == 1.0f) {
							m_plr[m_i + 95] += 1.0f;
							m_obj[m_u + 0] = 0.0f;
							m_plr[50] = 1.0f - m_plr[50];
							m_plr[51] = 30.0f;
							m_plr[55] += 2.0f;
							p_PlaySFX(14, -1.0f, 1.0f, 0.0f);
							m_e = 0;
							while (m_e <= 15) {
								// 16 steps of 22.5 degrees cover the full 360 at two speeds.
								p_ThrowParticle(m_obj[m_u + 1], m_obj[m_u + 2], 4, p_Rand(1.0f, 5.0f), (float)(m_e) * 22.5f, 1.0f);
								p_ThrowParticle(m_obj[m_u + 1], m_obj[m_u + 2], 4, p_Rand(1.0f, 5.0f), (float)(m_e) * 22.5f, 3.0f);
								m_e++;
							}
						}
					}
					m_m++;
				}
			}
			m_n++;
		}
		// Spawning needs fewer active objects than m_plr[55] and has a 3/60 (5%) chance per frame.
		// A pickup is spawned only when none is present.
		if ((float)(m_r) < m_plr[55] && m_f > -1 && bb_random.g_Rnd2(0.0f, 60.0f) < 3.0f && m_StartGame < 1) {
			m_obj[m_f + 0] = 2.0f;
			if (m_g == 0) {
				m_obj[m_f + 0] = 1.0f;
			}
			m_s = p_Rand(0.0f, 1.0f);
			m_obj[m_f + 1] = -64.0f;
			m_obj[m_f + 3] = bb_random.g_Rnd2(1.5f, 2.5f);
			if (m_s == 1) {
				m_obj[m_f + 1] = bb_.g_jscrw - (float)(m_Crop) + 64.0f;
				m_obj[m_f + 3] = -bb_random.g_Rnd2(1.5f, 2.5f);
			}
			m_obj[m_f + 2] = bb_random.g_Rnd2(64.0f, bb_.g_jscrh - 64.0f);
			if (m_obj[m_f + 0] != 1.0f) {
				m_obj[m_f + 2] = bb_random.g_Rnd2(4.0f, bb_.g_jscrh - 4.0f);
			}
			m_obj[m_f + 5] = bb_random.g_Rnd2(0.0f, 360.0f);
			m_obj[m_f + 6] = bb_random.g_Rnd2(-3.0f, 3.0f);
			m_obj[m_f + 7] = p_Rand(4.0f, 15.0f);
		}
		p_DoParticles(1.0f);
		p_ScoreDisplay(1, 0.5f);
		return 0;
	}
	/**
	 * Virus Vengeance. The virus lives in the grid cells (m_grid[(y*gw+x)*10] is 1, and slot +1
	 * the spread tick that made it). Per player: +1/+2 position, +5 facing, +6 wanted facing, +7
	 * shot wait, +8 safe time, +9 fire held, +99 lives. Shots are m_obj records of type 1: x, y,
	 * x speed, y speed, owner+1 at +5 and life at +7. Shared: m_plr[55] seed cells, m_plr[56]
	 * frames since the last spread, m_plr[57] spread ticks, m_plr[58] frames between spreads,
	 * m_plr[60] virus cells, m_plr[66] frames with fewer than two players left.
	 */
	public final int p_Game_V(){
		m_braim=20.0f;
		m_bgaim=50.0f;
		m_bbaim=30.0f;
		float t_dx=(m_scrx-m_aimx)/8.0f;
		float t_dy=(m_scry-m_aimy)/8.0f;
		m_scrx-=t_dx;
		m_scry-=t_dy;
		p_ResetDraw();
		p_DoSnow(t_dx,t_dy);
		// With no virus left it comes back from more seed cells, away from the players
		if(m_plr[60]<1.0f && m_StartGame<1){
			if(m_plr[58]>0.0f){
				m_plr[55]=m_plr[55]+1.0f;
			}
			m_plr[58]=30.0f;
			for(m_s=1;m_s<=(int)(m_plr[55]);m_s=m_s+1){
				for(m_e=0;m_e<=50;m_e=m_e+1){
					m_x=p_Rand(0.0f,(float)(m_gw-1));
					m_y=p_Rand(0.0f,(float)(m_gh-1));
					m_c=1;
					for(m_n=0;m_n<=3;m_n=m_n+1){
						if(m_plr[m_n*100+99]>0.0f && bb_math.g_Abs2((float)(m_x)*m_fz+m_cx-m_plr[m_n*100+1])<8.0f*m_fz && bb_math.g_Abs2((float)(m_y)*m_fz+m_cy-m_plr[m_n*100+2])<8.0f*m_fz){
							m_c=0;
						}
					}
					if(m_c==1){
						m_grid[(m_y*m_gw+m_x)*10]=1.0f;
						m_plr[60]=m_plr[60]+1.0f;
						m_e=51;
					}
				}
			}
		}
		// The virus spreads to neighbouring cells, more often as the game goes on
		if(m_StartGame<1){
			m_plr[56]=m_plr[56]+1.0f;
		}
		if(m_plr[58]>0.0f && m_plr[56]>=m_plr[58]){
			m_plr[56]=0.0f;
			m_plr[57]=m_plr[57]+1.0f;
			m_plr[58]=m_plr[58]-0.5f;
			if(m_plr[58]<4.0f){
				m_plr[58]=4.0f;
			}
			for(m_y=0;m_y<m_gh;m_y=m_y+1){
				for(m_x=0;m_x<m_gw;m_x=m_x+1){
					m_i=(m_y*m_gw+m_x)*10;
					if(m_grid[m_i]==1.0f && m_grid[m_i+1]!=m_plr[57] && bb_random.g_Rnd2(0.0f,2.0f)<1.0f){
						m_d=p_Rand(0.0f,3.0f);
						m_u=m_x+(m_d==0?1:0)-(m_d==1?1:0);
						m_v=m_y+(m_d==2?1:0)-(m_d==3?1:0);
						if(m_u>=0 && m_v>=0 && m_u<m_gw && m_v<m_gh && m_grid[(m_v*m_gw+m_u)*10]==0.0f){
							m_grid[(m_v*m_gw+m_u)*10]=1.0f;
							m_grid[(m_v*m_gw+m_u)*10+1]=m_plr[57];
						}
					}
				}
			}
		}
		// draw and count the virus
		m_plr[60]=0.0f;
		p_SetSize(m_fzs,-3717.0f);
		p_SetCol(120.0f,255.0f,80.0f,0.8f+(float)Math.sin(bb_app.g_Millisecs()*bb_std_lang.D2R)*0.2f);
		for(m_y=0;m_y<m_gh;m_y=m_y+1){
			for(m_x=0;m_x<m_gw;m_x=m_x+1){
				if(m_grid[(m_y*m_gw+m_x)*10]==1.0f){
					m_plr[60]=m_plr[60]+1.0f;
					p_DrawGfx((float)(m_x)*m_fz+m_cx,(float)(m_y)*m_fz+m_cy,180);
				}
			}
		}
		p_ResetDraw();
		m_w=0;
		for(m_n=0;m_n<=3;m_n=m_n+1){
			m_i=m_n*100;
			if(m_plr[m_i+99]<1.0f){
				continue;
			}
			m_w+=1;
			t_dx=p_Control(1,m_n);
			t_dy=p_Control(2,m_n);
			m_t=0;
			if(p_Control(7,m_n)!=0.0f){
				m_t=1;
			}
			if(bb_math.g_Abs2(t_dx)>0.2f || bb_math.g_Abs2(t_dy)>0.2f){
				m_plr[m_i+6]=(float)(Math.atan2(t_dx,-t_dy)*bb_std_lang.R2D);
			}
			if(m_Controller[m_n]==0){
				// CPU: back away from the nearest virus, turn to it and fire
				float t_near=-1.0f;
				float t_vx=0.0f;
				float t_vy=0.0f;
				for(m_y=0;m_y<m_gh;m_y=m_y+1){
					for(m_x=0;m_x<m_gw;m_x=m_x+1){
						if(m_grid[(m_y*m_gw+m_x)*10]==1.0f){
							float t_ax=(float)(m_x)*m_fz+m_cx-m_plr[m_i+1];
							float t_ay=(float)(m_y)*m_fz+m_cy-m_plr[m_i+2];
							float t_far=t_ax*t_ax+t_ay*t_ay;
							if(t_near<0.0f || t_far<t_near){
								t_near=t_far;
								t_vx=t_ax;
								t_vy=t_ay;
							}
						}
					}
				}
				t_dx=0.0f;
				t_dy=0.0f;
				m_t=0;
				if(t_near>0.0f){
					t_near=(float)Math.sqrt(t_near);
					m_plr[m_i+6]=(float)(Math.atan2(t_vx,-t_vy)*bb_std_lang.R2D);
					if(t_near<6.0f*m_fz){
						t_dx=-t_vx/t_near;
						t_dy=-t_vy/t_near;
					}
					if(bb_math.g_Abs(m_WhichWayDoIGo(m_plr[m_i+5],m_plr[m_i+6],0,359))<12 && t_near<14.0f*m_fz && m_plr[m_i+9]==0.0f){
						m_t=1;
					}
				}
			}
			if(m_StartGame>0){
				t_dx=0.0f;
				t_dy=0.0f;
				m_t=0;
			}
			// turn toward the wanted facing, 10 degrees a frame at most
			m_d=m_WhichWayDoIGo(m_plr[m_i+5],m_plr[m_i+6],0,359);
			if(m_d<-10){
				m_d=-10;
			}
			if(m_d>10){
				m_d=10;
			}
			m_plr[m_i+5]=(m_plr[m_i+5]+(float)(m_d)+360.0f)%360.0f;
			m_plr[m_i+1]=m_plr[m_i+1]+t_dx*3.0f;
			m_plr[m_i+2]=m_plr[m_i+2]+t_dy*3.0f;
			// on screen and over the grid, between the first and the last cell's centre
			m_plr[m_i+1]=Math.max(Math.max(16.0f,m_cx),Math.min(m_plr[m_i+1],Math.min(bb_.g_jscrw-(float)m_Crop-16.0f,m_cx+(float)(m_gw-1)*m_fz)));
			m_plr[m_i+2]=Math.max(Math.max(16.0f,m_cy),Math.min(m_plr[m_i+2],Math.min(bb_.g_jscrh-16.0f,m_cy+(float)(m_gh-1)*m_fz)));
			// fire along the facing, one shot a press
			if(m_t==1 && m_plr[m_i+9]==0.0f && m_plr[m_i+7]==0.0f){
				for(m_m=0;m_m<=39;m_m=m_m+1){
					if(m_obj[m_m*10]==0.0f){
						m_obj[m_m*10]=1.0f;
						m_obj[m_m*10+1]=m_plr[m_i+1];
						m_obj[m_m*10+2]=m_plr[m_i+2];
						m_obj[m_m*10+3]=(float)Math.sin(m_plr[m_i+5]*bb_std_lang.D2R)*8.0f;
						m_obj[m_m*10+4]=-(float)Math.cos(m_plr[m_i+5]*bb_std_lang.D2R)*8.0f;
						m_obj[m_m*10+5]=(float)(m_n+1);
						m_obj[m_m*10+7]=40.0f;
						m_plr[m_i+7]=12.0f;
						p_PlaySFX(3,-1.0f,0.6f,0.0f);
						m_m=40;
					}
				}
			}
			m_plr[m_i+9]=(float)(m_t);
			if(m_plr[m_i+7]>0.0f){
				m_plr[m_i+7]=m_plr[m_i+7]-1.0f;
			}
			// standing on the virus costs a life, then a short safe time
			m_x=(int)(Math.floor((m_plr[m_i+1]-m_cx)/m_fz+0.5f));
			m_y=(int)(Math.floor((m_plr[m_i+2]-m_cy)/m_fz+0.5f));
			if(m_plr[m_i+8]>0.0f){
				m_plr[m_i+8]=m_plr[m_i+8]-1.0f;
			}else{
				if(m_x>=0 && m_y>=0 && m_x<m_gw && m_y<m_gh && m_grid[(m_y*m_gw+m_x)*10]==1.0f){
					m_plr[m_i+99]=m_plr[m_i+99]-1.0f;
					m_plr[m_i+8]=90.0f;
					p_PlaySFX(9,-1.0f,1.0f,0.0f);
					for(m_e=0;m_e<=11;m_e=m_e+1){
						p_ThrowParticle(m_plr[m_i+1],m_plr[m_i+2],1,p_PlayCol(m_n),-3717.0f,-3717.0f);
					}
				}
			}
			p_Alpha(1.0f);
			if(m_plr[m_i+8]>0.0f && (int)(m_plr[m_i+8])%10<5){
				p_Alpha(0.3f);
			}
			p_SetRot(m_plr[m_i+5]);
			p_DrawGfx(m_plr[m_i+1],m_plr[m_i+2],176+m_n);
			p_ResetDraw();
		}
		// shots clear every virus cell they pass over
		for(m_m=0;m_m<=39;m_m=m_m+1){
			m_i=m_m*10;
			if(m_obj[m_i]==1.0f){
				m_obj[m_i+1]=m_obj[m_i+1]+m_obj[m_i+3];
				m_obj[m_i+2]=m_obj[m_i+2]+m_obj[m_i+4];
				m_obj[m_i+7]=m_obj[m_i+7]-1.0f;
				m_x=(int)(Math.floor((m_obj[m_i+1]-m_cx)/m_fz+0.5f));
				m_y=(int)(Math.floor((m_obj[m_i+2]-m_cy)/m_fz+0.5f));
				if(m_x>=0 && m_y>=0 && m_x<m_gw && m_y<m_gh && m_grid[(m_y*m_gw+m_x)*10]==1.0f){
					m_grid[(m_y*m_gw+m_x)*10]=0.0f;
					p_PlaySFX(6,-1.0f,0.5f,0.0f);
					for(m_e=0;m_e<=3;m_e=m_e+1){
						p_ThrowParticle(m_obj[m_i+1],m_obj[m_i+2],1,p_PlayCol((int)(m_obj[m_i+5])-1),-3717.0f,-3717.0f);
					}
				}
				if(m_obj[m_i+7]<1.0f || m_x<0 || m_y<0 || m_x>=m_gw || m_y>=m_gh){
					m_obj[m_i]=0.0f;
				}
				p_SetRot((float)(Math.atan2(m_obj[m_i+3],-m_obj[m_i+4])*bb_std_lang.R2D));
				p_DrawGfx(m_obj[m_i+1],m_obj[m_i+2],181);
			}
		}
		p_ResetDraw();
		// fight to survive: the game ends a short count after fewer than two are left
		if(m_w<2){
			m_plr[66]=m_plr[66]+1.0f;
		}
		if(m_plr[66]>60.0f){
			m_EndofGame=1;
		}
		p_DoParticles(1.0f);
		p_ScoreDisplay(2,0.5f);
		return 0;
	}
	public final int p_Blend(int t_fb){
		m_J_Blend = t_fb;
		return 0;
	}

    public final int p_Game_W() {
        m_braim = 100.0F;
        m_bgaim = 160.0F;
        m_bbaim = 220.0F;
        // The camera eases 1/8 of the remaining distance per frame, e.g. 80 px away moves 10.
        float t_dx = (m_scrx - m_aimx) / 8.0F;
        float t_dy = (m_scry - m_aimy) / 8.0F;
        m_scrx = m_scrx - t_dx;//add on momentum
        m_scry = m_scry - t_dy;
        p_ResetDraw();

        p_DoSnow(t_dx - m_plr[56] * 1.0F, t_dy);
        // Indices 55 to 67 of player 0's block hold game-wide scroll and speed state, so
        // per-player fields must avoid those offsets.
        m_plr[55] = m_plr[55] - m_plr[56];//scroll by the current speed
        m_plr[56] = m_plr[56] + (0.01F);//accelerate up to the max speed
        if (m_plr[56] > m_plr[58]) {
            m_plr[56] = m_plr[58];
            m_plr[59] += 1.0F;
            // The counter resets only after reaching 11, so the cap rises 0.0025 once per 11
            // frames spent at the cap.
            if (m_plr[59] > 10.0F) {
                m_plr[59] = 0.0F;
                m_plr[58] += 0.0025F;//raise max speed
            };
            // m_plr[67] holds the human count from the previous frame, so with no humans left the
            // cap rises ten times faster.
            if (m_plr[67] == 0.0F) {
                m_plr[58] += 0.025F;
            }
        };
        //clear the column map
        for (m_x = 0; m_x <= 640; m_x += 1) {
            m_obj[m_x] = 0.0F;
        };
        // Each tile is 64 wide; at offset -129 this gives -65 and shifts type (0), phase (+200)
        // and phase speed (+400) one slot left, with slot 20 the new tile.
        if (m_plr[55] < -128.0F) {
            m_plr[55] += 64.0F;
            for (m_x = 0; m_x <= 19; m_x += 1) {
                m_grid[m_x] = m_grid[m_x + 1];
                m_grid[m_x + 200] = m_grid[m_x + 201];
                m_grid[m_x + 400] = m_grid[m_x + 401];
            };
            //add on new
            m_plr[57] -= 1.0F;
            m_grid[20] = 0.0F;
            // After a non-empty tile the counter is 2, so the next shift only decrements it and
            // always appends an empty tile before the next random pick.
            if (m_plr[57] < 1.0F) {
                //randomize
                m_grid[20] = p_Rand(-1.0F, 2.0F);
                if (m_grid[20] < 0.0F) {
                    m_grid[20] = 0.0F;
                };
                if (m_grid[20] > 0.0F) {
                    m_plr[57] = 2.0F;
                    m_grid[200 + 20] = bb_random.g_Rnd2(0.0F, 360.0F);
                    m_grid[400 + 20] = bb_random.g_Rnd2(4.0F, 6.0F);
                };

            };

        };
        p_SetSize(2.0F, -3717.0F);
        for (m_x = 0; m_x <= 14; m_x += 1) {
            t_dx = m_x * 64.0F + m_plr[55];

            m_grid[200 + m_x] = (m_grid[200 + m_x] + m_grid[400 + m_x]) % 360.0F;
            if (m_grid[m_x] == 2.0F) {//wiggle object
                t_dy = bb_.g_jscrh - 160.0F - 120.0F + (float) Math.sin(m_grid[200 + m_x] * bb_std_lang.D2R) * 120.0F;
                m_J_Rot = m_grid[200 + m_x] * 4.0F;
                p_DrawGfx(t_dx, t_dy, 169);
                m_J_Rot = 0.0F;
                //blow up player
                for (m_n = 0; m_n <= 3; m_n += 1) {
                    if (bb_math.g_Abs2(m_plr[m_n * 100 + 1] - t_dx) < 32.0F
                            && bb_math.g_Abs2(m_plr[m_n * 100 + 2] - t_dy) < 32.0F && m_plr[m_n * 100 + 99] > 0.0F) {
                        m_plr[m_n * 100 + 99] = 0.0F;
                        p_PlaySFX(17, -1.0F, 1.0F, 0.0F);
                        for (m_e = 0; m_e <= 30; m_e += 1) {
                            p_ThrowParticle(m_plr[m_n * 100 + 1], m_plr[m_n * 100 + 2], 2, p_Rand(1.0F, 9.0F),
                                    bb_random.g_Rnd2(0.0F, 360.0F), bb_random.g_Rnd2(3.0F, 8.0F));
                        };
                    };

                };

                m_J_Rot = 0.0F;
                p_SetSize(1.0F, -3717.0F);
                //mark the columns around the wiggle object
                for (m_f = (int) (t_dx - 50.0F); m_f <= 36.0F + t_dx; m_f += 1) {
                    if (m_f > 0 && m_f < bb_.g_jscrw) {
                        if (m_f < (t_dx - 16.0F)) {
                            m_s = 3;
                            if (m_grid[200 + m_x] < 160.0F) {
                                m_s = 4;
                            };
                            if (m_grid[200 + m_x] > 180.0F) {
                                m_s = 5;
                            }
                        };
                        if (m_f > (t_dx - 17.0F)) {
                            m_s = 5;
                            if (m_grid[200 + m_x] < 160.0F) {
                                m_s = 6;
                            }
                        };
                        m_obj[m_f] = m_s;

                    };

                };
                p_SetSize(2.0F, -3717.0F);

            };

            t_dy = bb_.g_jscrh - 128.0F;
            if (m_grid[m_x] == 1.0F) {//gap
                // Dropping the ground 480 lower means nobody lands here, so players fall past
                // jscrh+64 and die.
                t_dy += 480.0F;

                // A gap marks 81 columns as 1, and the rightmost 20 as 2, which the AI reads as an
                // edge not worth jumping from.
                for (m_f = (int) (t_dx - 40.0F); m_f <= 40.0F + t_dx; m_f += 1) {
                    if (m_f > 0 && m_f < bb_.g_jscrw) {
                        m_obj[m_f] = 1.0F;
                        if (m_f > (20.0F + t_dx)) {
                            m_obj[m_f] = 2.0F;
                        };
                    };
                };

            };
            //land players on the ground
            for (m_n = 0; m_n <= 3; m_n += 1) {
                if (m_plr[m_n * 100 + 2] > t_dy - 40.0F && bb_math.g_Abs2(m_plr[m_n * 100 + 1] - t_dx) < 32.0F) {
                    m_plr[m_n * 100 + 2] = t_dy - 40.0F;
                    m_plr[m_n * 100 + 4] = 0.5F;
                    // Ground wait is set to 2 because the player loop takes 1 off in the same
                    // frame before the jump test, leaving exactly one frame of grace.
                    m_plr[m_n * 100 + 7] = 2.0F;
                };

            };
            // GRAPHICS DRAW - BOTTOM
            for (m_y = 0; m_y <= 2; m_y += 1) {
                m_s = 165;
                if (m_y == 0) {
                    m_s = 164;
                };
                p_DrawGfx(t_dx, 64.0F * m_y + t_dy, m_s);

            };

        };
        p_ResetDraw();

        m_w = 0;
        m_v = 0;
        for (m_n = 0; m_n <= 3; m_n += 1) {
            m_i = m_n * 100;

            if (m_plr[m_i + 99] > 0.0F) {
                m_w += 1;

                if (bb_random.g_Rnd2(0.0F, 20.0F) < 1.0F) {
                    m_plr[m_i + 5] = bb_random.g_Rnd2(-8.0F, 8.0F);

                };
                m_plr[m_i + 15] = (m_plr[m_i + 15] + bb_random.g_Rnd2(0.2F, 0.5F)) % 4.0F;
                // Each player has four animation sprites: player 0 uses 172 to 175, player 3 uses
                // 184 to 187.
                m_s = (int) ((float) Math.floor(m_plr[m_i + 15]) % 4.0F);
                p_SetRot(m_plr[m_i + 5]);
                p_DrawGfx(m_plr[m_i + 1], m_plr[m_i + 2], m_n * 4 + 172 + m_s);
                p_SetRot(0.0F);

                // Position takes the old vertical speed before gravity adds 1 per frame.
                m_plr[m_i + 2] = m_plr[m_i + 2] + m_plr[m_i + 4];
                m_plr[m_i + 4] = m_plr[m_i + 4] + 1.0F;
                t_dx = p_Control(1, m_n) * 4.0F;
                m_j = 0;
                if (m_Controller[m_n] != 0) {//human controlled
                    m_v += 1;
                    if (p_Control(7, m_n) == 1.0F) {
                        m_j = 1;
                    };
                };
                //computer controlled: pick a target x and head for it
                if (m_Controller[m_n] == 0) {
                    t_dx = 0.0F;
                    if (bb_random.g_Rnd2(0.0F, 120.0F) < 1.0F) {
                        m_plr[m_i + 11] = bb_random.g_Rnd2(32.0F, bb_.g_jscrw - 96.0F);
                    };
                    m_x = (int) m_plr[m_i + 1];
                    if (m_x > 0 && m_x < 640) {

                        if (m_obj[m_x] == 1.0F || m_obj[m_x] == 2.0F) {
                            if (m_obj[m_x] == 1.0F && bb_random.g_Rnd2(0.0F, 6.0F) < 5.0F) {
                                m_j = 1;
                            };
                            m_plr[m_i + 11] = m_plr[m_i + 1] + 8.0F;
                            // A grounded AI over a gap right of about 320 to 384 steps back 16 and
                            // cancels the jump.
                            if (m_plr[m_i + 7] > 0.0F && m_obj[m_x] == 1.0F
                                    && m_x > 320.0F + bb_random.g_Rnd2(0.0F, 64.0F)) {
                                m_plr[m_i + 11] = m_plr[m_i + 1] - 16.0F;
                                m_j = 0;
                            };
                        };

                        if (m_obj[m_x] > 2.0F && m_obj[m_x] < 8.0F) {
                            if (m_obj[m_x] == 3.0F || m_obj[m_x] == 5.0F) {
                                m_plr[m_i + 11] = m_plr[m_i + 1] + bb_random.g_Rnd2(16.0F, 32.0F);
                            };
                            if (m_obj[m_x] == 4.0F) {
                                m_plr[m_i + 11] = m_plr[m_i + 1] - bb_random.g_Rnd2(16.0F, 32.0F);
                            };
                            if (m_obj[m_x] == 6.0F) {
                                m_plr[m_i + 11] = m_plr[m_i + 1] + bb_random.g_Rnd2(16.0F, 32.0F);
                            };

                            // Because && binds tighter than ||, this pulls the target 32 left on
                            // column value 3 always, but on value 4 only when x is past 240.
                            if (m_obj[m_x] == 3.0F || m_obj[m_x] == 4.0F && m_plr[m_i + 1] > 240.0F) {
                                m_plr[m_i + 11] = m_plr[m_i + 11] - 32.0F;
                            };

                        };

                        // m_x is below 640 here, so m_x + 32 stays inside the 5100-entry array.
                        if ((m_obj[m_x + 32] == 5.0F || m_obj[m_x + 32] == 3.0F) && m_plr[m_i + 1] < 200.0F) {
                            m_plr[m_i + 11] = m_plr[m_i + 1] + 32.0F;
                        };

                    };

                    if (m_plr[m_i + 11] > m_plr[m_i + 1]) {
                        t_dx = bb_random.g_Rnd2(2.7F, 3.6F);
                    };
                    if (m_plr[m_i + 11] < m_plr[m_i + 1]) {
                        t_dx = -bb_random.g_Rnd2(2.7F, 3.6F);
                    };
                    if (bb_math.g_Abs2(m_plr[m_i + 11] - m_plr[m_i + 1]) < 4.0F) {
                        m_plr[m_i + 11] = m_plr[m_i + 1] + t_dx;
                    };
                };
                //death:
                if (m_plr[m_i + 2] > bb_.g_jscrh + 64.0F) {
                    m_plr[m_i + 99] = 0.0F;
                    p_PlaySFX(18, -1.0F, 1.0F, 0.0F);
                    for (m_e = 0; m_e <= 30; m_e += 1) {
                        p_ThrowParticle(m_plr[m_i + 1], m_plr[m_i + 2], 2, p_Rand(1.0F, 9.0F),
                                bb_random.g_Rnd2(-8.0F, 8.0F), bb_random.g_Rnd2(8.0F, 16.0F));
                    };
                };

                if (m_plr[m_i + 1] < 32.0F) {
                    m_plr[m_i + 1] = 32.0F;
                };
                if (m_plr[m_i + 1] > bb_.g_jscrw - 32.0F) {
                    m_plr[m_i + 1] = bb_.g_jscrw - 32.0F;
                };

                // Only players below the ground top (snapped to jscrh-168) get here, so a falling
                // player drifts with the scroll and cannot steer or jump.
                if (m_plr[m_i + 2] > bb_.g_jscrh - 130.0F) {
                    t_dx = -m_plr[56];
                    m_j = 0;
                };
                //ctrl lock
                if (m_StartGame > 0) {
                    t_dx = 0.0F;
                    m_j = 0;
                };

                m_plr[m_i + 1] = m_plr[m_i + 1] + t_dx;
                m_plr[m_i + 7] = m_plr[m_i + 7] - 1.0F;

                // The jump latch clears only on a frame without a jump request, so holding the
                // button gives one jump.
                if (m_j == 0) {
                    m_plr[m_i + 14] = 0.0F;
                };
                //jump
                if (m_j == 1 && m_plr[m_i + 14] == 0.0F && m_plr[m_i + 7] > 0.0F) {
                    p_PlaySFX(16, -1.0F, 1.0F, 0.0F);
                    m_plr[m_i + 4] = -12.0F;
                    m_plr[m_i + 14] = 1.0F;
                    m_plr[m_i + 2] = m_plr[m_i + 2] - 12.0F;//small lift to counter gravity
                };

            };

        };
        // This count is never reset here; after 61 frames with fewer than two alive the game ends.
        if (m_w < 2) {
            m_plr[66] = m_plr[66] + 1.0F;
        };
        if (m_plr[66] > 60.0F) {
            m_EndofGame = 1;
        };
        m_plr[67] = m_v;

        //APPLY PARTICLES
        p_DoParticles(1.0F);

        p_ScoreDisplay(0, 0.5F);
        return 0;
    }


    public final int p_X_Ball(float t_fx, float t_fy, float t_fd, float t_fs, float t_fup, int t_fpause) {
        // -100 asks for the centre of the uncropped width.
        if (t_fx == -100.0F) {
            t_fx = (bb_.g_jscrw - m_Crop) / 2.0F;
        };
        // Zero asks for a random direction with magnitude between 1 and 2.
        if (t_fd == 0.0F) {
            do {
                t_fd = bb_random.g_Rnd2(-2.0F, 2.0F);
            } while (!(bb_math.g_Abs2(t_fd) > 1.0F));
        }
        // Any direction is then pushed a further 0.1 to 0.75 away from zero, so a random one ends
        // between 1.1 and 2.75 in magnitude.
        if (t_fd > 0.0F) {
            t_fd = t_fd + bb_random.g_Rnd2(0.1F, 0.75F);
        };
        if (t_fd < 0.0F) {
            t_fd = t_fd - bb_random.g_Rnd2(0.1F, 0.75F);
        };
        m_f = p_FreeObj(100);
        // With no free slot (-1) the ball is not created and the call still returns 0.
        if (m_f > -1) {
            m_obj[m_f] = t_fs;
            m_obj[m_f + 1] = t_fx;
            m_obj[m_f + 2] = t_fy;
            m_obj[m_f + 3] = t_fd;
            m_obj[m_f + 4] = t_fup;
            m_obj[m_f + 9] = t_fpause;
        };
        return 0;
    }
	public final int p_Game_X()
	{
		float t_fx = 0.0f;
		float t_fy = 0.0f;
		float t_fs = 0.0f;
		// Scroll eases an eighth of the remaining gap per frame, so 80 px away moves 10.
		t_fx = (m_scrx - m_aimx) / 8.0f;
		t_fy = (m_scry - m_aimy) / 8.0f;
		m_scrx -= t_fx;
		m_scry -= t_fy;
		p_ResetDraw();
		p_DoSnow(t_fx,t_fy);
		// maximum player speed
		t_fs = 4.0f;
		m_w = 0;
		m_v = 0;
		m_n = 0;
		do {
			// Each player owns 100 floats of m_plr, and slot 99 above zero means alive. Slots 55
			// and 66 of the first block are used below as the spawn timer and the no-player
			// counter.
			m_i = m_n * 100;
			if(m_plr[m_i + 99] > 0.0f) {
				m_w += 1;
				if(m_Controller[m_n] != 0) {
					m_v += 1;
				}
				p_SetRot(0.0f);
				p_DrawGfx(m_plr[m_i + 1],bb_.g_jscrh - 32.0f,m_n + 8);
				// Millisecs/8 turns 125 degrees a second. Players start 45 degrees apart, and
				// players 1 and 3 spin the other way.
				m_s = (bb_app.g_Millisecs() / 8 + m_n * 45) % 360;
				if(m_n == 1 || m_n == 3) {
					m_s = -m_s;
				}
				p_SetRot((float)m_s);
				p_DrawGfx(m_plr[m_i + 1],m_plr[m_i + 2],m_n + 196);
				t_fx = p_Control(1,m_n);
				t_fy = p_Control(2,m_n);
				m_t = 0;
				if(p_Control(7,m_n) != 0.0f) {
					m_t = 1;
				}
				// computer-controlled player: wander, fire at nearby balls, step out from under falling ones
				if(m_Controller[m_n] == 0) {
					t_fx = 0.0f;
					m_t = 0;
					if(m_plr[m_i + 11] < m_plr[m_i + 1]) {
						t_fx = -0.75f;
					}
					if(m_plr[m_i + 11] > m_plr[m_i + 1]) {
						t_fx = 0.75f;
					}
					if(bb_math.g_Abs2(m_plr[m_i + 11] - m_plr[m_i + 1]) < 2.0f) {
						t_fx = 0.0f;
					}
					if(bb_random.g_Rnd2(0.0f,30.0f) < 1.0f) {
						m_plr[m_i + 11] = bb_random.g_Rnd2(8.0f,bb_.g_jscrw - (float)m_Crop - 8.0f);
					}
					m_s = 0;
					m_m = 0;
					do {
						if(bb_math.g_Abs2(m_obj[m_m * 10 + 1] - m_plr[m_i + 1]) < 40.0f && bb_math.g_Abs2(m_obj[m_m * 10 + 2] - m_plr[m_i + 2]) < 40.0f && m_obj[m_m * 10] > 1.0f) {
							m_s = 1;
						}
						m_m += 1;
					} while(!(m_m > 100));
					m_plr[m_i + 19] -= 1.0f;
					// The computer fires only when the cooldown in slot 19 has run out, a ball is
					// within 40 px, and a 1-in-4 roll passes.
					if(bb_random.g_Rnd2(0.0f,4.0f) < 1.0f && m_plr[m_i + 19] < 1.0f && m_s == 1) {
						m_plr[m_i + 19] = bb_random.g_Rnd2(4.0f,12.0f);
						m_t = 1;
					}
					// The safe-column search reads m_grid as filled on the previous frame, because
					// the grid is cleared and rebuilt further down this method. Moving that
					// rebuild above this point changes what the computer sees.
					m_c = 60;
					m_x = (int)(m_plr[m_i + 1]);
					m_d = (int)(m_plr[m_i + 1]);
					m_r = 0;
					do {
						if(m_x - m_r > 8 && m_grid[m_x - m_r] < 1.0f && m_r < m_c) {
							m_c = m_r;
							m_d = m_x - m_r;
						}
						if(m_x + m_r < bb_.g_jscrw - (float)m_Crop - 8.0f && m_grid[m_x + m_r] < 1.0f && m_r < m_c) {
							m_c = m_r;
							m_d = m_x + m_r;
						}
						m_r += 1;
					} while(!(m_r > 32));
					p_ResetDraw();
					if(m_grid[m_x] > 0.0f && m_c < 60) {
						m_plr[m_i + 11] = (float)m_d;
					}
				}
				if(m_StartGame > 20) {
					t_fx = 0.0f;
					m_t = 0;
				}
				// Vertical input is discarded, so players only move sideways.
				t_fy = 0.0f;
				m_plr[m_i + 3] += t_fx;
				m_plr[m_i + 4] += t_fy;
				if(m_plr[m_i + 3] < -t_fs) {
					m_plr[m_i + 3] = -t_fs;
				}
				if(m_plr[m_i + 3] > t_fs) {
					m_plr[m_i + 3] = t_fs;
				}
				if(m_plr[m_i + 4] < -t_fs) {
					m_plr[m_i + 4] = -t_fs;
				}
				if(m_plr[m_i + 4] > t_fs) {
					m_plr[m_i + 4] = t_fs;
				}
				// With no input, speed drops by 1 per frame without passing zero, so from the cap
				// of 4 it stops in 4 frames.
				if(bb_math.g_Abs2(t_fx) < 0.3f) {
					if(m_plr[m_i + 3] < 0.0f) {
						m_plr[m_i + 3] += 1.0f;
						if(m_plr[m_i + 3] > 0.0f) {
							m_plr[m_i + 3] = 0.0f;
						}
					}
					if(m_plr[m_i + 3] > 0.0f) {
						m_plr[m_i + 3] -= 1.0f;
						if(m_plr[m_i + 3] < 0.0f) {
							m_plr[m_i + 3] = 0.0f;
						}
					}
				}
				if(bb_math.g_Abs2(t_fy) < 0.3f) {
					if(m_plr[m_i + 4] < 0.0f) {
						m_plr[m_i + 4] += 1.0f;
						if(m_plr[m_i + 4] > 0.0f) {
							m_plr[m_i + 4] = 0.0f;
						}
					}
					if(m_plr[m_i + 4] > 0.0f) {
						m_plr[m_i + 4] -= 1.0f;
						if(m_plr[m_i + 4] < 0.0f) {
							m_plr[m_i + 4] = 0.0f;
						}
					}
				}
				m_plr[m_i + 1] += m_plr[m_i + 3];
				m_plr[m_i + 2] += m_plr[m_i + 4];
				if(m_plr[m_i + 1] < 16.0f) {
					m_plr[m_i + 1] = 16.0f;
				}
				if(m_plr[m_i + 1] > bb_.g_jscrw - (float)m_Crop - 16.0f) {
					m_plr[m_i + 1] = bb_.g_jscrw - (float)m_Crop - 16.0f;
				}
				if(m_plr[m_i + 2] < 16.0f) {
					m_plr[m_i + 2] = 16.0f;
				}
				if(m_plr[m_i + 2] > bb_.g_jscrh - 16.0f) {
					m_plr[m_i + 2] = bb_.g_jscrh - 16.0f;
				}
				// Slot 7 latches the trigger, so holding it fires only once.
				if(m_t == 0) {
					m_plr[m_i + 7] = 0.0f;
				}
				// fire once per press and split the first ball in reach
				if(m_t == 1 && m_plr[m_i + 7] == 0.0f) {
					m_plr[m_i + 7] = 1.0f;
					m_plr[m_i + 17] = 0.0f;
					m_e = 0;
					do {
						p_ThrowParticle(m_plr[m_i + 1],m_plr[m_i + 2],1,8,(float)(m_e * 90 + 45),bb_random.g_Rnd2(1.0f,2.0f));
						m_e += 1;
					} while(!(m_e > 3));
					p_PlaySFX(5,-1.0f,1.0f,0.0f);
					m_m = 0;
					do {
						m_u = m_m * 10;
						if(m_obj[m_u] > 1.0f && m_plr[m_i + 17] == 0.0f) {
							// Reach is 12 px per size unit, so a size-4 ball is hit within 48 px
							// on each axis.
							m_s = (int)(12.0f * m_obj[m_u]);
							if(bb_math.g_Abs2(m_obj[m_u + 1] - m_plr[m_i + 1]) < (float)m_s && bb_math.g_Abs2(m_obj[m_u + 2] - m_plr[m_i + 2]) < (float)m_s) {
								m_plr[m_i + 95] += 1.0f;
								// The returned value is used directly as an m_obj offset, not a
								// slot number. A result of -1 means no free slot, and the falling
								// piece is skipped.
								m_f = p_FreeObj(100);
								if(m_f > -1) {
									m_obj[m_f] = 1.0f;
									m_obj[m_f + 1] = m_obj[m_u + 1];
									m_obj[m_f + 2] = m_obj[m_u + 2];
									m_obj[m_f + 4] = -4.0f;
									m_obj[m_f + 5] = bb_random.g_Rnd2(0.0f,360.0f);
								}
								p_PlaySFX(6,-1.0f,1.0f,0.0f);
								// A ball loses one size per hit. Dropping below 2 clears it, so a
								// size-2 ball vanishes instead of splitting.
								m_obj[m_u] = m_obj[m_u] - 1.0f;
								if(m_obj[m_u] < 2.0f) {
									m_obj[m_u] = 0.0f;
								}
								m_e = 0;
								do {
									p_ThrowParticle(m_obj[m_u + 1],m_obj[m_u + 2],2,8,22.5f * (float)m_e,bb_random.g_Rnd2(2.0f,3.0f));
									m_e += 1;
								} while(!(m_e > 15));
								// Slot 17 stops one shot from splitting more than one ball.
								m_plr[m_i + 17] = 1.0f;
								if(m_obj[m_u] > 0.0f) {
									m_obj[m_u + 4] = -(bb_random.g_Rnd2(11.0f,13.0f));
									p_X_Ball(m_obj[m_u + 1],m_obj[m_u + 2],-m_obj[m_u + 3],m_obj[m_u],-(bb_random.g_Rnd2(11.0f,13.0f)),0);
								}
							}
						}
						m_m += 1;
					} while(!(m_m > 100));
				}
			}
			m_n += 1;
		} while(!(m_n > 3));
		// This counts frames with no living player, and more than 60 ends the game.
		if(m_w < 1) {
			m_plr[66] += 1.0f;
		}
		if(m_plr[66] > 60.0f) {
			m_EndofGame = 1;
		}
		if(m_StartGame == 1) {
			p_X_Ball(0.5f * (bb_.g_jscrw - (float)m_Crop),32.0f,0.0f,4.0f,0.0f,120);
			m_plr[55] = bb_random.g_Rnd2(500.0f,600.0f);
		}
		m_plr[55] -= 1.0f;
		// With no human controller the spawn timer runs three times as fast.
		if(m_v == 0) {
			m_plr[55] -= 2.0f;
		}
		if(m_StartGame < 1 && m_plr[55] < 0.0f) {
			p_X_Ball(0.5f * (bb_.g_jscrw - (float)m_Crop),32.0f,0.0f,4.0f,0.0f,120);
			m_plr[55] = bb_random.g_Rnd2(300.0f,400.0f);
		}
		m_x = 0;
		while(m_x <= bb_.g_jscrw) {
			m_grid[m_x] = 0.0f;
			m_x += 1;
		}
		m_n = 0;
		do {
			m_i = m_n * 10;
			// popped ball fragment falling away
			if(m_obj[m_i] == 1.0f) {
				p_SetRot(m_obj[m_i + 5]);
				p_SetSize(3.0f,-3717.0f);
				p_Alpha(0.25f);
				p_DrawGfx(m_obj[m_i + 1],m_obj[m_i + 2],201);
				m_obj[m_i + 4] += bb_random.g_Rnd2(0.2f,0.3f);
				m_obj[m_i + 2] += m_obj[m_i + 4];
				if(m_obj[m_i + 2] > bb_.g_jscrh + 128.0f) {
					m_obj[m_i] = 0.0f;
				}
			}
			if(m_obj[m_i] > 1.0f) {
				p_Alpha(1.0f);
				m_s = (int)(8.0f * m_obj[m_i]);
				// mark the columns under a low ball as unsafe
				m_x = (int)(m_obj[m_i + 1] - (float)m_s);
				while(m_x <= m_obj[m_i + 1] + (float)m_s) {
					// A column counts as unsafe when the ball is within 96 px of the bottom, or
					// within 160 px and falling.
					if(m_x > -1 && m_x < bb_.g_jscrw + 1.0f && (m_obj[m_i + 2] > bb_.g_jscrh - 160.0f && m_obj[m_i + 4] > 0.0f || m_obj[m_i + 2] > bb_.g_jscrh - 96.0f)) {
						m_grid[m_x] += 1.0f;
					}
					m_x += 1;
				}
				p_SetRot(0.0f);
				p_SetSize(m_obj[m_i] / 2.0f,-3717.0f);
				p_DrawGfx(m_obj[m_i + 1],m_obj[m_i + 2],200);
				if(m_obj[m_i + 9] < 1.0f) {
					m_obj[m_i + 1] += m_obj[m_i + 3] * 0.75f;
					if(m_obj[m_i + 1] < 16.0f) {
						m_obj[m_i + 1] = 16.0f;
						m_obj[m_i + 3] = bb_math.g_Abs2(m_obj[m_i + 3]);
					}
					if(m_obj[m_i + 1] > bb_.g_jscrw - (float)m_Crop - 16.0f) {
						m_obj[m_i + 1] = bb_.g_jscrw - (float)m_Crop - 16.0f;
						m_obj[m_i + 3] = -bb_math.g_Abs2(m_obj[m_i + 3]);
					}
					m_obj[m_i + 2] += m_obj[m_i + 4];
					m_obj[m_i + 4] += bb_random.g_Rnd2(0.2f,0.3f);
					if(m_obj[m_i + 4] > 16.0f) {
						m_obj[m_i + 4] = 16.0f;
					}
					// bounce on the floor and crush any player beneath
					if(m_obj[m_i + 2] > bb_.g_jscrh - (float)(m_s + 16)) {
						m_obj[m_i + 2] = bb_.g_jscrh - (float)(m_s + 16);
						m_obj[m_i + 4] = -9.0f;
						if(m_obj[m_i] == 2.0f) {
							m_obj[m_i + 4] = -10.0f;
						}
						if(m_obj[m_i] == 3.0f) {
							m_obj[m_i + 4] = -11.0f;
						}
						if(m_obj[m_i] == 4.0f) {
							m_obj[m_i + 4] = -12.0f;
						}
						p_PlaySFX(4,-1.0f,1.0f,0.0f);
						m_m = 0;
						do {
							m_u = m_m * 100;
							if(m_plr[m_u + 99] > 0.0f && bb_math.g_Abs2(m_plr[m_u + 1] - m_obj[m_i + 1]) < (float)m_s * 0.75f) {
								m_e = 0;
								do {
									p_ThrowParticle(m_plr[m_u + 1],bb_.g_jscrh - 16.0f,2,p_Rand(1.0f,9.0f),bb_random.g_Rnd2(-70.0f,70.0f),bb_random.g_Rnd2(3.0f,8.0f));
									m_e += 1;
								} while(!(m_e > 50));
								p_PlaySFX(9,-1.0f,1.0f,0.0f);
								m_plr[m_u + 99] = 0.0f;
							}
							m_m += 1;
						} while(!(m_m > 3));
					}
				}
				if(m_obj[m_i + 9] > 0.0f) {
					m_obj[m_i + 9] -= 1.0f;
				}
			}
			m_n += 1;
		} while(!(m_n > 100));
		p_DoParticles(1.0f);
		p_ScoreDisplay(1,0.5f);
		return 0;
	}
	/**
	 * Per-frame update of players, closed trail loops and roaming objects. Players use 100-float
	 * blocks in m_plr (1,2 position; 3,4 velocity; 5 heading; 99 alive). Objects use 10-float
	 * blocks in m_obj, and only 26 are processed. Always returns 0.
	 */
	public final int p_Game_Y(){
		// The camera eases by an eighth of the remaining gap each frame. For example, scrx 100 and
		// aimx 0 give dx 12.5, so scrx becomes 87.5.
		float t_dx = (m_scrx - m_aimx) / 8.0f;
		float t_dy = (m_scry - m_aimy) / 8.0f;
		m_scrx -= t_dx;
		m_scry -= t_dy;
		p_ResetDraw();
		p_DoSnow(t_dx, t_dy);
		float t_spd = 3.0f;
		m_w = 0;
		m_v = 0;
		m_n = 0;
		while(m_n<=3){
			m_i = m_n * 100;
			if(m_plr[m_i + 99] > 0.0f) {
				m_w += 1;
				m_J_Scale_X = 0.5f;
				m_J_Scale_Y = 0.5f;
				p_SetRot(m_plr[m_i + 5]);
				p_DrawGfx(m_plr[m_i + 1], m_plr[m_i + 2], m_n + 32);
				m_J_Scale_X = 1.0f;
				if(m_Controller[m_n] != 0) {
					m_v = 1;
				}
				if(m_Controller[m_n] == 0) {
					m_plr[m_i + 5] += m_plr[m_i + 6];
					// A new turn rate is picked on roughly 1 frame in 240, or whenever the current
					// rate is below 3 degrees per frame.
					if(bb_random.g_Rnd2(0.0f, 240.0f) < 1.0f || bb_math.g_Abs2(m_plr[m_i + 6]) < 3.0f) {
						m_plr[m_i + 6] = bb_random.g_Rnd2(-4.0f, 4.0f);
					}
					if(bb_random.g_Rnd2(0.0f, 240.0f) < 1.0f || m_plr[m_i + 7] < 32.0f) {
						m_plr[m_i + 7] = 32.0f * 5.0f;
					}
					// Steers toward the point at radius plr[7] around the target (11,12) at the
					// heading angle. x uses sin and y uses -cos, so 0 degrees points up.
					if(m_plr[m_i + 1] < m_plr[m_i + 11] + (float)Math.sin(m_plr[m_i + 5] * bb_std_lang.D2R) * m_plr[m_i + 7]) {
						m_plr[m_i + 3] += 0.3f;
					}
					if(m_plr[m_i + 1] > m_plr[m_i + 11] + (float)Math.sin(m_plr[m_i + 5] * bb_std_lang.D2R) * m_plr[m_i + 7]) {
						m_plr[m_i + 3] -= 0.3f;
					}
					if(m_plr[m_i + 2] < m_plr[m_i + 12] - (float)Math.cos(m_plr[m_i + 5] * bb_std_lang.D2R) * m_plr[m_i + 7]) {
						m_plr[m_i + 4] += 0.3f;
					}
					if(m_plr[m_i + 2] > m_plr[m_i + 12] - (float)Math.cos(m_plr[m_i + 5] * bb_std_lang.D2R) * m_plr[m_i + 7]) {
						m_plr[m_i + 4] -= 0.3f;
					}
					m_m = 0;
					while(m_m<=25) {
						m_u = m_m * 10;
						m_z = 48;
						// Slot 73 still holds the previous frame's "any controlled player alive"
						// flag. With none alive, objects are avoided at 24 instead of 48.
						if(m_plr[72 + 1] == 0.0f) {
							m_z = 24;
						}
						if(bb_math.g_Abs2(m_obj[m_u + 1] - m_plr[m_i + 1]) < m_z && bb_math.g_Abs2(m_obj[m_u + 2] - m_plr[m_i + 2]) < m_z) {
							if(m_obj[m_u + 1] > m_plr[m_i + 1]) {
								m_plr[m_i + 3] -= 0.4f;
							}
							if(m_obj[m_u + 1] < m_plr[m_i + 1]) {
								m_plr[m_i + 3] += 0.4f;
							}
							if(m_obj[m_u + 2] > m_plr[m_i + 2]) {
								m_plr[m_i + 4] -= 0.4f;
							}
							if(m_obj[m_u + 2] < m_plr[m_i + 2]) {
								m_plr[m_i + 4] += 0.4f;
							}
						}
						m_m = m_m + 1;
					}
				}
				if(m_StartGame < 1) {
					// Position moves with last frame's velocity before input is added, so input
					// shows a frame later.
					m_plr[m_i + 1] += m_plr[m_i + 3];
					m_plr[m_i + 2] += m_plr[m_i + 4];
					m_plr[m_i + 3] += p_Control(1, m_n) * 0.3f;
					m_plr[m_i + 4] += p_Control(2, m_n) * 0.3f;
					if(m_plr[m_i + 3] < -t_spd) {
						m_plr[m_i + 3] = -t_spd;
					}
					if(m_plr[m_i + 3] > t_spd) {
						m_plr[m_i + 3] = t_spd;
					}
					if(m_plr[m_i + 4] < -t_spd) {
						m_plr[m_i + 4] = -t_spd;
					}
					if(m_plr[m_i + 4] > t_spd) {
						m_plr[m_i + 4] = t_spd;
					}
				}
				if(m_StartGame > 0) {
					m_plr[m_i + 3] = 0.0f;
					m_plr[m_i + 4] = 0.0f;
				}
				// Friction of 0.1 per frame toward zero, clamped so the velocity never flips sign.
				if(m_plr[m_i + 3] < 0.0f) {
					m_plr[m_i + 3] += 0.1f;
					if(m_plr[m_i + 3] > 0.0f) {
						m_plr[m_i + 3] = 0.0f;
					}
				}
				if(m_plr[m_i + 3] > 0.0f) {
					m_plr[m_i + 3] -= 0.1f;
					if(m_plr[m_i + 3] < 0.0f) {
						m_plr[m_i + 3] = 0.0f;
					}
				}
				if(m_plr[m_i + 4] < 0.0f) {
					m_plr[m_i + 4] += 0.1f;
					if(m_plr[m_i + 4] > 0.0f) {
						m_plr[m_i + 4] = 0.0f;
					}
				}
				if(m_plr[m_i + 4] > 0.0f) {
					m_plr[m_i + 4] -= 0.1f;
					if(m_plr[m_i + 4] < 0.0f) {
						m_plr[m_i + 4] = 0.0f;
					}
				}
				if(m_plr[m_i + 1] < 8.0f) {
					m_plr[m_i + 1] = 8.0f;
				}
				if(m_plr[m_i + 2] < 8.0f) {
					m_plr[m_i + 2] = 8.0f;
				}
				// The right edge excludes the cropped m_Crop strip, matching the object bounds
				// below.
				if(m_plr[m_i + 1] > bb_.g_jscrw - m_Crop - 8.0f) {
					m_plr[m_i + 1] = bb_.g_jscrw - m_Crop - 8.0f;
				}
				if(m_plr[m_i + 2] > bb_.g_jscrh - 8.0f) {
					m_plr[m_i + 2] = bb_.g_jscrh - 8.0f;
				}
				if(bb_math.g_Abs2(m_plr[m_i + 3]) + bb_math.g_Abs2(m_plr[m_i + 4]) > 0.25f && m_Controller[m_n] != 0) {
					// atan2(vx, -vy) uses the same up-is-0 convention as the sin/-cos steering.
					// Heading turns at most 8 degrees per frame toward the movement direction.
					m_plr[m_i + 6] = (float)(Math.atan2(m_plr[m_i + 3], -m_plr[m_i + 4]) * bb_std_lang.R2D);
					m_d = m_WhichWayDoIGo(m_plr[m_i + 5], m_plr[m_i + 6], 0, 359);
					if(m_d < -8) {
						m_d = -8;
					}
					if(m_d > 8) {
						m_d = 8;
					}
					m_plr[m_i + 5] += m_d;
					m_plr[m_i + 6] = 0.0f;
				}
				m_t = 150;
				// Each player's trail has 151 x,y pairs at m_grid[1000*n]. The new position goes
				// one pair past the end and the shift below pulls it into pair 150.
				m_f = 1000 * m_n + (m_t + 1) * 2;
				m_grid[m_f] = m_plr[m_i + 1];
				m_grid[m_f + 1] = m_plr[m_i + 2];
				m_g = 6;
				if(m_n == 0) {
					p_SetCol(255.0f, 100.0f, 100.0f, -3717.0f);
				}
				if(m_n == 1) {
					p_SetCol(100.0f, 100.0f, 255.0f, -3717.0f);
				}
				if(m_n == 2) {
					p_SetCol(255.0f, 255.0f, 100.0f, -3717.0f);
				}
				if(m_n == 3) {
					p_SetCol(100.0f, 255.0f, 100.0f, -3717.0f);
				}
				// shift the player's trail along and draw every m_g-th segment
				m_e = 0;
				while(m_e<=m_t) {
					m_f = 1000 * m_n + m_e * 2;
					m_c = 1000 * m_n + (m_e - m_g) * 2;
					m_grid[m_f] = m_grid[m_f + 2];
					m_grid[m_f + 1] = m_grid[m_f + 3];
					// m_c is only read once m_e >= m_g, so it is never a negative index. Points at
					// or below 4 count as empty, such as the -100 left after a loop closes.
					if(m_e % m_g == 0 && m_e > m_g - 1 && m_grid[m_f] > 4.0f) {
						if(m_grid[m_c] > 4.0f) {
							p_Line(m_grid[m_f], m_grid[m_f + 1], m_grid[m_c], m_grid[m_c + 1]);
							p_Line(m_grid[m_f] - 0.5f, m_grid[m_f + 1] - 0.5f, m_grid[m_c] - 0.5f, m_grid[m_c + 1] - 0.5f);
						}
					}
					m_e = m_e + 1;
				}
				// a trail that comes back onto itself becomes a closing loop in slots 10..30 of m_grid
				m_a = 0;
				m_e = m_t;
				while(m_e>= 0) {
					m_f = 1000 * m_n + m_e * 2;
					// The scan runs newest to oldest. A loop may close only after the trail has
					// first been more than 32 away on both axes, so points just behind the player
					// never count.
					if(bb_math.g_Abs2(m_plr[m_i + 1] - m_grid[m_f]) > 32.0f && bb_math.g_Abs2(m_plr[m_i + 2] - m_grid[m_f + 1]) > 32.0f) {
						m_a = 1;
					}
					if(bb_math.g_Abs2(m_plr[m_i + 1] - m_grid[m_f]) < 8.0f && bb_math.g_Abs2(m_plr[m_i + 2] - m_grid[m_f + 1]) < 8.0f && m_a == 1) {
						m_q = -1;
						m_p = 10;
						while(m_p<=30) {
							// Picks the highest free record among 10..30. A record is free while
							// its timer at m_grid[p*1000] is below 1.
							if(m_grid[m_p * 1000] < 1.0f) {
								m_q = m_p * 1000;
							}
							m_p = m_p + 1;
						}
						int t_cl = 2048;
						int t_cr = 0;
						int t_cu = 2048;
						int t_cd = 0;
						if(m_q > -1) {
							// Record layout: [q] timer of 90 frames, [q+1..q+2] centre, [q+3]
							// first pair of the loop, [q+4] owner, copied points from q+10.
							m_grid[m_q] = 90.0f;
							m_g = 0;
							while(m_g<=m_t) {
								m_grid[m_q + 10 + m_g * 2] = m_grid[1000 * m_n + m_g * 2];
								m_grid[m_q + 10 + m_g * 2 + 1] = m_grid[1000 * m_n + m_g * 2 + 1];
								if(m_g >= m_e && m_grid[m_q + 10 + m_g * 2] > 0.0f) {
									if(m_grid[m_q + 10 + m_g * 2] < t_cl) {
										t_cl = (int)m_grid[m_q + 10 + m_g * 2];
									}
									if(m_grid[m_q + 10 + m_g * 2] > t_cr) {
										t_cr = (int)m_grid[m_q + 10 + m_g * 2];
									}
									if(m_grid[m_q + 10 + m_g * 2 + 1] < t_cu) {
										t_cu = (int)m_grid[m_q + 10 + m_g * 2 + 1];
									}
									if(m_grid[m_q + 10 + m_g * 2 + 1] > t_cd) {
										t_cd = (int)m_grid[m_q + 10 + m_g * 2 + 1];
									}
								}
								// Clearing the trail stops it redrawing or closing the same loop
								// again.
								m_grid[1000 * m_n + m_g * 2] = -100.0f;
								m_g = m_g + 1;
							}
							// Bounding-box midpoints. For example, cl 100 and cr 300 give 200. cu
							// 50 and cd 150 give -50 + 150 = 100.
							m_grid[m_q + 1] = (t_cr - t_cl) / 2.0f + t_cl;
							m_grid[m_q + 2] = (t_cu - t_cd) / 2.0f + t_cd;
							m_grid[m_q + 3] = m_e;
							m_grid[m_q + 4] = m_n;
							p_PlaySFX(5, -1.0f, 1.0f, 0.0f);
							m_a = 0;
						}
					}
					m_e = m_e - 1;
				}
			}
			p_SetCol(255.0f, 255.0f, 255.0f, -3717.0f);
			m_n = m_n + 1;
		}
		// Slots 55, 56, 72 and 73 sit in player 0's block, in offsets the per-player fields here
		// never use.
		m_plr[72] = m_w;
		m_plr[72 + 1] = m_v;
		if(m_plr[56] < 0.45f) {
			m_plr[56] = 0.45f;
		}
		if(m_plr[56] > 1.0f) {
			m_plr[56] = 1.0f;
		}
		// Object speed is read after clamping to 0.45..1, so this frame's increment applies from
		// the next frame.
		t_spd = m_plr[56];
		if(m_w == 1 || m_v == 0) {
			m_plr[55] += 0.01f;
			m_plr[56] += 0.005f;
		}
		if(m_w == 0) {
			m_EndofGame = 1;
		}
		p_SetCol(255.0f, 255.0f, 255.0f, 1.0f);
		m_x = -1;
		m_y = -1;
		m_g = 6;
		m_a = 10;
		while(m_a<=30) {
			m_q = m_a * 1000;
			if(m_grid[m_q] > 0.0f) {
				m_grid[m_q] = m_grid[m_q] - 1.0f;
				m_p = (int)m_grid[m_q + 3];
				m_n = (int)m_grid[m_q + 4];
				if(m_n == 0) {
					p_SetCol(255.0f, 180.0f, 180.0f, -3717.0f);
				}
				if(m_n == 1) {
					p_SetCol(180.0f, 180.0f, 255.0f, -3717.0f);
				}
				if(m_n == 2) {
					p_SetCol(255.0f, 255.0f, 180.0f, -3717.0f);
				}
				if(m_n == 3) {
					p_SetCol(180.0f, 255.0f, 180.0f, -3717.0f);
				}
				m_e = m_p;
				while(m_e<=m_t) {
					m_f = m_q + 10 + m_e * 2;
					m_c = m_q + 10 + (m_e - m_g) * 2;
					// Wraps to the last pair when the previous point precedes the loop start. The
					// last pair then links back to the first, closing the outline.
					if(m_e - m_g < m_p) {
						m_c = m_q + 10 + m_t * 2;
					}
					t_dx = m_grid[m_c];
					t_dy = m_grid[m_c + 1];
					if(m_e == m_t) {
						t_dx = m_x;
						t_dy = m_y;
					}
					// the loop shrinks towards its centre
					m_grid[m_f] = m_grid[m_f] - (m_grid[m_f] - m_grid[m_q + 1]) / ((m_grid[m_q] + 1.0f) / 2.0f);
					m_grid[m_f + 1] = m_grid[m_f + 1] - (m_grid[m_f + 1] - m_grid[m_q + 2]) / ((m_grid[m_q] + 1.0f) / 2.0f);
					m_m = 0;
					while(m_m<=25) {
						if(m_obj[m_m * 10] > 0.0f && bb_math.g_Abs2(m_grid[m_f] - m_obj[m_m * 10 + 1]) < 6.0f && bb_math.g_Abs2(m_grid[m_f + 1] - m_obj[m_m * 10 + 2]) < 6.0f) {
							// Negating the flag deactivates the captured object. The respawn below
							// treats it as free.
							m_obj[m_m * 10] = -m_obj[m_m * 10];
							m_plr[m_n * 100 + 95] += 1.0f;
							m_plr[55] += 0.2f;
							p_PlaySFX(14, -1.0f, 1.0f, 0.0f);
							int t_k = 0;
							while(t_k<=7) {
								p_ThrowParticle(m_obj[m_m * 10 + 1], m_obj[m_m * 10 + 2], 6, p_Rand(1.0f, 9.0f), t_k * 45, bb_random.g_Rnd2(1.0f, 1.5f));
								p_ThrowParticle(m_obj[m_m * 10 + 1], m_obj[m_m * 10 + 2], 6, p_Rand(1.0f, 9.0f), t_k * 45 + 22, bb_random.g_Rnd2(1.5f, 2.0f));
								t_k = t_k + 1;
							}
						}
						m_m = m_m + 1;
					}
					if(m_e == m_p) {
						m_x = (int)m_grid[m_f];
						m_y = (int)m_grid[m_f + 1];
					}
					if(m_e % m_g == 0 || m_e == m_p || m_e == m_t) {
						if(m_e > m_g - 1 && m_grid[m_f] > 4.0f) {
							if(t_dx > 4.0f) {
								p_Line(m_grid[m_f], m_grid[m_f + 1], t_dx, t_dy);
							}
						}
					}
					m_e = m_e + 1;
				}
			}
			m_a = m_a + 1;
		}
		p_SetCol(255.0f, 255.0f, 255.0f, -3717.0f);
		p_SetSize(0.5f, -3717.0f);
		m_n = 0;
		while(m_n<=25) {
			m_i = m_n * 10;
			if(m_obj[m_i] > 0.0f) {
				m_s = bb_app.g_Millisecs() / 4;
				p_SetRot(m_n * 30 + m_s);
				p_DrawGfx(m_obj[m_i + 1], m_obj[m_i + 2], 57);
				m_obj[m_i + 3] = (float)Math.sin(m_obj[m_i + 5] * bb_std_lang.D2R) * t_spd;
				m_obj[m_i + 4] = -(float)Math.cos(m_obj[m_i + 5] * bb_std_lang.D2R) * t_spd;
				if(m_obj[m_i + 1] < 32.0f && m_obj[m_i + 3] < 0.0f) {
					m_obj[m_i + 5] += bb_random.g_Rnd2(120.0f, 240.0f);
				}
				if(m_obj[m_i + 2] < 32.0f && m_obj[m_i + 4] < 0.0f) {
					m_obj[m_i + 5] += bb_random.g_Rnd2(120.0f, 240.0f);
				}
				if(m_obj[m_i + 1] > bb_.g_jscrw - m_Crop - 32.0f && m_obj[m_i + 3] > 0.0f) {
					m_obj[m_i + 5] += bb_random.g_Rnd2(120.0f, 240.0f);
				}
				if(m_obj[m_i + 2] > bb_.g_jscrh - 32.0f && m_obj[m_i + 4] > 0.0f) {
					m_obj[m_i + 5] += bb_random.g_Rnd2(120.0f, 240.0f);
				}
				m_obj[m_i + 1] += m_obj[m_i + 3];
				m_obj[m_i + 2] += m_obj[m_i + 4];
				m_p = 0;
				while(m_p<=3) {
					// Retargets to the chosen object on about 4 frames in 30, and swaps the chosen
					// object on about 1 frame in 320.
					if(m_plr[m_p * 100 + 15] == m_n && bb_random.g_Rnd2(0.0f, 30.0f) < 4.0f) {
						m_plr[m_p * 100 + 11] = m_obj[m_i + 1];
						m_plr[m_p * 100 + 12] = m_obj[m_i + 2];
					}
					if(bb_random.g_Rnd2(0.0f, 320.0f) < 1.0f) {
						m_plr[m_p * 100 + 15] = m_n;
					}
					if(bb_math.g_Abs2(m_plr[m_p * 100 + 1] - m_obj[m_i + 1]) < 10.0f && bb_math.g_Abs2(m_plr[m_p * 100 + 2] - m_obj[m_i + 2]) < 10.0f && m_plr[m_p * 100 + 99] > 0.0f) {
						m_plr[m_p * 100 + 99] = 0.0f;
						p_PlaySFX(6, -1.0f, 1.0f, 0.0f);
						p_PlaySFX(9, -1.0f, 1.0f, 0.0f);
						m_q = 0;
						while(m_q<=15) {
							p_ThrowParticle(m_plr[m_p * 100 + 1], m_plr[m_p * 100 + 2], 4, p_Rand(1.0f, 3.0f), m_q * 22.5f, bb_random.g_Rnd2(1.5f, 3.0f));
							p_ThrowParticle(m_plr[m_p * 100 + 1], m_plr[m_p * 100 + 2], 4, p_Rand(1.0f, 3.0f), m_q * 22.5f, bb_random.g_Rnd2(2.5f, 4.0f));
							m_q = m_q + 1;
						}
					}
					m_p = m_p + 1;
				}
			}
			// Only objects whose index is below the growing plr[55] cap respawn.
			if(m_obj[m_i] < 1.0f && m_n < m_plr[55]) {
				m_obj[m_i] = 1.0f;
				// respawn off screen, away from every player
				do {
					m_c = 1;
					do {
						m_x = (int)bb_random.g_Rnd2(-32.0f * 2.0f, bb_.g_jscrw - m_Crop + 32.0f * 2.0f);
						m_y = (int)bb_random.g_Rnd2(-32.0f * 2.0f, bb_.g_jscrh + 32.0f * 2.0f);
						m_d = 0;
						if(m_x < -16 || m_y < -16 || m_x > bb_.g_jscrw - m_Crop + 0.5f * 32.0f || m_y > bb_.g_jscrh + 0.5f * 32.0f) {
							m_d = 1;
						}
					} while(!(m_d == 1));
					m_obj[m_i + 1] = m_x;
					m_obj[m_i + 2] = m_y;
					m_obj[m_i + 5] = bb_random.g_Rnd2(0.0f, 360.0f);
					m_e = 0;
					while(m_e<=3) {
						if(bb_math.g_Abs2(m_obj[m_i + 1] - m_plr[m_e * 100 + 1]) < 96.0f && bb_math.g_Abs2(m_obj[m_i + 2] - m_plr[m_e * 100 + 2]) < 96.0f) {
							m_c = 0;
						}
						m_e = m_e + 1;
					}
				} while(!(m_c == 1));
			}
			m_n = m_n + 1;
		}
		p_DoParticles(1.0f);
		p_ScoreDisplay(1, 0.5f);
		return 0;
	}

    /**
     * Runs one frame: eases the camera, updates live players, spawns enemies, then moves shots and
     * enemies and resolves hits.
     */
    public final int p_Game_Z2() {
        this.m_braim = 0.0f;
        this.m_bgaim = 0.0f;
        this.m_bbaim = 0.0f;
        // The camera closes 1/8 of the remaining gap each frame, e.g. scrx 80 and aimx 0 give a
        // step of 10 and scrx 70. The same step is handed to the snow.
        float t_fdx = (this.m_scrx - this.m_aimx) / 8.0f;
        float t_fdy = (this.m_scry - this.m_aimy) / 8.0f;
        this.m_scrx -= t_fdx;
        this.m_scry -= t_fdy;
        p_ResetDraw();
        p_DoSnow(t_fdx, t_fdy);
        float t_fspd = 2.0f;
        this.m_w = 0;
        this.m_n = 0;
        while (this.m_n <= 3) {
            this.m_i = this.m_n * 100;
            // Slot 99 above zero means alive, and m_w counts the live players for the end-of-game
            // check.
            if (this.m_plr[this.m_i + 99] > 0.0f) {
                this.m_w++;
                p_SetRot(this.m_plr[this.m_i + 5] + 180.0f);
                p_DrawGfx(this.m_plr[this.m_i + 1], this.m_plr[this.m_i + 2], this.m_n + 288);
                t_fdx = p_Control(1, this.m_n);
                t_fdy = p_Control(2, this.m_n);
                this.m_t = (int) p_Control(7, this.m_n);
                // Computer-controlled player: steer towards its target object
                if (this.m_Controller[this.m_n] == 0) {
                    this.m_t = 0;
                    // Slot 31 holds the target's m_obj offset. It is cleared once that object's
                    // type slot is 0, but this frame still steers at the old position.
                    this.m_e = (int) this.m_plr[this.m_i + 31];
                    if (this.m_obj[this.m_e] == 0.0f) {
                        this.m_plr[this.m_i + 31] = 0.0f;
                    }
                    // The angle is in degrees with 0 pointing up (negative y) and increasing
                    // clockwise. A target straight to the right gives 90, so the step below is (1,
                    // 0).
                    this.m_a = (int) (float) (Math.atan2(this.m_obj[this.m_e + 1] - this.m_plr[this.m_i + 1], this.m_plr[this.m_i + 2] - this.m_obj[this.m_e + 2])
                            * bb_std_lang.R2D);
                    t_fdx = ((float) Math.sin(this.m_a * bb_std_lang.D2R)) * 1.0f;
                    t_fdy = (-((float) Math.cos(this.m_a * bb_std_lang.D2R))) * 1.0f;
                    // About 1 frame in 30 a pause of 30..80 frames is set in slot 16. A computer
                    // player only moves once slot 16 drops below 1.
                    if (bb_random.g_Rnd2(0.0f, 60.0f) < 2.0f) {
                        this.m_plr[this.m_i + 16] = bb_random.g_Rnd2(30.0f, 80.0f);
                    }
                    if (bb_random.g_Rnd2(0.0f, 10.0f) < 1.0f) {
                        this.m_t = 1;
                    }
                }
                // While StartGame is positive, all movement and firing input is ignored.
                if (this.m_StartGame > 0) {
                    t_fdx = 0.0f;
                    t_fdy = 0.0f;
                    this.m_t = 0;
                }
                this.m_plr[this.m_i + 16] = this.m_plr[this.m_i + 16] - 1.0f;
                if (this.m_Controller[this.m_n] != 0) {
                    this.m_plr[this.m_i + 1] = this.m_plr[this.m_i + 1] + (1.0f * t_fdx);
                    this.m_plr[this.m_i + 2] = this.m_plr[this.m_i + 2] + (1.0f * t_fdy);
                }
                if (this.m_Controller[this.m_n] == 0 && this.m_plr[this.m_i + 16] < 1.0f) {
                    this.m_plr[this.m_i + 1] = this.m_plr[this.m_i + 1] + (1.0f * t_fdx);
                    this.m_plr[this.m_i + 2] = this.m_plr[this.m_i + 2] + (1.0f * t_fdy);
                }
                // Scaling by 100 keeps small steps from truncating to 0 in the int cast below. A
                // 0.05 step becomes 5, so the heading still updates.
                t_fdx *= 100.0f;
                t_fdy *= 100.0f;
                this.m_s = (int) bb_math.g_Abs2((t_fdx * t_fdx) + (t_fdy * t_fdy));
                if (this.m_s > 0) {
                    this.m_plr[this.m_i + 6] = (float) (Math.atan2(-t_fdx, t_fdy) * bb_std_lang.R2D);
                }
                if (bb_math.g_Abs2(this.m_plr[this.m_i + 5] - this.m_plr[this.m_i + 6]) < 3.0f) {
                    this.m_plr[this.m_i + 5] = this.m_plr[this.m_i + 6];
                }
                // Slot 5 is the current heading and slot 6 the wanted one. It snaps when within 3
                // degrees, otherwise it turns by the returned step clamped to ±10 per frame.
                this.m_d = m_WhichWayDoIGo(this.m_plr[this.m_i + 5], this.m_plr[this.m_i + 6], 0, 359);
                if (this.m_d < -10) {
                    this.m_d = -10;
                }
                if (this.m_d > 10) {
                    this.m_d = 10;
                }
                this.m_plr[this.m_i + 5] = this.m_plr[this.m_i + 5] + ((float) this.m_d);
                // Slot 9 is the reload countdown, and firing needs it below 1.
                if (this.m_plr[this.m_i + 9] > 0.0f) {
                    this.m_plr[this.m_i + 9] = this.m_plr[this.m_i + 9] - 1.0f;
                }
                this.m_plr[this.m_i + 8] = (this.m_plr[this.m_i + 19] / 50.0f) + 1.0f;
                this.m_plr[this.m_i + 8] = (float) (int) this.m_plr[this.m_i + 8];
                if (this.m_plr[this.m_i + 19] < 1.0f || this.m_plr[this.m_i + 8] < 1.0f) {
                    this.m_plr[this.m_i + 8] = 1.0f;
                }
                if (this.m_plr[this.m_i + 8] > 6.0f) {
                    this.m_plr[this.m_i + 8] = 6.0f;
                }
                // Fire: weapon level sets reload delay, shot speed, spread count and spread angle
                if (this.m_t == 1 && this.m_plr[this.m_i + 9] < 1.0f) {
                    if (this.m_plr[this.m_i + 8] == 1.0f) {
                        this.m_d = 12;
                        t_fspd = 6.0f;
                        this.m_a = 0;
                        this.m_b = 0;
                    }
                    if (this.m_plr[this.m_i + 8] == 2.0f) {
                        this.m_d = 8;
                        t_fspd = 10.0f;
                        this.m_a = 0;
                        this.m_b = 0;
                    }
                    if (this.m_plr[this.m_i + 8] == 3.0f) {
                        this.m_d = 16;
                        t_fspd = 5.0f;
                        this.m_a = 1;
                        this.m_b = 4;
                    }
                    if (this.m_plr[this.m_i + 8] == 4.0f) {
                        this.m_d = 20;
                        t_fspd = 6.0f;
                        this.m_a = 2;
                        this.m_b = 6;
                    }
                    if (this.m_plr[this.m_i + 8] == 5.0f) {
                        this.m_d = 10;
                        t_fspd = 7.0f;
                        this.m_a = 1;
                        this.m_b = 2;
                    }
                    if (this.m_plr[this.m_i + 8] == 6.0f) {
                        this.m_d = 15;
                        t_fspd = 8.0f;
                        this.m_a = 2;
                        this.m_b = 4;
                    }
                    // A volley has 2a+1 shots, each offset by e*b degrees. Level 4 (a=2, b=6)
                    // fires at -12, -6, 0, 6 and 12. A shot with no free slot is skipped, and the
                    // reload is set only if at least one shot spawned.
                    this.m_e = -this.m_a;
                    while (this.m_e <= this.m_a) {
                        this.m_f = p_FreeObj(100);
                        if (this.m_f > -1) {
                            // A shot's type is the weapon level (1..6), which keeps it in the 1..9
                            // range the shot loop below handles.
                            this.m_obj[this.m_f] = this.m_plr[this.m_i + 8];
                            this.m_obj[this.m_f + 1] = this.m_plr[this.m_i + 1];
                            this.m_obj[this.m_f + 2] = this.m_plr[this.m_i + 2];
                            this.m_obj[this.m_f + 3] = ((float) Math.sin((this.m_plr[this.m_i + 5] + ((float) (this.m_e * this.m_b)) + 180.0f) * bb_std_lang.D2R)) * t_fspd;
                            this.m_obj[this.m_f + 4] = (-((float) Math.cos((this.m_plr[this.m_i + 5] + ((float) (this.m_e * this.m_b)) + 180.0f) * bb_std_lang.D2R))) * t_fspd;
                            this.m_obj[this.m_f + 5] = 180.0f - this.m_plr[this.m_i + 5];
                            // The owner is stored in slot 9 so a hit can be credited to that
                            // player.
                            this.m_obj[this.m_f + 9] = (float) this.m_n;
                            this.m_plr[this.m_i + 9] = (float) this.m_d;
                        }
                        this.m_e++;
                    }
                    // Slot 19 drops by 1 per volley and rises by 5 per enemy hit.
                    this.m_plr[this.m_i + 19] = this.m_plr[this.m_i + 19] - 1.0f;
                }
                    if (this.m_plr[this.m_i + 1] < 8.0f) {
                        this.m_plr[this.m_i + 1] = 8.0f;
                    }
                    if (this.m_plr[this.m_i + 2] < 8.0f) {
                        this.m_plr[this.m_i + 2] = 8.0f;
                    }
                    if (this.m_plr[this.m_i + 1] > bb_.g_jscrw - this.m_Crop - 8.0f) {
                        this.m_plr[this.m_i + 1] = bb_.g_jscrw - this.m_Crop - 8.0f;
                    }
                    if (this.m_plr[this.m_i + 2] > bb_.g_jscrh - 8.0f) {
                        this.m_plr[this.m_i + 2] = bb_.g_jscrh - 8.0f;
                    }
            }
            this.m_n++;
        }
        // Once no player is alive, plr[66] counts frames, and after 60 of them the game ends.
        if (this.m_w < 1) {
            this.m_plr[66] = this.m_plr[66] + 1.0f;
        }
        if (this.m_plr[66] > 60.0f) {
            this.m_EndofGame = 1;
        }
        this.m_f = p_FreeObj(250);
        // An enemy spawns on about 1 frame in 15 when a slot is free. Enemy types are above 10,
        // and anything above 21 is cleared further down.
        if (this.m_f > -1 && bb_random.g_Rnd2(0.0f, 15.0f) < 1.0f) {
            this.m_obj[this.m_f] = p_Rand(1.0f, 12.0f) + 10;
            this.m_d = 0;
            // Pick a spawn point outside the visible area
            do {
                this.m_d = 0;
                this.m_x = (int) bb_random.g_Rnd2(-128.0f, bb_.g_jscrw - this.m_Crop + 128.0f);
                this.m_y = (int) bb_random.g_Rnd2(-128.0f, bb_.g_jscrh + 128.0f);
                if (this.m_x < -64 || this.m_y < -64 || this.m_x > bb_.g_jscrw - this.m_Crop + 64.0f || this.m_y > bb_.g_jscrh + 64.0f) {
                    this.m_d = 1;
                }
            } while (this.m_d != 1);
            this.m_obj[this.m_f + 1] = (float) this.m_x;
            this.m_obj[this.m_f + 2] = (float) this.m_y;
            // For enemies, slots 3 and 4 are a wander destination. For shots the same slots are
            // the per-frame velocity.
            this.m_obj[this.m_f + 3] = bb_random.g_Rnd2(64.0f, bb_.g_jscrw - this.m_Crop - 64.0f);
            this.m_obj[this.m_f + 4] = bb_random.g_Rnd2(64.0f, bb_.g_jscrh - 64.0f);
        }
        p_ResetDraw();
        p_Alpha(0.85f);
        this.m_n = 0;
        // Type is in slot 0: 0 is free, 1..9 is a shot, above 10 is an enemy.
        while (this.m_n <= 250) {
            this.m_i = this.m_n * 10;
            if (this.m_obj[this.m_i] > 0.0f && this.m_obj[this.m_i] < 10.0f) {
                this.m_obj[this.m_i + 1] = this.m_obj[this.m_i + 1] + this.m_obj[this.m_i + 3];
                this.m_obj[this.m_i + 2] = this.m_obj[this.m_i + 2] + this.m_obj[this.m_i + 4];
                this.m_J_Rot = this.m_obj[this.m_i + 5];
                p_DrawGfx(this.m_obj[this.m_i + 1], this.m_obj[this.m_i + 2], (int) (295.0f + this.m_obj[this.m_i]));
                // A shot is freed once it is more than 64 px past any edge.
                if (this.m_obj[this.m_i + 1] < -64.0f || this.m_obj[this.m_i + 2] < -64.0f || this.m_obj[this.m_i + 1] > bb_.g_jscrw - this.m_Crop + 64.0f || this.m_obj[this.m_i + 2] > bb_.g_jscrh + 64.0f) {
                    this.m_obj[this.m_i] = 0.0f;
                }
            }
            if (this.m_obj[this.m_i] > 21.0f) {
                this.m_obj[this.m_i] = 0.0f;
            }
            if (this.m_obj[this.m_i] > 10.0f && this.m_obj[this.m_i] < 22.0f) {
                float t_fdx2 = 0.0f;
                float t_fdy2 = 0.0f;
                this.m_m = 0;
                while (this.m_m <= 3) {
                    // Each player without a target adopts this enemy with a 1% chance per frame.
                    if (this.m_plr[this.m_m * 100 + 31] == 0.0f && bb_random.g_Rnd2(0.0f, 100.0f) < 1.0f) {
                        this.m_plr[this.m_m * 100 + 31] = (float) this.m_i;
                    }
                    this.m_m++;
                }
                // Speed grows with type: type 11 moves 1.1 px per axis, type 21 moves 2.0. Enemies
                // freeze while StartGame is above 20.
                float t_fspd2 = 1.0f + ((this.m_obj[this.m_i] - 10.0f) * 0.1f);
                if (this.m_StartGame > 20) {
                    t_fspd2 = 0.0f;
                }
                // Within 6 px of its destination, the enemy picks a new one at least 16 px inside
                // the play area.
                if (bb_math.g_Abs2(this.m_obj[this.m_i + 1] - this.m_obj[this.m_i + 3]) < 6.0f && bb_math.g_Abs2(this.m_obj[this.m_i + 2] - this.m_obj[this.m_i + 4]) < 6.0f) {
                    this.m_obj[this.m_i + 3] = bb_random.g_Rnd2(16.0f, bb_.g_jscrw - this.m_Crop - 16.0f);
                    this.m_obj[this.m_i + 4] = bb_random.g_Rnd2(16.0f, bb_.g_jscrh - 16.0f);
                }
                this.m_m = 0;
                while (this.m_m <= 3) {
                    // Touching within 14 px on both axes kills a live player.
                    if (bb_math.g_Abs2(this.m_obj[this.m_i + 1] - this.m_plr[this.m_m * 100 + 1]) < 14.0f && bb_math.g_Abs2(this.m_obj[this.m_i + 2] - this.m_plr[this.m_m * 100 + 2]) < 14.0f && this.m_plr[this.m_m * 100 + 99] > 0.0f) {
                        this.m_plr[this.m_m * 100 + 99] = 0.0f;
                        p_PlaySFX(6, -1.0f, 1.0f, 0.0f);
                        p_PlaySFX(9, -1.0f, 1.0f, 0.0f);
                        this.m_e = 0;
                        while (this.m_e <= 45) {
                            p_ThrowParticle(this.m_plr[this.m_m * 100 + 1], this.m_plr[this.m_m * 100 + 2], 1, p_Rand(1.0f, 3.0f), bb_random.g_Rnd2(0.0f, 360.0f), bb_random.g_Rnd2(2.0f, 6.0f));
                            this.m_e++;
                        }
                    }
                    this.m_m++;
                }
                // Movement is per axis, so diagonal travel is √2 faster. The angle computed next
                // only turns the sprite.
                if (this.m_obj[this.m_i + 1] < this.m_obj[this.m_i + 3]) {
                    t_fdx2 = 1.0f;
                }
                if (this.m_obj[this.m_i + 1] > this.m_obj[this.m_i + 3]) {
                    t_fdx2 = -1.0f;
                }
                if (this.m_obj[this.m_i + 2] < this.m_obj[this.m_i + 4]) {
                    t_fdy2 = 1.0f;
                }
                if (this.m_obj[this.m_i + 2] > this.m_obj[this.m_i + 4]) {
                    t_fdy2 = -1.0f;
                }
                this.m_obj[this.m_i + 6] = (float) (Math.atan2(this.m_obj[this.m_i + 3] - this.m_obj[this.m_i + 1], this.m_obj[this.m_i + 2] - this.m_obj[this.m_i + 4]) * bb_std_lang.R2D);
                if (bb_math.g_Abs2(this.m_obj[this.m_i + 5] - this.m_obj[this.m_i + 6]) < 8.0f) {
                    this.m_obj[this.m_i + 5] = this.m_obj[this.m_i + 6];
                }
                this.m_d = m_WhichWayDoIGo(this.m_obj[this.m_i + 5], this.m_obj[this.m_i + 6], 0, 359);
                if (this.m_d < -8) {
                    this.m_d = -8;
                }
                if (this.m_d > 8) {
                    this.m_d = 8;
                }
                this.m_obj[this.m_i + 5] = this.m_obj[this.m_i + 5] + ((float) this.m_d);
                this.m_obj[this.m_i + 1] = this.m_obj[this.m_i + 1] + (t_fdx2 * t_fspd2);
                this.m_obj[this.m_i + 2] = this.m_obj[this.m_i + 2] + (t_fdy2 * t_fspd2);
                p_SetRot(this.m_obj[this.m_i + 5]);
                p_DrawGfx(this.m_obj[this.m_i + 1], this.m_obj[this.m_i + 2], (int) (304.0f + (this.m_obj[this.m_i] - 11.0f)));
                // Check for hits by player shots
                this.m_m = 0;
                while (this.m_m <= 250) {
                    // A shot within 16 px hits. Scanning continues after the enemy is cleared, so
                    // every overlapping shot this frame is consumed and credited.
                    if (this.m_obj[this.m_m * 10] > 0.0f && this.m_obj[this.m_m * 10] < 10.0f && bb_math.g_Abs2(this.m_obj[this.m_m * 10 + 1] - this.m_obj[this.m_i + 1]) < 16.0f && bb_math.g_Abs2(this.m_obj[this.m_m * 10 + 2] - this.m_obj[this.m_i + 2]) < 16.0f) {
                        this.m_obj[this.m_i] = 0.0f;
                        this.m_obj[this.m_m * 10] = 0.0f;
                        this.m_p = (int) this.m_obj[this.m_m * 10 + 9];
                        this.m_plr[this.m_p * 100 + 19] = this.m_plr[this.m_p * 100 + 19] + 5.0f;
                        this.m_plr[this.m_p * 100 + 29] = this.m_plr[this.m_p * 100 + 29] + 1.0f;
                        this.m_plr[this.m_p * 100 + 95] = this.m_plr[this.m_p * 100 + 95] + 1.0f;
                        p_PlaySFX(p_Rand(1.0f, 2.0f), -1.0f, 1.0f, 0.0f);
                        this.m_e = 0;
                        while (this.m_e <= 7) {
                            p_ThrowParticle(this.m_obj[this.m_i + 1], this.m_obj[this.m_i + 2], 1, p_Rand(1.0f, 9.0f), bb_random.g_Rnd2(0.0f, 360.0f), 2.0f);
                            this.m_e++;
                        }
                    }
                    this.m_m++;
                }
            }
            this.m_n++;
        }
        p_DoParticles(1.0f);
        p_ScoreDisplay(1, 0.5f);
        return 0;
    }

    /**
     * All four players are drawn and moved whether alive or not. Controls 7 and 8 rotate the
     * player by 4 degrees per frame.
     */
    public final int p_Game() {
        float t_fdx = (this.m_scrx - this.m_aimx) / 8.0f;
        float t_fdy = (this.m_scry - this.m_aimy) / 8.0f;
        this.m_scrx -= t_fdx;
        this.m_scry -= t_fdy;
        p_ResetDraw();
        p_DoSnow(t_fdx, t_fdy);
        this.m_n = 0;
        while (this.m_n <= 3) {
            this.m_i = this.m_n * 100;
            p_SetRot(this.m_plr[this.m_i + 5]);
            p_DrawGfx(this.m_plr[this.m_i + 1], this.m_plr[this.m_i + 2], this.m_n);
            this.m_plr[this.m_i + 1] = this.m_plr[this.m_i + 1] + p_Control(1, this.m_n);
            this.m_plr[this.m_i + 2] = this.m_plr[this.m_i + 2] + p_Control(2, this.m_n);
            if (p_Control(7, this.m_n) != 0.0f) {
                this.m_plr[this.m_i + 5] = this.m_plr[this.m_i + 5] + 4.0f;
            }
            if (p_Control(8, this.m_n) != 0.0f) {
                this.m_plr[this.m_i + 5] = this.m_plr[this.m_i + 5] - 4.0f;
            }
            this.m_n++;
        }
        p_DoParticles(1.0f);
        p_ScoreDisplay(1, 0.5f);
        return 0;
    }

    /**
     * Returns 1 if any held touch (td non-zero) lies strictly inside the box centred on (fx, fy).
     * Points on the edge do not count.
     */
    public final int p_MouseIn_Centered(float t_fx, float t_fy, float t_fw, float t_fh) {
        int t_fo = 0;
        for (int t_fn = 0; t_fn <= 9; t_fn++) {
            if (this.m_td[t_fn] != 0 && ((float) this.m_tx[t_fn]) > t_fx - (t_fw * 0.5f) && ((float) this.m_ty[t_fn]) > t_fy - (t_fh * 0.5f) && ((float) this.m_tx[t_fn]) < (t_fw * 0.5f) + t_fx && ((float) this.m_ty[t_fn]) < (t_fh * 0.5f) + t_fy) {
                t_fo = 1;
            }
        }
        return t_fo;
    }
	/**
	 * Draws the pause overlay for one frame. PausedIn slides 24 px per frame toward half the
	 * screen height while opening; while closing it drops past -32, which clears Paused.
	 */
	public final int p_PauseMenu(){
		p_DoBG();
		p_ResetDraw();
		// Backdrop opacity follows the slide. For example, PausedIn 300 on a 750 px screen gives
		// 300/600 = 0.5.
		p_SetCol(0.0f,0.0f,0.0f,(float)bb_math.g_Abs(m_PausedIn)/(bb_.g_jscrh*0.8f));
		p_Rect(0.0f,0.0f,bb_.g_jscrw,bb_.g_jscrh);
		if(m_PausedMove==1 && m_PausedIn<bb_.g_jscrh/2.0f){
			m_PausedIn+=24;
		}
		if(m_PausedMove==-1 && m_PausedIn>-64){
			m_PausedIn-=24;
		}
		if(m_PausedMove==-1 && m_PausedIn<-32){
			m_Paused=0;
		}
		p_ResetDraw();
		float t_fx=bb_.g_jscrw/2.0f+96.0f;
		float t_fy=bb_.g_jscrh/2.0f;
		// The orbit radius is 45% of the height, capped by 45% of the width less 96, so the
		// pattern stays on screen in either orientation.
		float t_fd=bb_.g_jscrh*0.45f;
		if((bb_.g_jscrw-96.0f)*0.45f<t_fd){
			t_fd=(bb_.g_jscrw-96.0f)*0.45f;
		}
		m_PauseRot=(m_PauseRot+1.0f)%360.0f;
		m_PauseRotB=(m_PauseRotB+m_PausePulse)%360.0f;
		m_PauseRotC=(m_PauseRotC+1.5f)%360.0f;
		t_fx+=(float)Math.sin(m_PauseRot*bb_std_lang.D2R)*(t_fd-m_PauseWave);
		t_fy-=(float)Math.cos(m_PauseRot*bb_std_lang.D2R)*(t_fd-m_PauseWave);
		t_fx+=(float)Math.sin(m_PauseRotB*bb_std_lang.D2R)*m_PauseWave;
		t_fy-=(float)Math.cos(m_PauseRotB*bb_std_lang.D2R)*m_PauseWave;
		// Keys 0 and 8 both reshape the wave here and move the button highlight further down.
		if(p_PlayKeyAll(0,1)!=0){
			m_PauseWave-=1.0f;
		}
		if(p_PlayKeyAll(8,1)!=0){
			m_PauseWave+=1.0f;
		}
		if(m_PauseWave<0.0f){
			m_PauseWave=0.0f;
		}
		if(m_PauseWave>t_fd){
			m_PauseWave=t_fd;
		}
		if(p_PlayKeyAll(3,1)!=0){
			m_PausePulse-=0.25f;
		}
		if(p_PlayKeyAll(5,1)!=0){
			m_PausePulse+=0.25f;
		}
		if(m_PausePulse<0.0f){
			m_PausePulse=0.0f;
		}
		if(m_PausePulse>128.0f){
			m_PausePulse=128.0f;
		}
		p_SetCol(100.0f,255.0f,100.0f,0.8f);
		p_Text(bb_.g_jscrw-8.0f,bb_.g_jscrh-8.0f,String.valueOf((int)m_PauseWave)+":"+String.valueOf((int)m_PausePulse),2.0f,2.0f);
		// Slots 202/203 hold the newest point. The loop below shifts every pair down one slot, so
		// the 101 drawn segments trail the last 102 positions. It reads up to slot 203, well
		// inside the 512 slots.
		m_PauseBit[202]=t_fx;
		m_PauseBit[203]=t_fy;
		m_n=0;
		while(m_n<=100){
			m_r=(int)((float)m_n+(float)Math.sin((m_PauseRotC+(float)(m_n*2))*bb_std_lang.D2R)*(float)m_n);
			if(m_r<0){
				m_r=0;
			}
			if(m_r>255){
				m_r=255;
			}
			m_g=(int)((float)m_n+(float)Math.cos((m_PauseRotC+(float)(m_n*2))*bb_std_lang.D2R)*(float)m_n);
			if(m_g<0){
				m_g=0;
			}
			if(m_g>255){
				m_g=255;
			}
			m_b=(int)((float)m_n-(float)Math.cos((m_PauseRotC+(float)(m_n*2))*bb_std_lang.D2R)*(float)m_n);
			if(m_b<0){
				m_b=0;
			}
			if(m_b>255){
				m_b=255;
			}
			p_SetCol((float)(m_r),(float)(m_g),(float)(m_b),1.0f);
			p_Line(m_PauseBit[m_n*2],m_PauseBit[m_n*2+1],m_PauseBit[m_n*2+2],m_PauseBit[m_n*2+3]);
			p_Line(m_PauseBit[m_n*2]-0.5f,m_PauseBit[m_n*2+1]-0.5f,m_PauseBit[m_n*2+2]-0.5f,m_PauseBit[m_n*2+3]-0.5f);
			m_PauseBit[m_n*2]=m_PauseBit[m_n*2+2];
			m_PauseBit[m_n*2+1]=m_PauseBit[m_n*2+3];
			m_n=m_n+1;
		}
		p_SetCol(255.0f,255.0f,255.0f,1.0f);
		p_SetSize(4.0f,-3717.0f);
		p_Text(96.0f+bb_.g_jscrw/2.0f,bb_.g_jscrh/2.0f,"PAUSED",1.0f,1.0f);
		p_ResetDraw();
		if(bb_.g_isOuya==1){
			p_ResetDraw();
			p_SetSize(2.0f,-3717.0f);
			p_Text(bb_.g_jscrw/2.0f,(float)(m_PausedIn-150),"L1 <      Overscan      > R1",1.0f,1.0f);
			p_SetCol(0.0f,128.0f,255.0f,0.5f);
			p_SetSize(1.0f,-3717.0f);
			p_Rect(bb_.g_jscrw/2.0f-128.0f,(float)(m_PausedIn-154),256.0f,9.0f);
			p_SetCol(255.0f,255.0f,0.0f,0.75f);
			// Set[14] is clamped to 1..96 below, so 2.67 per step spans about 256 px, the width of
			// the bar.
			p_Rect(bb_.g_jscrw/2.0f-132.0f+(float)(m_Set[14])*2.67f,(float)(m_PausedIn-158),8.0f,16.0f);
			if(p_MouseIn_Centered(bb_.g_jscrw/2.0f,(float)(m_PausedIn-158),256.0f,16.0f)!=0 && m_mdis==0){
				m_mdis=1;
				p_PlaySFX(98,-1.0f,1.0f,0.0f);
				if(bb_.g_overscan>1.0f){
					m_Set[14]=1;
				}
				if(bb_.g_overscan<32.0f){
					m_Set[14]=96;
				}
			}
			// Each press steps overscan by 16. Setting kdis blocks any other key check in this
			// frame.
			if(p_PlayKeyAll(14,1)!=0 && m_kdis==0 && m_Set[14]>0){
				m_Set[14]=m_Set[14]-16;
				m_kdis=1;
			}
			if(p_PlayKeyAll(15,1)!=0 && m_kdis==0 && m_Set[14]<96){
				m_Set[14]=m_Set[14]+16;
				m_kdis=1;
			}
			if(m_Set[14]<1){
				m_Set[14]=1;
			}
			if(m_Set[14]>96){
				m_Set[14]=96;
			}
			// The clamped slider value is applied straight to the global overscan every frame.
			bb_.g_overscan=(float)(m_Set[14]);
		}
		float t_py=bb_.g_jscrh/2.0f-(float)(m_PausedIn);
		p_SetSize(2.0f,-3717.0f);
		p_SetCol(50.0f,50.0f,250.0f,1.0f);
		m_x=(int)(64.0f-t_py);
		m_y=196;
		// This button only starts the slide-out; Paused drops to 0 once PausedIn falls below -32.
		if(p_Button(97,m_x,m_y,3)!=0 && m_mdis==0){
			m_Paused=1;
			m_PausedMove=-1;
			m_mdis=1;
			p_PlaySFX(98,1.0f,0.5f,0.0f);
		}
		if(m_PausedMenu==0){
			p_SetSize(2.5f,-3717.0f);
			p_SetCol(255.0f,255.0f,100.0f,1.0f);
			p_DrawImg(97,m_x,m_y,6.0f);
			// PausedMenu -1, 0 and 1 pick the highlighted button: quit, resume and options.
			// Setting kdis stops the later branch for the new selection from acting on the same
			// press.
			if(p_PlayKeyAll(10,1)!=0 && m_kdis==0){
				m_Paused=1;
				m_PausedMove=-1;
				m_kdis=1;
				p_PlaySFX(98,1.0f,0.5f,0.0f);
			}
			if(p_PlayKeyAll(0,1)!=0 && m_kdis==0){
				m_PausedMenu=-1;
				m_kdis=1;
				p_PlaySFX(98,0.8f,0.5f,0.0f);
			}
			if(p_PlayKeyAll(8,1)!=0 && m_kdis==0){
				m_PausedMenu=1;
				m_kdis=1;
				p_PlaySFX(98,1.2f,0.5f,0.0f);
			}
		}
		p_SetSize(2.0f,-3717.0f);
		p_SetCol(255.0f,50.0f,50.0f,1.0f);
		m_x=(int)(64.0f-t_py);
		m_y=96;
		if(m_Orientation==0){
			m_x=(int)(bb_.g_jscrw/2.0f-96.0f);
			m_y=m_PausedIn-96;
		}
		if(p_Button(97,m_x,m_y,1)!=0 && m_mdis==0){
			m_Paused=0;
			m_PausedMove=-1;
			// Quitting jumps PausedIn straight to -64, skipping the slide-out, and flags the end
			// of the game.
			m_PausedIn=-64;
			m_EndofGame=1;
			m_mdis=1;
			p_PlaySFX(98,0.5f,0.5f,0.0f);
		}
		if(m_PausedMenu==-1){
			p_SetSize(2.5f,-3717.0f);
			p_SetCol(255.0f,255.0f,100.0f,1.0f);
			p_DrawImg(97,m_x,m_y,6.0f);
			if(p_PlayKeyAll(10,1)!=0 && m_kdis==0){
				m_Paused=0;
				m_PausedMove=-1;
				m_PausedIn=-64;
				m_EndofGame=1;
				m_mdis=1;
				m_kdis=1;
				p_PlaySFX(98,0.5f,0.5f,0.0f);
			}
			if(p_PlayKeyAll(8,1)!=0 && m_kdis==0){
				m_PausedMenu=0;
				m_kdis=1;
				p_PlaySFX(98,0.8f,0.5f,0.0f);
			}
		}
		p_SetSize(1.0f,-3717.0f);
		p_SetCol(255.0f,255.0f,255.0f,1.0f);
		m_x=(int)(64.0f-t_py);
		m_y=296;
		if(m_Orientation==0){
			m_x=(int)(bb_.g_jscrw/2.0f+96.0f);
			m_y=m_PausedIn-96;
		}
		if(m_OptionsOn==0){
			m_CogSpin+=0.2f;
		}
		p_SetRot(0.0f-m_CogSpin*0.66f);
		p_DrawImg(95,m_x,m_y,8.0f);
		p_SetRot(m_CogSpin*0.33f);
		p_DrawImg(95,m_x,m_y,9.0f);
		if(p_Button(95,m_x,m_y,10)!=0 && m_mdis==0){
			m_OptionsOn=1;
			m_mdis=1;
			p_PlaySFX(99,-1.0f,1.0f,0.0f);
		}
		if(m_PausedMenu==1){
			p_SetSize(2.5f,-3717.0f);
			p_SetCol(255.0f,255.0f,100.0f,1.0f);
			p_DrawImg(97,m_x,m_y,6.0f);
			if(p_PlayKeyAll(10,1)!=0 && m_kdis==0){
				m_OptionsOn=1;
				m_kdis=1;
				p_PlaySFX(98,1.0f,0.5f,0.0f);
			}
			if(p_PlayKeyAll(0,1)!=0 && m_kdis==0){
				m_PausedMenu=0;
				m_kdis=1;
				p_PlaySFX(98,0.8f,0.5f,0.0f);
			}
		}
		if(p_PlayKeyAll(99,1)!=0 && m_kdis==0){
			m_kdis=1;
			m_Paused=1;
			m_PausedMove=-1;
			p_PlaySFX(98,1.0f,0.5f,0.0f);
		}
		return 0;
	}
	public final int p_InGame(){
		p_ResetDraw();
		m_MenuIn=-32;
		// Pausing is accepted only while not already paused and only when no key press has been
		// consumed this frame.
		if((p_PlayKeyAll(99,1)!=0 || p_PlayKeyAll(13,1)!=0) && m_Paused==0 && m_kdis==0){
			m_kdis=1;
			m_Paused=1;
			m_PausedMove=1;
			m_PausedMenu=0;
			p_PlaySFX(98,1.0f,0.5f,0.0f);
		}
		if(m_ScreenshotMode==0){
			// The on-screen pause button is faint unless KeyPadMouse is 2.
			if(m_KeyPadMouse!=2){
				p_Alpha(0.2f);
			}
			if(p_Button(97,16.0f,16.0f,0)!=0 && m_Paused==0){
				m_Paused=1;
				m_PausedMove=1;
				m_mdis=1;
				m_PausedMenu=0;
				p_PlaySFX(98,1.0f,0.5f,0.0f);
			}
			p_Alpha(1.0f);
		}
		if(m_Paused==1){
			p_PauseMenu();
		}
		return 0;
	}
	/**
	 * t_fs indexes m_sfx, so it must be 0..99. Names are zero-padded to three digits: 7 gives
	 * "sfx/007.wav". A positive t_ff picks a subfolder. The slot is cleared first, so a negative
	 * t_ff leaves it null.
	 */
	public final int p_LoadSFX(int t_fs,int t_ff){
		m_sfx[t_fs] = null;
		if(t_ff==0){
			if(t_fs<10){
				m_sfx[t_fs]=bb_audio.g_LoadSound("sfx/00"+String.valueOf(t_fs)+".wav");
			}
			if(t_fs>9 && t_fs<100){
				m_sfx[t_fs]=bb_audio.g_LoadSound("sfx/0"+String.valueOf(t_fs)+".wav");
			}
			if(t_fs>99){
				m_sfx[t_fs]=bb_audio.g_LoadSound("sfx/"+String.valueOf(t_fs)+".wav");
			}
		}
		if(t_ff>0){
			String t_ft=p_rstr(t_ff,2,"0");
			if(t_fs<10){
				m_sfx[t_fs]=bb_audio.g_LoadSound("sfx/"+t_ft+"/00"+String.valueOf(t_fs)+".wav");
			}
			if(t_fs>9 && t_fs<100){
				m_sfx[t_fs]=bb_audio.g_LoadSound("sfx/"+t_ft+"/0"+String.valueOf(t_fs)+".wav");
			}
			if(t_fs>99){
				m_sfx[t_fs]=bb_audio.g_LoadSound("sfx/"+t_ft+"/"+String.valueOf(t_fs)+".wav");
			}
		}
		return 0;
	}
	/**
	 * Only counts 1..499 replace the particle limit. Records are 10 floats. Clearing field 0 of
	 * each empties it, and the inclusive loop covers MostParticles+1 records.
	 */
	public final int p_ResetParticles(int t_newfigure){
		m_ScoreTopBot=0;
		if(t_newfigure>0 && t_newfigure<500){
			m_MostParticles=t_newfigure;
		}
		for(int t_apart=0;t_apart<=m_MostParticles;t_apart=t_apart+1){
			m_Part[t_apart*10]=0.0f;
		}
		return 0;
	}
	public final int p_ResetGrid(){
		for(int t_fn=0;t_fn<=4999999;t_fn=t_fn+1){
			m_grid[t_fn]=0.0f;
		}
		return 0;
	}
	public final int p_ResetPlayers(){
		m_n=0;
		while(m_n<=1000){
			m_plr[m_n]=0.0f;
			m_n=m_n+1;
		}
		return 0;
	}
	/**
	 * Player data uses 100 floats per player. The resets run before the per-player values below so
	 * those values survive.
	 */
	public final int p_FreshGame(){
		m_Paused=0;
		m_Score=0;
		m_EndofGame=0;
		m_Ending=0;
		m_GameMode=10;
		m_Winner=-1;
		m_Tallied=0;
		m_scrx=0.0f;
		m_scry=0.0f;
		m_aimx=0.0f;
		m_aimy=0.0f;
		p_ResetStars(100);
		p_ResetParticles(250);
		p_ResetGrid();
		p_ResetPlayers();
		m_n=0;
		while(m_n<=5000){
			m_obj[m_n]=0.0f;
			m_n=m_n+1;
		}
		m_n=0;
		while(m_n<=3){
			// This writes slot 99 of players 0 to 3: indices 99, 199, 299 and 399.
			m_plr[m_n*100+99]=3.0f;
			m_n=m_n+1;
		}
		return 0;
	}
	public final int p_LoadGame_A(){
		p_FreshGame();
		p_SetGrid(40,20);
		p_Start(0,(int)((float)m_gw*0.25f*m_fz+m_cx),(int)((float)m_gh*0.25f*m_fz+m_cy));
		p_Start(1,(int)((float)m_gw*0.75f*m_fz+m_cx),(int)((float)m_gh*0.75f*m_fz+m_cy));
		p_Start(2,(int)((float)m_gw*0.75f*m_fz+m_cx),(int)((float)m_gh*0.25f*m_fz+m_cy));
		p_Start(3,(int)((float)m_gw*0.25f*m_fz+m_cx),(int)((float)m_gh*0.75f*m_fz+m_cy));
		m_plr[5]=2.0f;
		// These are grid cell coordinates. With gw 40 they are 10 and 30.
		m_plr[3]=(float)(Math.floor((float)m_gw*0.25f));
		m_plr[4]=(float)(Math.floor((float)m_gh*0.25f));
		m_plr[305]=2.0f;
		m_plr[303]=(float)(Math.floor((float)m_gw*0.25f));
		m_plr[304]=(float)(Math.floor((float)m_gh*0.75f));
		m_plr[105]=4.0f;
		m_plr[103]=(float)(Math.floor((float)m_gw*0.75f));
		m_plr[104]=(float)(Math.floor((float)m_gh*0.75f));
		m_plr[205]=4.0f;
		m_plr[203]=(float)(Math.floor((float)m_gw*0.75f));
		m_plr[204]=(float)(Math.floor((float)m_gh*0.25f));
		m_x=0;
		while(m_x<=m_gw){
			m_y=0;
			while(m_y<=m_gh){
				// Grid cells are 10 floats at (y*gw+x)*10. Edge cells get type 4 with value 10.
				m_grid[(m_y*m_gw+m_x)*10]=0.0f;
				if(m_x==0 || m_y==0 || m_x==m_gw || m_y==m_gh){
					m_grid[(m_y*m_gw+m_x)*10]=4.0f;
					m_grid[(m_y*m_gw+m_x)*10+1]=10.0f;
				}
				m_y=m_y+1;
			}
			m_x=m_x+1;
		}
		m_plr[21]=60.0f;
		m_plr[121]=60.0f;
		m_plr[221]=60.0f;
		m_plr[321]=60.0f;
		m_StartGame=160;
		return 0;
	}
	public final int p_LoadGame_B(){
		p_FreshGame();
		m_Crop=96;
		p_Start(0,(int)((bb_.g_jscrw-m_Crop)/2.0f-32.0f),(int)(bb_.g_jscrh/2.0f-32.0f));
		p_Start(1,(int)((bb_.g_jscrw-m_Crop)/2.0f+32.0f),(int)(bb_.g_jscrh/2.0f+32.0f));
		p_Start(2,(int)((bb_.g_jscrw-m_Crop)/2.0f-32.0f),(int)(bb_.g_jscrh/2.0f+32.0f));
		p_Start(3,(int)((bb_.g_jscrw-m_Crop)/2.0f+32.0f),(int)(bb_.g_jscrh/2.0f-32.0f));
		m_StartGame=160;
		m_n=0;
		while(m_n<=3){
			// This runs after p_Start, so it copies whatever p_Start left in fields 1 and 2.
			m_plr[m_n*100+11]=m_plr[m_n*100+1];
			m_plr[m_n*100+12]=m_plr[m_n*100+2];
			m_plr[m_n*100+16]=1.0f;
			m_plr[m_n*100+99]=3.0f;
			m_n=m_n+1;
		}
		return 0;
	}
	public final int p_LoadGame_C2(){
		p_FreshGame();
		p_SetGrid(40,22);
		m_Crop=96;
		p_Start(0,(int)((bb_.g_jscrw-m_Crop)*0.25f),(int)(bb_.g_jscrh*0.25f));
		p_Start(1,(int)((bb_.g_jscrw-m_Crop)*0.75f),(int)(bb_.g_jscrh*0.75f));
		p_Start(2,(int)((bb_.g_jscrw-m_Crop)*0.25f),(int)(bb_.g_jscrh*0.75f));
		p_Start(3,(int)((bb_.g_jscrw-m_Crop)*0.75f),(int)(bb_.g_jscrh*0.25f));
		// plr[55] is the object count. The inclusive loop fills records 0..20, all at the centre
		// of the uncropped area.
		m_plr[55]=20.0f;
		m_n=0;
		while(m_n<=m_plr[55]){
			m_obj[m_n*10]=1.0f;
			m_obj[m_n*10+1]=(bb_.g_jscrw-m_Crop)/2.0f;
			m_obj[m_n*10+2]=bb_.g_jscrh/2.0f;
			m_obj[m_n*10+3]=0.0f;
			m_obj[m_n*10+4]=0.0f;
			m_n=m_n+1;
		}
		m_StartGame=160;
		return 0;
	}
	/**
	 * Appends one object at record plr[55], 10 floats each. For example, plr[55] of 20 writes
	 * obj[200..202], then the count becomes 21.
	 */
	public final int p_AddDragonLand(int t_fx,int t_fy){
		m_n=(int)(m_plr[55]*10.0f);
		m_obj[m_n]=1.0f;
		m_obj[m_n+1]=(float)(t_fx);
		m_obj[m_n+2]=(float)(t_fy);
		m_plr[55]=m_plr[55]+1.0f;
		return 0;
	}
	
	// Level loaders p_LoadGame_D through p_LoadGame_Popcorn: each resets the game and places
	// players, grid cells and objects for its level.
	// method to load Game D
	public final int p_LoadGame_D(){
		p_FreshGame();

		p_SetGrid(40,22);
		
		// crop for game D.
		m_Crop = 96;
		
		// start positions
		p_Start(0,(int) (((float) bb_.g_jscrw - m_Crop) * 0.25f),(int) (((float) bb_.g_jscrh * 0.35f) - 32.0f));
		p_Start(1,(int) (((float) bb_.g_jscrw - m_Crop) * 0.75f),(int) (((float) bb_.g_jscrh - 32.0f)));
		p_Start(2,(int) (((float) bb_.g_jscrw - m_Crop) * 0.25f),(int) (((float) bb_.g_jscrh - 32.0f)));
		p_Start(3,(int) (((float) bb_.g_jscrw - m_Crop) * 0.75f),(int) (((float) bb_.g_jscrh * 0.35f) - 32.0f));
		
		m_plr[55] = 0.0f;
		m_w = 96;
		
		// row of dragon land along the bottom, 96 pixels apart
		for (m_x = 0; m_x <= bb_.g_jscrw; m_x += 96) {
			// The loop runs while x is at most the screen width, so a piece may sit at the right
			// edge.
			p_AddDragonLand(m_x, (int) (((float) bb_.g_jscrh - 16.0f)));
		}
		p_AddDragonLand((int) (((float) bb_.g_jscrw - m_Crop) * 0.25f), (int) (((float) bb_.g_jscrh * 0.45f)));
		p_AddDragonLand((int) (((float) bb_.g_jscrw - m_Crop) * 0.75f), (int) (((float) bb_.g_jscrh * 0.45f)));
		
		// start countdown
		m_StartGame = 40 * 4;

		return 0;
	}
	
	// *** common code to set up grid: fit t_fx by t_fy cells into the cropped screen and centre it
	
	public final int p_SetGrid_Crop(int t_fx, int t_fy) {
		m_gw = t_fx;
		m_gh = t_fy;

		// Needs a nonzero t_fx and t_fy. m_Crop must be set before this call, as p_LoadGame_E
		// does. With int screen sizes the division is whole pixels: 1280x720 less a 96 crop on a
		// 24 by 13 grid gives 1184/24 = 49, and 720/13 = 55, so the cell size is 49.
		m_fz = (bb_.g_jscrw - m_Crop) / m_gw;
		if (bb_.g_jscrh / m_gh < m_fz) {
			m_fz = bb_.g_jscrh / m_gh;
		}

		// Cell size as a scale of 32 pixels, so 49 gives about 1.53.
		m_fzs = m_fz / 32.0f;

		// Centres the grid in the cropped width. In the same example cx = 592 - 49*12 = 4 and cy =
		// 360 - 49*6.5 = 41.5.
		m_cx = (bb_.g_jscrw - m_Crop) / 2.0f - (m_fz * (float) (m_gw) * 0.5f);
		m_cy = bb_.g_jscrh / 2.0f - (m_fz * (float) (m_gh) * 0.5f);

		return 0;
	}
	
	// method to load Game E
	public final int p_LoadGame_E(){
		p_FreshGame();

		// crop for game E.
		m_Crop = 96;
		p_SetGrid_Crop(24,13);
		
		// Row 0 and column 0 are never written here; cells are 10 floats each, at (y*gw+x)*10.
		for (m_y = 1; m_y <= (m_gh-1); m_y += 1) {
			// keep the previous row's positions
			for (m_m = 0; m_m <= 3; m_m += 1) {
				// Slots 0 to 2 hold this row's columns and 3 to 5 the last row's. The copy runs in
				// rising order, so slot 6 gets the value just copied into slot 3; only 3 to 5 are
				// read.
				m_plr[m_m + 3] = m_plr[m_m];
			}
			
			// pick three random columns, apart from each other and from the previous row's
			do {
				// Starts accepted; any gap that is too small clears it and the whole row is picked
				// again.
				m_c = 1;
				for (m_m = 0; m_m <= 2; m_m += 1) {
					m_plr[m_m] = p_Rand(1.0f,(float) (m_gw-1));
					// gap to the columns already picked in this row
					for (m_n = 0; m_n <= (m_m-1); m_n += 1) {
						if (bb_math.g_Abs2(m_plr[m_m] - m_plr[m_n]) < 4.0f) {
							m_c = 0;
						}
					}
					// gap to the previous row's columns
					for (m_n = 0; m_n <= 2; m_n += 1) {
						if (bb_math.g_Abs2(m_plr[m_m] - m_plr[m_n+3]) < 2.0f) {
							m_c = 0;
						}
					}
				}
			} while (m_c==0);
			
			// roll out across grid
			m_u = 0;
			for (m_x = 1; m_x <= (m_gw-1); m_x += 1) {
				m_t = 1;

				// first row has none of the picked cells
				if (m_y > 1) {
					// Skipping the first row keeps the row above any type 3 cell at row 1 or more,
					// inside the area rolled out.
					for (m_m = 0; m_m <= 2; m_m += 1) {
						if (m_plr[m_m] == m_x) {
							m_t = 3;
							m_u = m_m;
						}
					}
				}

				m_grid[ ( m_y * m_gw + m_x ) * 10 ] = (float) m_t;
				
				// Because a column is never within 2 of the previous row's picks, the cell above
				// is never one of that row's type 3 cells, so marking it 2 never overwrites one.
				if (m_t == 3) {
					// cell above
					m_grid[ ( (m_y-1) * m_gw + m_x )*10 ] = 2.0f;
					m_grid[ ( m_y * m_gw + m_x )*10 + 1] = 0.0f;
					// Columns in one row are at least 4 apart, so at most one pick matches this x,
					// and m_u is the pick that set m_t here. Only the second pick gets -1.
					if (m_u == 1) {m_grid[ ( m_y * m_gw + m_x )*10 + 1] = -1.0f;}
					m_grid[ ( m_y * m_gw + m_x )*10 + 2] = 0.0f;

				} 
			}

		}

		// Clears the scratch slots used for the column picks before the player data is set.
		for (m_m = 0; m_m <= 10; m_m += 1) {
			m_plr[m_m] = 0.0f;
		}
		
		// crop
		m_Crop = 96;
		
		// start positions
		m_i = 0 * 100;
		// Each player has a block of 100 floats. Slots 11 and 12 are grid cells, turned into
		// pixels with fz and the centring offset. With fz 49 and cx 4, cell 6 gives x = 298.
		m_plr[m_i + 11] = 6.0f;
		m_plr[m_i + 12] = 4.0f;
		p_Start(0,(int) (m_plr[m_i + 11] * m_fz + m_cx),(int) (m_plr[m_i + 12] * m_fz + m_cy));
		
		m_i = 1 * 100;
		m_plr[m_i + 11] = (float) (m_gw - 6);
		m_plr[m_i + 12] = (float) (m_gh - 4);
		p_Start(1,(int) (m_plr[m_i + 11] * m_fz + m_cx),(int) (m_plr[m_i + 12] * m_fz + m_cy));
		
		m_i = 2 * 100;
		m_plr[m_i + 11] = 6.0f;
		m_plr[m_i + 12] = (float) (m_gh - 4);
		p_Start(2,(int) (m_plr[m_i + 11] * m_fz + m_cx),(int) (m_plr[m_i + 12] * m_fz + m_cy));
		
		m_i = 3 * 100;
		m_plr[m_i + 11] = (float) (m_gw - 6);
		m_plr[m_i + 12] = 4.0f;
		p_Start(3,(int) (m_plr[m_i + 11] * m_fz + m_cx),(int) (m_plr[m_i + 12] * m_fz + m_cy));
		
		// one object per row, except the players' start rows
		for (m_y = 1; m_y <= (m_gh-1); m_y += 1) {
			// Rows 4 and gh-4 are the rows the players start on in slot 12.
			if ((m_y != 4) && (m_y != (m_gh - 4))) {
				m_obj[ m_y * 10 ] = 1.0f;
				// One object per row, 10 floats each, stored by row number.
				m_obj[ m_y * 10 + 1 ] = p_Rand(3.0f,(float) (m_gw-3));
				m_obj[ m_y * 10 + 2 ] = (float) m_y;
				m_obj[ m_y * 10 + 3 ] = bb_random.g_Rnd2(0.05f,0.12f);
				m_obj[ m_y * 10 + 5 ] = 1.0f;
				
				// random direction
				if (bb_random.g_Rnd2(0.0f,2.0f) < 1.0f) {
					m_obj[ m_y * 10 + 5 ] = -1.0f;
				}
			}
		}
		
		// start countdown
		m_StartGame = 40 * 4;

		return 0;
	}
	
	// method to load Game F
	public final int p_LoadGame_F(){
		p_FreshGame();
		
		// start positions
		p_Start(0,64,(int) (((float) bb_.g_jscrh * 0.2f)));
		p_Start(1,64,(int) (((float) bb_.g_jscrh * 0.4f)));
		p_Start(2,64,(int) (((float) bb_.g_jscrh * 0.6f)));
		p_Start(3,64,(int) (((float) bb_.g_jscrh * 0.8f)));
		
		// start countdown
		m_StartGame = 40 * 4;
		
		m_plr[50] = 0.0f;
		m_plr[51] = 0.0f;
		m_plr[55] = 0.0f;
		
		// array set to 1
		for (m_n = 0; m_n <= 3; m_n += 1) {
			m_plr[m_n * 100 + 99] = 1.0f;
		}
		
		// grid
		for (m_x = 0; m_x <= 20; m_x += 1) {
			for (m_y = 0; m_y <= 8; m_y += 1) {
				// A row here is 50 floats, so this clears 21 by 9 cells.
				m_grid[ m_y * 50 + m_x ] = 0.0f;
			}
		}
		
		m_plr[56] = -12.0f;

		return 0;
	}
	
	// method to load Game G
	public final int p_LoadGame_G(){
		p_FreshGame();

		p_SetGrid(40,22);
		
		// crop for game G.
		m_Crop = 96;
		
		// start positions
		p_Start(0,(int) (((float) bb_.g_jscrw - m_Crop) * 0.2f),(int) (((float) bb_.g_jscrh - 32.0f)));
		p_Start(1,(int) (((float) bb_.g_jscrw - m_Crop) * 0.4f),(int) (((float) bb_.g_jscrh - 32.0f)));
		p_Start(2,(int) (((float) bb_.g_jscrw - m_Crop) * 0.6f),(int) (((float) bb_.g_jscrh - 32.0f)));
		p_Start(3,(int) (((float) bb_.g_jscrw - m_Crop) * 0.8f),(int) (((float) bb_.g_jscrh - 32.0f)));
		
		// start countdown
		m_StartGame = 40 * 4;
		
		return 0;
	}
	
	// method to load Demo Title Page
	public final int p_LoadGame_Header(){
		
		p_FreshGame();
		
		// no grid
		
		// crop for Header
		m_Crop = 96;
		
		// start positions
		p_Start(0,(int) (((float) bb_.g_jscrw - m_Crop) * 0.2f),(int) ((float) bb_.g_jscrh - 32.0f));
		p_Start(1,(int) (((float) bb_.g_jscrw - m_Crop) * 0.4f),(int) ((float) bb_.g_jscrh - 32.0f));
		p_Start(2,(int) (((float) bb_.g_jscrw - m_Crop) * 0.6f),(int) ((float) bb_.g_jscrh - 32.0f));
		p_Start(3,(int) (((float) bb_.g_jscrw - m_Crop) * 0.8f),(int) ((float) bb_.g_jscrh - 32.0f));

		// start countdown
		m_StartGame = 40 * 4;
		
		m_plr[50] = 0.0f;
		
		for (m_n = 0; m_n <= 3; m_n += 1) {
			
			// keep player start X
			m_plr[m_n * 100 + 11] = m_plr[m_n * 100 + 1];
			
			m_plr[m_n * 100 + 99] = 1.0f;
			
			m_plr[m_n * 100 + 98] = 0.0f;
		}
		
		return 0;
	}
	
	// method to load Game I
	public final int p_LoadGame_I(){
		p_FreshGame();

		p_SetGrid(40,22);

		m_Crop = 96;

		// start positions
		p_Start(0,(int) (((float) bb_.g_jscrw - m_Crop) * 0.2f),(int) ((float) bb_.g_jscrh - 208.0f));
		p_Start(1,(int) (((float) bb_.g_jscrw - m_Crop) * 0.4f),(int) ((float) bb_.g_jscrh - 208.0f));
		p_Start(2,(int) (((float) bb_.g_jscrw - m_Crop) * 0.6f),(int) ((float) bb_.g_jscrh - 208.0f));
		p_Start(3,(int) (((float) bb_.g_jscrw - m_Crop) * 0.8f),(int) ((float) bb_.g_jscrh - 208.0f));

		// keep start positions
		for (m_n = 0; m_n <= 3; m_n += 1) {
			m_plr[m_n * 100 + 3] = m_plr[m_n * 100 + 1];
			m_plr[m_n * 100 + 4] = m_plr[m_n * 100 + 2];
			m_plr[m_n * 100 + 50] = 1.0f;
		}

		// 6 by 5 cells, even rows shifted one way and odd rows the other
		for (m_x = 0; m_x <= 5; m_x += 1) {
			for (m_y = 0; m_y <= 4; m_y += 1) {
				// A grid row here is 10 cells wide, so x may not go past 9 without running into
				// the next row.
				m_grid[ ( m_y * 10 + m_x ) * 10 ] = 160.0f;

				m_f = 320;
				// Even rows shift right by 320 and odd rows left by 320, from a base 192 left of
				// centre, with cells 52 apart.
				if ( m_y % 2 == 0 ) {m_f = -320;}

				m_grid[ ( m_y * 10 + m_x ) * 10 +1] = ((float) bb_.g_jscrw /2.0f) - (32.0f * 6.0f) + (float) (m_x * 52) - m_f;

			}
		}

		// start countdown
		m_StartGame = 40 * 4;

		return 0;
	}
	
	// method to load Game J
	public final int p_LoadGame_J(){
		p_FreshGame();

		p_SetGrid(40,22);
		
		m_Crop = 96;
		
		// start positions
		p_Start(0,(int) (((float) bb_.g_jscrw - m_Crop) * 0.25f),(int) (((float) bb_.g_jscrh * 0.2f)));
		p_Start(1,(int) (((float) bb_.g_jscrw - m_Crop) * 0.75f),(int) (((float) bb_.g_jscrh * 0.8f)));
		p_Start(2,(int) (((float) bb_.g_jscrw - m_Crop) * 0.25f),(int) (((float) bb_.g_jscrh * 0.6f)));
		p_Start(3,(int) (((float) bb_.g_jscrw - m_Crop) * 0.75f),(int) (((float) bb_.g_jscrh * 0.4f)));
		
		// set direction of all players
		m_plr[5] = 90.0f;
		m_plr[105] = -90.0f;
		m_plr[205] = 90.0f;
		m_plr[305] = -90.0f;
		
		for (m_m = 0; m_m <= 3; m_m += 1) {
			m_plr[m_m * 100 + 99] = 100.0f;
			
			// pick a random other player
			do {
				// Picks again until the target is a player other than this one.
				m_plr[m_m * 100 + 20] = p_Rand(0.0f,3.0f);
			} while (m_plr[m_m * 100 + 20] == m_m);
			
		}
		
		// start countdown
		m_StartGame = 40 * 4;
		
		return 0;
	}
	
	// method to load Game K
	public final int p_LoadGame_K(){
		p_FreshGame();

		p_SetGrid(40,22);
		
		m_Crop = 0;
		
		// start positions
		p_Start(0,(int) (64.0f),(int) (((float) bb_.g_jscrh - 220.0f) + (32.0f * 0.0f) - 24.0f));
		// Players start 64 pixels apart: y = jscrh - 244 + 64 * player.
		p_Start(1,(int) (64.0f),(int) (((float) bb_.g_jscrh - 220.0f) + (32.0f * 2.0f) - 24.0f));
		p_Start(2,(int) (64.0f),(int) (((float) bb_.g_jscrh - 220.0f) + (32.0f * 4.0f) - 24.0f));
		p_Start(3,(int) (64.0f),(int) (((float) bb_.g_jscrh - 220.0f) + (32.0f * 6.0f) - 24.0f));
		
		// random track of 100 cells for each player
		for (m_p = 0; m_p <= 3; m_p += 1) {
			for (m_n = 0; m_n <= 99; m_n += 1) {
				m_s = 0;
				
				// Past cell 40, every 8th cell (46, 54 ... 94) is set to 1. Of the rest, about 2
				// in 10 get a value from p_Rand(2,5).
				if ((m_n % 8) == 6 && m_n > 40) {m_s = 1;}
				
				if (bb_random.g_Rnd2(0.0f,10.0f) < 2.0f && m_s == 0) {m_s = p_Rand(2.0f,5.0f);}

				m_grid[ m_p * 100 + m_n ] = (float) m_s;
			}
		}
		
		m_plr[55] = 0.0f;
		m_plr[56] = 0.0f;
		m_plr[57] = 0.0f;
		
		m_plr[9] = 8.0f;
		m_plr[109] = 8.0f;
		m_plr[209] = 8.0f;
		m_plr[309] = 8.0f;
		
		// start countdown
		m_StartGame = 40 * 4;
		
		return 0;
	}
	
	// method to load Game L
	public final int p_LoadGame_L(){
		p_FreshGame();

		p_SetGrid(40,22);
		
		m_Crop = 0;
		
		// start positions
		p_Start(0,(int) (((float) bb_.g_jscrw - m_Crop) / 2.0f - 20.0f),(int) (((float) bb_.g_jscrh / 2.0f - 20.0f)));
		p_Start(1,(int) (((float) bb_.g_jscrw - m_Crop) / 2.0f + 20.0f),(int) (((float) bb_.g_jscrh / 2.0f + 20.0f)));
		p_Start(2,(int) (((float) bb_.g_jscrw - m_Crop) / 2.0f - 20.0f),(int) (((float) bb_.g_jscrh / 2.0f + 20.0f)));
		p_Start(3,(int) (((float) bb_.g_jscrw - m_Crop) / 2.0f + 20.0f),(int) (((float) bb_.g_jscrh / 2.0f - 20.0f)));
		
		// player locations around 3200,3200
		m_plr[11] = 3200.0f - 20.0f;
		// Slots 11 and 12 are world positions around 3200,3200, 20 apart like the screen start
		// positions.
		m_plr[12] = 3200.0f - 20.0f;
		m_plr[111] = 3200.0f + 20.0f;
		m_plr[112] = 3200.0f + 20.0f;
		m_plr[211] = 3200.0f - 20.0f;
		m_plr[212] = 3200.0f + 20.0f;
		m_plr[311] = 3200.0f + 20.0f;
		m_plr[312] = 3200.0f - 20.0f;
		
		for (m_n = 0; m_n <= 3; m_n += 1) {
			m_plr[m_n * 100 + 3] = m_plr[m_n * 100 + 11];
			m_plr[m_n * 100 + 4] = m_plr[m_n * 100 + 12];
		}
		
		m_plr[21] = 3200.0f;
		m_plr[22] = 3200.0f;
		m_plr[25] = (float) p_Rand(1.0f,4.0f);
		m_plr[26] = (float) p_Rand(2.0f,5.0f);
		m_plr[27] = 80.0f;
		m_plr[28] = 80.0f;
		
		m_obj[ 0 ] = (2.0f * 55) * 1.0f;
		m_obj[ 1 ] = 3200.0f;
		m_obj[ 2 ] = 3200.0f;
		
		// scroll point
		m_aimx = 3200.0f - (float) bb_.g_jscrw / 2.0f;
		// Aims the scroll so world point 3200,3200 sits in the middle of the screen.
		m_aimy = 3200.0f - (float) bb_.g_jscrh / 2.0f;
		// Setting the scroll to the aim at once means the view does not move from its last place.
		m_scrx = m_aimx;
		m_scry = m_aimy;
		
		m_plr[80] = 0.0f;

		// start countdown
		m_StartGame = 40 * 4;
		
		return 0;
	}
	
	// method to load Game missile
	public final int p_LoadGame_Missile(){
		p_FreshGame();

		// no grid
		
		m_Crop = 96;
		
		for (m_n = 0; m_n <= 3; m_n += 1) {
			// Every player gets slot 1 set to -1 before its missile is added.
			m_plr[m_n * 100 + 1] = -1.0f;
		}
		
		// add missiles to 0/1/2/3
		for (m_n = 0; m_n <= 3; m_n += 1) {
			p_AddMissile(m_n);
			m_plr[m_n * 100 + 99] = 3.0f;
			m_plr[m_n * 100 + 95] = 0.0f;
		}

		// start countdown
		m_StartGame = 40 * 4;

		return 0;
	}
	
	// method to load Game N2
	public final int p_LoadGame_N2(){
		p_FreshGame();

		p_SetGrid(40,22);
		
		m_Crop = 96;
		
		// start positions
		p_Start(0,(int) (((float) bb_.g_jscrw - m_Crop) * 0.2f),(int) ((float) bb_.g_jscrh - 192.0f));
		p_Start(1,(int) (((float) bb_.g_jscrw - m_Crop) * 0.25f),(int) ((float) bb_.g_jscrh - 192.0f));
		p_Start(2,(int) (((float) bb_.g_jscrw - m_Crop) * 0.3f),(int) ((float) bb_.g_jscrh - 192.0f));
		p_Start(3,(int) (((float) bb_.g_jscrw - m_Crop) * 0.35f),(int) ((float) bb_.g_jscrh - 192.0f));
		
		// keep player start X
		for (m_n = 0; m_n <= 3; m_n += 1) {
			m_plr[m_n * 100 + 11] = m_plr[m_n * 100 + 1];
		}
		
		// clear grid, row 3 set to 1
		for (m_x = 0; m_x <= 32; m_x += 1) {
			for (m_y = 0; m_y <= 7; m_y += 1) {
				m_grid[ m_y * 100 + m_x ] = 0.0f;
				if (m_y == 3) {
					m_grid[ m_y * 100 + m_x ] = 1.0f;
				}
			}
		}
		
		m_plr[51] = 0.0f;
		m_plr[52] = 0.0f;
		m_plr[53] = 4.0f;
		
		// start countdown
		m_StartGame = 40 * 4;
		
		return 0;
	}
	
	// method to load Game O
	public final int p_LoadGame_O(){
		p_FreshGame();

		p_SetGrid(40,22);
		
		m_Crop = 0;
		
		m_cx = (float) bb_.g_jscrw / 2.0f;
		m_cy = (float) bb_.g_jscrh / 2.0f; // centre point

		// start positions: angle in degrees, 160 from the centre point

		m_i = 0;
		m_plr[m_i * 100 + 5] = -21.0f;
		// sin for x and minus cos for y make 0 degrees point up and larger angles turn clockwise.
		// At -21 degrees the start is cx - 57.3, cy - 149.4.
		m_dx = m_cx + (float) Math.sin(m_plr[m_i * 100 + 5] * bb_std_lang.D2R) * 160.0f;
		m_dy = m_cy - (float) Math.cos(m_plr[m_i * 100 + 5] * bb_std_lang.D2R) * 160.0f;
		p_Start(0,(int) (m_dx),(int) (m_dy));

		m_i = 1;
		m_plr[m_i * 100 + 5] = 21.0f;
		m_dx = m_cx + (float) Math.sin(m_plr[m_i * 100 + 5] * bb_std_lang.D2R) * 160.0f;
		m_dy = m_cy - (float) Math.cos(m_plr[m_i * 100 + 5] * bb_std_lang.D2R) * 160.0f;
		p_Start(m_i,(int) (m_dx),(int) (m_dy));

		m_i = 2;
		m_plr[m_i * 100 + 5] = -7.0f;
		m_dx = m_cx + (float) Math.sin(m_plr[m_i * 100 + 5] * bb_std_lang.D2R) * 160.0f;
		m_dy = m_cy - (float) Math.cos(m_plr[m_i * 100 + 5] * bb_std_lang.D2R) * 160.0f;
		p_Start(m_i,(int) (m_dx),(int) (m_dy));

		m_i = 3;
		m_plr[m_i * 100 + 5] = 7.0f;
		m_dx = m_cx + (float) Math.sin(m_plr[m_i * 100 + 5] * bb_std_lang.D2R) * 160.0f;
		m_dy = m_cy - (float) Math.cos(m_plr[m_i * 100 + 5] * bb_std_lang.D2R) * 160.0f;
		p_Start(m_i,(int) (m_dx),(int) (m_dy));

		// keep start angles
		for (m_i = 0; m_i <= 3; m_i += 1) {
			m_plr[m_i * 100 + 15] = m_plr[m_i * 100 + 5];
		}

		// clear grid
		for (m_x = 0; m_x <= 400; m_x += 1) {
			// Clears entries 0 to 400, 401 in all.
			m_grid[m_x] = 0;
		}

		m_plr[55] = 1;
		m_plr[56] = 2;
		m_plr[57] = 90;
		m_plr[58] = 0;
		
		// start countdown
		m_StartGame = 40 * 4;
		
		return 0;
	}
	
	// method to load Game Popcorn
	public final int p_LoadGame_Popcorn(){
		p_FreshGame();
		
		// 0=top-left, 1= BR, 2=BL, 3 = TR

		// crop map by this amount
		m_Crop = 96;

		p_Start(0,(int) (((float) bb_.g_jscrw - m_Crop) / 2.0f - 32.0f),(int) (((float) bb_.g_jscrh / 2.0f - 32.0f)));
		p_Start(1,(int) (((float) bb_.g_jscrw - m_Crop) / 2.0f + 32.0f),(int) (((float) bb_.g_jscrh / 2.0f + 32.0f)));
		p_Start(2,(int) (((float) bb_.g_jscrw - m_Crop) / 2.0f - 32.0f),(int) (((float) bb_.g_jscrh / 2.0f + 32.0f)));
		p_Start(3,(int) (((float) bb_.g_jscrw - m_Crop) / 2.0f + 32.0f),(int) (((float) bb_.g_jscrh / 2.0f - 32.0f)));
		
		// start countdown
		m_StartGame = 40 * 4;

		for (m_m = 0; m_m <= 3; m_m += 1) {
			// keep start positions
			m_plr[m_m * 100 + 11] = m_plr[m_m * 100 + 1];
			m_plr[m_m * 100 + 12] = m_plr[m_m * 100 + 2];
			m_plr[m_m * 100 + 3] = 0;
			m_plr[m_m * 100 + 4] = 0;
		}

		m_plr[55] = 2;

		return 0;
	}
	
	
	
	/**
	 * Level setup routines, music control and the game-over overlay of the
	 * main application class.
	 */
	public final int p_PlayTune(String t_fname,int t_floop){
		if(bb_.g_HasMusicStream!=0){
			// Builds the path "sfx/<name>.ogg". Nothing happens at all without a music stream.
			String t_LoadIt="sfx/"+t_fname;
			t_LoadIt=t_LoadIt+".ogg";
			// Any playing tune is stopped first, even when the new one will not start. m_Set[5]
			// values other than 1 or 3 leave the music silent.
			if(m_J_MusicPlaying!=0){
				bb_audio.g_StopMusic();
				m_J_MusicPlaying=0;
			}
			if(m_J_MusicPlaying==0 && (m_Set[5]==1 || m_Set[5]==3)){
				bb_audio.g_PlayMusic(t_LoadIt,t_floop);
				m_J_MusicPlaying=1;
			}
		}
		return 0;
	}
	public final int p_StopTune(){
		bb_audio.g_StopMusic();
		m_J_MusicPlaying=0;
		return 0;
	}
	// With one player left, counts m_TimeOutTick down (each loader sets it to 360) and ends the game when it runs out
	public final int p_TimeOut(){
		m_TimeOutTick-=1;
		if(m_TimeOutTick<1){
			m_EndofGame=1;
		}
		return 0;
	}
	public final int p_GameOver(){
		float t_Fader=.0f;
		if(m_Ending>0){
			// Both flags are set to 1 on every frame the overlay is visible.
			m_kdis=1;
			m_mdis=1;
			// The fade grows by 1/40 per frame and stops at 0.7 from frame 28 on. For example,
			// m_Ending 20 gives 0.5.
			t_Fader=(float)(m_Ending)/40.0f;
			if(t_Fader>0.7f){
				t_Fader=0.7f;
			}
			p_SetCol(0.0f,0.0f,0.0f,t_Fader);
			p_Rect(-1.0f,-1.0f,bb_.g_jscrw+2.0f,bb_.g_jscrh+2.0f);
			// The slide moves 12 pixels per frame and stops at 45% of the screen height. On a
			// 720-pixel screen that limit is 324, reached at frame 27.
			m_y=m_Ending*12;
			if((float)(m_y)>bb_.g_jscrh*0.45f){
				m_y=(int)(bb_.g_jscrh*0.45f);
			}
			p_ResetDraw();
			p_SetCol(255.0f,255.0f,0.0f,0.5f);
			p_Rect(-1.0f,bb_.g_jscrh*0.45f-8.0f,m_y*2,16.0f);
			p_SetCol(255.0f,128.0f,0.0f,0.5f);
			p_Rect(bb_.g_jscrw-(float)(m_y)*2.0f,bb_.g_jscrh*0.55f-8.0f,m_y*2+1,16.0f);
			p_ResetDraw();
			p_SetSize(4.0f,-3717.0f);
			p_SetCol(255.0f,180.0f,180.0f,1.0f);
			p_Text(bb_.g_jscrw*0.35f,(float)(m_y),"GAME",1.0f,1.0f);
			p_Text(bb_.g_jscrw*0.65f,bb_.g_jscrh-(float)(m_y),"OVER",1.0f,1.0f);
			p_SetSize(1.0f,-3717.0f);
			p_SetCol(0.0f,125.0f,255.0f,0.5f);
			p_Rect(bb_.g_jscrw*0.35f,bb_.g_jscrh-(float)(m_y)/1.5f-16.0f,bb_.g_jscrw*0.3f,32.0f);
			p_SetSize(2.0f,-3717.0f);
			p_SetCol(100.0f,255.0f,100.0f,1.0f);
			// Counts the players whose m_Point is 2. Exactly one shows the m_Winner text for 0 to
			// 3, more than one shows a draw, and none shows no result.
			m_t=0;
			for(m_n=0;m_n<=3;m_n=m_n+1){
				if(m_Point[m_n]==2){
					m_t+=1;
				}
			}
			if(m_t==1){
				if(m_Winner==0){
					p_Text(bb_.g_jscrw*0.5f,bb_.g_jscrh-(float)(m_y)/1.5f,"Red    \\n    Wins!",0.5f,2.0f);
				}
				if(m_Winner==1){
					p_Text(bb_.g_jscrw*0.5f,bb_.g_jscrh-(float)(m_y)/1.5f,"Blue   \\n    Wins!",0.5f,2.0f);
				}
				if(m_Winner==2){
					p_Text(bb_.g_jscrw*0.5f,bb_.g_jscrh-(float)(m_y)/1.5f,"Yellow \\n    Wins!",0.5f,2.0f);
				}
				if(m_Winner==3){
					p_Text(bb_.g_jscrw*0.5f,bb_.g_jscrh-(float)(m_y)/1.5f,"Green  \\n    Wins!",0.5f,2.0f);
				}
			}
			if(m_t>1){
				p_Text(bb_.g_jscrw*0.5f,bb_.g_jscrh-(float)(m_y)/1.5f,"Game   \\n   Drawn!",0.5f,2.0f);
			}
			if(m_Tallied==0 && m_Winner<10){
				m_Tallied=1;
			}
		}
		if(m_GameMode==10){
			m_Ending+=1;
			// After 90 frames the mode drops to 2 and m_Ending is set back to 75. The mode<10
			// branch below then runs in the same frame, so the overlay fades out from 73 at two
			// steps per frame.
			if(m_Ending==90){
				m_GameMode=2;
				m_Ending=75;
				if(bb_.g_HasMusicStream==1){
					p_StopTune();
				}
			}
		}
		if(m_GameMode<10){
			m_Ending-=2;
			if(m_Ending<0){
				m_Ending=0;
			}
		}
		return 0;
	}
	public final int p_LoadGame_Q(){
		p_FreshGame();
		p_SetGrid(40,22);
		// Zero crop gives this level the full screen width for placement.
		m_Crop=0;
		p_Start(0,(int)((bb_.g_jscrw-m_Crop)*0.2f),(int)(bb_.g_jscrh-32.0f));
		p_Start(1,(int)((bb_.g_jscrw-m_Crop)*0.4f),(int)(bb_.g_jscrh-32.0f));
		p_Start(2,(int)((bb_.g_jscrw-m_Crop)*0.6f),(int)(bb_.g_jscrh-32.0f));
		p_Start(3,(int)((bb_.g_jscrw-m_Crop)*0.8f),(int)(bb_.g_jscrh-32.0f));
		for(m_m=0;m_m<=3;m_m=m_m+1){
			// Player data uses a stride of 100, so fields 1 and 2 of each player are copied into
			// its fields 11 and 12.
			m_plr[m_m*100+11]=m_plr[m_m*100+1];
			m_plr[m_m*100+12]=m_plr[m_m*100+2];
		}
		m_y=-32;
		m_plr[55]=30.0f;
		m_plr[56]=0.5f;
		// Sets up 101 objects of ten floats each. The first starts at y=-32 and each next one sits
		// 24 to 64 pixels higher, so they are staggered above the top of the screen.
		for(m_m=0;m_m<=100;m_m=m_m+1){
			m_i=m_m*10;
			m_obj[m_i+0]=p_Rand(1.0f,4.0f);
			m_obj[m_i+1]=p_Rand(32.0f,(bb_.g_jscrw-m_Crop)-32.0f);
			m_obj[m_i+2]=(float)(m_y);
			m_obj[m_i+3]=bb_random.g_Rnd2(2.0f,5.0f);
			m_obj[m_i+6]=bb_random.g_Rnd2(-5.0f,5.0f);
			m_y=(int)((float)(m_y)-bb_random.g_Rnd2(24.0f,64.0f));
		}
		m_StartGame=160;
		return 0;
	}
	public final int p_LoadGame_R(){
		p_FreshGame();
		p_Start(0,(int)(bb_.g_jscrw/2.0f-32.0f),(int)(bb_.g_jscrh/2.0f-32.0f));
		p_Start(1,(int)(bb_.g_jscrw/2.0f+32.0f),(int)(bb_.g_jscrh/2.0f+32.0f));
		p_Start(2,(int)(bb_.g_jscrw/2.0f-32.0f),(int)(bb_.g_jscrh/2.0f+32.0f));
		p_Start(3,(int)(bb_.g_jscrw/2.0f+32.0f),(int)(bb_.g_jscrh/2.0f-32.0f));
		m_StartGame=160;
		p_MakeRoad();
		return 0;
	}
	public final int p_LoadGame_S(){
		p_FreshGame();
		p_SetGrid(40,22);
		m_Crop=96;
		p_Start(0,(int)((bb_.g_jscrw-m_Crop)*0.25f),32);
		p_Start(1,(int)((bb_.g_jscrw-m_Crop)*0.75f),(int)(bb_.g_jscrh-32.0f));
		p_Start(2,(int)((bb_.g_jscrw-m_Crop)*0.75f),32);
		p_Start(3,(int)((bb_.g_jscrw-m_Crop)*0.25f),(int)(bb_.g_jscrh-32.0f));
		for(m_n=0;m_n<=3;m_n=m_n+1){
			m_plr[m_n*100+11]=(bb_.g_jscrw-m_Crop)/2.0f;
			m_plr[m_n*100+12]=bb_.g_jscrh/2.0f;
		}
		m_plr[51]=(bb_.g_jscrw-m_Crop)/2.0f;
		m_plr[52]=bb_.g_jscrh/2.0f;
		m_plr[53]=0.0f;
		m_plr[54]=0.0f;
		m_StartGame=160;
		return 0;
	}
	public final int p_LoadGame_T(){
		p_FreshGame();
		m_Crop=96;
		p_SetGrid_Crop(36,22);
		// Regenerate the maze until all four corner start cells are marked by p_SeekLocale
		do{
			for(m_x=0;m_x<=m_gw;m_x=m_x+1){
				for(m_y=0;m_y<=m_gh;m_y=m_y+1){
					// The rules below run in order and each later one overrides the earlier ones.
					// Borders, centre lines and random blocks come first, then the centre block is
					// carved into a cross, and last the start areas are cleared.
					m_s=0;
					if(m_x==0 || m_y==0 || m_x==m_gw || m_y==m_gh){
						m_s=1;
					}
					if(m_x==m_gw/2 || m_y==m_gh/2){
						m_s=1;
					}
					if(bb_math.g_Abs(m_x-m_gw/2)<6 && bb_math.g_Abs(m_y-m_gh/2)<6){
						m_s=0;
					}
					if(m_x>0 && m_y>0 && m_x<m_gw && m_y<m_gh){
						if(((m_y+m_x)%2)==0 && bb_random.g_Rnd2(0.0f,10.0f)<3.0f){
							m_s=1;
						}
					}
					if(m_x>0 && m_y>0 && m_x<m_gw && m_y<m_gh){
						if(bb_random.g_Rnd2(0.0f,25.0f)<3.0f){
							m_s=1;
						}
					}
					if(bb_math.g_Abs(m_x-m_gw/2)<3 && bb_math.g_Abs(m_y-m_gh/2)<3){
						m_s=1;
					}
					if(bb_math.g_Abs(m_x-m_gw/2)<1 && bb_math.g_Abs(m_y-m_gh/2)<3){
						m_s=0;
					}
					if(bb_math.g_Abs(m_x-m_gw/2)<3 && bb_math.g_Abs(m_y-m_gh/2)<1){
						m_s=0;
					}
					if(bb_math.g_Abs(m_x-m_gw/2)<2 && bb_math.g_Abs(m_y-m_gh/2)<2){
						m_s=0;
					}
					// Clears every cell within one step of each corner start cell (3,3),
					// (m_gw-3,3), (3,m_gh-3) and (m_gw-3,m_gh-3), so no player starts inside a
					// wall.
					if(bb_math.g_Abs(m_x-3)<2 && bb_math.g_Abs(m_y-3)<2){
						m_s=0;
					}
					if(bb_math.g_Abs(m_x-(m_gw-3))<2 && bb_math.g_Abs(m_y-3)<2){
						m_s=0;
					}
					if(bb_math.g_Abs(m_x-3)<2 && bb_math.g_Abs(m_y-(m_gh-3))<2){
						m_s=0;
					}
					if(bb_math.g_Abs(m_x-(m_gw-3))<2 && bb_math.g_Abs(m_y-(m_gh-3))<2){
						m_s=0;
					}
					m_grid[(m_y*m_gw+m_x)*10+0]=(float)(m_s);
					m_grid[(m_y*m_gw+m_x)*10+8]=0.0f;
					if(m_s>0){
						m_grid[(m_y*m_gw+m_x)*10+8]=1.0f;
					}
				}
			}
			// Field 9 of each start cell is only read after this call. A zero in any of the four
			// makes the maze be built again.
			p_SeekLocale(m_gw/2,m_gh/2,m_gw,m_gh,10,64);
			m_f=1;
			if(m_grid[(((m_gw*3)+3)*10)+9]==0.0f){
				m_f=0;
			}
			if(m_grid[(((m_gw*3)+(m_gw-3))*10)+9]==0.0f){
				m_f=0;
			}
			if(m_grid[(((((m_gh-3)*m_gw)+3)*10)+9)]==0.0f){
				m_f=0;
			}
			if(m_grid[(((((m_gh-3)*m_gw)+(m_gw-3))*10)+9)]==0.0f){
				m_f=0;
			}
		}while(!(m_f==1));
		m_x=3;
		m_y=3;
		// Start cells become pixel positions through m_fz and the m_cx/m_cy offset.
		p_Start(0,(int)(((float)(m_x)*m_fz)+m_cx),(int)(((float)(m_y)*m_fz)+m_cy));
		m_x=m_gw-3;
		m_y=m_gh-3;
		p_Start(1,(int)(((float)(m_x)*m_fz)+m_cx),(int)(((float)(m_y)*m_fz)+m_cy));
		m_x=3;
		m_y=m_gh-3;
		p_Start(2,(int)(((float)(m_x)*m_fz)+m_cx),(int)(((float)(m_y)*m_fz)+m_cy));
		m_x=m_gw-3;
		m_y=3;
		p_Start(3,(int)(((float)(m_x)*m_fz)+m_cx),(int)(((float)(m_y)*m_fz)+m_cy));
		m_plr[0]=0.0f;
		m_plr[100]=0.0f;
		m_plr[200]=0.0f;
		m_plr[300]=0.0f;
		m_StartGame=160;
		return 0;
	}
	public final int p_LoadGame_U(){
		p_FreshGame();
		p_SetGrid(40,22);
		m_Crop=96;
		p_Start(0,(int)((bb_.g_jscrw-m_Crop)*0.2f),(int)(bb_.g_jscrh/2.0f-32.0f));
		p_Start(1,(int)((bb_.g_jscrw-m_Crop)*0.4f),(int)(bb_.g_jscrh/2.0f+32.0f));
		p_Start(2,(int)((bb_.g_jscrw-m_Crop)*0.6f),(int)(bb_.g_jscrh/2.0f+32.0f));
		p_Start(3,(int)((bb_.g_jscrw-m_Crop)*0.8f),(int)(bb_.g_jscrh/2.0f-32.0f));
		m_plr[50]=0.0f;
		m_plr[55]=3.0f;
		m_StartGame=160;
		return 0;
	}
	public final int p_LoadGame_V(){
		p_FreshGame();
		p_SetGrid(40,22);
		m_Crop=96;
		p_Start(0,(int)((bb_.g_jscrw-m_Crop)/2.0f-16.0f),(int)(bb_.g_jscrh/2.0f-16.0f));
		p_Start(1,(int)((bb_.g_jscrw-m_Crop)/2.0f+16.0f),(int)(bb_.g_jscrh/2.0f+16.0f));
		p_Start(2,(int)((bb_.g_jscrw-m_Crop)/2.0f-16.0f),(int)(bb_.g_jscrh/2.0f+16.0f));
		p_Start(3,(int)((bb_.g_jscrw-m_Crop)/2.0f+16.0f),(int)(bb_.g_jscrh/2.0f-16.0f));
		// Fields 5 and 6 get the same angle for each player, and the four players sit 16 pixels
		// off the centre diagonally.
		m_plr[5]=-45.0f;
		m_plr[105]=135.0f;
		m_plr[205]=225.0f;
		m_plr[305]=45.0f;
		m_plr[6]=-45.0f;
		m_plr[106]=135.0f;
		m_plr[206]=225.0f;
		m_plr[306]=45.0f;
		m_plr[55]=1.0f;
		m_StartGame=160;
		return 0;
	}
	public final int p_LoadGame_W(){
		p_FreshGame();
		p_SetGrid(40,22);
		m_Crop=96;
		p_Start(0,48,(int)(bb_.g_jscrh-160.0f));
		p_Start(1,64,(int)(bb_.g_jscrh-160.0f));
		p_Start(2,80,(int)(bb_.g_jscrh-160.0f));
		p_Start(3,96,(int)(bb_.g_jscrh-160.0f));
		// Three 21-entry tables inside m_grid sit at offsets 0, 200 and 400. The flag at offset 0
		// is 1 only for x = 11, 15 and 19.
		for(m_x=0;m_x<=20;m_x=m_x+1){
			m_grid[m_x]=0.0f;
			m_grid[m_x+200]=bb_random.g_Rnd2(0.0f,360.0f);
			m_grid[m_x+400]=bb_random.g_Rnd2(4.0f,6.0f);
			if((m_x%4)==3 && m_x>8){
				m_grid[m_x]=1.0f;
			}
		}
		m_StartGame=160;
		m_plr[55]=0.0f;
		m_plr[56]=0.0f;
		m_plr[57]=2.0f;
		m_plr[58]=2.0f;
		return 0;
	}
	public final int p_LoadGame_X(){
		p_FreshGame();
		p_SetGrid(40,22);
		m_Crop=96;
		p_Start(0,(int)((bb_.g_jscrw-m_Crop)*0.2f),(int)(bb_.g_jscrh/2.0f+32.0f));
		p_Start(1,(int)((bb_.g_jscrw-m_Crop)*0.4f),(int)(bb_.g_jscrh/2.0f+32.0f));
		p_Start(2,(int)((bb_.g_jscrw-m_Crop)*0.6f),(int)(bb_.g_jscrh/2.0f+32.0f));
		p_Start(3,(int)((bb_.g_jscrw-m_Crop)*0.8f),(int)(bb_.g_jscrh/2.0f+32.0f));
		for(m_n=0;m_n<=3;m_n=m_n+1){
			m_plr[m_n*100+11]=m_plr[m_n*100+1];
		}
		m_StartGame=160;
		return 0;
	}
	public final int p_LoadGame_Y(){
		p_FreshGame();
		p_SetGrid(40,22);
		m_Crop=96;
		p_Start(0,(int)((bb_.g_jscrw-m_Crop)*0.35f),(int)(bb_.g_jscrh*0.35f));
		p_Start(1,(int)((bb_.g_jscrw-m_Crop)*0.65f),(int)(bb_.g_jscrh*0.65f));
		p_Start(2,(int)((bb_.g_jscrw-m_Crop)*0.35f),(int)(bb_.g_jscrh*0.65f));
		p_Start(3,(int)((bb_.g_jscrw-m_Crop)*0.65f),(int)(bb_.g_jscrh*0.35f));
		for(m_n=0;m_n<=3;m_n=m_n+1){
			m_plr[m_n*100+11]=m_plr[m_n*100+1];
			m_plr[m_n*100+12]=m_plr[m_n*100+2];
		}
		m_plr[55]=3.0f;
		m_StartGame=160;
		return 0;
	}
	public final int p_LoadGame_Z2(){
		p_FreshGame();
		p_SetGrid(40,22);
		m_Crop=96;
		p_Start(0,(int)((bb_.g_jscrw-m_Crop)/2.0f-32.0f),(int)(bb_.g_jscrh/2.0f-32.0f));
		p_Start(1,(int)((bb_.g_jscrw-m_Crop)/2.0f+32.0f),(int)(bb_.g_jscrh/2.0f+32.0f));
		p_Start(2,(int)((bb_.g_jscrw-m_Crop)/2.0f-32.0f),(int)(bb_.g_jscrh/2.0f+32.0f));
		p_Start(3,(int)((bb_.g_jscrw-m_Crop)/2.0f+32.0f),(int)(bb_.g_jscrh/2.0f-32.0f));
		p_FreeObj(250);
		m_StartGame=160;
		return 0;
	}
	public final int p_LoadGame(){
		p_FreshGame();
		p_SetGrid(40,22);
		m_Crop=96;
		p_Start(0,(int)((bb_.g_jscrw-m_Crop)/2.0f-32.0f),(int)(bb_.g_jscrh/2.0f-32.0f));
		p_Start(1,(int)((bb_.g_jscrw-m_Crop)/2.0f+32.0f),(int)(bb_.g_jscrh/2.0f+32.0f));
		p_Start(2,(int)((bb_.g_jscrw-m_Crop)/2.0f-32.0f),(int)(bb_.g_jscrh/2.0f+32.0f));
		p_Start(3,(int)((bb_.g_jscrw-m_Crop)/2.0f+32.0f),(int)(bb_.g_jscrh/2.0f-32.0f));
		m_StartGame=160;
		return 0;
	}

    // Credits screen and badge screen drawing, badge text helpers and a touch hit test.
    public final int p_CreditBox(){
        p_ResetDraw();
        m_credx=9;
        m_credy=9;
        // Tiles are square, sized from the larger of width/12 and height/12. For example, on
        // 800x480 both become 66.67, giving m_credx=12, m_credy=7, t_cx=0, t_cy≈6.67.
        float t_gw=bb_.g_jscrw/12.0f;
        float t_gh=bb_.g_jscrh/12.0f;
        if(t_gh>t_gw){
            t_gw=t_gh;
        }
        if(t_gw>t_gh){
            t_gh=t_gw;
        }
        m_credx=(int)(bb_.g_jscrw/t_gw);
        m_credy=(int)(bb_.g_jscrh/t_gh);
        float t_cx=bb_.g_jscrw/2.0f-(float)m_credx*t_gw*0.5f;
        float t_cy=bb_.g_jscrh/2.0f-(float)m_credy*t_gh*0.5f;
        // m_p is the entry offset. It is 30 at m_CreditsIn=0 and 0 at m_CreditsIn=30, when every
        // slide below has settled.
        m_p=30-m_CreditsIn;
        p_Alpha((float)m_CreditsIn/30.0f);
        float t_gz=t_gw;
        // Below m_CreditsIn=20 tiles are drawn scaled by m_CreditsIn/20, so they grow from nothing
        // to full size.
        if(m_CreditsIn<20){
            t_gz=t_gw*((float)m_CreditsIn/20.0f);
        }
        // Tile grid, spreading outwards while the screen fades in
        for(m_x=0;m_x<=m_credx;m_x=m_x+1){
            for(m_y=0;m_y<=m_credy;m_y=m_y+1){
                m_q=m_x-m_credx/2;
                // Zero and negative offsets are shifted down by one, so no row or column has
                // offset 0 and the centre pair moves apart symmetrically. With m_credx=12: x=6
                // gives -1 and x=7 gives 1.
                if(m_q<1){
                    m_q=m_q-1;
                }
                // The spread m_p*q*|q| grows quadratically with distance from the centre. With
                // m_p=10 and q=-3 the tile is pushed 90 px left.
                float t_dx=(float)m_x*t_gw+(float)(m_p*m_q*bb_math.g_Abs(m_q))+t_cx;
                t_dx=t_dx-t_gz/2.0f;
                m_q=m_y-m_credy/2;
                if(m_q<1){
                    m_q=m_q-1;
                }
                float t_dy=(float)m_y*t_gh+(float)(m_p*m_q*bb_math.g_Abs(m_q))+t_cy;
                t_dy=t_dy-t_gz/2.0f;
                p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
                if(m_x==0 || m_y==0 || m_x==m_credx || m_y==m_credy){
                    p_SetCol(0.0f,0.0f,0.0f,-3717.0f);
                }
                p_Rect(t_dx,t_dy,1.0f+t_gz,1.0f+t_gz);
                if(m_x>0 && m_y>0 && m_x<m_credx && m_y<m_credy){
                    p_SetCol(128.0f,128.0f,128.0f,-3717.0f);
                    m_q=2;
                    m_w=2;
                    m_e=4;
                    m_r=4;
                    // In the bottom inner row, the grey inset widens across the middle columns,
                    // leaving a long strip.
                    if(m_y==m_credy-1){
                        if(m_x>3 && m_x<m_credx-2){
                            m_q=-6;
                            m_e=-24;
                        }
                        if(m_x==m_credx-3){
                            m_e=-4;
                        }
                    }
                    p_Rect((float)m_q+t_dx,(float)m_w+t_dy,t_gz-(float)m_e,t_gz-(float)m_r);
                }
                // Coloured border tiles
                if(m_x==0 || m_y==0 || m_x==m_credx || m_y==m_credy){
                    p_SetCol(255.0f,0.0f,0.0f,-3717.0f);
                    // 512/(m_credx-2) reaches 255 halfway along the edge and is then clamped, so
                    // each colour ramps over half the edge. m_d is the opposite ramp.
                    m_b=(int)(512.0f/(float)(m_credx-2)*(float)(m_x-1));
                    if(m_b<0){
                        m_b=0;
                    }
                    if(m_b>255){
                        m_b=255;
                    }
                    m_d=(int)(512.0f-512.0f/(float)(m_credx-2)*(float)(m_x-1));
                    if(m_d<0){
                        m_d=0;
                    }
                    if(m_d>255){
                        m_d=255;
                    }
                    m_c=(int)(512.0f/(float)(m_credy-2)*(float)(m_y-1));
                    if(m_c<0){
                        m_c=0;
                    }
                    if(m_c>255){
                        m_c=255;
                    }
                    m_e=(int)(512.0f-512.0f/(float)(m_credy-2)*(float)(m_y-1));
                    if(m_e<0){
                        m_e=0;
                    }
                    if(m_e>255){
                        m_e=255;
                    }
                    m_f=(int)(255.0f/(float)(m_credx-2)*(float)(m_x-1));
                    if(m_f<0){
                        m_f=0;
                    }
                    if(m_f>255){
                        m_f=255;
                    }
                    if(m_y==0){
                        p_SetCol((float)m_b,(float)m_d,0.0f,-3717.0f);
                    }
                    if(m_x==0){
                        p_SetCol(0.0f,(float)m_e,(float)m_c,-3717.0f);
                    }
                    if(m_x==m_credx){
                        p_SetCol((float)m_e,0.0f,(float)m_c,-3717.0f);
                    }
                    if(m_y==m_credy){
                        p_SetCol((float)m_f,(float)m_f,(float)m_f,-3717.0f);
                    }
                    // Borders are inset 8 px on sides facing inwards and 0 px on the side at the
                    // screen edge.
                    m_q=8;
                    m_w=8;
                    m_e=16;
                    m_r=16;
                    if(m_x==0 || m_x==m_credx){
                        m_q=0;
                        m_e=0;
                    }
                    if(m_y==0 || m_y==m_credy){
                        m_w=0;
                        m_r=0;
                    }
                    m_c=1;
                    // The four corner tiles get no coloured inset.
                    if((m_x==0 && m_y==0) || (m_x==m_credx && m_y==0)){
                        m_c=0;
                    }
                    if((m_x==0 && m_y==m_credy) || (m_x==m_credx && m_y==m_credy)){
                        m_c=0;
                    }
                    if(m_c==1){
                        p_Rect((float)m_q+t_dx,(float)m_w+t_dy,t_gz-(float)m_e,t_gz-(float)m_r);
                    }
                }
            }
        }
        m_z=m_credx;
        if(m_Orientation==0){
            m_z=m_credy;
        }
        p_Alpha((float)m_CreditsIn/30.0f);
        p_SetSize(1.0f,-3717.0f);
        p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
        // The title image starts m_p*24 px above centre and slides down as m_p reaches 0.
        p_DrawImg(91,bb_.g_jscrw/2.0f,bb_.g_jscrh/2.0f-(float)(m_p*24),0.0f);
        p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
        // Scrolling credit lines
        m_credscrA=m_credscrA-0.3f;
        if((p_PlayKeyAll(8,1))!=0 || (p_PlayKeyAll(0,1))!=0){
            m_credscrA=m_credscrA-1.5f;
        }
        if(m_credscrA<-16.0f){
            m_credscrA=m_credscrA+16.0f;
            m_credscrB=m_credscrB+1;
        }
        m_t=bb_std_lang.length(bb_.g_CreditText)-1;
        for(m_n=-3;m_n<=4;m_n=m_n+1){
            // A line is fully opaque within 12 px of the centre line and fades to invisible at 52
            // px: |d|/40-0.3 is 0 at 12 and 1 at 52.
            float t_fp=bb_math.g_Abs2(((float)(m_n*16)+m_credscrA)/40.0f)-0.3f;
            if(t_fp<0.0f){
                t_fp=0.0f;
            }
            if(t_fp>1.0f){
                t_fp=1.0f;
            }
            p_Alpha(1.0f-t_fp);
            // Java's % keeps the dividend's sign, and m_n starts at -3, so negative results are
            // wrapped back into range.
            m_m=(m_n+m_credscrB)%m_t;
            if(m_m<0){
                m_m=m_t+m_m;
            }
            p_Text(bb_.g_jscrw/2.0f+24.0f,bb_.g_jscrh/2.0f-(float)(m_p*24)+(float)(m_n*16)+m_credscrA,bb_.g_CreditText[m_m],0.8f,0.8f);
        }
        p_Alpha((float)m_CreditsIn/30.0f);
        p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
        p_SetSize(0.4f,-3717.0f);
        float t_dy2=(float)(m_credy-1)*t_gh+(float)(m_p*4)+t_cy;
        p_DrawImg(98,bb_.g_jscrw/2.0f,t_dy2,0.0f);
        p_ResetDraw();
        p_Alpha((float)m_CreditsIn/30.0f);
        // Corner circles: device size and update rate, virtual size and render rate, two images
        float t_dx2=t_cx+1.5f*t_gw-(float)(m_p*6);
        float t_dy3=t_cy+1.5f*t_gh-(float)(m_p*3);
        p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
        p_Oval(t_dx2,t_dy3,t_gz,t_gz);
        p_SetCol(128.0f,128.0f,128.0f,-3717.0f);
        p_Oval(t_dx2,t_dy3,t_gz-3.0f,t_gz-3.0f);
        p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
        p_Text(t_dx2,t_dy3-16.0f,String.valueOf((int)(float)Math.floor((float)bb_app.g_DeviceWidth())),0.8f,0.8f);
        p_Text(t_dx2,t_dy3,String.valueOf((int)(float)Math.floor((float)bb_app.g_DeviceHeight())),0.8f,0.8f);
        p_Text(t_dx2,t_dy3+16.0f,String.valueOf((int)(float)Math.floor((float)m_fpsua)),0.8f,0.8f);
        float t_dx3=t_cx+((float)m_credx-1.5f)*t_gw+(float)(m_p*6);
        float t_dy4=t_cy+1.5f*t_gh-(float)(m_p*3);
        p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
        p_Oval(t_dx3,t_dy4,t_gz,t_gz);
        p_SetCol(128.0f,128.0f,128.0f,-3717.0f);
        p_Oval(t_dx3,t_dy4,t_gz-3.0f,t_gz-3.0f);
        p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
        p_Text(t_dx3,t_dy4-16.0f,String.valueOf((int)(float)Math.floor(bb_.g_jscrw)),0.8f,0.8f);
        p_Text(t_dx3,t_dy4,String.valueOf((int)(float)Math.floor(bb_.g_jscrh)),0.8f,0.8f);
        p_Text(t_dx3,t_dy4+16.0f,String.valueOf((int)(float)Math.floor((float)m_fpsra)),0.8f,0.8f);
        float t_dx4=t_cx+1.5f*t_gw-(float)(m_p*6);
        float t_dy5=t_cy+((float)m_credy-1.5f)*t_gh+(float)(m_p*3);
        p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
        p_Oval(t_dx4,t_dy5,t_gz,t_gz);
        p_SetCol(128.0f,128.0f,128.0f,-3717.0f);
        p_Oval(t_dx4,t_dy5,t_gz-3.0f,t_gz-3.0f);
        p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
        p_SetSize(1.0f,-3717.0f);
        p_DrawImg(95,t_dx4,t_dy5,12.0f);
        float t_dx5=t_cx+((float)m_credx-1.5f)*t_gw+(float)(m_p*6);
        float t_dy6=t_cy+((float)m_credy-1.5f)*t_gh+(float)(m_p*3);
        p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
        p_Oval(t_dx5,t_dy6,t_gz,t_gz);
        p_SetCol(128.0f,128.0f,128.0f,-3717.0f);
        p_Oval(t_dx5,t_dy6,t_gz-3.0f,t_gz-3.0f);
        p_SetCol(255.0f,255.0f,255.0f,-3717.0f);
        p_SetSize(0.3f,-3717.0f);
        p_DrawImg(93,t_dx5,t_dy6,0.0f);
        // Close on a fresh touch or key press
        if(m_mdAll>0 && m_mdis==0){
            m_mdis=1;
            m_CreditsOn=0;
            p_PlaySFX(99,-1.0f,1.0f,0.0f);
        }
        if(m_kdis==0 && ((p_PlayKeyAll(15,1))!=0 || (p_PlayKeyAll(10,1))!=0 || (p_PlayKeyAll(11,1))!=0)){
            m_kdis=1;
            m_CreditsOn=0;
            p_PlaySFX(99,-1.0f,1.0f,0.0f);
        }
        return 0;
    }

    // Returns "name|detail" for a badge
    public final String p_BadgeID(int t_fn){
        if(t_fn==0){
            return "Test Badge|This is a Test Badge which has no purpose.";
        }else{
            return "";
        }
    }

    public final String p_BadgeName(int t_fn){
        return bb_std_lang.split(p_BadgeID(t_fn),"|")[0];
    }

    public final String p_BadgeDetail(int t_fn){
        return bb_std_lang.split(p_BadgeID(t_fn),"|")[1];
    }

    public final int p_BadgesBox(){
        p_ResetDraw();
        p_SetCol(255.0f,125.0f,0.0f,0.8f);
        p_Rect(bb_.g_jscrw*0.1f,-1.0f,bb_.g_jscrw*0.8f,bb_.g_jscrh+2.0f);
        p_SetCol(100.0f,0.0f,0.0f,0.8f);
        p_Rect(bb_.g_jscrw*0.12f,-1.0f,bb_.g_jscrw*0.76f,bb_.g_jscrh+2.0f);
        p_SetCol(255.0f,255.0f,255.0f,1.0f);
        m_y=(int)m_BadgesScr;
        m_q=-1;
        if((p_PlayKeyAll(8,1))!=0){
            m_BadgesAimScr=m_BadgesAimScr-16.0f;
        }
        if((p_PlayKeyAll(0,1))!=0){
            m_BadgesAimScr=m_BadgesAimScr+16.0f;
        }
        // The target is clamped at 0 from above only, so the list cannot scroll past its top.
        if(m_BadgesAimScr>0.0f){
            m_BadgesAimScr=0.0f;
        }
        // Drags to the right of the left 12% border scroll by 1.5 times (m_mwy - m_my).
        if(m_md>0 && (float)m_mx>bb_.g_jscrw*0.12f){
            m_d=m_mwy-m_my;
            m_BadgesAimScr=m_BadgesAimScr-(float)m_d*1.5f;
        }
        // Each call eases 1/6 of the remaining gap (a 60 px gap moves 10 px) and snaps once within
        // 6 px.
        m_BadgesScr=m_BadgesScr-(m_BadgesScr-m_BadgesAimScr)/6.0f;
        if(bb_math.g_Abs2(m_BadgesScr-m_BadgesAimScr)<6.0f){
            m_BadgesScr=m_BadgesAimScr;
        }
        m_b=0;
        while(m_b<=-1){
            if(m_y>-72 && (float)m_y<bb_.g_jscrh+72.0f){
                p_SetSize(2.0f,-3717.0f);
                p_Alpha(0.5f);
                if(m_Badge[m_b]){
                    p_Alpha(1.0f);
                }
                p_Text(0.18f*bb_.g_jscrw,(float)(m_y+16),p_BadgeName(m_b),0.0f,0.0f);
                if(m_Badge[m_b]){
                    p_SetSize(1.0f,-3717.0f);
                    if((p_Button(80,bb_.g_jscrw*0.8f,(float)(m_y+32),m_b))!=0){
                        m_q=m_b;
                    }
                }
            }
            m_y=m_y+72;
            m_b=m_b+1;
        }
        // Detail panel for the selected badge
        if(m_q>-1){
            p_SetCol(0.0f,40.0f,80.0f,0.7f);
            p_Rect(-1.0f,bb_.g_jscrh*0.5f-120.0f,bb_.g_jscrw+2.0f,320.0f);
            p_SetCol(255.0f,255.0f,255.0f,1.0f);
            p_SetSize(3.0f,-3717.0f);
            p_DrawImg(80,bb_.g_jscrw*0.5f,bb_.g_jscrh*0.5f,(float)m_q);
            p_SetSize(1.5f,-3717.0f);
            p_Text(0.15f*bb_.g_jscrw,120.0f+bb_.g_jscrh*0.5f,p_BadgeDetail(m_q),0.0f,0.0f);
        }
        return 0;
    }

    /**
     * Draws the area, then returns 1 if any of the 10 active touch slots falls inside it. The hit
     * box reaches 6 px past the left and top edges and 12 px past the right and bottom.
     */
    public final int p_Touch(float t_fx,float t_fy,float t_fw,float t_fh){
        p_Rect(t_fx,t_fy,t_fw,t_fh);
        int t_fo=0;
        for(int t_fn=0;t_fn<=9;t_fn=t_fn+1){
            if(m_td[t_fn]!=0){
                if((float)m_tx[t_fn]>t_fx-6.0f && (float)m_ty[t_fn]>t_fy-6.0f){
                    if((float)m_tx[t_fn]<t_fx+t_fw+12.0f && (float)m_ty[t_fn]<t_fy+t_fh+12.0f){
                        t_fo=1;
                    }
                }
            }
        }
        return t_fo;
    }
    // Options Menu
    public final int p_OptionBox(){
        p_ResetDraw();
        //If OUYA... POINTLESS OVERDRAW.. BUT USE THIS TO TEST OVERSCAN SETTINGS.
        if(bb_.g_isOuya==1){
            // Corner markers
            this.p_Rect(0.0f, 0.0f, 16.0f, 8.0f);
            this.p_Rect(0.0f, 0.0f, 8.0f, 16.0f);
            this.p_Rect(0.0f, bb_.g_jscrh - 8.0f, 16.0f, 8.0f);
            this.p_Rect(0.0f, bb_.g_jscrh - 16.0f, 8.0f, 16.0f);
            this.p_Rect(bb_.g_jscrw - 16.0f, 0.0f, 16.0f, 8.0f);
            this.p_Rect(bb_.g_jscrw - 8.0f, 0.0f, 8.0f, 16.0f);
            this.p_Rect(bb_.g_jscrw - 16.0f, bb_.g_jscrh - 8.0f, 16.0f, 8.0f);
            this.p_Rect(bb_.g_jscrw - 8.0f, bb_.g_jscrh - 16.0f, 8.0f, 16.0f);
        }
        // Setting these each frame keeps input away from the screen under the panel while options
        // are showing.
        m_kdis=1;
        m_mdis=1;
        // Options Drop Down +  Settings...
        if(m_OptionsIn!=30){
            m_Okdis=1;
            m_Omdis=1;
        }
        this.p_SetCol(150.0f, 75.0f, 0.0f, 0.85f);
        // The panel top is (30-OptionsIn)*24, so it is 0 when OptionsIn is 30 and 720 when it is
        // 0; rows and the cog use the same offset to slide in with it.
        this.p_Rect(50.0f, (float)(0+((30-m_OptionsIn)*12)*2), bb_.g_jscrw-100.0f, bb_.g_jscrh);
        this.p_SetCol(255.0f, 255.0f, 255.0f, 1.0f);
        m_CogSpin+=0.2f;
        // Cog Wheel
        this.p_SetSize(1.5f, -3717.0f);
        // The selected cog is drawn larger.
        if(m_OptionsSelect==0){
            this.p_SetSize(2.0f, -3717.0f);
        }
        this.m_x=100-(30-m_OptionsIn)*12;
        this.m_y=60;
        // The two cog layers turn opposite ways at different rates.
        p_SetRot(this.m_CogSpin*(-0.66f));
        this.p_DrawImg(95, (float)this.m_x, (float)this.m_y, 8.0f);
        p_SetRot(this.m_CogSpin*(0.33f));
        this.p_DrawImg(95, (float)this.m_x, (float)this.m_y, 9.0f);
        this.m_s=10;
        p_SetRot(this.m_CogSpin);
                m_a=p_Button(95, (float)this.m_x, (float)(this.m_y), this.m_s);
                // Key 99 acts as pressing the cog.
                if((p_PlayKeyAll( 99,1 )!=0)){
            m_a=1;
        }
        // Closing also needs both latches clear, so a press carried over from the main screen does
        // not shut the menu the same frame it opens.
        if(m_a!=0 && m_Omdis==0 && m_Okdis==0){
            m_OptionsOn=0;
            p_PlaySFX(99, -1.00f, 1.00f, 0.0f);
            p_Save();
        }
        p_ResetDraw();
        this.p_SetSize(2.0f, -3717.0f);
        p_Text((float) (this.m_x + 76), (float) this.m_y, "<[BACK]", 0.0f, 1.0f);
        // Overscan Setting For OUYA
                if(bb_.g_isOuya==1){
                    this.m_y=92-(30-m_OptionsIn)*12;
            p_ResetDraw();
            this.p_SetSize(2.0f, -3717.0f);
                    p_Text(((float) bb_.g_jscrw) * 0.6f, (float) this.m_y, "L1 <      Overscan      > R1", 1.0f, 1.0f);
            this.p_SetCol(0.0f, 128.0f, 255.0f, 0.5f);
            this.p_SetSize(1.0f, -3717.0f);
                    p_Rect(((float) bb_.g_jscrw) * 0.6f - 128.0f, (float) (this.m_y - 5), 256.0f, 9.0f);
            this.p_SetCol(255.0f, 255.0f, 0.0f, 0.75f);
                    // Set[14] runs 1..96, so the knob offset runs from 2.67 to about 256. Its left
                    // edge moves from 129 px left of the centre to 124 px right of it, across the
                    // 256 px track.
                    p_Rect(((float) bb_.g_jscrw) * 0.6f - 132.0f + (((float) m_Set[14]) * 2.67f), (float) (this.m_y - 8), 8.0f, 16.0f);
                    if (p_MouseIn_Centered(((float) bb_.g_jscrw) * 0.6f, (float) (this.m_y - 8), 256.0f, 16.0f) != 0 && m_mdis == 0) {
                m_mdis=1;
                p_PlaySFX(98, -1.00f, 1.00f, 0.0f);
                // Both tests pass for values between 1 and 32, so the value ends at 96 there.
                // Values of 32 or more end at 1.
                if(bb_.g_overscan>1.0f){m_Set[14]=1;}
                if(bb_.g_overscan<32.0f){m_Set[14]=96;}
            }
            if((p_PlayKeyAll( 14,1 )!=0) && m_Okdis==0){
                m_Set[14]-=16;
                m_Okdis=1;
            }
            if((p_PlayKeyAll( 15,1 )!=0) && m_Okdis==0){
                m_Set[14]+=16;
                m_Okdis=1;
            }
            // Overscan is clamped to 1..96. L1 and R1 move it by 16.
            if(m_Set[14]<1){m_Set[14]=1;}
            if(m_Set[14]>96){m_Set[14]=96;}
            bb_.g_overscan=(float)m_Set[14];
        }
        // Next Button - Sound
        m_o=1;
        this.m_x=100;
        // Rows start 130 px down and slide with the panel.
        this.m_y=(30-m_OptionsIn)*24+130;
        this.p_SetCol(0.0f, 0.0f, 160.0f, 0.5f);
        if(m_OptionsSelect==m_o){
            this.p_SetCol(0.0f, 180.0f, 255.0f, 0.5f);
        }
        // The row spans the screen with an 84 px margin each side, because x-16 is 84.
        m_a=p_Touch((float)(this.m_x-16), (float)(this.m_y-2), bb_.g_jscrw-((this.m_x-16)*2), 24.0f);
        if(m_a==1){
            m_OptionsSelect=m_o;
        }
        if(m_OptionsSelect==m_o){
            // Any of keys 10 to 15 activates the selected row.
            if((p_PlayKeyAll( 10,1 )!=0) || (p_PlayKeyAll( 11,1 )!=0) || (p_PlayKeyAll( 12,1 )!=0) || (p_PlayKeyAll( 13,1 )!=0) || (p_PlayKeyAll( 14,1 )!=0) || (p_PlayKeyAll( 15,1 )!=0)){
                m_a=1;
            }
        }
        this.p_SetCol(255.0f, 255.0f, 255.0f, 1.0f);
        this.p_SetSize(2.0f, -3717.0f);
                if(bb_.g_HasMusicStream==0){
            if(m_Set[5]==0){p_Text((float) this.m_x, (float) this.m_y, "Sound : Off", 0.0f, 0.0f);}
            if(m_Set[5]==1){p_Text((float) this.m_x, (float) this.m_y, "Sound : On", 0.0f, 0.0f);}
                    // A value that fits only the other mode, for example 3 with no music stream,
                    // is reset to Off.
                    if (m_Set[5] < 0 || m_Set[5] > 1) {
                        m_Set[5] = 0;
                    }
        }
        if(bb_.g_HasMusicStream==1){
            if(m_Set[5]==0){p_Text((float) this.m_x, (float) this.m_y, "Sound : Off", 0.0f, 0.0f);}
            if(m_Set[5]==1){p_Text((float) this.m_x, (float) this.m_y, "Sound : SFX + Music", 0.0f, 0.0f);}
            if(m_Set[5]==2){p_Text((float) this.m_x, (float) this.m_y, "Sound : SFX", 0.0f, 0.0f);}
            if(m_Set[5]==3){p_Text((float) this.m_x, (float) this.m_y, "Sound : Music", 0.0f, 0.0f);}
                    if (m_Set[5] < 0 || m_Set[5] > 3) {
                        m_Set[5] = 0;
                    }
        }
        if(m_a!=0 && m_Okdis==0 && m_Omdis==0){
            if(bb_.g_HasMusicStream==1){
                // This cycles 0 Off, 1 SFX + Music, 2 SFX, 3 Music. The tune stops on entering a
                // setting without music, 2 or 0.
                m_Set[5] = (m_Set[5]+1)%4;
                if(m_Set[5]==2 || m_Set[5]==0){
                    this.p_StopTune();
                }
            }
            if(bb_.g_HasMusicStream==0){
                m_Set[5] = 1-m_Set[5];
                if(m_Set[5]<0 || m_Set[5] > 1) {
                    m_Set[5] = 0;
                }
            }
            m_Okdis=1;
            m_Omdis=1;
            p_PlaySFX(99, -1.00f, 1.00f, 0.0f);
        }
        if(bb_.g_isOuya==0){

            // Next Button - iCade
            m_o+=1;
            this.m_x=100;
            this.m_y+=40;
            this.p_SetCol(0.0f, 0.0f, 160.0f, 0.5f);
            if(m_OptionsSelect==m_o){
                this.p_SetCol(0.0f, 180.0f, 255.0f, 0.5f);
            }
            m_a=p_Touch((float)(this.m_x-16), (float)(this.m_y-2), bb_.g_jscrw-((this.m_x-16)*2), 24.0f);
            if(m_a==1){
                m_OptionsSelect=m_o;
            }
            if(m_OptionsSelect==m_o){
                if((p_PlayKeyAll( 10,1 )!=0) || (p_PlayKeyAll( 11,1 )!=0) || (p_PlayKeyAll( 12,1 )!=0) || (p_PlayKeyAll( 13,1 )!=0) || (p_PlayKeyAll( 14,1 )!=0) || (p_PlayKeyAll( 15,1 )!=0)){
                    m_a=1;
                }
            }
            this.p_SetCol(255.0f, 255.0f, 255.0f, 1.0f);
            this.p_SetSize(2.0f, -3717.0f);
            if(bb_.g_iCadeControls==0){p_Text((float) this.m_x, (float) this.m_y, "iCade : Off", 0.0f, 0.0f);}
            if(bb_.g_iCadeControls==1){p_Text((float)this.m_x, (float)this.m_y, "iCade : On", 0.0f, 0.0f);}
            if(m_a!=0 && m_Okdis==0 && m_Omdis==0){
                bb_.g_iCadeControls=1-bb_.g_iCadeControls;
                p_iCade(bb_.g_iCadeControls);
                m_Okdis=1;
                m_Omdis=1;
                p_PlaySFX(99, -1.00f, 1.00f, 0.0f);
                m_n=0;
                // All 20 button states are cleared, so a button held under the old control scheme
                // does not stay pressed.
                while(m_n<=19){
                    m_but[this.m_n]=0;
                    m_n+=1;
                }
            }
        }

        // Next Button - Credits
        if(m_Paused==0){
            m_o+=1;
            this.m_x=100;
            this.m_y+=50;
            this.p_SetCol(0.0f, 0.0f, 160.0f, 0.5f);
            if(m_OptionsSelect==m_o){
                this.p_SetCol(0.0f, 180.0f, 255.0f, 0.5f);
            }
            m_a=p_Touch((float)(this.m_x-16), (float)(this.m_y-2), 180.0f, 24.0f);
            if(m_a==1){
                m_OptionsSelect=m_o;
            }
            if(m_OptionsSelect==m_o){
                if((p_PlayKeyAll( 10,1 )!=0) || (p_PlayKeyAll( 11,1 )!=0) || (p_PlayKeyAll( 12,1 )!=0) || (p_PlayKeyAll( 13,1 )!=0) || (p_PlayKeyAll( 14,1 )!=0) || (p_PlayKeyAll( 15,1 )!=0)){
                    m_a=1;
                }
            }
            this.p_SetCol(255.0f, 255.0f, 255.0f, 1.0f);
            this.p_SetSize(2.0f, -3717.0f);
            this.p_Text((float)this.m_x, (float)this.m_y, "Credits", 0.0f, 0.0f);
            if(m_a!=0 && m_Okdis==0 && m_Omdis==0){
                m_CreditsOn=1;
                // Credits opens and options closes in the same frame.
                m_Okdis=0;
                m_Omdis=0;
                m_OptionsOn=0;
            }
        }

        // Next Button - Quit Game (OUYA)
        if(m_Paused==0){
            if(bb_.g_isOuya==1){
                m_o+=1;
                // In orientation 0 Quit sits 40 px lower; otherwise it shares the Credits row at
                // the right.
                this.m_x=(int)(bb_.g_jscrw-264.0f);
                if(m_Orientation==0){
                    this.m_y+=40;
                }
                this.p_SetCol(0.0f, 0.0f, 160.0f, 0.5f);
                if(m_OptionsSelect==m_o){
                    this.p_SetCol(0.0f, 180.0f, 255.0f, 0.5f);
                }
                m_a=this.p_Touch((float)(this.m_x-16), (float)(this.m_y-2), 180.0f, 24.0f);
                if(m_a==1){
                    m_OptionsSelect=m_o;
                }
                if(m_OptionsSelect==m_o){
                    if((p_PlayKeyAll( 10,1 )!=0) || (p_PlayKeyAll( 11,1 )!=0) || (p_PlayKeyAll( 12,1 )!=0) || (p_PlayKeyAll( 13,1 )!=0) || (p_PlayKeyAll( 14,1 )!=0) || (p_PlayKeyAll( 15,1 )!=0)){
                        m_a=1;
                    }
                }
                this.p_SetCol(255.0f, 255.0f, 255.0f, 1.0f);
                this.p_SetSize(2.0f, -3717.0f);
                p_Text((float)this.m_x, (float)this.m_y, "Quit Game", 0.0f, 0.0f);
                if(m_a!=0 && m_Okdis==0 && m_Omdis==0){
                    bb_std_lang.error("");
                }
            }
        }

        // Cog Wheel Controls.
        if(m_Okdis==0 && ((p_PlayKeyAll( 15,1 )!=0) || (p_PlayKeyAll( 10,1 )!=0) || (p_PlayKeyAll( 11,1 )!=0)) && m_OptionsSelect==0){
            m_Okdis=1;
            m_OptionsOn=0;
            p_PlaySFX(99, -1.00f, 1.00f, 0.0f);
            p_Save();
        }else if(m_Okdis==0 && ((p_PlayKeyAll( 0,1 )!=0) || (p_PlayKeyAll( 3,1 )!=0)) && m_OptionsSelect>0){
            m_OptionsSelect-=1;
            m_Okdis=1;
            p_PlaySFX(99, -1.00f, 1.00f, 0.0f);
        }else if(m_Okdis==0 && ((p_PlayKeyAll( 8,1 )!=0) || (p_PlayKeyAll( 5,1 )!=0)) && m_OptionsSelect<m_o){
            m_OptionsSelect+=1;
            m_Okdis=1;
            p_PlaySFX(99, -1.00f, 1.00f, 0.0f);
        }
        // Mouse Hold & Stick Hold
        if(m_mdAll==0){
            m_Omdis=0;
        }
        if(this.p_PlayKeyAll( 0,1 )==0 && (this.p_PlayKeyAll( 3,1 )==0) && (this.p_PlayKeyAll( 5,1 )==0) && (this.p_PlayKeyAll( 8,1 )==0) && (this.p_PlayKeyAll( 10,1 )==0) && (this.p_PlayKeyAll( 11,1 )==0) && (this.p_PlayKeyAll( 12,1 )==0) && (this.p_PlayKeyAll( 13,1 )==0) && (this.p_PlayKeyAll( 14,1 )==0) && (this.p_PlayKeyAll( 15,1 )==0) && (this.p_PlayKeyAll( 16,1 )==0) && (this.p_PlayKeyAll( 17,1 )==0) && (this.p_PlayKeyAll( 99,1 )==0)){
            m_Okdis=0;
        }
        p_ResetDraw();
        return 0;
    }

    public final int p_Loader(){
        // Pick the retina scale from the device size.
        this.m_J_Retina=1;
        this.m_J_RetinaD=1.0f;
        // The second test overrides the first. A 1280x720 device gets Retina 4 (RetinaD 0.25), and
        // an 800x480 device gets Retina 2 (RetinaD 0.5).
        if(bb_app.g_DeviceWidth()>630 || bb_app.g_DeviceHeight()>630){
            this.m_J_Retina=2;
            this.m_J_RetinaD=0.5f;
        }
        if(bb_app.g_DeviceWidth()>1230 || bb_app.g_DeviceHeight()>1230){
            this.m_J_Retina=4;
            this.m_J_RetinaD=0.25f;
        }
        // Load the game's resources, one step per call.
        if(m_J_Loader==1){
            p_LoadImg(97, "common/icons", 32, 32, 16, 1);
            p_LoadSFX(96, 0);
        }//ICONS/JINGLE
        else if(m_J_Loader==2){
            p_LoadImg(95, "common/Buttons", 64, 64, 16, 1);
        }//BUTTONS
        else if(m_J_Loader==3){
            p_LoadImg(94, "common/dpad", 32, 32, 16, 1);
        }//D PADS
        else if(m_J_Loader==4){
            p_LoadImg(93, "common/AGAWLogo", 256, 256, 1, 1);
            // The jingle plays on the first pass through this step only, even if loading runs
            // again.
            if(m_FirstLoad_Jingle==0){
                p_PlaySFX(96, -1.00f, 1.00f, 0.0f);
                m_FirstLoad_Jingle=1;
            }
        }// AGAW LOGO
        else if(m_J_Loader==5){
            p_LoadImg(91, "common/Testcard_Circle", 256, 256, 1, 1);
        }// Testcard
        else if(m_J_Loader==6){
            p_LoadFont(90, "fonts/shadow_editundo", 7, 10);
        }
        // Load the game's sounds
        else if(m_J_Loader==7){
            p_LoadSFX(1, 0);
        }
        else if(m_J_Loader==8){
            p_LoadSFX(95, 0);
        }
        else if(m_J_Loader==9){
            p_LoadSFX(98, 0);
        }// UI Mouse Over
        else if(m_J_Loader==10){
            p_LoadSFX(99, 0);
        }// UI Selection
        else if(m_J_Loader==11){
            p_LoadImg(99, "menu", 256, 256, 4, 1);
        }// Menu Images
        else if(m_J_Loader==12){
            p_LoadImg(98, "logo", 256, 128, 1, 1);
        }// Logo Image
        else if(m_J_Loader==13){
            p_LoadImg(96, "parts", 8, 8, 256, 1);
        }// Parts Image
        else if(m_J_Loader==14){
            p_LoadImg(80, "BadgesA", 64, 64, 64, 1);
            p_LoadImg(50, "heart", 32, 32, 1, 1);
        }// Badge icons + heart
        else if(m_J_Loader==15){

            p_LoadImg(70, "games", 32, 32, 64, 1);
            p_LoadImg(71, "bars", 128, 32, 16, 1);
        }
        else if(m_J_Loader==16){
            p_LoadImg(0, "sprt_0", 40, 40, 64, 1);
        }
        else if(m_J_Loader==17){
            p_LoadImg(1, "sprt_1", 40, 40, 64, 1);
        }
        else if(m_J_Loader==18){
            p_LoadImg(2, "sprt_2", 40, 40, 64, 1);
        }
        else if(m_J_Loader==19){
            p_LoadImg(3, "sprt_3", 40, 40, 64, 1);
        }
        else if(m_J_Loader==20){
            p_LoadImg(4, "sprt_4", 40, 40, 64, 1);
        }
        else if(m_J_Loader==21){
            p_LoadImg(5, "sprt_5", 40, 40, 64, 1);
            p_LoadImg(11, "pop", 8, 8, 16, 1);
        }
        else if(m_J_Loader==22){
            p_LoadSFX(1, 0);
            p_LoadSFX(2, 0);
        }
        else if(m_J_Loader==23){
            p_LoadSFX(3, 0);
        }
        else if(m_J_Loader==24){
            p_LoadSFX(4, 0);
        }
        else if(m_J_Loader==25){
            p_LoadSFX(5, 0);
        }
        else if(m_J_Loader==26){
            p_LoadSFX(6, 0);
        }
        else if(m_J_Loader==27){
            p_LoadSFX(7, 0);
        }
        else if(m_J_Loader==28){
            p_LoadSFX(8, 0);
        }
        else if(m_J_Loader==29){
            p_LoadSFX(9, 0);
        }
        else if(m_J_Loader==30){
            p_LoadSFX(10, 0);
        }
        else if(m_J_Loader==31){
            p_LoadSFX(11, 0);
        }
        else if(m_J_Loader==32){
            p_LoadSFX(12, 0);
        }
        else if(m_J_Loader==33){
            p_LoadSFX(13, 0);
        }
        else if(m_J_Loader==34){
            p_LoadSFX(14, 0);
        }
        else if(m_J_Loader==35){
            p_LoadSFX(15, 0);
        }
        else if(m_J_Loader==36){
            p_LoadSFX(16, 0);
        }
        else if(m_J_Loader==37){
            p_LoadSFX(17, 0);
        }
        else if(m_J_Loader==38){
            p_LoadSFX(18, 0);
        }
        else{
            m_J_Loader=0;
        }
        // Next Part of the loader.
        if(m_J_Loader>0){
            m_J_Loader+=1;
        }
        p_WaitStart(1);
        return 0;
    }

    public final int p_Button0(int t_fi, float t_fx, float t_fy, int t_ff){
        // Draws the image and returns 1 while the first touch is held inside it.
        int t_fn=0;
        this.p_DrawImg(t_fi, t_fx, t_fy, (float)t_ff);
        // The hit box is centred on fx,fy. Its half-size is the stored frame width or height times
        // RetinaD times scale times 0.5. For example, a 64 px frame at RetinaD 0.5 and scale 1
        // reaches 16 px each side. Only touch 0 counts, and only while something is held.
        return (m_tx[t_fn]>(t_fx-(((float)m_imgd[(t_fi*3)])*m_J_RetinaD*m_J_Scale_X*0.5f)) && m_tx[t_fn]<(((float)m_imgd[(t_fi*3)])*m_J_RetinaD*m_J_Scale_X*0.5f)+t_fx && m_ty[t_fn]>(t_fy-(((float)m_imgd[(t_fi*3)+1])*m_J_RetinaD*m_J_Scale_Y*0.5f)) && m_ty[t_fn]<((((float)m_imgd[(t_fi*3)+1])*m_J_RetinaD*m_J_Scale_Y*0.5f))+t_fy && m_mdAll>0)?1:0;
    }

    // Slides newly earned badges in from the left of the screen.
    public final int p_ShowBadges(){
        p_ResetDraw();
        m_w=160;
        m_b=0;
        // Only slots 0 to 12 are animated, though the arrays hold 15.
        while(m_b<=12){
            if(m_BadgeTick[m_b]>0){
                m_BadgeTick[m_b]+=1;
                // With w 160 the strip is fully in by tick 10. After tick 230 it slides back and
                // is off screen at tick 240; past 240 the slot is freed.
                m_x=-m_w+(m_BadgeTick[m_b]*16);
                if(m_BadgeTick[m_b]>(240-(m_w/16))){
                    m_x=-m_w+((240-m_BadgeTick[m_b])*16);
                }
                if(m_x>0){
                    m_x=0;
                }
                if(m_BadgeTick[m_b]>240){
                    m_BadgeTick[m_b]=0;
                }
                p_SetCol(0.0f, 0.0f, 80.0f, 0.8f);
                // Slot 0 sits at the bottom, and each further slot stacks 34 px higher.
                p_Rect((float)m_x, (float)(((bb_.g_jscrh-((m_b+1)*34))+0)), (float)m_w, 32.0f);
                p_SetCol(255.0f, 255.0f, 255.0f, 1.0f);
                // Badge name and icon.
                this.p_Text((float)(this.m_x+16), (float)(((bb_.g_jscrh-((m_b+1)*34))+4)), this.p_BadgeName(m_BadgeGet[m_b]), 0.0f, 0.0f);
                // Sheet 80 is loaded with 64 frames, so larger badge ids are shown as text only.
                if(m_BadgeGet[m_b]<64){
                    this.p_SetSize(0.5f, -3717.0f);
                    this.p_DrawImg(80, (float)(m_x+(m_w-16)), (float)((bb_.g_jscrh-((m_b+1)*34))+16), (float)this.m_BadgeGet[m_b]);
                    this.p_SetSize(1.0f, -3717.0f);
                }
            }
            m_b+=1;
        }
        return 0;
    }
	@Override
	public final int p_OnUpdate(){
		if(bb_.g_isOuya==0){
			m_but[19]=bb_input.g_KeyHit(416);
		}
		if(bb_.g_isOuya==1){
			m_but[19]=bb_input.g_JoyHit(14,0)>0 ? 1 : 0;
		}
		//F1 toggles debug mode
		if(bb_input.g_KeyHit(112)!=0){
			bb_.g_DebugMode=1-bb_.g_DebugMode;
		}
		//F2 toggles screenshot mode
		if(bb_input.g_KeyHit(113)!=0){
			m_ScreenshotMode=1-m_ScreenshotMode;
		}
		//F11 toggles fullscreen
		if(bb_input.g_KeyHit(122)!=0){
			p_FullscreenFlip();
		}
		//Quit the app
		if(bb_input.g_KeyHit(432)!=0){
			bb_std_lang.error("");
		}
		//Process async events
		bb_asyncevent.g_UpdateAsyncEvents();
		if(bb_.g_HasMusicStream==1){
			//If paused, pause the music
			if(m_Paused!=0 && m_J_MusicPlaying==1){
				bb_audio.g_PauseMusic();
			}
			//If not paused, keep playing the music
			if(m_Paused==0 && m_J_MusicPlaying==1){
				bb_audio.g_ResumeMusic();
			}
		}
		//FPS counter
		if(bb_app.g_Millisecs()-m_lmsu>0){
			// Skipped when two updates land in the same millisecond, which avoids a divide by zero
			// and keeps the last reading. Example: 16 ms between updates gives 62.
			m_fpsu=1000/(bb_app.g_Millisecs()-m_lmsu);
		}
		//Average out the FPS
		m_fpsua=(m_fpsua*9+m_fpsu)/10;
		//Second part of the FPS counter
		m_lmsu=bb_app.g_Millisecs();
		//Mouse related updates
		m_mwx=m_mx;
		m_mwy=m_my;
		// Vertical overscan is scaled by the device aspect. An overscan of 10 on an 800 by 480
		// device gives 6.
		float f_overscanYw=bb_.g_overscan*((float)bb_app.g_DeviceHeight()/(float)bb_app.g_DeviceWidth());
		m_mx=(int)((bb_input.g_MouseX()-bb_.g_overscan)/m_scaleX);
		m_my=(int)((bb_input.g_MouseY()-f_overscanYw)/m_scaleY);
		//Stops 'glide' burst when mouse first clicked
		if(m_md==0 && bb_input.g_MouseDown(0)!=0){
			m_mwx=m_mx;
			m_mwy=m_my;
		}
		m_mdAll=bb_input.g_MouseDown(0);
		m_mdAll2=bb_input.g_MouseHit(0);
		//Map up to 10 touches to screen coordinates
		for(m_n=0;m_n<=9;m_n=m_n+1){
			//Reset position of touch and assume none are touching screen
			m_td[m_n]=0;
			m_tx[m_n]=-3717;
			m_ty[m_n]=-3717;
			if(bb_input.g_TouchDown(m_n)!=0){
				m_td[m_n]=1;
				m_tx[m_n]=(int)((bb_input.g_TouchX(m_n)-bb_.g_overscan)/m_scaleX);
				m_ty[m_n]=(int)((bb_input.g_TouchY(m_n)-f_overscanYw)/m_scaleY);
				// Any touch counts as held, so a mouse lock stays on until every finger is lifted.
				m_mdAll=1;
			}
		}
		// Set after the glide check, so that check compares against the previous frame's button
		// state.
		m_md=bb_input.g_MouseDown(0);
		//Mouse input becomes active again once nothing is pressed
		if(m_mdAll==0){
			m_mdis=0;
		}
		//Count down the mouse delay
		if(m_mdel>0){
			m_mdel-=1;
		}
		//No mouse input on Ouya
		if(bb_.g_isOuya==1){
			m_md=0;
			m_mdel=0;
			m_mdAll=0;
			m_mdis=0;
			m_KeyPadMouse=1;
		}
		//When all of the keys are released, keyboard input becomes active again
		if((p_PlayKeyAll(0,1)!=0 || p_PlayKeyAll(3,1)!=0 || p_PlayKeyAll(5,1)!=0 || p_PlayKeyAll(8,1)!=0 || p_PlayKeyAll(10,1)!=0 || p_PlayKeyAll(11,1)!=0 || p_PlayKeyAll(12,1)!=0 || p_PlayKeyAll(13,1)!=0 || p_PlayKeyAll(14,1)!=0 || p_PlayKeyAll(15,1)!=0 || p_PlayKeyAll(16,1)!=0 || p_PlayKeyAll(17,1)!=0 || p_PlayKeyAll(99,1)!=0)==false){
			m_kdis=0;
		}
		//If keyboard not disabled and mouse not disabled and cancel key pressed
		if(m_kdis==0 && m_mdis==0 && p_PlayKeyAll(99,1)!=0 && m_GameMode==1){
			if(m_CreditsOn==1 || m_OptionsOn==1 || m_BadgesOn==1){
				//Back out of the credits or badges
				m_CreditsOn=0;
				m_BadgesOn=0;
				//Lock out keyboard and mouse until released
				m_kdis=1;
				m_mdis=1;
			}
		}
		//If options box is visible
		if(m_OptionsOn==1){
			// Set again on every update while the box is up, so the release check earlier in the
			// update cannot unlock input until the box closes.
			m_kdis=1;
			m_mdis=1;
		}
		// While the loader runs, no game mode is updated or drawn.
		if(m_J_Loader==0){
			if(m_GameMode==1){
				p_Menu();
			}else if(m_GameMode==2){
				p_LoadMenu();
				p_PlaySFX(96,-1.0f,1.0f,0.0f);
				// Mode 2 loads the menu once and switches to 1 in the same update.
				m_GameMode=1;
			}else if(m_GameMode==4){
				p_OuyaQuit();
			}else if(m_GameMode==5){
				p_WaitStart(0);
			}else if(m_GameMode==10){
				p_DoBG();
				p_DoControls();
				//Clear screen to black while paused
				if(m_Paused!=0){
					p_CLS2D(0.0f,0.0f,0.0f,-1.0f);
				}
				//Run the current game when not paused
				if(m_Paused==0){
					if(m_GameType==1){
						p_Game_A();
					}else if(m_GameType==2){
						p_Game_B();
					}else if(m_GameType==3){
						p_Game_C2();
					}else if(m_GameType==4){
						p_Game_D();
					}else if(m_GameType==5){
						p_Game_E();
					}else if(m_GameType==6){
						p_Game_F();
					}else if(m_GameType==7){
						p_Game_G();
					}else if(m_GameType==8){
						p_Game_Header();
					}else if(m_GameType==9){
						p_Game_I();
					}else if(m_GameType==10){
						p_Game_J();
					}else if(m_GameType==11){
						p_Game_K();
					}else if(m_GameType==12){
						p_Game_L();
					}else if(m_GameType==13){
						p_Game_Missile();
					}else if(m_GameType==14){
						p_Game_N2();
					}else if(m_GameType==15){
						p_Game_O();
					}else if(m_GameType==16){
						p_Game_Popcorn();
					}else if(m_GameType==17){
						p_Game_Q();
					}else if(m_GameType==18){
						p_Game_R();
					}else if(m_GameType==19){
						p_Game_S();
					}else if(m_GameType==20){
						p_Game_T();
					}else if(m_GameType==21){
						p_Game_U();
					}else if(m_GameType==22){
						p_Game_V();
					}else if(m_GameType==23){
						p_Game_W();
					}else if(m_GameType==24){
						p_Game_X();
					}else if(m_GameType==25){
						p_Game_Y();
					}else if(m_GameType==26){
						p_Game_Z2();
					}else{
						p_Game();
					}
				}
				// Runs even while paused.
				p_InGame();
				//Load the remaining sounds one per frame
				if(m_ExtraLoad>0){
					p_LoadSFX(m_ExtraLoad,m_GameType);
					m_ExtraLoad+=1;
					if(m_ExtraLoad==32){
						m_ExtraLoad=0;
					}
				}
			}else if(m_GameMode==11){
				m_GfxShowf=640.0f;
				m_TimeOutTick=360;
				if(m_GameType==1){
					p_LoadGame_A();
				}else if(m_GameType==2){
					p_LoadGame_B();
				}else if(m_GameType==3){
					p_LoadGame_C2();
				}else if(m_GameType==4){
					p_LoadGame_D();
				}else if(m_GameType==5){
					p_LoadGame_E();
				}else if(m_GameType==6){
					p_LoadGame_F();
				}else if(m_GameType==7){
					p_LoadGame_G();
				}else if(m_GameType==8){
					p_LoadGame_Header();
				}else if(m_GameType==9){
					p_LoadGame_I();
				}else if(m_GameType==10){
					p_LoadGame_J();
				}else if(m_GameType==11){
					p_LoadGame_K();
				}else if(m_GameType==12){
					p_LoadGame_L();
				}else if(m_GameType==13){
					p_LoadGame_Missile();
				}else if(m_GameType==14){
					p_LoadGame_N2();
				}else if(m_GameType==15){
					p_LoadGame_O();
				}else if(m_GameType==16){
					p_LoadGame_Popcorn();
				}else if(m_GameType==17){
					p_LoadGame_Q();
				}else if(m_GameType==18){
					p_LoadGame_R();
				}else if(m_GameType==19){
					p_LoadGame_S();
				}else if(m_GameType==20){
					p_LoadGame_T();
				}else if(m_GameType==21){
					p_LoadGame_U();
				}else if(m_GameType==22){
					p_LoadGame_V();
				}else if(m_GameType==23){
					p_LoadGame_W();
				}else if(m_GameType==24){
					p_LoadGame_X();
				}else if(m_GameType==25){
					p_LoadGame_Y();
				}else if(m_GameType==26){
					p_LoadGame_Z2();
				}else{
					p_LoadGame();
				}
				//Pick one of the 7 tunes from the game type
				m_g=(m_GameType+4)%7;
				if(m_g==0){
					p_PlayTune("Precluded",1);
				}else if(m_g==1){
					p_PlayTune("Questioned",1);
				}else if(m_g==2){
					p_PlayTune("Ringing",1);
				}else if(m_g==3){
					p_PlayTune("Started",1);
				}else if(m_g==4){
					p_PlayTune("Traced",1);
				}else if(m_g==5){
					p_PlayTune("Undercover",1);
				}else{
					p_PlayTune("Valid",1);
				}
			}
			//End of game box
			if(m_GameMode==10 && m_EndofGame>0){
				p_GameOver();
			}
			// The game over box is also run from the menu modes.
			if(m_GameMode==1 || m_GameMode==2){
				p_GameOver();
			}
			//Credits box visible
			if(m_GameMode==1 && (m_CreditsOn==1 || m_CreditsIn>0)){
				p_CreditBox();
			}
			//Credits fade out
			if(m_CreditsOn==0 && m_CreditsIn>0){
				m_CreditsIn-=1;
			}
			//Credits fade in
			if(m_CreditsOn==1 && m_CreditsIn<30){
				m_CreditsIn+=1;
			}
			//Badges box visible
			if(m_GameMode==1 && m_BadgesOn==1){
				p_BadgesBox();
			}
			//Options box visible
			if(m_OptionsOn==1 || m_OptionsIn>0){
				p_OptionBox();
			}
			//Options fade out
			if(m_OptionsOn==0 && m_OptionsIn>0){
				m_OptionsIn-=1;
			}
			//Options fade in
			if(m_OptionsOn==1 && m_OptionsIn<30){
				m_OptionsIn+=1;
			}
		}
		if(m_J_Loader>0){
			p_Loader();
		}
		//iCade input arrives as characters: one letter presses a button, another releases it
		if(bb_.g_iCadeControls==1){
			// Drains every queued character on this update. GetChar returns 0 once the queue is
			// empty.
			do{
				m_a=bb_input.g_GetChar();
				if(m_a>0){
					String key=String.valueOf((char)(m_a));
					if(key.compareTo("W")==0 || key.compareTo("w")==0){
						m_but[0]=2;
					}
					if(key.compareTo("E")==0 || key.compareTo("e")==0){
						m_but[0]=0;
					}
					if(key.compareTo("X")==0 || key.compareTo("x")==0){
						m_but[8]=2;
					}
					if(key.compareTo("Z")==0 || key.compareTo("z")==0){
						m_but[8]=0;
					}
					if(key.compareTo("A")==0 || key.compareTo("a")==0){
						m_but[3]=2;
					}
					if(key.compareTo("Q")==0 || key.compareTo("q")==0){
						m_but[3]=0;
					}
					if(key.compareTo("D")==0 || key.compareTo("d")==0){
						m_but[5]=2;
					}
					if(key.compareTo("C")==0 || key.compareTo("c")==0){
						m_but[5]=0;
					}
					if(key.compareTo("Y")==0 || key.compareTo("y")==0){
						m_but[13]=2;
					}
					if(key.compareTo("T")==0 || key.compareTo("t")==0){
						m_but[13]=0;
					}
					if(key.compareTo("U")==0 || key.compareTo("u")==0){
						m_but[14]=2;
					}
					if(key.compareTo("F")==0 || key.compareTo("f")==0){
						m_but[14]=0;
					}
					if(key.compareTo("I")==0 || key.compareTo("i")==0){
						m_but[15]=2;
					}
					if(key.compareTo("M")==0 || key.compareTo("m")==0){
						m_but[15]=0;
					}
					if(key.compareTo("O")==0 || key.compareTo("o")==0){
						m_but[16]=2;
					}
					if(key.compareTo("G")==0 || key.compareTo("g")==0){
						m_but[16]=0;
					}
					if(key.compareTo("H")==0 || key.compareTo("h")==0){
						m_but[10]=2;
					}
					if(key.compareTo("R")==0 || key.compareTo("r")==0){
						m_but[10]=0;
					}
					if(key.compareTo("J")==0 || key.compareTo("j")==0){
						m_but[11]=2;
					}
					if(key.compareTo("N")==0 || key.compareTo("n")==0){
						m_but[11]=0;
					}
					if(key.compareTo("K")==0 || key.compareTo("k")==0){
						m_but[12]=2;
					}
					if(key.compareTo("P")==0 || key.compareTo("p")==0){
						m_but[12]=0;
					}
					if(key.compareTo("L")==0 || key.compareTo("l")==0){
						m_but[17]=2;
					}
					if(key.compareTo("V")==0 || key.compareTo("v")==0){
						m_but[17]=0;
					}
				}
			}while(!(m_a==0));
		}
		//Auto turn off button press
		for(m_n=0;m_n<=18;m_n=m_n+1){
			if(m_but[m_n]==1){
				m_but[m_n]=0;
			}
		}
		//On screen controls
		if(bb_.g_OnScreenControls==1 && m_GameMode>5 && bb_.g_iCadeControls==0){
			//Keep the D-pad on screen
			if(m_Set[10]<1*32){
				m_Set[10]=1*32;
			}
			if(m_Set[10]>bb_.g_jscrw-1.0f*32.0f){
				m_Set[10]=(int)(bb_.g_jscrw-1.0f*32.0f);
			}
			if(m_Set[11]<1*32){
				m_Set[11]=1*32;
			}
			if(m_Set[11]>bb_.g_jscrh-1.0f*32.0f){
				m_Set[11]=(int)(bb_.g_jscrh-1.0f*32.0f);
			}
			//Keep the D-pad size within limits
			if(m_Set[12]<8){
				m_Set[12]=8;
			}
			if(m_Set[12]>25){
				m_Set[12]=25;
			}
			m_DPadX=m_Set[10];
			m_DPadY=(int)(bb_.g_jscrh-(float)m_Set[11]);
			m_DPadZ=(float)m_Set[12]/10.0f;
			p_ResetDraw();
			p_SetCol(255.0f,255.0f,255.0f,0.6f);
			p_SetSize(m_DPadZ,-3717.0f);
			// Arrows sit m_DPadZ*32 from the centre and are ignored while paused. The two action
			// buttons below are not.
			if(p_Button(94,(float)m_DPadX-(m_DPadZ*32.0f),(float)m_DPadY,4)!=0 && m_Paused==0){
				m_but[3]=1;
			}
			if(p_Button(94,(float)m_DPadX,(float)m_DPadY-(m_DPadZ*32.0f),1)!=0 && m_Paused==0){
				m_but[0]=1;
			}
			if(p_Button(94,(float)m_DPadX,(float)m_DPadY+(m_DPadZ*32.0f),9)!=0 && m_Paused==0){
				m_but[8]=1;
			}
			if(p_Button(94,(float)m_DPadX+(m_DPadZ*32.0f),(float)m_DPadY,6)!=0 && m_Paused==0){
				m_but[5]=1;
			}
			p_DrawImg(94,m_DPadX,m_DPadY,5.0f);
			//While paused the D-pad can be dragged and resized with two fingers
			if(m_Paused>0){
				p_SetSize(3.0f,-3717.0f);
				// Drags only with one finger, so a pinch does not also move the pad.
				if(p_Button0(94,(float)m_DPadX,(float)m_DPadY,0)!=0 && m_td[1]==0){
					m_Set[10]=m_tx[0];
					m_Set[11]=(int)(bb_.g_jscrh-(float)m_ty[0]);
				}
				// Lifting the second finger resets the pinch, so the next one starts without a
				// jump.
				if(m_td[1]==0){
					m_e=0;
					m_f=0;
				}
				if(m_td[0]!=0 && m_td[1]!=0){
					// Pinch resize. m_d is minus the finger gap over 16, so spreading the fingers
					// grows m_Set[12]. Example: a gap of 64 gives -4 and a gap of 96 gives -6, so
					// the size rises by 2. The first frame of a pinch only records m_f.
					if(m_tx[1]>=m_tx[0]){
						m_d=m_tx[0]-m_tx[1];
					}
					if(m_tx[1]<m_tx[0]){
						m_d=m_tx[1]-m_tx[0];
					}
					m_d=m_d/16;
					if(m_e==1){
						m_Set[12]=m_Set[12]-(m_d-m_f);
					}
					m_f=m_d;
					m_e=1;
				}
			}
			//Action buttons mirrored on the other side of the screen
			p_SetSize(m_DPadZ*3.0f/2.0f,-3717.0f);
			// Mirrored horizontally: x is the screen width minus the D-pad side offset.
			if(p_Button(94,bb_.g_jscrw-((float)m_DPadX-(m_DPadZ*24.0f)),(float)m_DPadY-(m_DPadZ*24.0f),0)!=0){
				m_but[10]=1;
			}
			if(p_Button(94,bb_.g_jscrw-((float)m_DPadX+(m_DPadZ*24.0f)),(float)m_DPadY+(m_DPadZ*24.0f),0)!=0){
				m_but[11]=1;
			}
		}
		//Accelerometer controls
		if(bb_.g_AccelerometerControls==1 && bb_.g_iCadeControls==0){
			p_ResetDraw();
			p_SetSize(1.5f,-3717.0f);
			p_SetCol(255.0f,255.0f,255.0f,0.8f);
			m_J_AX=-(m_J_AX_Level-bb_input.g_AccelX());
			m_J_AY=-(m_J_AY_Level-bb_input.g_AccelY());
			//Smooth the tilt values
			m_J_AXU-=(m_J_AXU-m_J_AX)/4.0f;
			m_J_AYU-=(m_J_AYU-m_J_AY)/4.0f;
			//Snap to position when close enough
			if(bb_math.g_Abs2(m_J_AXU-m_J_AX)<0.005f){
				m_J_AXU=m_J_AX;
			}
			if(bb_math.g_Abs2(m_J_AYU-m_J_AY)<0.005f){
				m_J_AYU=m_J_AY;
			}
			if(p_Button(97,24.0f,bb_.g_jscrh-24.0f,7)!=0){
				//Reset zero point for accelerometer
				m_J_AX_Level=bb_input.g_AccelX();
				m_J_AY_Level=bb_input.g_AccelY();
			}
			p_SetCol(100.0f,255.0f,100.0f,0.6f);
			p_SetSize(1.0f,-3717.0f);
			//Show where tilt is with cursor
			p_Oval(24.0f+(m_J_AXU*20.0f),bb_.g_jscrh-24.0f+(m_J_AYU*20.0f),4.0f,4.0f);
		}
		//No tilt input with iCade controls
		if(bb_.g_iCadeControls==1){
			m_J_AX=0;
			m_J_AXU=0;
			m_J_AY=0;
			m_J_AYU=0;
		}
		//Debug text with FPS and scale
		if(bb_.g_DebugMode==1 && m_GameMode!=5){
			p_ResetDraw();
			if(bb_.g_AccelerometerControls==1 && bb_.g_iCadeControls==0){
				// With tilt controls on, the text moves to mid-height, clear of the tilt button at
				// the bottom left.
				p_Text(16.0f,0.5f*bb_.g_jscrh,String.valueOf(m_fpsra)+":"+String.valueOf(m_scaleX)+","+String.valueOf(m_scaleY),0.0f,0.0f);
			}
			if(bb_.g_AccelerometerControls==0 || bb_.g_iCadeControls==1){
				p_Text(16.0f,bb_.g_jscrh-16.0f,String.valueOf(m_fpsra)+":"+String.valueOf(m_scaleX)+","+String.valueOf(m_scaleY),0.0f,0.0f);
			}
		}
		p_ShowBadges();
		return 0;
	}
}
