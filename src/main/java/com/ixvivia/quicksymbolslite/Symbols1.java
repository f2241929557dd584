/*
 * Runs a picture-symbol board. Category and symbol images come from folders under external storage
 * and are shown in paged grids; tapped symbols are handed to ds and spoken with the platform
 * text-to-speech engine. readFolders loads the category arrays once. loadCategories and
 * loadDisplayValues copy one page of names and bitmaps into the page arrays that the two nested
 * adapters read, and subjectSelect reloads the symbol arrays for the chosen category. The fields
 * subjectPage, selectSub and prefixFlag record which screen is showing and decide what the arrows,
 * the back button and the back key do. Everything runs on the UI thread except the word-by-word
 * speech loops, which run on worker threads and post redraws back.
 */
package com.ixvivia.quicksymbolslite;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * All screen state lives in fields shared by the touch handlers, the buttons and the two adapters,
 * so the order of field updates before an adapter is built decides what the grids draw.
 */
public class Symbols1 extends Activity implements TextToSpeech.OnInitListener
{
	DrawSymbol ds;
	GridView gv1,gv2,gv3;
	TextView opt;
	RelativeLayout rl1;
    DisplayMetrics dm = new DisplayMetrics();
    Button bt1,bt2,categ,speak,arrdn,arrup,back,del,can;
    public TextToSpeech tts;
    public PrefixAdapter pAdapter;
    public int ScreenHeight,ScreenWidth;
    public int VOICE_DATA_CHECK=1;
    public boolean ttsIsInit = false;
    public static final String DATAFILENAME = "catdata.dat";
    public int horizSpace = 0,vertSpace=0;
    public int margLeft=0,margRight = 0,margTop=0,density=0;
    /**
     * readFolderNames replaces this with one entry per item in the root symbol folder, and
     * loadCategories matches category names against it.
     */
    String[] folderNames =new String[20];
    String[] fileNames = new String[20];
    String[] subjectNames = new String[30];
    Bitmap[] subjects = new Bitmap[30];
	String currentCategory, prevSymbol;
	/**
	 * One byte per visible category cell, rebuilt by loadCategories: 1 when a root folder of the
	 * same name exists, 0 otherwise. Cell touches and ImageAdapter2 index it by grid position.
	 */
	byte[] catData;
	/**
	 * The disp and display arrays hold only the current page, copied from the full arrays; their
	 * fixed sizes exceed the largest page of 20 categories or 15 symbols.
	 */
	String[] symbolNames,dispSubNames = new String[50],displayNames = new String[200],prefixNames = new String[50];
	Bitmap[] symbols,dispSubImages = new Bitmap[50],prefixes = new Bitmap[50],displayImages = new Bitmap[200];
	/**
	 * symbolsCount is set only by a non-empty readSymbolsFolder. dispSubCount and dispSymCount are
	 * the cell counts the adapters report. startSymPos and startSubPos are the full-array index of
	 * the first visible cell.
	 */
	int symbolsCount,subjectCount,dispSubCount,
		startSymPos,dispSymCount,startPrePos,dispPreCount;
	int sliderLength,photoCount,pictCount,prefixCount;
	boolean testFileAvail;
    int photoCheck = 0,currentPage=0;
	int dispCount, totalFolders=0;
	/**
	 * Grid position drawn with the highlight layout by whichever adapter is built next; -1
	 * highlights nothing.
	 */
	int savedData = 0,setListItem=-1;
	/**
	 * subjectPage is 0 on the category grid, 1 after a category has opened, and 2 on the
	 * start-word grid; both back handlers branch on it.
	 */
	int SpeechState=1,prefixPage=0,subjectPage=0;
	int symbolsLimit,startSubPos;
	/**
	 * Times of the last touch down and up on gv2 or gv3; both grids share them.
	 */
	long move = 0,down=0,up;
	int downFlag=0,prevPos=0;
	int speakFlag=0;
	/**
	 * Volatile because the UI thread zeroes it to stop a worker thread's speech loop, which
	 * rereads it on every pass.
	 */
	volatile int symbCount=0;
	int commState=1,inputState=1;
	/**
	 * selectSub is 1 while the arrows page categories and 0 while they page symbols. prefixFlag is
	 * 1 when the start-word grid was opened by bt1, which makes back return to the first category
	 * page.
	 */
	int selectSub=1,prefixFlag=0;
	
	public static final int CANNOT_SAVE_FILES = 1;
	public static final int FILES_OK = 0;
	public static final int CANNOT_READ_BYTES = 2;
	public static final int CANNOT_WRITE_BYTES = 3;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	    {
	        super.onCreate(savedInstanceState);
	        setContentView(R.layout.symbol1);
	        // Screen width and density must be read before setInitialScreen sizes the grids, and
	        // the views must be found before readFolders shows the first category page.
	        GetScreenDims();
	        setInitialScreen();
	        readFolders();
	        
	        ds.setOnTouchListener(new View.OnTouchListener() 
	        	{
          	@Override
        		public boolean onTouch(View v, MotionEvent event) 
        		{
					if (event.getAction() == MotionEvent.ACTION_DOWN) 
        			{
						// A press speaks "No text" when getWindowText returns null; otherwise it
						// starts or stops the word-by-word reading.
						if (ds.getWindowText() == null)
							speak("No text",1,3);
						else
							speakDisplayText();	
					}
					if (event.getAction() == MotionEvent.ACTION_UP) 
					{
						gv3.clearFocus();
						return true;
					}
					return false;
				}
        	});
          
          gv1.setOnTouchListener(new View.OnTouchListener()
          	{
          	@Override
          		public boolean onTouch(View v, MotionEvent event)
          		{
	          		int position = gv1.pointToPosition((int)event.getX(), (int)event.getY());
	          		
	          		// Start words are chosen on the down event itself, with no timing check;
	          		// touches outside the filled cells fall through.
	          		if (event.getAction() == MotionEvent.ACTION_DOWN)
	      				{	
		      				if (position < 0 || position >= prefixCount)
		          				return false;
	          			
		      				else 
		      				{
	      					// A touch selection clears prefixFlag before prefixSelect switches
	      					// back to the category grid.
	      					prefixFlag = 0;
	              			prefixSelect(position); 
							return true;
    					}
	      			}
          			return false;
          		}
          	});
          
          gv2.setOnTouchListener(new View.OnTouchListener()
          	{
          	@Override
          		public boolean onTouch(View v,MotionEvent event)
          		{
          		int position = gv2.pointToPosition((int)event.getX(),(int)event.getY());
          		
          		if (event.getAction() ==  MotionEvent.ACTION_DOWN)
          			{
          			// Only the down time is kept here; the selection happens on the up event.
          			if (position >= 0 && position < subjectCount)
          				down = System.currentTimeMillis();	
          			}
          			
          		if (event.getAction() ==  MotionEvent.ACTION_UP)    
    				{
          			if (position < 0 || position >= subjectCount)
              			return false;
	      			  
          			up = System.currentTimeMillis();
          			// A tap shorter than 600 ms selects and a longer press does nothing. For
          			// example, down at 1000 and up at 1400 gives 400 and selects, while up at 1700
          			// gives 700 and is ignored.
          			if (up-down < 600)
          				{
          				// A category without a same-named folder opens the option box with the
          				// reducedcats message instead of its symbols.
          				if (catData[position] == 0)
          					{
          					opt.setText(R.string.reducedcats);
          					rl1.setVisibility(View.VISIBLE);
           				speak(getString(R.string.reducedcats),0,1);
          					}
          				else
          					{
          					// Mode 2 blocks until the name has been spoken, and only then does the
          					// category open.
          					speak(dispSubNames[position], 2, 2);
          					// From here on the arrows page symbols instead of categories.
          					selectSub = 0;
  		        			subjectSelect(position);
          					}
  	        			return true;
  	      				}
          				}
          			return false;
          			}
          	});
          
          gv3.setOnTouchListener(new View.OnTouchListener()
          	{
          	@Override
          		public boolean onTouch(View v,MotionEvent event)
          		{
          		int position = gv3.pointToPosition((int)event.getX(), (int)event.getY());
          		
          		if (event.getAction() ==  MotionEvent.ACTION_DOWN)
          			{
          			if (position >= 0 && position < symbolsCount)
          				{
          				down = System.currentTimeMillis();
          				// The pressed cell is redrawn highlighted at once. The highlight is
          				// cleared on an up event that lands inside a filled cell, whatever the
          				// press length.
          				highlightItem3(position);
          				prevPos = position;
          				downFlag = 1;
          				}
          			}
          		if (event.getAction() ==  MotionEvent.ACTION_UP)
    				{
                  if (position < 0 || position >= symbolsCount)
                      return false;
      			  
      			  up = System.currentTimeMillis();
      			  highlightItem3(-1);
      		      downFlag = 0;
      			  if (up-down < 600)
      			  	{
      				selectSub = 0;
      				// position is relative to the visible page, so startSymPos turns it into an
      				// index into symbolNames: with startSymPos 15, the third cell is symbol 17.
      				symbolSelect(startSymPos+position);   
      				return true;
      				}
       	      		}
          		return false;
          		}
          	});
          
          can.setOnClickListener(new View.OnClickListener()
          	{
          	public void onClick(View v)
          		{
          		rl1.setVisibility(View.GONE);
          		}
          	});
          
          bt1.setOnClickListener(new View.OnClickListener()
	        {
	        public void onClick(View v)
	        	{
	        	speak("start words",1,3);
	        	// Marks the start-word screen as opened from bt1, so back returns to the first
	        	// category page.
	        	subjectPage = 2;
	        	prefixFlag = 1;
				setupStartDisplay();
	        	}
	        });

    bt2.setOnClickListener(new View.OnClickListener()
      {
      public void onClick(View v)
      	{
      	if (ds.getDisplayText().length() == 0)
      	    speak("No text to delete",1,3);
      	else
        	{
	 	    speak("New text",1,3);
			// Here and after every change, the calls on ds run in the same order: set the content,
			// then loadDisplay, then drawImage.
			ds.InitiateArray();
	        ds.loadDisplay();
	        ds.drawImage();
	        }
      	// Clearing prevSymbol lets the same symbol be added again as the first entry of the new
      	// text.
      	prevSymbol = null;
      	}
      });

    categ.setOnClickListener(new View.OnClickListener()
    	{
     	public void onClick(View v)
    		{
    		speak("Categories",1,3);
    		startCategory();
    		}
    	});
    
    speak.setOnClickListener(new View.OnClickListener()
	{
    public void onClick(View v)
    	{
    	if (ds.getDisplayText().length() == 0)
			speak("No text",1,3);
			else
				speakDisplay();
    	}
    });

	del.setOnClickListener(new View.OnClickListener()
		{
		public void onClick(View v)
    		{
			String deleted;
			
			// removeLast returns null when nothing was removed; otherwise its result is spoken
			// after "Delete".
			deleted = ds.removeLast();
			if(deleted == null)
				speak("nothing to delete ",0,3);
			else
				{
				ds.loadDisplay();
				ds.drawImage();
				speak("Delete " + deleted,0,1);
				}
			// prevSymbol takes getPrevious's value, so the repeat checks in symbolSelect and
			// prefixSelect compare against it rather than against the deleted entry.
			prevSymbol = ds.getPrevious(); 
			}
		});    
	
	arrup.setOnClickListener(new View.OnClickListener()
	{
    public void onClick(View v)
    	{
    	speak("Previous",1,1);
    	// Categories step back by 16 on XHIGH screens and by 20 elsewhere, matching the page sizes
    	// in loadCategories. The guards keep the offset from going below 0: 20 steps back to 0,
    	// but 19 stays.
    	if(selectSub == 1)
    		{
    		if(density == DisplayMetrics.DENSITY_XHIGH)
    			{
    			if(startSubPos > 15)
    			{
    				startSubPos-=16;
    				loadCategories(startSubPos);
    			}
    			}
    		else
    			if(startSubPos > 19)
    			{
    				startSubPos-=20;
    				loadCategories(startSubPos);
    			}
    		}
    	else
    		if(density == DisplayMetrics.DENSITY_XHIGH)
    			{
    			if(startSymPos > 10)
    			{
    				startSymPos-=11;
    				loadDisplayValues(startSymPos);
    			}
    			}
    		else
    			if(startSymPos > 14)
    			{
    				startSymPos-=15;
    				loadDisplayValues(startSymPos);
    			}
    			
    	}
    });

arrdn.setOnClickListener(new View.OnClickListener()
    {
    public void onClick(View v)
    	{
    	speak("Next",1,1);
    	// A step is taken only when the new offset still points at an item. With 45 categories on
    	// a non-XHIGH screen, the offsets run 0, 20, 40.
    	if(selectSub == 1)
    		{
    		if(density == DisplayMetrics.DENSITY_XHIGH)
    			{
    			if(startSubPos+16 < subjectCount)
    			{
    				startSubPos+=16;
    				loadCategories(startSubPos);
    			}
    			}
    		else
    			if(startSubPos+20 < subjectCount)
    			{
    				startSubPos+=20;
    				loadCategories(startSubPos);
    			}
    		}
    	else
    		if(density == DisplayMetrics.DENSITY_XHIGH)
    			{
    			if(startSymPos+11 < symbolsCount)
    			{
    				startSymPos+=11;
    				loadDisplayValues(startSymPos);
    			}
    			}
    		else
    			if(startSymPos+15 < symbolsCount)
    			{
    				startSymPos+=15;
    				loadDisplayValues(startSymPos);
    			}
    			
    	}
    });
    
back.setOnClickListener(new View.OnClickListener()
    {
    public void onClick(View v)
    	{
    	// The checks run in the order 0, 1, 2, so a later branch that sets subjectPage to 0 does
    	// not reach the exit branch in the same call.
    	if (subjectPage == 0)
    		{
    		speak("back",2,1);
    		exitProg();
    		}
    	// Leaves a category's symbols and returns to the first category page.
    	if (subjectPage == 1)
    		{
    		subjectPage = 0;
			speak("back",2,1);
			selectSub = 1;
    		startSubPos = 0;
    		loadCategories(startSubPos);
    		}
    	// Leaves the start-word grid and restores bt1 and bt2. It then returns to the first
    	// category page if bt1 opened this grid, or else to the grid and offset the arrows were
    	// last paging.
    	if (subjectPage == 2)
    		{
    		speak("back",2,1);
    		prefixPage = 0;
    		bt1.setVisibility(View.VISIBLE);
    		bt2.setVisibility(View.VISIBLE);
    		gv1.setVisibility(View.GONE);
    		if(prefixFlag == 1)
    			{
    			prefixFlag = 0;
				subjectPage = 0;
    			selectSub = 1;
    			startSubPos = 0;
    			loadCategories(startSubPos);
    			}
    		else
    			if(selectSub == 1)
    				loadCategories(startSubPos);
    			else
    				loadDisplayValues(startSymPos);
    		}
    	}
    });
}

@Override
public void onBackPressed()
	{
	// Same state handling as the back button, passing 0 directly where that handler passes
	// startSubPos right after setting it to 0.
	if (subjectPage == 0)
		{
		speak("back",2,1);
		exitProg();
		}
	if (subjectPage == 1)
		{
		subjectPage = 0;
		speak("back",2,1);
		selectSub = 1;
		startSubPos = 0;
		loadCategories(0);
		}
	if (subjectPage == 2)
		{
		speak("back",2,1);
		prefixPage = 0;
		bt1.setVisibility(View.VISIBLE);
		bt2.setVisibility(View.VISIBLE);
		gv1.setVisibility(View.GONE);
		if(prefixFlag == 1)
			{
			prefixFlag = 0;
			subjectPage = 0;
			selectSub = 1;
			startSubPos = 0;
			loadCategories(0);
			}
		else
			if(selectSub == 1)
				loadCategories(startSubPos);
			else
				loadDisplayValues(startSymPos);
		}
	}

@Override
public void onStart()
	{
	super.onStart();
	Intent checkIntent = new Intent();
	checkIntent.setAction(TextToSpeech.Engine.ACTION_CHECK_TTS_DATA);
	// The speech engine is only created in onActivityResult, once the voice data check answers.
	// Until then tts is null, and every speak call requires it to be set.
	startActivityForResult(checkIntent, VOICE_DATA_CHECK);
	ds.InitiateArray();
	}

@Override
protected void onActivityResult(int requestCode,int resultCode,Intent data)
	{
	if(requestCode == VOICE_DATA_CHECK)
		{
		// Voice data counts as missing when the result carries no list of available voices, or an
		// empty one; the installer is then opened.
		ArrayList<String> voices = data == null ? null : data.getStringArrayListExtra(TextToSpeech.Engine.EXTRA_AVAILABLE_VOICES);
		if(voices == null || voices.isEmpty())
			{
		    Intent installIntent = new Intent();
		    installIntent.setAction(TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA);
		    startActivity(installIntent);
			}
		// The engine is made with or without voice data, so no button meets a null tts; the one
		// made by an earlier start is shut down first.
		if(tts != null)
			tts.shutdown();
		tts = new TextToSpeech(this,this);
		}
	}

@Override
public void onInit(int status)
	{	
	}

@SuppressWarnings("deprecation")
public void speak(String send,int mode,int queue)
	{
	// Mode 0 replaces anything queued, 1 queues after it, and 2 replaces it and then spins on the
	// calling thread until the engine stops speaking. Any other mode says nothing.
	switch(mode)
		{
		case 0:
			{
			tts.speak(send,TextToSpeech.QUEUE_FLUSH,null);
			break;
			}
		case 1:
			{
			tts.speak(send,TextToSpeech.QUEUE_ADD,null);
			break;
			}
		case 2:
			{
			tts.speak(send,TextToSpeech.QUEUE_FLUSH,null);
			tts.isSpeaking();
			while(tts.isSpeaking()) {}  // This loops while speaking.
			break;
			}
		}
	}

public void readFolders()
{
	int i;

	// The root listing is read first because loadCategories compares each category name against
	// folderNames.
	totalFolders = readFolderNames();
	readSymbolsFolder("categories");
	// The category arrays are sized to the categories folder's count and copied out, because
	// subjectSelect later overwrites symbolNames and symbols with a category's own files.
	subjectNames = new String[symbolsCount];
	subjects = new Bitmap[symbolsCount];
	for(i=0;i<symbolsCount;i++)
		{
		subjectNames[i] = symbolNames[i];
		subjects[i] = symbols[i];
		}
	subjectCount = symbolsCount;
	startSubPos = 0;
	loadCategories(startSubPos);
}

public void setupStartDisplay()
{
	bt1.setVisibility(View.GONE);
	gv2.setVisibility(View.GONE);
	gv3.setVisibility(View.GONE);
	bt2.setVisibility(View.GONE);
	categ.setVisibility(View.GONE);
	// The start-word folder is read again every time this screen opens.
	readPrefixFolder();
	arrup.setVisibility(View.GONE);
	arrdn.setVisibility(View.GONE);
	pAdapter = new PrefixAdapter(this, prefixNames, prefixes, prefixCount, -1);
	gv1.setVisibility(View.VISIBLE);
	gv1.setAdapter(pAdapter);
}

public void startCategory()
{
	// Returns to the first category page, with the arrows paging categories.
	selectSub = 1;
	categ.setVisibility(View.GONE);
	gv3.setVisibility(View.GONE);
	gv2.setVisibility(View.VISIBLE);
	startSubPos = 0;
	loadCategories(startSubPos);
}

public void speakDisplay()
{
	// A second press while speaking stops speech and ends the worker's loop. Otherwise a worker
	// thread queues one word at a time and waits for it to finish, so the banner, redrawn through
	// ds.post on the UI thread, advances in step with the speech.
	if(!tts.isSpeaking())
	{
		// The word count is taken before the thread starts.
		symbCount = ds.getNumberOfWords();
		ds.initiateOffset();
		
	    Runnable runnable = new Runnable() 
	    {
	      public void run() 
	      {    
	        int i;
	        
	        for (i=0;i < symbCount;i++)
	        {   
	            ds.post(new Runnable() 
	            	{
	                @Override
	                 public void run() 
	                   {
	                	ds.loadBanner2();
	                	ds.drawImage();
	                    }
	                  });  //ds.post
	            String word = ds.getDisplayWord(i);
	            speakAndWaitForAction(word);
	            tts.isSpeaking();
	            while(tts.isSpeaking()) {}  // This loops while speaking.
	        }
	    }
	};
	Thread t = new Thread(runnable);
	t.start();
	}
else
	{
	symbCount = 0;
	tts.stop();
	}
}

public void speakDisplayText()
{
	// Same stop-or-start logic and worker loop as speakDisplay; only the per-word redraw differs,
	// calling loadBanner instead of loadBanner2.
	if(!tts.isSpeaking())
	{
		symbCount = ds.getNumberOfWords();
		ds.initiateOffset();
		
	    Runnable runnable = new Runnable() 
	    {
	      public void run() 
	      {    
	        int i;
	        
	        for (i=0;i < symbCount;i++)
	        {   
	            ds.post(new Runnable() 
	            	{
	                @Override
	                 public void run() 
	                   {
	                	ds.loadBanner();
	                	ds.drawImage();
	                    }
	                  });  //ds.post
	            String word = ds.getDisplayWord(i);
	            speakAndWaitForAction(word);
	            tts.isSpeaking();
	            while(tts.isSpeaking()) {}  // This loops while speaking.
	        }
	    }
	};
	Thread t = new Thread(runnable);
	t.start();
	}
else
	{
	symbCount = 0;
	tts.stop();
	}

}

public void speakAndWaitForAction(String word)
{
	       // A new listener is set for each word. The waiting happens in the caller's isSpeaking
	       // loop, not here.
	       tts.setOnUtteranceProgressListener(new UtteranceProgressListener() 
	       {

	         @Override
	         public void onDone(String utteranceId) 
	         {
	             
	         }

	         @Override
	         public void onError(String utteranceId) 
	         {
	          
	         } 

	         @Override
	         public void onStart(String utteranceId) 
	         {
	              
	         } 

	  });
	  Bundle params = new Bundle();
	     params.putString(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, "");  
	     // QUEUE_ADD places the word behind anything already queued, such as an announcement made
	     // through speak.
	     tts.speak(word,TextToSpeech.QUEUE_ADD,params,"UniqueID");
}

	private void GetScreenDims()
	{
		ScreenHeight = getResources().getDisplayMetrics().heightPixels;
		ScreenWidth = getResources().getDisplayMetrics().widthPixels;
		// Every paging decision compares densityDpi with DENSITY_XHIGH to choose the page size.
		density = getResources().getDisplayMetrics().densityDpi;
	}
	
public void setInitialScreen()
    {
	rl1 = findViewById(R.id.optionbox);
	can = findViewById(R.id.cancel);
	opt = findViewById(R.id.optiontext);
	rl1.setVisibility(View.GONE);
    bt1 = findViewById(R.id.start);
    bt1.setVisibility(View.VISIBLE);
    bt2 = findViewById(R.id.txtnew);
    categ = findViewById(R.id.category);
    categ.setVisibility(View.GONE);
    speak = findViewById(R.id.speak);
	del = findViewById(R.id.delete);
    arrup = findViewById(R.id.up);
    arrdn = findViewById(R.id.down);
    back = findViewById(R.id.back);
    ds = findViewById(R.id.symview);
    gv1 = findViewById(R.id.startwords);
    ViewGroup.LayoutParams lp = gv1.getLayoutParams();
    // The grids are sized as fractions of the screen width: on a 1080-pixel-wide screen, gv1 gets
    // 918 pixels and gv2 and gv3 get 810.
    lp.width = (int)(ScreenWidth*0.85);
    gv1.setLayoutParams(lp);
    gv2 = findViewById(R.id.subjects);
    lp = gv2.getLayoutParams();
    lp.width = (int)(ScreenWidth * 0.75);
    gv2.setLayoutParams(lp);
    gv3 = findViewById(R.id.words);
    lp = gv3.getLayoutParams();
    lp.width = (int)(ScreenWidth * 0.75);
    gv3.setLayoutParams(lp);
    gv3.setVisibility(View.GONE);
    }

public void highlightItem1(int position)
{
	setListItem = position;
	gv1.setAdapter(pAdapter);
}

public void highlightItem2(int position)
{
	setListItem = position;
	gv2.setAdapter(new ImageAdapter2(this));
}

/**
 * Building a new adapter makes gv3 redraw every cell, so the cell at setListItem gets the
 * highlight layout; -1 redraws all cells plain.
 */
public void highlightItem3(int position)
{
	setListItem = position;
	gv3.setAdapter(new ImageAdapter3(this));
}

	public void loadDisplayValues(int startPos)
	{
	int i,j;
	
	// XHIGH screens show 12 symbols per page, others 15. With 40 symbols on a non-XHIGH screen and
	// startSymPos 30, arrup shows because 30 > 4, arrdn hides because 30 is not below 25, and
	// dispSymCount is 10.
	if(density == DisplayMetrics.DENSITY_XHIGH)
	{
		if(symbolsCount < 13)
		{
		arrup.setVisibility(View.GONE);
		arrdn.setVisibility(View.GONE);
		}
		if(startSymPos > 4)
			arrup.setVisibility(View.VISIBLE);
		else
			arrup.setVisibility(View.GONE);
		if(symbolsCount > 12)
		{
			if(startSymPos < symbolsCount-12)
				arrdn.setVisibility(View.VISIBLE);
			else
				arrdn.setVisibility(View.GONE);
		}
		dispSymCount = symbolsCount - startSymPos;
		if(dispSymCount > 12)
			dispSymCount = 12;
		}
	else
	{
		if(symbolsCount < 16)
		{
		arrup.setVisibility(View.GONE);
		arrdn.setVisibility(View.GONE);
		}
		if(startSymPos > 4)
			arrup.setVisibility(View.VISIBLE);
		else
			arrup.setVisibility(View.GONE);
		if(symbolsCount > 15)
		{
			if(startSymPos < symbolsCount-15)
				arrdn.setVisibility(View.VISIBLE);
			else
				arrdn.setVisibility(View.GONE);
		}
		dispSymCount = symbolsCount - startSymPos;
		if(dispSymCount > 15)
			dispSymCount = 15;
	}
	// startPos is expected to equal startSymPos, since the visibility checks above and the symbol
	// touch handler read the field.
	j=0;
	for(i=startPos;i<dispSymCount+startPos;i++)
		{
		displayNames[j] = symbolNames[i];
		displayImages[j] = symbols[i];
		j++;
		}
	gv3.setAdapter(new ImageAdapter3(this));
	}

public void loadCategories(int startPos)
{
	int i,j,k;
	
	// Symbol paging restarts at the first page when a category is next opened.
	startSymPos = 0;
	// XHIGH screens show 16 categories, others 20. For example, 45 categories from startSubPos 40
	// give dispSubCount 5, with arrup shown and arrdn hidden.
	if(density == DisplayMetrics.DENSITY_XHIGH)
	{
		if(subjectCount < 17)
		{
		arrup.setVisibility(View.GONE);
		arrdn.setVisibility(View.GONE);
		}
		if(startSubPos > 4)
			arrup.setVisibility(View.VISIBLE);
		else
			arrup.setVisibility(View.GONE);
		if(subjectCount > 16)
		{
			if(startSubPos < subjectCount-16)
				arrdn.setVisibility(View.VISIBLE);
			else
				arrdn.setVisibility(View.GONE);
		}
		dispSubCount = subjectCount - startSubPos;
		if(dispSubCount > 16)
			dispSubCount = 16;
	}
	else
	{
		if(subjectCount < 21)
		{
			arrup.setVisibility(View.GONE);
			arrdn.setVisibility(View.GONE);
		}
		if(startSubPos > 4)
			arrup.setVisibility(View.VISIBLE);
		else
			arrup.setVisibility(View.GONE);
		if(subjectCount > 20)
		{
			if(startSubPos < subjectCount-20)
				arrdn.setVisibility(View.VISIBLE);
			else
				arrdn.setVisibility(View.GONE);
		}
		dispSubCount = subjectCount - startSubPos;
		if(dispSubCount > 20)
			dispSubCount = 20;
	}
	// catData is reallocated for each page and filled by comparing each visible name with every
	// root folder name using String.equals, so case matters.
	catData = new byte[dispSubCount];
	k=0;
	for(i=startPos;i<dispSubCount+startPos;i++)
	{
		dispSubNames[k] = subjectNames[i];
		catData[k] = 0;
		for(j=0;j<totalFolders;j++)
		{
			if(folderNames[j].equals(dispSubNames[k]))
				catData[k] = 1;
		}
		dispSubImages[k] = subjects[i];
		k++;
	}
		
	// Showing the category grid hides the start-word grid, the symbol grid and categ.
	gv1.setVisibility(View.GONE);
	gv3.setVisibility(View.GONE);
	categ.setVisibility(View.GONE);		
	gv2.setVisibility(View.VISIBLE);
	gv2.clearFocus();	
	gv2.setAdapter(new ImageAdapter2(this));
			
}

	public void prefixSelect(int position)
	{
    // Leaves the start-word screen for the first category page before adding the chosen word.
    prefixPage = 0;
    subjectPage = 0;
    bt1.setVisibility(View.VISIBLE);
    gv1.setVisibility(View.GONE);
    selectSub = 1;
    startSubPos = 0;
    loadCategories(startSubPos);
	bt2.setVisibility(View.VISIBLE);
	ds.setHighlight(-1);
	int num,k;
	String word;
	
	    // Prefix file names carry the spoken word after the first underscore. For example,
	    // "a_hello" gives "hello"; a name with none is the word itself, as PrefixAdapter shows it.
	    num = prefixNames[position].length();
	    k = prefixNames[position].indexOf("_");
	    if(k != -1)
	    	word = prefixNames[position].substring(k+1,num);
	    else
	    	word = prefixNames[position];
	    
		// A word equal to prevSymbol is not added or spoken again, although the screen has already
		// switched.
		if (!word.equals(prevSymbol))
		{
			ds.setupArray(prefixes[position],word);
			ds.loadDisplay();
			ds.drawImage();
		    speak(word,0,2);
		    prevSymbol = word;
		}
	}
	
	public void subjectSelect(int position)
	{
	int folderCount;
	
	gv2.setVisibility(View.GONE);
	bt1.setVisibility(View.VISIBLE);
	categ.setVisibility(View.VISIBLE);
	ds.setVisibility(View.VISIBLE);
	speak.setVisibility(View.VISIBLE);
	del.setVisibility(View.VISIBLE);
	bt2.setVisibility(View.VISIBLE);
	
	currentPage = position;
	currentCategory = dispSubNames[position];
	// The numbers category takes its names and images from GridWords resources; the folder's file
	// count only decides how many entries are taken.
	if(currentCategory.equals("numbers"))
	{
		folderCount = readSymbolsFolder(currentCategory);
		symbolNames = new String[folderCount];
		symbols = new Bitmap[folderCount];
		for(int i=0; i<folderCount;i++)
			{
			symbolNames[i] = GridWords.Number_Text[i];
			symbols[i] = BitmapFactory.decodeResource(getResources(), GridWords.Number_Symbol[i]);
			}
	}
	else
		folderCount = readSymbolsFolder(currentCategory);
	// When the folder has no files, no grid is shown and subjectPage keeps its value.
	if(folderCount > 0)
		{
		subjectPage = 1;
		if(symbolsCount > 0)
			{
			gv3.setVisibility(View.VISIBLE);
			gv3.clearFocus();
			loadDisplayValues(0);
			}
		}
	}

	public void symbolSelect(int position)
	{
	ds.setHighlight(-1);
	String filename = symbolNames[position];

	// The repeat check uses the full name. Only the text before the first underscore is shown and
	// spoken, so "apple_2" gives "apple", unlike start words, which keep the text after it.
	if (!filename.equals(prevSymbol))
	{
		int k = filename.indexOf("_");
		if(k != -1)
			filename = filename.substring(0,k);
		ds.setupArray(symbols[position],filename);
		ds.loadDisplay();
		ds.drawImage();
	    speak(filename,0,2);
	    // prevSymbol stores the full name, matching the comparison above.
	    prevSymbol = symbolNames[position];
	}
}

public void exitProg()
	{
	// The speech engine is shut down before the activity finishes with RESULT_OK and an empty
	// result intent.
	tts.shutdown();
	Intent returnIntent = new Intent();
    setResult(RESULT_OK,returnIntent);
    finish();
	}

public int readFolderNames()
{
	int i,j;
	
	// The root folder sits under the path in the EXTERNAL_STORAGE environment variable, and every
	// entry counts, whether file or folder.
	String path = System.getenv("EXTERNAL_STORAGE") + "/Download/Portset/Symbol_Group_Lite";
	
	File directory = new File(path);
	File[] files = directory.listFiles();
    // A missing or unreadable folder lists nothing.
    i = files == null ? 0 : files.length;
	
	folderNames = new String[i];
    j = 0;
    for (int k = 0; k< i; k++)
		{
		folderNames[j]=(files[k].getName());
		j++;
		}
    return j;
}

public int readSymbolsFolder(String folderName)
{
	int i,j;
	
	String path = System.getenv("EXTERNAL_STORAGE") + "/Download/Portset/Symbol_Group_Lite/"+folderName;

	File directory = new File(path);
	File[] files = directory.listFiles();
    // An empty or missing folder returns 0 and leaves symbolNames, symbols and symbolsCount from
    // the previous read in place.
    i = files == null ? 0 : files.length;
	if(i == 0)
		return 0;
	String[] tempNames = new String[i];
	symbolNames = new String[i];
	symbols = new Bitmap[i];
    j = 0;
    for (int k = 0; k< i; k++)
		{
		tempNames[j]=(files[k].getName());
		j++;
		}
    // Sorting uses String order, so uppercase names come before lowercase ones, and the grid order
    // follows the file names.
    Arrays.sort(tempNames);
	for (j = 0; j< i; j++)
		{
		int h = tempNames[j].length();
		// The last four characters are dropped as the extension, so "cat.png" becomes "cat".
		String newname = tempNames[j].substring(0,h-4);
		symbolNames[j]=newname;
		// BitmapFactory.decodeFile returns null for a file it cannot decode, which leaves that
		// cell without an image.
		symbols[j] = BitmapFactory.decodeFile(path+"/"+tempNames[j]);
		}
	// symbolsCount changes only here, once the arrays hold the whole folder.
	symbolsCount = i;
	return j;
}

public int readPrefixFolder()
{
	int i,j;
	
	String path = System.getenv("EXTERNAL_STORAGE") + "/Download/Portset/Symbol_Group_Lite/start word";

	File directory = new File(path);
	File[] files = directory.listFiles();
    // Same rules as readSymbolsFolder: an empty or missing folder returns 0 and keeps the previous
    // prefix arrays and prefixCount.
    i = files == null ? 0 : files.length;
	if(i == 0)
		return 0;
	String[] tempNames = new String[i];
	prefixNames = new String[i];
	prefixes = new Bitmap[i];
    j = 0;
    for (int k = 0; k< i; k++)
		{
		tempNames[j]=(files[k].getName());
		j++;
		}
    // Sorted and trimmed the same way as symbol files; prefixSelect later splits the name at the
    // underscore.
    Arrays.sort(tempNames);
	for (j = 0; j< i; j++)
		{
		int h = tempNames[j].length();
		String newname = tempNames[j].substring(0,h-4);
		prefixNames[j]=newname;
	    prefixes[j] = BitmapFactory.decodeFile(path+"/"+tempNames[j]);
		}
	prefixCount = i;
	return j;
}

	/********************************************************************	
	 * This is the subjects adapter                                     	
	 * It gets the subject name and image and puts them into the display	
	 ********************************************************************/									

public class ImageAdapter2 extends BaseAdapter 
{
    private Context context;
	
    public ImageAdapter2(Context c) 
		{
		context = c;
		}
                
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) 
    {
        View grid;
        LayoutInflater inflater = getLayoutInflater();
    	
        // Every cell is inflated and filled anew: its layout and content depend on its position,
        // so a recycled convertView, made for another position, is not reused.
        grid = new View(context);
        
        // symrow4 is used for categories without a matching folder, symrow3 for the highlighted
        // cell and symrow1 for the rest, so a category without a folder is never drawn
        // highlighted.
        if (catData[position] == 0)
        	grid = inflater.inflate(R.layout.symrow4,null);
        else
        {
            if (setListItem == position)
            	grid = inflater.inflate(R.layout.symrow3, null);
            else
            	grid = inflater.inflate(R.layout.symrow1, null);
        } 
    	    
       	TextView textView = grid.findViewById(R.id.grid_item_label);
       	textView.setText(dispSubNames[position]);
       	ImageView imageView = grid.findViewById(R.id.grid_item_image);
       	imageView.setImageBitmap(dispSubImages[position]);
        return (grid);
    }
		
	@Override
	public int getCount() 
		{
	    // Only the current page's cells exist, so each position indexes the page arrays and
	    // catData directly.
	    return dispSubCount;
		}
	
	@Override
	public Object getItem(int i) 
		{
	    return null;
		}
	
	@Override
	public long getItemId(int i) 
		{
	    return 0;
		}  


   }

	/*********************************************************************
	 * This is the symbol adapter                                        	
	 * It gets the symbol name and image and puts them into the display	
	 *********************************************************************/									

public class ImageAdapter3 extends BaseAdapter 
{
    private Context context;
	
    public ImageAdapter3(Context c) 
		{
		context = c;
		}
                
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) 
    {
        View grid;
        LayoutInflater inflater = getLayoutInflater();
    	
        // As in ImageAdapter2, every cell is inflated and filled anew.
        grid = new View(context);
        if (setListItem == position)
        	grid = inflater.inflate(R.layout.symrow3, null);
        else
        	grid = inflater.inflate(R.layout.symrow1, null);
    	    
       	TextView textView = grid.findViewById(R.id.grid_item_label);
       	// The label drops everything from the first underscore onward, like the spoken name in
       	// symbolSelect.
       	int k = displayNames[position].indexOf("_");
       	String label,finaltext;
       	if(k != -1)
       		label = displayNames[position].substring(0,k);
       	else
       		label = displayNames[position];
       	int h = label.length();
       	// Labels over 12 characters break at the first space, or after the tenth character when
       	// there is none: "traffic lights" gives "traffic" and "lights", and "hippopotamuses" gives
       	// "hippopotam" and "uses". Shorter labels get the same line break appended.
       	if(h > 12)
       		{
       		int g = label.indexOf(" ");
       		if(g != -1)
       			finaltext = label.substring(0,g) + "\n\r" + label.substring(g+1,h);
       		else
       			finaltext = label.substring(0,10) + "\n\r" + label.substring(10,h);
       		}
       	else
       		finaltext = label + "\n\r";
       	textView.setText(finaltext);
       	ImageView imageView = grid.findViewById(R.id.grid_item_image);
       	imageView.setImageBitmap(displayImages[position]);
        return (grid);
    }
		
	@Override
	public int getCount() 
		{
	    // Matches the page size set by loadDisplayValues.
	    return dispSymCount;
		}
	
	@Override
	public Object getItem(int i) 
		{
	    return null;
		}
	
	@Override
	public long getItemId(int i) 
		{
	    return 0;
		}  


   }
}
