// Stand-in for the core library's DAO of Fa10 (a worker's functional movements: period fa10dti..fa10dtf, cost centre fa10cc, position fa10cargo, occurrence fa10oco).
package sam.dao.srh;

import java.util.Date;
import java.util.List;
import java.util.Set;

import sam.dao.kernel.RootDAO;
import sam.dao.sfp.FiltroSFP;
import sam.types.ParametrosWhere;
import sam.vo.srh.Fa10;

public class Fa10DAO extends RootDAO<Fa10> {

	private static String empresa() {
		return RootDAO.getWherePadrao("AND", Fa10.class, "fa10", null);
	}

	/** The worker's latest movement (latest start), or null; with the flag, only one still open (no end date). */
	public Fa10 findFa10UltimaMovimentacaoByIdTrabalhador(Long idAb83, boolean somenteEmAberto) {
		return unico("WHERE fa10.fa10trab = :ab83" + (somenteEmAberto ? " AND fa10.fa10dtf IS NULL" : "") + empresa() + " ORDER BY fa10.fa10dti DESC, fa10.fa10id DESC LIMIT 1",
				"ab83", idAb83);
	}

	/**
	 * The movements of the workers of the ranges (worker, cost centre, position and union of the worker) and types, in the situation (0 not dismissed, 3
	 * dismissed, else all), that start in the period when one is given, by worker and start.
	 */
	public List<Fa10> findFa10sByManutencaoMovimentacaoFuncional(ParametrosWhere whereAb83, ParametrosWhere whereAb20, ParametrosWhere whereAb98, ParametrosWhere whereAb96,
			Set<Integer> tiposTrab, int situacao, Date dataIni, Date dataFim) {
		ParametrosWhere w = new ParametrosWhere("true" + empresa());
		if (situacao == 0) w.addWhere("AND", "ab83.ab83dtres IS NULL");
		else if (situacao == 3) w.addWhere("AND", "ab83.ab83dtres IS NOT NULL");
		if (dataIni != null && dataFim != null) w.addWhere("AND", "fa10.fa10dti BETWEEN :dtIni AND :dtFim", new String[] { "dtIni", "dtFim" }, new Object[] { dataIni, dataFim });
		FiltroSFP.em(w, "ab83.ab83tipo", "tiposTrab", tiposTrab);
		FiltroSFP.e(w, whereAb83, whereAb20, whereAb98, whereAb96);
		return lista("INNER JOIN Ab83 ab83 ON ab83.ab83id = fa10.fa10trab LEFT JOIN Ab20 ab20 ON ab20.ab20id = ab83.ab83cc LEFT JOIN Ab98 ab98 ON ab98.ab98id = ab83.ab83cargo"
				+ " LEFT JOIN Ab96 ab96 ON ab96.ab96id = ab83.ab83sindsindical WHERE " + w.getWhere() + " ORDER BY ab83.ab83codigo, fa10.fa10dti", FiltroSFP.pares(w));
	}

	/** The worker's movements (changes of cost centre, role and occurrence) of the company, by date. */
	public List<Fa10> findFa10sByConsultaTrabalhadores(Long idAb83) {
		return lista("WHERE fa10.fa10trab = :trab" + RootDAO.getWherePadrao(" AND", Fa10.class, "fa10", null) + " ORDER BY fa10.fa10dti, fa10.fa10id", "trab", idAb83);
	}
}
