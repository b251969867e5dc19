package game;

import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.Static;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;

/**
 * The high-score file: a plain text file in the user's home folder, one line per finished game
 * with the player's name and score.
 */
@Public
public class HighScore {
    @Static
    @Public
    public static File getFile() {
        // One file per user, shared by every game run under that home folder.
        return new File(System.getProperty("user.home"), "brickbracker-highscore.txt");
    }
    
    /** The file's text, or an empty text while no game has been recorded. */
    @Static
    @Public
    public static String getContents(File file) {
        try {
            // A missing file reads as empty rather than as an error.
            return file.exists() ? Files.readString(file.toPath()) : "";
        } catch(IOException e) {
            throw new UncheckedIOException(e);
        }
    }
    
    @Static
    @Public
    public static void addScore(String name, int score) {
        try {
            // CREATE with APPEND makes the file on the first score and adds to it afterwards. %n
            // ends each line with the platform's line separator.
            Files.writeString(getFile().toPath(), String.format("%s: %s%n", name, score), StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        } catch(IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
