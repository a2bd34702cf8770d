// Stand-in for the core library's DAO of Ba11 (the production batches).
package sam.dao.spp;

import java.util.List;
import sam.types.ParametrosWhere;
import sam.dao.kernel.RootDAO;
import sam.vo.spp.Ba11;

public class Ba11DAO extends RootDAO<Ba11> {

	/** Batches of the status (0 created, 1 in process, 2 concluded), number range and identification range, by number. */
	@SuppressWarnings("rawtypes")
	public List findByStatusBetweenNumBetweenIdent(int status, ParametrosWhere numeros, String identIni, String identFim) {
		ParametrosWhere w = new ParametrosWhere("ba11stat = :stat", "stat", status);
		w.addWhere("AND", numeros);
		if (identIni != null && !identIni.trim().isEmpty()) w.addWhere("AND", "ba11ident >= :identIni", "identIni", identIni);
		if (identFim != null && !identFim.trim().isEmpty()) w.addWhere("AND", "ba11ident <= :identFim", "identFim", identFim);
		return lista("WHERE " + w.getWhere() + " ORDER BY ba11num", new ParametrosWhere(w.getWhere(), w.getParametros()));
	}

	/** Batches of the status, by number. */
	public List<Ba11> findByStatus(int status) {
		return lista("WHERE ba11stat = :stat ORDER BY ba11num", "stat", status);
	}

	/** Batches created or in process (status 0 or 1), by number. */
	public List<Ba11> findByCriadosAndEmProcesso() {
		return lista("WHERE ba11stat IN (0, 1) ORDER BY ba11num");
	}
}
