/*
 * Prepares Android build inputs before compilation. main asks unpack for the main and the test AAR
 * lists. unpack unzips each archive into a numbered folder, copies the classes from its jars and
 * marks the work done. Only the main archives' non-empty res folders reach aapt. Before running
 * aapt, main compares a digest of the aapt command and the app's own inputs with the last saved
 * stamp, and skips the run when they match. The Robolectric config file is rewritten on every run,
 * whether or not aapt ran.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.MessageDigest;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

/**
 * Build step run by Maven (exec-maven-plugin, phase generate-sources) with the JDK's single-file launcher.
 * Unzips the AARs that maven-dependency-plugin listed (target/aars-main.txt, target/aars-test.txt), puts their
 * classes into target/classes (main) or target/test-classes (test), runs Debian's aapt once over the app's and
 * the AARs' res/ folders (R.java for the app and every AAR package, and target/resources.ap_), and writes
 * Robolectric's test_config.properties.
 * Arguments: basedir buildDirectory androidPackage aaptExecutable frameworkResApk
 */
public class AarBuild {

    /**
     * The five arguments are read by position with no check, so a missing one fails with an index
     * exception before any file is touched.
     */
    public static void main(String[] args) throws Exception {
        Path base = Paths.get(args[0]).toAbsolutePath();
        Path target = Paths.get(args[1]).toAbsolutePath();
        String pkg = args[2];
        String aapt = args[3];
        String framework = args[4];
        List<Path> mainRes = unpack(target, "main", target.resolve("classes"));
        unpack(target, "test", target.resolve("test-classes"));

        // A LinkedHashSet keeps first-seen order and drops repeats, so two AARs that declare the
        // same package add only one extra package.
        Set<String> packages = new LinkedHashSet<>();
        // The app's own res comes first. -m writes R.java into package folders under -J, and
        // --auto-add-overlay accepts resources that exist only in an AAR folder.
        List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(), "-I", framework,
                "-S", base.resolve("src/main/res").toString()));
        for (Path res : mainRes) {
            cmd.add("-S");
            cmd.add(res.toString());
            // Each unpacked AAR must have AndroidManifest.xml beside res; if it is absent,
            // readString throws and the build stops.
            String manifest = Files.readString(res.getParent().resolve("AndroidManifest.xml"));
            // Only the first package="..." attribute counts: package="a.b.lib" gives "a.b.lib". A
            // name equal to the app package is skipped.
            Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(manifest);
            if (m.find() && !m.group(1).equals(pkg)) {
                packages.add(m.group(1));
            }
        }
        Path assets = base.resolve("src/main/assets");
        // The assets folder is optional, and -A is added only when it exists.
        if (Files.isDirectory(assets)) {
            cmd.add("-A");
            cmd.add(assets.toString());
        }
        Path rDir = target.resolve("generated-sources/r");
        Path apk = target.resolve("resources.ap_");
        // Names are joined with colons, so {a.b, c.d} becomes "a.b:c.d".
        cmd.addAll(List.of("--extra-packages", String.join(":", packages), "-J", rDir.toString(), "-F", apk.toString()));

        // The stamp covers every command argument, which includes each AAR res path and package.
        // Only the app's res, assets and manifest are walked for file details, so a change inside
        // an unpacked AAR shows only when the command itself changes.
        String stamp = digest(cmd, List.of(base.resolve("src/main/res"), assets, base.resolve("src/main/AndroidManifest.xml")));
        Path stampFile = target.resolve("aapt.stamp");
        // aapt is skipped only when both the output package and the stamp exist and the stamp
        // matches; deleting either one forces a run.
        if (Files.exists(apk) && Files.exists(stampFile) && Files.readString(stampFile).equals(stamp)) {
            System.out.println("[AarBuild] resources unchanged, aapt skipped");
        } else {
            Files.createDirectories(rDir);
            // Boolean.getBoolean reads the system property, so this prints only with
            // -Daar.build.verbose=true.
            if (Boolean.getBoolean("aar.build.verbose")) {
                System.out.println("[AarBuild] " + String.join(" ", cmd));
            }
            // inheritIO sends aapt's output to the build console, and waitFor blocks until aapt
            // exits.
            Process p = new ProcessBuilder(cmd).inheritIO().start();
            if (p.waitFor() != 0) {
                throw new IllegalStateException("aapt failed");
            }
            // The stamp is saved only after aapt succeeds, so a failed run is tried again next
            // time.
            Files.writeString(stampFile, stamp);
        }

        // The file sits under test-classes, so it is on the test classpath at com/android/tools/.
        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_resource_apk=" + apk + "\n"
                + "android_custom_package=" + pkg + "\n");
    }

    /** Unzips each listed AAR and its jars; returns the res/ folders in Maven's order. */
    static List<Path> unpack(Path target, String kind, Path classesDir) throws IOException {
        List<Path> resDirs = new ArrayList<>();
        Path list = target.resolve("aars-" + kind + ".txt");
        // A missing or blank list returns an empty result before classesDir is created.
        if (!Files.exists(list)) {
            return resDirs;
        }
        String text = Files.readString(list).trim();
        if (text.isEmpty()) {
            return resDirs;
        }
        Files.createDirectories(classesDir);
        int index = 0;
        // The list uses the platform path separator, ':' on Unix and ';' on Windows.
        for (String entry : text.split(File.pathSeparator)) {
            Path aar = Paths.get(entry);
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            // The three-digit index keeps archives with the same file name apart: the second entry
            // "lib-1.0.aar" unpacks to "001-lib-1.0". Reordering the list therefore changes the
            // folder names.
            Path dir = target.resolve("aars").resolve(kind).resolve(String.format("%03d-%s", index++, name));
            Path done = dir.resolve(".unpacked");
            // Both markers must exist. If the classes directory was emptied but the unpacked
            // folder survived, the jars are copied again.
            if (!Files.exists(done) || !Files.exists(classesDir.resolve(".aar-" + dir.getFileName()))) {
                unzip(aar, dir);
                // Top-level jars and those under libs/ are merged into one classes directory, and
                // a later jar overwrites same-named entries from an earlier one.
                try (DirectoryStream<Path> jars = Files.newDirectoryStream(dir, "*.jar")) {
                    for (Path jar : jars) {
                        unzip(jar, classesDir);
                    }
                }
                Path libs = dir.resolve("libs");
                if (Files.isDirectory(libs)) {
                    try (DirectoryStream<Path> jars = Files.newDirectoryStream(libs, "*.jar")) {
                        for (Path jar : jars) {
                            unzip(jar, classesDir);
                        }
                    }
                }
                // The markers are written last, so an interrupted unpack is repeated next run.
                Files.writeString(done, aar.toString());
                Files.writeString(classesDir.resolve(".aar-" + dir.getFileName()), aar.toString());
            }
            Path res = dir.resolve("res");
            // A res tree with no regular files is left out of the aapt command.
            if (Files.isDirectory(res) && hasFiles(res)) {
                resDirs.add(res);
            }
        }
        return resDirs;
    }

    static boolean hasFiles(Path dir) throws IOException {
        try (var s = Files.walk(dir)) {
            // anyMatch stops at the first regular file found, and try-with-resources closes the
            // walk.
            return s.anyMatch(Files::isRegularFile);
        }
    }

    static void unzip(Path zip, Path into) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
            ZipEntry e;
            while ((e = in.getNextEntry()) != null) {
                // Directory entries are skipped because parents are created per file below. Jar
                // manifests are never copied.
                if (e.isDirectory() || e.getName().equals("META-INF/MANIFEST.MF")) {
                    continue;
                }
                // After normalize, an entry such as "../x" resolves outside into and is skipped.
                Path out = into.resolve(e.getName()).normalize();
                if (!out.startsWith(into)) {
                    continue;
                }
                Files.createDirectories(out.getParent());
                // Files.copy reads only up to the end of the current entry and leaves the zip
                // stream open for the next one.
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /** A digest of the aapt command and of every input file's path, size and time. */
    static String digest(List<String> cmd, List<Path> inputs) throws Exception {
        MessageDigest md = MessageDigest.getInstance("SHA-256");
        // The NUL separator keeps argument boundaries, so ["a b"] and ["a", "b"] give different
        // digests.
        md.update(String.join("\0", cmd).getBytes(StandardCharsets.UTF_8));
        for (Path input : inputs) {
            // An absent input, such as a missing assets folder, adds nothing.
            if (!Files.exists(input)) {
                continue;
            }
            try (var s = Files.walk(input)) {
                // Sorting makes the hash independent of walk order. Each file adds a line
                // "path:size:mtimeMillis".
                for (Path f : (Iterable<Path>) s.filter(Files::isRegularFile).sorted()::iterator) {
                    md.update((f + ":" + Files.size(f) + ":" + Files.getLastModifiedTime(f).toMillis() + "\n")
                            .getBytes(StandardCharsets.UTF_8));
                }
            }
        }
        // SHA-256 gives 32 bytes, shown as 64 lowercase hex characters.
        return HexFormat.of().formatHex(md.digest());
    }
}
