/*
 * The SMB host the file chooser's SMB explorer browses in the start and the tests: Debian's Samba
 * (smbd, package samba) on 127.0.0.1 port 445, run as root with the config
 * src/test/resources/smb/smb.conf and all its state in target/smb, made afresh at each start. Its
 * shares: public, open to guests (a folder Forms with form.txt, report.pdf, photo.png), and
 * private, for the user alice only (plans.txt). close() stops smbd by its pid.
 */
package standin.smb;

import android.util.Base64;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Scanner;

import standin.media.PhoneFiles;

/**
 * Owns one smbd process from start until close.
 */
public final class SambaHost implements Closeable {

    public static final String ADDRESS = "127.0.0.1";
    public static final String USER = "alice";
    public static final String PASSWORD = "sesame-42";
    /** Where smbd keeps its state, log and shares. */
    public static final File DIR = new File("target/smb").getAbsoluteFile();

    /**
     * The smbd child process; close and the shutdown hook both end it.
     */
    private final Process mSmbd;

    private SambaHost(Process smbd) {
        mSmbd = smbd;
    }

    /** Starts smbd and returns once it takes connections; out (or null) is told of it. */
    public static SambaHost start(PrintStream out) throws IOException, InterruptedException {
        // another run on this machine may hold port 445 a while
        for (int tries = 0; listening(); tries++) {
            // 120 tries at 500 ms each means giving up after about a minute.
            if (tries == 120) {
                throw new IOException("port 445 stays taken");
            }
            // The notice is printed once, on the first try.
            if (tries == 0 && out != null) {
                out.println("  (waiting for port 445)");
            }
            Thread.sleep(500);
        }
        // Removes the previous run's shares and state; this happens only once port 445 is free.
        delete(DIR);
        write("shares/public/Forms/form.txt", "Name:\nDate:\n".getBytes(StandardCharsets.US_ASCII));
        PhoneFiles.pdf(new File(DIR, "shares/public/report.pdf"), "Shared report");
        write("shares/public/photo.png", Base64.decode(PhoneFiles.IMAGES[0], Base64.DEFAULT));
        write("shares/private/plans.txt", "Plans for the year\n".getBytes(StandardCharsets.US_ASCII));
        write("users.map", ("daemon = " + USER + "\n").getBytes(StandardCharsets.US_ASCII));
        new File(DIR, "run").mkdirs();
        new File(DIR, "private").mkdirs();
        String conf;
        try (InputStream in = SambaHost.class.getResourceAsStream("/smb/smb.conf")) {
            // The \A delimiter makes the whole resource one token, so an empty resource makes
            // next() throw. Every @DIR@ becomes the absolute path of DIR.
            conf = new Scanner(in, "UTF-8").useDelimiter("\\A").next().replace("@DIR@", DIR.getPath());
        }
        File confFile = write("smb.conf", conf.getBytes(StandardCharsets.UTF_8));
        // alice's password, for the Unix account daemon the user map makes her
        Process passwd = new ProcessBuilder("/usr/bin/smbpasswd", "-c", confFile.getPath(), "-a", "-s", "daemon")
                .redirectErrorStream(true).redirectOutput(new File(DIR, "smbpasswd.out")).start();
        // The password is written twice because smbpasswd reads the new password and then its
        // confirmation.
        passwd.getOutputStream().write((PASSWORD + "\n" + PASSWORD + "\n").getBytes(StandardCharsets.UTF_8));
        // Closing standard input ends what smbpasswd can read.
        passwd.getOutputStream().close();
        // A non-zero exit stops the start, and the message carries smbpasswd's output.
        if (passwd.waitFor() != 0) {
            throw new IOException("smbpasswd failed: " + new String(Files.readAllBytes(new File(DIR, "smbpasswd.out").toPath())));
        }
        // smbd rereads its config as it serves a user, so its path is absolute; it runs in a process
        // group of its own, which it ends as it stops
        Process smbd = new ProcessBuilder("/usr/sbin/smbd", "--foreground", "-s", confFile.getPath(), "-l", DIR.getPath())
                .redirectErrorStream(true).redirectOutput(new File(DIR, "smbd.out")).start();
        // Ends smbd if the JVM exits without close.
        Runtime.getRuntime().addShutdownHook(new Thread(smbd::destroy));
        // Polls every 100 ms and gives up after about 20 s, or as soon as smbd has exited.
        for (int waited = 0; !listening(); waited += 100) {
            if (!smbd.isAlive() || waited > 20000) {
                smbd.destroy();
                throw new IOException("smbd did not start, see " + DIR + "/log.smbd");
            }
            Thread.sleep(100);
        }
        if (out != null) {
            out.println("SMB host smb://" + ADDRESS + "/ (smbd, pid " + smbd.pid() + "): shares public (guest), private ("
                    + USER + " / " + PASSWORD + ")");
        }
        // Returned only once port 445 takes connections.
        return new SambaHost(smbd);
    }

    private static boolean listening() {
        // A completed connection means something listens; any failure, refused or otherwise,
        // counts as not listening. The socket is closed at once.
        try (Socket socket = new Socket(ADDRESS, 445)) {
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    private static File write(String name, byte[] bytes) throws IOException {
        // Paths are relative to DIR; missing parent folders are made and an existing file is
        // replaced.
        File file = new File(DIR, name);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), bytes);
        return file;
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        // listFiles gives null for a plain file or a missing path, which is treated as no
        // children.
        for (File child : children == null ? new File[0] : children) {
            // Children go first, since a folder must be empty before it can be deleted; a failed
            // delete is ignored.
            delete(child);
        }
        file.delete();
    }

    /** Stops smbd (SIGTERM to its pid) and waits for it to end. */
    @Override
    public void close() {
        mSmbd.destroy();
        try {
            // Blocks until smbd has ended, so it is gone when close returns.
            mSmbd.waitFor();
        } catch (InterruptedException e) {
            // Restores the interrupt flag so the caller still sees it.
            Thread.currentThread().interrupt();
        }
    }
}
