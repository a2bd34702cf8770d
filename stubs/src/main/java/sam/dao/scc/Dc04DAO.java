// Stand-in for the core library's DAO of Dc04 (commission documents: a financial document of a representative with its base, rate and value fields).
package sam.dao.scc;

import java.util.Date;

import sam.dao.kernel.RootDAO;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.scc.Dc04;

public class Dc04DAO extends RootDAO<Dc04> {

	/** The next sequence (as text) of the representative's commission documents of the financial document: 1 for the first. */
	public String findProxSequencia(Long ab80id, Long da02id) {
		Object max = valor("SELECT MAX(CAST(dc04seq AS integer)) FROM Dc04 WHERE dc04rep = :rep AND dc04doc = :doc AND dc04seq ~ '^[0-9]+$'",
				"rep", ab80id, "doc", da02id);
		return String.valueOf(max == null ? 1 : ((Number) max).intValue() + 1);
	}

	/**
	 * The company's commission documents not yet calculated (dc04dtcalc empty) of the representatives and document types, numbers
	 * numIni-numFim and dates dtIni-dtFim of the kind tipoData (0 issue, 1 nominal due, 2 actual due, 3 payment, 4 write-off, 5 credit);
	 * those that already have a credit date only when consDtCredito. Columns: dc04id, dc04dtcredito, the document's number, series,
	 * instalment, settlement and dates, type (ab15codigo, ab15nome) and representative (ab80codigo, aa80na).
	 */
	public ListResultSet findDocsByRepresentantes(Integer numIni, Integer numFin, Date dtIni, Date dtFin, int tipoData, ParametrosWhere whereAb15,
			ParametrosWhere whereAb80Rep, boolean consDtCredito) {
		String[] colunas = {"da02dtemis", "da02dtvcton", "da02dtvctor", "da02dtpgto", "da02dtbaixa", "dc04dtcredito"};
		String col = colunas[tipoData < 0 || tipoData > 5 ? 5 : tipoData];
		ParametrosWhere w = new ParametrosWhere("dc04dtcalc IS NULL" + RootDAO.getWherePadrao("AND", Dc04.class, null));
		if (numIni != null) w.addWhere("AND", "da02num >= :numIni", "numIni", numIni);
		if (numFin != null) w.addWhere("AND", "da02num <= :numFin", "numFin", numFin);
		if (dtIni != null) w.addWhere("AND", col + " >= CAST(:dtIni AS timestamp)", "dtIni", dtIni);
		if (dtFin != null) w.addWhere("AND", col + " <= CAST(:dtFin AS timestamp)", "dtFin", dtFin);
		if (!consDtCredito) w.addWhere("AND", "dc04dtcredito IS NULL");
		junta(w, whereAb15);
		junta(w, whereAb80Rep);
		return consulta("SELECT dc04id, dc04dtcredito, da02num, da02serie, da02parcela, da02quita, da02dtemis, da02dtvcton, da02dtvctor, da02dtpgto, "
				+ "da02dtbaixa, ab15codigo, ab15nome, ab80codigo, aa80na FROM Dc04 INNER JOIN Da02 ON da02id = dc04doc LEFT JOIN Ab15 ON ab15id = da02tipo "
				+ "INNER JOIN Ab80 ON ab80id = dc04rep LEFT JOIN Aa80 ON aa80id = ab80ent WHERE " + w.getWhere()
				+ " ORDER BY ab80codigo, da02num, da02parcela, dc04id", w.getParametros());
	}

	static void junta(ParametrosWhere w, ParametrosWhere outro) {
		if (outro == null || outro.getWhere() == null || outro.getWhere().trim().isEmpty()) return;
		w.addWhere("AND", "(" + outro.getWhere() + ")");
		w.getParametros().putAll(outro.getParametros());
	}
}
