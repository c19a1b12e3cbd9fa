/*
 * Describes one level of a world: static data read from the game package at the offset its world
 * lists for this index, plus progress (visible and locked flags, completion, best score and stars)
 * kept in a file named from the uid. The constructor reads the package first, then a saved file
 * overrides the flags. InfoWorld builds these lazily and sums the best scores and stars of done
 * levels.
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

/***
 * @category Record
 */
public final class InfoLevel
{
    public boolean locked;
    public int uid;
    public boolean solocked;
    public boolean visible;
    public String name;
    public int offset;
    public int bestStar;
    public int bestScore;
    public boolean done;
    public InfoWorld world;
    public int index;

    public InfoLevel(InfoWorld world, int index)
    {
        try
        {
            InputStreamEx is = GamePak.getStreamEx(K.RAW_DATA, world.ofs[index]);
            this.offset = world.ofs[index];
            name = is.readLString();
            // The stored id is offset by the world's getSLI value; the result also names the save
            // file.
            uid = world.getSLI() + is.readInt();
            // Bit 0 of the flag byte is locked and bit 1 visible; a byte of 3 sets both.
            int i = is.readUnsignedByte();
            this.locked = (i & 1) != 0;
            this.visible = (i & 2) != 0;
            this.world = world;
            this.index = index;
            // Runs once uid is known, and replaces the package flags when a save exists.
            load(this);
            is.close();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public boolean isBestStar(int star)
    {
        // More stars counts as better; 0 means no best recorded yet.
        return bestStar == 0 || bestStar < star;
    }

    /**
     * Zero counts as unset, so any score beats it; an equal score does not.
     */
    public boolean isBestScore(int score)
    {
        return bestScore == 0 || bestScore < score;
    }

    public void saveRec()
    {
        save(this);
    }

    /**
     * With a world value of s, index 0 gives s + 1.
     */
    public int getSLI()
    {
        return world.getSLI() + index + 1;
    }

    private static String getFileName(InfoLevel info)
    {
        return "rc.lv." + String.valueOf(info.uid);
    }

    /**
     * Write order is visible, locked, done, bestScore, then bestStar as a byte; load must read the
     * same order.
     */
    private static void save(InfoLevel info)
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
                os.writeBoolean(info.done);
                os.writeInt(info.bestScore);
                os.writeByte(info.bestStar);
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

    private static void load(InfoLevel info)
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
                    info.done = is.readBoolean();
                    info.bestScore = is.readInt();
                    info.bestStar = is.readByte();
                }
                finally
                {
                    is.close();
                    fs.close();
                }
                return;
            }
        }
        catch (IOException ex)
        {
            ex.printStackTrace();
        }

        // Reached when no file exists or reading failed: progress resets while the flags from the
        // package remain.
        info.done = false;
        info.bestScore = 0;
    }
}
