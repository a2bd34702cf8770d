// Stand-in for the core library's DAO of Fb03 (a worker's occurrences: an event with value and period, for payroll, advance, 13th or others).
package sam.dao.sfp;

import java.util.Date;
import java.util.List;
import java.util.Set;

import sam.dao.kernel.RootDAO;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.sfp.Fb03;

public class Fb03DAO extends RootDAO<Fb03> {

	private static String empresa() {
		return RootDAO.getWherePadrao("AND", Fb03.class, "fb03", null);
	}

	/** The worker's occurrences, by event. */
	public List<Fb03> findFb03sByIdTrabalhador(Long idAb83) {
		return lista("INNER JOIN Ab93 ab93 ON ab93.ab93id = fb03.fb03eve WHERE fb03.fb03trab = :ab83" + empresa() + " ORDER BY ab93.ab93codigo, fb03.fb03dti", "ab83", idAb83);
	}

	/** Deletes the worker's occurrences. */
	public int deleteFb03sByIdTrabalhador(Long idAb83) {
		return executa("DELETE FROM Fb03 fb03 WHERE fb03.fb03trab = :ab83" + empresa(), "ab83", idAb83);
	}

	/** One occurrence of the worker, or null. */
	public Fb03 findFb03ByIdTrabalhador(Long idAb83) {
		return unico("WHERE fb03.fb03trab = :ab83" + empresa() + " ORDER BY fb03.fb03id LIMIT 1", "ab83", idAb83);
	}

	private static String campoTipo(int tipo) {
		switch (tipo) {
		case 1: return "fb03.fb03ocoadiant";
		case 2: return "fb03.fb03oco13";
		case 3: case 9: return "fb03.fb03ocooutros";
		default: return "fb03.fb03ocofolha";
		}
	}

	/**
	 * The occurrences of the workers, cost centres, positions, timetables (Ab89) and unions (Ab96) of the ranges, the workers' criteria and types, the
	 * situation (0 working, 3 dismissed, 9 both), of the event (when given) and touching the period.
	 */
	public List<Fb03> findFb03sByManutencaoFolha(ParametrosWhere whereAb83, ParametrosWhere whereAb20, ParametrosWhere whereAb98, ParametrosWhere whereAb89,
			ParametrosWhere whereAb96, ParametrosWhere whereCriterio, Set<Integer> tiposTrab, int situacao, Long idAb93, Date dataIni, Date dataFim) {
		ParametrosWhere w = new ParametrosWhere((situacao == 0 ? "ab83.ab83dtres IS NULL" : situacao == 3 ? "ab83.ab83dtres IS NOT NULL" : "1 = 1")
				+ " AND (CAST(:ab93 AS bigint) IS NULL OR fb03.fb03eve = CAST(:ab93 AS bigint))"
				+ " AND (CAST(:fim AS timestamp) IS NULL OR fb03.fb03dti IS NULL OR fb03.fb03dti <= CAST(:fim AS timestamp))"
				+ " AND (CAST(:ini AS timestamp) IS NULL OR fb03.fb03dtf IS NULL OR fb03.fb03dtf >= CAST(:ini AS timestamp))" + empresa(), "ab93", idAb93, "ini", dataIni, "fim", dataFim);
		FiltroSFP.em(w, "ab83.ab83tipo", "tiposTrab", tiposTrab);
		FiltroSFP.e(w, whereAb83, whereAb20, whereAb98, whereAb89, whereAb96, whereCriterio);
		return lista("INNER JOIN Ab83 ab83 ON ab83.ab83id = fb03.fb03trab INNER JOIN Ab93 ab93 ON ab93.ab93id = fb03.fb03eve LEFT JOIN Ab20 ab20 ON ab20.ab20id = ab83.ab83cc"
				+ " LEFT JOIN Ab98 ab98 ON ab98.ab98id = ab83.ab83cargo LEFT JOIN Ab89 ab89 ON ab89.ab89id = ab83.ab83tabhor LEFT JOIN Ab96 ab96 ON ab96.ab96id = ab83.ab83sindsindical"
				+ " WHERE " + w.getWhere() + " ORDER BY ab83.ab83codigo, ab93.ab93codigo", FiltroSFP.pares(w));
	}

	private ListResultSet dados(Long idAb83, Date ini, Date fim, String condicao) {
		return consulta("SELECT fb03.fb03id, fb03.fb03dti, fb03.fb03dtf, fb03.fb03valor, fb03.fb03ocofolha, fb03.fb03ocoadiant, fb03.fb03oco13, fb03.fb03ocooutros,"
				+ " ab93.ab93id, ab93.ab93codigo, ab93.ab93nome, ab93.ab93tipo, ab93.ab93unid, fb03.ab20, ab20.ab20codigo, fb03.fb03valor AS valor"
				+ " FROM Fb03 fb03 INNER JOIN Ab93 ab93 ON ab93.ab93id = fb03.fb03eve LEFT JOIN Ab20 ab20 ON ab20.ab20id = fb03.ab20"
				+ " WHERE fb03.fb03trab = :ab83 AND (CAST(:fim AS timestamp) IS NULL OR fb03.fb03dti IS NULL OR fb03.fb03dti <= CAST(:fim AS timestamp))"
				+ " AND (CAST(:ini AS timestamp) IS NULL OR fb03.fb03dtf IS NULL OR fb03.fb03dtf >= CAST(:ini AS timestamp))" + condicao + empresa() + " ORDER BY ab93.ab93codigo",
				"ab83", idAb83, "ini", ini, "fim", fim);
	}

	/** The worker's occurrences in force on the termination date. */
	public ListResultSet findDadosFb03sByRescisao(Long idAb83, Date data) {
		return dados(idAb83, data, data, "");
	}

	/** The worker's occurrences of the period flagged for the calculation type (0 payroll, 1 advance, 2 13th, 3 or 9 others; null: any). */
	public ListResultSet findDadosFb03sByIdTrabalhadorAndPeriodoAndTipo(Long idAb83, Date dataIni, Date dataFim, Integer tipo) {
		return dados(idAb83, dataIni, dataFim, tipo == null ? "" : " AND " + campoTipo(tipo) + " = 1");
	}
}
