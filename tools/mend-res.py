"""Mends the AARs' resources so that Debian's aapt (Android 10, aapt 1) reads them.

Each argument is an unpacked AAR's res/ folder. aapt 1 reads no <macro> (its uses are replaced by
its value), no <id name=".."/> short form, no fraction written as a <dimen>, no @id/ before the id is made, no format on a framework attribute inside a
declare-styleable, no framework attribute newer than API 29 (android:lStar is renamed so that the
styleable field that androidx.core reads, ColorStateListItem_android_lStar, stays), and no attribute
that two libraries declare with different formats (each gets the union of the formats). Folders for API 30 and later are dropped.
"""
import glob, os, re, shutil, sys

dirs = sys.argv[1:]
for d in dirs:  # the framework of API 29 has no resources newer than itself
    for q in glob.glob(os.path.join(d, '*-v[3-9][0-9]*')):
        shutil.rmtree(q)
values = [f for d in dirs for f in glob.glob(os.path.join(d, 'values*', '*.xml'))]
texts = {f: open(f, encoding='utf-8').read() for f in values}

macro_re = re.compile(r'<macro name="([^"]+)">(.*?)</macro>\s*', re.S)
macros = {}
attr_re = re.compile(r'<attr (?=[^>]*name="([^":]+)")(?=[^>]*format="([^"]+)")[^>]*?/?>')
formats = {}
for t in texts.values():
    for name, value in macro_re.findall(t):
        macros[name] = value.strip()
    for name, fmt in attr_re.findall(t):
        formats.setdefault(name, set()).update(fmt.split('|'))

def mend(t):
    t = macro_re.sub('', t)
    t = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), t)
    t = re.sub(r'<id name="([^"]*)"[^>]*/>', r'<item type="id" name="\1"/>', t)
    t = re.sub(r'<dimen name="([^"]+)">([0-9.]+%p?)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', t)
    t = re.sub(r'<attr name="android:lStar"[^>]*/>', '<attr name="android_lStar" format="float"/>', t)
    t = re.sub(r'<attr [^>]*name="android:[^"]+"[^>]*>',
               lambda m: re.sub(r'\s+format="[^"]*"', '', m.group(0)), t)
    def union(m):
        name = m.group(1)
        if name not in formats:
            return m.group(0)
        return re.sub(r'format="[^"]+"', 'format="%s"' % '|'.join(sorted(formats[name])), m.group(0))
    return attr_re.sub(union, t)

for f, t in texts.items():
    m = mend(t)
    if m != t:
        open(f, 'w', encoding='utf-8').write(m)
for d in dirs:
    for f in glob.glob(os.path.join(d, '**', '*.xml'), recursive=True):
        if '/values' in f:
            continue
        t = open(f, encoding='utf-8').read()
        m = re.sub(r'\s*android:lStar="[^"]*"', '', t)
        m = m.replace('"@id/', '"@+id/')
        m = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda x: macros.get(x.group(1), x.group(0)), m)
        if m != t:
            open(f, 'w', encoding='utf-8').write(m)
