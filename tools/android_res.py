#!/usr/bin/env python3
"""The build's Android step (run by Maven in generate-sources), as Gradle's Android plugin would do it:
unpacks the classes of every AAR, jetifies the support-library ones, merges src/main/res with every AAR's
res/ (rewritten where Debian's aapt v1 rejects it), makes R for the app and each library package, packages
the resources apk with the manifest and assets, and writes Robolectric's test_config.properties.

usage: android_res.py TARGET_DIR ANDROID_ALL_JAR
"""
import os, re, shutil, subprocess, sys, zipfile

FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'com.lorderen.app.maas.guiyang'
OWN_R = {APP_PACKAGE, 'com.lorderen.lib.amap'}      # R classes aapt writes or the repo carries

target, android_all = sys.argv[1], sys.argv[2]
base = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
work = os.path.join(target, 'android')
classes, test_classes = os.path.join(target, 'classes'), os.path.join(target, 'test-classes')
gen = os.path.join(target, 'generated-sources', 'r')


def run(cmd, **kw):
    r = subprocess.run(cmd, capture_output=True, text=True, **kw)
    if r.returncode:
        sys.exit('android_res: %s failed:\n%s%s' % (cmd[0], r.stdout[-4000:], r.stderr[-4000:]))
    return r.stdout


def ensure_aapt():
    if shutil.which('aapt') and os.path.exists(FRAMEWORK):
        return
    if os.geteuid() != 0:
        sys.exit('android_res: run  apt-get install -y aapt android-framework-res')
    inst = ['apt-get', 'install', '-y', '-q', 'aapt', 'android-framework-res']
    if subprocess.run(inst).returncode:
        subprocess.run(['apt-get', 'update', '-q'])
        run(inst)


def read_list(name):
    text = open(os.path.join(work, name)).read().strip()
    return [p for p in text.split(os.pathsep) if p]


def jetify(aars):
    """SmartRefreshLayout 2.x is built on the support library: rewrite it to AndroidX with jetifier."""
    old = [a for a in aars if '/io/github/scwang90/' in a]
    if not old:
        return aars
    out_dir = os.path.join(work, 'jetified')
    os.makedirs(out_dir, exist_ok=True)
    cp_file = os.path.join(work, 'jetifier-cp.txt')
    run(['mvn', '-q', '-B', '-f', os.path.join(base, 'tools', 'jetifier-pom.xml'),
         'dependency:build-classpath', '-Dmdep.outputFile=' + cp_file])
    args = []
    for a in old:
        args += [a, os.path.join(out_dir, os.path.basename(a))]
    run(['java', '-cp', open(cp_file).read().strip(), os.path.join(base, 'tools', 'Jetify.java')] + args)
    return [os.path.join(out_dir, os.path.basename(a)) if a in old else a for a in aars]


def unpack(aar, dest, index):
    """Classes into dest; res, R.txt, assets and the package name into the work dir."""
    name = '%03d-%s' % (index, os.path.basename(aar)[:-4])
    info = {'name': name, 'res': None, 'rtxt': None, 'package': None}
    with zipfile.ZipFile(aar) as z:
        for entry in z.namelist():
            if entry == 'classes.jar' or (entry.startswith('libs/') and entry.endswith('.jar')):
                jar = os.path.join(work, 'jars', name + '-' + entry.replace('/', '_'))
                os.makedirs(os.path.dirname(jar), exist_ok=True)
                with open(jar, 'wb') as f:
                    f.write(z.read(entry))
                with zipfile.ZipFile(jar) as j:
                    for c in j.namelist():
                        if not c.startswith('META-INF/') and not c.endswith('/'):
                            j.extract(c, dest)
            elif entry.startswith('res/') and not entry.endswith('/'):
                info['res'] = os.path.join(work, 'res', name)
                z.extract(entry, os.path.join(work, 'res-raw', name))
            elif entry.startswith('assets/') and not entry.endswith('/'):
                z.extract(entry, work)
            elif entry == 'R.txt':
                info['rtxt'] = z.read(entry).decode()
            elif entry == 'AndroidManifest.xml':
                m = re.search(r'package="([^"]+)"', z.read(entry).decode())
                info['package'] = m and m.group(1)
    if info['res']:
        shutil.copytree(os.path.join(work, 'res-raw', name, 'res'), info['res'])
    return info


def rewrite_res(dirs):
    """What aapt v1 rejects in newer AAR resources."""
    files = [os.path.join(r, f) for d in dirs for r, _, fs in os.walk(d) for f in fs if f.endswith('.xml')]
    macros = {}
    for f in files:
        if '/values' in f:
            for m in re.finditer(r'<macro name="([^"]+)">(.*?)</macro>', open(f).read(), re.S):
                macros[m.group(1)] = m.group(2).strip()
    for f in files:
        text = orig = open(f).read()
        if '/values' in f:
            text = re.sub(r'\s*<macro name="[^"]+">.*?</macro>', '', text, flags=re.S)
            text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
            text = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
            text = re.sub(r'<attr ([^>]*?)name="(android:[^"]+)"([^>]*?)/>',
                          lambda m: '<attr name="%s"/>' % m.group(2), text)
            text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>',
                          r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
        else:
            text = text.replace('"@id/', '"@+id/')
        for _ in range(5):
            text = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), text)
        if text != orig:
            open(f, 'w').write(text)


def android_stub(res_dirs):
    """Declares API 30+ framework names (ids from the android-all jar) for aapt, which knows API 29."""
    used = set()
    for d in res_dirs:
        for r, _, fs in os.walk(d):
            for f in fs:
                if not f.endswith('.xml'):
                    continue
                text = open(os.path.join(r, f)).read()
                used.update(('attr', n) for n in re.findall(r'name="android:(\w+)"', text))
                used.update(('attr', n) for n in re.findall(r'\sandroid:(\w+)=', text))
                used.update(('attr', n) for n in re.findall(r'\?android:(?:attr/)?(\w+)', text))
                used.update(re.findall(r'@android:(\w+)/(\w+)', text))
    public = set(re.findall(r'spec resource 0x\w+ android:(\w+)/(\w+): flags=0x4',
                            run(['aapt', 'dump', 'resources', FRAMEWORK])))
    need = sorted(u for u in used - public if u[0] != 'id')
    ids = {}
    for t in sorted({t for t, _ in need}):
        out = subprocess.run(['javap', '-constants', '-cp', android_all, 'android.R$' + t],
                             capture_output=True, text=True).stdout
        for n, v in re.findall(r'int (\w+) = (-?\d+);', out):
            ids[(t, n)] = int(v) & 0xffffffff
    need = [u for u in need if u in ids]
    stub = os.path.join(work, 'stub')
    os.makedirs(os.path.join(stub, 'res', 'values'), exist_ok=True)
    with open(os.path.join(stub, 'AndroidManifest.xml'), 'w') as f:
        f.write('<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
    with open(os.path.join(stub, 'res', 'values', 'values.xml'), 'w') as f:
        f.write('<resources>\n')
        for t, n in need:
            f.write('  <attr name="%s"/>\n' % n if t == 'attr' else
                    '  <item type="%s" name="%s">%s</item>\n' % (t, n, '#000' if t == 'color' else '0'))
            f.write('  <public type="%s" name="%s" id="0x%08x"/>\n' % (t, n, ids[(t, n)]))
        f.write('</resources>\n')
    apk = os.path.join(work, 'android-stub.apk')
    run(['aapt', 'package', '-f', '-x', '-M', os.path.join(stub, 'AndroidManifest.xml'),
         '-S', os.path.join(stub, 'res'), '-I', FRAMEWORK, '-F', apk])
    return apk


def read_rtxt(text):
    out = {}
    for line in text.splitlines():
        parts = line.split(' ', 3)
        if len(parts) == 4:
            out[(parts[1], parts[2])] = (parts[0], parts[3])
    return out


def write_library_r(package, names, merged):
    body = ['package %s;\n\npublic final class R {' % package]
    for t in sorted({t for t, _ in names}):
        body.append('  public static final class %s {' % t)
        for (tt, n) in sorted(names):
            if tt == t and (t, n) in merged:
                kind, value = merged[(t, n)]
                body.append('    public static %s %s = %s;' % (kind, n, value))
        body.append('  }')
    body.append('}\n')
    path = os.path.join(gen, *package.split('.'), 'R.java')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    open(path, 'w').write('\n'.join(body))


def main():
    ensure_aapt()
    for d in ('res', 'res-raw', 'assets', 'jars', 'stub'):
        shutil.rmtree(os.path.join(work, d), ignore_errors=True)
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    main_aars = jetify(read_list('aar-main.txt'))
    libs = [unpack(a, classes, i) for i, a in enumerate(main_aars)]
    for a in read_list('aar-test.txt'):
        unpack(a, test_classes, len(libs))
    res_dirs = [l['res'] for l in libs if l['res']]
    rewrite_res(res_dirs)
    app_res = os.path.join(base, 'src', 'main', 'res')
    assets = os.path.join(work, 'assets')
    if os.path.isdir(os.path.join(base, 'src', 'main', 'assets')):
        shutil.copytree(os.path.join(base, 'src', 'main', 'assets'), assets, dirs_exist_ok=True)
    os.makedirs(assets, exist_ok=True)
    stub = android_stub([app_res] + res_dirs)
    manifest = os.path.join(base, 'src', 'main', 'AndroidManifest.xml')
    apk = os.path.join(work, 'resources.ap_')
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors', '-M', manifest,
           '-S', app_res]
    for d in res_dirs:
        cmd += ['-S', d]
    cmd += ['-I', FRAMEWORK, '-I', stub, '-A', assets, '-J', gen, '-F', apk, '--output-text-symbols', work]
    run(cmd)
    merged = read_rtxt(open(os.path.join(work, 'R.txt')).read())
    by_package = {}
    for l in libs:
        if l['rtxt'] and l['package'] and l['package'] not in OWN_R:
            by_package.setdefault(l['package'], set()).update(read_rtxt(l['rtxt']).keys())
    for package, names in by_package.items():
        write_library_r(package, names, merged)
    conf = os.path.join(test_classes, 'com', 'android', 'tools')
    os.makedirs(conf, exist_ok=True)
    with open(os.path.join(conf, 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n'
                % (manifest, os.path.abspath(apk), APP_PACKAGE))
    print('android_res: %d AARs, %d with res, %d library R classes' % (len(libs), len(res_dirs), len(by_package)))


main()
