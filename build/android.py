#!/usr/bin/env python3
"""Android build step run by Maven (generate-sources): unpacks the AARs that maven-dependency-plugin
copied to target/aar (classes into target/classes, resources into a work folder), makes their
resources readable by Debian's aapt (see BUILD-NOTES), links them with the app's own resources into
R classes (target/generated-sources/r) and a resource package (target/resources.ap_), and writes the
test_config.properties that points Robolectric at that package and the manifest."""
import os, re, shutil, subprocess, sys, zipfile

base = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else ".")
target = os.path.join(base, "target")
aar_dir = os.path.join(target, "aar")
classes = os.path.join(target, "classes")
work = os.path.join(target, "aar-res")
gen = os.path.join(target, "generated-sources", "r")
framework = "/usr/share/android-framework-res/framework-res.apk"
manifest = os.path.join(base, "src", "main", "AndroidManifest.xml")
app_res = os.path.join(base, "src", "main", "res")

def unpack():
    """Classes and resources of every AAR, once per set of AARs."""
    aars = sorted(f for f in os.listdir(aar_dir) if f.endswith(".aar"))
    stamp = os.path.join(work, ".stamp")
    if os.path.exists(stamp) and open(stamp).read() == "\n".join(aars):
        return
    shutil.rmtree(work, ignore_errors=True)
    os.makedirs(classes, exist_ok=True)
    for name in aars:
        out = os.path.join(work, name[:-4])
        with zipfile.ZipFile(os.path.join(aar_dir, name)) as z:
            for entry in z.namelist():
                if entry.startswith("res/") or entry == "AndroidManifest.xml":
                    z.extract(entry, out)
            if "classes.jar" in z.namelist():
                z.extract("classes.jar", out)
                with zipfile.ZipFile(os.path.join(out, "classes.jar")) as jar:
                    for entry in jar.namelist():
                        if not entry.startswith("META-INF/") or entry.startswith("META-INF/services/"):
                            jar.extract(entry, classes)
        if os.path.isdir(os.path.join(out, "res")):
            fix_res(os.path.join(out, "res"))
    open(stamp, "w").write("\n".join(aars))

def fix_res(res):
    for folder in os.listdir(res):
        m = re.search(r"-v(\d+)(-|$)", folder)
        if m and int(m.group(1)) >= 30:
            shutil.rmtree(os.path.join(res, folder))
            continue
        for f in os.listdir(os.path.join(res, folder)):
            path = os.path.join(res, folder, f)
            if not f.endswith(".xml"):
                continue
            text = open(path, encoding="utf-8").read()
            new = text
            if folder.startswith("values"):
                new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item name="\1" type="id"/>', new)
                new = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', new)
            if folder.startswith("layout"):
                new = new.replace('"@id/', '"@+id/')
            new = "\n".join(l for l in new.split("\n") if "android:lStar" not in l)
            if new != text:
                open(path, "w", encoding="utf-8").write(new)

def package_of(path):
    m = re.search(r'package="([^"]+)"', open(path, encoding="utf-8").read())
    return m.group(1) if m else None

def link():
    libs = sorted(d for d in os.listdir(work) if os.path.isdir(os.path.join(work, d)))
    packages, res_dirs = [], []
    for d in libs:
        mf = os.path.join(work, d, "AndroidManifest.xml")
        if os.path.exists(mf):
            p = package_of(mf)
            if p and p not in packages:
                packages.append(p)
        if os.path.isdir(os.path.join(work, d, "res")):
            res_dirs.append(os.path.join(work, d, "res"))
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", manifest, "-S", app_res]
    for r in res_dirs:
        cmd += ["-S", r]
    cmd += ["-I", framework, "-J", gen, "-F", os.path.join(target, "resources.ap_"),
            "--extra-packages", ":".join(packages)]
    subprocess.run(cmd, check=True)
    for root, _, files in os.walk(gen):
        for f in files:
            if f == "R.java":
                path = os.path.join(root, f)
                text = open(path).read()
                m = re.search(r"public static (final )?int ColorStateListItem_lStar\s*=\s*(\d+);", text)
                if m and "ColorStateListItem_android_lStar" not in text:
                    text = text.replace(m.group(0), m.group(0) +
                                        f"\n        public static {m.group(1) or ''}int ColorStateListItem_android_lStar = {m.group(2)};")
                    open(path, "w").write(text)

def test_config():
    folder = os.path.join(target, "test-classes", "com", "android", "tools")
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, "test_config.properties"), "w") as f:
        f.write(f"android_merged_manifest={manifest}\n")
        f.write(f"android_resource_apk={os.path.join(target, 'resources.ap_')}\n")
        f.write("android_custom_package=com.lorvevex.wallpapers\n")

unpack()
link()
test_config()
