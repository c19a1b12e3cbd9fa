/*
 * Holds one world: header data read from the package at a given offset (name, uid, flags and the
 * offsets of its levels) and aggregate progress kept in a file named from uid. Levels are built
 * only on the first getLevels call, which then recomputes totals from them and saves, so until
 * then the saved totals are what callers see. Static helpers store the last selected world and
 * each world's last level in the default shared preferences.
 */
package com.jalreto.game.speedyfish;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.jalreto.game.engine.Game;
import com.jalreto.game.engine.GamePak;
import com.jalreto.game.engine.InputStreamEx;
import com.jalreto.game.engine.OutputStreamEx;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/***
 * @category Record
 */
public final class InfoWorld
{
    public boolean locked;
    public String name;
    public boolean visible;
    public int[] ofs;
    public String subTitle;
    public int uid;
    public int totalLevel;
    public int index;
    public int score;
    public int totalStars;
    public ArrayList<InfoLevel> levels;
    public int totalFinished;
    public int totalPlayable;
    public InfoPack pack;

    public InfoWorld(InfoPack pack, int index, int offset)
    {
        try
        {
            InputStreamEx is = GamePak.getStreamEx(K.RAW_DATA, offset);
            this.pack = pack;
            // Numbering is 1-based: index 0 gives the resource string followed by " 1".
            this.subTitle = Game.getResString(R.string.res_world) + " " + (index + 1);
            name = is.readLString();
            uid = is.readInt();
            // Same flag layout as levels: bit 0 locked, bit 1 visible.
            int i = is.readUnsignedByte();
            this.locked = (i & 1) != 0;
            this.visible = (i & 2) != 0;
            totalLevel = is.readShort();
            // One offset per level; InfoLevel reads level i from ofs[i].
            ofs = is.readInt(totalLevel);
            this.index = index;
            // A save replaces the package's locked and visible flags; without one the totals start
            // at zero.
            if (!load(this))
            {
                score = 0;
                totalStars = 0;
                totalFinished = 0;
                totalPlayable = 0;
            }
            is.close();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public boolean isLocked()
    {
        return locked;
    }

    /**
     * Only a locked world notifies App.unlock and saves; later calls do nothing.
     */
    public void unlock()
    {
        if (locked)
        {
            App.unlock.rise(name);
            locked = false;
            saveRec();
        }
    }

    /**
     * Each InfoLevel reads the package and its own file when built, so only the first call does
     * that work; later calls return the same list.
     */
    public ArrayList<InfoLevel> getLevels()
    {
        if (levels == null)
        {
            levels = new ArrayList<InfoLevel>();
            for (int i = 0; i < totalLevel; i++)
                levels.add(new InfoLevel(this, i));

            recalcStats();
        }
        return levels;
    }

    /**
     * Needs levels already built with totalLevel entries, as getLevels ensures. Only done levels
     * add stars and score, while totalPlayable counts every visible level, done or not.
     */
    public void recalcStats()
    {
        totalFinished = 0;
        totalPlayable = 0;
        totalStars = 0;
        score = 0;
        for (int i = 0; i < totalLevel; i++)
        {
            InfoLevel lv = levels.get(i);
            if (lv.visible)
                totalPlayable++;
            if (lv.done)
            {
                totalFinished++;
                totalStars += lv.bestStar;
                score += lv.bestScore;
            }
        }
        saveRec();
    }

    /**
     * Compares against all levels, visible or not.
     */
    public boolean isCompleted()
    {
        return totalFinished == totalLevel;
    }

    /**
     * Truncated integer percent of playable levels finished: 2 of 3 gives 66, and zero playable
     * gives 0 instead of dividing.
     */
    public int getAccomplishment()
    {
        return totalPlayable <= 0 ? 0 : (int) (totalFinished / (float) totalPlayable * 100);
    }

    public void saveRec()
    {
        save(this);
    }

    /**
     * With a pack base of 0, world index 2 gives 221, and its level at index 0 then gives 222.
     */
    public int getSLI()
    {
        return pack.getSLI() + index * 110 + 1;
    }

    /**
     * Returns world 0 when nothing was stored.
     */
    public static int getLastWorldIndex()
    {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(Game.getContext());
        return preferences.getInt("lastWorld", 0);
    }

    public static void setLastWorldIndex(InfoWorld info)
    {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(Game.getContext());
        SharedPreferences.Editor edit = preferences.edit();
        edit.putInt("lastWorld", info.index);
        // commit writes the preference synchronously before returning.
        edit.commit();
    }

    /**
     * Key is "lastLevel" followed by the world index, such as lastLevel2; returns 0 when unset.
     */
    public static int getLastLevelIndex(InfoWorld info)
    {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(Game.getContext());
        return preferences.getInt("lastLevel" + String.valueOf(info.index), 0);
    }

    public static void setLastLevelIndex(InfoLevel info)
    {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(Game.getContext());
        SharedPreferences.Editor edit = preferences.edit();
        edit.putInt("lastLevel" + String.valueOf(info.world.index), info.index);
        edit.commit();
    }

    private static String getFileName(InfoWorld info)
    {
        return "rc.wr." + String.valueOf(info.uid);
    }

    /**
     * Writes the two flags, then score, totalFinished, totalPlayable and totalStars; load reads
     * the same order.
     */
    private static void save(InfoWorld info)
    {
        try
        {
            File f = Game.getFile(getFileName(info));
            FileOutputStream fs = new FileOutputStream(f);
            OutputStreamEx os = new OutputStreamEx(fs);
            try
            {
                os.writeBoolean(info.visible);
                os.writeBoolean(info.locked);
                os.writeInt(info.score);
                os.writeInt(info.totalFinished);
                os.writeInt(info.totalPlayable);
                os.writeInt(info.totalStars);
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
     * True only when the file exists and all six values are read; otherwise the constructor zeroes
     * the totals.
     */
    private static boolean load(InfoWorld info)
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
                    info.visible = is.readBoolean();
                    info.locked = is.readBoolean();
                    info.score = is.readInt();
                    info.totalFinished = is.readInt();
                    info.totalPlayable = is.readInt();
                    info.totalStars = is.readInt();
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
