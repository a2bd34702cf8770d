// Stand-in for the core library's Be25DAO (queries on the service orders, table Be25).
package sam.dao.smr;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import sam.dao.kernel.RootDAO;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.smr.Be25;

public class Be25DAO extends RootDAO<Be25> {

	private static final String BEM = " LEFT JOIN Ab25 ON ab25id = be25.ab25";

	private String empresa() {
		return getWherePadrao(" AND", Be25.class, "be25", null);
	}

	/** Next service order number of the company: the highest one plus one (1 when there is none). */
	public Integer findProxNumeroOS() {
		Object v = valor("SELECT MAX(be25num) FROM Be25 be25 WHERE true" + empresa());
		return v == null ? 1 : ((Number) v).intValue() + 1;
	}

	/** Open orders of the company, of the period, whose approval by the user is still due (his Be252 row has no date). */
	public ListResultSet findByUsuarioAndNaoAprovados(Long aa30id, Date dataIni, Date dataFim) {
		return consulta("SELECT be25id, be25num, be25data, be25hora, be25descr, be25tipo, be25.ab25 AS be25bem FROM Be25 be25"
				+ " WHERE be25encdata IS NULL AND EXISTS (SELECT 1 FROM Be252 WHERE be252.be25 = be25.be25id AND be252.aa30 = :user AND be252data IS NULL)"
				+ " AND (CAST(:ini AS timestamp) IS NULL OR be25data >= CAST(:ini AS timestamp)) AND (CAST(:fim AS timestamp) IS NULL OR be25data <= CAST(:fim AS timestamp))"
				+ empresa() + " ORDER BY be25num", "ini", dataIni, "fim", dataFim, "user", aa30id);
	}

	/** Orders by asset range, number and date ranges and kinds; situacao 0 open, 1 closed, other both. */
	public List<Be25> findOSByNumDataBemStatus(ParametrosWhere whereAb25, Integer numIni, Integer numFim, Date dataIni, Date dataFim, Set<Integer> tipos, int situacao) {
		ParametrosWhere w = filtro(whereAb25, numIni, numFim, dataIni, dataFim, tipos);
		if (situacao == 0) w.addWhere("AND", "be25encdata IS NULL");
		else if (situacao == 1) w.addWhere("AND", "be25encdata IS NOT NULL");
		return lista(BEM + " WHERE " + w.getWhere() + " ORDER BY be25num", pares(w));
	}

	/** Orders of the company already executed (real start and end given) and not yet closed. */
	public List<Be25> findOSSemEncerramento() {
		return lista("WHERE be25encdata IS NULL AND be25realini IS NOT NULL AND be25realfim IS NOT NULL" + empresa() + " ORDER BY be25num");
	}

	/** Open orders of the number and date ranges whose planned start lies between two instants (ms), of the given kinds. */
	public List<Be25> findOSEmAbertoByNumDataStatus(Integer numIni, Integer numFim, Date dataIni, Date dataFim, long previniIni, long previniFim, Set<Integer> tipos) {
		ParametrosWhere w = filtro(null, numIni, numFim, dataIni, dataFim, tipos);
		w.addWhere("AND", "be25encdata IS NULL");
		w.addWhere("AND", "be25previni BETWEEN :pini AND :pfim", new String[] {"pini", "pfim"}, new Object[] {previniIni, previniFim});
		return lista("WHERE " + w.getWhere() + " ORDER BY be25num", pares(w));
	}

	/** Closed orders not yet posted to the financial module (be25scf), by asset and business-unit (cost centre) ranges, number and date ranges. */
	public List<Be25> findOSEncerradasByNumDataBemUN(ParametrosWhere whereAb25, ParametrosWhere whereAb36, Integer numIni, Integer numFim, Date dataIni, Date dataFim) {
		ParametrosWhere w = filtro(whereAb25, numIni, numFim, dataIni, dataFim, null);
		w.addWhere("AND", "be25encdata IS NOT NULL AND COALESCE(be25scf, 0) = 0");
		if (temWhere(whereAb36)) w.addWhere("AND", whereAb36);
		return lista(BEM + " LEFT JOIN Ab36 ON ab36id = be25.ab36 WHERE " + w.getWhere() + " ORDER BY be25num", pares(w));
	}

	/** Orders not closed of the number and date ranges, with asset and cost centre. */
	public ListResultSet findBetweenNumeroBetweenDataAndNaoEncerradas(Integer numIni, Integer numFim, Date dataIni, Date dataFim) {
		ParametrosWhere w = filtro(null, numIni, numFim, dataIni, dataFim, null);
		w.addWhere("AND", "be25encdata IS NULL");
		return consulta("SELECT be25id, be25num, be25data, be25hora, be25descr, be25tipo, ab25codigo, ab25nome, ab20codigo, ab20nome FROM Be25 be25" + BEM
				+ " LEFT JOIN Ab20 ON ab20id = be25.ab20 WHERE " + w.getWhere() + " ORDER BY be25num", pares(w));
	}

	/** Whether another order of the company (other than the given id) already has this number. */
	public boolean existeNumero(Integer num, Long exceto) {
		return valor("SELECT 1 FROM Be25 be25 WHERE be25num = :num AND be25id <> :id" + empresa(), "num", num, "id", exceto == null ? -1L : exceto) != null;
	}

	/** Removes the approvals of an order and unlinks the requests (Be20) and schedules (Be051) that point at it. */
	public void desvinculaOS(Long be25id) {
		executa("DELETE FROM Be252 WHERE be25 = :id", "id", be25id);
		executa("UPDATE Be20 SET be25 = NULL WHERE be25 = :id", "id", be25id);
		executa("UPDATE Be051 SET be25 = NULL WHERE be25 = :id", "id", be25id);
	}

	ParametrosWhere filtro(ParametrosWhere whereAb25, Integer numIni, Integer numFim, Date dataIni, Date dataFim, Set<Integer> tipos) {
		ParametrosWhere w = new ParametrosWhere("(CAST(:numIni AS integer) IS NULL OR be25num >= CAST(:numIni AS integer))"
				+ " AND (CAST(:numFim AS integer) IS NULL OR be25num <= CAST(:numFim AS integer))"
				+ " AND (CAST(:dataIni AS timestamp) IS NULL OR be25data >= CAST(:dataIni AS timestamp))"
				+ " AND (CAST(:dataFim AS timestamp) IS NULL OR be25data <= CAST(:dataFim AS timestamp))" + empresa(),
				"numIni", numIni, "numFim", numFim, "dataIni", dataIni, "dataFim", dataFim);
		if (tipos != null) w.addWhere("AND", tipos.isEmpty() ? "false" : "be25tipo IN (:tipos)", "tipos", new ArrayList<Integer>(tipos));
		if (temWhere(whereAb25)) w.addWhere("AND", whereAb25);
		return w;
	}

	static boolean temWhere(ParametrosWhere w) {
		return w != null && w.getWhere() != null && w.getWhere().trim().length() > 0;
	}

	static Object[] pares(ParametrosWhere w) {
		List<Object> l = new ArrayList<>();
		for (Map.Entry<String, Object> e : w.getParametros().entrySet()) {
			l.add(e.getKey());
			l.add(e.getValue());
		}
		return l.toArray();
	}
}
