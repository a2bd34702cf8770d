// Stand-in for the core library's DAO of Fb02 (a worker's absences: leaving date fb02dtsai, return fb02dtret, reasons Ab95).
package sam.dao.sfp;

import java.util.Date;
import java.util.List;

import sam.dao.kernel.RootDAO;
import sam.types.ListResultSet;
import sam.vo.sfp.Fb02;

public class Fb02DAO extends RootDAO<Fb02> {

	private static String empresa() {
		return RootDAO.getWherePadrao("AND", Fb02.class, "fb02", null);
	}

	/** The worker's latest absence (by leaving date), or null. */
	public Fb02 findFb02UltimoAfastamentoByIdTrabalhador(Long idAb83) {
		return unico("WHERE fb02.fb02trab = :ab83" + empresa() + " ORDER BY fb02.fb02dtsai DESC LIMIT 1", "ab83", idAb83);
	}

	/** The worker's absence leaving on the date, or null. */
	public Fb02 findByUniqueKey(Long idAb83, Date dataSaida) {
		return unico("WHERE fb02.fb02trab = :ab83 AND fb02.fb02dtsai = :dt" + empresa(), "ab83", idAb83, "dt", dataSaida);
	}

	/** The worker's absences, latest first. */
	public List<Fb02> findFb02sByConsultaTrabalhadores(Long idAb83) {
		return lista("WHERE fb02.fb02trab = :ab83" + empresa() + " ORDER BY fb02.fb02dtsai DESC", "ab83", idAb83);
	}

	private ListResultSet periodo(Long idAb83, Date ini, Date fim) {
		return consulta("SELECT fb02.fb02dtsai, fb02.fb02dtret, fb02.fb02diasafast, ab95.ab95codigo, ab95.ab95nome, ab95.ab95pagarfer, ab95.ab95pagar13, ab95.ab95atualpa,"
				+ " ab95.ab95everend, r.ab93tipo AS rendTipo, r.ab93unid AS rendUnid, ab95.ab95evedesc, d.ab93tipo AS descTipo, d.ab93unid AS descUnid,"
				+ " ab95.ab95everend131 AS rend131, ab95.ab95evedesc131 AS desc131, ab95.ab95everend132 AS rend132, ab95.ab95evedesc132 AS desc132"
				+ " FROM Fb02 fb02 LEFT JOIN Ab95 ab95 ON ab95.ab95id = fb02.fb02ma LEFT JOIN Ab93 r ON r.ab93id = ab95.ab95everend LEFT JOIN Ab93 d ON d.ab93id = ab95.ab95evedesc WHERE fb02.fb02trab = :ab83 AND fb02.fb02dtsai <= :fim"
				+ " AND (fb02.fb02dtret IS NULL OR fb02.fb02dtret >= :ini)" + empresa() + " ORDER BY fb02.fb02dtsai", "ab83", idAb83, "ini", ini, "fim", fim);
	}

	/** The worker's absences that touch the period (leaving, return, days, reason, its flags and its earning and deduction events with their kind and unit). */
	public ListResultSet findDadosFb02sByFeriasAndRescisao(Long idAb83, Date dataIni, Date dataFim) {
		return periodo(idAb83, dataIni, dataFim);
	}

	/** The worker's absences from the date to the end of the month/year given, with the reason's 13th-salary events of each instalment (rend131, desc131, rend132, desc132). */
	public ListResultSet findDadosFb02sByCalculo13Salario(Long idAb83, Date data, int mes, int ano) {
		java.util.Calendar c = java.util.Calendar.getInstance();
		c.clear();
		c.set(ano, mes - 1, 1);
		c.set(java.util.Calendar.DAY_OF_MONTH, c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH));
		return periodo(idAb83, data, c.getTime());
	}

	/** The worker's absences still open on the date or returning after its month began. */
	public ListResultSet findDadosFb02sByCalculoSalarios(Long idAb83, Date data) {
		java.util.Calendar c = java.util.Calendar.getInstance();
		c.setTime(data);
		c.set(java.util.Calendar.DAY_OF_MONTH, 1);
		return periodo(idAb83, c.getTime(), data);
	}
}
