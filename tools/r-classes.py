"""Writes R.java for each package other than the app's, with the ids of the app's R.txt (aapt).

An AAR's package gets the symbols of the AAR's own R.txt. A package whose R the project's sources
name gets the symbols that those sources use (R.type.name in files that import that R or one of its
classes, name it in full, or lie in that package). A symbol that no resource defines is left out, so its use fails to
compile until the resource is written. Some files name a resource type under another name
(R.ViewIds.x for R.id.x, R.DrawableIds.x for R.drawable.x): such a class is written too, each of
its names taken from the first type that defines it (id, drawable, string, layout, ...); in the
app's R (aapt's) it is added before the last brace.
usage: r-classes.py APP_R_TXT APP_PACKAGE OUT_DIR SRC_ROOT [AAR_DIR ...]
"""
import os, re, sys

app_txt, app_pkg, out, src = sys.argv[1:5]
aars = sys.argv[5:]

ids = {}  # (type, name) -> (kind, value text)
for line in open(app_txt):
    kind, typ, name, value = line.rstrip('\n').split(' ', 3)
    ids[(typ, name)] = (kind, value)
TYPES = {t for t, _ in ids}
ORDER = ['id', 'drawable', 'string', 'layout', 'color', 'dimen', 'style', 'anim', 'raw', 'font']

wanted = {}  # package -> set of (class, type, name)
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
            syms.add((parts[1], parts[1], parts[2]))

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
        for qual, cls, name in ref.findall(text):
            pkg = qual[:-1] if qual else default
            typ = cls if cls in TYPES else next((t for t in ORDER if (t, name) in ids), None)
            if typ:
                wanted.setdefault(pkg, set()).add((cls, typ, name))
        # R's classes imported on their own (import a.b.R.ViewIds; import a.b.R.id as Ids), used as Alias.name
        for pkg, cls, alias in re.findall(r'^\s*import\s+([\w.]+)\.R\.(\w+)(?:\s+as\s+(\w+))?\s*;?\s*$', text, re.M):
            for name in re.findall(r'(?<![\w.])%s\.(\w+)' % (alias or cls), text):
                typ = cls if cls in TYPES else next((t for t in ORDER if (t, name) in ids), None)
                if typ:
                    wanted.setdefault(pkg, set()).add((cls, typ, name))

def classes(syms, only_aliases=False):
    by_class = {}
    for cls, typ, name in syms:
        if (typ, name) in ids and not (only_aliases and cls in TYPES):
            by_class.setdefault(cls, {})[name] = ids[(typ, name)]
    lines = []
    for cls in sorted(by_class):
        lines.append('    public static final class %s {' % cls)
        for name in sorted(by_class[cls]):
            kind, value = by_class[cls][name]
            lines.append('        public static final %s %s = %s;' % (kind, name, value))
        lines.append('    }')
    return lines

for pkg, syms in wanted.items():
    if pkg == 'android' or not pkg:
        continue
    path = os.path.join(out, *pkg.split('.'))
    if pkg == app_pkg:
        extra = classes(syms, only_aliases=True)
        if extra:
            r = os.path.join(path, 'R.java')
            text = open(r).read().rstrip()
            open(r, 'w').write(text[:-1] + '\n'.join(extra) + '\n}\n')
        continue
    os.makedirs(path, exist_ok=True)
    with open(os.path.join(path, 'R.java'), 'w') as w:
        w.write('\n'.join(['package %s;' % pkg, '', 'public final class R {'] + classes(syms) + ['}']) + '\n')
