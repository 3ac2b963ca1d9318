package com.evsavex.rtype2;

import android.os.Bundle;
import android.widget.Toast;

import com.amazon.ags.api.AGResponseCallback;
import com.amazon.ags.api.AGResponseHandle;
import com.amazon.ags.api.AmazonGamesCallback;
import com.amazon.ags.api.AmazonGamesClient;
import com.amazon.ags.api.AmazonGamesFeature;
import com.amazon.ags.api.AmazonGamesStatus;
import com.amazon.ags.api.achievements.UpdateProgressResponse;
import com.amazon.ags.api.leaderboards.SubmitScoreResponse;
import com.evsavex.android.EvsaVexActivity;
import com.evsavex.android.LaunchActivity;

import java.util.EnumSet;
import java.util.Hashtable;

/**
 * Game activity that maps the game's achievement and leaderboard keys to Google Play Game Services
 * or Amazon GameCircle ids, and sends scores and achievements to whichever service is enabled.
 * When both flags are true, Google is used.
 */
public final class RType2Activity extends EvsaVexActivity
{
	/**
	 * These static fields are inherited and set when the class loads, so they already hold these
	 * values before onCreate or the client methods read them.
	 */
	static
	{
		// Key to use to log in/show flurry analytics
		FLURRY_KEY = "YOUR_FLURRY_API_KEY";
		
		// ANDROID UUID of the game
		GAME_ANDROID_UUID = "";
		
		// LICENSING key of the game
		LICENSING_KEY = "";
		
		// Enables the use of AMAZON GAMECIRCLE
		USE_AMAZON_GAMECIRCLE = false;
		
		// Enables the use of GOOGLE PLAY GAME SERVICES
		USE_GOOGLE_PLAY_GAME_SERVICES = true;
		
		// Enables/disables the use of the online Store
		USE_SL = false;
	}
	
	/** Key to enable the use of limited debugging messages */
	public static final boolean GAME_DEBUG_ENABLED = BuildConfig.DEBUG;
	
	/** Key to use when using the DEBUG messages of the game */
	public static final String GAME_DEBUG_KEY = "RTYPE2";
	
	// Amazon Games client, set while connected to GameCircle.
    public AmazonGamesClient amazonGamesClient;
	
	// Defines the features to be enabled in the Amazon Games client.
    public EnumSet<AmazonGamesFeature> amazonGamesFeatures = EnumSet.of(
            AmazonGamesFeature.Achievements, AmazonGamesFeature.Leaderboards);
    
	// Callback to receive updates when connection to GameCircle goes up or down.
	public AmazonGamesCallback amazonGamesCallback = new AmazonGamesCallback()
	{
	         @Override
	         public void onServiceReady(final AmazonGamesClient amazonGamesClient) {
	        	 // Both callbacks set the client and the connection flag together, so the flag is
	        	 // true exactly while the client is set.
	        	 RType2Activity.this.amazonGamesClient = amazonGamesClient;
	        	 RType2Activity.this.b_connectedToGameCircle = true;
	         }

	         @Override
	         public void onServiceNotReady(AmazonGamesStatus status) {
	        	 // A null client makes every GameCircle method below do nothing, and lets
	        	 // gameInitializeAmazonClient initialize again on the next resume.
	        	 RType2Activity.this.amazonGamesClient = null;
	        	 RType2Activity.this.b_connectedToGameCircle = false;
	         }
	};
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		// The keys "rt2_01" to "rt2_11" and 1 to 2 are the ids the game uses. Only the values
		// differ per service. If neither flag is set, neither table is built here.
		if (USE_GOOGLE_PLAY_GAME_SERVICES)
		{
			// Link the achievements here
			// to their respective android counterparts
			instance.achievements_id_ht = new Hashtable<String,String>();
			instance.achievements_id_ht.put("rt2_01", getString(R.string.achievement_rt2_01));
			instance.achievements_id_ht.put("rt2_02", getString(R.string.achievement_rt2_02));
			instance.achievements_id_ht.put("rt2_03", getString(R.string.achievement_rt2_03));
			instance.achievements_id_ht.put("rt2_04", getString(R.string.achievement_rt2_04));
			instance.achievements_id_ht.put("rt2_05", getString(R.string.achievement_rt2_05));
			instance.achievements_id_ht.put("rt2_06", getString(R.string.achievement_rt2_06));
			instance.achievements_id_ht.put("rt2_07", getString(R.string.achievement_rt2_07));
			instance.achievements_id_ht.put("rt2_08", getString(R.string.achievement_rt2_08));
			instance.achievements_id_ht.put("rt2_09", getString(R.string.achievement_rt2_09));
			instance.achievements_id_ht.put("rt2_10", getString(R.string.achievement_rt2_10));
			instance.achievements_id_ht.put("rt2_11", getString(R.string.achievement_rt2_11));
			
			// Link the leaderboards here
			// to their respective android counterparts
			instance.leaderboards_id_ht = new Hashtable<Integer,String>();
			// Keys 1 and 2 must match the values gamePostLeaderboard computes for this_diff_level.
			instance.leaderboards_id_ht.put(1, getString(R.string.leaderboard_rt2_01));
			instance.leaderboards_id_ht.put(2, getString(R.string.leaderboard_rt2_02));
		}
		else
			if (USE_AMAZON_GAMECIRCLE)
			{
				// Link the achievements here
				// to their respective Amazon counterparts
				instance.achievements_id_ht = new Hashtable<String,String>();
				instance.achievements_id_ht.put("rt2_01", "achievement_rt2_01");
				instance.achievements_id_ht.put("rt2_02", "achievement_rt2_02");
				instance.achievements_id_ht.put("rt2_03", "achievement_rt2_03");
				instance.achievements_id_ht.put("rt2_04", "achievement_rt2_04");
				instance.achievements_id_ht.put("rt2_05", "achievement_rt2_05");
				instance.achievements_id_ht.put("rt2_06", "achievement_rt2_06");
				instance.achievements_id_ht.put("rt2_07", "achievement_rt2_07");
				instance.achievements_id_ht.put("rt2_08", "achievement_rt2_08");
				instance.achievements_id_ht.put("rt2_09", "achievement_rt2_09");
				instance.achievements_id_ht.put("rt2_10", "achievement_rt2_10");
				instance.achievements_id_ht.put("rt2_11", "achievement_rt2_11");
							
				// Link the leaderboards here
				// to their respective Amazon counterparts
				instance.leaderboards_id_ht = new Hashtable<Integer,String>();
				instance.leaderboards_id_ht.put(1, "leaderboard_rt2_01");
				instance.leaderboards_id_ht.put(2, "leaderboard_rt2_02");
			}
	}
	
	@Override
	protected void gamePostLeaderboard(final int score, int difficulty, int fastControlState, int gameTag)
	{
		super.gamePostLeaderboard(score, difficulty, fastControlState, gameTag);
		
		// Pick the leaderboard matching the difficulty played;
		// anything other than 1 or 2 goes to leaderboard 1
		final int this_diff_level;
		// Only leaderboard keys 1 and 2 are mapped, so every difficulty must end up as one of
		// them.
		switch (difficulty)
		{
			case 1:
				this_diff_level = 1;
				break;
			case 2:
				this_diff_level = 2;
				break;
			case 3:
			default:
				this_diff_level = 1;
				break;
		}
		
		if (USE_GOOGLE_PLAY_GAME_SERVICES)
		{
			// Toasts need the UI thread. The checks also run there, so they see the connection
			// state when the runnable runs, not when the score was posted.
			instance.runOnUiThread(new Runnable()
			{
				public final void run()
				{	
					if (!instance.googleServicesDetected)
					{
						Toast.makeText(instance,
					               LaunchActivity.strings.getString("ggs_missing"),
					          		   Toast.LENGTH_SHORT).show();
					}
					else
						if (!instance.b_connectedToPlayGameServices)
						{
							Toast.makeText(instance,
					               LaunchActivity.strings.getString("ggs_error_show_lb"),
					          		   Toast.LENGTH_SHORT).show();
						}
						else
						{
							// this_diff_level is always 1 or 2, so this lookup finds an id
							// whenever onCreate built the table.
							instance.getGamesClient().submitScore(instance.leaderboards_id_ht.get(this_diff_level), score);
						}
				}
			});
		}
		else
			if (USE_AMAZON_GAMECIRCLE)
			{
				gamePostAmazonLeaderboard(score, this_diff_level);
			}
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// The client is initialized after the base resume and released before the base pause, so
		// it only exists while the activity is in the foreground.
		gameInitializeAmazonClient();
	}
	
	@Override
	protected void onPause() {
		gameReleaseAmazonClient();
		super.onPause();
	}
	
	/** Initializes the Amazon Game Client
  	 **/
	@Override
	protected void gameInitializeAmazonClient()
	{
		// The null check stops a second initialize while a client is already connected.
		if (USE_AMAZON_GAMECIRCLE)
	        if (amazonGamesClient == null)
	           AmazonGamesClient.initialize(RType2Activity.instance, amazonGamesCallback, amazonGamesFeatures);
	}
	
	/** Releases the Amazon Game Client
	 **/
	@Override
	protected void gameReleaseAmazonClient()
	{
		if (USE_AMAZON_GAMECIRCLE)
	        if (amazonGamesClient != null )
	           AmazonGamesClient.release();
	}
	
	/** Displays the Achievements via Amazon GameCircle
  	 **/
	@Override
	protected void gameShowAmazonAchievements()
	{
		if (USE_AMAZON_GAMECIRCLE)
			if (amazonGamesClient != null)
				RType2Activity.instance.runOnUiThread(new Runnable()
				{
					@Override
					public void run()
					{
						amazonGamesClient.getAchievementsClient().showAchievementsOverlay();
					}
				});
	}

	/** Displays the LeaderBoards via Amazon GameCircle
	 */
	@Override
	protected void gameShowAmazonLeaderboards() {
		if (USE_AMAZON_GAMECIRCLE)
			if (amazonGamesClient != null)
				RType2Activity.instance.runOnUiThread(new Runnable()
				{
					@Override
					public void run()
					{
						amazonGamesClient.getLeaderboardsClient().showLeaderboardsOverlay();
					}
				});
	}
  	
  	/** Posts an achievement via Amazon GameCircle
  	 **/
	@Override
  	protected void gamePostAmazonAchievements(String id)
  	{
  		// This maps the game's key to the service id. A key that is not in the table gives null.
  		final String finalId = instance.achievements_id_ht.get(id);
  		
  		if (USE_AMAZON_GAMECIRCLE)
			if (amazonGamesClient != null)
				RType2Activity.instance.runOnUiThread(new Runnable()
				{
					@Override
					public void run()
					{
		        		// Progress is given as a percentage, so 100 marks the achievement as fully
		        		// earned in one call.
		        		AGResponseHandle<UpdateProgressResponse> updateProgressRequestHandle = amazonGamesClient.getAchievementsClient().updateProgress(finalId, 100f);
		        		updateProgressRequestHandle.setCallback(new AGResponseCallback<UpdateProgressResponse>()
		        		{
		        			 @Override
		        			 public void onComplete(UpdateProgressResponse result)
		        			 {
		        				 if (result.isError())
		        					 return;
		        			 }
		        		});
					}
				});
  	}

  	/** Posts a leaderboard via Amazon GameCircle
  	 */
	protected void gamePostAmazonLeaderboard(final int gs_lb_score, final int curr_level_modifier) {
		
  		// Set the score on the Leaderboard
		if (USE_AMAZON_GAMECIRCLE)
			if (amazonGamesClient != null)
				RType2Activity.instance.runOnUiThread(new Runnable()
				{
					@Override
					public void run()
					{
						// curr_level_modifier comes from gamePostLeaderboard, so it is 1 or 2.
						AGResponseHandle<SubmitScoreResponse> postScoreRequestHandle = amazonGamesClient.getLeaderboardsClient().submitScore(instance.leaderboards_id_ht.get(curr_level_modifier), gs_lb_score);
			  	        	
						postScoreRequestHandle.setCallback(new AGResponseCallback<SubmitScoreResponse>()
			          	{
			          		   @Override
			          		   public void onComplete(SubmitScoreResponse result)
			          		   {
			          			   if (result.isError())
			          				   return;
			          		   }
			          	});
					}
				});
	}
		
}
