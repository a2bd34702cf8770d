// Stand-in for the core library's DAO of Fb01 (value files: one calculation of a worker on a date and of a type, with its values Fb011).
package sam.dao.sfp;

import java.util.Date;
import java.util.List;

import sam.dao.kernel.RootDAO;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.sfp.Fb01;

public class Fb01DAO extends RootDAO<Fb01> {

	private String empresa() {
		return RootDAO.getWherePadrao("AND", Fb01.class, "fb01", null);
	}

	/** The value file of the worker on the calculation date and of the type, or null. */
	public Fb01 findByUniqueKey(Date dtCalc, Long idAb83, Integer tipo) {
		return unico("WHERE fb01.fb01dtcalc = :dt AND fb01.fb01trab = :ab83 AND fb01.fb01tipo = :tipo" + empresa(), "dt", dtCalc, "ab83", idAb83, "tipo", tipo);
	}

	/** The worker's salary of his latest value file up to the date (fb01salvlr), or null. */
	public Decimal findFb01ValorSalarioByData(Long idAb83, Date data) {
		Object v = valor("SELECT fb01salvlr FROM Fb01 fb01 WHERE fb01.fb01trab = :ab83 AND fb01.fb01dtcalc <= :data" + empresa() + " ORDER BY fb01.fb01dtcalc DESC LIMIT 1",
				"ab83", idAb83, "data", data);
		return v == null ? null : new Decimal(v.toString());
	}

	/** The worker's value files calculated in the period (open ends take all), latest first. */
	public List<Fb01> findFb01sByConsultaTrabalhadores(Long idAb83, Date dataIni, Date dataFim) {
		return lista("WHERE fb01.fb01trab = :ab83 AND (CAST(:ini AS timestamp) IS NULL OR fb01.fb01dtcalc >= CAST(:ini AS timestamp))"
				+ " AND (CAST(:fim AS timestamp) IS NULL OR fb01.fb01dtcalc <= CAST(:fim AS timestamp))" + empresa() + " ORDER BY fb01.fb01dtcalc DESC, fb01.fb01tipo",
				"ab83", idAb83, "ini", dataIni, "fim", dataFim);
	}

	/** The worker's value files made by the vacation (fb10). */
	public List<Fb01> findFb01sByTrabalhadorAndFerias(Long idAb83, Long idFb10) {
		return lista("WHERE fb01.fb01trab = :ab83 AND fb01.fb10 = :fb10" + empresa() + " ORDER BY fb01.fb01dtcalc", "ab83", idAb83, "fb10", idFb10);
	}

	/** The worker's 13th salary calculations (type 2), latest first. */
	public List<Fb01> findFb01sByManutencao13Salario(Long idAb83) {
		return lista("WHERE fb01.fb01trab = :ab83 AND fb01.fb01tipo = 2" + empresa() + " ORDER BY fb01.fb01dtcalc DESC", "ab83", idAb83);
	}

	/** The value files of the workers of the range on the date and of the type (null: any), by worker. */
	public List<Fb01> findFb01sByTrabalhadorAndDataAndTipo(ParametrosWhere whereAb83, Date data, Integer tipo) {
		ParametrosWhere w = new ParametrosWhere("fb01.fb01dtcalc = :data AND (CAST(:tipo AS integer) IS NULL OR fb01.fb01tipo = CAST(:tipo AS integer))" + empresa(),
				"data", data, "tipo", tipo);
		FiltroSFP.e(w, whereAb83);
		return lista("INNER JOIN Ab83 ab83 ON ab83.ab83id = fb01.fb01trab WHERE " + w.getWhere() + " ORDER BY ab83.ab83codigo", FiltroSFP.pares(w));
	}

	/** The latest calculation date of the company and its type (fb01dtcalc, fb01tipo); no row when there is none. */
	public ListResultSet findDadosFb01UltimoCalculoByCancelamento() {
		return consulta("SELECT fb01.fb01dtcalc, fb01.fb01tipo FROM Fb01 fb01 WHERE true" + empresa() + " ORDER BY fb01.fb01dtcalc DESC, fb01.fb01id DESC LIMIT 1");
	}

	/** The company's value files of the date and type, to cancel. */
	public List<Fb01> findFb01sByCancelamentoCalculo(Date data, Integer tipo) {
		return lista("WHERE fb01.fb01dtcalc = :data AND fb01.fb01tipo = :tipo" + empresa(), "data", data, "tipo", tipo);
	}

	/** The latest calculation date of the company's value files, or null. */
	public Date findMaiorDataByEncerramentoCalculo() {
		return (Date) valor("SELECT MAX(fb01.fb01dtcalc) FROM Fb01 fb01 WHERE true" + empresa());
	}
}
