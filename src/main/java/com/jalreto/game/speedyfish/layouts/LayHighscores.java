/*
 * Screen layout showing a background and a res_highestscores title label. onEnter loads and places
 * them and sets ready, onAction and onRender forward to them only while ready, and onLeave clears
 * ready before freeing the background.
 */
package com.jalreto.game.speedyfish.layouts;

import android.graphics.Color;

import com.jalreto.game.engine.Game;
import com.jalreto.game.engine.GameObject;
import com.jalreto.game.engine.Label;
import com.jalreto.game.engine.tmp.ManagedBitmap;
import com.jalreto.game.speedyfish.K;
import com.jalreto.game.speedyfish.R;

public final class LayHighscores extends GameObject 
{
  public ManagedBitmap EGImage0;
  public Label EGLabel1;
  

  private boolean ready;
 

  public boolean isReady() { return ready; }
    
 
  /**
   * Call this before onAction or onRender, which do nothing until ready is set here.
   */
  public void onEnter() 
  {
    EGImage0 = new ManagedBitmap(K.GFX_MENU_BACK);
    EGLabel1 = new Label();
    EGLabel1.setX(LayoutUtils.s(24));
    EGLabel1.setY(LayoutUtils.s(24));
    EGLabel1.setW(LayoutUtils.s(276));
    EGLabel1.setH(LayoutUtils.s(36));
    EGLabel1.setColor(Color.WHITE);
    EGLabel1.setSize(LayoutUtils.s(20));
    EGLabel1.setText(R.string.res_highestscores);
    EGLabel1.setGravity(0);

    ready = true;
    
  }
  
  public void onAction()
  {    
    if (ready)
    {
      EGLabel1.onAction();
      
    }
  }
  
  public void onRender()
  {
    if (ready)
    {
      Game.drawBitmap(EGImage0.getBitmap());
      EGLabel1.onRender();
      
    }
  }
  
  /**
   * Clearing ready first keeps later frames from drawing the freed background; System.gc() then
   * asks the VM to reclaim memory.
   */
  public void onLeave()
  {
    ready = false;
    EGImage0.free();
    System.gc();
  }
}
