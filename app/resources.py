# Packages the app's resources with Debian's aapt (v1, framework-res of API 29), as the build step
# before compiling: usage resources.py <src/main> <target> <folder of the AARs>
# - copies each AAR's res/ into target/aar-res in a form aapt v1 reads (see read_aar),
# - writes target/res-gen/values/public.xml (and ids.xml) so that every id and string keeps the
#   number the project's R$id.java / R$string.java files give it,
# - runs aapt: R.java for the app package, each module package the code imports R from and each
#   AAR's package into target/src; the resource APK into target/resources.ap_,
# - writes com/android/tools/test_config.properties, which tells Robolectric where they are.
import glob, os, re, subprocess, sys, zipfile

src_main, target, aars = sys.argv[1], sys.argv[2], sys.argv[3]
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'


def read_aar(aar, out):
    """Drops locale and API>29 folders, expands <macro>, turns <id> into <item type="id">, removes
    repeated attrs in a styleable and format= on android: attrs, lets layouts name ids forward.
    Returns the AAR's manifest package."""
    z = zipfile.ZipFile(aar)
    package = re.search(rb'package="([^"]+)"', z.read('AndroidManifest.xml')).group(1).decode()
    files = {}
    for n in z.namelist():
        if not n.startswith('res/') or n.endswith('/'):
            continue
        q = n.split('/')[1].split('-')[1:]
        if any(re.match(r'^v(\d+)$', x) and int(x[1:]) > 29 for x in q):
            continue
        if any(re.match(r'^[a-z]{2,3}$', x) or x.startswith('b+') or re.match(r'^r[A-Z]{2}$', x) for x in q):
            continue
        files[n] = z.read(n)
    macros = {}
    for n, data in files.items():
        for m in re.finditer(rb'<macro name="([^"]+)">(.*?)</macro>', data, re.S):
            macros[m.group(1)] = m.group(2).strip()

    def expand(m):
        v = macros[m.group(1)]
        while v.startswith(b'@macro/'):
            v = macros[v[7:]]
        return v

    def dedupe(m):
        seen, kept = set(), []
        for a in re.finditer(rb'<attr\b[^>]*?(/>|>.*?</attr>)', m.group(2), re.S):
            name = re.search(rb'name="([^"]+)"', a.group(0)).group(1)
            if name not in seen:
                seen.add(name)
                kept.append(a.group(0))
        return m.group(1) + b'\n'.join(kept) + m.group(3)

    for n, data in files.items():
        if n.endswith('.xml'):
            data = re.sub(rb'<macro\b[^>]*>.*?</macro>', b'', data, flags=re.S)
            data = re.sub(rb'@macro/([A-Za-z0-9_.]+)', expand, data)
            if n.split('/')[1].startswith('values'):
                data = re.sub(rb'<!--.*?-->', b'', data, flags=re.S)
                data = data.replace(b'<attr name="android:lStar"/>', b'<attr name="android_lStar" format="float"/>')
                data = re.sub(rb'<attr format="[^"]*" name="(android:[^"]+)"', rb'<attr name="\1"', data)
                data = re.sub(rb'<id\b', b'<item type="id"', data)
                data = re.sub(rb'<dimen name="([^"]+)">([0-9.]+%)</dimen>',
                              rb'<item name="\1" type="dimen" format="fraction">\2</item>', data)
                data = re.sub(rb'(<declare-styleable\b[^>]*>)(.*?)(</declare-styleable>)', dedupe, data, flags=re.S)
            else:
                data = data.replace(b'"@id/', b'"@+id/')
        p = os.path.join(out, n)
        os.makedirs(os.path.dirname(p), exist_ok=True)
        with open(p, 'wb') as f:
            f.write(data)
    return package


def defined_names(res_dirs, kind):
    names = set()
    for d in res_dirs:
        for f in glob.glob(os.path.join(d, 'values*', '*.xml')):
            text = open(f, encoding='utf-8').read()
            names.update(re.findall(r'<%s name="([^"]+)"' % kind, text))
            names.update(re.findall(r'<item[^>]*type="%s"[^>]*name="([^"]+)"' % kind, text))
            names.update(re.findall(r'<item[^>]*name="([^"]+)"[^>]*type="%s"' % kind, text))
    return names


res_dirs = [os.path.join(src_main, 'res')]
packages = set()
for aar in sorted(glob.glob(os.path.join(aars, '*.aar'))):
    out = os.path.join(target, 'aar-res', os.path.basename(aar)[:-4])
    packages.add(read_aar(aar, out))
    if os.path.isdir(os.path.join(out, 'res')):
        res_dirs.append(os.path.join(out, 'res'))

# Ids and strings keep the numbers of the project's R$id.java / R$string.java.
numbers = {}
for f in glob.glob(os.path.join(src_main, 'java', '**', 'R$*.java'), recursive=True):
    kind = os.path.basename(f)[2:-5]
    for m in re.finditer(r'int (\w+) = (0x[0-9a-fA-F]+|\d+);', open(f, encoding='utf-8').read()):
        numbers[(kind, m.group(1))] = int(m.group(2), 0)
strings = defined_names(res_dirs, 'string')
gen = os.path.join(target, 'res-gen')
os.makedirs(os.path.join(gen, 'values'), exist_ok=True)
with open(os.path.join(gen, 'values', 'ids.xml'), 'w') as f:
    f.write('<resources>\n' + ''.join('  <item type="id" name="%s"/>\n' % n
                                      for (k, n) in sorted(numbers) if k == 'id') + '</resources>\n')
with open(os.path.join(gen, 'values', 'public.xml'), 'w') as f:
    f.write('<resources>\n' + ''.join('  <public type="%s" name="%s" id="0x%08x"/>\n' % (k, n, v)
                                      for (k, n), v in sorted(numbers.items())
                                      if k == 'id' or n in strings) + '</resources>\n')

# R for each package the compiled code imports R from.
for f in glob.glob(os.path.join(target, 'src', '**', '*.*'), recursive=True):
    packages.update(re.findall(r'^import ([\w.]+)\.R\b', open(f, encoding='utf-8').read(), re.M))
manifest = os.path.join(src_main, 'AndroidManifest.xml')
app_package = re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read()).group(1)
packages.discard(app_package)
cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', manifest, '-I', FRAMEWORK,
       '-J', os.path.join(target, 'src'), '-F', os.path.join(target, 'resources.ap_'),
       '-A', os.path.join(src_main, 'assets'), '--extra-packages', ':'.join(sorted(packages)), '-S', gen]
for d in res_dirs:
    cmd += ['-S', d]
subprocess.run(cmd, check=True)

tools = os.path.join(target, 'classes', 'com', 'android', 'tools')
os.makedirs(tools, exist_ok=True)
with open(os.path.join(tools, 'test_config.properties'), 'w') as f:
    f.write('android_merged_manifest=%s\nandroid_merged_assets=%s\nandroid_resource_apk=%s\n'
            'android_custom_package=%s\n' % (os.path.abspath(manifest), os.path.abspath(os.path.join(src_main, 'assets')),
                                             os.path.abspath(os.path.join(target, 'resources.ap_')), app_package))
