/*
 * Shows an intro text with a single "Go Shopping!" option. Picking it completes the room, hides
 * the dialog and places two merchants side by side, which update and render then drive each frame.
 * Both merchants stay null until that choice, so update and render check merchant1 before touching
 * either.
 */
package com.megacrit.cardcrawl.events.deprecated;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.megacrit.cardcrawl.core.Settings;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.events.AbstractEvent;
import com.megacrit.cardcrawl.events.RoomEventDialog;
import com.megacrit.cardcrawl.rooms.AbstractRoom;
import com.megacrit.cardcrawl.shop.Merchant;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class OLDTwinMerchants extends AbstractEvent {


	private static final Logger logger = LogManager.getLogger(OLDTwinMerchants.class.getName());
	public static final String NAME = "Twin Merchants";
    private static final String DIALOG_1 = "Entering a fairly open area in this demented landscape, you are stunned to see *two* of the shopkeeper you have inexplicably seen scattered throughout the Spire. As you approach them the one calls out to you.";
    private static final String DIALOG_2 = "  W e l c o m e!  We are conducting important market research to determine what adventurers prefer. Please take a look at our goods. (Except for the rugs)";
    private int screenNum = 0;
    public Merchant merchant1;
    public Merchant merchant2;

    public OLDTwinMerchants() {
        this.body = DIALOG_1 + DIALOG_2;
        RoomEventDialog.addDialogOption("Go Shopping!");
        this.hasDialog = true;
        this.hasFocus = true;
        AbstractDungeon.getCurrRoom().playBGM("SHOP");
        // Relabels the proceed button so the player can leave without shopping.
        AbstractDungeon.overlayMenu.proceedButton.setLabel("Skip Merchants");
    }
    

    @Override
	public void update() {
        super.update();

        // Once the dialog stops waiting for input, the chosen option index is dispatched; only
        // option 0 is ever added.
        if (!RoomEventDialog.waitForInput) {
			buttonEffect(RoomEventDialog.getSelectedOption());
		}

        // Merchants update only after focus is released in case 0, which is also where both are
        // created together.
        if ( !this.hasFocus && merchant1 != null) {
            this.merchant1.update();
            this.merchant2.update();
        }
    }

    private void buttonEffect(int buttonPressed) {
		switch (buttonPressed) {
			case 0:
				AbstractDungeon.getCurrRoom().phase = AbstractRoom.RoomPhase.COMPLETE;
                AbstractDungeon.dialog.clear();
                this.hasFocus = false;
                AbstractDungeon.dialog.hide();
                this.hideAlpha = true;
                // The x positions are fractions of the screen width, so a 1920-wide screen puts
                // the merchants at 1056 and 1440, both on the dungeon floor.
                this.merchant1 = new Merchant(Settings.WIDTH * 0.55F, AbstractDungeon.floorY);
                this.merchant2 = new Merchant(Settings.WIDTH * 0.75F, AbstractDungeon.floorY);
		        break;
			default:
				logger.info("UNSPECIFIED SCREEN: " + this.screenNum);
				break;
		}
	}

    @Override
	public void render(SpriteBatch sb) {
        sb.setColor(Color.WHITE);
        if (this.merchant1 != null) {
            this.merchant1.render(sb);
            this.merchant2.render(sb);
        }
		// Tips are drawn after the merchants, so they appear on top.
		AbstractDungeon.getCurrRoom().renderTips(sb);
	}

}
