// Stand-in for the core library's SPP0325BO: the report of the orders against the production plans and documents.
package sam.business.spp;

import java.util.Date;
import java.util.Map;

import net.sf.jasperreports.engine.JasperPrint;
import sam.business.kernel.ConsultaSQL;
import sam.kernel.ProcessoMultitec;
import sam.kernel.util.ReportUtils;
import sam.types.ParametrosWhere;

public class SPP0325BO extends ProcessoMultitec {

	/**
	 * The items of the orders (Ea011) of the type range, number and emission ranges, entity and item ranges, attended not at all, partly or fully
	 * (the quantity of the production documents made for their plan line against the order's, value field CAS CAMPOQTDESCE), with the plans of the ranges; the
	 * production documents counted are those of the type, number and date ranges whose sub-documents, when they have any, fall in the batch (number and date),
	 * sub-document and process ranges.
	 */
	public JasperPrint getDadosRelatorio(ParametrosWhere tiposPed, Integer numIni, Integer numFim, Date emisIni, Date emisFim, ParametrosWhere entidades, ParametrosWhere itens,
			boolean naoAtendidos, boolean parcial, boolean total, ParametrosWhere planos, Date planoIni, Date planoFim, ParametrosWhere tiposDoc, Integer docIni, Integer docFim,
			Date docDataIni, Date docDataFim, ParametrosWhere p1, Date d1, Date d2, ParametrosWhere p2, ParametrosWhere p3, Map<String, Object> parametros) throws Exception {
		String dono = ConsultaSQL.colunaDono(sam.vo.srf.Ea01.class, sam.vo.srf.Ea011.class);
		ParametrosWhere w = new ParametrosWhere("1 = 1");
		w.addWhere("AND", tiposPed);
		if (numIni != null) w.addWhere("AND", "ea01num >= :numIni", "numIni", numIni);
		if (numFim != null) w.addWhere("AND", "ea01num <= :numFim", "numFim", numFim);
		if (emisIni != null) w.addWhere("AND", "ea01dtemis >= :emisIni", "emisIni", emisIni);
		if (emisFim != null) w.addWhere("AND", "ea01dtemis <= :emisFim", "emisFim", emisFim);
		w.addWhere("AND", entidades);
		w.addWhere("AND", itens);
		w.addWhere("AND", planos);
		if (planoIni != null) w.addWhere("AND", "ba01data >= :planoIni", "planoIni", planoIni);
		if (planoFim != null) w.addWhere("AND", "ba01data <= :planoFim", "planoFim", planoFim);
		ParametrosWhere d = new ParametrosWhere("ba10itemplano = ea011.ba011 AND ba10cancdata IS NULL");
		d.addWhere("AND", tiposDoc);
		if (docIni != null) d.addWhere("AND", "ba10num >= :docIni", "docIni", docIni);
		if (docFim != null) d.addWhere("AND", "ba10num <= :docFim", "docFim", docFim);
		if (docDataIni != null) d.addWhere("AND", "ba10data >= :docDataIni", "docDataIni", docDataIni);
		if (docDataFim != null) d.addWhere("AND", "ba10data <= :docDataFim", "docDataFim", docDataFim);
		ParametrosWhere sd = new ParametrosWhere("Ba101.ba10 = ba10id");
		sd.addWhere("AND", p1);
		if (d1 != null) sd.addWhere("AND", "ba11data >= :batchIni", "batchIni", d1);
		if (d2 != null) sd.addWhere("AND", "ba11data <= :batchFim", "batchFim", d2);
		sd.addWhere("AND", p2);
		sd.addWhere("AND", p3);
		String subDocs = "FROM Ba101 INNER JOIN Ba1111 ON Ba1111.ba101 = ba101id INNER JOIN Ba111 ON Ba1111." + ConsultaSQL.colunaDono(sam.vo.spp.Ba111.class, sam.vo.spp.Ba1111.class) + " = ba111id INNER JOIN Ba11 ON ba111batch = ba11id "
				+ "LEFT JOIN Ab73 ON ba111proc = ab73id WHERE ";
		d.addWhere("AND", "(NOT EXISTS (SELECT 1 " + subDocs + "Ba101.ba10 = ba10id) OR EXISTS (SELECT 1 " + subDocs + sd.getWhere() + "))");
		w.getParametros().putAll(d.getParametros());
		w.getParametros().putAll(sd.getParametros());
		sam.types.Decimal campo = sam.dao.kernel.RootDAO.factory.getAb01DAO().findOneDecimalByCcp("CAMPOQTDESCE", "CAS");
		String sql = "SELECT ab15ped.ab15codigo AS tipo, ea01num, ea01dtemis, ab80codigo, ab50itemped.ab50codigo AS item, ea011vlr" + (campo == null ? 0 : campo.intValue()) + " AS ea011qtcomer, ba01num, "
				+ "(SELECT COALESCE(SUM(ba10qta), 0) FROM Ba10 LEFT JOIN Ab15 ab15docprod ON ba10tipo = ab15docprod.ab15id WHERE " + d.getWhere() + ") AS qtproducao FROM Ea011 ea011 "
				+ "INNER JOIN Ea01 ON ea011." + dono + " = ea01id LEFT JOIN Ab15 ab15ped ON ea01tipo = ab15ped.ab15id LEFT JOIN Ab80 ON ea01ent = ab80id "
				+ "LEFT JOIN Ab50 ab50itemped ON ea011.ea011item = ab50itemped.ab50id LEFT JOIN Ba011 ON ea011.ba011 = ba011id LEFT JOIN Ba01 ON ba011plano = ba01id WHERE "
				+ w.getWhere() + " ORDER BY tipo, ea01num";
		java.util.List<Map<String, Object>> linhas = new java.util.ArrayList<Map<String, Object>>();
		for (Map<String, Object> l : new ConsultaSQL().consultar(sql, new ParametrosWhere(sql, w.getParametros())).getLinhas()) {
			java.math.BigDecimal pedido = l.get("ea011qtcomer") == null ? java.math.BigDecimal.ZERO : new java.math.BigDecimal(l.get("ea011qtcomer").toString());
			java.math.BigDecimal prod = l.get("qtproducao") == null ? java.math.BigDecimal.ZERO : new java.math.BigDecimal(l.get("qtproducao").toString());
			boolean nada = prod.signum() == 0, tudo = prod.compareTo(pedido) >= 0 && !nada;
			if ((naoAtendidos || parcial || total) && !(naoAtendidos && nada || total && tudo || parcial && !nada && !tudo)) continue;
			linhas.add(l);
		}
		return ReportUtils.gerarRelatorio("SPP0325R1", parametros, linhas);
	}
}
