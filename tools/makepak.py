#!/usr/bin/env python3
"""Writes assets/speedyfish.pak (placeholder art, tones, change log, level data) and
assets/jalreto.png. Run from the repo root: python3 tools/makepak.py. Tables come from K.java."""
import math, random, re, struct, zlib

K = open('src/main/java/com/jalreto/game/speedyfish/K.java').read()
def table(name):
	return [int(v) for v in re.findall(r'\d+', re.search(name + r' = new int\[\] \{(.*?)\}', K, re.S).group(1))]
OFS, SIZES = table('OFFSETS'), table('SIZES')
ID = {n: int(v) for n, v in re.findall(r'byte (\w+) = (\d+);', K)}

# ---- PNG (indexed colour) ----
def chunk(t, d):
	return struct.pack('>I', len(d)) + t + d + struct.pack('>I', zlib.crc32(t + d))

def png(w, h, pal, px):
	"""pal: list of (r, g, b, a); px(x, y) gives a palette index."""
	bits = 1 if len(pal) <= 2 else 2 if len(pal) <= 4 else 4
	raw = bytearray()
	for y in range(h):
		raw.append(0)
		acc = n = 0
		for x in range(w):
			acc, n = acc << bits | px(x, y), n + bits
			if n == 8:
				raw.append(acc)
				acc = n = 0
		if n:
			raw.append(acc << (8 - n))
	trns = bytes(c[3] for c in pal).rstrip(b'\xff')
	return (b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', w, h, bits, 3, 0, 0, 0))
		+ chunk(b'PLTE', bytes(v for c in pal for v in c[:3])) + (chunk(b'tRNS', trns) if trns else b'')
		+ chunk(b'IDAT', zlib.compress(bytes(raw), 9)) + chunk(b'IEND', b''))

def rgba(c):
	return (c >> 16 & 255, c >> 8 & 255, c & 255, c >> 24 & 255 or 255)

def star(k=5, inner=.45):
	return [(math.cos(a) * r, math.sin(a) * r) for a, r in
		((-math.pi / 2 + i * math.pi / k, 1 if i % 2 == 0 else inner) for i in range(2 * k))]
STAR = star()
CHECK = [(-1, 0), (-.6, -.4), (-.25, .1), (.6, -.8), (1, -.4), (-.25, .9)]
PLUS = [(-.3, -1), (.3, -1), (.3, -.3), (1, -.3), (1, .3), (.3, .3), (.3, 1), (-.3, 1), (-.3, .3), (-1, .3), (-1, -.3), (-.3, -.3)]
LEFT, RIGHT = [(1, -1), (1, 1), (-1, 0)], [(-1, -1), (-1, 1), (1, 0)]
CUP = [(-1, -1), (1, -1), (.3, .4), (.3, .7), (.7, 1), (-.7, 1), (-.3, .7), (-.3, .4)]
CAP = [(-1, -1), (.2, -1), (1, 0), (.2, 1), (-1, 1)]

def inpoly(p, x, y):
	c = False
	for (ax, ay), (bx, by) in zip(p, p[1:] + p[:1]):
		if (ay > y) != (by > y) and x < ax + (y - ay) * (bx - ax) / (by - ay):
			c = not c
	return c

def shape(kind, x0, y0, x1, y1):
	"""Predicate for pixel (x, y) inside one shape filling the box x0,y0-x1,y1."""
	cx, cy, rx, ry = (x0 + x1) / 2, (y0 + y1) / 2, (x1 - x0) / 2, (y1 - y0) / 2
	def f(x, y):
		x, y = x + .5, y + .5
		if not (x0 <= x < x1 and y0 <= y < y1):
			return False
		dx, dy = (x - cx) / rx, (y - cy) / ry
		if kind == 'rect':
			return True
		if kind == 'oval':
			return dx * dx + dy * dy <= 1
		if kind == 'rrect':
			r = min(rx, ry) / 2
			qx, qy = max(abs(x - cx) - rx + r, 0), max(abs(y - cy) - ry + r, 0)
			return qx * qx + qy * qy <= r * r
		if isinstance(kind, int):  # ring of thickness kind
			d = dx * dx + dy * dy
			return d <= 1 and d >= (1 - kind / rx) ** 2
		return inpoly(kind, dx, dy)
	return f

# 5x7 pixel font, only the letters the icon buttons need (rows as hex, 5 bits each)
FONT = {c: bytes.fromhex(g) for c, g in zip('FbOptShareA', ('1f10101e101010', '1010161911111e',
	'0e11111111110e', '00001e111e1010', '08081c08080906', '0f10100e01011e', '10101619111111',
	'00000e010f110f', '00001619101010', '00000e111f100e', '0e11111f111111'))}

def img(w, h, col, kind='oval', word=None):
	inside = shape(kind, 0, 0, w, h)
	pal = [] if kind == 'rect' else [(0, 0, 0, 0)]
	ci = len(pal)
	pal.append(rgba(col))
	wp = lambda x, y: False
	if word:
		pal.append((255, 255, 255, 255))
		s = max(1, min((w - 2) // (6 * len(word) - 1), (h - 2) // 7))
		ox, oy = (w - s * (6 * len(word) - 1)) // 2, (h - 7 * s) // 2
		def wp(x, y):
			gx, gy = (x - ox) // s, (y - oy) // s
			return 0 <= gy < 7 and 0 <= gx < 6 * len(word) and gx % 6 < 5 and FONT[word[gx // 6]][gy] >> (4 - gx % 6) & 1
	return png(w, h, pal, lambda x, y: ci + 1 if wp(x, y) else ci if inside(x, y) else 0)

# id: (w, h, colour AARRGGBB (AA 0 = opaque), shape[, word])
BG = [0x1E5F8C, 0x2E86AB, 0x1B3A6B, 0x2F7466, 0x3D3B8E, 0x4A6C8C, 0x5B3F6E, 0x176B73]
SPEC = {
	5: (48, 48, 0xB03A2E, 'oval'), 6: (24, 24, 0x8B0000, 'oval'), 7: (90, 90, 0x5D6D7E, 'rrect'),
	8: (64, 64, 0xE61B2A5A, 'rrect'), 9: (36, 36, 0x3B5998, 'rrect', 'Fb'), 10: (64, 40, 0xFFF3B0, 'rrect'),
	11: (64, 40, 0xFFB347, 'rrect'), 12: (36, 36, 0x607D8B, 'rrect', 'Opt'), 13: (36, 36, 0x8E44AD, 'rrect'),
	14: (36, 36, 0x27AE60, 'rrect', 'Share'), 15: (32, 32, 0x80AEE3FF, 'oval'), 16: (128, 128, 0xC89FD8F0, 20),
	17: (48, 48, 0x27AE60, CHECK), 18: (24, 24, 0x27AE60, CHECK), 19: (36, 36, 0x2ECC71, 'rrect'),
	20: (36, 36, 0x95A5A6, 'rrect'), 21: (32, 32, 0xF5C518, 'oval'), 22: (16, 16, 0xF5C518, 'oval'),
	23: (64, 64, 0x7FDBFF, 'oval'), 24: (24, 24, 0xFF8FC8, 'oval'), 25: (260, 2, 0xA0FFFFFF, 'rect'),
	26: (100, 100, 0xF4D03F, 'oval'), 27: (16, 16, 0xFFFFFF, 'oval'), 28: (16, 16, 0xC07F8C8D, 'oval'),
	29: (10, 24, 0xE74C3C, 'rrect'), 30: (100, 20, 0x34495E, 'rect'), 31: (100, 20, 0x00E5FF, 'rect'),
	32: (16, 16, 0x2ECC71, PLUS), 33: (20, 20, 0xECF0F1, 'oval'), 34: (64, 64, 0xFFD166, STAR),
	35: (64, 64, 0xFF6B6B, STAR), 36: (36, 50, 0xF0B429, LEFT), 37: (176, 120, 0xFF8C1A, 'rrect'),
	38: (48, 48, 0x5DADE2, 6), 39: (100, 78, 0x9AA5AD, 'rrect'), 40: (100, 78, 0xBDE6FF, 'rrect'),
	42: (48, 48, 0x2E86C1, 6), 43: (64, 64, 0xDCFFFFFF, 'oval'), 44: (64, 64, 0xDCB0B0B0, 'oval'),
	45: (48, 48, 0xE67E22, 'rrect'), 46: (48, 48, 0x34495E, 'rrect'), 47: (20, 20, 0x2ECC71, 'oval'),
	48: (64, 64, 0xC88E44AD, 'oval'), 49: (36, 36, 0x9B59B6, 'oval', 'App'), 50: (36, 50, 0xF0B429, RIGHT),
	51: (206, 206, 0xFFF5DC, 'rrect'), 52: (48, 48, 0x1B4F72, 6), 53: (8, 48, 0xA0FFFFFF, 'rrect'),
	54: (48, 16, 0x60000000, 'oval'), 55: (20, 20, 0x00E5FF, RIGHT), 56: (24, 24, 0x00CED1, 'oval'),
	57: (20, 20, 0x8C8C8C, STAR), 58: (20, 20, 0xFFC300, STAR), 59: (48, 48, 0x27AE60, 'rrect'),
	60: (48, 48, 0x7F8C8D, 'rrect'), 61: (48, 48, 0xF39C12, 'rrect'), 62: (48, 48, 0x16A085, 'rrect'),
	63: (320, 30, 0x10324F, 'rect'), 64: (48, 48, 0xD4AC0D, CUP), 65: (30, 45, 0x2C3E50, 'rect'),
	66: (30, 45, 0x2C3E50, CAP), 67: (56, 32, 0xFF7F27, 'oval'), 68: (40, 24, 0xA0A0A0, 'oval'),
	69: (48, 28, 0x8D7B68, 'oval'), 70: (32, 56, 0xF7DC6F, 'oval'), 71: (40, 40, 0x4A235A, star(9, .6)),
	72: (40, 40, 0x1B4F72, star(9, .6)), 73: (32, 64, 0x1E8449, 'rrect'), 74: (40, 64, 0x7DCEA0, 'rrect'),
	75: (64, 32, 0x7E5109, 'oval'), 76: (56, 36, 0xC0392B, 'oval'), 77: (48, 48, 0xF9E79F, 'oval'),
	78: (56, 40, 0x212F3D, 'oval'), 79: (48, 28, 0xE74C3C, 'oval'), 80: (64, 48, 0x626567, 'rrect'),
	81: (56, 56, 0x4D5656, 'rrect'), 82: (40, 40, 0xF1948A, STAR), 83: (40, 40, 0xE59866, STAR),
	91: (8, 8, 0x58D68D, 'oval'), 92: (8, 8, 0xF5B7B1, 'oval'), 93: (8, 8, 0xE74C3C, 'oval'),
	94: (8, 8, 0xF7DC6F, 'oval'), 95: (280, 360, 0xF9E79F, 'rrect'), 96: (280, 360, 0xA9DFBF, 'rrect'),
	97: (280, 360, 0xAED6F1, 'rrect'), 98: (280, 360, 0xF5B7B1, 'rrect'),
}
SPEC[41] = (320, 480, BG[0], 'rect')
for i in range(7):
	SPEC[84 + i] = (320, 480, BG[i + 1], 'rect')

# ---- animations: header, sequences, one PNG strip ----
def anim(fw, fh, col, seqs, boxes):
	fs = [shape('oval', *b) for b in boxes]
	data = struct.pack('>hhB', fw, fh, len(seqs))
	for name, first, count, tpf in seqs:
		data += lstr(name) + bytes([first, count, tpf])
	return data + png(fw * len(fs), fh, [(0, 0, 0, 0), rgba(col)], lambda x, y: int(fs[x // fw](x % fw, y)))

def lstr(s):
	b = s.encode('utf-8')
	return bytes([len(b)]) + b

def blob(col):
	return anim(48, 48, col, [('move', 0, 4, 4)], [(24 - a, 24 - b, 24 + a, 24 + b) for a, b in ((20, 22), (22, 20), (23, 18), (22, 20))])

def fish(col):
	swim = [(10 + d, 35, 130 + d, 115) for d in (-6, -2, 2, -2)]
	select = [(70 - a, 75 - b, 70 + a, 75 + b) for a, b in ((60, 40), (64, 42), (68, 44), (64, 42))]
	return anim(140, 150, col, [('swim', 0, 4, 5), ('select', 4, 4, 5)], swim + select)

# ---- WAV: PCM 8-bit unsigned mono 8000 Hz ----
def wav(notes, dur, vol=60):
	rnd, data = random.Random(7), bytearray()
	for f in notes:
		n = int(8000 * dur)
		for i in range(n):
			env = min(1, i / 80, (n - i) / 400)
			v = rnd.uniform(-1, 1) if f < 0 else math.sin(2 * math.pi * f * i / 8000) if f else 0
			data.append(128 + int(vol * env * v))
	return b'RIFF' + struct.pack('<I4s4sIHHIIHH4sI', 36 + len(data), b'WAVE', b'fmt ', 16, 1, 1, 8000, 8000, 1, 8,
		b'data', len(data)) + data

C, D, E, F, G, A, B, C2 = 262, 294, 330, 349, 392, 440, 494, 523
SOUND = {
	100: wav([C, E, G, E, F, A, G, E] * 2, .25, 40), 101: wav([A, C2, A, E, G, B, G, D] * 2, .2, 40),
	102: wav([C, G, E, G, D, G, F, G] * 2, .25, 40), 103: wav([E, G, A, G, E, D, C, D] * 2, .25, 40),
	105: wav([C2, 784], .1), 106: wav([-1], .15), 107: wav([1047], .15), 108: wav([1319], .15),
	109: wav([660], .08), 110: wav([-1], .3, 40),
}

# ---- level data (entry 104) ----
def level(w, i, lid, locked):
	rnd = random.Random(w * 1000 + i)
	n = min(4, 1 + (i + rnd.randint(0, 9)) // 15)
	cells = []
	while len(cells) < n:
		r = rnd.randint(30, 50)
		x, y = rnd.randint(r, 320 - r), rnd.randint(30 + r, 480 - r)
		if all(math.hypot(x - a, y - b) >= r + c + 24 for a, b, c, _ in cells):
			living = 0 if 0 < len(cells) < n - 1 and rnd.random() < .2 else 1
			cells.append((x, y, r, living))
	d = lstr('%d-%d' % (w + 1, i + 1)) + struct.pack('>iBBB', lid, 3 if locked else 2, (i // 5) % 7, n)
	for c in cells:
		d += struct.pack('>hhhB', *c)
	d += bytes([n - 1])
	for k in range(n - 1):
		(ax, ay, _, _), (bx, by, _, _) = cells[k], cells[k + 1]
		d += struct.pack('>hhhBB', (ax + bx) // 2, (ay + by) // 2, 16, k, k + 1)
	nw = 1 if i < 10 else min(3, 1 + i // 40 + rnd.randint(0, 1))
	d += bytes([nw])
	for k in range(nw):
		count = 2 + rnd.randint(0, 1) if i < 10 else min(6, 2 + rnd.randint(0, i // 20))
		shield = int(i >= 30 and k > 0 and rnd.random() < .5)
		d += struct.pack('>HBBBB', rnd.randint(30, 100), 0 if i < 10 else rnd.randint(0, min(2, i // 25)), count, shield, 0)
	return d

def pack():
	worlds = [('Lagoon', 1, 2, [level(0, i, i, i > 0) for i in range(201)]),
		('Reef', 2, 3, [level(1, i, 1000 + i, True) for i in range(10)])]
	out = bytearray(struct.pack('>h', len(worlds)) + bytes(4 * len(worlds)))
	for k, (name, uid, flags, levels) in enumerate(worlds):
		struct.pack_into('>i', out, 2 + 4 * k, len(out))
		head = len(out) + len(lstr(name)) + 7 + 4 * len(levels)
		ofs = []
		for l in levels:
			ofs.append(head)
			head += len(l)
		out += lstr(name) + struct.pack('>iBh', uid, flags, len(levels)) + struct.pack('>%di' % len(ofs), *ofs)
		out += b''.join(levels)
	return bytes(out)

LOG = b'1.0: first release\n- 2 worlds, 211 levels\n- store and aquarium\n'

def main():
	entries = {ID['ANIM_BLOB_BLOB1']: blob(0x8E44AD), ID['ANIM_BLOB_BLOB2']: blob(0xE2583E),
		ID['ANIM_BLOB_BLOB3']: blob(0x1E8449), ID['ANIM_FISH_SPARKY']: fish(0xFF8C1A),
		ID['ANIM_FISH_WINDY']: fish(0x2F80ED), ID['RAW_DATA']: pack()}
	entries.update((i, img(*s)) for i, s in SPEC.items())
	entries.update(SOUND)
	entries[ID['LOG_CHANGELOG']] = LOG + b' ' * (SIZES[ID['LOG_CHANGELOG']] - len(LOG))
	assert sorted(entries) == list(range(len(OFS))), set(range(len(OFS))) - set(entries)
	out = bytearray(OFS[-1] + SIZES[-1])
	for i, d in entries.items():
		assert len(d) <= SIZES[i], 'entry %d: %d > %d bytes' % (i, len(d), SIZES[i])
		out[OFS[i]:OFS[i] + len(d)] = d
	open('assets/speedyfish.pak', 'wb').write(out)
	open('assets/jalreto.png', 'wb').write(img(200, 100, 0xFF8C1A, 'rrect'))

if __name__ == '__main__':
	main()
