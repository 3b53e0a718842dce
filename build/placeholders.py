#!/usr/bin/env python3
"""Writes the plain placeholder art, sounds, Lottie files and fonts that the sources name and
src/main lacks: one solid shape a drawable (a word on buttons), a short tone a raw sound, one
solid shape a Lottie file, and fonts copied from this machine's DejaVu. Files already there are
kept. Needs ImageMagick's convert and sox. Run from the project's root."""
import hashlib, json, os, re, shutil, subprocess

SRC, RES, ASSETS = 'src/main/java', 'src/main/res', 'src/main/assets'
FONT = '/usr/share/fonts/truetype/dejavu/DejaVuSans-Bold.ttf'
code = ''
for top, _, files in os.walk(SRC):
    for f in files:
        if f.endswith('.java'):
            code += open(os.path.join(top, f), encoding='utf-8').read()

def names(kind):
    return sorted(set(re.findall(r'\bR\.%s\.(\w+)' % kind, code)))

def hue(name):
    return int(hashlib.md5(name.encode()).hexdigest()[:6], 16) % 360

def colour(name):
    return 'hsl(%d,75%%,55%%)' % hue(name)

def has(folder, name):
    return os.path.isdir(folder) and any(f.split('.')[0] == name for f in os.listdir(folder))

os.makedirs(RES + '/drawable', exist_ok=True)
for name in names('drawable'):
    if has(RES + '/drawable', name):
        continue
    shape = ('roundrectangle 4,4 123,123 24,24' if hue(name) % 2 else 'circle 64,64 64,4')
    cmd = ['convert', '-size', '128x128', 'xc:none', '-fill', colour(name), '-draw', shape]
    if re.search(r'btn|button', name):
        word = re.sub(r'btn|button|_', ' ', name).strip().split(' ')[0][:8] or 'tap'
        cmd += ['-font', FONT, '-fill', 'black', '-pointsize', '22', '-gravity', 'center',
                '-annotate', '0', word]
    subprocess.run(cmd + [RES + '/drawable/%s.png' % name], check=True)

os.makedirs(RES + '/raw', exist_ok=True)
for name in names('raw'):
    if not has(RES + '/raw', name):
        subprocess.run(['sox', '-n', '-r', '8000', '-b', '16', '-c', '1',
                        RES + '/raw/%s.wav' % name, 'synth', '0.3', 'sine',
                        str(300 + hue(name) * 2), 'vol', '0.3'], check=True)

for name in sorted(set(re.findall(r'"([\w/.-]+\.json)"', code))):
    path = os.path.join(ASSETS, name)
    if os.path.exists(path):
        continue
    os.makedirs(os.path.dirname(path), exist_ok=True)
    h = hue(name)
    rgb = [round(c, 3) for c in __import__('colorsys').hls_to_rgb(h / 360, 0.55, 0.75)]
    size = [{'t': 0, 's': [80, 80, 100]}, {'t': 15, 's': [100, 100, 100]}, {'t': 30, 's': [80, 80, 100]}]
    lottie = {'v': '5.5.2', 'fr': 30, 'ip': 0, 'op': 30, 'w': 200, 'h': 200, 'layers': [{
        'ty': 4, 'ind': 1, 'ip': 0, 'op': 30, 'st': 0,
        'ks': {'o': {'a': 0, 'k': 100}, 'r': {'a': 0, 'k': 0}, 'p': {'a': 0, 'k': [100, 100, 0]},
               'a': {'a': 0, 'k': [0, 0, 0]},
               's': {'a': 1, 'k': [dict(k, i={'x': [0.5], 'y': [0.5]}, o={'x': [0.5], 'y': [0.5]})
                                   for k in size]}},
        'shapes': [{'ty': 'el', 'p': {'a': 0, 'k': [0, 0]}, 's': {'a': 0, 'k': [160, 160]}},
                   {'ty': 'fl', 'c': {'a': 0, 'k': rgb + [1]}, 'o': {'a': 0, 'k': 100}}]}]}
    with open(path, 'w') as out:
        json.dump(lottie, out)

os.makedirs(ASSETS + '/fonts', exist_ok=True)
for name in sorted(set(re.findall(r'"fonts/([\w.-]+)"', code))):
    if not os.path.exists(ASSETS + '/fonts/' + name):
        shutil.copy(FONT, ASSETS + '/fonts/' + name)
