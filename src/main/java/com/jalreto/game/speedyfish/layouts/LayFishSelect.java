/*
 * Screen layout with a background, a title, two buttons and two columns of labels and images.
 * onEnter builds everything, onAction and onRender update and draw it only while ready is set, and
 * onLeave clears ready before freeing the bitmaps. An exit handshake lets a caller request a
 * transition with rollOut(tag), poll hasDone, which reports completion once, and read the tag back
 * with getActionTag.
 */
package com.jalreto.game.speedyfish.layouts;

import android.graphics.Color;

import com.jalreto.game.engine.Button;
import com.jalreto.game.engine.Game;
import com.jalreto.game.engine.GameObject;
import com.jalreto.game.engine.Label;
import com.jalreto.game.engine.tmp.ManagedBitmap;
import com.jalreto.game.speedyfish.K;
import com.jalreto.game.speedyfish.R;

public final class LayFishSelect extends GameObject 
{
  /**
   * The ManagedBitmap fields are allocated in onEnter and freed in onLeave; EGImage9 to EGImage14
   * are drawn at fixed scaled positions in onRender.
   */
  public ManagedBitmap EGImage0, EGImage9, EGImage10, EGImage11, EGImage12, EGImage13, EGImage14;
  public Label EGLabel1, EGLabel5, EGLabel6, EGLabel7, EGLabel8;
  /**
   * Left and right buttons, both at scaled y 324 and 120 wide, sharing the same backgrounds and
   * default button sound.
   */
  public Button btWindy, btSparky;

  /**
   * ready gates onAction and onRender; _playing is set by rollOut and cleared when the exit
   * completes; _done is the one-shot flag that hasDone reads.
   */
  private boolean ready, _playing, _done;
  private int _actionTag;

  public boolean isReady() { return ready; }
  public int getActionTag(){ return _actionTag; }
  public void rollIn(){ }
  /**
   * Ignored while an exit is already playing, so the first tag stays until that exit completes on
   * the next ready onAction.
   */
  public void rollOut(int tag)
  {
    if (!_playing)
    {  
      _actionTag = tag;
     
      _playing = true;
    }
  }
  /**
   * Consumes the flag: it returns true once after a completed exit and false on later calls until
   * another rollOut completes.
   */
  public boolean hasDone()
  {
    boolean result = false;
    if (_done)
    {
      _done = false;
      result = true;
    }
    return result;
  }
  /**
   * Always true, so an exit requested by rollOut completes on the first onAction that follows.
   */
  public boolean hasFinish()
  {
    boolean result = true;
    
    return result;
  }
 
  /**
   * Must run before onAction or onRender do anything, since it sets ready; it also resets the exit
   * flags, so a layout entered again starts with no pending exit.
   */
  public void onEnter() 
  {
    EGImage0 = new ManagedBitmap(K.GFX_MENU_BACK);
    EGLabel1 = new Label();
    // Every coordinate, size and text size passes through LayoutUtils.s, so a new element should
    // do the same to line up with the others.
    EGLabel1.setX(LayoutUtils.s(24));
    EGLabel1.setY(LayoutUtils.s(24));
    EGLabel1.setW(LayoutUtils.s(276));
    EGLabel1.setH(LayoutUtils.s(36));
    EGLabel1.setColor(Color.WHITE);
    EGLabel1.setSize(LayoutUtils.s(20));
    EGLabel1.setText(R.string.res_selectfish);
    EGLabel1.setGravity(0);
    btWindy = new Button();
    btWindy.setX(LayoutUtils.s(24));
    btWindy.setY(LayoutUtils.s(324));
    btWindy.setW(LayoutUtils.s(120));
    btWindy.setH(LayoutUtils.s(36));
    btWindy.setTextColor(0xffdf1c00);
    btWindy.setTextSize(LayoutUtils.s(20));
    btWindy.setBackgrounds(getBitmap(K.GFX_BTN_NORMAL), null, getBitmap(K.GFX_BTN_PRESSED), null);
    btWindy.setNinePatch(true);
    btWindy.setText(R.string.res_windy);
    btWindy.setSound(Game.getSound(Game.getParameters().DEFAULT_BUTTON_SOUND));
    btSparky = new Button();
    btSparky.setX(LayoutUtils.s(180));
    btSparky.setY(LayoutUtils.s(324));
    btSparky.setW(LayoutUtils.s(120));
    btSparky.setH(LayoutUtils.s(36));
    btSparky.setTextColor(0xffdf1c00);
    btSparky.setTextSize(LayoutUtils.s(20));
    btSparky.setBackgrounds(getBitmap(K.GFX_BTN_NORMAL), null, getBitmap(K.GFX_BTN_PRESSED), null);
    btSparky.setNinePatch(true);
    btSparky.setText(R.string.res_sparky);
    btSparky.setSound(Game.getSound(Game.getParameters().DEFAULT_BUTTON_SOUND));
    // The four stat labels form two columns at scaled x 0 and 160, each with a res_speed row at y
    // 60 and a res_healpower row at y 108.
    EGLabel5 = new Label();
    EGLabel5.setX(LayoutUtils.s(0));
    EGLabel5.setY(LayoutUtils.s(60));
    EGLabel5.setW(LayoutUtils.s(160));
    EGLabel5.setH(LayoutUtils.s(24));
    EGLabel5.setColor(Color.WHITE);
    EGLabel5.setSize(LayoutUtils.s(14));
    EGLabel5.setText(R.string.res_speed);
    EGLabel5.setGravity(0);
    EGLabel6 = new Label();
    EGLabel6.setX(LayoutUtils.s(0));
    EGLabel6.setY(LayoutUtils.s(108));
    EGLabel6.setW(LayoutUtils.s(160));
    EGLabel6.setH(LayoutUtils.s(24));
    EGLabel6.setColor(Color.WHITE);
    EGLabel6.setSize(LayoutUtils.s(14));
    EGLabel6.setText(R.string.res_healpower);
    EGLabel6.setGravity(0);
    EGLabel7 = new Label();
    EGLabel7.setX(LayoutUtils.s(160));
    EGLabel7.setY(LayoutUtils.s(60));
    EGLabel7.setW(LayoutUtils.s(160));
    EGLabel7.setH(LayoutUtils.s(24));
    EGLabel7.setColor(Color.WHITE);
    EGLabel7.setSize(LayoutUtils.s(14));
    EGLabel7.setText(R.string.res_speed);
    EGLabel7.setGravity(0);
    EGLabel8 = new Label();
    EGLabel8.setX(LayoutUtils.s(160));
    EGLabel8.setY(LayoutUtils.s(108));
    EGLabel8.setW(LayoutUtils.s(160));
    EGLabel8.setH(LayoutUtils.s(24));
    EGLabel8.setColor(Color.WHITE);
    EGLabel8.setSize(LayoutUtils.s(14));
    EGLabel8.setText(R.string.res_healpower);
    EGLabel8.setGravity(0);
    // Each image gets its own ManagedBitmap even when the resource id repeats, and onLeave frees
    // all six of them.
    EGImage9 = new ManagedBitmap(K.GFX_SPEEDOPLANCTON1);
    EGImage10 = new ManagedBitmap(K.GFX_SPEEDOPLANCTON1);
    EGImage11 = new ManagedBitmap(K.GFX_CUROPLANCTON1);
    EGImage12 = new ManagedBitmap(K.GFX_SPEEDOPLANCTON1);
    EGImage13 = new ManagedBitmap(K.GFX_CUROPLANCTON1);
    EGImage14 = new ManagedBitmap(K.GFX_CUROPLANCTON1);

    ready = true;
    _playing = false;
    _done = false;
    rollIn();
  }
  
  public void onAction()
  {    
    if (ready)
    {
      EGLabel1.onAction();
      btWindy.onAction();
      btSparky.onAction();
      EGLabel5.onAction();
      EGLabel6.onAction();
      EGLabel7.onAction();
      EGLabel8.onAction();

      // A pending rollOut is resolved here, after the children have had their frame.
      if (_playing)
      {
        if (hasFinish())
        {
          // _done stays set until hasDone reads it.
          _done = true;
          _playing = false;
        }
        else
          _done = false;
      }
    }
  }
  
  public void onRender()
  {
    if (ready)
    {
      Game.drawBitmap(EGImage0.getBitmap());
      EGLabel1.onRender();
      btWindy.onRender();
      btSparky.onRender();
      EGLabel5.onRender();
      EGLabel6.onRender();
      EGLabel7.onRender();
      EGLabel8.onRender();
      Game.drawBitmap(EGImage9.getBitmap(), LayoutUtils.s(72), LayoutUtils.s(84));
      Game.drawBitmap(EGImage10.getBitmap(), LayoutUtils.s(216), LayoutUtils.s(84));
      Game.drawBitmap(EGImage11.getBitmap(), LayoutUtils.s(60), LayoutUtils.s(132));
      Game.drawBitmap(EGImage12.getBitmap(), LayoutUtils.s(240), LayoutUtils.s(84));
      Game.drawBitmap(EGImage13.getBitmap(), LayoutUtils.s(228), LayoutUtils.s(132));
      Game.drawBitmap(EGImage14.getBitmap(), LayoutUtils.s(84), LayoutUtils.s(132));
    }
  }
  
  public void onLeave()
  {
    // ready is cleared before the bitmaps are freed so later onAction or onRender calls skip the
    // freed images; System.gc() then asks the VM to reclaim memory.
    ready = false;
    EGImage0.free();
    EGImage9.free();
    EGImage10.free();
    EGImage11.free();
    EGImage12.free();
    EGImage13.free();
    EGImage14.free();
    System.gc();
  }
}
