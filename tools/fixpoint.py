#!/usr/bin/env python3
"""Developer tool: builds, and adds each first-commit file that fails to compile (and, with --closure, the files
that name its class) to build-excludes.txt, until the build compiles.
Usage: python3 tools/fixpoint.py [--closure] [--build-dir DIR]"""
import os, re, subprocess, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(ROOT, "src/main/java")
EXCL = os.path.join(ROOT, "build-excludes.txt")
closure = "--closure" in sys.argv
bdir = sys.argv[sys.argv.index("--build-dir") + 1] if "--build-dir" in sys.argv else os.path.join(ROOT, "target")
ERR = re.compile(r"ERROR\S*\s+(?:file://)?(\S+?/src/(\S+?\.(?:java|kt)))(?::|\s*:\s*\(|:\[)")


def excluded():
    with open(EXCL) as f:
        return [l.strip() for l in f if l.strip()]


def all_sources():
    out = []
    for d, _, fs in os.walk(SRC):
        for f in fs:
            if f.endswith((".java", ".kt")):
                out.append(os.path.relpath(os.path.join(d, f), SRC))
    return out


def dependents(bad, files):
    """Files that mention a class of a bad file: same package by simple name, or by an import of it."""
    names = {}
    for b in bad:
        stem = re.sub(r"\.(java|kt)$", "", b)
        pkg, simple = os.path.dirname(stem).replace("/", "."), os.path.basename(stem)
        names[(pkg, simple)] = b
    out = set()
    for f in files:
        if f in bad:
            continue
        try:
            text = open(os.path.join(SRC, f), encoding="utf-8", errors="replace").read()
        except OSError:
            continue
        fpkg = os.path.dirname(f).replace("/", ".")
        for (pkg, simple), b in names.items():
            if simple not in text:
                continue
            if (pkg == fpkg and re.search(r"\b%s\b" % re.escape(simple), text)) or (pkg + "." + simple) in text:
                out.add(f)
                break
    return out


def main():
    for rnd in range(60):
        r = subprocess.run(["mvn", "-q", "compile", "-Dbuild.dir=" + bdir], cwd=ROOT, capture_output=True, text=True)
        log = r.stdout + r.stderr
        bad = set()
        for m in ERR.finditer(log):
            p = m.group(2)
            if os.path.exists(os.path.join(SRC, p)):
                bad.add(p)
        if r.returncode == 0:
            print("compiles after", rnd, "rounds")
            return
        if not bad:
            print(log[-4000:])
            sys.exit("build fails with no file to exclude")
        ex = excluded()
        exset = set(ex)
        files = [f for f in all_sources() if f not in exset]
        new = set(bad)
        if closure:
            frontier = set(bad)
            while frontier:
                frontier = dependents(frontier, [f for f in files if f not in new])
                new |= frontier
        new -= exset
        print("round", rnd, "errors in", len(bad), "files; excluding", len(new), flush=True)
        with open(EXCL, "a") as f:
            for p in sorted(new):
                f.write(p + "\n")
    sys.exit("no fixpoint")


main()
