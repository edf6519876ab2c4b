"""The knot: the largest set of excluded files that import each other in a cycle (none can come in alone).

Run from the repo root: python3 tools/knot.py. Writes target/knot.txt and target/knot-excludes.txt (build-excludes.txt
less the knot); `mvn -q compile -Dbuild.dir=/tmp/knot -Dexcludes.file=target/knot-excludes.txt` then builds with the knot in.
"""
import os,re,sys,collections
root='src/main/java'
excl=[l.strip() for l in open('build-excludes.txt') if l.strip()]
exs=set(excl)
def path(c):
    p=c.replace('.','/')
    while True:
        for e in ('.java','.kt'):
            if os.path.exists(os.path.join(root,p+e)): return p+e
        if '/' not in p: return None
        p=p.rsplit('/',1)[0]
        if not p.split('/')[-1][:1].isupper(): return None
src={}
for f in excl:
    fp=os.path.join(root,f)
    if os.path.exists(fp): src[f]=open(fp,errors='ignore').read()
# same-package simple names
bypkg=collections.defaultdict(dict)
for f in exs:
    d,b=os.path.split(f); bypkg[d][b.rsplit('.',1)[0]]=f
edges=collections.defaultdict(set); unused=collections.defaultdict(set)
for f,s in src.items():
    body=re.sub(r'^(import|package)\s.*$','',s,flags=re.M)
    for m in re.finditer(r'^import\s+(?:static\s+)?([\w.]+)',s,re.M):
        c=m.group(1); p=path(c)
        if p and p in exs and p!=f:
            simple=c.split('.')[-1]
            if re.search(r'\b'+re.escape(simple)+r'\b',body): edges[f].add(p)
            else: unused[f].add((c,p))
    d=os.path.dirname(f)
    for n,g in bypkg[d].items():
        if g!=f and re.search(r'\b'+re.escape(n)+r'\b',body): edges[f].add(g)
    for m in re.finditer(r'\b((?:[a-z]\w*\.)+[A-Z]\w*)',body):
        p=path(m.group(1))
        if p and p in exs and p!=f: edges[f].add(p)
# tarjan
sys.setrecursionlimit(100000)
idx={};low={};st=[];on=set();sccs=[];c=[0]
def sc(v):
    idx[v]=low[v]=c[0];c[0]+=1;st.append(v);on.add(v)
    for w in edges[v]:
        if w not in src: continue
        if w not in idx: sc(w);low[v]=min(low[v],low[w])
        elif w in on: low[v]=min(low[v],idx[w])
    if low[v]==idx[v]:
        comp=[]
        while True:
            w=st.pop();on.discard(w);comp.append(w)
            if w==v:break
        sccs.append(comp)
for v in src:
    if v not in idx: sc(v)
sccs.sort(key=len,reverse=True)
big=set(sccs[0])
open('target/knot.txt','w').write('\n'.join(sorted(big))+'\n')
open('target/knot-excludes.txt','w').write(''.join(l+'\n' for l in excl if l not in big))
print(len(big),'files in the knot: target/knot.txt; the other excluded files: target/knot-excludes.txt')
