#!/usr/bin/env python3
"""Resource step of the Maven build (run by maven-antrun-plugin at generate-sources).

1. Unpacks the AARs that maven-dependency-plugin copied into target/aar-files (runtime)
   and target/aar-test-files (test): their classes go into target/classes and
   target/test-classes, and into target/aar-classes for the Kotlin compiler.
2. Makes the AARs' resources readable by Debian's aapt (v1, API 29).
3. Runs aapt once: com.qiuju.app.R and com.dorrivex.baselibrary.R, the text symbols,
   and target/app.ap_ (the resource APK Robolectric loads).
4. Writes an R class for each AAR package whose code reads its own R, with the app's values.
"""
import os, re, shutil, subprocess, sys, zipfile

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(BASE, "target")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"


def unpack_classes(aar, dest_dirs):
    with zipfile.ZipFile(aar) as z:
        for name in z.namelist():
            if name == "classes.jar" or (name.startswith("libs/") and name.endswith(".jar")):
                data = z.read(name)
                tmp = os.path.join(TARGET, "tmp.jar")
                open(tmp, "wb").write(data)
                with zipfile.ZipFile(tmp) as j:
                    for d in dest_dirs:
                        j.extractall(d)
                os.remove(tmp)


def fix_res(src, dst):
    if os.path.isdir(dst):
        shutil.rmtree(dst)
    for folder in os.listdir(src):
        m = re.search(r"-v(\d+)$", folder)
        if m and int(m.group(1)) >= 30:
            continue
        for root, _, files in os.walk(os.path.join(src, folder)):
            for f in files:
                p = os.path.join(root, f)
                out = os.path.join(dst, os.path.relpath(p, src))
                os.makedirs(os.path.dirname(out), exist_ok=True)
                if not f.endswith(".xml"):
                    shutil.copyfile(p, out)
                    continue
                text = open(p, encoding="utf-8").read()
                if folder.startswith("values"):
                    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
                    text = re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r"<attr \1", text)
                    text = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r"\1", text)
                    text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>',
                                  r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
                else:
                    text = text.replace('"@id/', '"@+id/')
                open(out, "w", encoding="utf-8").write(text)


def main():
    aar_dir = os.path.join(TARGET, "aar")
    os.makedirs(aar_dir, exist_ok=True)
    classes = os.path.join(TARGET, "classes")
    test_classes = os.path.join(TARGET, "test-classes")
    aar_classes = os.path.join(TARGET, "aar-classes")
    libs = []  # (res dir, package, R.txt) of runtime AARs
    for kind, folder, dests in (("main", "aar-files", [aar_classes, classes]),
                                ("test", "aar-test-files", [test_classes])):
        src = os.path.join(TARGET, folder)
        if not os.path.isdir(src):
            continue
        for f in sorted(os.listdir(src)):
            if not f.endswith(".aar") or (kind == "test" and os.path.exists(os.path.join(TARGET, "aar-files", f))):
                continue
            name = f[:-4]
            out = os.path.join(aar_dir, name)
            if not os.path.isdir(out):
                with zipfile.ZipFile(os.path.join(src, f)) as z:
                    z.extractall(out)
            marker = os.path.join(out, ".classes-" + kind)
            if not os.path.exists(marker) or not os.path.isdir(dests[-1]):
                unpack_classes(os.path.join(src, f), dests)
                open(marker, "w").close()
            if kind == "main" and os.path.isdir(os.path.join(out, "res")):
                manifest = open(os.path.join(out, "AndroidManifest.xml"), encoding="utf-8").read()
                pkg = re.search(r'package="([^"]+)"', manifest).group(1)
                fixed = os.path.join(out, "res-fixed")
                if not os.path.isdir(fixed):
                    fix_res(os.path.join(out, "res"), fixed)
                libs.append((fixed, pkg, os.path.join(out, "R.txt")))
            elif kind == "main":
                manifest = open(os.path.join(out, "AndroidManifest.xml"), encoding="utf-8").read()
                pkg = re.search(r'package="([^"]+)"', manifest).group(1)
                libs.append((None, pkg, os.path.join(out, "R.txt")))

    gen = os.path.join(TARGET, "generated-sources", "r")
    if os.path.isdir(gen):
        shutil.rmtree(gen)
    os.makedirs(gen)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay",
           "-M", os.path.join(BASE, "src/main/AndroidManifest.xml"),
           "-S", os.path.join(BASE, "src/main/res")]
    for res, _, _ in libs:
        if res:
            cmd += ["-S", res]
    cmd += ["-I", FRAMEWORK, "-J", gen, "--extra-packages", "com.dorrivex.baselibrary",
            "--output-text-symbols", TARGET, "-F", os.path.join(TARGET, "app.ap_")]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit(r.returncode)

    # R classes of the AAR packages, with the values aapt gave the app
    values = {}
    for line in open(os.path.join(TARGET, "R.txt"), encoding="utf-8"):
        parts = line.split(" ", 3)
        values[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    for _, pkg, rtxt in libs:
        if pkg == "com.qiuju.app" or not os.path.exists(rtxt) or os.path.getsize(rtxt) == 0:
            continue
        types = {}
        for line in open(rtxt, encoding="utf-8"):
            parts = line.split(" ", 3)
            if len(parts) < 4 or (parts[1], parts[2]) not in values:
                continue
            jtype, value = values[(parts[1], parts[2])]
            if jtype == "int[]":
                value = "{ " + value.strip("{} ") + " }"
            types.setdefault(parts[1], []).append(f"    public static {jtype} {parts[2]} = {value};")
        body = "\n".join(f"  public static final class {t} {{\n" + "\n".join(v) + "\n  }" for t, v in types.items())
        d = os.path.join(gen, *pkg.split("."))
        os.makedirs(d, exist_ok=True)
        open(os.path.join(d, "R.java"), "w", encoding="utf-8").write(
            f"package {pkg};\n\npublic final class R {{\n{body}\n}}\n")


if __name__ == "__main__":
    main()
