/*
 * Runs a shrine event that is drawn as a bobbing cube and driven through RoomEventDialog. The
 * constructor places the image, builds the hitbox and adds the Pray and Leave options. After that,
 * update() polls the dialog every frame and passes the selected option to buttonEffect, which
 * moves screenNum from 0 to 1; pressing again on screen 1 opens the map. Praying calls use(1),
 * which only opens a one-card grid selection and swaps in the used image. The selected card is
 * removed later, in update(), once the grid screen has closed with a selection.
 */
package com.megacrit.cardcrawl.events.deprecated;

public class OLDPurifier
  extends com.megacrit.cardcrawl.events.AbstractEvent
{
  private static final org.apache.logging.log4j.Logger logger = org.apache.logging.log4j.LogManager.getLogger(OLDPurifier.class.getName());
  public static final String NAME = "Purifier";
  private boolean done = false;
  /**
   * Swapped into img by use(), so the cube shows its used look after praying.
   */
  private com.badlogic.gdx.graphics.Texture usedImg = com.megacrit.cardcrawl.helpers.ImageMaster.loadImage("images/npcs/skeletonCubeUsed.png");
  

  /**
   * 0 shows the Pray/Leave choice and 1 shows only Leave. buttonEffect logs any other value as
   * unspecified.
   */
  private int screenNum = 0;
  
  private static final String DIALOG_1 = "NL Before you lies an elaborate shrine to a forgotten spirit.";
  private static final String DIALOG_2 = "NL As you kneel in reverence, you feel a weight lifted off your shoulders.";
  private static final String IGNORE = "NL You ignore the shrine.";
  /**
   * Scaled size used only to place and size the hitbox.
   */
  private float IMG_WIDTH = 512.0F * com.megacrit.cardcrawl.core.Settings.scale;
  
  private com.badlogic.gdx.graphics.Texture imgShadow = com.megacrit.cardcrawl.helpers.ImageMaster.loadImage("images/npcs/octahedronShadow.png");
  
  /**
   * Vertical offset added to the cube's draw position in render(). It is recomputed from wave on
   * every animate() call.
   */
  private float animateY = 0.0F;
  private float wave = 0.0F;
  /**
   * Bounce amplitude: sin ranges from -1 to 1, so animateY ranges over ±20 * Settings.scale
   * pixels.
   */
  private static final float BOUNCE_LENGTH = 20.0F * com.megacrit.cardcrawl.core.Settings.scale;
  private static final float BOUNCE_SPEED = 3.0F;
  
  public OLDPurifier() {
    com.megacrit.cardcrawl.dungeons.AbstractDungeon.getCurrRoom().phase = com.megacrit.cardcrawl.rooms.AbstractRoom.RoomPhase.COMPLETE;
    initializeImage("images/npcs/skeletonCube.png", com.megacrit.cardcrawl.core.Settings.WIDTH * 0.45F, com.megacrit.cardcrawl.dungeons.AbstractDungeon.floorY);
    
    // Hitbox geometry derived from IMG_WIDTH. At scale 1 it sits 128 right and about 34.1 above
    // the draw point, and is 256 wide and 307.2 tall.
    this.hitbox = new com.megacrit.cardcrawl.helpers.Hitbox(this.drawX + this.IMG_WIDTH / 4.0F, this.drawY + this.IMG_WIDTH / 15.0F, this.IMG_WIDTH / 2.0F, this.IMG_WIDTH * 0.6F);
    
    this.bgmKey = "SHRINE";
    this.body = DIALOG_1;
    
    com.megacrit.cardcrawl.events.RoomEventDialog.addDialogOption("[Pray] #gRemove #ga #gcard #gfrom #gyour #gdeck.");
    com.megacrit.cardcrawl.events.RoomEventDialog.addDialogOption("[Leave]");
    
    this.hasDialog = true;
    this.hasFocus = true;
    com.megacrit.cardcrawl.dungeons.AbstractDungeon.getCurrRoom().phase = com.megacrit.cardcrawl.rooms.AbstractRoom.RoomPhase.EVENT;
  }
  
  public void onEnterRoom()
  {
    com.megacrit.cardcrawl.core.CardCrawlGame.music.playTempBGM("SHRINE");
  }
  

  public void update()
  {
    super.update();
    // Reacts only when the dialog is not waiting, meaning a selection is pending this frame.
    if (!com.megacrit.cardcrawl.events.RoomEventDialog.waitForInput) {
      buttonEffect(com.megacrit.cardcrawl.events.RoomEventDialog.getSelectedOption());
    }
    
    // The bob stops for good once use() sets done.
    if (!this.done) {
      animate();
    }
    
    // Runs on the first frame after the grid screen closes with a card chosen. Clearing
    // selectedCards at the end keeps the removal from repeating on later frames. Only the first
    // selected card is handled, matching the single-card selection opened in use().
    if ((!com.megacrit.cardcrawl.dungeons.AbstractDungeon.isScreenUp) && (!com.megacrit.cardcrawl.dungeons.AbstractDungeon.gridSelectScreen.selectedCards.isEmpty()))
    {
      com.megacrit.cardcrawl.core.CardCrawlGame.sound.play("CARD_EXHAUST");
      


      // The purge effect and the deck removal both receive the same selected card instance.
      com.megacrit.cardcrawl.dungeons.AbstractDungeon.topLevelEffects.add(new com.megacrit.cardcrawl.vfx.cardManip.PurgeCardEffect(com.megacrit.cardcrawl.dungeons.AbstractDungeon.gridSelectScreen.selectedCards.get(0), com.megacrit.cardcrawl.core.Settings.WIDTH / 2, com.megacrit.cardcrawl.core.Settings.HEIGHT / 2));
      


      com.megacrit.cardcrawl.dungeons.AbstractDungeon.player.masterDeck.removeCard(com.megacrit.cardcrawl.dungeons.AbstractDungeon.gridSelectScreen.selectedCards.get(0));
      com.megacrit.cardcrawl.dungeons.AbstractDungeon.gridSelectScreen.selectedCards.clear();
    }
  }
  
  private void buttonEffect(int buttonPressed) {
    switch (this.screenNum) {
    case 0: 
      switch (buttonPressed) {
      case 0: 
        com.megacrit.cardcrawl.events.RoomEventDialog.updateBodyText(DIALOG_2);
        // use(1) only opens the selection screen; the card actually leaves the deck in update().
        use(1);
        logMetric("One Purge");
        break;
      case 1: 
        com.megacrit.cardcrawl.events.RoomEventDialog.updateBodyText(IGNORE);
        logMetric("Ignored");
      }
      
      // Every button value on screen 0 ends here: option 0 becomes Leave and all later options are
      // cleared.
      this.screenNum = 1;
      com.megacrit.cardcrawl.events.RoomEventDialog.updateDialogOption(0, "[Leave]");
      com.megacrit.cardcrawl.events.RoomEventDialog.clearRemainingOptions();
      break;
    case 1: 
      openMap();
      break;
    
    default: 
      logger.info("UNSPECIFIED SCREEN: " + this.screenNum);
    }
    
  }
  
  private void animate()
  {
    // Phase advances by 3 radians per second of frame time, giving a full bob about every 2.09
    // seconds.
    this.wave += com.badlogic.gdx.Gdx.graphics.getDeltaTime() * BOUNCE_SPEED;
    this.animateY = (com.badlogic.gdx.math.MathUtils.sin(this.wave) * BOUNCE_LENGTH);
  }
  
  public void use(int amount) {
    // Any amount other than 1 skips the selection screen but still marks the shrine as used.
    if (amount == 1) {
      com.megacrit.cardcrawl.dungeons.AbstractDungeon.gridSelectScreen.open(com.megacrit.cardcrawl.dungeons.AbstractDungeon.player.masterDeck, 1, "Select a cards to remove from your deck.", false, false, false, true);
    }
    

    this.img = this.usedImg;
    this.done = true;
  }
  
  public void render(com.badlogic.gdx.graphics.g2d.SpriteBatch sb)
  {
    sb.setColor(this.imgColor);
    // The shadow is drawn at the unbobbed position, and only the cube itself is offset by
    // animateY.
    sb.draw(this.imgShadow, this.drawX, this.drawY, this.imgWidth, this.imgHeight);
    sb.draw(this.img, this.drawX, this.drawY + this.animateY, this.imgWidth, this.imgHeight);
    this.hitbox.render(sb);
  }
  
  public void logMetric(String result) { logMetric(NAME, result); }
}
