// Stand-in for the core library's SPP0704BO: the report of the components of the sub-documents by their stock status.
package sam.business.spp;

import java.util.Date;
import java.util.Map;

import net.sf.jasperreports.engine.JasperPrint;
import sam.business.kernel.ConsultaSQL;
import sam.kernel.ProcessoMultitec;
import sam.kernel.util.ReportUtils;
import sam.types.ParametrosWhere;

public class SPP0704BO extends ProcessoMultitec {

	/**
	 * The components (Ba1112) of the sub-documents of the range with item kinds and range (traceable ones only when asked), of batches in the statuses listed
	 * (ba11stat) and created in the dates, that the sub-document's reservation (Bc02 entries of the movement code, status and document type given, its number)
	 * still holds, one line per component with the quantity reserved.
	 */
	public JasperPrint getDadosRelatorioDetalhado(Long ab54id, java.util.List statusList, Long ab59id, Long ab15id, ParametrosWhere subDocs, Integer[] mps, ParametrosWhere itens,
			boolean rastreaveis, Date dataIni, Date dataFim, Map<String, Object> parametros) throws Exception {
		return relatorio("SPP0704R1", false, ab54id, statusList, ab59id, ab15id, subDocs, mps, itens, rastreaveis, dataIni, dataFim, parametros);
	}

	/** As the detailed report, totalled by component. */
	public JasperPrint getDadosRelatorioSintetico(Long ab54id, java.util.List statusList, Long ab59id, Long ab15id, ParametrosWhere subDocs, Integer[] mps, ParametrosWhere itens,
			boolean rastreaveis, Date dataIni, Date dataFim, Map<String, Object> parametros) throws Exception {
		return relatorio("SPP0704R2", true, ab54id, statusList, ab59id, ab15id, subDocs, mps, itens, rastreaveis, dataIni, dataFim, parametros);
	}

	private JasperPrint relatorio(String nome, boolean sintetico, Long ab54id, java.util.List statusList, Long ab59id, Long ab15id, ParametrosWhere subDocs, Integer[] mps, ParametrosWhere itens, boolean rastreaveis, Date dataIni, Date dataFim,
			Map<String, Object> parametros) throws Exception {
		String dono = ConsultaSQL.colunaDono(sam.vo.spp.Ba111.class, sam.vo.spp.Ba1112.class);
		ParametrosWhere w = new ParametrosWhere("1 = 1");
		w.addWhere("AND", subDocs);
		if (statusList != null && !statusList.isEmpty()) w.addWhere("AND", "COALESCE(ba11stat, 0) IN (:statBatch)", "statBatch", statusList);
		String reservado = "(SELECT COALESCE(SUM(bc02qt - COALESCE(bc02resbx, 0)), 0) FROM Bc02 WHERE bc02item = Ba1112.ab50 AND bc02codmov = :codRes AND bc02mov = 0 "
				+ "AND bc02stat = :statRes AND bc02tipo = :tipoRes AND bc02num = ba111num)";
		w.addWhere("AND", reservado + " > 0", new String[] {"codRes", "statRes", "tipoRes"}, new Object[] {ab59id, ab54id, ab15id});
		if (mps != null && mps.length > 0) w.addWhere("AND", "ab50mps IN (:mps)", "mps", java.util.Arrays.asList(mps));
		w.addWhere("AND", itens);
		if (rastreaveis) w.addWhere("AND", "ab50rastreavel = 1");
		if (dataIni != null) w.addWhere("AND", "ba11data >= :ini", "ini", dataIni);
		if (dataFim != null) w.addWhere("AND", "ba11data <= :fim", "fim", dataFim);
		String sql = sintetico
				? "SELECT ab50codigo, aa50na, ab50umu, SUM(ba1112qtp) AS qtplanejada, SUM(ba1112qtr) AS qtreal, SUM(ba1112qtb) AS qtbaixada, SUM(" + reservado + ") AS qtreservada FROM Ba1112 INNER JOIN Ba111 ON Ba1112." + dono
						+ " = ba111id INNER JOIN Ba11 ON ba111batch = ba11id INNER JOIN Ab50 ON Ba1112.ab50 = ab50id INNER JOIN Aa50 ON ab50item = aa50id WHERE " + w.getWhere()
						+ " GROUP BY ab50codigo, aa50na, ab50umu ORDER BY ab50codigo"
				: "SELECT ba111num, ab50codigo, aa50na, ab50umu, ba1112qtp, ba1112qtr, ba1112qtb, " + reservado + " AS qtreservada FROM Ba1112 INNER JOIN Ba111 ON Ba1112." + dono + " = ba111id "
						+ "INNER JOIN Ba11 ON ba111batch = ba11id INNER JOIN Ab50 ON Ba1112.ab50 = ab50id INNER JOIN Aa50 ON ab50item = aa50id WHERE " + w.getWhere() + " ORDER BY ba111num, ab50codigo";
		return ReportUtils.gerarRelatorio(nome, parametros, new ConsultaSQL().consultar(sql, new ParametrosWhere(sql, w.getParametros())).getLinhas());
	}
}
