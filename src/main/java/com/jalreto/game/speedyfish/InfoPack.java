/*
 * Root of the progress tree: reads a world count and offset table from the package stream for the
 * given id, builds an InfoWorld for each, and keeps pack-wide coins, score, rebate and stars in a
 * file named from uid. Bonuses read rebate when pricing themselves and spend coins on purchase.
 * recalcStats sums world totals into score and stars and saves them, so world stats must be
 * current first.
 */
package com.jalreto.game.speedyfish;

import com.jalreto.game.engine.Game;
import com.jalreto.game.engine.GamePak;
import com.jalreto.game.engine.InputStreamEx;
import com.jalreto.game.engine.OutputStreamEx;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public final class InfoPack
{
    public int uid = 0;
    private ArrayList<InfoWorld> worlds;
    public int coins;
    public long score;
    public float rebate;
    public int stars;

    public InfoPack(int sli)
    {
        ArrayList<InfoWorld> world = new ArrayList<InfoWorld>();
        try
        {
            // The stream starts with a short count followed by that many int offsets, one per
            // world.
            InputStreamEx is = GamePak.getStreamEx(sli);
            short cnt = is.readShort();
            int[] ofs = is.readInt(cnt);
            is.close();
            int i;
            for (i = 0; i < cnt; i++)
            {
                world.add(new InfoWorld(this, i, ofs[i]));
            }

            // Without a save the pack starts empty, and rebate 1 leaves bonus prices at list
            // value.
            if (!load(this))
            {
                coins = 0;
                score = 0;
                stars = 0;
                rebate = 1;
            }
            // Assigned only after all worlds are built and the save is read.
            this.worlds = world;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Uses each world's cached totals; worlds with 12 and 9 stars give stars 21, and score is
     * summed the same way.
     */
    public void recalcStats()
    {
        score = 0;
        stars = 0;
        int i, cnt = worlds.size();
        for (i = 0; i < cnt; i++)
        {
            InfoWorld w = worlds.get(i);
            score += w.score;
            stars += w.totalStars;
        }
        saveRec();
    }

    public ArrayList<InfoWorld> getWorlds()
    {
        return worlds;
    }

    public InfoWorld getWorld(int index)
    {
        return worlds.get(index);
    }

    /**
     * Linear search returning the first world with that uid, or null when none matches.
     */
    public InfoWorld getWorldByUid(int uid)
    {
        int i, cnt = worlds.size();
        InfoWorld w;
        for (i = 0; i < cnt; i++)
        {
            w = worlds.get(i);
            if (w.uid == uid)
            {
                return w;
            }
        }
        return null;
    }

    public void saveRec()
    {
        save(this);
    }

    /**
     * Base of the id chain: each world adds index * 110 + 1 to this.
     */
    public int getSLI()
    {
        return 0;
    }

    private static String getFileName(InfoPack info)
    {
        return "rc.pk." + String.valueOf(info.uid);
    }

    /**
     * Reads coins, score, rebate and stars in save's order; false on a missing file or read error.
     */
    private static boolean load(InfoPack info)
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
                    info.coins = is.readInt();
                    info.score = is.readLong();
                    info.rebate = is.readFloat();
                    info.stars = is.readInt();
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

    /**
     * Overwrites the whole file on each call; IO errors are only printed.
     */
    private static void save(InfoPack info)
    {
        try
        {
            File f = Game.getFile(getFileName(info));
            FileOutputStream fs = new FileOutputStream(f);
            OutputStreamEx os = new OutputStreamEx(fs);
            try
            {
                os.writeInt(info.coins);
                os.writeLong(info.score);
                os.writeFloat(info.rebate);
                os.writeInt(info.stars);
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
}
