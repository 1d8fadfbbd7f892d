package com.RenveRex.GammaCollexion_K16;

/**
 * Top-level app. p_OnUpdate handles input, the current game mode and the overlay boxes on each
 * update.
 */
class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	//Blocks mouse input until the mouse or touch is released
	int m_mdis=0;
	//Keypad mouse emulation
	int m_KeyPadMouse=0;
	//Shared loop counter
	int m_n=0;
	int m_GameMode=0;
	//Accelerometer zero point
	float m_J_AX_Level=.0f;
	float m_J_AY_Level=.0f;
	int m_J_Loader=0;
	//Pause flag
	int m_Paused=0;
	//Button states
	int[] m_but=new int[20];
	//Settings; 10 to 12 hold the on screen D-pad position and size
	int[] m_Set=new int[25];
	//Tune index
	int m_g=0;
	int m_fpsra=0;
	float m_scaleX=.0f;
	float m_scaleY=.0f;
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
	int m_GameType=0;
	int m_f=0;
	int m_d=0;
	int m_EndofGame=0;
	int m_e=0;
	int m_TimeOutTick=0;
	int m_ExtraLoad=0;
	float m_GfxShowf=480.0f;
	//Fade counters for the credits and options boxes
	int m_CreditsIn=0;
	int m_OptionsIn=0;
	//On screen D-pad position and scale
	int m_DPadX=0;
	int m_DPadY=0;
	float m_DPadZ=.0f;
	//Accelerometer values and their smoothed versions
	float m_J_AX=.0f;
	float m_J_AY=.0f;
	float m_J_AXU=.0f;
	float m_J_AYU=.0f;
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
				m_Set[10]=(int)((float)bb_.g_jscrw-1.0f*32.0f);
			}
			if(m_Set[11]<1*32){
				m_Set[11]=1*32;
			}
			if(m_Set[11]>bb_.g_jscrh-1.0f*32.0f){
				m_Set[11]=(int)((float)bb_.g_jscrh-1.0f*32.0f);
			}
			//Keep the D-pad size within limits
			if(m_Set[12]<8){
				m_Set[12]=8;
			}
			if(m_Set[12]>25){
				m_Set[12]=25;
			}
			m_DPadX=m_Set[10];
			m_DPadY=(int)((float)bb_.g_jscrh-(float)m_Set[11]);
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
					m_Set[11]=(int)((float)bb_.g_jscrh-(float)m_ty[0]);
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
			if(p_Button(94,(float)bb_.g_jscrw-((float)m_DPadX-(m_DPadZ*24.0f)),(float)m_DPadY-(m_DPadZ*24.0f),0)!=0){
				m_but[10]=1;
			}
			if(p_Button(94,(float)bb_.g_jscrw-((float)m_DPadX+(m_DPadZ*24.0f)),(float)m_DPadY+(m_DPadZ*24.0f),0)!=0){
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
			if(p_Button(97,24.0f,(float)bb_.g_jscrh-24.0f,7)!=0){
				//Reset zero point for accelerometer
				m_J_AX_Level=bb_input.g_AccelX();
				m_J_AY_Level=bb_input.g_AccelY();
			}
			p_SetCol(100.0f,255.0f,100.0f,0.6f);
			p_SetSize(1.0f,-3717.0f);
			//Show where tilt is with cursor
			p_Oval(24.0f+(m_J_AXU*20.0f),(float)bb_.g_jscrh-24.0f+(m_J_AYU*20.0f),4.0f,4.0f);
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
				p_Text(16.0f,0.5f*(float)bb_.g_jscrh,String.valueOf(m_fpsra)+":"+String.valueOf(m_scaleX)+","+String.valueOf(m_scaleY),0.0f,0.0f);
			}
			if(bb_.g_AccelerometerControls==0 || bb_.g_iCadeControls==1){
				p_Text(16.0f,(float)bb_.g_jscrh-16.0f,String.valueOf(m_fpsra)+":"+String.valueOf(m_scaleX)+","+String.valueOf(m_scaleY),0.0f,0.0f);
			}
		}
		p_ShowBadges();
		return 0;
	}
}
