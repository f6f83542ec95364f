"""Writes R.java for each package other than the app's, with the ids of the app's R.txt (aapt).

An AAR's package gets the symbols of the AAR's own R.txt. A package whose R the project's sources
name gets the symbols that those sources use (R.type.name in files that import that R, name it in
full, or lie in that package). A symbol that no resource defines is left out, so its use fails to
compile until the resource is written.
usage: r-classes.py APP_R_TXT APP_PACKAGE OUT_DIR SRC_ROOT [AAR_DIR ...]
"""
import os, re, sys

app_txt, app_pkg, out, src = sys.argv[1:5]
aars = sys.argv[5:]

ids = {}  # (type, name) -> value text
for line in open(app_txt):
    kind, typ, name, value = line.rstrip('\n').split(' ', 3)
    ids[(typ, name)] = (kind, value)

wanted = {}  # package -> set of (type, name)
for d in aars:
    man, rtxt = os.path.join(d, 'AndroidManifest.xml'), os.path.join(d, 'R.txt')
    if not (os.path.exists(man) and os.path.exists(rtxt)):
        continue
    m = re.search(r'package="([^"]+)"', open(man, encoding='utf-8').read())
    if not m:
        continue
    syms = wanted.setdefault(m.group(1), set())
    for line in open(rtxt):
        parts = line.split()
        if len(parts) >= 3:
            syms.add((parts[1], parts[2]))

ref = re.compile(r'(?<![\w.])((?:[a-zA-Z_]\w*\.)*)R\.(\w+)\.(\w+)')
for root, _, files in os.walk(src):
    for f in files:
        if not f.endswith(('.java', '.kt')):
            continue
        text = open(os.path.join(root, f), encoding='utf-8', errors='replace').read()
        m = re.search(r'^\s*package\s+([\w.]+)', text, re.M)
        own = m.group(1) if m else ''
        imp = re.findall(r'^\s*import\s+([\w.]+)\.R\s*;?\s*$', text, re.M)
        default = imp[0] if imp else own
        for qual, typ, name in ref.findall(text):
            pkg = qual[:-1] if qual else default
            wanted.setdefault(pkg, set()).add((typ, name))

for pkg, syms in wanted.items():
    if pkg in (app_pkg, 'android') or not pkg:
        continue
    by_type = {}
    for typ, name in syms:
        if (typ, name) in ids:
            by_type.setdefault(typ, []).append(name)
    lines = ['package %s;' % pkg, '', 'public final class R {']
    for typ in sorted(by_type):
        lines.append('    public static final class %s {' % typ)
        for name in sorted(by_type[typ]):
            kind, value = ids[(typ, name)]
            if kind == 'int[]':
                lines.append('        public static final int[] %s = %s;' % (name, value))
            else:
                lines.append('        public static final int %s = %s;' % (name, value))
        lines.append('    }')
    lines.append('}')
    path = os.path.join(out, *pkg.split('.'))
    os.makedirs(path, exist_ok=True)
    with open(os.path.join(path, 'R.java'), 'w') as w:
        w.write('\n'.join(lines) + '\n')
