/*
 * Holds one purchasable bonus: its catalog data, a discounted net price, and a pair of counts
 * (quantity, stock) kept in a file named from its uid. The constructor loads the saved counts,
 * zeroing them when nothing is read, then derives netPrice from the current pack's rebate. Counts
 * are written to the file right after each change. buy and unlock also update shared App.curPack
 * and App.unlock state and call BonusManager.activate, and visibility depends on other bonus ids
 * checked through BonusManager.bn.
 */
package com.jalreto.game.speedyfish;

import com.jalreto.game.engine.Game;
import com.jalreto.game.engine.InputStreamEx;
import com.jalreto.game.engine.OutputStreamEx;
import com.jalreto.game.engine.thirdparty.GoogleAnalytics;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public final class InfoBonus
{    
    /**
     * Passed to BonusManager.activate and used to name the save file.
     */
    protected int uid;
    private int price;
    /**
     * Rebated price, set only by recalc; getPrice, buy and hasEnoughMoney use it, never the list
     * price.
     */
    private int netPrice;
    private String title;
    private String description;
    /**
     * Bonus ids from the trailing varargs; every one must pass BonusManager.bn before an unowned
     * priced item shows.
     */
    private int[] dependencies;
    private int reqstars;
    /**
     * Zero means no limit in isOutOfStock; a value of 1 makes buy activate the bonus.
     */
    protected int maxQuantity;
    /**
     * Counts acquisitions; decrease lowers only quantity, so isBought stays true after the item is
     * used up.
     */
    protected long stock;
    private int quantity;
        
    public InfoBonus(int uid, String title, int price, String description, int reqstars, int... levels)
    {
        this.uid = uid;
        this.price = price;
        this.title = title;
        this.description = description;
        this.dependencies = levels;
        this.reqstars = reqstars;
        // Must run after uid is set, since the file name is built from it.
        if (!load(this))
        {
            this.stock = 0;
            this.quantity = 0;
        }
        // recalc reads App.curPack.rebate, so a pack must be current before any bonus is built.
        recalc();
    }
    
    public InfoBonus(int uid, String title, int price, int res_description, int reqstars, int... levels)
    {
        this(uid, title, price, Game.getResString(res_description), reqstars, levels);
    }
    
    public InfoBonus(int uid, int res_title, int price, int res_description, int reqstars, int... levels)
    {
        this(uid, Game.getResString(res_title), price, Game.getResString(res_description), reqstars, levels);
    }
    
    /**
     * Truncates the rebated price: price 25 with rebate 0.8 gives 20, and price 1 with rebate 0.5
     * gives 0, which is raised to 1, so only a zero list price is free. Call again after the
     * rebate changes.
     */
    public void recalc()
    {        
        if (price==0)
        {
            netPrice=0;
        }
        else
        {
            float discount = App.curPack.rebate;
            netPrice =  (int) (price * discount); 
            
            if (netPrice <= 0)
            {
                netPrice = 1;
            }
        }
    }

    public boolean isBought()
    {
        return stock > 0;
    }

    public String getDescription()
    {
        return this.description;
    }

    public void decrease()
    {
        quantity --;
        save();
    }
    
    public void increment() 
    {
        quantity++;
        stock++;
        save();
    }

    public int getQuantity()
    {
        return quantity;
    }
    
    public String getTitle()
    {
        return this.title;
    }

    public int getPrice()
    {
        return netPrice;
    }
    
    public int getStars()
    {
        return reqstars;
    }
        
    /**
     * Owned items always show; otherwise a free item is hidden, and a priced one shows when all
     * dependencies pass, which an empty list always does.
     */
    public boolean isVisible()
    {
        if (quantity>0) return true;
        if (netPrice<=0) return false;
        
        int i, n = dependencies.length;

        for (i=0; i<n; i++)
            if (BonusManager.bn(dependencies[i])==false)
                return false;
        return true;
    }
    
    public boolean hasEnoughMoney()
    {
        return App.curPack.coins >= netPrice;
    }
    
    public boolean hasEnoughStars()
    {
        return App.curPack.stars >= reqstars;
    }

    public boolean isOutOfStock()
    {
        // With maxQuantity 3 a quantity of 3 reports out of stock; maxQuantity 0 never does.
        return maxQuantity != 0 && quantity >= maxQuantity;
    }

    /**
     * Checks neither coins, stars nor stock; hasEnoughMoney, hasEnoughStars and isOutOfStock are
     * separate calls.
     */
    public void buy()
    {
        GoogleAnalytics.track("bonus/buy/" + title);
        App.sndBuy.play();
        App.curPack.coins -= netPrice;
        App.curPack.saveRec();

        quantity ++;
        stock ++;
        
        if (maxQuantity == 1)
        {
            App.unlock.rise(title);
            BonusManager.activate(uid);
        }
        save();
    }

    /**
     * Grants the bonus once for free: when stock is already positive nothing happens, not even a
     * save.
     */
    public void unlock()
    {
        if (stock == 0)
        {
            stock ++;
            quantity ++;
            App.unlock.rise(title);
            BonusManager.activate(uid);
            save();
        }
    }
    
    public void save()
    {
        save(this);
    }
    
    private static String getFileName(InfoBonus info)
    {
        return "rc.bn." + String.valueOf(info.uid);
    }

    /**
     * Writes quantity as an int, then stock as a long; load reads the same order. IO errors are
     * only printed.
     */
    private static void save(InfoBonus info)
    {   
        try
        {
            File f = Game.getFile(getFileName(info));
            FileOutputStream fs = new FileOutputStream(f);
            OutputStreamEx os = new OutputStreamEx(fs);
            try
            {
                os.writeInt(info.quantity);
                os.writeLong(info.stock);
            }
            finally
            {
                os.close();
                fs.close();
            }
        }
        catch (IOException ex)
        {
            ex.printStackTrace();
        }
    }

    /**
     * True only when the file exists and both values are read; otherwise the constructor zeroes
     * the counts.
     */
    private static boolean load(InfoBonus info)
    {
        try
        {
            File f = Game.getFile(getFileName(info));
            if (f.exists())
            {
                FileInputStream fs = new FileInputStream(f);
                InputStreamEx is = new InputStreamEx(fs);
                try
                {
                    info.quantity = is.readInt();
                    info.stock = is.readLong();
                }
                finally
                {
                    is.close();
                    fs.close();
                }
                return true;
            }
        }
        catch (IOException ex)
        {
            ex.printStackTrace();
        }
        return false;
    }
}
