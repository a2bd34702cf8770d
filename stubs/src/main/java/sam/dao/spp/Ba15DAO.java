// Stand-in for the core library's DAO of Ba15 (the capacity calculation (CRP) of the resources).
package sam.dao.spp;

import java.util.ArrayList;
import java.util.List;

import sam.types.ListResultSet;
import sam.dao.kernel.RootDAO;
import sam.vo.spp.Ba15;

public class Ba15DAO extends RootDAO<Ba15> {

	/** The capacity positions (CRP) of these resources of sub-documents, by start. */
	@SuppressWarnings("rawtypes")
	public List<Ba15> findCalcCapacidadesBySubDoc(List ba1114ids) {
		if (ba1114ids == null || ba1114ids.isEmpty()) return new ArrayList<Ba15>();
		return lista("WHERE ba1114 IN (:ids) ORDER BY ba15inicio, ba15id", "ids", longs(ba1114ids));
	}

	/** As findCalcCapacidadesBySubDoc, as rows with the resource's asset, the sub-document and its process. */
	@SuppressWarnings("rawtypes")
	public ListResultSet findByBa1114ids(List ba1114ids) {
		return consulta("SELECT Ba15.*, ab25codigo, ab25nome, ba111num, ab73codigo, ab73descr FROM Ba15 LEFT JOIN Ab72 ON Ba15.ab72 = ab72id LEFT JOIN Ab25 ON ab72bem = ab25id "
				+ "LEFT JOIN Ba1114 ON Ba15.ba1114 = ba1114id LEFT JOIN Ba111 ON Ba1114.ba111 = ba111id LEFT JOIN Ab73 ON ba111proc = ab73id "
				+ "WHERE Ba15.ba1114 IN (:ids) ORDER BY ba15inicio, ba15id", "ids", longs(ba1114ids));
	}

	@SuppressWarnings("rawtypes")
	private static List<Long> longs(List ids) {
		List<Long> l = new ArrayList<Long>();
		if (ids != null) for (Object o : ids) l.add(((Number) o).longValue());
		if (l.isEmpty()) l.add(-1L);
		return l;
	}

	/**
	 * The capacity positions of the resources (assets Ab25 of the range) between the dates, with sub-document, batch, process, item and cost centre, by
	 * ordem: 0 resource, 1 sub-document, 2 date, 3 process, 4 item, 5 cost centre (then by start).
	 */
	public ListResultSet findCRPByRecursosAndDatas(sam.types.ParametrosWhere recursos, java.util.Date dataIni, java.util.Date dataFim, int ordem) {
		sam.types.ParametrosWhere w = new sam.types.ParametrosWhere("1 = 1");
		w.addWhere("AND", recursos);
		if (dataIni != null) w.addWhere("AND", "ba15tempo >= :pIni", "pIni", sam.business.spp.Ba15BO.convertHoraEmPosicao(calendario(dataIni)));
		if (dataFim != null) w.addWhere("AND", "ba15inicio <= :pFim", "pFim", sam.business.spp.Ba15BO.convertHoraEmPosicao(calendario(dataFim)) + 23);
		String sql = "SELECT Ba15.*, ab25codigo, ab25nome, ab20codigo, ab20nome, ba111num, ba11num, ba11ident, ab73codigo, ab73descr, ab50codigo, aa50na FROM Ba15 "
				+ "LEFT JOIN Ab72 ON Ba15.ab72 = ab72id LEFT JOIN Ab25 ON ab72bem = ab25id "
				+ "LEFT JOIN Ba1114 ON Ba15.ba1114 = ba1114id LEFT JOIN Ba111 ON Ba1114.ba111 = ba111id LEFT JOIN Ba11 ON ba111batch = ba11id "
				+ "LEFT JOIN Ab73 ON ba111proc = ab73id LEFT JOIN Ab20 ON ab73cc = ab20id LEFT JOIN Ab50 ON ba111item = ab50id LEFT JOIN Aa50 ON ab50item = aa50id WHERE " + w.getWhere()
				+ " ORDER BY " + new String[] {"ab25codigo, ", "ba111num, ", "", "ab73codigo, ", "ab50codigo, ", "ab20codigo, "}[ordem] + "ba15inicio";
		return consulta(sql, new sam.types.ParametrosWhere(sql, w.getParametros()));
	}

	private static java.util.Calendar calendario(java.util.Date d) {
		java.util.Calendar c = new java.util.GregorianCalendar();
		c.setTime(d);
		return c;
	}
}
