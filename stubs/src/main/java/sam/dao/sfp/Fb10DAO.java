// Stand-in for the core library's DAO of Fb10 (vacations: acquisition period fb10pai..paf, enjoyment fb10pgi..pgf, payment fb10dtferias, type fb10tipocalc).
package sam.dao.sfp;

import java.util.Date;
import java.util.List;
import java.util.Set;

import sam.dao.kernel.RootDAO;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.sfp.Fb10;

/** fb10tipocalc, as SFP1001 calculates it: 0 advance (vacation paid before the acquisition period closed, fb10diasadiant), 1 vacation, 2 acquisition period only. */
public class Fb10DAO extends RootDAO<Fb10> {

	private static String empresa() {
		return RootDAO.getWherePadrao("AND", Fb10.class, "fb10", null);
	}

	/** The worker's vacations, by payment date. */
	public List<Fb10> findFb10sByIdTrabalhador(Long idAb83) {
		return lista("WHERE fb10.fb10trab = :ab83" + empresa() + " ORDER BY fb10.fb10dtferias, fb10.fb10id", "ab83", idAb83);
	}

	/** The end of the worker's latest acquisition period, or null. */
	public Date findFb10UltimoPerAquiByIdTrabalhador(Long idAb83) {
		return (Date) valor("SELECT MAX(fb10.fb10paf) FROM Fb10 fb10 WHERE fb10.fb10trab = :ab83" + empresa(), "ab83", idAb83);
	}

	/** The worker's advances (type 0) of the acquisition period that ends on the date. */
	public List<Fb10> findFb10sAdiantamentosByIdTrabalhadorAndData(Long idAb83, Date fimPeriodo) {
		return lista("WHERE fb10.fb10trab = :ab83 AND fb10.fb10tipocalc = 0 AND fb10.fb10paf = :paf" + empresa() + " ORDER BY fb10.fb10pgi", "ab83", idAb83, "paf", fimPeriodo);
	}

	/** The worker's vacation paid on the date, or null. */
	public Fb10 findByUniqueKey(Long idAb83, Date dataFerias) {
		return unico("WHERE fb10.fb10trab = :ab83 AND fb10.fb10dtferias = :dt" + empresa(), "ab83", idAb83, "dt", dataFerias);
	}

	/** The end of the worker's latest enjoyment period, or null. */
	public Date findFb10PeriodoGozoFinalByIdTrabalhador(Long idAb83) {
		return (Date) valor("SELECT MAX(fb10.fb10pgf) FROM Fb10 fb10 WHERE fb10.fb10trab = :ab83" + empresa(), "ab83", idAb83);
	}

	/** The workers of the range and types that have vacations: fb10trab and the end of their latest acquisition period (fb10paf). */
	public ListResultSet findDadosFb10sByUltimoPeriodoAquisitivo(ParametrosWhere whereAb83, Set<Integer> tiposTrab) {
		ParametrosWhere w = new ParametrosWhere("true" + empresa());
		FiltroSFP.em(w, "ab83.ab83tipo", "tiposTrab", tiposTrab);
		FiltroSFP.e(w, whereAb83);
		return consulta("SELECT fb10.fb10trab AS fb10trab, ab83.ab83codigo, MAX(fb10.fb10paf) AS fb10paf FROM Fb10 fb10 INNER JOIN Ab83 ab83 ON ab83.ab83id = fb10.fb10trab WHERE " + w.getWhere()
				+ " GROUP BY fb10.fb10trab, ab83.ab83codigo ORDER BY ab83.ab83codigo", FiltroSFP.pares(w));
	}

	/** The worker's latest vacation (by acquisition period) of the type (null: any), or null. */
	public Fb10 findFb10UltimoCalculoByIdTrabalhadorAndTipoFerias(Long idAb83, Integer tipo) {
		return unico("WHERE fb10.fb10trab = :ab83 AND (CAST(:tipo AS integer) IS NULL OR fb10.fb10tipocalc = CAST(:tipo AS integer))" + empresa()
				+ " ORDER BY fb10.fb10paf DESC, fb10.fb10id DESC LIMIT 1", "ab83", idAb83, "tipo", tipo);
	}

	/** The vacations of the workers of the range and types, by worker and acquisition period. */
	public List<Fb10> findFb10sByTrabalhadoresAndTipo(ParametrosWhere whereAb83, Set<Integer> tiposTrab) {
		ParametrosWhere w = new ParametrosWhere("true" + empresa());
		FiltroSFP.em(w, "ab83.ab83tipo", "tiposTrab", tiposTrab);
		FiltroSFP.e(w, whereAb83);
		return lista("INNER JOIN Ab83 ab83 ON ab83.ab83id = fb10.fb10trab WHERE " + w.getWhere() + " ORDER BY ab83.ab83codigo, fb10.fb10pai", FiltroSFP.pares(w));
	}

	/** The worker's advances (type 0) whose acquisition period is still open on the termination date. */
	public List<Fb10> findFb10sAdiantamentosByRescisao(Long idAb83, Date data) {
		return lista("WHERE fb10.fb10trab = :ab83 AND fb10.fb10tipocalc = 0 AND fb10.fb10paf >= :dt" + empresa() + " ORDER BY fb10.fb10pgi", "ab83", idAb83, "dt", data);
	}

	/** The worker's vacation (Fb10) of the company with the latest acquisition period, or null. */
	public Fb10 findUltimoPerAquiByIdTrabalhador(Long idAb83, Long idAa65) {
		return unico("WHERE fb10.fb10trab = :ab83" + (idAa65 == null ? "" : " AND fb10.aa65 = :emp") + " ORDER BY fb10.fb10paf DESC NULLS LAST, fb10.fb10id DESC",
				idAa65 == null ? new Object[] {"ab83", idAb83} : new Object[] {"ab83", idAb83, "emp", idAa65});
	}
}
