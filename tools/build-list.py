#!/usr/bin/env python3
"""Recomputes build-excluded.txt: compiles src/main/java and stubs/lib less the listed files (kotlinc,
then javac, through the pom's executions), adds each file that fails with its first error, and files
importing a class that is no longer in the build, until both compilers pass.
Run `mvn -B clean generate-sources` first (R and AAR classes only in target/classes); start from an
empty list to let files back in:
    : > build-excluded.txt && python3 tools/build-list.py"""
import os, re, subprocess, sys, shutil, time
ROOT=os.environ.get('ROOT',os.path.dirname(os.path.dirname(os.path.abspath(__file__)))); SRC=ROOT+'/src/main/java'; GEN=ROOT+'/target/generated-sources/app'; LIST=ROOT+'/build-excluded.txt'
STUBS=ROOT+'/stubs/lib'
def allfiles():
    out={}
    for base in (SRC, STUBS):
        if not os.path.isdir(base): continue
        for d,_,fs in os.walk(base):
            for f in fs:
                if f.endswith(('.java','.kt')):
                    p=os.path.join(d,f); r=os.path.relpath(p,base)
                    if r in out: print('COLLISION', r, file=sys.stderr); sys.exit(2)
                    out[r]=p
    return out
files=allfiles()
excl={}
if os.path.exists(LIST):
    for l in open(LIST):
        l=l.rstrip('\n')
        if not l.strip(): continue
        p,_,r=l.partition('\t'); excl[p]=r
pkgre=re.compile(r'^\s*package\s+([\w.]+)',re.M)
impre=re.compile(r'^\s*import\s+(?:static\s+)?([\w.]+)(?:\.\*)?\s*;?\s*(?:as\s+\w+)?\s*$',re.M)
declre_kt=re.compile(r'^(?:(?:public|internal|private|protected|abstract|open|sealed|data|enum|annotation|inline|value|fun|final|expect|actual)\s+)*(?:class|interface|object|typealias)\s+`?(\w+)',re.M)
declre_java=re.compile(r'^(?:(?:public|abstract|final|static|sealed|non-sealed|strictfp)\s+)*(?:class|interface|enum|@interface|record)\s+(\w+)',re.M)
decl={}; imports={}
for rel,p in files.items():
    s=open(p,encoding='utf-8',errors='replace').read()
    m=pkgre.search(s); pkg=m.group(1) if m else ''
    names=set((declre_kt if p.endswith('.kt') else declre_java).findall(s))
    for n in names: decl.setdefault(pkg+'.'+n,set()).add(rel)
    imports[rel]=set(impre.findall(s))
def gen_sync():
    # mirror included files into GEN
    if os.path.isdir(GEN): shutil.rmtree(GEN)
    for rel,p in files.items():
        if rel in excl: continue
        if not os.path.exists(p): continue
        dst=os.path.join(GEN,rel); os.makedirs(os.path.dirname(dst),exist_ok=True); shutil.copyfile(p,dst)
def propagate():
    changed=True; n=0
    while changed:
        changed=False
        dead={fq for fq,rs in decl.items() if rs and all(r in excl for r in rs)}
        for rel in files:
            if rel in excl: continue
            for im in imports[rel]:
                if im in dead:
                    excl[rel]='uses '+im+' (not in the build)'; changed=True; n+=1; break
    return n
def run(cmd):
    t=time.time(); r=subprocess.run(cmd,cwd=ROOT,capture_output=True,text=True); return r.stdout+r.stderr, time.time()-t
def add_errors(pattern,out):
    n=0
    for m in re.finditer(pattern,out,re.M):
        path,msg=m.group(1),m.group(2).strip()
        if not path.startswith(GEN+'/'): continue
        rel=path[len(GEN)+1:]
        if rel not in excl:
            excl[rel]=re.sub(r'\s+',' ',msg)[:160]; n+=1
    return n
def save():
    with open(LIST,'w') as f:
        for p in sorted(excl): f.write(p+'\t'+excl[p]+'\n')
BASE=ROOT+'/target/iter-baseline.txt'
if not os.path.exists(BASE):
    with open(BASE,'w') as f:
        for d,_,fs in os.walk(ROOT+'/target/classes'):
            for x in fs: f.write(os.path.join(d,x)+'\n')
baseline=set(open(BASE).read().split('\n'))
def clean_classes():
    for d,_,fs in os.walk(ROOT+'/target/classes'):
        for x in fs:
            p=os.path.join(d,x)
            if p not in baseline: os.remove(p)
it=0
while True:
    it+=1
    print('iter',it,'excluded',len(excl),'propagated',propagate(),flush=True); save()
    gen_sync()
    clean_classes()
    out,t=run(['mvn','-o','-B','kotlin:compile@compile'])
    n=add_errors(r'^\[ERROR\] file://(\S+?):\d+:\d+ (.*)$',out)
    print(' kotlin',round(t),'s new',n,flush=True)
    if n: continue
    if 'BUILD FAILURE' in out: print(out[-3000:]); sys.exit(1)
    out,t=run(['mvn','-o','-B','compiler:compile@java-compile'])
    n=add_errors(r'^\[ERROR\] (/\S+?\.java):\[\d+,\d+\] (.*(?:\n\s+symbol:.*)?)$',out)
    print(' javac',round(t),'s new',n,flush=True)
    if n: continue
    if 'BUILD FAILURE' in out: print(out[-3000:]); sys.exit(1)
    break
save(); print('done; excluded',len(excl),'of',len(files))
