/*
 * Base for every card: it holds stats, type and on-screen position, lets subclasses define copying
 * and upgrading, and queues a DamageAction when played. Each frame, update eases position and
 * scale toward their targets and resizes the hitbox. updateHoverLogic refreshes the hover state,
 * which render and renderCardTip read to pick an outline colour or show a tip. Damage flows from
 * baseDamage into damage through calculateCardDamage, which use calls just before queuing the hit.
 */
package com.megacrit.cardcrawl.cards;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.MathUtils;
import com.megacrit.cardcrawl.actions.AbstractGameAction;
import com.megacrit.cardcrawl.actions.common.DamageAction;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.core.Settings;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.helpers.FontHelper;
import com.megacrit.cardcrawl.helpers.Hitbox;
import com.megacrit.cardcrawl.helpers.ImageMaster;
import com.megacrit.cardcrawl.monsters.AbstractMonster;

/**
 * A card. Its text may hold !D!, which shows the current damage. A card glides from current_x/y
 * and drawScale to its targets each update.
 */
public abstract class AbstractCard {
    public enum CardType {
        ATTACK, CURSE
    }

    public enum CardColor {
        /**
         * Background tint that render uses while the card is face up.
         */
        RED(new Color(0.5F, 0.16F, 0.12F, 1.0F)),
        GREEN(new Color(0.16F, 0.4F, 0.18F, 1.0F)),
        BLUE(new Color(0.13F, 0.26F, 0.5F, 1.0F)),
        COLORLESS(new Color(0.4F, 0.4F, 0.4F, 1.0F)),
        CURSE(new Color(0.22F, 0.1F, 0.25F, 1.0F));

        private final Color bgColor;

        CardColor(Color bgColor) {
            this.bgColor = bgColor;
        }
    }

    public enum CardRarity {
        BASIC, SPECIAL, COMMON, UNCOMMON, RARE, CURSE
    }

    public enum CardTarget {
        ENEMY, NONE
    }

    /**
     * Card size at drawScale 1, already multiplied by Settings.scale; at the default drawScale of
     * 0.7 and a scale of 1, a card is drawn 210 by 294.
     */
    public static final float IMG_WIDTH = 300.0F * Settings.scale;
    public static final float IMG_HEIGHT = 420.0F * Settings.scale;
    private static final Color BACK_COLOR = new Color(0.15F, 0.12F, 0.1F, 1.0F);

    public String cardID;
    public String name;
    public String rawDescription;
    public int cost;
    public CardType type;
    public CardColor color;
    public CardRarity rarity;
    public CardTarget target;
    /**
     * -1 marks a card with no damage value; attack subclasses set baseDamage in their
     * constructors, and curses keep -1.
     */
    public int baseDamage = -1;
    public int damage = -1;
    public DamageInfo.DamageType damageTypeForTurn = DamageInfo.DamageType.NORMAL;
    public boolean upgraded = false;
    public String cantUseMessage = null;
    public Hitbox hb = new Hitbox(IMG_WIDTH, IMG_HEIGHT);
    public boolean isFlipped = false;
    public boolean isSelected = false;
    public boolean inBottleLightning = false;
    public boolean inBottleFlame = false;
    /**
     * Field initializers run in declaration order, so target_x and target_y copy the screen centre
     * assigned just above and the card stays still until a caller changes a target.
     */
    public float current_x = Settings.WIDTH / 2.0F;
    public float current_y = Settings.HEIGHT / 2.0F;
    public float target_x = this.current_x;
    public float target_y = this.current_y;
    public float drawScale = 0.7F;
    public float targetDrawScale = 0.7F;

    /**
     * Card art is not drawn, so the two image paths and the pool are not kept.
     */
    public AbstractCard(String id, String name, String betaImgUrl, String imgUrl, int cost, String rawDescription,
                        CardType type, CardColor color, CardRarity rarity, CardTarget target, int cardPool) {
        this.cardID = id;
        this.name = name;
        this.cost = cost;
        this.rawDescription = rawDescription;
        this.type = type;
        this.color = color;
        this.rarity = rarity;
        this.target = target;
    }

    /**
     * An attack deals its damage to the target.
     */
    public void use(AbstractPlayer p, AbstractMonster m) {
        // Damage is recalculated for this target right before the DamageInfo is built, so the
        // queued hit carries the value at play time even though it lands later, when the manager
        // reaches it.
        calculateCardDamage(m);
        AbstractDungeon.actionManager.addToBottom(new DamageAction(m, new DamageInfo(p, this.damage, this.damageTypeForTurn), AbstractGameAction.AttackEffect.SLASH_VERTICAL));
    }

    public abstract AbstractCard makeCopy();

    public abstract void upgrade();

    /**
     * Curses are never playable.
     */
    public boolean canUse(AbstractPlayer p, AbstractMonster m) {
        if (this.type == CardType.CURSE) {
            // The message is set only on refusal and is not cleared when a later check succeeds.
            this.cantUseMessage = "I can't play a curse";
            return false;
        }
        return true;
    }

    public void triggerOnManualDiscard() {
    }

    public void calculateCardDamage(AbstractMonster mo) {
        // The base rule ignores the monster: damage simply becomes baseDamage.
        this.damage = this.baseDamage;
    }

    protected void upgradeName() {
        this.upgraded = true;
        this.name += "+";
    }

    protected void upgradeDamage(int amount) {
        // Keeps damage in step with baseDamage, so both change at once; e.g. 6 plus 3 gives 9 for
        // each.
        this.baseDamage += amount;
        this.damage = this.baseDamage;
    }

    public boolean canUpgrade() {
        return this.type != CardType.CURSE && !this.upgraded;
    }

    public AbstractCard makeStatEquivalentCopy() {
        // A fresh instance gets the single upgrade replayed if this card has it, so stats match,
        // while position and flags start from their defaults.
        AbstractCard card = makeCopy();
        if (this.upgraded) {
            card.upgrade();
        }
        return card;
    }

    public void update() {
        // The blend factor is 8 times the frame time, capped at 1 so a long frame snaps to the
        // target; at 60 fps t is about 0.133, closing that share of the remaining gap each frame.
        float t = Math.min(1.0F, Gdx.graphics.getDeltaTime() * 8.0F);
        this.current_x = MathUtils.lerp(this.current_x, this.target_x, t);
        this.current_y = MathUtils.lerp(this.current_y, this.target_y, t);
        this.drawScale = MathUtils.lerp(this.drawScale, this.targetDrawScale, t);
        // Hitbox size follows drawScale and is recentred on the card, so hover tests match what is
        // drawn.
        this.hb.width = IMG_WIDTH * this.drawScale;
        this.hb.height = IMG_HEIGHT * this.drawScale;
        this.hb.move(this.current_x, this.current_y);
    }

    public void updateHoverLogic() {
        this.hb.update();
    }

    public void render(SpriteBatch sb) {
        render(sb, false);
    }

    public void render(SpriteBatch sb, boolean selected) {
        float w = IMG_WIDTH * this.drawScale;
        float h = IMG_HEIGHT * this.drawScale;
        // current_x and current_y are the card's centre, so the lower-left corner is found by
        // subtracting half the scaled size.
        float x = this.current_x - w / 2.0F;
        float y = this.current_y - h / 2.0F;
        // A face-down card uses the fixed back colour and skips the text below.
        sb.setColor(this.isFlipped ? BACK_COLOR : this.color.bgColor);
        sb.draw(ImageMaster.WHITE_SQUARE, x, y, w, h);
        // Gold when the caller marks the card selected or the hitbox is hovered; the colour is set
        // just before the hitbox draws.
        sb.setColor(selected || this.hb.hovered ? Settings.GOLD_COLOR : Color.LIGHT_GRAY);
        this.hb.render(sb);
        if (!this.isFlipped) {
            FontHelper.renderFontCentered(sb, FontHelper.tipBodyFont, this.name, this.current_x, y + h - 24.0F * this.drawScale, Color.WHITE);
            // Body text starts at the vertical centre, with 14 scaled units of margin on each
            // side.
            FontHelper.renderSmartText(sb, FontHelper.tipBodyFont, getDescription(), x + 14.0F * this.drawScale, this.current_y, w - 28.0F * this.drawScale, 0.0F, Settings.CREAM_COLOR);
        }
    }

    /**
     * While hovered, the card's type and rarity show beside it.
     */
    public void renderCardTip(SpriteBatch sb) {
        if (this.hb.hovered && !this.isFlipped) {
            FontHelper.renderSmartText(sb, FontHelper.tipBodyFont, this.rarity.name() + " " + this.type.name(),
                    this.hb.x + this.hb.width + 10.0F * Settings.scale, this.hb.y + this.hb.height, 9999.0F, 0.0F, Settings.GOLD_COLOR);
        }
    }

    private String getDescription() {
        // Puts baseDamage, not damage, in place of every !D!; e.g. baseDamage 6 makes "Deal !D!
        // damage" read "Deal 6 damage".
        return this.rawDescription.replace("!D!", Integer.toString(this.baseDamage));
    }
}
