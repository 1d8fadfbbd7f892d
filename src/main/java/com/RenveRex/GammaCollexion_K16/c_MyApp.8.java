package com.RenveRex.GammaCollexion_K16;

/**
 * Each bug i (0 to 3) owns m_plr[i*100] to m_plr[i*100+99]; offsets 1/2 are position, 5 rotation,
 * 6 heading, 8/9 velocity, 11/12 destination, 15 seek target, 97 spawn/death timer, 99 lives.
 */
class c_MyApp extends c_App implements c_IOnHttpRequestComplete
{		
	int m_n = 0;
	int[] m_Controller = new int[10];

	int m_v = 0;	
	int m_w = 0;
	int m_b = 0;
	int m_a = 0;
	float m_braim = 0, m_bgaim = 0, m_bbaim = 0;
	int m_s = 0;
	int m_x = 0;
	int m_y = 0;
	int m_i = 0;
	int m_t = 0;
	float[] m_plr = new float[1012];
	
	float m_scrx = 0;
	float m_aimx = 0;
	float m_scry = 0;
	float m_aimy = 0;
	int m_p=0;
	int m_StartGame = 0;
	int m_d = 0;
	int m_k = 0;
	int m_EndofGame = 0;
	int m_Crop = 0;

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
				m_plr[m_i+2]=bb_.g_jscrh/2.0f+(float)Math.sin(m_a*bb_std_lang.D2R)*m_d;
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
            		m_y=(int)(bb_.g_jscrh/2.0f+(float)Math.sin(m_a*bb_std_lang.D2R)*m_d);
            		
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
			if(m_p>-1 && m_p<3)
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
	
}
