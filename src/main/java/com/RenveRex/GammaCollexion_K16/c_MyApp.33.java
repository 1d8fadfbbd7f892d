package com.RenveRex.GammaCollexion_K16;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete {

    int m_FirstLoad_Jingle=0;
    int m_n=0;
    int m_J_Retina=0;
    float m_J_RetinaD=0.0f;
    int[] m_imgd=new int[300];
    int m_J_Loader=0;
    int m_Paused=0;
    int[] m_BadgeGet=new int[15];
    int[] m_BadgeTick=new int[15];
    int[] m_but=new int[20];
    int[] m_Set=new int[25];
    int m_w=0;
    int m_b=0;
    int m_Orientation=0;
    int m_a=0;
    int m_mdAll=0;
    int[] m_tx=new int[10];
    int[] m_ty=new int[10];
    int m_mdis=0;
    int m_kdis=0;
    int m_CreditsOn=0;
    int m_OptionsOn=0;
    float m_J_Scale_X=0.0f;
    float m_J_Scale_Y=0.0f;
    int m_s=0;
    int m_x=0;
    int m_y=0;
    int m_o=0;
    int m_OptionsSelect=0;
    float m_CogSpin=0.0f;
    int m_OptionsIn=0;
    int m_Okdis=0;
    int m_Omdis=0;
    // Options Menu
    public final int p_OptionBox(){
        p_ResetDraw();
        //If OUYA... POINTLESS OVERDRAW.. BUT USE THIS TO TEST OVERSCAN SETTINGS.
        if(bb_.g_isOuya==1){
            // Corner markers
            this.p_Rect(0.0f, 0.0f, 16.0f, 8.0f);
            this.p_Rect(0.0f, 0.0f, 8.0f, 16.0f);
            this.p_Rect(0.0f, ((float)bb_.g_jscrh) - 8.0f, 16.0f, 8.0f);
            this.p_Rect(0.0f, ((float)bb_.g_jscrh) - 16.0f, 8.0f, 16.0f);
            this.p_Rect(((float)bb_.g_jscrw) - 16.0f, 0.0f, 16.0f, 8.0f);
            this.p_Rect(((float)bb_.g_jscrw) - 8.0f, 0.0f, 8.0f, 16.0f);
            this.p_Rect(((float)bb_.g_jscrw) - 16.0f, ((float)bb_.g_jscrh) - 8.0f, 16.0f, 8.0f);
            this.p_Rect(((float)bb_.g_jscrw) - 8.0f, ((float)bb_.g_jscrh) - 16.0f, 8.0f, 16.0f);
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
        this.p_Rect(50.0f, (float)(0+((30-m_OptionsIn)*12)*2), ((float)bb_.g_jscrw)-100.0f, (float)(bb_.g_jscrh));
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
        m_a=p_Touch((float)(this.m_x-16), (float)(this.m_y-2), (float)(bb_.g_jscrw-((this.m_x-16)*2)), 24.0f);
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
            m_a=p_Touch((float)(this.m_x-16), (float)(this.m_y-2), (float)(bb_.g_jscrw-((this.m_x-16)*2)), 24.0f);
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
            if(m_a!=0 && m_Omdis==0){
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
                this.m_x=(int)(((float)bb_.g_jscrw)-264.0f);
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

}
