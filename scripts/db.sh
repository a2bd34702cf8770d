#!/bin/bash
# Installs PostgreSQL when missing, starts it on localhost and creates the role and database that
# config/SAM.xml names (user sam, password sam, database sam, port 5432), and the databases of the developer
# mains. Run as root from the project's root.
set -e
if ! ls /usr/lib/postgresql/*/bin/postgres >/dev/null 2>&1; then
	apt-get update -q && DEBIAN_FRONTEND=noninteractive apt-get install -y -q postgresql
fi
if ! pg_lsclusters -h | grep -q .; then
	pg_createcluster "$(ls /usr/lib/postgresql | sort -n | tail -1)" main
fi
pg_lsclusters -h | awk '$4 != "online" {print $1, $2}' | while read -r ver name; do pg_ctlcluster "$ver" "$name" start; done
for i in $(seq 1 30); do su postgres -c "psql -qAtc 'select 1'" >/dev/null 2>&1 && break; sleep 1; done
su postgres -c "psql -qAtc \"select 1 from pg_roles where rolname='sam'\"" | grep -q 1 ||
	su postgres -c "psql -qc \"create role sam login password 'sam'\""
su postgres -c "psql -qAtc \"select 1 from pg_database where datname='sam'\"" | grep -q 1 ||
	su postgres -c "createdb -O sam sam"
# The developer mains name their own databases: MainInMultitec and MainTeste sam_teste3 as postgres with
# password SENHA_BANCO, SamDic samdic as postgres with no password (trusted on this machine's loopback only).
su postgres -c "psql -qc \"alter role postgres password 'SENHA_BANCO'\""
for db in sam_teste3 samdic; do
	su postgres -c "psql -qAtc \"select 1 from pg_database where datname='$db'\"" | grep -q 1 || su postgres -c "createdb $db"
done
hba=$(su postgres -c "psql -qAtc 'show hba_file'")
if ! grep -q "^host samdic postgres" "$hba"; then
	sed -i "1i host samdic postgres 127.0.0.1/32 trust\nhost samdic postgres ::1/128 trust" "$hba"
	su postgres -c "psql -qAtc 'select pg_reload_conf()'" >/dev/null
fi
echo "PostgreSQL ready: database sam, user sam, localhost:5432"
